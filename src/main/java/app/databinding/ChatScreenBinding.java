/*
 * Gives typed access to the views of the fragment_art_result layout. inflate builds the view tree
 * and hands its root to bind, which looks up each required child by id in a fixed order and passes
 * them to the constructor once all are found. The constructor also stores each view under a second
 * name, the name of its id, so both names refer to one object. firstPulseView and secondPulseView
 * are not constructor arguments, so bind assigns them just after construction. If any lookup
 * yields null, bind stops at that id and throws, naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.aski.chatgpt.ai.chatbotx.R;
import views.ViewBinder;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public final class ChatScreenBinding {
    /**
     * This is the layout's top view. bind casts the view it is given to ConstraintLayout and
     * stores it here, and getRoot returns it.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final ScrollView scrollContainer;
    @NonNull public final ImageView logo;
    @NonNull public final ImageFilterView firstImage;
    @NonNull public final ImageFilterView secondImage;
    @NonNull public final EditText messageInput;
    @NonNull public final ImageView attachIcon;
    @NonNull public final ImageFilterView avatarImage;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final TextView subtitleText;
    @NonNull public final RecyclerView messageList;
    @NonNull public final TextView emptyText;
    @NonNull public final LottieAnimationView loadingAnimation;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final ImageFilterView promptImage;
    @NonNull public final RecyclerView suggestionList;
    @NonNull public final TextView hintText;
    @NonNull public final ViewPager2 pager;
    /**
     * A ConstraintLayout Group changes the visibility of the views it references and draws nothing
     * itself. This same object is also reachable as watermark.
     */
    @NonNull public final Group groupHeader;
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * Takes the root and then twenty views, in the order bind finds them. Nothing here checks the
     * arguments, so any other caller must pass the matching views.
     */
    public ChatScreenBinding(@NonNull ConstraintLayout root,@NonNull ScrollView scrollContainer,@NonNull ImageView logo,@NonNull ImageFilterView firstImage,@NonNull ImageFilterView secondImage,@NonNull EditText messageInput,@NonNull ImageView attachIcon,@NonNull ImageFilterView avatarImage,@NonNull TextView titleText,@NonNull ConstraintLayout headerLayout,@NonNull TextView subtitleText,@NonNull RecyclerView messageList,@NonNull TextView emptyText,@NonNull LottieAnimationView loadingAnimation,@NonNull ConstraintLayout footerLayout,@NonNull ImageFilterView promptImage,@NonNull RecyclerView suggestionList,@NonNull TextView hintText,@NonNull ViewPager2 pager,@NonNull Group groupHeader,@NonNull ConstraintLayout contentLayout){
        this.root=root; this.scrollContainer=scrollContainer; this.logo=logo; this.firstImage=firstImage; this.secondImage=secondImage;
        this.messageInput=messageInput; this.attachIcon=attachIcon; this.avatarImage=avatarImage; this.titleText=titleText;
        this.headerLayout=headerLayout; this.subtitleText=subtitleText; this.messageList=messageList; this.emptyText=emptyText;
        this.loadingAnimation=loadingAnimation; this.footerLayout=footerLayout; this.promptImage=promptImage; this.suggestionList=suggestionList;
        this.hintText=hintText; this.pager=pager; this.groupHeader=groupHeader; this.contentLayout=contentLayout;
        // Each view is stored again under the name of the id bind found it by. scrollContainer and
        // allViews, logo and back, and so on are the same object, so a change made through either
        // name shows under both.
        this.allViews = scrollContainer;
        this.back = logo;
        this.downloadBtn = firstImage;
        this.downloadImg = secondImage;
        this.editPromptEt = messageInput;
        this.flag = attachIcon;
        this.forward = avatarImage;
        this.generateBtn = titleText;
        this.generateBtn2 = headerLayout;
        this.imageNoTv = subtitleText;
        this.inspirationRv = messageList;
        this.inspirationsRefT = emptyText;
        this.phLottie = loadingAnimation;
        this.placeHolder = footerLayout;
        this.previous = promptImage;
        this.resultsRv = suggestionList;
        this.tv1 = hintText;
        this.viewPager = pager;
        this.watermark = groupHeader;
        this.watermarkLogo = contentLayout;
        // These last three lines add a third name: scrollContainer, messageInput and
        // suggestionList are also scrollView, promptText and resultList.
        this.scrollView = scrollContainer;
        this.promptText = messageInput;
        this.resultList = suggestionList;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final ScrollView allViews;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageFilterView downloadBtn;
    @NonNull
    public final ImageFilterView downloadImg;
    @NonNull
    public final EditText editPromptEt;
    @NonNull
    public final ImageView flag;
    @NonNull
    public final ImageFilterView forward;
    @NonNull
    public final TextView generateBtn;
    /**
     * A ConstraintLayout, not a TextView like generateBtn, and the same object as headerLayout.
     */
    @NonNull
    public final ConstraintLayout generateBtn2;
    @NonNull
    public final TextView imageNoTv;
    @NonNull
    public final RecyclerView inspirationRv;
    @NonNull
    public final TextView inspirationsRefT;
    @NonNull
    public final LottieAnimationView phLottie;
    @NonNull
    public final ConstraintLayout placeHolder;
    @NonNull
    public final ImageFilterView previous;
    @NonNull
    public final RecyclerView resultsRv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final Group watermark;
    @NonNull
    public final ConstraintLayout watermarkLogo;
    /**
     * The same object as scrollContainer and allViews.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final EditText promptText;
    @NonNull
    public final RecyclerView resultList;

    /** Set by bind() (no constructor argument). */
    @NonNull
    public View firstPulseView;

    /** Set by bind() (no constructor argument). */
    @NonNull
    public View secondPulseView;

    /**
     * Returns the same ConstraintLayout that bind received as rootView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the XML layout_width and layout_height of the root are ignored, and the
     * returned tree is not placed in any hierarchy.
     */
    @NonNull
    public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because addView is then called on
     * it.
     */
    @NonNull
    public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This call never attaches. parent, when given, only supplies layout params for the root.
        // Attaching happens separately below, so bind always gets the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_art_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view fails here, when the binding is created, not on first use.
        return bind(root);
    }

    /**
     * Looks up every view of R.layout.fragment_art_result by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static ChatScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup yields null, the break leaves it
        // pointing at that missing view.
        int id;
        // This is a labeled block: each break skips every later lookup and the return, and lands
        // on the throw below.
        missingId: {
            // Lookups run in field order and stop at the first null, so only the first missing
            // view is reported even if several are absent.
            id = R.id.allViews;
            ScrollView allViewsView = ViewBinder.findChildViewById(id, rootView);
            if (allViewsView == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView backView = ViewBinder.findChildViewById(id, rootView);
            if (backView == null) {
                break missingId;
            }
            id = R.id.downloadBtn;
            ImageFilterView downloadBtnView = ViewBinder.findChildViewById(id, rootView);
            if (downloadBtnView == null) {
                break missingId;
            }
            id = R.id.downloadImg;
            ImageFilterView downloadImgView = ViewBinder.findChildViewById(id, rootView);
            if (downloadImgView == null) {
                break missingId;
            }
            id = R.id.editPromptEt;
            EditText editPromptEtView = ViewBinder.findChildViewById(id, rootView);
            if (editPromptEtView == null) {
                break missingId;
            }
            id = R.id.flag;
            ImageView flagView = ViewBinder.findChildViewById(id, rootView);
            if (flagView == null) {
                break missingId;
            }
            id = R.id.forward;
            ImageFilterView forwardView = ViewBinder.findChildViewById(id, rootView);
            if (forwardView == null) {
                break missingId;
            }
            id = R.id.generateBtn;
            TextView generateBtnView = ViewBinder.findChildViewById(id, rootView);
            if (generateBtnView == null) {
                break missingId;
            }
            id = R.id.generateBtn2;
            ConstraintLayout generateBtn2View = ViewBinder.findChildViewById(id, rootView);
            if (generateBtn2View == null) {
                break missingId;
            }
            id = R.id.imageNoTv;
            TextView imageNoTvView = ViewBinder.findChildViewById(id, rootView);
            if (imageNoTvView == null) {
                break missingId;
            }
            id = R.id.inspirationRv;
            RecyclerView inspirationRvView = ViewBinder.findChildViewById(id, rootView);
            if (inspirationRvView == null) {
                break missingId;
            }
            id = R.id.inspirationsRefT;
            TextView inspirationsRefTView = ViewBinder.findChildViewById(id, rootView);
            if (inspirationsRefTView == null) {
                break missingId;
            }
            id = R.id.phLottie;
            LottieAnimationView phLottieView = ViewBinder.findChildViewById(id, rootView);
            if (phLottieView == null) {
                break missingId;
            }
            id = R.id.placeHolder;
            ConstraintLayout placeHolderView = ViewBinder.findChildViewById(id, rootView);
            if (placeHolderView == null) {
                break missingId;
            }
            id = R.id.previous;
            ImageFilterView previousView = ViewBinder.findChildViewById(id, rootView);
            if (previousView == null) {
                break missingId;
            }
            id = R.id.resultsRv;
            RecyclerView resultsRvView = ViewBinder.findChildViewById(id, rootView);
            if (resultsRvView == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1View = ViewBinder.findChildViewById(id, rootView);
            if (tv1View == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPagerView = ViewBinder.findChildViewById(id, rootView);
            if (viewPagerView == null) {
                break missingId;
            }
            id = R.id.watermark;
            Group watermarkView = ViewBinder.findChildViewById(id, rootView);
            if (watermarkView == null) {
                break missingId;
            }
            id = R.id.watermarkLogo;
            ConstraintLayout watermarkLogoView = ViewBinder.findChildViewById(id, rootView);
            if (watermarkLogoView == null) {
                break missingId;
            }
            // firstPulseView and secondPulseView are required like the rest, but they are not
            // constructor arguments.
            id = R.id.firstPulseView;
            View firstPulseViewView = ViewBinder.findChildViewById(id, rootView);
            if (firstPulseViewView == null) {
                break missingId;
            }
            id = R.id.secondPulseView;
            View secondPulseViewView = ViewBinder.findChildViewById(id, rootView);
            if (secondPulseViewView == null) {
                break missingId;
            }
            // Reached only after all twenty-two lookups succeed. rootView must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            ChatScreenBinding binding = new ChatScreenBinding((ConstraintLayout) rootView, allViewsView, backView, downloadBtnView, downloadImgView, editPromptEtView, flagView, forwardView, generateBtnView, generateBtn2View, imageNoTvView, inspirationRvView, inspirationsRefTView, phLottieView, placeHolderView, previousView, resultsRvView, tv1View, viewPagerView, watermarkView, watermarkLogoView);
            // These are set after construction, so the two pulse fields hold null until these
            // lines run. Code that builds the binding through the constructor directly must set
            // them itself.
            binding.firstPulseView = firstPulseViewView;
            binding.secondPulseView = secondPulseViewView;
            return binding;
        }
        // Example: if the view with R.id.flag is absent, id still equals R.id.flag here.
        // getResourceName then gives its full name in package:type/entry form, which is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The absent view is reported as a NullPointerException instead of returning a binding
        // with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
