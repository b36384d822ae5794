/*
 * Base of the per-constraint controllers. replace picks the work ids that need this constraint and
 * registers or unregisters with the tracker. The tracker pushes each new value through
 * onValueChanged, and update turns the value and ids into met or not-met calls on the
 * WorkConstraintsTracker's callback. Nothing is reported until replace has stored ids and tracker
 * is set.
 */
package work.constraints.controllers;

import app.session.WorkSpec;

import work.constraints.WorkConstraintsTracker;
import work.constraints.trackers.TrackerHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds the work ids that wait on one constraint and the tracker's latest value for it.
 * listener is the tracker it reads; tracker is the owner it reports to.
 */
public abstract class ConstraintController {
    public final TrackerHelper listener;
    /**
     * Holds ids, not WorkSpec objects; an id that arrives twice is kept twice.
     */
    public final List<String> workSpecs = new ArrayList<>();
    /**
     * Null until the tracker first reports; update treats null as not met.
     */
    public Object currentValue;
    public ConstraintsListener tracker;

    public ConstraintController(TrackerHelper listener) {
        this.listener = listener;
    }

    public abstract boolean isConstrained(Object value);

    /**
     * Whether the work waits on this controller's constraint.
     */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /**
     * Keeps the ids of the given work specs that have this controller's constraint; the controller
     * is registered with its tracker while it has any.
     */
    public void replace(Collection workSpecs) {
        this.workSpecs.clear();
        for (Object spec : workSpecs) {
            WorkSpec workSpec = (WorkSpec) spec;
            if (hasConstraint(workSpec)) {
                this.workSpecs.add(workSpec.id);
            }
        }
        if (this.workSpecs.isEmpty()) {
            // No work needs this constraint any more, so the tracker is told to drop this
            // controller and stops listening if it was the last one.
            this.listener.onConstraintChanged(this);
        } else {
            this.listener.addController(this);
        }
        update(this.tracker, this.currentValue);
    }

    /**
     * Called by the tracker with its new value.
     */
    public void onValueChanged(Object value) {
        this.currentValue = value;
        update(this.tracker, value);
    }

    /**
     * Reports the tracked ids to the owner's callback: not met while the value is missing or
     * constrained, otherwise the ids no other controller still holds back.
     */
    public void update(ConstraintsListener owner, Object value) {
        if (this.workSpecs.isEmpty() || !(owner instanceof WorkConstraintsTracker)) {
            return;
        }
        WorkConstraintsTracker workTracker = (WorkConstraintsTracker) owner;
        if (workTracker.listener == null) {
            return;
        }
        // A copy, so the callback may keep or change the list without touching workSpecs.
        List<String> ids = new ArrayList<>(this.workSpecs);
        if (value == null || isConstrained(value)) {
            workTracker.listener.onAllConstraintsNotMet(ids);
            return;
        }
        List<String> met = new ArrayList<>();
        for (String id : ids) {
            if (workTracker.isUnconstrained(id)) {
                met.add(id);
            }
        }
        workTracker.listener.onAllConstraintsMet(met);
    }
}
