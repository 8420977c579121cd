/*
 * Reacts to billing results for PremiumFragment by logging purchase and cancel events for the
 * selected plan. After a user cancel it shows a yearly offer dialog, and once purchases are
 * reported it restarts the app. Success and cancel handling run only while the fragment is added
 * and premiumFragment is the current navigation destination. The fragment's selectedPlan and
 * offerDialogShown pick which event is logged, and secondaryDialog keeps the offer dialog so a
 * later cancel closes it before building a new one.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.Purchase
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumFragment
import com.funsol.iap.billing.model.ErrorType
import billing.BillingCallback
import app.databinding.OfferCancelDialogBinding
import kotlin.system.exitProcess

class PremiumBillingListener2(private val fragment: PremiumFragment) : BillingCallback {

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Only track while the premium screen is the current destination.
        fragment.run {
            // Because run is inline, this return leaves onPurchaseSuccess itself, so nothing is
            // logged off this screen.
            if (!isAdded || findNavController().currentDestination?.id != R.id.premiumFragment) return
        }
        // Once the offer dialog has been shown, a success is logged as the yearly offer purchase
        // whatever selectedPlan is. Otherwise plan 0 logs weekly, 1 logs monthly, and any other
        // value logs nothing.
        if (fragment.offerDialogShown) {
            (fragment.requireActivity() as MainActivity).logLocalizedEvent("premium_e_offer_yearly_purchased")
        } else {
            when (fragment.selectedPlan) {
                0 -> (fragment.requireActivity() as MainActivity).logLocalizedEvent("premium_e_weekly_purchased")
                1 -> (fragment.requireActivity() as MainActivity).logLocalizedEvent("premium_e_monthly_purchased")
            }
        }
    }

    override fun onPurchaseError(error: ErrorType) {
        // Only USER_CANCELED is handled; every other ErrorType is ignored.
        when (error) {
            ErrorType.USER_CANCELED -> {

                // Only handle cancels while the premium screen is the current destination.
                fragment.run {
                    // This return exits onPurchaseError, so off this screen no event is logged, no
                    // dialog is dismissed and none is built.
                    if (!isAdded || findNavController().currentDestination?.id != R.id.premiumFragment) return
                }

                // A plan other than 0 or 1 logs no cancel event but still gets the offer dialog.
                when (fragment.selectedPlan) {
                    0 -> (fragment.requireActivity() as MainActivity).logLocalizedEvent("premium_e_weekly_cancel")
                    1 -> (fragment.requireActivity() as MainActivity).logLocalizedEvent("premium_e_monthly_cancel")
                }

                // Dismiss any previous dialogs to prevent duplicates
                fragment.offerDialog?.takeIf { it.isShowing }?.dismiss()
                fragment.secondaryDialog?.takeIf { it.isShowing }?.dismiss()

                // Create and inflate the layout using view binding
                val dialogBinding = OfferCancelDialogBinding.inflate(fragment.layoutInflater)

                // Create the custom dialog with specified style
                fragment.secondaryDialog = Dialog(fragment.requireContext(), R.style.OfferDialogTheme).apply {
                    setContentView(dialogBinding.root)
                    create() // Prepare the dialog

                    window?.apply {
                        setBackgroundDrawableResource(R.drawable.round_app_20_corner)
                    }
                    setCancelable(true) // Allow the dialog to be cancelable
                }

                // Show the dialog
                fragment.secondaryDialog?.show()

                // The texts and listeners are set after show() on the dialog's own views. Both
                // buttons pass plan 1, and PremiumPlanClickListener treats any plan other than 0
                // as the yearly product.
                dialogBinding.priceText.text = fragment.yearlyPrice
                dialogBinding.timeText.text = fragment.getString(R.string.yearly)
                dialogBinding.backIcon.setOnClickListener(PremiumMonthlyClickListener(fragment,1))
                dialogBinding.buyButton.setOnClickListener(PremiumPlanClickListener(fragment, 1))
            }

            else -> {

            }
        }
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        // Any non-empty list restarts the app: MainActivity is started with no transition, every
        // activity in the task affinity is finished, and the process exits with status 0. An empty
        // list or a fragment with no activity does nothing.
        if (purchases.isNotEmpty()) {
            fragment.activity?.run {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(0, 0)
                finishAffinity()
                exitProcess(0)
            }
        }
    }

    /**
     * Single purchase updates are ignored; the restart happens only in onPurchasesUpdated.
     */
    override fun onPurchaseUpdated(purchase: Purchase) {
    }
}
