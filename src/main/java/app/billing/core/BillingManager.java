/*
 * Wraps one Play Billing client in a process-wide singleton. Callers submit requests, and all
 * results come back as PurchaseEvent and BillingStatusEvent posts on the default EventBus. A
 * request connects first if needed, then is routed by its action code to a current-purchases query
 * or a purchase-history query. The purchase results then post an event, acknowledge an owned item,
 * or fetch SKU details and launch the purchase flow. Purchases completed in that flow come back
 * through purchaseListener, which acknowledges them and then reports them. connectionState and
 * retryCount are shared by every request and purchase.
 */
package app.billing.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillingManager {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static BillingManager instance;

    /**
     * Boxed constants; comparing them with an int field unboxes them, so `purchaseType ==
     * TYPE_INAPP` compares values.
     */
    public final static Integer TYPE_INAPP = 1;
    public final static Integer TYPE_SUBS = 2;

    // 1 = connected, 2 = not connected
    private int connectionState = 2;
    private BillingClient billingClient;
    private Context appContext;
    /**
     * Filled only by the register methods; getSkuType falls back to in-app for any SKU missing
     * here.
     */
    private HashMap<String, Integer> skuTypeMap;

    /**
     * Receives purchases delivered to the client, including those from flows started by
     * launchBillingFlow. It acts only on an OK result (code 0) with a non-empty list, and
     * acknowledges each purchase with fromListener set to true so its events carry code 3 rather
     * than 2.
     */
    private PurchasesUpdatedListener purchaseListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            if (billingResult.getResponseCode() == 0 &&
                    purchases != null &&
                    purchases.size() != 0) {
                for (Purchase purchase : purchases) {
                    acknowledgePurchase(purchase, true);
                }
            }
        }
    };

    private BillingManager(Context ctx) {
        // The first context passed to getInstance is kept for the life of the singleton.
        appContext = ctx;
        skuTypeMap = new HashMap<>();

        BillingClient.Builder builder =
                BillingClient.newBuilder(appContext);
        builder.setListener(purchaseListener);
        // Pending purchases are enabled on the builder before build is called.
        builder.enablePendingPurchases();

        billingClient = builder.build();
    }

    public static class PurchaseRequest {
        public int purchaseType;
        public int action;
        public String sku;
        public Activity activity;

        public PurchaseRequest(int type, int action, String sku, Activity activity) {
            this.purchaseType = type;
            this.action = action;
            this.sku = sku;
            this.activity = activity;
        }

        /**
         * Only purchaseType 1 maps to INAPP; every other value, including 0, maps to SUBS.
         */
        public String getSkuType() {
            if (purchaseType == TYPE_INAPP) {
                return com.android.billingclient.api.BillingClient.SkuType.INAPP;
            } else {
                return com.android.billingclient.api.BillingClient.SkuType.SUBS;
            }
        }
    }


    /**
     * A single retry budget shared by all acknowledgements, so failures for different purchases
     * draw on the same count; acknowledgePurchase resets it to 3 once it reaches 0.
     */
    private int retryCount = 3;

    public static PurchaseRequest newRequest(int purchaseType, int action,
                                             String sku, Activity activity) {
        return new PurchaseRequest(purchaseType, action, sku, activity);
    }

    /**
     * A context passed after the first call is ignored, because the instance already exists.
     */
    public static BillingManager getInstance(Context context) {
        if (BillingManager.instance == null) {
            synchronized (BillingManager.class) {
                if (BillingManager.instance == null) {
                    BillingManager.instance = new BillingManager(context);
                }
            }

        }
        return BillingManager.instance;
    }

    /**
     * Matches SKUs exactly, with case counting. A null or empty list, or a null activity on a
     * match, launches nothing. The loop does not stop at the first match, so a duplicate SKU entry
     * launches the flow again.
     */
    private void launchBillingFlow(final PurchaseRequest request, List<SkuDetails> skuDetailsList) {
        if (skuDetailsList == null || skuDetailsList.size() == 0) {
            return;
        }
        for (SkuDetails skuDetails : skuDetailsList) {
            if (skuDetails.getSku().equals(request.sku)) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSkuDetails(skuDetails);
                BillingFlowParams flowParams = builder.build();
                Activity activity = request.activity;
                if (activity == null) {
                    return;
                }
                billingClient.launchBillingFlow(activity, flowParams);
            }
        }

    }

    /**
     * Codes 3 and 6 query purchase history, and codes 1, 2, 4 and 5 query current purchases; any
     * other code is dropped with no event.
     */
    private void dispatchRequest(PurchaseRequest request) {
        int action = request.action;
        if (action == 3) {
            queryPurchaseHistory(request);
        } else if (action == 1) {
            queryPurchases(request);
        } else if (action == 2) {
            queryPurchases(request);
        } else if (action == 6) {
            queryPurchaseHistory(request);
        } else if (action == 4) {
            queryPurchases(request);
        } else if (action == 5) {
            queryPurchases(request);
        }
    }

    /**
     * When already connected, the request is dispatched at once. Otherwise it is dispatched only
     * if setup returns OK; on failed setup the request is dropped and only the status event is
     * posted.
     */
    private void connectAndDispatch(final PurchaseRequest request) {
        if (connectionState == 1) {
            dispatchRequest(request);
            return;
        }
        billingClient.startConnection(new com.android.billingclient.api.BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    connectionState = 1;
                    dispatchRequest(request);
                } else {
                    connectionState = 2;
                }
                // Posted after every setup result, success or failure.
                EventBus.getDefault().post(new BillingStatusEvent(connectionState));
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect only marks the state; the next submitRequest starts a new
                // connection.
                connectionState = 2;
                EventBus.getDefault().post(new BillingStatusEvent(connectionState));
            }
        });
    }

    /**
     * A non-OK response posts nothing at all.
     */
    private void queryPurchases(final PurchaseRequest request) {
        String skuType = request.getSkuType();
        billingClient.queryPurchasesAsync(skuType,
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
                                         @NonNull List<Purchase> list) {
                        if (billingResult.getResponseCode() == 0) {
                            // With no purchases owned, codes 2 and 5 go on to the SKU details
                            // lookup, which can launch a flow, and codes 1 and 4 post event code
                            // 1. Other codes post nothing.
                            if (list == null || list.size() == 0) {
                                if (request.action != 2 && request.action != 5) {
                                    if (request.action == 1 || request.action == 4) {
                                        PurchaseEvent event = new PurchaseEvent();
                                        event.sku = request.sku;
                                        int eventType = request.purchaseType;
                                        event.eventType = 1;
                                        EventBus.getDefault().post(event);
                                    }
                                } else {
                                    querySkuDetails(request);
                                }
                            } else {
                                handlePurchases(request, list);

                            }
                        }
                    }
                });

    }

    /**
     * Every event here carries the requested SKU, not each record's own SKU, and a non-OK response
     * posts nothing.
     */
    private void queryPurchaseHistory(final PurchaseRequest request) {
        String skuType = request.getSkuType();
        billingClient.queryPurchaseHistoryAsync(skuType,
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(@NonNull BillingResult billingResult,
                                         @Nullable List<PurchaseHistoryRecord> list) {
                        if (billingResult.getResponseCode() == 0) {
                            // An empty or null history yields exactly one event with code 18.
                            if (list == null || list.size() == 0) {
                                PurchaseEvent event = new PurchaseEvent();
                                event.sku = request.sku;
                                int eventType = request.purchaseType;
                                event.eventType = 18;
                                EventBus.getDefault().post(event);
                            } else {
                                for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
                                    PurchaseEvent event = new PurchaseEvent();
                                    event.sku = request.sku;
                                    int eventType = request.purchaseType;
                                    // A record counts as code 17 only when it has a non-empty
                                    // token and a positive purchase time; for example, two records
                                    // where only one has a token post 17 and then 18.
                                    if (!TextUtils.isEmpty(purchaseHistoryRecord.getPurchaseToken()) &&
                                            purchaseHistoryRecord.getPurchaseTime() > 0) {
                                        event.eventType = 17;
                                    } else {
                                        event.eventType = 18;
                                    }
                                    EventBus.getDefault().post(event);
                                }
                            }
                        }
                    }

                });
    }

    /**
     * Stops at the first purchase that lists the requested SKU, matched without regard to case.
     * Only when no purchase matches does it reach the fallback after the loops.
     */
    private void handlePurchases(final PurchaseRequest request, List<Purchase> purchases) {
        for (final Purchase purchase : purchases) {
            //if this is the purchase we are looking for then send out a purchase event
            for (final String sku : purchase.getSkus()) {
                if (request.sku.equalsIgnoreCase(sku)) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        // Owned items post no event here; the event with code 2 comes from
                        // postPurchaseEvents once acknowledgement succeeds or is already done.
                        acknowledgePurchase(purchase, false);
                    } else {
                        PurchaseEvent event = new PurchaseEvent();
                        event.sku = request.sku;
                        int eventType = request.purchaseType;
                        event.eventType = 1;
                        EventBus.getDefault().post(event);
                        // For code 5, a matched purchase that is not yet PURCHASED still goes on
                        // to look up details, which can start a new flow.
                        if (request.action == 5) {
                            querySkuDetails(request);
                        }
                    }
                    // For code 2 with a matched purchase, a new flow is started only when the
                    // purchase does not auto-renew.
                    if (request.action == 2 &&
                            !purchase.isAutoRenewing()) {
                        querySkuDetails(request);
                    }

                    return;
                }
            }
        }


        // Same split as the empty-list case in queryPurchases: 2 and 5 look up details, 1 and 4
        // post code 1.
        if (request.action == 2 ||
                request.action == 5) {
            querySkuDetails(request);
        } else if (request.action == 1 ||
                request.action == 4) {
            PurchaseEvent event = new PurchaseEvent();
            event.sku = request.sku;
            int eventType = request.purchaseType;
            event.eventType = 1;
            EventBus.getDefault().post(event);
        }

    }

    /**
     * An already acknowledged purchase is reported at once. An unacknowledged purchase that is not
     * PURCHASED is neither acknowledged nor reported.
     */
    private void acknowledgePurchase(final Purchase purchase, final boolean fromListener) {
        if (purchase.isAcknowledged()) {
            postPurchaseEvents(purchase, fromListener);
            return;
        }
        // Each failed response decrements the count and calls this method again. Starting from 3,
        // three failed attempts bring it to 0, and the next call resets it to 3 and gives up
        // without posting an event.
        if (retryCount <= 0) {
            retryCount = 3;
            return;
        }
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.Builder builder =
                    AcknowledgePurchaseParams.newBuilder();
            builder.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams acknowledgeParams = builder.build();
            billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    if (billingResult.getResponseCode() == 0) {
                        postPurchaseEvents(purchase, fromListener);
                    } else {
                        retryCount--;
                        acknowledgePurchase(purchase, fromListener);
                    }
                }
            });
        }
    }

    /**
     * Posts one event per SKU in the purchase. A PURCHASED purchase gives code 3 when it came
     * through the listener and 2 otherwise; any other state gives 1.
     */
    private void postPurchaseEvents(Purchase purchase, boolean fromListener) {
        for (String sku : purchase.getSkus()) {
            PurchaseEvent event = new PurchaseEvent();
            event.sku = sku;
            int type = getSkuType(sku);
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                Log.i("GPED", "GPED");
                if (fromListener) {
                    event.eventType = 3;
                } else {
                    event.eventType = 2;
                }
            } else {
                event.eventType = 1;
            }
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Asks for the single requested SKU, using the type derived from the request's purchaseType.
     */
    private void querySkuDetails(final PurchaseRequest request) {
        List<String> skuList = new ArrayList<>();
        skuList.add(request.sku);
        SkuDetailsParams skuParams
                = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(request.getSkuType())
                .build();

        billingClient.querySkuDetailsAsync(skuParams,
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                        // Process the result.
                        if (billingResult.getResponseCode() == 0) {
                            // Only codes 2 and 5 launch a flow from the details; a non-OK response
                            // does nothing.
                            if (request.action == 2 ||
                                    request.action == 5) {
                                launchBillingFlow(request, list);
                            }
                        }
                    }
                });
    }

    //Sku type registration
    public void registerInAppSku(String sku) {
        skuTypeMap.put(sku, TYPE_INAPP);
    }


    public void registerSubsSku(String sku) {
        // Registering the same SKU again overwrites its type, so the last call wins.
        skuTypeMap.put(sku, TYPE_SUBS);
    }


    /**
     * The only public way to start work; results arrive solely as EventBus posts, never as a
     * return value.
     */
    public void submitRequest(PurchaseRequest request) {
        connectAndDispatch(request);
    }


    private int getSkuType(String sku) {
        if (skuTypeMap.containsKey(sku)) {
            return skuTypeMap.get(sku);
        } else {
            return TYPE_INAPP;
        }
    }

    public boolean isRegisteredSku(String sku){
        return skuTypeMap.containsKey(sku);
    }
}
