/*
 * Wraps the AI Art tab's layout in typed view references. inflate builds R.layout.fragment_ai_art
 * and passes the root to bind. bind checks nineteen child ids one by one and throws on the first
 * one that is absent. On success the root NestedScrollView is stored twice, as root and as
 * detailScroll, beside the nineteen found views. The ad views (admobContainer, the loadingAd
 * shimmer and parentNativeContainerHome) live in the same instance as the prompt, style,
 * inspiration and download views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The AI Art tab (R.layout.fragment_ai_art): prompt, styles, generate buttons, inspirations, downloads and the
 * native ad slot. The root scroll view has the id detailScroll, so detailScroll and root are one view.
 * Callers that use ShimmerHistoryBinding mean this binding.
 */
public final class FragmentAiArtBinding implements ViewBinding {
    /**
     * This is the scroll view handed to bind. detailScroll holds the same object, so work done
     * through either field affects the one view.
     */
    @NonNull
    public final NestedScrollView root;

    /**
     * Found under R.id.admob_container. The id has an underscore that the field name drops, so the
     * two are spelled differently.
     */
    @NonNull
    public final FrameLayout admobContainer;

    @NonNull
    public final ConstraintLayout advanceSettingBtn;

    /** The prompt's character count (ShimmerHistoryBinding callers say emptyText). */
    @NonNull
    public final TextView charTv;

    /** Copies the prompt (ShimmerHistoryBinding callers say emptyIcon). */
    @NonNull
    public final ImageView copyIv;

    @NonNull
    public final TextView downloadsRefT;

    @NonNull
    public final RecyclerView downloadsRv;

    /** Generate (AiArtAnimateViews says dateText). */
    @NonNull
    public final TextView generateBtn;

    /** Generate after an ad (AiArtAnimateViews says toolbar). */
    @NonNull
    public final ConstraintLayout generateImgBtn;

    @NonNull
    public final ImageView ideasIv;

    @NonNull
    public final RecyclerView inspirationRv;

    @NonNull
    public final TextView inspirationsRefT;

    /**
     * Found under R.id.loading_ad, another id whose underscore the field name drops.
     */
    @NonNull
    public final ShimmerFrameLayout loadingAd;

    @NonNull
    public final ConstraintLayout parentNativeContainerHome;

    /** The prompt (some callers say searchInput, promptInput or inputText). */
    @NonNull
    public final EditText promptEt;

    @NonNull
    public final TextView seeAll1;

    /** Shares the prompt (ShimmerHistoryBinding callers say searchIcon). */
    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final ShimmerFrameLayout shimmerArtStyle;

    @NonNull
    public final TextView styleRefT;

    @NonNull
    public final RecyclerView stylesRv;

    /** the root view itself */
    @NonNull
    public final NestedScrollView detailScroll;

