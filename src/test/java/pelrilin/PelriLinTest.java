package pelrilin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PelriLinTest {
    private static final String RANGE = "ASK Please enter a number between (incl) 1 and 9";

    // Plays one game through PelriLin.main until it ends or input runs out.
    private static List<String> play(String... replies) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream((String.join("\n", replies) + "\n").getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
            PelriLin.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return Arrays.asList(buf.toString(StandardCharsets.UTF_8).split("\\R"));
    }

    private static int secret(List<String> out) {
        return Integer.parseInt(out.get(out.size() - 1).split(" ")[3]);
    }

    @Test(timeout = 10000)
    public void playsGamesToTheSecret() {
        // Bad replies before any guess keep the range prompt; NUL, STX and EOT are stripped from the guess 1.
        List<String> out = play("", "x", "10", "\0\u00021\u0004", "2", "3", "4", "5", "6", "7", "8", "9");
        int secret = secret(out);
        List<String> want = new ArrayList<>(List.of(RANGE, "", RANGE, "x", RANGE, "10", RANGE, "1"));
        for (int g = 1; g < secret; g++) {
            want.add("ASK " + g + " was too small, try again, round " + (g + 4));
            want.add(String.valueOf(g + 1));
        }
        want.add("TELL you guessed " + secret + " in " + (secret + 3) + " tries");
        assertEquals(want, out);

        out = play("9", "8", "7", "6", "5", "4", "3", "2", "1");
        secret = secret(out);
        want = new ArrayList<>(List.of(RANGE, "9"));
        for (int g = 9; g > secret; g--) {
            want.add("ASK " + g + " was too big, try again, round " + (11 - g));
            want.add(String.valueOf(g - 1));
        }
        want.add("TELL you guessed " + secret + " in " + (10 - secret) + " tries");
        assertEquals(want, out);
        // Input ends before the secret: main returns without a TELL line.
        assertEquals(List.of(RANGE, "", RANGE), play());
    }
}
