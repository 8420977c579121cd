/*
 * Click handler for the premium screen's last offer. It starts a purchase of the weekly or yearly
 * product, chosen by isWeekly, and logs a matching event through MainActivity.
 */
package app.ui.handlers

import android.view.View
import billing.BillingHelper
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumBeta

class PremiumOfferClickListener(
    private val premiumFragment: PremiumBeta,
    private val isWeekly: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A new BillingHelper is created on every click, using the fragment's activity.
        if (isWeekly) {
            BillingHelper(premiumFragment.requireActivity()).purchase(premiumFragment.requireActivity(), "weekly-aski")
            (premiumFragment.requireActivity() as MainActivity).logLocalizedEvent("premium_c_last_offer_weekly_buy")
        } else {
            BillingHelper(premiumFragment.requireActivity()).purchase(premiumFragment.requireActivity(), "yearly-aski")
            (premiumFragment.requireActivity() as MainActivity).logLocalizedEvent("premium_c_last_offer_yearly_buy")
        }
    }
}
