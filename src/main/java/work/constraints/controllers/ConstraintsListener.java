package work.constraints.controllers;

/**
 * Marks the owner a ConstraintController reports to.
 */
public interface ConstraintsListener {
}
