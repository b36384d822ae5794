/*
 * Receives the two outcomes that ConstraintController.update reports: ids that can now run, and
 * ids held back again.
 */
package work.constraints;

import java.util.List;

/**
 * Told which tracked work ids have all their constraints met, and which no longer do.
 */
public interface ConstraintsCallback {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
