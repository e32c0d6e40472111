/*
 * Runs the stub server end to end, feeding command lines through standard input and comparing the
 * whole printed transcript, which ends with the scoreboard.
 */
package tortetix.serverpassword;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ServerPasswordTest
{
  /**
   * Streams are restored in finally, so a throwing run leaves later tests the real console; each
   * player is a name with colon-separated tags.
   */
  static String run(String lines, String... players) throws Exception
  {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    System.setOut(new PrintStream(printed));
    try
    {
      MinecraftServer.main(players);
    }
    finally
    {
      System.setIn(in);
      System.setOut(out);
    }
    return printed.toString();
  }

  @Test
  void passwordIsStoredOnlyForAPlayerNotLoggedIn() throws Exception
  {
    // Only 56 shows in the scoreboard; 0 fails the argument's minimum of 1, and Steve's logged_in
    // tag gets his attempt refused.
    assertEquals("""
      [Alex] Expected a whole number of at least 1, found 0
      [Steve] [Server Password Mod] You are allready logged in.
      {password={Alex=56}}
      """, run("Alex password 1234\nAlex password 0\nAlex password 56\nSteve password 9\n",
      "Alex", "Steve:logged_in"));
  }

  @Test
  void setPasswordByALoggedInOpTellsEveryLoggedInPlayer() throws Exception
  {
    // Alex, lacking op, gets the unknown-command error the stub raises when no node's requirement
    // passes; Bob has op but is not logged in.
    assertEquals("""
      [Steve] [Server Password Mod] Password changed, the new password is "77".
      [Carl] [Server Password Mod] Password changed, the new password is "77".
      [Bob] [Server Password Mod] You need to be logged in to change the server password.
      [Alex] Unknown or incomplete command: setpassword 3
      {serverpassword={serverpassword=77}}
      """, run("Steve setpassword 77\nBob setpassword 9\nAlex setpassword 3\n",
      "Alex", "Steve:op:logged_in", "Bob:op", "Carl:logged_in"));
  }
}
