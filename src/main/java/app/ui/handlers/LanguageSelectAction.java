/*
 * Two-argument callback run with a language code and name. It stores both on the languages
 * fragment, unchecks its languageCheck control and tells the list adapter to redraw every row.
 */
package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.example.funsolchatgpt.ui.LanguagesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectAction extends Lambda implements Function2 {
    public final LanguagesFragment fragment;

    public LanguageSelectAction(LanguagesFragment languagesFragment) {
        super(2);
        this.fragment = languagesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String itemCode = (String) obj;
        String itemName = (String) obj2;
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        LanguagesFragment languagesFragment = this.fragment;
        // getClass serves as a null check on the fragment.
        languagesFragment.getClass();
        languagesFragment.langCode = itemCode;
        languagesFragment.langName = itemName;
        languagesFragment.getBinding().languageCheck.setChecked(false);
        RecyclerView.Adapter adapter = languagesFragment.adapter;
        if (adapter != null) {
            // A full refresh rebinds every row, since the previously selected row is not tracked
            // here.
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        // A null adapter throws UninitializedPropertyAccessException after the fields are already
        // updated.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
