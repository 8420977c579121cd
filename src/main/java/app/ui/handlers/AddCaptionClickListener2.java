/*
 * One click listener serves two buttons of an AddCaption screen, and the mode passed to the
 * constructor picks which. Mode 0 checks three things in order: a network connection, a non-blank
 * topic in customInput and, unless useTone is set, a non-blank elseEt. The first check that fails
 * shows a toast or a field error and stops, and sendPrompt runs only when all three pass. Any
 * other mode shows an interstitial through InterstitialHelper and hands it a FriendlyToneAction
 * built on the same caption.
 */
package app.ui.handlers;

import android.text.Editable;
import android.view.View;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AddCaption;

import app.ads.InterstitialHelper;
import app.chat.ChatUtils2;
import app.databinding.FilterPanelBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddCaptionClickListener2 implements View.OnClickListener {
    public AddCaptionClickListener2(AddCaption caption, int mode) {
        this.mode = mode;
        this.caption = caption;
    }

    /**
     * Picks the branch in onClick: 0 runs the caption submit checks, and any other value takes the
     * interstitial path.
     */
    public final int mode;
    public final AddCaption caption;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AddCaption caption = this.caption;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(caption, "this$0");
                androidx.fragment.app.FragmentActivity activity = caption.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // When there is no network, only a toast is shown and neither field is touched.
                if (ChatUtils2.isNetworkAvailable(activity)) {
                    // The length is taken after trimming, so input made only of spaces counts as
                    // empty: "   " trims to "", length 0, and the topic error is set on
                    // customInput.
                    int length = StringsKt.trim(caption.getBinding().customInput.getText().toString()).toString().length();
                    if (length > 0) {
                        // When useTone is true, elseEt is not checked at all. Only when it is
                        // false must elseEt hold non-blank text.
                        if (!caption.useTone) {
                            Editable text = caption.getBinding().elseEt.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "binding.elseEt.text");
                            if (StringsKt.trim(text).toString().length() == 0) {
                                FilterPanelBinding binding = caption.getBinding();
                                String string = caption.getString(R.string.add_tone_for_caption_here);
                                binding.elseEt.setError(string);
                                return;
                            }
                        }

                        // Reached only when the network is up, the topic is non-blank and the tone
                        // rule is met.
                        caption.sendPrompt();
                    } else {
                        FilterPanelBinding binding = caption.getBinding();
                        String string = caption.getString(R.string.add_topic_for_caption_here);
                        binding.customInput.setError(string);
                    }
                } else {
                    String string = caption.getString(R.string.no_internet_connection);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet_connection)");
                    ChatUtils2.showToast(caption, string);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(caption, "this$0");
                androidx.fragment.app.FragmentActivity activity = caption.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                String string = caption.getString(R.string.normal_interstitial);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.normal_interstitial)");
                // The interstitial string resource and a FriendlyToneAction on this caption are
                // handed to showInterstitial. When the action runs is decided inside
                // InterstitialHelper.
                InterstitialHelper.showInterstitial(activity, string, new FriendlyToneAction(caption));
                return;
            }
        }
    }
}
