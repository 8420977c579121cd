/*
 * Binds a NativeAd into a view tree inflated from one of four layouts, selected by an Int code.
 * populate hides the loading shimmer, replaces the FrameLayout's content with the new
 * NativeAdView, and registers and fills each asset view. It then attaches the ad with setNativeAd.
 * Missing assets are hidden one by one: media, headline, body and call-to-action keep their space,
 * while the icon collapses. The call-to-action background takes its corner rounding from
 * ChatUtils.speechRate and its color from ChatUtils.ctaColor, and a failure there is swallowed so
 * the label still shows.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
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
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdRenderer( activity: FragmentActivity) {
    /**
     * Stored as a plain Activity, this is used only as the context for LayoutInflater.
     */
    val activity: Activity = activity

    /**
     * InflateParams is suppressed because the layouts are inflated with a null parent. Their root
     * layout_ attributes are dropped, and the FrameLayout applies its default params on addView.
     */
    @SuppressLint("InflateParams")
    fun populate(
        ad: NativeAd?,
        nativeContainer: ConstraintLayout,
        adMobNativeContainer: FrameLayout,
        layoutType: Int
    ) {
        if (ad != null) {
            nativeContainer.visibility = View.VISIBLE // Ensure the root node is visible
            adMobNativeContainer.visibility = View.VISIBLE // Ensure the container is visible

            val shimmerForNoHintAd =
                nativeContainer.findViewById<ShimmerFrameLayout>(R.id.loading_ad)
            shimmerForNoHintAd?.visibility = View.GONE

            val inflater = LayoutInflater.from(activity)
            // Codes 1 to 4 each choose a layout. Any other value, including 0 or 5, falls back to
            // the same layout as code 1.
            val adView: NativeAdView = when (layoutType) {
                1 ->  inflater.inflate(R.layout.admob_native_7_a, null) as NativeAdView
                2 -> inflater.inflate(R.layout.admob_native_7_b, null) as NativeAdView
                3 -> inflater.inflate(R.layout.admob_native_2_a, null) as NativeAdView
                4 -> inflater.inflate(R.layout.admob_native_2_b, null) as NativeAdView
                else ->   inflater.inflate(R.layout.admob_native_7_a, null) as NativeAdView
            }

            // Clear existing views and add the new ad view
            adMobNativeContainer.visibility = View.VISIBLE
            // The old ad view is cleared first, so that repeated calls do not stack views in the
            // container.
            adMobNativeContainer.removeAllViews()
            adMobNativeContainer.addView(adView)

            // Find and populate the views within the ad view
            if (adView.findViewById<View?>(R.id.ad_media) != null) {
                val mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
                // Without media content, the MediaView stays in the layout but is invisible and
                // never registered, so it keeps its space and shows nothing.
                if (ad.mediaContent == null) {
                    mediaView.visibility = View.INVISIBLE
                } else {
                    adView.mediaView = mediaView
                }
            }

            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            if (adView.headlineView != null) {
                // The text is cleared and the view made INVISIBLE, which keeps its space while
                // showing nothing.
                if (ad.headline == null) {
                    (adView.headlineView as TextView).text = ""
                    adView.headlineView?.visibility = View.INVISIBLE
                } else {
                    (adView.headlineView as TextView).text = ad.headline
                    (adView.headlineView as TextView).isSelected = true
                }
            }

            if (adView.bodyView != null) {
                if (ad.body == null) {
                    (adView.bodyView as TextView).text = ""
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.body
                }
            }

            if (adView.callToActionView != null) {
                // With no call-to-action, the label and its background are hidden together, so an
                // empty colored button never shows.
                if (ad.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                    val ctaBackground = adView.findViewById<ImageFilterView>(R.id.call_to_action_bg)
                    ctaBackground?.visibility = View.INVISIBLE
                } else {
                    // roundPercent is applied before the color is parsed. If Color.parseColor
                    // rejects ctaColor, the rounding stays, the color is skipped, and the label
                    // below still becomes visible.
                    try {
                        val ctaBackground = adView.findViewById<ImageFilterView?>(R.id.call_to_action_bg)
                        ctaBackground?.roundPercent = ChatUtils.speechRate;ctaBackground?.setBackgroundColor(
                            Color.parseColor(ChatUtils.ctaColor)
                        )
                    } catch (_: Exception) {
                    }
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = ad.callToAction
                }
            }

            if (adView.iconView != null) {
                // GONE collapses the icon's space when the ad has no icon.
                if (ad.icon == null) {
                    adView.iconView?.visibility = View.GONE
                } else {
                    (adView.iconView as ImageView).setImageDrawable(if (ad.icon == null) null else ad.icon!!.drawable)
                    adView.iconView?.visibility = View.VISIBLE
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
                // The local val allows a smart cast. The Double goes through its string form to a
                // Float, so 4.5 becomes "4.5" and then 4.5f.
                val starRating = ad.starRating
                if (starRating != null) {
                    (adView.starRatingView as RatingBar).rating = starRating.toString().toFloat()
                }
                adView.starRatingView?.visibility = View.GONE
            }

            if (adView.advertiserView != null) {
                if (ad.advertiser != null) {
                    (adView.advertiserView as TextView).text = ad.advertiser
                }
                adView.advertiserView?.visibility = View.GONE
            }

            // Associate the native ad with the ad view
            adView.setNativeAd(ad)
        } else {
            // When no ad is given, the root container is hidden, and adMobNativeContainer and its
            // children are left untouched.
            nativeContainer.visibility = View.GONE
        }
    }
}
