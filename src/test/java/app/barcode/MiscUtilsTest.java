/*
 * Checks small static helpers: radix validation, writing a string to a file, byte-range comparison
 * and bounds checks, defaulting a size parameter, wrapping an okio source in a buffer, and turning
 * a throwable into a list of strings. It also checks that ConfigRecord and RequestBundle take
 * their fields from a RawConfig and a TripleHolder and reject values of the wrong type.
 * Robolectric runs the class, and a TemporaryFolder supplies scratch files.
 */
package app.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.common.TripleHolder;
import app.handlers.ConfigRecord;
import app.handlers.RequestBundle;
import app.handlers.ResponseConfig;
import app.handlers.ValueList;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import okio.Buffer;
import okio.ByteString;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void checkRadixAcceptsOnly2To36() {
        // Both bounds 2 and 36 pass; 1 and 37 fail with the valid range named in the message.
        MiscUtils.checkRadix(2);
        MiscUtils.checkRadix(36);
        for (int radix : new int[] {1, 37}) {
            assertEquals("radix " + radix + " was not in valid range 2..36",
                    assertThrows(IllegalArgumentException.class, () -> MiscUtils.checkRadix(radix)).getMessage());
        }
    }

    @Test
    public void writeStringToFileReplacesContentWithUtf8() throws IOException {
        File file = folder.newFile();
        // The file starts as 64 zero bytes and afterwards holds only the UTF-8 bytes of the
        // string, so old content is truncated rather than overwritten in place. Here é takes two
        // bytes and € three.
        Files.write(file.toPath(), new byte[64]);
        MiscUtils.writeStringToFile(file, "h\u00e9llo \u20ac");
        assertArrayEquals("h\u00e9llo \u20ac".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(file.toPath()));
        // Writing into a directory that does not exist throws FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> MiscUtils.writeStringToFile(new File(folder.getRoot(), "no/f"), "x"));
    }

    @Test
    public void byteRangesAreComparedAndChecked() throws IOException {
        byte[] a = {1, 2, 3, 4, 5}, b = {9, 3, 4, 5};
        // The arguments are the offset into a, the offset into b, then the count. a[2..4] = 3,4,5
        // equals b[1..3] = 3,4,5, while a[0..1] = 1,2 differs from b[0..1] = 9,3. A zero count
        // compares equal.
        assertTrue(ByteArrayUtil.rangeEquals(2, 1, 3, a, b));
        assertFalse(ByteArrayUtil.rangeEquals(0, 0, 2, a, b));
        assertTrue(ByteArrayUtil.rangeEquals(0, 0, 0, a, b));
        // Starting a at 3 with count 3 reads past a's end, and a null b throws
        // NullPointerException whose message ends with the parameter name.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> ByteArrayUtil.rangeEquals(3, 2, 3, a, b));
        assertTrue(assertThrows(NullPointerException.class,
                () -> ByteArrayUtil.rangeEquals(0, 0, 1, a, null)).getMessage().endsWith("b"));
        // Offset 8 plus count 2 fits in size 10, while 8 plus 3 does not and throws with size,
        // offset and count in the message.
        ByteArrayUtil.checkOffsetAndCount(10, 8, 2);
        assertEquals("size=10 offset=8 byteCount=3", assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> ByteArrayUtil.checkOffsetAndCount(10, 8, 3)).getMessage());
        // This particular value resolves to the ByteString's size, 7, while any other value, such
        // as 3, is returned unchanged.
        assertEquals(7, ByteArrayUtil.resolveDefaultParameter(ByteString.of(new byte[7]), -1234567890));
        assertEquals(3, ByteArrayUtil.resolveDefaultParameter(ByteString.of(new byte[7]), 3));
        assertEquals("ab", MiscUtils.buffer(new Buffer().writeUtf8("ab")).readUtf8());
        assertThrows(NullPointerException.class, () -> MiscUtils.buffer(null));
    }

    @Test
    public void buildErrorListDescribesTheThrowable() {
        // The list holds the throwable's toString, then its simple class name, then a string that
        // starts with the cause and the throwable's own toString.
        IllegalStateException error = new IllegalStateException("bad", new IOException("io"));
        List<?> list = MiscUtils.buildErrorList(error);
        assertEquals("java.lang.IllegalStateException: bad", list.get(0));
        assertEquals("IllegalStateException", list.get(1));
        assertTrue(((String) list.get(2)).startsWith("Cause: java.io.IOException: io, Stacktrace: " + error));
    }

    @Test
    public void recordsCopyTheirSources() {
        // Every RawConfig field is carried over. source is kept as the same instance and must be a
        // ValueList, since a String fails the cast. cached and timeout stay null.
        RawConfig raw = new RawConfig();
        raw.key = "k";
        raw.label = "l";
        raw.value = "v";
        raw.description = "d";
        raw.source = new ValueList();
        raw.format = "f";
        raw.enabled = true;
        raw.visible = false;
        raw.limit = 5;
        ConfigRecord record = new ConfigRecord(raw);
        assertEquals(List.of("k", "l", "v", "d", "f", true, false, 5), List.of(record.key, record.label,
                record.value, record.description, record.format, record.enabled, record.visible, record.limit));
        assertSame(raw.source, record.source);
        assertNull(record.cached);
        assertNull(record.timeout);
        raw.source = "nope";
        assertThrows(ClassCastException.class, () -> new ConfigRecord(raw));
        ResponseConfig response = new ResponseConfig();
        // RequestBundle takes its three fields in order from the holder, and a holder whose first
        // value is not a ConfigRecord fails with ClassCastException.
        RequestBundle bundle = new RequestBundle(new TripleHolder(record, response, null));
        assertEquals(Arrays.asList(record, response, null), Arrays.asList(bundle.request, bundle.response, bundle.session));
        assertThrows(ClassCastException.class, () -> new RequestBundle(new TripleHolder(response, null, null)));
    }
}
