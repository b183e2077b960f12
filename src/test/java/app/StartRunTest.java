/*
 * Checks Parser directly, with a registrar built from nulls, covering nested lists, quoted strings
 * containing spaces, and the comma required between items.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

import camera.ApiRegistrar;

public class StartRunTest {
    private static Object parse(String text) {
        return new StartRun.Parser(text, new ApiRegistrar(null, null)).value();
    }

    @Test
    public void argumentsNeedTheirCommas() {
        assertEquals(Arrays.asList(1L, Arrays.asList("a b", 2.5), null), parse("[1, [\"a b\",2.5] ,null]"));
        // Items separated only by spaces reach the comma check and throw.
        assertThrows(IllegalArgumentException.class, () -> parse("[1 2 3]"));
    }
}
