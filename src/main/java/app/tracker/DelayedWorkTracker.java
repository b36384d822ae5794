/*
 * Holds a delegate work manager, a scheduler and a pending-work map that starts empty, all set
 * once in the constructor and exposed as public final fields.
 */
package app.tracker;

import app.session.Logger;

import app.work.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final BackgroundWorkManager delegate;
    public final Scheduler scheduler;
    public final HashMap pendingWork;

    public DelayedWorkTracker(BackgroundWorkManager delegate, Scheduler scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.pendingWork = new HashMap();
    }
}
