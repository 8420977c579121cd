/*
 * Two-argument callback that ignores its inputs and clears the fragment's loading flag.
 */
package com.example.funsolchatgpt.ui

class ResetLoadingFlagAction(private val fragment: ArtResultFragment) :
    Function2<Boolean, Int, Unit> {
    override fun invoke(p1: Boolean, p2: Int) {
        fragment.loading = false
    }
}
