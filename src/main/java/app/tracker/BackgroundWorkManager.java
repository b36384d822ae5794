package app.tracker;

/**
 * The work manager a DelayedWorkTracker hands its due work to.
 */
public interface BackgroundWorkManager {
}
