// Stand-in for Minecraft's scoreboard objective: each holder's score.
package net.minecraft;

import java.util.TreeMap;

public class class_266 extends TreeMap<String, class_267>
{
}
