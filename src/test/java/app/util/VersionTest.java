/*
 * A new Version is checked equal to Version.CURRENT, 1.9.0, in code, comparison and hash, and
 * unequal to a string.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

    @Test
    public void packsOneNineZeroAndCompares() {
        Version version = new Version();
        // 67840 is 1 * 65536 + 9 * 256 + 0, one byte per part.
        assertEquals(67840, version.code);
        assertEquals("1.9.0", Version.CURRENT.toString());
        assertEquals(0, version.compareTo(Version.CURRENT));
        assertEquals(version, Version.CURRENT);
        assertEquals(Version.CURRENT.hashCode(), version.hashCode());
        assertTrue(!version.equals("1.9.0"));
    }
}
