/*
 * Ad listener that reports a failed native ad load by calling the callback with null, while other
 * events keep AdListener's behaviour.
 */
package com.example.funsolchatgpt.activity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.Function1 as OneArgAction

class NativeAdLoadListener(private val callback: OneArgAction<NativeAd?, Unit>) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        callback.invoke(null)
    }
}
