package app.databinding;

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

/**
 * Holds every view of the chat screen. Each field is final and set only in the constructor, so a
 * binding keeps the same views for its whole lifetime.
 */
public final class ChatScreenBinding {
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
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views
     * it references.
     */
    @NonNull public final Group groupHeader;
    @NonNull public final ConstraintLayout contentLayout;
    /**
     * Twenty-one arguments, many with a shared type: four ImageFilterViews, four
     * ConstraintLayouts, four TextViews and two RecyclerViews. The compiler cannot catch a swap
     * among same-typed arguments, so callers must keep exactly the declared order.
     */
    public ChatScreenBinding(@NonNull ConstraintLayout root,@NonNull ScrollView scrollContainer,@NonNull ImageView logo,@NonNull ImageFilterView firstImage,@NonNull ImageFilterView secondImage,@NonNull EditText messageInput,@NonNull ImageView attachIcon,@NonNull ImageFilterView avatarImage,@NonNull TextView titleText,@NonNull ConstraintLayout headerLayout,@NonNull TextView subtitleText,@NonNull RecyclerView messageList,@NonNull TextView emptyText,@NonNull LottieAnimationView loadingAnimation,@NonNull ConstraintLayout footerLayout,@NonNull ImageFilterView promptImage,@NonNull RecyclerView suggestionList,@NonNull TextView hintText,@NonNull ViewPager2 pager,@NonNull Group groupHeader,@NonNull ConstraintLayout contentLayout){
        this.root=root; this.scrollContainer=scrollContainer; this.logo=logo; this.firstImage=firstImage; this.secondImage=secondImage;
        this.messageInput=messageInput; this.attachIcon=attachIcon; this.avatarImage=avatarImage; this.titleText=titleText;
        this.headerLayout=headerLayout; this.subtitleText=subtitleText; this.messageList=messageList; this.emptyText=emptyText;
        this.loadingAnimation=loadingAnimation; this.footerLayout=footerLayout; this.promptImage=promptImage; this.suggestionList=suggestionList;
        this.hintText=hintText; this.pager=pager; this.groupHeader=groupHeader; this.contentLayout=contentLayout;
    }
}
