/*
 * Handles two clicks on the AI art screen, chosen by the action code: code 0 builds and shows the
 * advanced-settings bottom sheet, and any other code resets that sheet's controls to default
 * values. Opening the sheet inflates its layout and checks that each required child view exists.
 * It then stores the resulting binding in the fragment's advanceSheetBinding field and wires the
 * sheet's controls to listeners that all receive the same fragment. That field is the state both
 * branches share. The reset branch only reads it, so it works only after the sheet has been opened
 * on that fragment, and otherwise throws an uninitialized-property exception.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.skydoves.powerspinner.PowerSpinnerView;

import app.databinding.LayoutSheetAdvanceSettingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import effects.PressEffect;
import androidx.lifecycle.LifecycleOwnerKt;
import views.ViewBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AdvanceSettingClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 opens the sheet, and every other value runs the reset.
     */
    public final int action;
    /**
     * Fragment whose advanceSheetBinding field both branches read, and the open branch writes; its
     * inflater, context, root view and styles list are also used.
     */
    public final AiArtFragment settingsFragment;

    public AdvanceSettingClickListener(AiArtFragment settingsFragment, int action) {
        this.action = action;
        this.settingsFragment = settingsFragment;
    }


    /**
     * The clicked view is ignored; only action decides what happens, so one instance always does
     * the same thing.
     */
    @Override
    public final void onClick(View view) {
        String str;
        int i = this.action;
        AiArtFragment settingsFragment = this.settingsFragment;
        switch (i) {
            case 0: {
                // Throws at once for a null fragment, before anything is inflated or logged.
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                FragmentActivity activity = settingsFragment.getActivity();
                // The event is logged only while the fragment is attached to an activity, and the
                // cast requires that activity to be a MainActivity.
                if (activity != null) {
                    ((MainActivity) activity).logEvent("ai_art_advance_setting_click");
                }
                // Inflated with no parent and without attaching, so the dialog becomes the root's
                // parent later through setContentView.
                View sheetView = settingsFragment.getLayoutInflater().inflate(R.layout.sheet_advance_setting, null, false);
                // missingId always holds the ID about to be looked up, so a break out of bindSheet
                // reports exactly which view was absent.
                int missingId = R.id.accuracyInfo;
                // Leaving this block means a required view is missing from the sheet layout
                bindSheet:
                {
                    // Lookups run in a fixed order and the first missing view stops the chain, so
                    // views after it are never checked.
                    ImageView accuracyInfo = (ImageView) ViewBinder.findChild(R.id.accuracyInfo, sheetView);
                    if (accuracyInfo == null) break bindSheet;
                    missingId = R.id.accuracyRefT;
                    // Some views, like this reference text, are only required to exist and are not
                    // kept in the binding.
                    if ((TextView) ViewBinder.findChild(R.id.accuracyRefT, sheetView) == null) break bindSheet;
                    missingId = R.id.accuracySeekbar;
                    SeekBar accuracySeekbar = (SeekBar) ViewBinder.findChild(R.id.accuracySeekbar, sheetView);
                    if (accuracySeekbar == null) break bindSheet;
                    missingId = R.id.filterSpinner;
                    PowerSpinnerView filterSpinner = (PowerSpinnerView) ViewBinder.findChild(R.id.filterSpinner, sheetView);
                    if (filterSpinner == null) break bindSheet;
                    missingId = R.id.methodsInfo;
                    ImageView methodsInfo = (ImageView) ViewBinder.findChild(R.id.methodsInfo, sheetView);
                    if (methodsInfo == null) break bindSheet;
                    missingId = R.id.negativePromptEt;
                    EditText negativePromptEt = (EditText) ViewBinder.findChild(R.id.negativePromptEt, sheetView);
                    if (negativePromptEt == null) break bindSheet;
                    missingId = R.id.s1;
                    LinearLayout s1 = (LinearLayout) ViewBinder.findChild(R.id.s1, sheetView);
                    if (s1 == null) break bindSheet;
                    missingId = R.id.s1Tv;
                    TextView s1Tv = (TextView) ViewBinder.findChild(R.id.s1Tv, sheetView);
                    if (s1Tv == null) break bindSheet;
                    missingId = R.id.s1img;
                    ImageView s1img = (ImageView) ViewBinder.findChild(R.id.s1img, sheetView);
                    if (s1img == null) break bindSheet;
                    missingId = R.id.s2;
                    LinearLayout s2 = (LinearLayout) ViewBinder.findChild(R.id.s2, sheetView);
                    if (s2 == null) break bindSheet;
                    missingId = R.id.s2Tv;
                    TextView s2Tv = (TextView) ViewBinder.findChild(R.id.s2Tv, sheetView);
                    if (s2Tv == null) break bindSheet;
                    missingId = R.id.s2img;
                    ImageView s2img = (ImageView) ViewBinder.findChild(R.id.s2img, sheetView);
                    if (s2img == null) break bindSheet;
                    missingId = R.id.s3;
                    LinearLayout s3 = (LinearLayout) ViewBinder.findChild(R.id.s3, sheetView);
                    if (s3 == null) break bindSheet;
                    missingId = R.id.s3Tv;
                    TextView s3Tv = (TextView) ViewBinder.findChild(R.id.s3Tv, sheetView);
                    if (s3Tv == null) break bindSheet;
                    missingId = R.id.s3img;
                    ImageView s3img = (ImageView) ViewBinder.findChild(R.id.s3img, sheetView);
                    if (s3img == null) break bindSheet;
                    missingId = R.id.s4;
                    LinearLayout s4 = (LinearLayout) ViewBinder.findChild(R.id.s4, sheetView);
                    if (s4 == null) break bindSheet;
                    missingId = R.id.s4Tv;
                    TextView s4Tv = (TextView) ViewBinder.findChild(R.id.s4Tv, sheetView);
                    if (s4Tv == null) break bindSheet;
                    missingId = R.id.s4img;
                    ImageView s4img = (ImageView) ViewBinder.findChild(R.id.s4img, sheetView);
                    if (s4img == null) break bindSheet;
                    missingId = R.id.s5;
                    LinearLayout s5 = (LinearLayout) ViewBinder.findChild(R.id.s5, sheetView);
                    if (s5 == null) break bindSheet;
                    missingId = R.id.s5Tv;
                    TextView s5Tv = (TextView) ViewBinder.findChild(R.id.s5Tv, sheetView);
                    if (s5Tv == null) break bindSheet;
                    missingId = R.id.s5img;
                    ImageView s5img = (ImageView) ViewBinder.findChild(R.id.s5img, sheetView);
                    if (s5img == null) break bindSheet;
                    missingId = R.id.seedInfo;
                    ImageView seedInfo = (ImageView) ViewBinder.findChild(R.id.seedInfo, sheetView);
                    if (seedInfo == null) break bindSheet;
                    missingId = R.id.seedRefT;
                    if ((TextView) ViewBinder.findChild(R.id.seedRefT, sheetView) == null) break bindSheet;
                    missingId = R.id.seedsEt;
                    EditText seedsEt = (EditText) ViewBinder.findChild(R.id.seedsEt, sheetView);
                    if (seedsEt == null) break bindSheet;
                    missingId = R.id.sizeFlow;
                    // The Flow helper is required too, even though nothing below uses it.
                    if ((Flow) ViewBinder.findChild(R.id.sizeFlow, sheetView) == null) break bindSheet;
                    missingId = R.id.sizeRefT;
                    if ((TextView) ViewBinder.findChild(R.id.sizeRefT, sheetView) == null) break bindSheet;
                    missingId = R.id.stepsInfo;
                    ImageView stepsInfo = (ImageView) ViewBinder.findChild(R.id.stepsInfo, sheetView);
                    if (stepsInfo == null) break bindSheet;
                    missingId = R.id.stepsRefT;
                    if ((TextView) ViewBinder.findChild(R.id.stepsRefT, sheetView) == null) break bindSheet;
                    missingId = R.id.stepsSeekbar;
                    SeekBar stepsSeekbar = (SeekBar) ViewBinder.findChild(R.id.stepsSeekbar, sheetView);
                    if (stepsSeekbar == null) break bindSheet;
                    missingId = R.id.tvAccuracy;
                    TextView tvAccuracy = (TextView) ViewBinder.findChild(R.id.tvAccuracy, sheetView);
                    if (tvAccuracy == null) break bindSheet;
                    missingId = R.id.tvNegative;
                    if ((TextView) ViewBinder.findChild(R.id.tvNegative, sheetView) == null) break bindSheet;
                    missingId = R.id.tvReset;
                    TextView tvReset = (TextView) ViewBinder.findChild(R.id.tvReset, sheetView);
                    if (tvReset == null) break bindSheet;
                    missingId = R.id.tvSample;
                    if ((TextView) ViewBinder.findChild(R.id.tvSample, sheetView) == null) break bindSheet;
                    missingId = R.id.tvSetting;
                    if ((TextView) ViewBinder.findChild(R.id.tvSetting, sheetView) == null) break bindSheet;
                    missingId = R.id.tvSteps;
                    TextView tvSteps = (TextView) ViewBinder.findChild(R.id.tvSteps, sheetView);
                    if (tvSteps == null) break bindSheet;
                    // Arguments must match the binding constructor's parameter order, and the root
                    // cast requires the sheet layout's root to be a ConstraintLayout; the field is
                    // assigned before any listener is wired because each step below reads it back
                    // from the fragment.
                    settingsFragment.advanceSheetBinding = new LayoutSheetAdvanceSettingBinding((ConstraintLayout) sheetView,
                            accuracyInfo, accuracySeekbar, filterSpinner, methodsInfo, negativePromptEt, s1,
                            s1Tv, s1img, s2, s2Tv, s2img,
                            s3, s3Tv, s3img, s4, s4Tv,
                            s4img, s5, s5Tv, s5img, seedInfo,
                            seedsEt, stepsInfo, stepsSeekbar, tvAccuracy, tvReset,
                            tvSteps);
                    // A new dialog is built on every click; no reference to an earlier dialog is
                    // kept here.
                    BottomSheetDialog advanceSheetDialog = new BottomSheetDialog(settingsFragment.requireContext());
                    // Opens the sheet fully instead of stopping at the peek height.
                    advanceSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    // requireView would throw without a view, so the peek height is copied only
                    // when the fragment has one; for example a fragment view 1800 px tall gives an
                    // 1800 px peek height.
                    if (settingsFragment.getView() != null) {
                        advanceSheetDialog.getBehavior().setPeekHeight(settingsFragment.requireView().getHeight());
                    }
                    // Lets the user dismiss the sheet, for example with the back button.
                    advanceSheetDialog.setCancelable(true);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding = settingsFragment.advanceSheetBinding;
                    // Same check as a Kotlin lateinit read; it repeats before every later use of
                    // the field, and throws only if the field is still null.
                    if (layoutSheetAdvanceSettingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    // The binding's root is the sheetView inflated above.
                    advanceSheetDialog.setContentView(layoutSheetAdvanceSettingBinding.root);
                    advanceSheetDialog.show();
                    // Runs in the fragment's lifecycle scope with default start, so the coroutine
                    // is dispatched after the sheet is shown and is cancelled when the fragment's
                    // lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(settingsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdvanceSettingSheetContinuation(settingsFragment, null));
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding2 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    EditText editText = layoutSheetAdvanceSettingBinding2.seedsEt;
                    Intrinsics.checkNotNullExpressionValue(editText, "advanceSheetBinding.seedsEt");
                    // Added after the sheet is shown, so text present at inflation never reaches
                    // the watcher; later edits, including the reset branch's setText, do reach it.
                    editText.addTextChangedListener(new SeedTextWatcher(settingsFragment));
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding3 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    // A shared singleton listener, the only one here that gets no fragment
                    // reference.
                    layoutSheetAdvanceSettingBinding3.filterSpinner.setOnSpinnerItemSelectedListener(SpinnerSelectionListener.INSTANCE);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding4 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    // Each seekbar gets its own listener bound to the fragment; the reset branch
                    // later moves both bars, which notifies these listeners.
                    GenerationStepsSeekListener stepsSeekBarListener = new GenerationStepsSeekListener(settingsFragment);
                    layoutSheetAdvanceSettingBinding4.stepsSeekbar.setOnSeekBarChangeListener(stepsSeekBarListener);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding5 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    GuidanceScaleSeekListener accuracySeekBarListener = new GuidanceScaleSeekListener(settingsFragment);
                    layoutSheetAdvanceSettingBinding5.accuracySeekbar.setOnSeekBarChangeListener(accuracySeekBarListener);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding6 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    ImageView imageView = layoutSheetAdvanceSettingBinding6.methodsInfo;
                    // Each info icon gets a different listener class built with code 1; rows s2 to
                    // s5 below reuse these same classes with code 2, so the code picks the
                    // behavior inside each class.
                    ResultActionClickListener resultActionClickListener = new ResultActionClickListener(settingsFragment, 1);
                    imageView.setOnClickListener(resultActionClickListener);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding7 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    ImageView imageView2 = layoutSheetAdvanceSettingBinding7.stepsInfo;
                    ActionClickListener actionClickListener = new ActionClickListener(settingsFragment, 1);
                    imageView2.setOnClickListener(actionClickListener);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding8 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    ImageView imageView3 = layoutSheetAdvanceSettingBinding8.accuracyInfo;
                    OptionClickListener optionClickListener = new OptionClickListener(settingsFragment, 1);
                    imageView3.setOnClickListener(optionClickListener);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding9 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    ImageView imageView4 = layoutSheetAdvanceSettingBinding9.seedInfo;
                    SeedInfoClickListener seedInfoClickListener = new SeedInfoClickListener(settingsFragment, 1);
                    imageView4.setOnClickListener(seedInfoClickListener);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding10 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    TextView textView = layoutSheetAdvanceSettingBinding10.tvReset;
                    // The reset text gets a second instance of this class with action 1, which
                    // runs the default branch below.
                    AdvanceSettingClickListener advanceSettingClickListener2 = new AdvanceSettingClickListener(settingsFragment, 1);
                    textView.setOnClickListener(advanceSettingClickListener2);
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding11 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    // Rows s1 to s5 are wrapped in a PressEffect with its scale field set to 0.95,
                    // and the click listener is set on the effect, not on the row; s1 alone uses
                    // MainOptionClickListener with code 1.
                    PressEffect s1Effect = PressEffect.of(layoutSheetAdvanceSettingBinding11.s1);
                    s1Effect.scale = 0.95F;
                    s1Effect.setClickListener(new MainOptionClickListener(settingsFragment, 1));
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding12 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    PressEffect s2Effect = PressEffect.of(layoutSheetAdvanceSettingBinding12.s2);
                    s2Effect.scale = 0.95F;
                    s2Effect.setClickListener(new ResultActionClickListener(settingsFragment, 2));
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding13 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    PressEffect s3Effect = PressEffect.of(layoutSheetAdvanceSettingBinding13.s3);
                    s3Effect.scale = 0.95F;
                    s3Effect.setClickListener(new ActionClickListener(settingsFragment, 2));
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding14 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    PressEffect s4Effect = PressEffect.of(layoutSheetAdvanceSettingBinding14.s4);
                    s4Effect.scale = 0.95F;
                    s4Effect.setClickListener(new OptionClickListener(settingsFragment, 2));
                    LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding15 = settingsFragment.advanceSheetBinding;
                    if (layoutSheetAdvanceSettingBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                        throw null;
                    }
                    PressEffect s5Effect = PressEffect.of(layoutSheetAdvanceSettingBinding15.s5);
                    s5Effect.scale = 0.95F;
                    s5Effect.setClickListener(new SeedInfoClickListener(settingsFragment, 2));
                    // Returning here skips the missing-view exception after the block.
                    return;
                }
                // Reached only through a break out of bindSheet; getResourceName turns the numeric
                // ID into its package:type/name form for the message.
                String resourceName = sheetView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Reset branch, taken for every action other than 0, including the reset text's
            // instance; each read of advanceSheetBinding throws if the sheet was never opened on
            // this fragment.
            default:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding16 = settingsFragment.advanceSheetBinding;
                if (layoutSheetAdvanceSettingBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                    throw null;
                }
                // SeekBar tells its listener when setProgress changes the value, with fromUser
                // false, so the steps and accuracy listeners see the defaults 20 and 7.
                layoutSheetAdvanceSettingBinding16.stepsSeekbar.setProgress(20);
                LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding17 = settingsFragment.advanceSheetBinding;
                if (layoutSheetAdvanceSettingBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                    throw null;
                }
                layoutSheetAdvanceSettingBinding17.accuracySeekbar.setProgress(7);
                LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding18 = settingsFragment.advanceSheetBinding;
                if (layoutSheetAdvanceSettingBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                    throw null;
                }
                // A fixed default seed string; the seed watcher attached on opening is notified of
                // this change.
                layoutSheetAdvanceSettingBinding18.seedsEt.setText("3055451564");
                LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding19 = settingsFragment.advanceSheetBinding;
                if (layoutSheetAdvanceSettingBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                    throw null;
                }
                // first would throw on an empty list, hence the isEmpty guard; with styles loaded
                // the spinner shows the first style's image field, and with none it shows the
                // fixed literal.
                str = !settingsFragment.getStyles().isEmpty() ? CollectionsKt.first(settingsFragment.getStyles()).image : "Eular a";
                layoutSheetAdvanceSettingBinding19.filterSpinner.setText(str);
                LayoutSheetAdvanceSettingBinding layoutSheetAdvanceSettingBinding20 = settingsFragment.advanceSheetBinding;
                if (layoutSheetAdvanceSettingBinding20 != null) {
                    // Empties the existing Editable in place rather than setting a new text.
                    layoutSheetAdvanceSettingBinding20.negativePromptEt.getText().clear();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                    throw null;
                }
        }
    }
}
