package billing;

import com.android.billingclient.api.Purchase;
import com.funsol.iap.billing.model.ErrorType;

import java.util.List;

/**
 * Stand-in for the billing helper library's listener (not served here), the one type behind the app's
 * app.billing.BillingCallback, billing.BillingCallback and k5.BillingCallback. The app's listeners
 * override the methods under the names they use; every method has an empty default. Where two names
 * mean one event, one calls the other: onPurchaseSuccess calls onPurchaseCompleted, onError calls
 * onPurchaseError and onPurchasesUpdated (the purchase list after a purchase) calls onPurchasesRestored,
 * so BillingHelper reports each event once, under its first name.
 */
public interface BillingCallback {
    default void onPurchaseSuccess(Purchase purchase) {
        onPurchaseCompleted(purchase);
    }

    default void onPurchaseCompleted(Purchase purchase) {
    }

    default void onPurchaseError(ErrorType error) {
    }

    default void onError(ErrorType error) {
        onPurchaseError(error);
    }

    default void onPurchaseAcknowledged(Purchase purchase) {
    }

    default void onPurchasePending(Purchase purchase) {
    }

    default void onPurchaseUpdated(Purchase purchase) {
    }

    default void onPurchasesRestored(List<Purchase> purchases) {
    }

    default void onPurchasesUpdated(List<Purchase> purchases) {
        onPurchasesRestored(purchases);
    }

    default void onConsumed(Purchase purchase) {
    }
}
