/*
 * Runs a number-guessing game on standard input and output, printing each prompt with an "ASK"
 * prefix and the final result with a "TELL" prefix.
 */
package pelrilin;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PelriLin {
    public static void main(String[] args) {
        int min = 1;
        int tries = 0;
        int max = 9;
        // Math.random() is in [0,1), so dRand is in [1,10) and truncation gives 1 to 9; for
        // example 0.95 gives 9.55, then 9.
        double dRand = min + ( Math.random() * max);
        int theNumber = (int) dRand;
        int myGuess = 0;
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

        // myGuess starts at 0, below min, so the first round always prints the range prompt, and 0
        // never matches the secret.
        while (myGuess != theNumber) {
          // Counts prompts; guessing right on the first reply gives 1.
          tries++;
          if (myGuess < min || myGuess > max) {
            System.out.println("ASK Please enter a number between (incl) " + min +
                               " and " + max);
            System.out.flush();
          } else {
            if (myGuess < theNumber) {
              System.out.println("ASK " + myGuess +
              " was too small, try again, round " + tries);
              System.out.flush();
            } else {
              System.out.println("ASK " + myGuess +
                                 " was too big, try again, round " + tries);
              System.out.flush();
            }
          }
          try {
            String reply = br.readLine();
            if (reply == null) return; // end of input: not guessed
            // strip NUL, STX and EOT control characters from the reply
            reply = reply.replace("\0", "");
            reply = reply.replace("\2", "");
            reply = reply.replace("\4", "");
            System.out.println(reply);
            // A reply that does not parse leaves myGuess unchanged, so the next round repeats the
            // same message.
            myGuess = Integer.parseInt(reply);
          } catch (Exception e) {
          }
        }
        System.out.println("TELL you guessed " + theNumber + " in " + tries +
                           " tries");
    }
}
