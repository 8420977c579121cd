package com.example.funsolchatgpt.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import functions.ZeroArgAction
import runtime.LambdaBase

class ViewModelCreationExtrasProvider(private val activity: ComponentActivity) : LambdaBase(0), ZeroArgAction<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Read from the activity on every call, not cached.
        val extras = activity.getDefaultViewModelCreationExtras()
        return extras
    }
}
