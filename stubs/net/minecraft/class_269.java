// Stand-in for Minecraft's scoreboard: its objectives by name.
package net.minecraft;

import java.util.TreeMap;

public class class_269 extends TreeMap<String, class_266>
{
  public class_266 method_1170(String name)
  {
    return get(name);
  }

  public class_266 method_1165(String name)
  {
    return get(name);
  }

  /**
   * Criterion, display name and render type are ignored in this stub, unlike Minecraft, which
   * keeps them.
   */
  public class_266 method_1168(String name, class_274 criterion, class_2561 displayName, class_274.class_275 renderType)
  {
    if (putIfAbsent(name, new class_266()) != null)
    {
      throw new IllegalArgumentException(name + " exists");
    }
    return get(name);
  }

  public class_267 method_1180(String holder, class_266 objective)
  {
    return objective.computeIfAbsent(holder, key -> new class_267());
  }
}
