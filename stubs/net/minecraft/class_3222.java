// Stand-in for Minecraft's player: what it is told is printed with its name.
package net.minecraft;

import java.util.Set;

public record class_3222(String name, Set<String> method_5752)
{
  public void method_43496(class_2561 text)
  {
    System.out.println("[" + name + "] " + text.string());
  }

  public void method_7353(class_2561 text, boolean overlay)
  {
    // Overlay flag ignored.
    method_43496(text);
  }
}
