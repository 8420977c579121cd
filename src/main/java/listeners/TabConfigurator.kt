package listeners

import app.ads.ConsentManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * A shrinker-merged listener: id picks the job. The app builds only id 3, the splash's consent
 * update failure: consent gathering is over anyway, so the splash goes on (target is the
 * splash's OnConsentGatheringCompleteListener).
 */
class TabConfigurator(private val target: Any, private val id: Int) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        when (id) {
            3 -> (target as ConsentManager.OnConsentGatheringCompleteListener).onConsentGatheringComplete()
        }
    }
}
