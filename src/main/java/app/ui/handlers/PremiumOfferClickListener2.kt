/*
 * Click handler on PremiumGamma that starts a purchase of the weekly or yearly product, chosen by
 * isWeekly, through a new BillingHelper, then logs a matching event through MainActivity.
 */
package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumGamma
import billing.BillingHelper

class PremiumOfferClickListener2(
    private val fragment: PremiumGamma,
    private val isWeekly: Boolean
) : View.OnClickListener {
    /**
     * requireActivity throws if the fragment is detached when the click arrives.
     */
    override fun onClick(v: View) {
        if (isWeekly) {
            BillingHelper(
                fragment.requireActivity()
            ).purchase(fragment.requireActivity(), "weekly-aski")
            (fragment.requireActivity() as MainActivity).logLocalizedEvent("premium_a_last_offer_weekly_buy")
        } else {
            BillingHelper(
                fragment.requireActivity()
            ).purchase(fragment.requireActivity(), "yearly-aski")
            (fragment.requireActivity() as MainActivity).logLocalizedEvent("premium_a_last_offer_yearly_buy")
        }
    }
}
