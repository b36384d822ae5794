/*
 * ll is expected to file each listener, with its executor, in the list for the method used (b into
 * b, c into k, a into i, d into d), and an Il over one list to run each entry through its executor
 * once.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class IlTest {

    @Test
    public void llFilesEachListenerWithItsExecutorAndIlRunsOnEach() {
        List<Runnable> ran = new ArrayList<>();
        // Recording each command before running it lets ran count dispatches.
        Executor executor = command -> {
            ran.add(command);
            command.run();
        };
        ll registry = new ll();
        registry.b(new ct() {}, executor);
        registry.c(new ct() {}, executor);
        registry.a(new lk() {}, executor);
        registry.d(new Hl() {}, executor);
        assertEquals(1, registry.b.size());
        assertEquals(1, registry.k.size());
        assertEquals(1, registry.i.size());
        assertEquals(1, registry.d.size());

        new Il(registry.b).b();
        assertEquals(1, ran.size());
        new Il(registry.k).b();
        assertEquals(2, ran.size());
    }
}
