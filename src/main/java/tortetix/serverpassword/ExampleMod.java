/*
 * Registers two chat commands that each take an integer of at least 1 and record it as a
 * scoreboard score. The "password" command stores the value under the sender's own name. The
 * "setpassword" command is limited by one combined predicate: a check called with 2, plus a
 * "logged_in" entry on the source's entity. It stores the value under one fixed holder name, then
 * messages every online player who has that "logged_in" entry. Each handler creates its objective
 * on first use.
 */
package tortetix.serverpassword;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_266;
import net.minecraft.class_267;
import net.minecraft.class_269;
import net.minecraft.class_274;
import net.minecraft.class_3222;

public class ExampleMod implements ModInitializer {

	@Override
	public void onInitialize() {

		// IntegerArgumentType.integer(1) makes Brigadier reject any value below 1, so zero or
		// negative input never reaches TryPassword.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(
					class_2170.method_9247("password")
							.then(class_2170.method_9244("password", IntegerArgumentType.integer(1))
								.executes(context -> TryPassword(context))
							)
			);
		});

		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(
					class_2170.method_9247("setpassword")
							// requires() replaces any earlier requirement, so both checks go in one predicate
							.requires(source -> source.method_9259(2)
									&& source.method_9228().method_5752().contains("logged_in"))
							.then(class_2170.method_9244("password", IntegerArgumentType.integer(1))
									.executes(context -> SetPassword(context))
							)
			);
		});

	}

	// Stores the entered password as the sender's score in the "password" objective.
	private static int TryPassword(CommandContext<class_2168> context) {
		// The lookup name must match the argument node name given at registration, or Brigadier
		// throws.
		int password = IntegerArgumentType.getInteger(context, "password");
		class_1937 world = context.getSource().method_9225();
		class_269 scoreboard = world.method_8428();
		class_266 objective = scoreboard.method_1165("password");
		// The objective is only created when missing, so later calls reuse it.
		if (objective == null) {
			objective = scoreboard.method_1168("password", class_274.field_1468, class_2561.method_30163("password"), class_274.class_275.field_1472);
		}
		// Each sender has one entry keyed by their name, so entering 1234 and then 42 leaves 42.
		class_267 scoreboardPlayerScore = scoreboard.method_1180(context.getSource().method_9214(), objective);
		scoreboardPlayerScore.method_1128(password);
		// Returning 1 reports one success to Brigadier.
		return 1;
	}

	// Stores the new server password and announces it to all logged-in players.
	private static int SetPassword(CommandContext<class_2168> context) {
		int password = IntegerArgumentType.getInteger(context, "password");
		class_269 scoreboard = context.getSource().method_9225().method_14170();
		class_266 objective = scoreboard.method_1165("serverpassword");
		if (objective == null) {
			objective = scoreboard.method_1168("serverpassword", class_274.field_1468, class_2561.method_30163("server password"), class_274.class_275.field_1472);
		}
		// Keying by the constant "serverpassword" keeps a single shared value that each call
		// overwrites.
		class_267 scoreboardPlayerScore = scoreboard.method_1180("serverpassword", objective);
		scoreboardPlayerScore.method_1128(password);

		// Players without the "logged_in" entry are skipped and get no message.
		for (class_3222 player : context.getSource().method_9211().method_3760().method_14571()) {
			if (player.method_5752().contains("logged_in")) {
				player.method_7353(class_2561.method_30163("[Server Password Mod] Password changed, the new password is \"" + password + "\"."), false);
			}
		}
		return 1;
	}
}
