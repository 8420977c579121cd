package app.ads;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.billingclient.api.BillingResult;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.Unit;
import billing.BillingHelper;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

/**
 * One handler serves two unrelated callbacks. Each callback casts receiver and argument to its
 * own types, so build each instance with the pair that callback expects, or a ClassCastException
 * follows.
 */
public final class StartupTaskHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ProductDetailsResponseListener {
    public final Object receiver;
    public final Object argument;

    public StartupTaskHandler(Object obj, Object obj2) {
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList) {
        BillingHelper billingHelper = (BillingHelper) receiver;
        CompletableDeferred inAppDeferred = (CompletableDeferred) argument;

        if (billingResult.getResponseCode() == 0) {
            // Handle the retrieved product details
            for (ProductDetails productDetails : (ArrayList<ProductDetails>) productDetailsList) {
                billingHelper.log("In-app product details: " + productDetails);

                // Details are appended on every successful response; nothing here clears the
                // shared list first.
                BillingHelper.productStore.getList().add(productDetails);
            }
        } else {
            // Handle error
            billingHelper.log("Failed to retrieve In-APP prices: " + billingResult.getDebugMessage());
        }

        // Signal that the in-app details request has finished.
        inAppDeferred.complete(Unit.INSTANCE);
    }

    /**
     * Runs after consent info has updated. UMP shows the form only when one is required and calls
     * the dismiss listener either way, so loading goes on in both cases.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) receiver;
        ConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener =
                (ConsentManager.OnConsentGatheringCompleteListener) argument;

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                new ConsentFormDismissListener(onConsentGatheringCompleteListener)
        );
    }
}
