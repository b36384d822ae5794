/*
 * Holds fourteen hash sets and a pw field. Each of the four methods wraps the given listener and
 * executor in a new El and adds it to one set: a() adds to i, b() to b, c() to k and d() to d. No
 * method here reads any set or assigns o.
 */
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ll {
    public final HashSet a = new HashSet();
    public final HashSet b = new HashSet();
    public final HashSet c = new HashSet();
    public final HashSet d = new HashSet();
    public final HashSet e = new HashSet();
    public final HashSet f = new HashSet();
    public final HashSet g = new HashSet();
    public pw o;
    public final HashSet h = new HashSet();
    public final HashSet i = new HashSet();
    public final HashSet j = new HashSet();
    public final HashSet k = new HashSet();
    public final HashSet l = new HashSet();
    public final HashSet m = new HashSet();
    public final HashSet n = new HashSet();

    public final void a(lk listener, Executor e) {
        El el = new El(listener, e);
        this.i.add(el);
    }

    public final void b(final ct listener, Executor e) {
        El el = new El(listener, e);
        this.b.add(el);
    }

    public final void c(final ct listener, Executor e) {
        El el = new El(listener, e);
        this.k.add(el);
    }

    public final void d(final Hl listener, Executor e) {
        El el = new El(listener, e);
        this.d.add(el);
    }
}
