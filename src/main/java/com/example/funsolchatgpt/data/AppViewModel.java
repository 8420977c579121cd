/*
 * Keeps the AppRepository it is given for the life of the view model; the constructor throws
 * through Kotlin's Intrinsics check when the repository is null, before storing it.
 */
package com.example.funsolchatgpt.data;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.data.AppRepository;

public final class AppViewModel extends ViewModel {
    public final AppRepository appRepository;

    public AppViewModel(AppRepository appRepository) {
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        this.appRepository = appRepository;
        // the instance is created but never kept
        new MutableLiveData<>();
    }
}
