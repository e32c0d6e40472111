// Stand-in for Minecraft's score.
package net.minecraft;

import java.util.concurrent.atomic.AtomicInteger;

public class class_267 extends AtomicInteger
{
  public void method_1128(int score)
  {
    set(score);
  }
}
