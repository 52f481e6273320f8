/*
 * Wraps Amazon's PurchasingService, whose requests return a RequestId and are answered later
 * through one registered callback. Listeners passed to purchase and getBank are stored under that
 * id and removed when the matching response arrives. Restored purchases from getPurchasingUpdates
 * go instead to listeners kept in fields. Every receipt goes to the purchase controller, which
 * decides which listener method runs. onResume requests user data and pending updates again, plus
 * product data once a SKU set is known.
 */
package mobi.briderix.sr.android.amazon;

import android.content.Context;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.HashMap;
import java.util.Set;

public class IAPManager {
    /**
     * Set from a successful user data response; null until one arrives.
     */
    private String currentUID = null;
    private String currentMarketPlace = null;
    private PurchaseController purchaseController;
    /**
     * Pending purchase callbacks keyed by request id; the map is created by the first purchase
     * call.
     */
    private HashMap<RequestId, PurchaseListener> purchaseListeners;
    /**
     * Receives restored receipts and the per-page callbacks; replaced on each getPurchasingUpdates
     * call.
     */
    private PurchaseListener updateInventoryListener;
    private TransactionListener transactionListener;
    private HashMap<RequestId, IGetBankHandler> getBankHandlers;
    /**
     * Last SKU set requested, reused by onResume to refresh product data.
     */
    private Set<String> skuSet;

