/*
 * Click listener with two behaviours on the art result screen, chosen by mode. Mode 0 opens a
 * rounded, cancelable dialog offering to remove the watermark by watching an ad or getting
 * premium; any other mode pops the navigation back stack. The dialog's two buttons get handlers
 * built with both the dialog and the fragment.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;

import ui.ActionClickListener;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import app.databinding.GetMoreDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.DialogClickListener;
import androidx.navigation.fragment.NavHostFragment;

public final class ArtResultDialogListener implements View.OnClickListener {
    public final ArtResultFragment fragment;
    public final int mode;

    public ArtResultDialogListener(ArtResultFragment artResultFragment, int mode) {
        this.mode = mode;
        this.fragment = artResultFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ArtResultFragment artResultFragment = this.fragment;
        switch (mode) {
            case 0:
                AiArtBody aiArtBody = ArtResultFragment.artBody;
                Intrinsics.checkNotNullParameter(artResultFragment, "this$0");
                GetMoreDialogBinding inflate = GetMoreDialogBinding.inflate(artResultFragment.getLayoutInflater());
                AlertDialog.Builder builder = new AlertDialog.Builder(artResultFragment.requireContext(), R.style.CustomAlertDialog).setView(inflate.root);
                Intrinsics.checkNotNullExpressionValue(builder, "Builder(requireContext()…etView(popUpBinding.root)");
                AlertDialog create = builder.create();
                // getWindow can be null, so the rounded background is applied only when a window
                // exists.
                Window window = create.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
                }
                // Cancelable lets the back key dismiss the dialog without pressing either button.
                create.setCancelable(true);
                create.show();
                // Title and description are set after show; the dialog displays these same
                // inflated views, so the text still appears.
                String string = artResultFragment.getString(R.string.remove_watermark);
                inflate.titleText.setText(string);
                String string2 = artResultFragment.getString(R.string.watch_an_ad_or_get_premium_membership);
                inflate.descText.setText(string2);
                inflate.adButton.setOnClickListener(new ActionClickListener(create, artResultFragment));
                inflate.premiumButton.setOnClickListener(new DialogClickListener(4, create, artResultFragment));
                return;
            default:
                AiArtBody aiArtBody2 = ArtResultFragment.artBody;
                Intrinsics.checkNotNullParameter(artResultFragment, "this$0");
                // popBackStack returns false and leaves the screen in place when there is nothing
                // to pop.
                NavHostFragment.findNavController(artResultFragment).popBackStack();
                return;
        }
    }
}
