package listeners

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * The onboarding native ad's listener: a failed load is only logged (no ad is shown then).
 */
class AdListenerCallback : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.i("onboarding_native", "failed: " + adError.message)
    }
}
