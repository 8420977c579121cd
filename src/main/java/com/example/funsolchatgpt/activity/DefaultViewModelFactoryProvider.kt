package com.example.funsolchatgpt.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import functions.ZeroArgAction
import runtime.LambdaBase

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : LambdaBase(0), ZeroArgAction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Read from the activity on every call, not cached.
        val factory = activity.getDefaultViewModelProviderFactory()
        return factory
    }
}
