/*
 * Routes a purchase click to billing. Mode 0 follows the host's planMode to buy a subscription or
 * the lifetime product, and any other mode takes the offer path, whose event names contain
 * "offer". Each branch launches the purchase through a new BillingHelper built from the host
 * activity. It then casts that activity to MainActivity to log an event whose b or d prefix
 * follows host.isWeekly.
 */
package app.ui.handlers

import android.view.View
import billing.BillingHelper
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumAlpha

class PremiumPurchaseClickListener(private val host: PremiumAlpha, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only mode 0 looks at planMode, and every other value, negative ones included, goes to
        // the else branch.
        when (mode) {
            0 -> {
                // planMode 1 buys a subscription, 0 the lifetime product
                when (host.planMode) {
                    // A planMode other than 0 or 1 matches neither branch, so the click launches
                    // nothing and logs nothing.
                    1 -> {
                        // Here isWeekly picks the product itself: true buys weekly-aski and false
                        // buys yearly-aski.
                        if (host.isWeekly) {
                            val helper = BillingHelper(host.requireActivity())
                            helper.launchSubscription(host.requireActivity(), "weekly-aski")
                            (host.requireActivity() as MainActivity).logLocalizedEvent("premium_b_weekly_buy")
                        } else {
                            val helper = BillingHelper(host.requireActivity())
                            helper.launchSubscription(host.requireActivity(), "yearly-aski")
                            (host.requireActivity() as MainActivity).logLocalizedEvent("premium_d_yearly_buy")
                        }
                    }
                    0 -> {
                        BillingHelper(host.requireActivity()).launchLifetime(host.requireActivity())
                        if (host.isWeekly) {
                            (host.requireActivity() as MainActivity).logLocalizedEvent("premium_b_lifetime_buy")
                        } else {
                            (host.requireActivity() as MainActivity).logLocalizedEvent("premium_d_lifetime_buy")
                        }
                    }
                }
            }
            else -> {
                // The offer path swaps the plan: a weekly host is sold yearly-aski and a
                // non-weekly host weekly-aski.
                if (host.isWeekly) {
                    val helper = BillingHelper(host.requireActivity())
                    helper.launchSubscription(host.requireActivity(), "yearly-aski")
                    (host.requireActivity() as MainActivity).logLocalizedEvent("premium_b_offer_yearly_buy")
                } else {
                    val helper = BillingHelper(host.requireActivity())
                    helper.launchSubscription(host.requireActivity(), "weekly-aski")
                    (host.requireActivity() as MainActivity).logLocalizedEvent("premium_d_offer_weekly_buy")
                }
            }
        }
    }
}
