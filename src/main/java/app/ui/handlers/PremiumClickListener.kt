/*
 * Handles clicks on a premium screen. Kind 0 opens a link through ChatUtils. Any other kind
 * launches the weekly purchase and logs an offer event.
 */
package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumBeta
import app.chat.ChatUtils
import billing.BillingHelper

class PremiumClickListener(private val owner: PremiumBeta, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> ChatUtils.openLink(owner.requireActivity())
            else -> {
                // Every non-zero kind takes this branch and starts the "weekly-aski" purchase.
                BillingHelper(owner.requireActivity()).launchPurchase(owner.requireActivity(), "weekly-aski")
                (owner.requireActivity() as MainActivity).logLocalizedEvent("premium_c_offer_weekly_buy")
            }
        }
    }
}
