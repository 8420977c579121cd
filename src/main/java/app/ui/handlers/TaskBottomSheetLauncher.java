/*
 * Opens the input sheet for one AI task: it logs a click event, inflates the task layout, resolves
 * every child view by id and, if any is missing, throws a NullPointerException naming it.
 * Otherwise it wraps the views in a ChipFilterBinding, shows a cancelable BottomSheetDialog, picks
 * which of two generate buttons is visible from the premium check, writes the title and a
 * task-specific question, and attaches submit listeners. One PromptBuilder and one
 * AiTaskSubmitHandler, created per invocation, are shared by every listener; only task id 25 also
 * wires the fifteen language chips.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.chat.LanguageListenerEnglish;
import app.chat.LanguageListenerGerman;
import app.chat.LanguageListenerItalian;
import app.chat.LanguageListenerJapanese;
import app.chat.LanguageListenerDutch;
import app.chat.LanguageListenerUrdu;
import app.chat.PromptBuilder;
import app.chat.SubmitAndCloseClickListener;
import app.chat.SubmitClickListener;
import app.databinding.ChipFilterBinding;
import model.LanguageItem;
import network.NetworkChecker;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.AiTaskFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import views.ViewBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function bound to a fragment and a task item; each invoke builds and shows a new
 * dialog, so calling it twice opens two sheets.
 */
public final class TaskBottomSheetLauncher extends Lambda implements Function0 {
    /**
     * Supplies the activity, which invoke casts to MainActivity for event logging and layout
     * inflation.
     */
    public final AiTaskFragment fragment;
    /**
     * Supplies id, which selects the question text, is passed to both submit listeners and decides
     * whether language chips are wired, and title, used for the header and the logged event.
     */
    public final LanguageItem task;

    /**
     * super(0) declares arity zero, matching Function0; the fragment and item are only stored, and
     * nothing is touched until invoke runs.
     */
    public TaskBottomSheetLauncher(AiTaskFragment fragment,LanguageItem task) {
        super( 0);
        this.fragment = fragment;
        this.task=task;
    }

