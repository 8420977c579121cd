/*
 * Zero-argument function that returns the wrapped ComponentActivity's default
 * ViewModelProvider.Factory on each call, so the activity's factory can be passed wherever a
 * factory producer function is taken.
 */
package com.example.funsolchatgpt.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.Function0 as ZeroArgAction
import kotlin.jvm.internal.Lambda as LambdaBase

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : LambdaBase<ViewModelProvider.Factory>(0), ZeroArgAction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory = activity.defaultViewModelProviderFactory
        return factory
    }
}
