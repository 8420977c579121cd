/*
 * Click handler for two chat menu actions, chosen by index. Both start coroutines in the
 * fragment's lifecycle scope, so they are cancelled when that lifecycle is destroyed. Index 0 runs
 * ChatKeyboardHider on the main dispatcher. Any other index closes the popup menu and runs
 * ChatShareCoroutine on the IO dispatcher with a text buffer.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.funsolchatgpt.ui.ChatFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ChatMenuClickListener implements View.OnClickListener {
   public final int index;
   public final ChatFragment fragment;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      ChatFragment fragment = this.fragment;
      switch(index) {
         case 0: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ChatKeyboardHider(fragment, null));
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            PopupWindow popup = fragment.popupMenu;
            // The popup may not exist yet, hence the null check before dismiss.
            if (popup != null) {
               popup.dismiss();
            }

            // The buffer starts with a fixed header line and is handed to ChatShareCoroutine,
            // which runs off the main thread on the IO dispatcher.
            StringBuilder builder = new StringBuilder("ASKI Conversation:\n");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChatShareCoroutine(fragment, builder, null));
            return;
         }
      }
   }

   public ChatMenuClickListener(ChatFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
