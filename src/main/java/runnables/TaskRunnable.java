package runnables;

import android.os.Handler;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.ui.SplashFragment;

/**
 * A shrinker-merged Runnable: kind picks the job, and target and payload are that job's objects.
 * The app builds only kind 7, the splash progress (SplashFragment, FragmentActivity).
 */
public final class TaskRunnable implements Runnable {
    /** Progress added per tick; a tick is TICK_MS, so the bar (max 1600) runs out after 8 s. */
    public static final int STEP = 2;
    public static final long TICK_MS = 10L;

    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                splashProgress((SplashFragment) target, (FragmentActivity) payload);
                break;
            default:
                break;
        }
    }

    /**
     * One tick of the splash: the app-open ad is shown as soon as it has loaded; with no ad coming
     * (skipped or failed) or once the bar is full, the splash moves on; otherwise the bar advances
     * and the next tick is posted.
     */
    private static void splashProgress(SplashFragment fragment, FragmentActivity activity) {
        if (!fragment.isAdded()) {
            return;
        }
        Handler handler = fragment.handler;
        ProgressBar progressBar = fragment.binding.progressBar;
        if (fragment.appOpenAd != null) {
            fragment.showAppOpenAd(activity);
            return;
        }
        if (fragment.adSkipped || progressBar.getProgress() >= progressBar.getMax()) {
            handler.removeCallbacks(fragment.runnable);
            progressBar.setProgress(progressBar.getMax());
            fragment.openNextScreen();
            return;
        }
        progressBar.setProgress(progressBar.getProgress() + STEP);
        handler.postDelayed(fragment.runnable, TICK_MS);
    }
}
