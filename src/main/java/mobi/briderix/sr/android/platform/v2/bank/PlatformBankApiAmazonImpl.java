/*
 * Bank implementation that uses the Amazon in-app purchasing library through IAPManager, while the
 * game server owns the catalogue and grants purchases. Each public operation first passes the base
 * class's start...Action gate; when that returns false, the method sends no notification. getBank
 * and updateInventory both fetch the product id list from the server into the shared purchaseIds
 * field, then ask IAPManager for store data. Receipts, whether new from buyItem or restored by
 * updateInventory, are rebuilt as InappPurchase records and sent to the server, and the server's
 * answer decides the result that is reported.
 */
package mobi.briderix.sr.android.platform.v2.bank;

import android.app.Activity;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.purchase.InappPurchase;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.sr.android.R;
import mobi.briderix.sr.android.amazon.IAPManager;
import mobi.sr.bank.AndroidBankItem;
import mobi.sr.bank.Bank;
import mobi.sr.bank.BankItem;
import mobi.sr.bank.BankPurchaseResult;
import mobi.sr.game.SRGame;
import mobi.sr.game.platform.v2.PlatformApiConfig;
import mobi.sr.game.platform.v2.PlatformApiErrorCode;
import mobi.sr.game.platform.v2.PlatformApiException;
import mobi.sr.game.platform.v2.bank.GdxBuyItemResultHandler;
import mobi.sr.game.platform.v2.bank.GdxGetBankResultHandler;
import mobi.sr.game.platform.v2.bank.GdxUpdateInventoryResultHandler;
import mobi.sr.game.platform.v2.bank.IabHelperInitializeListener;
import mobi.sr.game.platform.v2.bank.PlatformBankApiBase;

public class PlatformBankApiAmazonImpl extends PlatformBankApiBase implements Disposable {

    private Activity activity;
    private IAPManager iapManager;
    /**
     * Shared by getBank and updateInventory: each overwrites it with the server's latest list, and
     * getBank's store callback iterates this field, not a local copy.
     */
    private List<String> purchaseIds = null;
    /**
     * The package name written into every InappPurchase record; it is fixed in the constructor.
     */
    private String appPackage;

    /**
     * Конструктор
     *
     * @param activity - Активити
     * @param ownerId  - конфиг платформенного API
     */
    public PlatformBankApiAmazonImpl(Activity activity,
                                     PlatformApiConfig ownerId) {
        super(ownerId);
        this.activity = activity;

        appPackage = "mobi.briderix.sr.android";

        iapManager = new IAPManager(activity.getApplicationContext(), null, R.string.package_amazon);
    }

    @Override
    public void initializeIabHelper(IabHelperInitializeListener listener) {
        // Reports setup as finished at once with success, code 0 and an empty message; nothing is
        // contacted here.
        listener.onIabSetupFinished(true, 0, "");
    }

