/*
 * Click handler for PremiumGamma buttons, chosen by num: 0 opens a link through ChatUtils, and any
 * other value starts the yearly-aski purchase and logs an event.
 */
package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumGamma
import app.chat.ChatUtils
import billing.BillingHelper

class PremiumClickListener3(
    private val activity: PremiumGamma,
    private val num: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (num) {
            0 -> {
                ChatUtils.openLink(activity.requireActivity())
            }

            else -> {
                // A new BillingHelper is built on each click, and the host activity must be a
                // MainActivity or the cast throws.
                val billingHelper = BillingHelper(activity.requireActivity())
                billingHelper.launchPurchase(
                    activity.requireActivity(), "yearly-aski"
                )
                (activity.requireActivity() as MainActivity).logLocalizedEvent("premium_a_offer_yearly_buy")
            }
        }
    }
}
