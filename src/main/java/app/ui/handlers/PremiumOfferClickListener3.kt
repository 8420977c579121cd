/*
 * Starts a weekly or yearly subscription purchase when the last-offer view is clicked, then logs
 * an event naming both the plan bought and the host's isWeekly variant.
 */
package app.ui.handlers

import android.view.View
import billing.BillingHelper
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumAlpha

class PremiumOfferClickListener3(private val host: PremiumAlpha, private val weekly: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (weekly) {
            // Each click builds a new BillingHelper from the host activity, and requireActivity
            // throws if the fragment is detached.
            BillingHelper(host.requireActivity()).launchSubscription(host.requireActivity(), "weekly-aski")
            // isWeekly only chooses the event prefix (b when true, d when false), separately from
            // which plan the weekly flag bought.
            if (host.isWeekly) {
                (host.requireActivity() as MainActivity).logLocalizedEvent("premium_b_last_offer_weekly_buy")
            } else {
                (host.requireActivity() as MainActivity).logLocalizedEvent("premium_d_last_offer_weekly_buy")
            }
        } else {
            BillingHelper(host.requireActivity()).launchSubscription(host.requireActivity(), "yearly-aski")
            if (host.isWeekly) {
                (host.requireActivity() as MainActivity).logLocalizedEvent("premium_b_last_offer_yearly_buy")
            } else {
                (host.requireActivity() as MainActivity).logLocalizedEvent("premium_d_last_offer_yearly_buy")
            }
        }
    }
}
