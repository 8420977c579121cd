/*
 * Lists past conversations, one HistoriesEntity per row, through an AsyncListDiffer keyed by
 * ChatItemDiffCallback, so updates are diffed rather than redrawn whole. Each row shows a drawable
 * chosen from the friend field, the friend text as subtitle and the receiver's first message as
 * title. A row tap goes to ClickHandler with id 1, which passes the entity to onItemClick.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatUtils;
import app.chat.storage.HistoriesEntity;
import app.databinding.ImageTextPairBinding;
import app.ui.handlers.FriendsFragment;
import app.ui.handlers.OpenChatNavigator;

import com.aski.chatgpt.ai.chatbotx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBinder;

public final class FriendChatAdapter extends RecyclerView.Adapter {
   public final Function1<HistoriesEntity, Unit> onItemClick;
   /**
    * Both the count and binding read the differ's current list, so they agree after an update.
    */
   public final androidx.recyclerview.widget.AsyncListDiffer<HistoriesEntity> differ;

   public FriendChatAdapter(FriendsFragment friendsFragment, OpenChatNavigator onItemClick) {
      Intrinsics.checkNotNullParameter(friendsFragment, "fragment");
      this.onItemClick = onItemClick;
      ChatItemDiffCallback diffCallback = new ChatItemDiffCallback();
      this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
   }

   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      FriendChatViewHolder holder = (FriendChatViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.differ.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(item, "differ.currentList[position]");
      HistoriesEntity friendItem = (HistoriesEntity)item;
      ImageTextPairBinding binding = holder.binding;
      ImageFilterView userImage = binding.image;
      // The friend field drives both the avatar drawable and the subtitle.
      String chatId = friendItem.friend;
      // String.valueOf turns a null friend into the text "null", which is what friendDrawable and
      // the subtitle receive.
      int drawableId = ChatUtils.friendDrawable(String.valueOf(chatId));
      userImage.setImageResource(drawableId);
      String friendName = String.valueOf(chatId);
      binding.subtitle.setText(friendName);
      binding.title.setText(friendItem.receiverFirstMessage);
      // A new listener is made on each bind so the tap carries this row's entity.
      binding.root.setOnClickListener(new ClickHandler(1, this, friendItem));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View root = androidx.activity.e_2.a(parent, R.layout.item_friend_chat, parent, false);
      // missingId follows the lookup chain so the error names the first view that is absent.
      int missingId = R.id.lastMsgTimeTv;
      // lastMsgTimeTv must exist in the layout, though the binding does not keep it.
      TextView lastMessageTime = (TextView) ViewBinder.findChildViewById(R.id.lastMsgTimeTv, root);
      if (lastMessageTime != null) {
         missingId = R.id.userImg;
         ImageFilterView userImage = (ImageFilterView) ViewBinder.findChildViewById(R.id.userImg, root);
         if (userImage != null) {
            missingId = R.id.userMsgTv;
            TextView userMessage = (TextView) ViewBinder.findChildViewById(R.id.userMsgTv, root);
            if (userMessage != null) {
               missingId = R.id.userNameTv;
               TextView userName = (TextView) ViewBinder.findChildViewById(R.id.userNameTv, root);
               if (userName != null) {
                  ConstraintLayout layout = (ConstraintLayout) root;
                  ImageTextPairBinding binding = new ImageTextPairBinding(
                          layout, userImage, userMessage, userName);
                  return new FriendChatViewHolder(binding);
               }
            }
         }
      }
      String resourceName = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
      throw new NullPointerException(resourceName);
   }

   /**
    * Holds the row binding; its viewType constant 0 matches the adapter's single, default row
    * type.
    */
   public final class FriendChatViewHolder extends RecyclerView.ViewHolder {
      public final ImageTextPairBinding binding;
      public static final int viewType = 0;

      public FriendChatViewHolder(ImageTextPairBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
