/*
 * These checks expect II, used as a map, to refuse changes after c() and from II.a(), and to give
 * through b() a separate copy that can still change. They also expect it to compare and hash
 * byte-array values by content and to refuse null values.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import org.junit.Test;

public class IITest {

    @Test
    public void refusesChangesOnceReadOnly() {
        II map = new II();
        map.put("k", "v");
        map.c();
        try {
            map.put("k2", "v2");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            II.a().clear();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        II copy = map.b();
        assertNotSame(map, copy);
        // Removing from the copy leaves the original at its one entry.
        copy.remove("k");
        assertTrue(copy.isEmpty());
        assertEquals(1, map.size());
        // A map built from another one starts with its field a false.
        assertFalse(new II(Collections.singletonMap("k", "v")).a);
    }

    @Test
    public void hashesAndComparesByteArraysByContent() {
        assertEquals(1955, II.d(new byte[]{1, 2}));
        assertEquals(1, II.d(new byte[0]));
        II first = new II();
        first.put("k", new byte[]{1, 2});
        II second = new II();
        second.put("k", new byte[]{1, 2});
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        try {
            first.put("n", null);
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
