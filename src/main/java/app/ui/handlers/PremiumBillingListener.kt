/*
 * Responds to billing results on the premium screen. promoShown tells which product was on offer:
 * the weekly offer when true, lifetime when false. That choice picks the analytics event name and,
 * on a user cancel, the flag passed to showOfferDialog, which is the opposite of promoShown.
 * Acknowledgements are ignored, and a restore that returns purchases relaunches the app.
 */
package app.ui.handlers

import android.content.Intent
import billing.BillingCallback
import com.android.billingclient.api.Purchase
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumBeta
import com.funsol.iap.billing.model.ErrorType
import kotlin.system.exitProcess

class PremiumBillingListener(private val beta: PremiumBeta) : BillingCallback {
    override fun onPurchaseAcknowledged(purchase: Purchase) {
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        if (beta.promoShown) {
            (beta.requireActivity() as MainActivity).logLocalizedEvent("premium_c_offer_weekly_purchased")
        } else {
            (beta.requireActivity() as MainActivity).logLocalizedEvent("premium_c_lifetime_purchased")
        }
    }

    override fun onPurchaseError(error: ErrorType) {
        // Error types other than USER_CANCELED fall through with no dialog and no event.
        if (error == ErrorType.USER_CANCELED) {
            if (beta.promoShown) {
                PremiumBeta.showOfferDialog(beta,false)
                (beta.requireActivity() as MainActivity).logLocalizedEvent("premium_c_offer_weekly_cancel")
            } else {
                PremiumBeta.showOfferDialog(beta,true)
                (beta.requireActivity() as MainActivity).logLocalizedEvent("premium_c_lifetime_cancel")
            }
        }
    }

    override fun onPurchasesRestored(purchases: List<Purchase>) {

        // An empty restore list changes nothing, and so does a fragment that is no longer
        // attached.
        if (purchases.isNotEmpty()) {
            beta.activity?.let { activity ->
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Passing 0, 0 suppresses the transition animation. finishAffinity closes this
                // task's activities, and exitProcess then ends the process at once, so no code
                // after it runs.
                activity.overridePendingTransition(0, 0)
                activity.finishAffinity()
                exitProcess(0)
            }
        }
    }
}
