package app.work;

/**
 * The scheduler a DelayedWorkTracker runs its delayed work on.
 */
public interface Scheduler {
}
