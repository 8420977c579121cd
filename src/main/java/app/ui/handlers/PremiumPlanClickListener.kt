/*
 * Starts a subscription purchase when a premium plan view is clicked and logs a matching event.
 * The plan given at construction picks the path. With 0, the fragment's current selectedPlan
 * chooses weekly or monthly; any other value buys the yearly product.
 */
package app.ui.handlers

import android.view.View
import com.example.funsolchatgpt.activity.MainActivity
import com.example.funsolchatgpt.ui.PremiumFragment
import billing.BillingHelper

class PremiumPlanClickListener(
    private val fragment: PremiumFragment,
    private val plan: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With plan 0 and a selectedPlan other than 0 or 1, nothing is bought or logged.
        when (plan) {
            0 -> {
                when (fragment.selectedPlan) {
                    0 -> {
                        // activity?.let skips the purchase when the fragment is detached, whereas
                        // the yearly branch uses requireActivity, which throws
                        // IllegalStateException in that case.
                        fragment.activity?.let {
                            // A new BillingHelper is created on each click.
                            BillingHelper(it).purchase(it, "weekly-aski")
                            (it as MainActivity).logLocalizedEvent("premium_weekly_buy")
                        }
                    }

                    1 -> {
                        fragment.activity?.let {
                            BillingHelper(it).purchase(
                                it,
                                "monthly-aski"
                            )
                            (it as MainActivity).logLocalizedEvent("premium_monthly_buy")
                        }
                    }
                }
            }

            else -> {
                BillingHelper(fragment.requireActivity()).purchase(
                    fragment.requireActivity(),
                    "yearly-aski"
                )
                (fragment.requireActivity() as MainActivity).logLocalizedEvent("premium_e_last_offer_yearly_buy")
            }
        }
    }
}
