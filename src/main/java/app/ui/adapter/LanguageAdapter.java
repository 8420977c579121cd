/*
 * Lists selectable languages as radio rows and highlights the one whose code equals the fragment's
 * langCode. The adapter owns a plain ArrayList instead of a differ, so whoever changes it must
 * also notify the adapter. Each row's click goes to a LanguageRowClickListener holding the holder,
 * this adapter and the language.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewBinder;
import app.databinding.RadioRowBinding;
import app.model.Language;
import app.ui.handlers.LanguageSelectAction;

import com.applovin.impl.LanguageRowClickListener;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.LanguagesFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public final LanguagesFragment fragment;
    public final Function2<String, String, Unit> onLanguageSelected;

    public final ArrayList<Language> languages;

    public LanguageAdapter(
            LanguagesFragment fragment,
            LanguageSelectAction onLanguageSelected) {
        this.fragment = fragment;
        // LanguageSelectAction is stored as a Function2 of two strings, so it must implement that
        // interface.
        this.onLanguageSelected = onLanguageSelected;
        languages = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        int missingId = R.id.languageView;
        // languageView is only checked for presence and is not kept in the binding; a missing one
        // makes the exception name languageView.
        if ((LinearLayout) ViewBinder.findChildView(R.id.languageView, view) != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            RadioButton button = (RadioButton) ViewBinder.findChildView(R.id.tvLanguage, view);
            if (button != null) {
                RadioRowBinding binding = new RadioRowBinding(layout, layout, button);
                return new LanguageViewHolder(binding);
            }
            // Reached only when the radio button lookup returned null, so the exception names
            // tvLanguage.
            missingId = R.id.tvLanguage;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Language language = languages.get(holder.getAdapterPosition());

        RadioRowBinding binding = holder.binding;
        binding.radio.setText(language.name);
        binding.radio.setOnClickListener(new LanguageRowClickListener(holder, LanguageAdapter.this, language, 2));

        // Objects.equals tolerates a null code or langCode. Both branches set the checked state
        // and background because holders are recycled and would otherwise keep an earlier row's
        // highlight.
        if (Objects.equals(language.code, fragment.langCode)) {
            binding.radio.setChecked(true);
            binding.container.setBackgroundResource(R.drawable.round_app_boarder);

        } else {
            binding.radio.setChecked(false);
            binding.container.setBackground(null);

        }


    }

    @Override
    public int getItemCount() {
        // Read straight from languages, so changes show only after the adapter is notified.
        return languages.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;

        public final RadioRowBinding binding;

        public LanguageViewHolder(@NonNull RadioRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
