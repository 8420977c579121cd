package adlistener

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * The second onboarding screen's native-ad listener: a failed load is only logged.
 */
class AdEventListener : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.i("onboarding_native", "failed: " + adError.message)
    }
}
