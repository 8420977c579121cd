package app.ui.handlers;

import app.ads.InterstitialHelper;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AddCaption;

/**
 * Focus listener: case 0 shows the interstitial for AddCaption, any other case
 * does nothing.
 */
public final class CaptionFocusListener implements android.view.View.OnFocusChangeListener {
    /**
     * owner must be an AddCaption when caseIndex is 0 and is not read for any other
     * value. Otherwise the cast fails on the focus change.
     */
    public final Object owner;
    public final int caseIndex;

    public CaptionFocusListener(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public void onFocusChange(android.view.View v, boolean hasFocus) {
        switch (caseIndex) {
            case 0:
                onFocusChange0((AddCaption) owner, hasFocus);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every focus change, both gain and loss. The focus flag is passed on to the enable
     * action.
     */
    private static void onFocusChange0(AddCaption caption_, boolean hasFocus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(caption_, "this$0");
        androidx.fragment.app.FragmentActivity requireActivity = caption_.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String string = caption_.getString(R.string.normal_interstitial);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.normal_interstitial)");
        InterstitialHelper.showInterstitial(requireActivity, string, new app.ui.handlers.CaptionEnableAction(caption_, hasFocus));
    }

}
