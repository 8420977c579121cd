/*
 * Zero-argument function that returns the wrapped ComponentActivity's default CreationExtras on
 * each call, reading it from the activity rather than caching it.
 */
package com.example.funsolchatgpt.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function0 as ZeroArgAction
import kotlin.jvm.internal.Lambda as LambdaBase

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : LambdaBase<CreationExtras>(0), ZeroArgAction<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = activity.defaultViewModelCreationExtras
        return extras
    }
}
