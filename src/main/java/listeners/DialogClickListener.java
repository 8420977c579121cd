package listeners;

import android.app.AlertDialog;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;

/**
 * A dialog button; kind picks the action. Kind 4 is the premium button of the art result screen's
 * remove-watermark dialog (ArtResultDialogListener): it closes the dialog and opens the premium screen.
 * No other kind is created.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Object target;

    public DialogClickListener(int kind, AlertDialog dialog, Object target) {
        this.kind = kind;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 4) {
            this.dialog.dismiss();
            NavController navController = NavHostFragment.findNavController((ArtResultFragment) this.target);
            NavDestination current = navController.getCurrentDestination();
            // The action is defined on the art result destination only.
            if (current != null && current.getId() == R.id.artResultFragment) {
                navController.navigate(R.id.action_artResultFragment_to_premiumFragment);
            }
        }
    }
}