    @Override
    public void updateInventory(final GdxUpdateInventoryResultHandler handler) {
        System.out.println("PlatformBankApiAmazonImpl: updateInventory");
        // When the base refuses to start the action, this call ends without any notification.
        if (!startUpdateInventoryAction(handler)) {
            return;
        }

        if (iapManager == null) {
            notifyUpdateInventoryFailure(
                    new PlatformApiException(PlatformApiErrorCode.IAB_HELPER_IS_NULL));
            return;
        }
        // First the server supplies the product ids; the store is queried only after that reply
        // arrives.
        SRGame.getInstance().getController().getPurchaseList(new GdxPackListener() {
            @Override
            public void onReceive(Pack pack) {
                // A server error is reported with the exception's second argument set to true; a
                // null list further down is reported without it.
                if (pack.isError()) {
                    notifyUpdateInventoryFailure(
                            new PlatformApiException(PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE,
                                    true));
                    return;
                } else {
                    purchaseIds = SRGame.getInstance().getController().handleGetPurchaseList(pack);
                    if (purchaseIds != null) {
                        // Turning the list into a set means duplicate ids are sent to IAPManager
                        // once.
                        Set<String> productSkus = new HashSet<String>(purchaseIds);
                        // notifyUpdateInventorySuccess is reached both from onNoPurchases and from
                        // the transaction listener's onSuccess; which of them fires is up to
                        // IAPManager.
                        iapManager.getPurchasingUpdates(productSkus,
                            new IAPManager.PurchaseListener() {
                                @Override
                                public void onPurchaseResult(Receipt receipt, UserData userData) {
                                    // Each restored receipt is rebuilt with purchase state 0, the
                                    // receipt's SKU and id, the purchase date in epoch
                                    // milliseconds and the store user id as token, then sent to
                                    // the server. Its outcome goes through the buy-item
                                    // notifications, not the inventory ones.
                                    System.out.println("PlatformBankApiAmazonImpl: onPurchaseResult");
                                    InappPurchase.Builder builder = new InappPurchase.Builder();
                                    builder.setProductId(receipt.getSku());
                                    builder.setOrderId(receipt.getReceiptId());
                                    builder.setPackageName(appPackage);
                                    builder.setPurchaseState(0);
                                    builder.setPurchaseTime(receipt.getPurchaseDate().getTime());
                                    builder.setPurchaseToken(userData.getUserId());

                                    SRGame.getInstance().getController().inappPurchase(builder.build(),
                                            new GdxPackListener() {
                                                @Override
                                                public void onReceive(Pack pack) {
                                                    // A reply that is not ok produces no notification
                                                    // for this receipt.
                                                    if (pack.isOk()) {
                                                        try {
                                                            BankPurchaseResult res = SRGame.getInstance().getController().handleInappPurchase(pack);
                                                            if (res != null) {
                                                                notifyBuyItemSuccess(res);
                                                            } else {
                                                                notifyBuyItemFailure(new PlatformApiException(PlatformApiErrorCode.BANK_PURCHASE_RESULT_IS_NULL));
                                                            }
                                                        } catch (GameException e) {
                                                            // A GameException thrown while handling the server
                                                            // reply is reported as INAPP_PURCHASE_FAILURE.
                                                            notifyBuyItemFailure(new PlatformApiException(PlatformApiErrorCode.INAPP_PURCHASE_FAILURE));
                                                        }
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void onNoPurchases() {
                                    System.out.println("PlatformBankApiAmazonImpl: onNoPurchases");
                                    notifyUpdateInventorySuccess();
                                }

                                @Override
                                public void onError() {
                                    notifyUpdateInventoryFailure(
                                            new PlatformApiException(PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE));
                                }
                            }, new IAPManager.TransactionListener() {
                                @Override
                                public void onSuccess() {
                                    notifyUpdateInventorySuccess();
                                }

                                @Override
                                public void onFail() {
                                    notifyUpdateInventoryFailure(
                                            new PlatformApiException(PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE));
                                }
                            });
                    } else {
                        notifyUpdateInventoryFailure(
                                new PlatformApiException(PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE));
                    }
                }
            }
        });
    }

    @Override
    public void getBank(final GdxGetBankResultHandler handler) {
        if (!startGetBankAction(handler)) {
            return;
        }
        SRGame.getInstance().getController().getPurchaseList(new GdxPackListener() {
            @Override
            public void onReceive(Pack pack) {
                if (pack.isError()) {
                    notifyGetBankFailure(
                            new PlatformApiException(PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE,
                                    true));
                    return;
                } else {
                    purchaseIds = SRGame.getInstance().getController().handleGetPurchaseList(pack);
                    if (purchaseIds != null) {
                        Set<String> productSkus = new HashSet<String>(purchaseIds);
                        iapManager.getBank(productSkus, new IAPManager.IGetBankHandler() {

                            @Override
                            public void onGetBankResult(ProductDataResponse response) {
                                // Items keep the server's order from purchaseIds, and ids missing
                                // from the store response are skipped. Example: ids [a, b, c] with
                                // store data only for a and c give items a then c, each with the
                                // store's SKU and price as returned.
                                ArrayList<AndroidBankItem> items = new ArrayList<AndroidBankItem>();
                                Map<String, Product> products = response.getProductData();
                                for (String id : purchaseIds) {
                                    Product product = products.get(id);
                                    if (product == null) {
                                        continue;
                                    }
                                    AndroidBankItem item = new AndroidBankItem();
                                    item.setItemId(product.getSku());
                                    item.setPrice(product.getPrice());
                                    items.add(item);
                                }
                                // An empty item list, whether the server sent no ids or the store
                                // matched none, is reported as BANK_IS_NULL without a second
                                // server call.
                                if (items.size() > 0) {
                                    SRGame.getInstance().getController().getBank(items, new GdxPackListener() {
                                        @Override
                                        public void onReceive(Pack pack) {
                                            // An ok reply that yields a null Bank is reported as
                                            // BANK_IS_NULL; a reply that is not ok is reported as
                                            // GET_BANK_FAILURE.
                                            if (pack.isOk()) {
                                                Bank bank = SRGame.getInstance().getController().handleGetBank(pack);
                                                if (bank != null) {
                                                    notifyGetBankSuccess(bank);
                                                } else {
                                                    notifyGetBankFailure(new PlatformApiException(PlatformApiErrorCode.BANK_IS_NULL));
                                                }
                                            } else {
                                                notifyGetBankFailure(new PlatformApiException(PlatformApiErrorCode.GET_BANK_FAILURE));
                                            }
                                        }
                                    });
                                } else {
                                    notifyGetBankFailure(new PlatformApiException(PlatformApiErrorCode.BANK_IS_NULL));
                                }
                            }

                            @Override
                            public void onError() {
                                // A store failure here reuses GET_PURCHASE_LIST_FAILURE with the
                                // flag set to true, the same as a server error in the first step.
                                notifyGetBankFailure(
                                        new PlatformApiException(PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE,
                                                true));
                            }
                        });
                    } else {
                        notifyGetBankFailure(
                                new PlatformApiException(PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE));
                    }
                }
            }
        });
    }

    @Override
    public void buyItem(final BankItem item,
                        final GdxBuyItemResultHandler handler) {
        System.out.println("AMAZON: buyItem");
        // Unlike getBank and updateInventory, a purchase goes straight to the store with the
        // item's id, without asking the server first.
        if (!startBuyItemAction(handler)) {
            return;
        }
        String itemId = item.getItemId();
        iapManager.purchase(itemId, new IAPManager.PurchaseListener() {
            @Override
            public void onPurchaseResult(Receipt receipt, UserData userData) {
                // Every receipt field is logged except the token, which is printed as a
                // placeholder.
                System.out.println("==============================");
                System.out.println("SKU           = " + receipt.getSku());
                System.out.println("ReceiptId     = " + receipt.getReceiptId());
                System.out.println("appPackage    = " + appPackage);
                System.out.println("PurchaseState = 0");
                System.out.println("PurchaseDate  = " + receipt.getPurchaseDate().getTime());
                System.out.println("PurchaseToken = <hidden>");
                System.out.println("==============================");
                // Built the same way as restored receipts in updateInventory, so the server
                // receives new and restored purchases in one form.
                InappPurchase.Builder builder = new InappPurchase.Builder();
                builder.setProductId(receipt.getSku());
                builder.setOrderId(receipt.getReceiptId());
                builder.setPackageName(appPackage);
                builder.setPurchaseState(0);
                builder.setPurchaseTime(receipt.getPurchaseDate().getTime());
                builder.setPurchaseToken(userData.getUserId());

                SRGame.getInstance().getController().inappPurchase(builder.build(),
                        new GdxPackListener() {
                            @Override
                            public void onReceive(Pack pack) {
                                // A reply that is not ok sends no notification, so the handler
                                // receives neither success nor failure.
                                if (pack.isOk()) {
                                    try {
                                        BankPurchaseResult res = SRGame.getInstance().getController().handleInappPurchase(pack);
                                        if(res != null) {
                                            notifyBuyItemSuccess(res);
                                        } else {
                                            notifyBuyItemFailure(new PlatformApiException(PlatformApiErrorCode.BANK_PURCHASE_RESULT_IS_NULL));
                                        }
                                    } catch (GameException e) {
                                        notifyBuyItemFailure(new PlatformApiException(PlatformApiErrorCode.INAPP_PURCHASE_FAILURE));
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onNoPurchases() { }

            @Override
            public void onError() {
                notifyBuyItemFailure(new PlatformApiException(PlatformApiErrorCode.INAPP_PURCHASE_FAILURE));
            }
        });
    }

    @Override
    public void dispose() {

    }
}
