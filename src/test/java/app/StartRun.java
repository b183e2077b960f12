/*
 * Boots MainActivity under Robolectric, takes the first plugin as the ApiRegistrar, and seeds its
 * instance manager before the read loop starts. Parser turns each input line into a message, which
 * is encoded with the registrar's codec and sent on the prefixed channel. The reply callback
 * stores the decoded answer, and show renders it back in input syntax. A bad line or a failing
 * call prints a failure line instead of ending the loop.
 */
package app;

import androidx.camera.core.Camera;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import camera.ApiRegistrar;
import engine.Engine;
import messaging.MessageCodec;

/**
 * The engine side's part of the start: builds MainActivity, then for each line of standard input,
 * {@code <channel> [args]}, sends the call through the engine's messenger with the channel's codec
 * and prints the decoded reply. Channel names leave out the common prefix; arguments are a list of
 * numbers (Long, or Double with a point), true, false, null, "strings", lists and #n, the instance
 * under id n. A camera control from the camera stand-in stands under id 30.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    static final String PREFIX = "dev.flutter.pigeon.camera_android_camerax.";
    static final long CAMERA_CONTROL_ID = 30;

    @Test
    public void run() throws Exception {
        // setup drives the activity through its lifecycle, so its engine and plugins exist before
        // they are read.
        Engine engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        // This assumes the registrar is the first plugin; any other plugin in that slot makes the
        // cast throw.
        ApiRegistrar registrar = (ApiRegistrar) engine.getPlugins().get(0);
        // The control is registered before any input is read, so every line can already refer to
        // it by its id.
        registrar.instanceManager.add(CAMERA_CONTROL_ID, new Camera().getCameraControl());
        MessageCodec codec = registrar.getCodec();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads until the end of input; blank lines are skipped without printing anything.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            int space = line.indexOf(' ');
            String channel = space < 0 ? line : line.substring(0, space);
            String reply;
            try {
                // A channel with no arguments sends an empty list as its message.
                Object message = space < 0 ? new ArrayList<>() : new Parser(line.substring(space + 1), registrar).value();
                // One-element arrays let the lambda store results that the code reads after send.
                // They are read as soon as send returns, so only a reply delivered during send
                // counts; a later one would print as no handler.
                Object[] answer = new Object[1];
                boolean[] answered = new boolean[1];
                engine.getBinaryMessenger().send(PREFIX + channel, codec.encodeMessage(message), bytes -> {
                    // A null reply byte array marks the case where no handler answered, kept apart
                    // from an answer that decodes to null.
                    answered[0] = bytes != null;
                    answer[0] = codec.decodeMessage(bytes);
                });
                reply = answered[0] ? show(answer[0], registrar) : "no handler answered on " + PREFIX + channel;
            } catch (RuntimeException e) {
                reply = "failed: " + e;
            }
            System.out.println(line + " -> " + reply);
        }
    }

    // Shows a reply as the input is written: registered instances as #id.
    static String show(Object value, ApiRegistrar registrar) {
        // Lists recurse, so nested replies keep the same bracket and comma form as the input.
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(show(item, registrar));
            }
            return "[" + String.join(", ", items) + "]";
        }
        if (value instanceof String) {
            // Only the first line: an error's stack trace would fill the screen.
            String text = (String) value;
            return "\"" + (text.contains("\n") ? text.substring(0, text.indexOf('\n')) + " ..." : text) + "\"";
        }
        // A non-null value that the instance manager knows prints as #id; anything else goes
        // through String.valueOf, so null prints as null.
        Long id = value == null ? null : registrar.instanceManager.idOf(value);
        return id != null ? "#" + id : String.valueOf(value);
    }

    // Reads one argument value; #n stands for the instance the registry holds under n.
    static final class Parser {
        private final String text;
        private final ApiRegistrar registrar;
        /**
         * Index of the next unread character; each call to value advances it past exactly what it
         * read.
         */
        private int pos;

        Parser(String text, ApiRegistrar registrar) {
            this.text = text;
            this.registrar = registrar;
        }

        Object value() {
            skipSpaces();
            // charAt throws StringIndexOutOfBoundsException on empty or exhausted text, which run
            // reports as a failed line.
            char c = text.charAt(pos);
            if (c == '[') {
                pos++;
                List<Object> list = new ArrayList<>();
                skipSpaces();
                if (text.charAt(pos) == ']') {
                    pos++;
                    return list;
                }
                while (true) {
                    list.add(value());
                    skipSpaces();
                    // pos++ consumes the separator, so the check below reads it at pos - 1. For
                    // "[1 2]", the 2 found after 1 is neither ] nor a comma, so it throws.
                    if (text.charAt(pos++) == ']') {
                        return list;
                    }
                    if (text.charAt(pos - 1) != ',') {
                        throw new IllegalArgumentException("expected , or ] at " + (pos - 1));
                    }
                }
            }
            if (c == '"') {
                // Strings have no escapes: the next quote ends them, and a missing closing quote
                // makes substring throw.
                int end = text.indexOf('"', pos + 1);
                String s = text.substring(pos + 1, end);
                pos = end + 1;
                return s;
            }
            int start = pos;
            // A bare word ends at a comma, a closing bracket, a space or the end of the text.
            while (pos < text.length() && ",] ".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            String word = text.substring(start, pos);
            if (word.startsWith("#")) {
                // A non-numeric id makes parseLong throw NumberFormatException.
                return registrar.instanceManager.get(Long.parseLong(word.substring(1)));
            }
            switch (word) {
                case "true":
                    return true;
                case "false":
                    return false;
                case "null":
                    return null;
                default:
                    // A point chooses Double, so 2.5 becomes Double and 2 becomes Long; any other
                    // word makes valueOf throw NumberFormatException.
                    return word.contains(".") ? (Object) Double.valueOf(word) : (Object) Long.valueOf(word);
            }
        }

        private void skipSpaces() {
            // Only plain spaces are skipped; tabs end up inside words.
            while (pos < text.length() && text.charAt(pos) == ' ') {
                pos++;
            }
        }
    }
}
