/*
 * Zero-argument action that fills the art prompt field with a random entry from the fragment's
 * samplePrompts list.
 */
package app.ui.handlers;

public final class PromptTextSyncAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AiArtFragment fragment;

    public PromptTextSyncAction(AiArtFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Puts a random sample prompt in the field, drawing once more if it equals the current text
    @Override
    public final Object invoke() {
        // random throws NoSuchElementException if samplePrompts is empty.
        String findPrompt = (String) kotlin.collections.CollectionsKt.random(this.fragment.samplePrompts, kotlin.random.Random.Default);
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.getBinding().promptEt.getText().toString(), findPrompt)) {
            // The second draw is not compared, so it can still match: with a single sample, the
            // field is set to the same text again.
            this.fragment.getBinding().promptEt.setText((CharSequence) kotlin.collections.CollectionsKt.random(this.fragment.samplePrompts, kotlin.random.Random.Default));
        } else {
            this.fragment.getBinding().promptEt.setText(findPrompt);
        }
        return kotlin.Unit.INSTANCE;
    }
}
