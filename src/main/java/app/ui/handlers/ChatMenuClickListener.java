package app.ui.handlers;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.example.funsolchatgpt.ui.ChatFragment;

import util.TextHelper;

public final class ChatMenuClickListener implements View.OnClickListener {
   public final int index;
   public final ChatFragment fragment;

   @Override
   public final void onClick(View view) {
      int index = this.index;
      ChatFragment fragment = this.fragment;
      // Index 0 launches ChatKeyboardHider on the fragment's lifecycle scope. Any other index
      // dismisses the popup and launches sharing with a header-seeded builder.
      switch(index) {
         case 0: {
            int defaultIndex = ChatFragment.DEFAULT_INDEX;
            sc.j_2.f(fragment, "this$0");
            LifecycleCoroutineScopeImpl scope = ae.u_2.l(fragment);
            id.c_2 defaultDispatcher = cd.o0_2.a;
            cd.f_2.c(scope, hd.n_2.a, new ChatKeyboardHider(fragment, null), 2);
            return;
         }
         default: {
            int defaultIndex = ChatFragment.DEFAULT_INDEX;
            sc.j_2.f(fragment, "this$0");
            PopupWindow popup = fragment.popupMenu;
            // The popup may never have been created, so it can be null.
            if (popup != null) {
               popup.dismiss();
            }

            StringBuilder builder = TextHelper.newBuilder("ASKI Conversation:\n");
            cd.f_2.c(ae.u_2.l(fragment), cd.o0_2.b, new ChatShareCoroutine(fragment, builder, null), 2);
            return;
         }
      }
   }

   public ChatMenuClickListener(ChatFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }
}
