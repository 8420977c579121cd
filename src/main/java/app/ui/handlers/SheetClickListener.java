/*
 * Handles four click behaviours chosen by caseIndex. Cases 0, 1 and 2 copy fifthPrompt,
 * thirdPrompt or fourthPrompt from a SheetBinding into the ChatFragment's etChat input and dismiss
 * the bottom sheet. Every other value dismisses MainActivity's interstitialDialog and sends the
 * given fragment toward a premium screen. The three Object fields change meaning with caseIndex
 * and are cast on each click, so mismatched types throw ClassCastException at click time. In the
 * premium path the fragment's runtime type chooses the route.
 */
package app.ui.handlers;

import com.aski.chatgpt.ai.chatbotx.R;

/**
 * Click listener that copies a prompt from the sheet into the chat input, or, in the
 * default case, dismisses the activity's dialog and continues to the premium screen
 * for the given fragment.
 */
public final class SheetClickListener implements android.view.View.OnClickListener {

    /**
     * A ChatFragment for cases 0 to 2, and a MainActivity in the default case.
     */
    public final Object owner;
    /**
     * A SheetBinding for cases 0 to 2, and the fragment that should reach the premium screen in
     * the default case.
     */
    public final Object secondary;
    /**
     * A BottomSheetDialog for cases 0 to 2, and a Function0 in the default case that runs only for
     * a MainFragment.
     */
    public final Object tertiary;
    public final int caseIndex;

    public SheetClickListener(Object owner, Object secondary, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (caseIndex) {
            case 0:
                onClick0((com.example.funsolchatgpt.ui.ChatFragment) owner, (app.databinding.SheetBinding) secondary, (com.google.android.material.bottomsheet.BottomSheetDialog) tertiary);
                break;
            case 1:
                onClick1((com.example.funsolchatgpt.ui.ChatFragment) owner, (app.databinding.SheetBinding) secondary, (com.google.android.material.bottomsheet.BottomSheetDialog) tertiary);
                break;
            case 2:
                onClick2((com.example.funsolchatgpt.ui.ChatFragment) owner, (app.databinding.SheetBinding) secondary, (com.google.android.material.bottomsheet.BottomSheetDialog) tertiary);
                break;
            default:
                // Every value outside 0 to 2 lands here, for example 3 or -1, so the default case
                // must be built with the activity, fragment and callback types.
                onClick3((com.example.funsolchatgpt.activity.MainActivity) owner, (androidx.fragment.app.Fragment) secondary, (kotlin.jvm.functions.Function0) tertiary);
                break;
        }
    }

    private static void onClick0(com.example.funsolchatgpt.ui.ChatFragment this$0, app.databinding.SheetBinding sheetBinding, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog) {
        // All three captured values are checked before the chat input changes, so a null one
        // leaves the sheet open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
        // The text is copied as a String, so the chat input and the sheet view do not share state.
        // The sheet closes only after the copy.
        this$0.getBinding().etChat.setText(sheetBinding.fifthPrompt.getText().toString());
        sheetDialog.dismiss();
    }

    private static void onClick1(com.example.funsolchatgpt.ui.ChatFragment this$0, app.databinding.SheetBinding sheetBinding, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
        // Same as onClick0, with thirdPrompt as the source.
        this$0.getBinding().etChat.setText(sheetBinding.thirdPrompt.getText().toString());
        sheetDialog.dismiss();
    }

    private static void onClick2(com.example.funsolchatgpt.ui.ChatFragment this$0, app.databinding.SheetBinding sheetBinding, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
        // Same as onClick0, with fourthPrompt as the source.
        this$0.getBinding().etChat.setText(sheetBinding.fourthPrompt.getText().toString());
        sheetDialog.dismiss();
    }

    private static void onClick3(com.example.funsolchatgpt.activity.MainActivity this$0, androidx.fragment.app.Fragment fragment, kotlin.jvm.functions.Function0 callback) {
        float f = com.example.funsolchatgpt.activity.MainActivity.touchOffsetX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$fragment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
        // The activity's dialog is closed first, whatever the fragment type. A null dialog is
        // simply skipped.
        android.app.Dialog sheetDialog = this$0.interstitialDialog;
        if (sheetDialog != null) {
            sheetDialog.dismiss();
        }
        // The type checks run in order and each match returns, so a fragment follows exactly one
        // route.
        if (fragment instanceof com.example.funsolchatgpt.ui.ChatFragment) {
            ((com.example.funsolchatgpt.ui.ChatFragment) fragment).openPremiumScreen();
            return;
        }
        if (fragment instanceof com.example.funsolchatgpt.ui.AddCaption) {
            // Navigates only while the current destination is addCaption, so the action is never
            // fired from a destination where NavController would reject it. Elsewhere the click
            // just closes the dialog.
            androidx.navigation.NavDestination e = androidx.navigation.fragment.NavHostFragment.findNavController((com.example.funsolchatgpt.ui.AddCaption) fragment).getCurrentDestination();
            if (e != null && e.getId() == R.id.addCaption) {
                androidx.navigation.fragment.NavHostFragment.findNavController((com.example.funsolchatgpt.ui.AddCaption) fragment).navigate(R.id.action_addCaption_to_premiumFragment, null, null);
                return;
            }
            return;
        }
        if (fragment instanceof com.example.funsolchatgpt.ui.PostResultFragment) {
            androidx.navigation.NavDestination e2 = androidx.navigation.fragment.NavHostFragment.findNavController((com.example.funsolchatgpt.ui.PostResultFragment) fragment).getCurrentDestination();
            // Same guard as the AddCaption branch, applied to the postResultFragment destination
            // and its premium action.
            if (e2 != null && e2.getId() == R.id.postResultFragment) {
                androidx.navigation.fragment.NavHostFragment.findNavController((com.example.funsolchatgpt.ui.PostResultFragment) fragment).navigate(R.id.action_postResultFragment_to_premiumFragment, null, null);
                return;
            }
            return;
        }
        // Only a MainFragment runs the callback, and it runs before navigateToPremium. A fragment
        // of any other type falls through with nothing more than the dialog dismissed.
        if (fragment instanceof com.example.funsolchatgpt.ui.MainFragment) {
            callback.invoke();
            ((com.example.funsolchatgpt.ui.MainFragment) fragment).navigateToPremium();
        }
    }
}
