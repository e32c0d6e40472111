// Stand-in for Brigadier's dispatcher: the root of the command tree; it parses and runs a command.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

public class CommandDispatcher<S> extends CommandNode<S>
{
  public CommandDispatcher()
  {
    super("", null);
  }

  public void register(CommandNode<S> command)
  {
    then(command);
  }

  public int execute(String input, S source)
  {
    // Failures throw IllegalArgumentException here, unlike Brigadier, which throws its checked
    // CommandSyntaxException.
    Supplier<RuntimeException> unknown = () -> new IllegalArgumentException("Unknown or incomplete command: " + input);
    Map<String, Integer> arguments = new HashMap<>();
    CommandNode<S> node = this;
    for (String word : input.split(" "))
    {
      node = node.children.stream()
        .filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word)))
        .findFirst().orElseThrow(unknown);
      if (node.type != null)
      {
        arguments.put(node.name, node.type.parse(word));
      }
    }
    return Optional.ofNullable(node.command).orElseThrow(unknown).applyAsInt(new CommandContext<>(source, arguments));
  }
}