    /**
     * Registered only when the constructor gets no listener of its own; a custom listener bypasses
     * all the routing below.
     */
    private PurchasingListener purchasingListenerAdapter = new PurchasingListener() {
        @Override
        public void onUserDataResponse(UserDataResponse response) {
            System.out.println("IAPManager: onUserDataResponse");
            final UserDataResponse.RequestStatus requestStatus = response.getRequestStatus();
            switch (requestStatus) {
                case SUCCESSFUL:
                    IAPManager.this.setCurrentUID(response.getUserData().getUserId());
                    IAPManager.this.setCurrentMarketPlace(response.getUserData().getMarketplace());
                    break;
            }
        }

        @Override
        public void onProductDataResponse(ProductDataResponse response) {
            System.out.println("IAPManager: onProductDataResponse");
            // Answers whose id was never registered through getBank, such as those started by
            // getPurchasingUpdates or onResume, find no handler and are dropped.
            IGetBankHandler listener = getBankHandlers == null ? null : getBankHandlers.remove(response.getRequestId());
            if (listener == null) {
                return;
            }
            final ProductDataResponse.RequestStatus status = response.getRequestStatus();
            switch (status) {
                case SUCCESSFUL:
                    System.out.println("AMAZON: onProductDataResponse: SUCCESSFUL");
                    listener.onGetBankResult(response);
                    break;
                default:
                    listener.onError();
                    break;
            }
        }

        @Override
        public void onPurchaseResponse(PurchaseResponse response) {
            System.out.println("IAPManager: onPurchaseResponse");
            final PurchaseResponse.RequestStatus requestStatus = response.getRequestStatus();
            // The entry is removed whatever status comes back, so each listener hears at most one
            // response.
            PurchaseListener listener = purchaseListeners.remove(response.getRequestId());
            switch (requestStatus) {
                case SUCCESSFUL:
                    purchaseController.processPurchase(response.getReceipt(), response.getUserData(), listener);
                    break;
                default:
                    listener.onError();
                    break;
            }
        }

        @Override
        public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) {
            final PurchaseUpdatesResponse.RequestStatus requestStatus = response.getRequestStatus();
            System.out.println("IAPManager: onPurchaseUpdatesResponse");
            switch (requestStatus) {
                case SUCCESSFUL: {
                    final Set<Receipt> receipts = response.getReceipts();
                    for (final Receipt receipt : receipts) {
                        purchaseController.processReceipt(receipt, response.getUserData(), updateInventoryListener);
                    }
                    // Success is reported only when this page held at least one receipt.
                    if(receipts.size() > 0 && IAPManager.this.transactionListener != null){
                        IAPManager.this.transactionListener.onSuccess();
                    }
                    // Further pages are requested with the same flag, and each answer comes back
                    // through this method again.
                    if (response.hasMore()){
                        PurchasingService.getPurchaseUpdates(false);
                    }
                    // Runs after every successful page, whether or not that page held receipts.
                    if(updateInventoryListener != null){
                        updateInventoryListener.onNoPurchases();
                    }
                    break;
                }
                default:{
                    if(IAPManager.this.transactionListener != null) {
                        IAPManager.this.transactionListener.onFail();
                    }
                    if(updateInventoryListener != null){
                        updateInventoryListener.onError();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Registers exactly one listener with the service; the controller defaults to
     * DefaultPurchaseController and can be replaced later through setPurchaseController.
     */
    public IAPManager(final Context context, final PurchasingListener pListener, int ENVIROMENT){
        if(pListener == null) {
            PurchasingService.registerListener(context, purchasingListenerAdapter);
        } else{
            PurchasingService.registerListener(context, pListener);
        }
        setPurchaseController(new DefaultPurchaseController());
    }

    /**
     * Listeners are stored before the request so the response callback can reach them; no handler
     * is registered for the product data request made here.
     */
    public void getPurchasingUpdates (final Set<String> skuSet, PurchaseListener updateInventoryListener, TransactionListener transactionListener){
        System.out.println("IAPManager: getPurchasingUpdates");
        this.transactionListener = transactionListener;
        this.updateInventoryListener = updateInventoryListener;
        PurchasingService.getPurchaseUpdates(false);
        System.out.println("IS_SANDBOX_MODE:"+PurchasingService.IS_SANDBOX_MODE);
        this.skuSet = skuSet;
        PurchasingService.getProductData(skuSet);
    }

    public String getCurrentUID() {
        return currentUID;
    }

    public void setCurrentUID(String currentUID) {
        this.currentUID = currentUID;
    }

    public String getCurrentMarketPlace() {
        return currentMarketPlace;
    }

    public void setCurrentMarketPlace(String currentMarketPlace) {
        this.currentMarketPlace = currentMarketPlace;
    }

    public void setPurchaseController(PurchaseController purchaseController) {
        this.purchaseController = purchaseController;
    }

    /**
     * The listener is keyed by the id the service returns, which onPurchaseResponse later uses to
     * find it.
     */
    public void purchase(final String sku, final PurchaseListener listener){
        RequestId id = PurchasingService.purchase(sku);
        if(purchaseListeners == null){
            purchaseListeners = new HashMap<>();
        }
        purchaseListeners.put(id, listener);
    }

    /**
     * The handler is kept under the returned request id until onProductDataResponse removes it and
     * reports success or error.
     */
    public void getBank(final Set<String> skuSet, IGetBankHandler listener) {
        System.out.println("AMAZON: getBank");
        this.skuSet = skuSet;
        RequestId requestId = PurchasingService.getProductData(skuSet);
        if(getBankHandlers == null){
            getBankHandlers = new HashMap<>();
        }
        this.getBankHandlers.put(requestId, listener);
    }

    /**
     * User data refreshes the UID and marketplace; product data is requested again only once some
     * SKU set has been stored.
     */
    public void onResume() {
        PurchasingService.getUserData();
        PurchasingService.getPurchaseUpdates(false);
        if(skuSet != null){
            PurchasingService.getProductData(skuSet);
        }
    }

    /**
     * Restored purchases reach this through onPurchaseResult for each receipt and onNoPurchases
     * for each page; failures come through onError.
     */
    public interface PurchaseListener {
        void onPurchaseResult(Receipt receipt, UserData userData);
        void onNoPurchases();
        void onError();
    }

    public interface IGetBankHandler {
        void onGetBankResult(ProductDataResponse result);
        void onError();
    }

    public interface TransactionListener {
        void onSuccess();
        void onFail();
    }
}
