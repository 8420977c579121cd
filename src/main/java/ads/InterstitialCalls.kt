package ads

import androidx.fragment.app.FragmentActivity
import app.ads.InterstitialHelper

/**
 * The call forms the screens use for InterstitialHelper.showInterstitial: `activity.showInterstitial(adId) { }`
 * (AddCaption) and `activity.showInterstitialAd(adId) { }` (ChatFragment).
 */
fun FragmentActivity.showInterstitial(adId: String, callBack: () -> Unit) =
    InterstitialHelper.showInterstitial(this, adId, callBack)

fun FragmentActivity.showInterstitialAd(adId: String, callBack: () -> Unit) =
    InterstitialHelper.showInterstitial(this, adId, callBack)
