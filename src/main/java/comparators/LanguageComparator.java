package comparators;

import com.example.funsolchatgpt.ui.LanguagesFragment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders LanguagesFragment's entries by display name (String order, as sortedBy { it.name } does).
 * The type parameter only serves the caller's diamond; every element must be a LanguageItem.
 */
public final class LanguageComparator<T> implements Comparator<T> {
    @Override
    public int compare(T first, T second) {
        return ComparisonsKt.compareValues(((LanguagesFragment.LanguageItem) first).name, ((LanguagesFragment.LanguageItem) second).name);
    }
}
