package app.ui.handlers;

import android.text.Editable;

import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;

public final class ArtGenerateClickAction extends sc.k_2 implements rc.a_2 {

    public final AiArtFragment fragment;

    public ArtGenerateClickAction(AiArtFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Editable text = this.fragment.getBinding().promptEt.getText();
        sc.j_2.e(text, "binding.promptEt.text");
        // Only a prompt of non-zero length after I0 goes on to logging and the ad. Otherwise the
        // field shows an error.
        if (ad.q_2.I0(text).toString().length() > 0) {
            FragmentActivity activity = this.fragment.getActivity();
            // When the fragment is detached, logging is skipped but the interstitial is still
            // requested.
            if (activity != null) {
                ((MainActivity) activity).logLocalizedEvent("ai_art_generate_click");
            }
            this.fragment.showInterstitialAd();
        } else {
            this.fragment.getBinding().promptEt.setError(this.fragment.getString(R.string.add_prompt_here));
        }
        return fc.u_2.a;
    }
}
