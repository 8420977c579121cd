/*
 * Reacts to billing results for the PremiumGamma screen. Completed purchases and user
 * cancellations each log an event chosen by whether the cancel offer dialog was already shown and,
 * if not, by selectedPlan (0 lifetime, 1 weekly). A cancellation also reopens the offer dialog,
 * passing false only for the weekly plan. A non-empty restore relaunches MainActivity and ends the
 * process, while pending purchases and other errors do nothing.
 */
package app.ui.handlers

import android.content.Intent
import billing.BillingCallback
import com.android.billingclient.api.Purchase
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumGamma
import com.funsol.iap.billing.model.ErrorType
import kotlin.system.exitProcess

class PremiumPurchaseListener(private val premium : PremiumGamma) : BillingCallback {
    override fun onPurchaseCompleted(purchase: Purchase)
    {

        // Once the offer dialog has been shown, any completed purchase is logged as the yearly
        // offer purchase.
        if (premium.cancelDialogShown) {

                (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_a_offer_yearly_purchased")


        } else {

            // A selectedPlan other than 0 or 1 logs nothing.
            when (premium.selectedPlan) {
                0 -> (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_a_lifetime_purchased")

                1 -> (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_a_weekly_purchased")

            }
        }

    }

    override fun onPurchasePending(purchase: Purchase) {

    }

    override fun onPurchasesRestored(purchases: List<Purchase>) {


        if (purchases.isNotEmpty()) {

            val activity = premium.activity

            // If the fragment is detached, a restore does nothing here.
            if (activity != null) {
                // Starts a fresh MainActivity with no transition animation and closes every
                // activity in the task. exitProcess then ends the process immediately, so no code
                // after it runs.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.overridePendingTransition(0, 0)
                activity.finishAffinity()
                exitProcess(0)
            }
        }
    }

    override fun onPurchaseError(error: ErrorType) {
        when (error) {
            ErrorType.USER_CANCELED -> {
                if (premium.cancelDialogShown) {
                    // After the offer dialog, cancelling opens it again with true.
                    PremiumGamma.showOfferDialog(premium,true)
                    (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_a_offer_yearly_cancel")
                }

                else
                {
                    when (premium.selectedPlan) {
                        0 -> {
                            PremiumGamma.showOfferDialog(premium,true)
                            (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_a_lifetime_cancel")

                        }
                        1 -> {
                            PremiumGamma.showOfferDialog(premium,false)
                            (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_a_weekly_cancel")

                        }

                    }
                }

            }

            else -> {

            }
        }

    }
}
