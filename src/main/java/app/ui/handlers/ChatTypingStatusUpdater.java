/*
 * Sets ChatFragment's onlineTv text from a loading flag: the typing string while the flag is true
 * and the online string while it is false. The class works both as a Kotlin one-argument function
 * and as a LiveData observer, and both paths run the same invoke.
 */
package app.ui.handlers;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.Observer;

/** Shows "typing" while a reply is loading and "online" otherwise. */
public final class ChatTypingStatusUpdater extends Lambda implements Function1, Observer<Boolean> {
    public final ChatFragment fragment;

    public ChatTypingStatusUpdater(ChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // A null value fails to unbox and throws NullPointerException.
        boolean isLoading = ((Boolean) p0).booleanValue();
        ChatFragment fragment = this.fragment;
        if (isLoading) {
            fragment.getBinding().onlineTv.setText(fragment.getString(R.string.typing));
        } else {
            fragment.getBinding().onlineTv.setText(fragment.getString(R.string.online));
        }
        return Unit.INSTANCE;
    }

    /** As the LiveData observer ChatFragment registers on loadingLiveData. */
    @Override
    public final void onChanged(Boolean isLoading) {
        invoke(isLoading);
    }
}
