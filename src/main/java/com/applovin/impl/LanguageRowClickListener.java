package com.applovin.impl;

import android.view.View;

import app.model.Language;
import app.ui.adapter.LanguageAdapter;

/**
 * The click of a language row (LanguageAdapter builds it with kind 2, the only kind it uses): hands
 * the row's language code and name to the adapter's onLanguageSelected.
 */
public final class LanguageRowClickListener implements View.OnClickListener {
    public final LanguageAdapter.LanguageViewHolder holder;
    public final LanguageAdapter adapter;
    public final Language language;
    public final int kind;

    public LanguageRowClickListener(LanguageAdapter.LanguageViewHolder holder, LanguageAdapter adapter, Language language, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.onLanguageSelected.invoke(language.code, language.name);
    }
}
