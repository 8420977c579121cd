/*
 * Loads at most one AdMob native ad at a time into the shared nativeAd field and renders an ad
 * into a pair of containers. loadNativeAd starts a request only when ChatUtils.adLoaded is false,
 * the network is up, and no ad is held or pending. The loaded ad is delivered through forNativeAd,
 * and load events go to NativeAdListener. showNativeAd takes an ad, inflates the layout chosen by
 * LayoutType, binds the ad's assets to that layout's views, and finally calls setNativeAd. The Int
 * overload maps an ordinal to LayoutType for callers.
 */
package app.ads

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.chat.ChatUtils
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdManager {
    /**
     * Holds the one ad that forNativeAd delivers. While it is non-null, loadNativeAd makes no new
     * request. Callers pass it to showNativeAd.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set to true when a request starts. While it is true, further loadNativeAd calls return
     * before building a loader.
     */
    @JvmField
    var isLoading = false
    @JvmField
    var listener: NativeAdCallback? = null

    // The name CharacterAiFragment sets the same listener by.
    var callback: NativeAdCallback?
        get() = listener
        set(value) {
            listener = value
        }
    private val adRequests = mutableListOf<Pair<FragmentActivity, String>>()

    @JvmStatic
    fun callMainActivity(activity: Activity, name: String) {
        try {
            // The cast throws ClassCastException for any Activity that is not a MainActivity. The
            // empty catch turns that into no event being logged.
            val mainActivity = activity as MainActivity?
            mainActivity?.logLocalizedEvent(name)
        } catch (e: Exception) {
        }
    }


    @JvmStatic
    fun loadNativeAd(activity: FragmentActivity, adUnitId: String, native_screen_name: String) {
        // The value of ChatUtils.adLoaded is taken as the premium flag. If it is true, or the
        // device is offline, no request is made and only the else-branch log runs.
        val isPremium = ChatUtils.adLoaded
        if (!isPremium && ChatUtils.isNetworkAvailable(activity)) {
            // Only one ad or request exists at a time. A second call while one is held or pending
            // is dropped, so its adUnitId and screen name are never used.
            if (nativeAd != null || isLoading) {
                Log.i("native_ad_log", "PreLoadNative: Native ad is already loaded or loading")
                return
            }
            Log.i("native_ad_log", "Single: Loading Native Ad on screen $native_screen_name with ID: $adUnitId ")
            // The flag is set before the asynchronous load begins, so a call that arrives before
            // the ad comes back already sees the guard.
            isLoading = true
            val weakActivity = activity
            // forNativeAd stores the delivered ad in the shared field. NativeAdListener receives
            // the load events together with this activity and the screen name.
            val adLoader = AdLoader.Builder(weakActivity, adUnitId)
                .forNativeAd { ad -> nativeAd = ad }
                .withAdListener(NativeAdListener(weakActivity, native_screen_name))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(1)
                        .build()
                )
                .build()
            // An empty default request is sent. loadAd returns at once, and the result arrives
            // only through the callbacks registered above.
            AdRequest.Builder().build()
                .let { adLoader.loadAd(it) }
        } else {
            Log.i("native_ad_log", "premium or no internet")
        }
    }


    /**
     * A null ad only hides nativeContainer. Otherwise the root of every inflated layout must be a
     * NativeAdView, or the cast throws before anything is added.
     */
    fun showNativeAd(ad: NativeAd?, context: FragmentActivity, nativeContainer: ConstraintLayout,adMobNativeContainer: FrameLayout, nativeLayout: LayoutType) {
        if (ad != null) {
            Log.i("native_ad_log", "Showing Native Ad")
            val activity: Activity = context

            // Populate the Native ad with the Native ad materials.
            val shimmerForNoHintAd =
                nativeContainer.findViewById<ShimmerFrameLayout>(R.id.loading_ad)
            shimmerForNoHintAd?.visibility = View.GONE

            val inflater = LayoutInflater.from(activity)
            // Each LayoutType maps to one layout. Because this when is used as a value, it must
            // stay exhaustive, so a new LayoutType constant needs its own branch here. Inflation
            // uses a null parent, so the root's layout_ attributes are dropped and the
            // FrameLayout's defaults apply on addView.
            val adView: NativeAdView = when (nativeLayout) {
                LayoutType.Normal -> inflater.inflate(R.layout.admob_native_1_a, null) as NativeAdView
                LayoutType.Large -> inflater.inflate(R.layout.admob_native_1_b, null) as NativeAdView
                LayoutType.NoMedia -> inflater.inflate(R.layout.admob_native_7_b, null) as NativeAdView
                LayoutType.Language_Native -> inflater.inflate(R.layout.admob_native_2_a, null) as NativeAdView
                LayoutType.SetLanguageNative -> inflater.inflate(R.layout.admob_native_3_a, null) as NativeAdView
                LayoutType.ConfirmationNative -> inflater.inflate(R.layout.admob_native_3_b, null) as NativeAdView
                LayoutType.Instruction -> inflater.inflate(R.layout.admob_native_5_a, null) as NativeAdView
            }

            // Clear existing views and add the new ad view
            nativeContainer.visibility = View.VISIBLE
            adMobNativeContainer.visibility = View.VISIBLE
            // Removing the old children first means that a repeated call replaces the previous ad
            // view instead of stacking a second one.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)

            // Find and populate the views within the ad view
            if (adView.findViewById<View?>(R.id.ad_media) != null) {
                val mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
                adView.mediaView = mediaView
            }

            // Registering the asset views ties them to the ad when setNativeAd runs. findViewById
            // returns null for ids a layout lacks, and each block below skips those views.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            if (adView.headlineView != null) {
                // A missing headline is made INVISIBLE, so its space is kept. Selecting the
                // TextView is what lets a marquee-ellipsized label scroll.
                if (ad.headline != null) {
                    (adView.headlineView as TextView).visibility = View.VISIBLE
                    (adView.headlineView as TextView).text = ad.headline
                    (adView.headlineView as TextView).isSelected = true
                } else {
                    (adView.headlineView as TextView).visibility = View.INVISIBLE
                }
            }

            if (adView.bodyView != null) {
                if (ad.body == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.body
                }
            }

            if (adView.callToActionView != null) {
                if (ad.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = ad.callToAction
                }
            }

            // A missing icon uses GONE, which collapses its space, unlike the headline, body and
            // call-to-action, which keep theirs.
            if (adView.iconView != null) {
                if (ad.icon == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(if (ad.icon == null) null else ad.icon!!.drawable)
                    (adView.iconView as ImageView).visibility = View.VISIBLE
                }
            }

            if (adView.priceView != null) {
                if (ad.price == null) {
                    adView.priceView?.visibility = View.GONE
                } else {
                    adView.priceView?.visibility = View.GONE
                    (adView.priceView as TextView).text = ad.price
                }
            }

            if (adView.storeView != null) {
                if (ad.store == null) {
                    adView.storeView?.visibility = View.GONE
                } else {
                    adView.storeView?.visibility = View.GONE
                    (adView.storeView as TextView).text = ad.store
                }
            }

            if (adView.starRatingView != null) {
                if (ad.starRating != null) {
                    (adView.starRatingView as RatingBar).rating =
                        ad.starRating!!.toFloat()
                }
                adView.starRatingView?.visibility = View.GONE
            }

            if (adView.advertiserView != null) {
                if (ad.advertiser != null) {
                    (adView.advertiserView as TextView).text = ad.advertiser
                }
                adView.advertiserView?.visibility = View.GONE
            }

            // The background lookup is nullable, so layouts without call_to_action_bg skip the
            // color step entirely.
            val ctaBackground = adView.findViewById<ImageFilterView?>(R.id.call_to_action_bg)
            // ChatUtils.ctaColor must be a string Color.parseColor accepts, such as "#RRGGBB".
            // Here the exception is not caught and leaves showNativeAd before setNativeAd runs.
            ctaBackground?.setBackgroundColor(Color.parseColor(ChatUtils.ctaColor))

            // Associate the native ad with the ad view
            adView.setNativeAd(ad)
        } else {
            // With no ad, the whole container and its shimmer are hidden. adMobNativeContainer is
            // left as it was.
            nativeContainer.visibility = View.GONE
        }
    }

    /**
     * The form every caller uses: the layout as a LayoutType ordinal, 3 (Language_Native) or 4
     * (SetLanguageNative).
     */
    @JvmStatic
    fun showNativeAd(ad: NativeAd?, context: FragmentActivity, nativeContainer: ConstraintLayout, adMobNativeContainer: FrameLayout, nativeLayout: Int) =
        showNativeAd(ad, context, nativeContainer, adMobNativeContainer, LayoutType.values()[nativeLayout])
}
