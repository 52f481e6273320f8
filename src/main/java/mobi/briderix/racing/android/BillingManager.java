/*
 * Connects the Google Play Billing client to the game's bank screen. Each entry point (item
 * selected, back pressed, bank closed, load failed) first resets any running chain, then stores a
 * pending Single with a success and an error consumer in fields, and either starts a billing
 * connection or subscribes at once. A chain built before the client is ready waits for
 * onBillingSetupFinished, which subscribes it through subscribeIfReady. skuDetailsMap, refilled by
 * toProductList, is the shared catalogue read when launching flows, validating purchases and
 * reporting analytics. Purchases reported in onPurchasesUpdated are validated, verified with the
 * game server and then acknowledged, and every outcome leaves as an event through postEvent.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.briderix.sr.android.R;
import mobi.sr.bank.BankItem;

import mobi.briderix.sr.android.platform.v2.bank.WebShopActivity;

public class BillingManager extends StoreLoader
    implements BillingClientStateListener, PurchasesUpdatedListener {
    /**
     * Null until startConnection builds it, and set back to null by onRefresh and
     * onBillingServiceDisconnected, so every use first goes through isBillingClientReady.
     */
    public BillingClient billingClient;
    public SignatureVerifier.Helper verifier = new SignatureVerifier.Helper();
    public final Activity activity;
    /**
     * Keyed by SKU id. An empty map means the catalogue must be loaded again before bank data or
     * restored purchases can be handled.
     */
    public final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    public String publicKey;

    /**
     * Handle of the subscribed chain; resetConnection disposes it before any new chain is stored.
     */
    public Resource purchaseDisposable;
    /**
     * subscribeIfReady runs this chain only when it and both consumers below are non-null;
     * clearHandlers sets all three back to null.
     */
    public SingleSource pendingFlow = null;
    public ThrowingConsumer successConsumer = null;
    public ThrowingConsumer errorConsumer = null;
    /**
     * The item being bought, kept so onPurchasesUpdated can attach it to an ActionEvent;
     * onPurchasesUpdated clears it at its end.
     */
    public BankItem pendingRequest = null;

    public final ThrowingConsumer<BankData> purchaseHandler = data -> handleResult(data);
    /**
     * Posts the error, cast to ErrorCodeException, as an update event.
     */
    public final ThrowingConsumer<Throwable> errorHandler = error -> handleError(error);
    /**
     * Also works as a marker: onBillingSetupFinished compares successConsumer with it by reference
     * to decide whether a connection failure is reported.
     */
    public final ThrowingConsumer<Object> emptyHandler = o -> {};

    public BillingManager(Activity activity) {
        this.activity = activity;
        // Used only by isPurchaseValid to check purchase signatures.
        this.publicKey = activity.getString(R.string.base64_encoded_public_key);
        this.billingClient = null;
    }

    // Accessors used by the server response callbacks.
    public static Map<String, SkuDetails> getSkuDetails(BillingManager manager) {
        return manager.skuDetailsMap;
    }

    /**
     * dispatchFailure, dispatchSuccess and dispatchException all just post the event;
     * ConsumeCallback uses one for each of its three outcomes.
     */
    public static void dispatchFailure(BillingManager manager, ValueWithArgs event) {
        manager.postEvent(event);
    }

    public static void dispatchSuccess(BillingManager manager, ValueWithArgs event) {
        manager.postEvent(event);
    }

    public static void dispatchException(BillingManager manager, ValueWithArgs event) {
        manager.postEvent(event);
    }

    /**
     * Disposing also runs the chain's doOnDispose, but clearHandlers is called anyway so the
     * fields are cleared even when nothing was subscribed.
     */
    public final void resetConnection() {
        if (purchaseDisposable != null && !purchaseDisposable.isDisposed()) {
            purchaseDisposable.dispose();
        }
        clearHandlers();
    }

    public final void clearHandlers() {
        this.pendingFlow = null;
        this.successConsumer = null;
        this.errorConsumer = null;
    }

    // Subscribes the pending flow once it and both of its handlers are set.
    public final void subscribeIfReady() {
        if (this.pendingFlow != null && this.successConsumer != null && this.errorConsumer != null) {
            // Both hooks clear the fields once the chain ends or is disposed, so a later
            // subscribeIfReady call, such as from another successful setup, finds them null and
            // cannot run the same chain twice.
            this.purchaseDisposable = this.pendingFlow
                .doOnDispose(() -> clearHandlers())
                .doFinally(() -> clearHandlers())
                .subscribe(this.successConsumer, this.errorConsumer);
        }
    }

    public boolean isBillingClientReady() {
        // False both before the first startConnection and after the client has been dropped.
        return this.billingClient != null && this.billingClient.isReady();
    }

    @Override
    public void onItemSelected(BankItem bankItem) {
        // Resetting first keeps an earlier chain from posting its results after this purchase
        // starts.
        this.resetConnection();
        this.pendingRequest = bankItem;
        // Success here only means the Play purchase screen was launched; the real outcome arrives
        // later in onPurchasesUpdated, which is why the success consumer is emptyHandler.
        this.pendingFlow = this.createPurchaseRequest(bankItem).observeOn(SchedulerHolder.getIoScheduler());
        this.successConsumer = this.emptyHandler;
        this.errorConsumer = this.errorHandler;

        // When the client is not ready, a new one is built and the stored chain is subscribed from
        // onBillingSetupFinished once setup succeeds.
        if (!this.isBillingClientReady()) {
            this.startConnection();
        } else {
            this.subscribeIfReady();
        }

    }

    @Override
    public void onBackPressed() {
        this.resetConnection();

        // With no cached catalogue, SKU ids and their Play details are loaded first; otherwise the
        // cached SkuDetails are reused.
        if (this.skuDetailsMap.isEmpty()) {
            this.pendingFlow = this.loadProductList()
                .flatMap(list -> this.fetchBankData(list))
                .observeOn(SchedulerHolder.getIoScheduler());
        } else {
            // The values are copied into a new list because toProductList clears skuDetailsMap
            // before iterating; passing the live values view would leave nothing to iterate.
            this.pendingFlow = this.fetchBankData(this.toProductList(new ArrayList<>(this.skuDetailsMap.values())))
                .observeOn(SchedulerHolder.getIoScheduler());
        }

        this.successConsumer = this.purchaseHandler;
        this.errorConsumer = this.errorHandler;

        if (!this.isBillingClientReady()) {
            this.startConnection();
        } else {
            this.subscribeIfReady();
        }
    }

    @Override
    public void onBankClosed() {
        this.resetConnection();

        // isPurchaseValid rejects any purchase whose SKU is missing from the map, so an empty
        // catalogue is loaded before purchases are queried and consumed.
        if (this.skuDetailsMap.isEmpty()) {
            this.pendingFlow = this.loadProductList()
                .flatMap(list -> this.queryPurchasesForProducts(list))
                .flatMap(list -> this.consumeRestoredPurchases(list))
                .observeOn(SchedulerHolder.getIoScheduler());
        } else {
            // Both branches consume with silent set to true, so restored purchases that fail
            // validation post no event.
            this.pendingFlow = this.queryPurchases()
                .flatMap(list -> this.consumeUpdatedPurchases(list))
                .observeOn(SchedulerHolder.getIoScheduler());
        }

        // Restoring reports nothing through its consumers, and with emptyHandler as success
        // consumer a failed connection setup posts no MARKET_CONNECTION_FAILED event either.
        this.errorConsumer = this.successConsumer = this.emptyHandler;

        if (!this.isBillingClientReady()) {
            this.startConnection();
        } else {
            this.subscribeIfReady();
        }
    }

    @Override
    public void onRefresh() {
        // Drops the catalogue and the client, so the next entry point reconnects and reloads the
        // product list.
        this.resetConnection();
        this.skuDetailsMap.clear();
        if (this.isBillingClientReady()) {
            this.billingClient.endConnection();
        }
        this.billingClient = null;
    }

    @Override
    public void onLoadFailed(ErrorCodeException err) {
        this.resetConnection();
        // Bank data is fetched with an empty product list, and its result is posted together with
        // err by emitError.
        this.pendingFlow = this.fetchBankData(new ArrayList<>())
            .observeOn(SchedulerHolder.getIoScheduler());
        this.successConsumer = o -> emitError(err, o);
        this.errorConsumer = this.errorHandler;
        // Subscribes directly without checking or starting the billing client.
        this.subscribeIfReady();
    }

    @Override
    public void onPurchaseSuccess(String hrefToPayment) {
        Context context = GameActivity.getInstance();
        Intent intent = new Intent(context, WebShopActivity.class);
        // The payment link travels to WebShopActivity under the extra key "payment_link".
        intent.putExtra("payment_link", hrefToPayment);
        // NEW_TASK lets the activity start from this context; CLEAR_TOP closes activities above an
        // existing WebShopActivity in its task instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        InAppPurchase.Builder builder = new InAppPurchase.Builder();
        // The message is carried in the order id of an otherwise empty google purchase record and
        // sent through verifyPurchaseRequest on the IO scheduler.
        builder.setOrderId(message);
        builder.setProductId("");
        builder.setPurchaseState(0);
        builder.setPurchaseTime(0L);
        builder.setPurchaseToken("");
        builder.setPlatform("google");
        builder.setPackageName("mobi.briderix.sr.android");

        Completable.create(emitter -> verifyPurchaseRequest(builder, emitter))
            .subscribeOn(SchedulerHolder.getIoScheduler())
            .observeOn(SchedulerHolder.getIoScheduler())
            .subscribe();
    }

    public final SingleSource<List<ProductItem>> loadProductList() {
        // querySkuDetails ends in toProductList, so loading the list also refills skuDetailsMap.
        return this.fetchPurchaseList()
            .observeOn(SchedulerHolder.getIoScheduler())
            .flatMap(list -> this.querySkuDetails(list));
    }

    public final SingleSource<List<ProductItem>> querySkuDetails(List<String> skuList) {
        // Built up front and handed to the callback so any Play failure is reported as
        // GET_STORE_PRODUCT_LIST_FAILURE.
        final ErrorCodeException exc = new ErrorCodeException(BillingError.GET_STORE_PRODUCT_LIST_FAILURE);
        return SingleSource.<List<ProductItem>>create(callback -> querySkuDetailsAsync(skuList, exc, callback))
            .subscribeOn(SchedulerHolder.getIoScheduler());
    }

    public final void verifyPurchaseRequest(final InAppPurchase.Builder builder, final HandlerPayload emitter) throws Exception {
        AnalyticsReporter.reportTransactionCheck();
        // ConsumeCallback completes the emitter when the server answers.
        GameApp.getInstance().getGameSession().consumePurchase(builder.build(), new ConsumeCallback(this, emitter));
    }

    public final SingleSource<BankPurchaseResult> buildConsumeRequest(Purchase purchase) {
        InAppPurchase.Builder builder = new InAppPurchase.Builder();
        // Only the first SKU is sent; consumeAll calls this only after isPurchaseValid has
        // rejected purchases with no SKUs.
        builder.setProductId(purchase.getSkus().get(0));
        builder.setOrderId(purchase.getOrderId());
        builder.setPackageName(purchase.getPackageName());
        builder.setPurchaseState(purchase.getPurchaseState());
        builder.setPurchaseTime(purchase.getPurchaseTime());
        builder.setPurchaseToken(purchase.getPurchaseToken());
        builder.setPlatform("google");

        // PurchaseVerifyCallback completes this Single with the server's parsed result or an
        // error.
        return SingleSource.<BankPurchaseResult>create(callback -> verifyPurchaseWithServer(builder, purchase, callback))
            .subscribeOn(SchedulerHolder.getIoScheduler());
    }

    public final SingleSource<Integer> createPurchaseRequest(BankItem bankItem) {
        // Emits 0 once Play has shown the purchase flow.
        return SingleSource.<Integer>create(callback -> launchBillingFlow(bankItem, callback))
            .subscribeOn(SchedulerHolder.getIoScheduler());
    }

    public final SingleSource<List<Purchase>> queryPurchases() {
        return SingleSource.<List<Purchase>>create(callback -> queryPurchasesAsync(callback))
            .subscribeOn(SchedulerHolder.getIoScheduler());
    }

    /**
     * silent decides whether validation failures and chain errors are posted as events.
     */
    public final SingleSource<Integer> consumePurchases(List<Purchase> purchases, boolean silent) {
        return SingleSource.<Integer>create(callback -> consumeAll(purchases, silent, callback))
            .subscribeOn(SchedulerHolder.getIoScheduler());
    }

    /**
     * The list is ignored; this only lets queryPurchases follow loadProductList in a flatMap after
     * the catalogue is refreshed.
     */
    public final SingleSource<List<Purchase>> queryPurchasesForProducts(List list) throws Exception {
        return queryPurchases();
    }

    public final SingleSource<Integer> consumeRestoredPurchases(List list) throws Exception {
        // Used on the restore path, so validation failures stay silent.
        return consumePurchases(list, true);
    }

    public final SingleSource<Integer> consumeUpdatedPurchases(List list) throws Exception {
        return consumePurchases(list, true);
    }

    public final Completable acknowledgePurchase(BankPurchaseResult consumeResult) {
        // The purchase token comes from the server's result, not from the Play purchase directly.
        final ErrorCodeException error = new ErrorCodeException(BillingError.PURCHASE_ACKNOWLEDGMENT_FAILURE);
        return Completable.create(emitter -> acknowledgePurchaseAsync(consumeResult, error, emitter))
            .subscribeOn(SchedulerHolder.getIoScheduler());
    }

    public final void startConnection() {
        // A fresh client is built on every connection attempt; setting this as listener routes
        // purchase results to onPurchasesUpdated, and startConnection reports back through
        // onBillingSetupFinished or onBillingServiceDisconnected.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    public final boolean isRussianGoogleStore() {
        // onPurchasesUpdated uses this to post an ActionEvent with the pending bank item instead
        // of a plain update event.
        return (GameApp.getInstance().getLocale().equals("ru") && "google".equals(SignInPlatform.GOOGLE.getPlatformName()));
    }

    // Checks a purchase before it is sent to the server; when silent, failures post no event.
    public final boolean isPurchaseValid(Purchase purchase, boolean silent) {
        // Checks run in order and the first failing one decides both the result and the error
        // posted.
        if (purchase == null) {
            if (!silent) {
                this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.PURCHASE_IS_NULL)));
            }
            return false;
        }

        // State 1 is PURCHASED in Play Billing and state 2 is PENDING, which gets its own error;
        // any other state is reported as invalid.
        if (purchase.getPurchaseState() != 1) {
            if (!silent) {
                if (purchase.getPurchaseState() == 2) {
                    this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.THERE_IS_PENDING_PURCHASE)));
                } else {
                    this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.INVALID_PURCHASE_STATE)));
                }
            }
            return false;
        }

        // An acknowledged purchase has already been processed, so it is not verified with the
        // server again.
        if (purchase.isAcknowledged()) {
            if (!silent) {
                this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.ALREADY_CONSUMED)));
            }
            return false;
        }

        // An empty SKU list and an unknown SKU are both reported as PURCHASE_IS_NULL.
        if (purchase.getSkus().isEmpty()) {
            if (!silent) {
                this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.PURCHASE_IS_NULL)));
            }
            return false;
        }

        String skuId = purchase.getSkus().get(0);
        // For example, right after onRefresh the map is empty, so every purchase fails here until
        // the catalogue is loaded again.
        if (!this.skuDetailsMap.containsKey(skuId)) {
            if (!silent) {
                this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.PURCHASE_IS_NULL)));
            }
            return false;
        }

        // The signature is checked over the purchase's original JSON with the public key from
        // resources.
        boolean valid = SignatureVerifier.verifyPurchase(this.verifier, publicKey, purchase.getOriginalJson(), purchase.getSignature());
        if (!valid) {
            if (!silent) {
                this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.SIGNATURE_VERIFICATION_FAILURE)));
            }
            return false;
        }
        return true;
    }

    public final void querySkuDetailsAsync(List<String> skuList, final ErrorCodeException err, final SingleEmitter<List<ProductItem>> callback) throws Exception {
        if (this.isBillingClientReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList).setType("inapp").build();
            billingClient.querySkuDetailsAsync(params, (result, list) -> handleSkuDetailsResponse(callback, err, result, list));
        } else {
            callback.onError(new ErrorCodeException(BillingError.BILLING_CLIENT_IS_NULL));
        }
    }

    public final void queryPurchasesAsync(final SingleEmitter<List<Purchase>> callback) throws Exception {
        if (this.isBillingClientReady()) {
            billingClient.queryPurchasesAsync("inapp", (result, list) -> {
                // An empty purchase list counts as failure, so a restore with nothing to restore
                // ends in REQUEST_NON_CONSUMED_PURCHASES_FAILURE, which onBankClosed's
                // emptyHandler ignores.
                if (result.getResponseCode() == 0 && !list.isEmpty()) {
                    if (!callback.isDisposed()) {
                        callback.onSuccess(list);
                    }
                } else {
                    callback.onError(new ErrorCodeException(BillingError.REQUEST_NON_CONSUMED_PURCHASES_FAILURE));
                }
            });
        } else {
            callback.onError(new ErrorCodeException(BillingError.BILLING_CLIENT_IS_NULL));
        }
    }

    public final void consumeAll(List<Purchase> purchases, boolean silent, final SingleEmitter<Integer> callback) throws Exception {
        // Each valid purchase gets its own chain, server verification then acknowledgement, which
        // purchaseDisposable does not hold, so resetConnection does not stop it.
        for (Purchase purchase : purchases) {
            if (this.isPurchaseValid(purchase, silent)) {
                this.buildConsumeRequest(purchase)
                    .observeOn(SchedulerHolder.getIoScheduler())
                    .flatMapCompletable(this::acknowledgePurchase)
                    .subscribe(() -> {}, silent ? emptyHandler : errorHandler);
            }
        }
        // Emits 0 as soon as the chains are started, whether or not any purchase passed validation
        // and before any chain finishes.
        if (!callback.isDisposed()) {
            callback.onSuccess(0);
        }
    }

    public final void acknowledgePurchaseAsync(final BankPurchaseResult purchaseResult, final ErrorCodeException exc, final HandlerPayload emitter) throws Exception {
        if (this.isBillingClientReady()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseResult.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, result -> {
                // Any non-OK code fails with the prepared exception; tryOnError is used for both
                // failure paths.
                if (result.getResponseCode() != 0) {
                    emitter.tryOnError(exc);
                } else if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            });
        } else {
            emitter.tryOnError(new ErrorCodeException(BillingError.BILLING_CLIENT_IS_NULL));
        }
    }

    public final void launchBillingFlow(final BankItem bankItem, final SingleEmitter<Integer> callback) throws Exception {
        // The bank item's id must match a cached SKU; otherwise the flow fails with
        // START_BILLING_FLOW_FAILURE and no message.
        if (this.skuDetailsMap.containsKey(bankItem.getItemId())) {
            if (this.isBillingClientReady()) {
                BillingFlowParams params = BillingFlowParams.newBuilder()
                    .setSkuDetails(this.skuDetailsMap.get(bankItem.getItemId()))
                    .build();
                BillingResult result = billingClient.launchBillingFlow(activity, params);
                if (result.getResponseCode() != 0) {
                    // The numeric response code is formatted into the
                    // L_ERROR_WINDOW_API_ERROR_CODE string, e.g. code 7 becomes part of that
                    // localized text.
                    String message = String.format(GameApp.getInstance().getString("L_ERROR_WINDOW_API_ERROR_CODE"), result.getResponseCode());
                    callback.onError(new ErrorCodeException(BillingError.START_BILLING_FLOW_FAILURE, message));
                } else {
                    if (!callback.isDisposed()) {
                        callback.onSuccess(0);
                    }
                }
            } else {
                callback.onError(new ErrorCodeException(BillingError.BILLING_CLIENT_IS_NULL));
            }
        } else {
            callback.onError(new ErrorCodeException(BillingError.START_BILLING_FLOW_FAILURE));
        }
    }

    public final void handleSkuDetailsResponse(SingleEmitter<List<ProductItem>> callback, ErrorCodeException err, BillingResult result, List<SkuDetails> list) {
        // A null list is treated as failure even when the response code is OK.
        if (result.getResponseCode() != 0 || list == null) {
            callback.onError(err);
        } else {
            list.toString();
            if (!callback.isDisposed()) {
                // toProductList also replaces skuDetailsMap with this response.
                callback.onSuccess(this.toProductList(list));
            }
        }
    }

    public final void emitError(final ErrorCodeException err, Object data) throws Exception {
        // data is the bank data fetched in onLoadFailed; it is posted with err attached.
        PurchaseUpdateEvent result = new PurchaseUpdateEvent(this, (BankData) data);
        result.setError(err);
        this.postEvent(result);
    }

    public final void onPurchasePaid(Integer _void) throws Exception {
        // Success is reported through the same ErrorCodeException channel, with code
        // PURCHASE_PAID; the argument is ignored.
        this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.PURCHASE_PAID)));
    }

    public final void verifyPurchaseWithServer(InAppPurchase.Builder builder, Purchase purchase, final SingleEmitter<BankPurchaseResult> emitter) throws Exception {
        GameApp.getInstance().getGameSession().verifyPurchase(builder.build(), new PurchaseVerifyCallback(this, emitter, purchase));
    }

    public final void handleError(Throwable th) throws Exception {
        this.postEvent(new PurchaseUpdateEvent(this, (ErrorCodeException) th));
    }

    public final void handleResult(BankData data) throws Exception {
        this.postEvent(new PurchaseUpdateEvent(this, data));
    }

    public final List<ProductItem> toProductList(List<SkuDetails> list) {
        List<ProductItem> items = new ArrayList<>();
        // Clearing first drops SKUs absent from the new list: a map holding A and B, given [B, C],
        // ends holding B and C, and items follow list order B, C.
        skuDetailsMap.clear();

        for (SkuDetails details : list) {
            skuDetailsMap.put(details.getSku(), details);

            ProductItem item = new ProductItem();
            item.setSku(details.getSku());
            item.setPrice(details.getPrice());

            items.add(item);
        }

        return items;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Drops the catalogue and client so the next entry point builds a new connection and
        // reloads products.
        skuDetailsMap.clear();
        if (this.isBillingClientReady()) {
            billingClient.endConnection();
        }
        billingClient = null;
        AnalyticsReporter.reportBillingDisconnect();
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != 0) {
            // Only a chain with a real success consumer, such as onBackPressed's purchaseHandler,
            // gets MARKET_CONNECTION_FAILED; onItemSelected and onBankClosed use emptyHandler, so
            // their failed setups post nothing.
            if (this.successConsumer != null && (this.successConsumer != this.emptyHandler)) {
                this.postEvent(new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.MARKET_CONNECTION_FAILED)));
            }
            this.onBillingServiceDisconnected();
        } else {
            // Runs the chain stored by the entry point that started this connection.
            subscribeIfReady();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Stops whatever chain was pending, such as the launch-flow chain from onItemSelected.
        this.resetConnection();

        if (result.getResponseCode() == 0 && purchases != null && !purchases.isEmpty()) {
            // Non-silent consume: failed checks post their errors, and PURCHASE_PAID is posted
            // once the per-purchase chains have been started.
            this.purchaseDisposable = this.consumePurchases(purchases, false)
                .observeOn(SchedulerHolder.getIoScheduler())
                .subscribe(integer -> onPurchasePaid(integer), this.emptyHandler);
        } else {
            ValueWithArgs result2;
            // Code 1 is USER_CANCELED in Play Billing.
            if (result.getResponseCode() == 1) {
                result2 = new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.PURCHASE_USER_CANCELED));
            } else {
                if (this.isRussianGoogleStore()) {
                    String message = String.format(GameApp.getInstance().getString("L_ERROR_WINDOW_API_ERROR_CODE"), result.getResponseCode());
                    result2 = new ActionEvent(this, this.pendingRequest,
                        new ErrorCodeException(BillingError.PURCHASE_FLOW_FAILURE, message));
                } else {
                    String message = String.format(GameApp.getInstance().getString("L_ERROR_WINDOW_API_ERROR_CODE"), result.getResponseCode());
                    result2 = new PurchaseUpdateEvent(this, new ErrorCodeException(BillingError.PURCHASE_FLOW_FAILURE, message));
                }
            }
            this.postEvent(result2);
        }
        // Cleared after every update, so the stored item only applies to the update that follows
        // onItemSelected.
        this.pendingRequest = null;
    }
}
