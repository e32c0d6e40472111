// Stand-in for the dedicated server and Fabric Loader: starts the mod and runs players' commands.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

public class MinecraftServer
{
  public final class_1937 world = new class_1937(new class_269());
  final class_3324 players = new class_3324();

  public class_3324 method_3760()
  {
    return players;
  }

  public static void main(String[] args) throws Exception
  {
    // Only the first entry of the "main" array in fabric.mod.json is started, unlike Fabric
    // Loader, which runs every main entrypoint.
    String main = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
      .replaceAll("(?s).*\"main\": \\[\"([^\"]+).*", "$1");
    ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();

    MinecraftServer server = new MinecraftServer();
    CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT)
    {
      callback.register(dispatcher, null, null);
    }

    Map<String, class_2168> sources = new HashMap<>();
    for (String player : args)
    {
      String name = player.split(":")[0];
      Set<String> tags = new HashSet<>(List.of(player.split(":")));
      tags.remove(name);
      // Level is 4 with an op tag and 0 otherwise, unlike a real server, which takes it from its
      // operator list.
      int level = tags.remove("op") ? 4 : 0;
      class_3222 entity = new class_3222(name, tags);
      server.players.add(entity);
      sources.put(name, new class_2168(entity, level, server));
    }

    Scanner input = new Scanner(System.in);
    while (input.hasNextLine())
    {
      String[] line = input.nextLine().split(" ", 2);
      class_2168 source = sources.get(line[0]);
      try
      {
        dispatcher.execute(line[1], source);
      }
      catch (RuntimeException e)
      {
        source.method_9228().method_43496(class_2561.method_30163(e.getMessage()));
      }
    }
    System.out.println(server.world.method_14170());
  }
}
