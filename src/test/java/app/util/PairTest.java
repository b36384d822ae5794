/*
 * Pair equality needs both values equal; the hash is 31 times the first hash plus the second, with
 * null counting as 0, and toString brackets both values with a comma.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PairTest {

    @Test
    public void comparesHashesAndPrintsBothValues() {
        Pair<String, Integer> pair = new Pair<>("a", 1);
        assertEquals(new Pair<>("a", 1), pair);
        assertNotEquals(new Pair<>("a", 2), pair);
        assertNotEquals(new Pair<>("b", 1), pair);
        assertEquals(31 * "a".hashCode() + 1, pair.hashCode());
        assertEquals(0, new Pair<>(null, null).hashCode());
        assertEquals("(a, null)", new Pair<>("a", null).toString());
    }
}
