/*
 * SynchronizedLazy runs its initializer on the first getValue only and returns the cached result
 * after that; until then toString shows a not-initialized placeholder.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.jvm.functions.Function0;

import org.junit.Test;

public class SynchronizedLazyTest {

    @Test
    public void computesOnceAndCachesTheValue() {
        int[] calls = {0};
        Function0<Object> initializer = () -> "value" + (++calls[0]);
        SynchronizedLazy lazy = new SynchronizedLazy(initializer);

        assertFalse(lazy.isInitialized());
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("value1", lazy.getValue());
        assertEquals("value1", lazy.getValue());
        assertEquals(1, calls[0]);
        assertTrue(lazy.isInitialized());
        assertEquals("value1", lazy.toString());
    }

    @Test
    public void retriesAfterAFailedInitializer() {
        int[] calls = {0};
        // The first call throws and leaves the lazy uninitialized, so the next call runs the
        // initializer again; its null result is then cached like any other value, for two calls in
        // all.
        SynchronizedLazy lazy = new SynchronizedLazy(() -> {
            if (++calls[0] == 1) {
                throw new IllegalStateException("first");
            }
            return null;
        });
        try {
            lazy.getValue();
        } catch (IllegalStateException expected) {
        }
        assertEquals(null, lazy.getValue());
        assertEquals(null, lazy.getValue());
        assertEquals(2, calls[0]);
    }
}
