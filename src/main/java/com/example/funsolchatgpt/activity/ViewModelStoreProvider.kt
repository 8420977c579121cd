/*
 * Zero-argument function that returns the wrapped ComponentActivity's ViewModelStore on each call,
 * so code taking a store producer reaches the activity's store.
 */
package com.example.funsolchatgpt.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.Function0 as ZeroArgAction
import kotlin.jvm.internal.Lambda as LambdaBase

class ViewModelStoreProvider(private val activity: ComponentActivity) : LambdaBase<ViewModelStore>(0), ZeroArgAction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val store = activity.viewModelStore
        return store
    }
}
