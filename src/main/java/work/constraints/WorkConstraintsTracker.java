package work.constraints;

import app.session.Logger;

import work.constraints.controllers.BatteryController;
import work.constraints.controllers.BroadcastConstraintController;
import work.constraints.controllers.ConstraintController;
import work.constraints.controllers.ConstraintsListener;
import work.constraints.controllers.NetworkController;

import work.constraints.trackers.TrackerHelper;
import work.constraints.trackers.Trackers;

import work.taskexecutor.TaskExecutor;

import android.content.Context;

import java.util.Collection;

/**
 * Tracks work against a set of constraint controllers.
 */
public final class WorkConstraintsTracker implements ConstraintsListener {

	/**
	 * Tag used for every debug line this tracker logs.
	 */
	public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
	// Controllers that do the tracking
	public final ConstraintController[] controllers;
	public final ConstraintsCallback listener;
	/**
	 * Guards the controllers' work lists and tracker fields, so checks never see a half-finished
	 * replace or reset.
	 */
	public final Object lock;

	public WorkConstraintsTracker(Context context,
								  TaskExecutor taskExecutor,
								  ConstraintsCallback listener) {
		// Controllers get the application context, so none of them holds on to the caller's
		// context.
		Context appContext = context.getApplicationContext();
		this.listener = listener;
		// Create all the constraint controllers
		controllers = new ConstraintController[]{
				new BroadcastConstraintController(appContext, taskExecutor, 0),
				new BroadcastConstraintController(appContext, taskExecutor, 1),
				new BroadcastConstraintController(appContext, taskExecutor, 4),
				new BroadcastConstraintController(appContext, taskExecutor, 2),
				new BroadcastConstraintController(appContext, taskExecutor, 3),
				new BatteryController((TrackerHelper) Trackers.getInstance(appContext, taskExecutor).tracker),
				new NetworkController((TrackerHelper) Trackers.getInstance(appContext, taskExecutor).tracker)
		};
		// Created after the controllers but before any method can run, so every method can rely on
		// it.
		lock = new Object();
	}

	/**
	 * Checks if the given work is unconstrained.
	 *
	 * @param workSpecId The id of the work to validate.
	 * @return {@code true} if the work is unconstrained.
	 */
	public boolean isUnconstrained(String workSpecId) {
		// A controller with no current value yet never counts as constraining; only one that has a
		// value, is constrained and tracks this id blocks the work.
		synchronized (lock) {
			for (ConstraintController controller : controllers) {
				Object currentValue = controller.currentValue;
				if (currentValue != null && controller.isConstrained(currentValue)
						&& controller.workSpecs.contains(workSpecId)) {
					Logger.get().debug(TAG,
							"Work " + workSpecId + " constrained by " + controller.getClass().getSimpleName()
					);
					// Stops at the first blocking controller, so only that one is logged.
					return false;
				}
			}
			// Also true when no controller tracks the id at all.
			return true;
		}
	}

	/**
	 * Replaces the work to track.
	 *
	 * @param workSpecs The new work to track
	 */
	public void replaceWork(Collection workSpecs) {
		// Deregister, replace, then register again, so every controller sees its tracker set to
		// null before its work list changes and set back afterwards.
		synchronized (lock) {
			// De register all controllers
			for (ConstraintController controller : controllers) {
				if (controller.tracker != null) {
					controller.tracker = null;
					controller.update(null, controller.currentValue);
				}
			}

			// Replace objects
			for (ConstraintController controller : controllers) {
				controller.replace(workSpecs);
			}

			// Register again
			for (ConstraintController controller : controllers) {
				// Always true here, since the first loop set every tracker to null.
				if (controller.tracker != this) {
					controller.tracker = this;
					controller.update(this, controller.currentValue);
				}
			}
		}
	}

	/**
	 * Reset the tracker to not be tracking any work.
	 */
	public void resetAll() {
		// Only controllers that still had work are cleared and notified; empty ones produce no
		// listener call.
		synchronized (lock) {
			for (ConstraintController controller : controllers) {
				if (!controller.workSpecs.isEmpty()) {
					controller.workSpecs.clear();
					controller.listener.onConstraintChanged(controller);
				}
			}
		}
	}
}
