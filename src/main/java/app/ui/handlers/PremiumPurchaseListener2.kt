/*
 * Turns billing callbacks from PremiumAlpha's purchase flow into analytics events and follow-up
 * UI. Each event name depends on exitDialogShown, then on planMode, then on isWeekly. A user
 * cancellation also opens an offer dialog, whose flag depends on the same state. When restored
 * purchases are found, the app restarts into a new MainActivity. The requireActivity calls throw
 * if the fragment is detached when a callback arrives.
 */
package app.ui.handlers

import android.content.Intent
import billing.BillingCallback
import com.android.billingclient.api.Purchase
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumAlpha
import com.funsol.iap.billing.model.ErrorType
import kotlin.system.exitProcess

class PremiumPurchaseListener2(val premium: PremiumAlpha) : BillingCallback {

    override fun onPurchaseSuccess(purchase: Purchase) {
        // If the exit offer was already shown, the purchase is logged as an offer buy, and
        // isWeekly picks the event name.
        if (premium.exitDialogShown) {
            if (premium.isWeekly)
                (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_b_offer_yearly_buy")
            else
                (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_d_offer_weekly_buy")
        } else {
            // Only planMode 0 and 1 are mapped; any other value logs nothing.
            when (premium.planMode) {
                0 -> {
                    if (premium.isWeekly)
                        (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_b_lifetime_purchased")
                    else
                        (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_d_lifetime_purchased")
                }

                1 -> {
                    if (premium.isWeekly)
                        (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_b_weekly_purchased")
                    else
                        (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_d_yearly_purchased")
                }
            }
        }
    }

    /**
     * Acknowledgement has no follow-up here.
     */
    override fun onPurchaseAcknowledged(purchase: Purchase) {
    }

    override fun onPurchaseError(error: ErrorType) {
        when (error) {
            // Only a user cancellation gets a response; every other error type is ignored.
            ErrorType.USER_CANCELED -> {
                if (premium.exitDialogShown) {
                    if (premium.isWeekly) {
                        // The offer dialog opens before the cancel event is logged.
                        PremiumAlpha.showOfferDialog(premium, true)
                        (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_b_offer_yearly_cancel")
                    } else {
                        PremiumAlpha.showOfferDialog(premium, false)
                        (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_d_offer_weekly_cancel")
                    }
                } else {
                    // Mode 0 always opens the offer with true. Mode 1 passes the opposite of
                    // isWeekly: weekly gives false, otherwise true.
                    when (premium.planMode) {
                        0 -> {
                            if (premium.isWeekly) (premium.requireActivity() as MainActivity).logLocalizedEvent(
                                "premium_b_lifetime_cancel"
                            )
                            else (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_d_lifetime_cancel")
                            PremiumAlpha.showOfferDialog(
                                premium,
                                true
                            )
                        }

                        1 -> {
                            if (premium.isWeekly) {
                                (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_b_weekly_cancel")
                                PremiumAlpha.showOfferDialog(
                                    premium,
                                    false
                                )
                            } else {
                                (premium.requireActivity() as MainActivity).logLocalizedEvent("premium_d_yearly_cancel")
                                PremiumAlpha.showOfferDialog(
                                    premium,
                                    true
                                )
                            }
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onPurchasesRestored(purchases: List<Purchase>) {
        // An empty restore list leaves the screen unchanged.
        if (purchases.isNotEmpty()) {
            // If the fragment is no longer attached, activity is null and the restart is skipped.
            premium.activity?.let { activity ->
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // Passing 0 for both animations removes the transition.
                activity.overridePendingTransition(0, 0)
                // finishAffinity closes this task's activities, and exitProcess then ends the
                // process, so the new MainActivity starts without any earlier in-memory state.
                activity.finishAffinity()
                exitProcess(0)
            }
        }
    }
}
