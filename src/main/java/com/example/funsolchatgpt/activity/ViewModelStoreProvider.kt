package com.example.funsolchatgpt.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import functions.ZeroArgAction
import runtime.LambdaBase

class ViewModelStoreProvider(private val activity: ComponentActivity) : LambdaBase(0), ZeroArgAction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Read from the activity each time it is invoked.
        val store = activity.getViewModelStore()
        return store
    }
}
