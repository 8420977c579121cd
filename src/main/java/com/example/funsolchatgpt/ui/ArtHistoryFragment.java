/*
 * Screen built around a RecyclerView filled by ArtHistoryAdapter. Its view comes from a lazily
 * inflated binding. A DbViewModel is obtained lazily from the host activity's store, so the
 * activity shares it rather than the fragment owning it. When the view is created, the adapter is
 * attached, ArtHistoryInitCoroutine is started on the IO dispatcher in the fragment's lifecycle
 * scope, and a back-press callback tied to the view lifecycle is registered.
 */
package com.example.funsolchatgpt.ui;

import app.ui.adapter.ArtHistoryAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.applovin.impl.mediation.debugger.ui.testmode.c_2;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.db.DbViewModel;
import views.ViewBinder;

import app.databinding.RecyclerPanelBinding;

import app.ui.handlers.ArtHistoryBackCallback;
import app.ui.handlers.ArtHistoryInitCoroutine;
import app.ui.handlers.HiltFragmentBase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ArtHistoryFragment extends HiltFragmentBase {
    public static final int NONE;
    /**
     * Set in onViewCreated and registered with the activity's back dispatcher there.
     */
    public ArtHistoryBackCallback onBackPressedCallback;
    public ArtHistoryAdapter historyAdapter;
    /**
     * Inflated on the first getBinding call, normally from onCreateView; every later call on this
     * fragment returns the same binding.
     */
    public final Lazy binding = LazyKt.lazy(new ArtHistoryFragment.BindingInitializer(this));
    public final Lazy viewModel;

    static {
        NONE = 0;
    }

    public ArtHistoryFragment() {
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(this);
        // All three providers call requireActivity, but createViewModelLazy runs them only on the
        // first viewModel.getValue, so building the lazy here, before the fragment is attached,
        // does not throw.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DbViewModel.class), storeProvider, extrasProvider, new ViewModelFactoryProvider(this));
    }

    public final RecyclerPanelBinding getBinding() {
        return (RecyclerPanelBinding)this.binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater and container arguments are not used for inflation; the binding inflates
        // with the fragment's own layout inflater and no parent.
        ConstraintLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.historyAdapter = new ArtHistoryAdapter(this);
        RecyclerView recycler = this.getBinding().recyclerViewHistory;
        ArtHistoryAdapter historyAdapter = this.historyAdapter;
        // The field was just assigned from a constructor call, so this check always passes and the
        // else branch always runs.
        if (historyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        } else {
            recycler.setAdapter(historyAdapter);
            // Runs on the IO dispatcher in the fragment's own lifecycle scope, so it is cancelled
            // when the fragment is destroyed, not when only its view is.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ArtHistoryInitCoroutine(this, null));
            this.getBinding().ivBackHistory.setOnClickListener(new c_2(this, 4));
            this.onBackPressedCallback = new ArtHistoryBackCallback(this);
            ComponentActivity activity = this.getActivity();
            // When the fragment is not attached, no back callback is registered.
            if (activity != null) {
                OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                if (dispatcher != null) {
                    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                    ArtHistoryBackCallback callback = this.onBackPressedCallback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                        throw null;
                    }
                    // Tied to the view lifecycle owner, so the callback is removed when the view
                    // is destroyed and a new one is added on the next onViewCreated.
                    dispatcher.addCallback(viewLifecycleOwner, callback);
                }
            }

            // replaces the click listener set above
            this.getBinding().ivBackHistory.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 4));
        }
    }

    static final class BindingInitializer extends Lambda implements Function0 {
        final ArtHistoryFragment this$0;

        BindingInitializer(ArtHistoryFragment fragment) {
            super(0);
            this.this$0 = fragment;
        }

        @Override
        public final RecyclerPanelBinding invoke() {
            // Inflated with no parent and not attached; each required child is then looked up in
            // turn, and id always holds the one being sought.
            View view = this.this$0.getLayoutInflater().inflate(R.layout.fragment_art_history, null, false);
            int id = R.id.ivBackHistory;
            ImageView backButton = (ImageView)ViewBinder.findChildViewById(id, view);
            if (backButton != null) {
                id = R.id.noHistory;
                LinearLayout noHistory = (LinearLayout)ViewBinder.findChildViewById(id, view);
                if (noHistory != null) {
                    id = R.id.recyclerViewHistory;
                    RecyclerView recyclerView = (RecyclerView)ViewBinder.findChildViewById(id, view);
                    if (recyclerView != null) {
                        id = R.id.toolBarHistory;
                        LinearLayout toolBar = (LinearLayout)ViewBinder.findChildViewById(id, view);
                        if (toolBar != null) {
                            return new RecyclerPanelBinding((ConstraintLayout)view, backButton, noHistory, recyclerView);
                        }
                    }
                }
            }

            // Reached when any lookup returns null; because id was updated before each lookup, the
            // message names the first missing view, so a layout lacking noHistory reports that id.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