    /**
     * Private. It takes the root first and detailScroll last, and bind passes rootView in both
     * places. Adding a view means changing the fields, this list and the call in bind together.
     */
    private FragmentAiArtBinding(@NonNull NestedScrollView root, @NonNull FrameLayout admobContainer, @NonNull ConstraintLayout advanceSettingBtn, @NonNull TextView charTv, @NonNull ImageView copyIv, @NonNull TextView downloadsRefT, @NonNull RecyclerView downloadsRv, @NonNull TextView generateBtn, @NonNull ConstraintLayout generateImgBtn, @NonNull ImageView ideasIv, @NonNull RecyclerView inspirationRv, @NonNull TextView inspirationsRefT, @NonNull ShimmerFrameLayout loadingAd, @NonNull ConstraintLayout parentNativeContainerHome, @NonNull EditText promptEt, @NonNull TextView seeAll1, @NonNull ImageView shareIv, @NonNull ShimmerFrameLayout shimmerArtStyle, @NonNull TextView styleRefT, @NonNull RecyclerView stylesRv, @NonNull NestedScrollView detailScroll) {
        this.root = root;
        this.admobContainer = admobContainer;
        this.advanceSettingBtn = advanceSettingBtn;
        this.charTv = charTv;
        this.copyIv = copyIv;
        this.downloadsRefT = downloadsRefT;
        this.downloadsRv = downloadsRv;
        this.generateBtn = generateBtn;
        this.generateImgBtn = generateImgBtn;
        this.ideasIv = ideasIv;
        this.inspirationRv = inspirationRv;
        this.inspirationsRefT = inspirationsRefT;
        this.loadingAd = loadingAd;
        this.parentNativeContainerHome = parentNativeContainerHome;
        this.promptEt = promptEt;
        this.seeAll1 = seeAll1;
        this.shareIv = shareIv;
        this.shimmerArtStyle = shimmerArtStyle;
        this.styleRefT = styleRefT;
        this.stylesRv = stylesRv;
        this.detailScroll = detailScroll;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAiArtBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
        // view is added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiArtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new view rather than parent; bind must
        // search from the layout's own root.
        View root = inflater.inflate(R.layout.fragment_ai_art, parent, false);
        // parent is dereferenced here, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FragmentAiArtBinding bind(@NonNull View rootView) {
        // Holds the last id tried. After a break it names the lookup that returned null.
        int id;
        // The lookups run in this fixed order, and the first null one ends the block. A layout
        // missing both charTv and stylesRv therefore reports only charTv. Nothing is looked up for
        // detailScroll; it is taken from rootView below.
        missingId: {
            id = R.id.admob_container;
            FrameLayout admobContainer = ViewBinder.findChildViewById(id, rootView);
            if (admobContainer == null) {
                break missingId;
            }
            id = R.id.advanceSettingBtn;
            ConstraintLayout advanceSettingBtn = ViewBinder.findChildViewById(id, rootView);
            if (advanceSettingBtn == null) {
                break missingId;
            }
            id = R.id.charTv;
            TextView charTv = ViewBinder.findChildViewById(id, rootView);
            if (charTv == null) {
                break missingId;
            }
            id = R.id.copyIv;
            ImageView copyIv = ViewBinder.findChildViewById(id, rootView);
            if (copyIv == null) {
                break missingId;
            }
            id = R.id.downloadsRefT;
            TextView downloadsRefT = ViewBinder.findChildViewById(id, rootView);
            if (downloadsRefT == null) {
                break missingId;
            }
            id = R.id.downloadsRv;
            RecyclerView downloadsRv = ViewBinder.findChildViewById(id, rootView);
            if (downloadsRv == null) {
                break missingId;
            }
            id = R.id.generateBtn;
            TextView generateBtn = ViewBinder.findChildViewById(id, rootView);
            if (generateBtn == null) {
                break missingId;
            }
            id = R.id.generateImgBtn;
            ConstraintLayout generateImgBtn = ViewBinder.findChildViewById(id, rootView);
            if (generateImgBtn == null) {
                break missingId;
            }
            id = R.id.ideasIv;
            ImageView ideasIv = ViewBinder.findChildViewById(id, rootView);
            if (ideasIv == null) {
                break missingId;
            }
            id = R.id.inspirationRv;
            RecyclerView inspirationRv = ViewBinder.findChildViewById(id, rootView);
            if (inspirationRv == null) {
                break missingId;
            }
            id = R.id.inspirationsRefT;
            TextView inspirationsRefT = ViewBinder.findChildViewById(id, rootView);
            if (inspirationsRefT == null) {
                break missingId;
            }
            // The field name drops this id's underscore, as with admob_container.
            id = R.id.loading_ad;
            ShimmerFrameLayout loadingAd = ViewBinder.findChildViewById(id, rootView);
            if (loadingAd == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHome = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHome == null) {
                break missingId;
            }
            id = R.id.promptEt;
            EditText promptEt = ViewBinder.findChildViewById(id, rootView);
            if (promptEt == null) {
                break missingId;
            }
            id = R.id.seeAll1;
            TextView seeAll1 = ViewBinder.findChildViewById(id, rootView);
            if (seeAll1 == null) {
                break missingId;
            }
            id = R.id.shareIv;
            ImageView shareIv = ViewBinder.findChildViewById(id, rootView);
            if (shareIv == null) {
                break missingId;
            }
            id = R.id.shimmerArtStyle;
            ShimmerFrameLayout shimmerArtStyle = ViewBinder.findChildViewById(id, rootView);
            if (shimmerArtStyle == null) {
                break missingId;
            }
            id = R.id.styleRefT;
            TextView styleRefT = ViewBinder.findChildViewById(id, rootView);
            if (styleRefT == null) {
                break missingId;
            }
            id = R.id.stylesRv;
            RecyclerView stylesRv = ViewBinder.findChildViewById(id, rootView);
            if (stylesRv == null) {
                break missingId;
            }
            // No lookup is done for detailScroll. The cast throws ClassCastException if the root
            // is not a NestedScrollView, before any binding is built.
            NestedScrollView detailScroll = (NestedScrollView) rootView;
            // rootView is passed as both root and detailScroll, so the two fields are the same
            // object.
            return new FragmentAiArtBinding((NestedScrollView) rootView, admobContainer, advanceSettingBtn, charTv, copyIv, downloadsRefT, downloadsRv, generateBtn, generateImgBtn, ideasIv, inspirationRv, inspirationsRefT, loadingAd, parentNativeContainerHome, promptEt, seeAll1, shareIv, shimmerArtStyle, styleRefT, stylesRv, detailScroll);
        }
        // getResourceName returns the full package:type/entry name; a missing prompt view would
        // give a name ending in id/promptEt.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps every @NonNull field of an existing binding
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
