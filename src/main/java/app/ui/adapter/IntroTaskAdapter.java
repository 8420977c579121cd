/*
 * Single-selection list of LanguageItem tasks for onboarding. onCreateViewHolder inflates
 * item_intro_task and builds a CheckItemBinding from four required child views. onBindViewHolder
 * fills icon, subtitle and title, then compares selectedPosition with the holder's position. The
 * matching row gets the border_task_intro background and a checked box; every other row gets
 * round_app_20_corner and an unchecked box. Clicks go to a RecyclerClickListener (kind 2) that
 * gets the adapter, the item and the holder.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckItemBinding;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.onBoarding.TaskOnBoarding;

import app.ui.handlers.RecyclerClickListener;

import app.callback.TaskSelectCallback;

import model.LanguageItem;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import views.ViewBinder;

public final class IntroTaskAdapter extends RecyclerView.Adapter<IntroTaskAdapter.IntroTaskViewHolder> {

    /**
     * Supplies the context used to load the row drawables.
     */
    public final TaskOnBoarding fragment;

    /**
     * Task-selection callback taken from the constructor.
     */
    public final Function1<LanguageItem, Unit> onItemClick;

    // -1 while no task is selected
    public int selectedPosition;
    /**
     * Source of all rows; it starts empty, so the list shows zero rows until elements are added.
     */
    public final ArrayList<LanguageItem> taskList;

    public IntroTaskAdapter(TaskOnBoarding fragment, TaskSelectCallback callbackClick) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callbackClick, "callbackClick");
        this.fragment = fragment;
        this.onItemClick = callbackClick;
        this.taskList = new ArrayList<>();
        // Starting at -1 makes the first binds draw every row unselected.
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.taskList.size();
    }

    @Override
    public void onBindViewHolder(IntroTaskViewHolder holder, int position) {
        IntroTaskViewHolder introTaskViewHolder = holder;
        Intrinsics.checkNotNullParameter(introTaskViewHolder, "holder");
        LanguageItem item = this.taskList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "taskList[position]");
        LanguageItem itemList = item;

        IntroTaskViewHolder viewHolder = introTaskViewHolder;
        CheckItemBinding binding = viewHolder.binding;
        binding.image.setImageResource(itemList.iconRes);
        binding.subtitle.setText(itemList.caption);
        binding.title.setText(itemList.title);

        // Each branch sets both the background and the check state, because recycled holders keep
        // their last state. Without the unselected branches, a row reused from the highlighted one
        // would stay highlighted. Example: with selectedPosition 2, row 2 gets the border and a
        // check, and rows 0, 1 and 3 get the rounded background and no check.
        if (selectedPosition != -1) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder's position
            // is pending. The outer check rules out -1, so a pending holder is drawn unselected.
            if (selectedPosition == holder.getAdapterPosition()) {
                binding.container.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.border_task_intro));
                binding.checkBox.setChecked(true);
            } else {
                binding.container.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.round_app_20_corner));
                binding.checkBox.setChecked(false);
            }
        } else {
            binding.container.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.round_app_20_corner));
            binding.checkBox.setChecked(false);
        }

        // The holder is passed so the listener can read the row's position when the click happens,
        // not only at bind time.
        binding.container.setOnClickListener(new RecyclerClickListener(this, itemList, introTaskViewHolder, 2));
    }

    public IntroTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewGroup viewGroup = parent;
        View inflate = androidx.activity.e_2.a(parent, R.layout.item_intro_task, viewGroup, false);
        // i tracks the ID being looked up, in the order check, desc, icon, title, so the exception
        // names the first view that is missing.
        int i = R.id.check;
        View findChildViewById = ViewBinder.findChildViewById(R.id.check, inflate);
        if (findChildViewById != null) {
            i = R.id.desc;
            View description = ViewBinder.findChildViewById(R.id.desc, inflate);
            if (description != null) {
                i = androidx.recyclerview.R.id.icon;
                View iconProductPosition = ViewBinder.findChildViewById(androidx.recyclerview.R.id.icon, inflate);
                if (iconProductPosition != null) {
                    // The root must be a ConstraintLayout. It is passed as both root and
                    // container, so the background set on container paints the whole row.
                    ConstraintLayout containers = (ConstraintLayout) inflate;
                    i = androidx.recyclerview.R.id.title;
                    View titles = ViewBinder.findChildViewById(androidx.recyclerview.R.id.title, inflate);
                    if (titles != null) {
                        return new IntroTaskViewHolder(new CheckItemBinding(containers, (CheckBox) findChildViewById, (TextView) description, (ImageFilterView) iconProductPosition, containers, (TextView) titles));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final class IntroTaskViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;

        public final CheckItemBinding binding;

        public IntroTaskViewHolder(CheckItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
