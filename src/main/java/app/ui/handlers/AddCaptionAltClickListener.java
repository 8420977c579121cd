/*
 * Sends a click on an AddCaption view to InterstitialHelper.showInterstitial, passing the
 * fragment's activity, the normal_interstitial string and a follow-up action object built around
 * the same fragment. The caseIndex fixed at construction picks that action: 0 gives
 * AddCaptionHumorousSelector and every other value gives ObjectiveToneAction. The fragment must
 * still be attached when the click arrives, because requireActivity is called on it.
 */
package app.ui.handlers;

import com.aski.chatgpt.ai.chatbotx.R;

/**
 * Click listener for AddCaption: shows the interstitial, then runs one of two actions.
 */
public final class AddCaptionAltClickListener implements android.view.View.OnClickListener {
    public final com.example.funsolchatgpt.ui.AddCaption caption;
    /**
     * Only 0 is singled out in onClick, so 1, 2 or -5 all take the ObjectiveToneAction branch.
     */
    public final int caseIndex;

    public AddCaptionAltClickListener(com.example.funsolchatgpt.ui.AddCaption caption, int caseIndex) {
        this.caseIndex = caseIndex;
        this.caption = caption;
    }

    @Override
    public void onClick(android.view.View v) {
        // Copied into a local once, so both branches receive the same reference.
        final com.example.funsolchatgpt.ui.AddCaption caption_ = caption;
        switch (caseIndex) {
            case 0:
                onClick0(v, caption_);
                break;
            default:
                onClick1(v, caption_);
                break;
        }
    }

    /**
     * The clicked view is not used. The helper gets the activity, the ad string and an
     * AddCaptionHumorousSelector that wraps the caption.
     */
    private static void onClick0(android.view.View it, com.example.funsolchatgpt.ui.AddCaption caption) {
        // Throws, naming this$0, if the listener was built with a null caption. Nothing reaches
        // the helper in that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "this$0");
        // Throws IllegalStateException if the fragment is detached, so the helper call below is
        // never reached.
        androidx.fragment.app.FragmentActivity requireActivity = caption.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String string = caption.getString(R.string.normal_interstitial);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.normal_interstitial)");
        app.ads.InterstitialHelper.showInterstitial(requireActivity, string, new app.ui.handlers.AddCaptionHumorousSelector(caption));
    }

    /**
     * Same steps as onClick0, except that the follow-up handed to the helper is an
     * ObjectiveToneAction.
     */
    private static void onClick1(android.view.View it, com.example.funsolchatgpt.ui.AddCaption caption) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption, "this$0");
        androidx.fragment.app.FragmentActivity requireActivity = caption.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String string = caption.getString(R.string.normal_interstitial);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.normal_interstitial)");
        app.ads.InterstitialHelper.showInterstitial(requireActivity, string, new app.ui.handlers.ObjectiveToneAction(caption));
    }
}
