/*
 * Shows LanguageItem entries as cards in a RecyclerView. setTasks fills the adapter's own list and
 * forces a full rebind. onCreateViewHolder inflates item_ai_task and wraps its three required
 * child views in a PhotoCardBinding. onBindViewHolder copies the item's icon, caption and title
 * into those views and attaches an ActionClickListener (kind 5) that gets this adapter and the
 * row's item.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhotoCardBinding;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AiTaskFragment;

import app.ui.handlers.InterstitialAdLauncher;

import model.LanguageItem;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.ActionClickListener;

import views.ViewBinder;

import java.util.ArrayList;

public final class AiTaskAdapter extends RecyclerView.Adapter<AiTaskAdapter.AiTaskViewHolder> {

    /**
     * Gives the context used to resolve the tint color in onBindViewHolder; the constructor takes
     * an AiTaskFragment.
     */
    public final Fragment fragment;

    public final Function1<LanguageItem, Unit> onItemClick;
    /**
     * The adapter owns this list; setTasks copies elements into it, so later changes to the
     * caller's list do not show here until setTasks runs again.
     */
    public final ArrayList<LanguageItem> taskList;

    public AiTaskAdapter(AiTaskFragment fragment, InterstitialAdLauncher onItemClick) {
        this.fragment = fragment;
        this.onItemClick = onItemClick;
        this.taskList = new ArrayList<>();
    }

    /**
     * Clears first, then appends, so the result holds only the new elements. An empty list leaves
     * zero rows. notifyDataSetChanged rebinds every visible row because no finer change events are
     * sent.
     */
    public final void setTasks(ArrayList<LanguageItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.taskList.clear();
        this.taskList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.taskList.size();
    }

    @Override
    public void onBindViewHolder(AiTaskViewHolder holder, int position) {
        AiTaskViewHolder aiTaskViewHolder = holder;
        Intrinsics.checkNotNullParameter(aiTaskViewHolder, "holder");
        LanguageItem item = this.taskList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "taskList[position]");
        LanguageItem itemList = item;

        AiTaskViewHolder viewHolder = aiTaskViewHolder;
        PhotoCardBinding binding = viewHolder.binding;
        binding.photo.setImageResource(itemList.iconRes);
        binding.captionText.setText(itemList.caption);
        binding.titleText.setText(itemList.title);
        try {
            // Every branch sets the tint because holders are recycled: a photo tinted for the item
            // with id 4 would otherwise keep the tint when reused for another item. requireContext
            // throws IllegalStateException if the fragment is detached; the catch swallows that
            // and leaves the tint unchanged.
            if (itemList.id == 4) {
                binding.photo.setImageTintList(ContextCompat.getColorStateList(this.fragment.requireContext(), R.color.textColor));
            } else {
                binding.photo.setImageTintList(null);
            }
        } catch (Exception e) {
        }
        // A new listener on each bind ties the click to the item now shown in this recycled row.
        binding.root.setOnClickListener(new ActionClickListener(5, this, itemList));
    }

    public AiTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewGroup viewGroup = parent;
        View inflate = androidx.activity.e_2.a(parent, R.layout.item_ai_task, viewGroup, false);
        // i always holds the ID being looked up, so the exception names the first missing view.
        // For example, if desc is found but icon is not, i equals the icon ID when the throw runs.
        int i = R.id.desc;
        View findChildViewById = ViewBinder.findChildViewById(R.id.desc, inflate);
        if (findChildViewById != null) {
            i = androidx.recyclerview.R.id.icon;
            View iconProductPosition = ViewBinder.findChildViewById(androidx.recyclerview.R.id.icon, inflate);
            if (iconProductPosition != null) {
                i = androidx.recyclerview.R.id.title;
                View titles = ViewBinder.findChildViewById(androidx.recyclerview.R.id.title, inflate);
                if (titles != null) {
                    // The inflated root must be a CardView. Arguments are desc text, title text,
                    // root card and icon image, in that order.
                    return new AiTaskViewHolder(new PhotoCardBinding((TextView) findChildViewById, (TextView) titles, (CardView) inflate, (ImageFilterView) iconProductPosition));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Keeps the binding so each bind reuses the views found once in onCreateViewHolder.
     */
    public final class AiTaskViewHolder extends RecyclerView.ViewHolder {

        public final PhotoCardBinding binding;

        public AiTaskViewHolder(PhotoCardBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
