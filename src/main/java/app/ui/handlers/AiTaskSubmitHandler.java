/*
 * Three-argument callback taking a bottom sheet, a prompt and a boolean flag. It does nothing if
 * the fragment has no activity, and shows a short toast if there is no network. Otherwise a false
 * flag closes the sheet, logs an event and navigates to the post result screen. A true flag goes
 * through ads instead: with pending prompts it clears two shared timestamps and shows an
 * interstitial wrapping AiTaskSubmitAction. Without pending prompts it asks MainActivity to show
 * an interstitial or bubble with DismissSheetAction and AiTaskLaunchAction.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.ChatUtils;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.AiTaskFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AiTaskSubmitHandler extends Lambda implements Function3 {

    public final AiTaskFragment fragment;
    public final model.LanguageItem request;

    public AiTaskSubmitHandler(AiTaskFragment fragment, model.LanguageItem request) {
        super(3);
        this.fragment = fragment;
        this.request = request;
    }

    // Opens the post result screen directly, or after an ad when the flag is set
    @Override
    public final Object invoke(Object sheetObj, Object promptObj, Object premiumObj) {
        BottomSheetDialog sheet = (BottomSheetDialog) sheetObj;
        String prompt = (String) promptObj;
        // Unboxing throws NullPointerException on null and ClassCastException if the value is not
        // a Boolean.
        boolean isPremium = ((Boolean) premiumObj).booleanValue();
        Intrinsics.checkNotNullParameter(sheet, "sheet");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        // Null when the fragment is detached; the handler then returns without doing anything.
        FragmentActivity context = this.fragment.getActivity();
        if (context != null) {
            model.LanguageItem request = this.request;
            if (ChatUtils.isNetworkAvailable(context)) {
                if (!isPremium) {
                    sheet.dismiss();
                    ((MainActivity) context).logLocalizedEvent("ai_task_generate");
                    Bundle args = new Bundle();
                    args.putString("prompt", prompt);
                    // The receiving screen reads the request's title under the key "platform".
                    args.putString("platform", request.title);
                    this.fragment.navigateToFragment(R.id.postResultFragment, null, args);
                } else {
                    MainActivity mainActivity = (MainActivity) context;
                    if (mainActivity.hasPendingPrompts()) {
                        // Both fields are static, so zeroing them affects every later reader, not
                        // just this interstitial.
                        app.ads.InterstitialHelper.lastShownTime = 0L;
                        ChatUtils.lastShownTime = 0L;
                        // Cannot throw here, because the activity was checked non-null just above.
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        String string = this.fragment.getString(R.string.normal_interstitial);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.normal_interstitial)");
                        app.ads.InterstitialHelper.showInterstitial(
                                requireActivity,
                                string,
                                new AiTaskSubmitAction(this.fragment, context, sheet, prompt, request));
                    } else {
                        // With no parent fragment nothing happens and the sheet stays open.
                        Fragment parentFragment = this.fragment.getParentFragment();
                        if (parentFragment != null) {
                            mainActivity.showInterstitialOrBubble(parentFragment, new DismissSheetAction(sheet), new AiTaskLaunchAction(this.fragment, context, sheet, prompt, request));
                        }
                    }
                }
            } else {
                String string2 = this.fragment.getString(R.string.no_internet_connection);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.no_internet_connection)");
                // The activity is fetched again, and the toast is skipped if it is now null.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, string2, 0).show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
