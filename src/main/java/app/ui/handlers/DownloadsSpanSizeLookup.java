package app.ui.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import app.chat.storage.ImageEntity;

/**
 * Span size lookup for the downloads RecyclerView.
 * Items whose prompt is empty or "m" span both columns (2), other items 1; positions outside the list get 0.
 */
public final class DownloadsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final com.example.funsolchatgpt.ui.DownloadsFragment fragment;

    public DownloadsSpanSizeLookup(com.example.funsolchatgpt.ui.DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // Any exception while the items are read gives a span of 0 instead of propagating into the
        // grid layout.
        try {
            com.example.funsolchatgpt.ui.DownloadsFragment f = fragment;
            // With 5 items, position 5 gives 0. A prompt of "" or "m" gives 2 and any other prompt
            // gives 1.
            return ((f.getItems().isEmpty()) || f.getItems().size() <= position)
                    ? 0
                    : (kotlin.jvm.internal.Intrinsics.areEqual(((ImageEntity) f.getItems().get(position)).prompt, "") || kotlin.jvm.internal.Intrinsics.areEqual(((ImageEntity) f.getItems().get(position)).prompt, "m")) ? 2 : 1;
        } catch (Exception ignored) {
            return 0;
        }
    }
}
