// Stand-in for Minecraft's world: it holds the server's scoreboard.
package net.minecraft;

public record class_1937(class_269 method_8428)
{
  public class_269 method_14170()
  {
    return method_8428;
  }
}
