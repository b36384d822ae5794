/*
 * Launches the in-app review flow once the request for review info completes. Only a successful
 * request leads on: its ReviewInfo goes with the stored activity to launchReviewFlow, and that
 * flow's own completion goes to a TaskCompleteListener. kind is stored but not read.
 */
package app.handlers;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final int kind;
    public final Activity activity;

    public ReviewFlowListener(ReviewManager reviewManager, int kind, Activity activity) {
        this.reviewManager = reviewManager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<ReviewInfo> task) {
        // Throws at once for a null task, before isSuccessful is touched.
        Intrinsics.checkNotNullParameter(task, "task");
        // Without the store the request fails, and nothing is shown.
        if (task.isSuccessful()) {
            // getResult is read only inside the success branch; on a failed task it would throw
            // instead of returning.
            this.reviewManager.launchReviewFlow(this.activity, task.getResult())
                    .addOnCompleteListener(new TaskCompleteListener());
        }
    }
}
