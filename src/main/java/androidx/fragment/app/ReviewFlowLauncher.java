/*
 * Completion listener for an in-app review request. When the request task finishes, it starts the
 * review flow on the activity.
 */
package androidx.fragment.app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.obvafen.bussidmod.spesial.ramadhan.MainActivity;

/** Merged lambda; type 1: the review request completed, launch the review flow. */
public final class ReviewFlowLauncher implements OnCompleteListener {
    public final Object target;
    public final int type;

    public ReviewFlowLauncher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onComplete(Task task) {
        switch (type) {
            case 1: {
                MainActivity activity = (MainActivity) target;
                // A failed request is dropped silently. getResult is read only after success,
                // because calling it on a failed task throws.
                if (task.isSuccessful()) {
                    activity.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
                }
                return;
            }
            default:
                return;
        }
    }
}
