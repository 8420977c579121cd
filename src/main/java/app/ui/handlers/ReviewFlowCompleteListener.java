/*
 * Runs when the request for review info finishes, and on failure it only logs. On success it
 * starts the review flow in one of two ways. A no-op info gives an already completed task.
 * Otherwise it launches Play's dialog wrapper activity with the info's pending intent, the
 * window's UI flags and a result receiver. Completion and failure listeners are then attached to
 * whichever task was chosen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.ui.ChatFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import review.ReviewInfo;
import review.ReviewManager;
import review.ReviewResultReceiver;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowCompleteListener implements OnCompleteListener {
    public final ReviewManager manager;
    public final FragmentActivity activity;

    @Override
    public final void onComplete(Task t) {
        ReviewManager manager = this.manager;
        FragmentActivity activity = this.activity;
        int i = ChatFragment.DEFAULT_INDEX;

        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$it");
        Intrinsics.checkNotNullParameter(t, "result");
        if (t.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) t.getResult();
            Task flow;
            // A no-op info shows nothing. A task already completed with null lets the listener
            // setup below stay the same for both paths.
            if (reviewInfo.isNoOp()) {
                Task completed = Tasks.forResult(null);
                flow = completed;
            } else {
                final Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());

                Window window = activity.getWindow();

                View decorView = window.getDecorView();
                // The current system UI visibility flags are passed along with the intent for the
                // wrapper activity.
                int windowFlags = decorView.getWindowSystemUiVisibility();
                intent.putExtra("window_flags", windowFlags);

                TaskCompletionSource source = new TaskCompletionSource();
                // The receiver gets the manager's handler and this source. flow is the source's
                // task, so it finishes only when the source is completed.
                ReviewResultReceiver reviewReceiver = new ReviewResultReceiver(manager.handler, source);
                intent.putExtra("result_receiver", reviewReceiver);

                activity.startActivity(intent);
                flow = source.getTask();
            }

            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(it, reviewInfo)");
            flow.addOnCompleteListener(new androidx.activity.e_2());

            int j = 5;
            flow.addOnFailureListener(new com.applovin.impl.sdk.ad.p_2(j));
        } else
            Log.i("MyRatingTag", "showInAppRating: error");
    }

    public ReviewFlowCompleteListener(ReviewManager reviewManager, FragmentActivity fa) {
        manager = reviewManager;
        activity = fa;
    }
}
