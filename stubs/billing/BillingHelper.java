package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.funsol.iap.billing.model.ErrorType;
import com.funsol.iap.billing.model.ProductPriceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Stand-in for the in-app billing helper library (not served here), the one class behind the app's
 * app.billing.BillingHelper, billing.BillingHelper and k5.BillingHelper, with the members under every
 * name the callers use for them. It answers unpaid: prices are those in {@link #prices}, and every
 * purchase ends not bought, through the listener's user-cancel path (onPurchaseError(USER_CANCELED)).
 * Only test code may set {@link #paid}; then every purchase ends bought: the app's saved premium flag
 * ("isPremium" in the "ASKI_SharedPref" preferences, which NetworkChecker reads) is set, and the
 * listener hears onPurchaseSuccess, then the updated purchase list (onPurchasesUpdated, holding the
 * one purchase), as the store reports a purchase made. It restores no purchases and talks to no store.
 */
public class BillingHelper {
    /** Product id of the one-time (lifetime) product, the one the lifetime and default calls mean. */
    public static final String LIFETIME = "lifetime-aski";

    /** The switch for tests: true makes purchases end bought. The app never sets it. */
    public static volatile boolean paid;

    /** Product id to the price text the stand-in is set up with; a product not here has no price info. */
    public static final Map<String, String> prices = new HashMap<>();

    static {
        prices.put("weekly-aski", "$2.99");
        prices.put("monthly-aski", "$6.99");
        prices.put("yearly-aski", "$29.99");
        prices.put(LIFETIME, "$49.99");
    }

    /** Read by Java callers only to have the class set up (they spell it both ways). */
    public static final Object Companion = new Object();
    public static final Object instance = Companion;

    public static final Logger logger = Logger.getLogger("BillingHelper");
    public static final ProductStore productStore = new ProductStore();

    /** The screen's listener: callers assign it under one of these three names before connecting. */
    public static BillingCallback listener;
    public static BillingCallback callback;
    public static BillingCallback purchaseListener;

    private static BillingCallback seenListener;
    private static BillingCallback seenCallback;
    private static BillingCallback seenPurchaseListener;
    private static BillingCallback current;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public BillingHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // Connecting (callers: initialize, connect, start, startConnection). Nothing is owned, so nothing
    // is restored; it only takes the listener just assigned as the one to report to.

    public void initialize() {
        takeListener();
    }

    public void connect() {
        takeListener();
    }

    public void start() {
        takeListener();
    }

    public void startConnection() {
        takeListener();
    }

    // Buying a subscription or product by id (callers: purchase, launchPurchase, launchSubscription,
    // purchaseSubscription) and the lifetime product (launchLifetime, purchaseLifetime).

    public void purchase(Activity activity, String productId) {
        buy(context, productId);
    }

    public void launchPurchase(Activity activity, String productId) {
        buy(context, productId);
    }

    public void launchSubscription(Activity activity, String productId) {
        buy(context, productId);
    }

    public void purchaseSubscription(Activity activity, String productId) {
        buy(context, productId);
    }

    public void launchLifetime(Activity activity) {
        buy(context, LIFETIME);
    }

    public void purchaseLifetime(Activity activity) {
        buy(context, LIFETIME);
    }

    // Prices of the lifetime product (getLifetimeProductPriceInfo, getLifetimePrice, getDefaultPriceInfo,
    // getDefaultProductPrice) and of a product by id (getProductPriceInfo, getSubscriptionPrice,
    // getPriceInfo, getProductPrice); null when the stand-in has no price for it.

    public ProductPriceInfo getLifetimeProductPriceInfo() {
        return price(LIFETIME);
    }

    public ProductPriceInfo getLifetimePrice() {
        return price(LIFETIME);
    }

    public ProductPriceInfo getDefaultPriceInfo() {
        return price(LIFETIME);
    }

    public ProductPriceInfo getDefaultProductPrice() {
        return price(LIFETIME);
    }

    public ProductPriceInfo getProductPriceInfo(String productId) {
        return price(productId);
    }

    public ProductPriceInfo getSubscriptionPrice(String productId) {
        return price(productId);
    }

    public ProductPriceInfo getPriceInfo(String productId) {
        return price(productId);
    }

    public ProductPriceInfo getProductPrice(String productId) {
        return price(productId);
    }

    public void log(String message) {
        Log.d("BillingHelper", message);
    }

    private static ProductPriceInfo price(String productId) {
        String price = prices.get(productId);
        return price == null ? null : new ProductPriceInfo(productId, price);
    }

    /** The listener assigned last, under whichever name, is the one reported to. */
    private static synchronized BillingCallback takeListener() {
        if (listener != seenListener) {
            current = seenListener = listener;
        }
        if (callback != seenCallback) {
            current = seenCallback = callback;
        }
        if (purchaseListener != seenPurchaseListener) {
            current = seenPurchaseListener = purchaseListener;
        }
        return current;
    }

    /** Ends the purchase later on the main thread, as the store's purchase screen would. */
    private static void buy(Context context, String productId) {
        BillingCallback target = takeListener();
        boolean bought = paid;
        MAIN.post(() -> {
            if (bought) {
                context.getSharedPreferences("ASKI_SharedPref", Context.MODE_PRIVATE).edit().putBoolean("isPremium", true).apply();
            }
            if (target == null) {
                return;
            }
            if (bought) {
                Purchase purchase = new Purchase("{\"productId\":\"" + productId + "\"}", "");
                target.onPurchaseSuccess(purchase);
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                target.onPurchasesUpdated(purchases);
            } else {
                target.onPurchaseError(ErrorType.USER_CANCELED);
            }
        });
    }

    /** The product details the app keeps (StartupTaskHandler); the stand-in adds none. */
    public static final class ProductStore {
        private final List<ProductDetails> list = new ArrayList<>();

        public List<ProductDetails> getList() {
            return list;
        }
    }
}
