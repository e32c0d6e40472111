// Stand-in for Brigadier's integer argument: a whole number of at least min.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public record IntegerArgumentType(int min)
{
  public static IntegerArgumentType integer(int min)
  {
    return new IntegerArgumentType(min);
  }

  public static int getInteger(CommandContext<?> context, String name)
  {
    return context.arguments().get(name);
  }

  public int parse(String word)
  {
    if (!word.matches("-?\\d+") || Integer.parseInt(word) < min)
    {
      // Brigadier throws a CommandSyntaxException here instead.
      throw new IllegalArgumentException("Expected a whole number of at least " + min + ", found " + word);
    }
    return Integer.parseInt(word);
  }
}