    /**
     * Returns Unit on success; fails with NullPointerException when a view is missing or
     * ClassCastException when the host activity is not a MainActivity, and in either case no
     * dialog is created.
     */
    @Override
    public final Object invoke() {
        AiTaskFragment fragment1=fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity, so invoke must run while it is attached.
        FragmentActivity requireActivity = fragment1.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // A fresh PromptBuilder per sheet; the same instance goes to both submit listeners and
        // every language chip listener, so they all work on one builder for this dialog.
        PromptBuilder promptBuilder = new PromptBuilder(requireActivity);
        LanguageItem languageItem = task;
        // The task id is read once and reused for the question switch, both submit listeners and
        // the id 25 chip setup.
        int id=languageItem.id;

        // Built once per sheet from the fragment and item and shared by both submit listeners.
        AiTaskSubmitHandler taskSubmitHandler = new AiTaskSubmitHandler(
                fragment1,
                languageItem
        );
        String title=languageItem.title;

        // Rejects a null title with an exception before any logging or inflation; the same title
        // then forms the logged event name, so a title of Essay produces the event "Essay _click".
        Intrinsics.checkNotNullParameter(title, "title");
        ((MainActivity) requireActivity).logLocalizedEvent(title + " _click");

        // Inflated with no parent and attachToRoot false, so the view stays detached until the
        // dialog takes it as its content view.
        View view = ((MainActivity) requireActivity).getLayoutInflater().inflate(R.layout.bottom_sheet_task, null, false);
        // id2 tracks the id of the view about to be looked up, so when a lookup returns null the
        // closing error names that view; the steps below advance id2 before each lookup, with
        // chip5 handled by its else branch instead.
        int id2 = R.id.chip1;
        // Lookups run in nesting order chip1, chip10 to chip15, chip2 to chip9, chipsGroup,
        // etPrompt, generateAdBtn, generateBtn, tv1, tvDesc, tvTitle; the first null stops the
        // chain, so if both chip10 and chip3 are missing only chip10 is reported.
        Chip chip1 = (Chip) ViewBinder.findChildViewById(R.id.chip1, view);
        if (chip1 != null) {
            id2 = R.id.chip10;
            Chip chip10 = (Chip) ViewBinder.findChildViewById(R.id.chip10, view);
            if (chip10 != null) {
                id2 = R.id.chip11;
                Chip chip11 = (Chip) ViewBinder.findChildViewById(R.id.chip11, view);
                if (chip11 != null) {
                    id2 = R.id.chip12;
                    Chip chip12 = (Chip) ViewBinder.findChildViewById(R.id.chip12, view);
                    if (chip12 != null) {
                        id2 = R.id.chip13;
                        Chip chip13 = (Chip) ViewBinder.findChildViewById(R.id.chip13, view);
                        if (chip13 != null) {
                            id2 = R.id.chip14;
                            Chip chip14 = (Chip) ViewBinder.findChildViewById(R.id.chip14, view);
                            if (chip14 != null) {
                                id2 = R.id.chip15;
                                Chip chip15 = (Chip) ViewBinder.findChildViewById(R.id.chip15, view);
                                if (chip15 != null) {
                                    id2 = R.id.chip2;
                                    Chip chip2 = (Chip) ViewBinder.findChildViewById(R.id.chip2, view);
                                    if (chip2 != null) {
                                        id2 = R.id.chip3;
                                        Chip chip3 = (Chip) ViewBinder.findChildViewById(R.id.chip3, view);
                                        if (chip3 != null) {
                                            id2 = R.id.chip4;
                                            Chip chip4 = (Chip) ViewBinder.findChildViewById(R.id.chip4, view);
                                            if (chip4 != null) {
                                                // chip5 is the one lookup not preceded by an id2
                                                // update; at this point id2 still holds chip4's id,
                                                // which the matching else branch corrects when chip5
                                                // is absent.
                                                Chip chip5 = (Chip) ViewBinder.findChildViewById(R.id.chip5, view);
                                                if (chip5 != null) {
                                                    id2 = R.id.chip6;
                                                    Chip chip6 = (Chip) ViewBinder.findChildViewById(R.id.chip6, view);
                                                    if (chip6 != null) {
                                                        id2 = R.id.chip7;
                                                        Chip chip7 = (Chip) ViewBinder.findChildViewById(R.id.chip7, view);
                                                        if (chip7 != null) {
                                                            id2 = R.id.chip8;
                                                            Chip chip8 = (Chip) ViewBinder.findChildViewById(R.id.chip8, view);
                                                            if (chip8 != null) {
                                                                id2 = R.id.chip9;
                                                                Chip chip9 = (Chip) ViewBinder.findChildViewById(R.id.chip9, view);
                                                                if (chip9 != null) {
                                                                    id2 = R.id.chipsGroup;
                                                                    // chipsGroup is required for every task, even though
                                                                    // only id 25 makes it visible.
                                                                    ChipGroup chipsGroup = (ChipGroup) ViewBinder.findChildViewById(R.id.chipsGroup, view);
                                                                    if (chipsGroup != null) {
                                                                        id2 = R.id.etPrompt;
                                                                        // etPrompt is not read here; it is handed on inside
                                                                        // chipBinding to the submit listeners.
                                                                        EditText etPrompt = (EditText) ViewBinder.findChildViewById(R.id.etPrompt, view);
                                                                        if (etPrompt != null) {
                                                                            id2 = R.id.generateAdBtn;
                                                                            // generateAdBtn is a ConstraintLayout and
                                                                            // generateBtn a TextView; both act as buttons only
                                                                            // through the click listeners set below.
                                                                            ConstraintLayout generateAdBtn = (ConstraintLayout) ViewBinder.findChildViewById(R.id.generateAdBtn, view);
                                                                            if (generateAdBtn != null) {
                                                                                id2 = R.id.generateBtn;
                                                                                TextView generateBtn = (TextView) ViewBinder.findChildViewById(R.id.generateBtn, view);
                                                                                if (generateBtn != null) {
                                                                                    id2 = R.id.tv1;
                                                                                    TextView tv1 = (TextView) ViewBinder.findChildViewById(R.id.tv1, view);
                                                                                    if (tv1 != null) {
                                                                                        id2 = R.id.tvDesc;
                                                                                        TextView tvDesc = (TextView) ViewBinder.findChildViewById(R.id.tvDesc, view);
                                                                                        if (tvDesc != null) {
                                                                                            id2 = R.id.tvTitle;
                                                                                            TextView tvTitle = (TextView) ViewBinder.findChildViewById(R.id.tvTitle, view);
                                                                                            if (tvTitle != null) {
                                                                                                // Reached only when every lookup succeeded; the root
                                                                                                // view is cast to ConstraintLayout, so the layout's
                                                                                                // root must be one or a ClassCastException follows.
                                                                                                ChipFilterBinding chipBinding = new ChipFilterBinding((ConstraintLayout) view, chip1, chip10, chip11, chip12, chip13, chip14, chip15, chip2, chip3, chip4, chip5, chip6, chip7, chip8, chip9, chipsGroup, etPrompt, generateAdBtn, generateBtn, tvDesc, tvTitle);
                                                                                                // The dialog is created and shown before its buttons
                                                                                                // and texts are filled in, so the setters that
                                                                                                // follow change views already on screen.
                                                                                                BottomSheetDialog dialog = new BottomSheetDialog(requireActivity);
                                                                                                // The sheet can be dismissed by the user at any time
                                                                                                // without either generate button being pressed.
                                                                                                dialog.setCancelable(true);
                                                                                                dialog.setContentView((ConstraintLayout) view);
                                                                                                dialog.show();

                                                                                                // Exactly one generate button ends up visible:
                                                                                                // premium users get generateBtn (0 is View.VISIBLE)
                                                                                                // with generateAdBtn gone (8 is View.GONE), everyone
                                                                                                // else the reverse, so this check decides which
                                                                                                // submit listener a user can reach.
                                                                                                if (new NetworkChecker(requireActivity).isPremium()) {
                                                                                                    generateBtn.setVisibility(0);
                                                                                                    generateAdBtn.setVisibility(8);
                                                                                                } else {
                                                                                                    generateBtn.setVisibility(8);
                                                                                                    generateAdBtn.setVisibility(0);
                                                                                                }
                                                                                                String string = title;
                                                                                                // tvTitle shows the raw task title, the same string
                                                                                                // used in the logged event.
                                                                                                tvTitle.setText(string);
                                                                                                // Fallback question for any id without a case below,
                                                                                                // such as 8, 9, 10, 17 through 20 or anything above
                                                                                                // 28.
                                                                                                String questiontext="What is the topic of this task..";
                                                                                                // Maps the task id to the prompt question; since
                                                                                                // every case breaks, their order does not matter,
                                                                                                // and ids 12 and 16 share one question. For example,
                                                                                                // id 22 yields the rewrite request and id 25 the
                                                                                                // target-language question.
                                                                                                switch (id){
                                                                                                    case 1:{
                                                                                                        questiontext="What is the topic for twitter post?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 6:{
                                                                                                        questiontext="What is the topic of this instagram caption?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 7:{
                                                                                                        questiontext="What is the topic of this youtube description?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 2:{
                                                                                                        questiontext="What is the topic for linkedIn post?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 3:{
                                                                                                        questiontext="What is this LinkedIn cover letter about?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 4:{
                                                                                                        questiontext="What is the topic of this appealing caption?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 5:{
                                                                                                        questiontext="What is the topic of this facebook unique post?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 11:{
                                                                                                        questiontext="What is the name of your partner?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 12:
                                                                                                    case 16:{
                                                                                                        questiontext="What is the name of your crush?";
                                                                                                        break;
                                                                                                    }case 13:{
                                                                                                        questiontext="What is the name of your friend?";
                                                                                                        break;
                                                                                                    }case 14:{
                                                                                                        questiontext="Any specific message you would like to reply?";
                                                                                                        break;
                                                                                                    }case 15:{
                                                                                                        questiontext="Any specific thing you would like to complement?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 21:{
                                                                                                        questiontext="Tell the topic of this essay?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 22:{
                                                                                                        questiontext="What should be rewritten?, paste it here please..";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 23:{
                                                                                                        questiontext="What is this maths question?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 24:{
                                                                                                        questiontext="Fill in the text that should be checked programmatically";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 25:{
                                                                                                        questiontext="What is the language your text should be translated in..";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 26:{
                                                                                                        questiontext="Write the topic for book recommendation.";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 27:{
                                                                                                        questiontext="Which programmatic function is this?";
                                                                                                        break;
                                                                                                    }
                                                                                                    case 28:{
                                                                                                        questiontext="Fill in the chemical equation you want balanced..";
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                                // tvDesc always receives a value, either the
                                                                                                // fallback or the matched case.
                                                                                                tvDesc.setText(questiontext);
                                                                                                // Both listeners receive the same binding, handler,
                                                                                                // dialog, builder and id; they differ only in
                                                                                                // listener class, generateBtn getting
                                                                                                // SubmitClickListener and generateAdBtn getting
                                                                                                // SubmitAndCloseClickListener.
                                                                                                generateBtn.setOnClickListener(new SubmitClickListener(chipBinding, taskSubmitHandler, dialog, promptBuilder, id));
                                                                                                generateAdBtn.setOnClickListener(new SubmitAndCloseClickListener(chipBinding, taskSubmitHandler, dialog, promptBuilder, id));
                                                                                                // The translation task shows the language chips
                                                                                                if(id==25){
                                                                                                    // Only task 25 shows chipsGroup and attaches chip
                                                                                                    // listeners; for any other id the group keeps the
                                                                                                    // visibility set in the layout and the chips have no
                                                                                                    // click listeners from here.
                                                                                                    chipsGroup.setVisibility(0);
                                                                                                    // The third argument splits the chips into three
                                                                                                    // groups: 0 for chip1 and chip11 to chip15, 1 for
                                                                                                    // chip2 to chip7, 2 for chip8 to chip10. Within
                                                                                                    // groups 0 and 1 the chips take listener classes in
                                                                                                    // the order English, Urdu, Dutch, German, Italian,
                                                                                                    // Japanese; for example chip13 is group 0's fourth
                                                                                                    // chip and so gets LanguageListenerGerman with 0.
                                                                                                    chip1.setOnClickListener(new LanguageListenerEnglish(promptBuilder, chipBinding,  0));
                                                                                                    chip2.setOnClickListener(new LanguageListenerEnglish(promptBuilder, chipBinding,  1));
                                                                                                    chip3.setOnClickListener(new LanguageListenerUrdu(promptBuilder, chipBinding,  1));
                                                                                                    chip4.setOnClickListener(new LanguageListenerDutch(promptBuilder, chipBinding,  1));
                                                                                                    chip5.setOnClickListener(new LanguageListenerGerman(promptBuilder, chipBinding,  1));
                                                                                                    chip6.setOnClickListener(new LanguageListenerItalian(promptBuilder, chipBinding,  1));
                                                                                                    chip7.setOnClickListener(new LanguageListenerJapanese(promptBuilder, chipBinding,  1));
                                                                                                    // Group 2 holds only chip8 to chip10 and stops after
                                                                                                    // Dutch, so it has no German, Italian or Japanese
                                                                                                    // chip.
                                                                                                    chip8.setOnClickListener(new LanguageListenerEnglish(promptBuilder, chipBinding,  2));
                                                                                                    chip9.setOnClickListener(new LanguageListenerUrdu(promptBuilder, chipBinding,  2));
                                                                                                    chip10.setOnClickListener(new LanguageListenerDutch(promptBuilder, chipBinding,  2));
                                                                                                    // chip11 to chip15 join chip1 in group 0 rather than
                                                                                                    // following chip10 into group 2.
                                                                                                    chip11.setOnClickListener(new LanguageListenerUrdu(promptBuilder, chipBinding,  0));
                                                                                                    chip12.setOnClickListener(new LanguageListenerDutch(promptBuilder, chipBinding,  0));
                                                                                                    chip13.setOnClickListener(new LanguageListenerGerman(promptBuilder, chipBinding,  0));
                                                                                                    chip14.setOnClickListener(new LanguageListenerItalian(promptBuilder, chipBinding,  0));
                                                                                                    chip15.setOnClickListener(new LanguageListenerJapanese(promptBuilder, chipBinding,  0));
                                                                                                }
                                                                                                // The only normal exit; every nested branch that
                                                                                                // does not reach here falls through to the
                                                                                                // missing-view error below.
                                                                                                return Unit.INSTANCE;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Sets id2 for the chip5 case so the error names
                                                    // chip5 rather than chip4.
                                                    id2 = R.id.chip5;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the last id2 into its full resource name; a missing tvDesc, for example, yields a
        // message ending in ":id/tvDesc" after the package prefix.
        String missingId = view.getResources().getResourceName(id2);
        // Thrown from invoke to its caller; the dialog was never built, so nothing is left on
        // screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
