// Stand-in for Minecraft's command source: a player and its permission level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(class_3222 method_9228, int level, MinecraftServer method_9211)
{
  public boolean method_9259(int level)
  {
    return this.level >= level;
  }

  public String method_9214()
  {
    return method_9228.name();
  }

  public class_1937 method_9225()
  {
    return method_9211.world;
  }
}
