package app.ui.handlers;

public final class PromptTextSyncAction extends sc.k_2 implements rc.a_2 {

    public final AiArtFragment fragment;

    public PromptTextSyncAction(AiArtFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Puts a random sample prompt in the field, drawing once more if it equals the current text
    @Override
    public final Object invoke() {
        String findPrompt = (String) gc.q_2.o0(this.fragment.samplePrompts, vc.c_2.a);
        // Only one redraw is made, so the new text can still equal the old one. A repeat is less
        // likely, not ruled out.
        if (sc.j_2.a(this.fragment.getBinding().promptEt.getText().toString(), findPrompt)) {
            this.fragment.getBinding().promptEt.setText((CharSequence) gc.q_2.o0(this.fragment.samplePrompts, vc.c_2.a));
        } else {
            this.fragment.getBinding().promptEt.setText(findPrompt);
        }
        return fc.u_2.a;
    }
}
