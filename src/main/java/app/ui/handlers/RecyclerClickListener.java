/*
 * One listener class serving two kinds of click, chosen by caseIndex. Cases 0 and 1 copy
 * sixthPrompt or firstPrompt from a SheetBinding into the ChatFragment's etChat input and dismiss
 * the bottom sheet. Every other value records an IntroTaskAdapter selection and redraws the list.
 * The three Object fields are cast in onClick according to caseIndex, so the caller must pass
 * matching types or the click throws ClassCastException.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SheetBinding;
import app.ui.adapter.IntroTaskAdapter;
import com.example.funsolchatgpt.ui.ChatFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import model.LanguageItem;

/**
 * Click listener that copies a prompt from the sheet into the chat input,
 * or selects an adapter item and refreshes the list.
 */
public final class RecyclerClickListener implements android.view.View.OnClickListener {
    /**
     * A ChatFragment for cases 0 and 1, and an IntroTaskAdapter for every other case.
     */
    public final Object owner;
    /**
     * A SheetBinding for cases 0 and 1, and the clicked LanguageItem otherwise.
     */
    public final Object secondary;
    /**
     * A BottomSheetDialog for cases 0 and 1, and the row's IntroTaskViewHolder otherwise.
     */
    public final Object tertiary;
    public final int caseIndex;

    public RecyclerClickListener(Object owner, Object secondary, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (caseIndex) {
            case 0:
                onClick0((ChatFragment) owner, (SheetBinding) secondary, (BottomSheetDialog) tertiary);
                break;
            case 1:
                onClick1((ChatFragment) owner, (SheetBinding) secondary, (BottomSheetDialog) tertiary);
                break;
            default:
                // Any value other than 0 or 1 ends here, for example 2 or 7.
                onClick2((IntroTaskAdapter) owner, (LanguageItem) secondary, (IntroTaskAdapter.IntroTaskViewHolder) tertiary);
                break;
        }
    }

    private static void onClick0(ChatFragment this$0, SheetBinding sheetBinding, BottomSheetDialog sheetDialog) {
        // Null checks on all three captured values come first, so a missing one throws before the
        // input or sheet changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
        // The text is copied as a String, and the sheet is closed only after the input is set.
        this$0.getBinding().etChat.setText(sheetBinding.sixthPrompt.getText().toString());
        sheetDialog.dismiss();
    }

    private static void onClick1(ChatFragment this$0, SheetBinding sheetBinding, BottomSheetDialog sheetDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
        // Same steps as onClick0, taking the text from firstPrompt instead.
        this$0.getBinding().etChat.setText(sheetBinding.firstPrompt.getText().toString());
        sheetDialog.dismiss();
    }

    /**
     * Stores the item's title on the adapter's fragment and the row's adapter position on the
     * adapter, then rebinds the list so rows can redraw against the new selectedPosition.
     */
    private static void onClick2(IntroTaskAdapter this$0, LanguageItem item, RecyclerView.ViewHolder itemView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "this$1");
        this$0.fragment.selectedName = item.title;
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // a position, and that value would be stored as-is.
        this$0.selectedPosition = itemView.getAdapterPosition();
        // notifyDataSetChanged rebinds every row, not only the rows for the old and new selection.
        this$0.notifyDataSetChanged();
    }
}
