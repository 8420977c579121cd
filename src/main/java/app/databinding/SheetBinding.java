/*
 * Binds the chat suggestion sheet layout to fourteen typed view fields plus the root. Unlike the
 * paywall bindings, bind keeps every id it looks up as a field. The constructor is private, so
 * instances come only from bind or from the inflate overloads that feed it. bind resolves the ids
 * in alphabetical order of their names and throws a NullPointerException carrying the resource
 * name of the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The chat screen's suggestion sheet (R.layout.sheet_chat_suggestions): prompts to pick and an own prompt
 * with its button. The sheet listeners copy a view's text into the chat input and dismiss the sheet.
 */
public final class SheetBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to ConstraintLayout; a root of another type makes bind
     * throw a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Fields follow alphabetical order, not the order of their numbers: fifthPrompt comes first
     * and seventhPrompt comes before sixthPrompt. The same order holds in the constructor, so code
     * that builds or reads them by position must go by name.
     */
    @NonNull
    public final TextView fifthPrompt;

    @NonNull
    public final TextView firstOption;

    @NonNull
    public final TextView firstPrompt;

    @NonNull
    public final TextView firstSuggestion;

    @NonNull
    public final TextView fourthPrompt;

    /** An own prompt (SheetSaveClickListener copies it). */
    @NonNull
    public final EditText input;

    /** Uses the own prompt: SheetSaveClickListener's view. */
    @NonNull
    public final TextView saveBtn;

    @NonNull
    public final TextView secondOption;

    @NonNull
    public final TextView secondPrompt;

    @NonNull
    public final TextView secondSuggestion;

    @NonNull
    public final TextView seventhPrompt;

    @NonNull
    public final TextView sixthPrompt;

    @NonNull
    public final TextView thirdOption;

    @NonNull
    public final TextView thirdPrompt;

    /**
     * Private, so outside code cannot pair views that were not found in one layout. Arguments are
     * stored without null checks, because bind passes only views that its lookups found.
     */
    private SheetBinding(@NonNull ConstraintLayout root, @NonNull TextView fifthPrompt, @NonNull TextView firstOption, @NonNull TextView firstPrompt, @NonNull TextView firstSuggestion, @NonNull TextView fourthPrompt, @NonNull EditText input, @NonNull TextView saveBtn, @NonNull TextView secondOption, @NonNull TextView secondPrompt, @NonNull TextView secondSuggestion, @NonNull TextView seventhPrompt, @NonNull TextView sixthPrompt, @NonNull TextView thirdOption, @NonNull TextView thirdPrompt) {
        this.root = root;
        this.fifthPrompt = fifthPrompt;
        this.firstOption = firstOption;
        this.firstPrompt = firstPrompt;
        this.firstSuggestion = firstSuggestion;
        this.fourthPrompt = fourthPrompt;
        this.input = input;
        this.saveBtn = saveBtn;
        this.secondOption = secondOption;
        this.secondPrompt = secondPrompt;
        this.secondSuggestion = secondSuggestion;
        this.seventhPrompt = seventhPrompt;
        this.sixthPrompt = sixthPrompt;
        this.thirdOption = thirdOption;
        this.thirdPrompt = thirdPrompt;
    }

    /**
     * Returns the stored root field, the same instance every time, as the ViewBinding contract
     * requires.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attaches nothing, so no parent supplies layout parameters for
     * the sheet root.
     */
    @NonNull
    public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the view passed to bind is the sheet root, not
        // the parent. The later addView call means a true attachToParent with a null parent throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.sheet_chat_suggestions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static SheetBinding bind(@NonNull View rootView) {
        // Records which id is being resolved, so a break leaves the missing view's id here for the
        // error message.
        int id;
        // Any null lookup breaks out of this labeled block, and the constructor call is reached
        // only after all fourteen ids have resolved.
        missingId: {
            id = R.id.fifthPrompt;
            TextView fifthPrompt = ViewBinder.findChildViewById(id, rootView);
            if (fifthPrompt == null) {
                break missingId;
            }
            id = R.id.firstOption;
            TextView firstOption = ViewBinder.findChildViewById(id, rootView);
            if (firstOption == null) {
                break missingId;
            }
            id = R.id.firstPrompt;
            TextView firstPrompt = ViewBinder.findChildViewById(id, rootView);
            if (firstPrompt == null) {
                break missingId;
            }
            id = R.id.firstSuggestion;
            TextView firstSuggestion = ViewBinder.findChildViewById(id, rootView);
            if (firstSuggestion == null) {
                break missingId;
            }
            id = R.id.fourthPrompt;
            TextView fourthPrompt = ViewBinder.findChildViewById(id, rootView);
            if (fourthPrompt == null) {
                break missingId;
            }
            // The result is assigned to an EditText, so a view with this id that is not an
            // EditText fails at this assignment with a ClassCastException rather than being
            // stored.
            id = R.id.input;
            EditText input = ViewBinder.findChildViewById(id, rootView);
            if (input == null) {
                break missingId;
            }
            id = R.id.saveBtn;
            TextView saveBtn = ViewBinder.findChildViewById(id, rootView);
            if (saveBtn == null) {
                break missingId;
            }
            id = R.id.secondOption;
            TextView secondOption = ViewBinder.findChildViewById(id, rootView);
            if (secondOption == null) {
                break missingId;
            }
            id = R.id.secondPrompt;
            TextView secondPrompt = ViewBinder.findChildViewById(id, rootView);
            if (secondPrompt == null) {
                break missingId;
            }
            id = R.id.secondSuggestion;
            TextView secondSuggestion = ViewBinder.findChildViewById(id, rootView);
            if (secondSuggestion == null) {
                break missingId;
            }
            id = R.id.seventhPrompt;
            TextView seventhPrompt = ViewBinder.findChildViewById(id, rootView);
            if (seventhPrompt == null) {
                break missingId;
            }
            id = R.id.sixthPrompt;
            TextView sixthPrompt = ViewBinder.findChildViewById(id, rootView);
            if (sixthPrompt == null) {
                break missingId;
            }
            id = R.id.thirdOption;
            TextView thirdOption = ViewBinder.findChildViewById(id, rootView);
            if (thirdOption == null) {
                break missingId;
            }
            id = R.id.thirdPrompt;
            TextView thirdPrompt = ViewBinder.findChildViewById(id, rootView);
            if (thirdPrompt == null) {
                break missingId;
            }
            // Passes the fourteen views in lookup order, which is also the constructor's parameter
            // order.
            return new SheetBinding((ConstraintLayout) rootView, fifthPrompt, firstOption, firstPrompt, firstSuggestion, fourthPrompt, input, saveBtn, secondOption, secondPrompt, secondSuggestion, seventhPrompt, sixthPrompt, thirdOption, thirdPrompt);
        }
        // Example: if saveBtn is absent from the layout, id still holds R.id.saveBtn, and the
        // message ends with its package:id/saveBtn name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
