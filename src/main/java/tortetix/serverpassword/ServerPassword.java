/*
 * Adds two commands through Fabric's registration event, each taking one integer of at least 1 and
 * keeping it on the scoreboard. "password" stores the number as the sender's score when the sender
 * lacks "logged_in"; "setpassword" needs method_9259(2) and "logged_in", stores the number under
 * the fixed holder "serverpassword" and announces it to players who have "logged_in".
 */
package tortetix.serverpassword;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;

public class ServerPassword implements ModInitializer
{
  @Override
  public void onInitialize() 
  {
    CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
      dispatcher.register(
        class_2170.method_9247("password").then(
          class_2170.method_9244("password", IntegerArgumentType.integer(1)).executes(context -> {
            return TryPassword(context);
          })
        )
      )
    );

    CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
      dispatcher.register(
        class_2170.method_9247("setpassword").requires(source -> {
          // Sources failing this check cannot run the command.
          return source.method_9259(2);
        }).then(
          class_2170.method_9244("password", IntegerArgumentType.integer(1)).executes(context -> {
            return SetPassword(context);
          })
        )
      )
    );
  }

  private static int TryPassword(CommandContext<class_2168> context)
  {
    // The entry is recorded only for senders without "logged_in"; others just get a notice.
    if (!context.getSource().method_9228().method_5752().contains("logged_in"))
    {
      int password = IntegerArgumentType.getInteger(context, "password");

      class_269 scoreboard = context.getSource().method_9225().method_14170();
      class_266 objective = scoreboard.method_1170("password");

      // The objective is created on first use and reused afterwards, so repeated calls overwrite
      // one score per sender.
      if (objective == null)
      {
        objective = scoreboard.method_1168(
          "password",
          class_274.field_1468,
          class_2561.method_30163("password"),
          class_274.class_275.field_1472);
      }

      // Record the entered password as the sender's score in the "password" objective
      class_267 scoreboardPlayerScore = scoreboard.method_1180(context.getSource().method_9214(), objective);
      scoreboardPlayerScore.method_1128(password);
    }
    else
    {
      context.getSource().method_9228().method_43496(class_2561.method_30163("[Server Password Mod] You are allready logged in."));
    }

    // Returns 1 on both branches, so the command counts as run even when nothing was stored.
    return 1;
  }

  private static int SetPassword(CommandContext<class_2168> context)
  {
    if (context.getSource().method_9228().method_5752().contains("logged_in"))
    {
      int password = IntegerArgumentType.getInteger(context, "password");

      class_269 scoreboard = context.getSource().method_9225().method_14170();
      class_266 objective = scoreboard.method_1170("serverpassword");

      if (objective == null)
      {
        objective = scoreboard.method_1168(
          "serverpassword",
          class_274.field_1468,
          class_2561.method_30163("server password"),
          class_274.class_275.field_1472);
      }

      // The holder is the fixed name "serverpassword", so the server keeps a single value that
      // each call overwrites.
      class_267 scoreboardPlayerScore = scoreboard.method_1180("serverpassword", objective);
      scoreboardPlayerScore.method_1128(password);

      // Only players that have "logged_in" see the new value, which includes the sender.
      for (class_3222 serverPlayerEntity : context.getSource().method_9211().method_3760().method_14571())
      {
        if (serverPlayerEntity.method_5752().contains("logged_in"))
        {
          serverPlayerEntity.method_7353(
            class_2561.method_30163(
              "[Server Password Mod] Password changed, the new password is \"" + password + "\"."
            ),
            false
          );
        }
      }
    }
    else
    {
      context.getSource().method_9228().method_43496(class_2561.method_30163("[Server Password Mod] You need to be logged in to change the server password."));
    }

    return 1;
  }
}
