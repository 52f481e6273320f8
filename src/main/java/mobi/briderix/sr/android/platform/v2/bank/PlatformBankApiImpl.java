/*
 * Connects the game's bank operations to an in-app billing helper (IabHelper) and to the game
 * server through the SRGame controller, reporting every outcome through the base class's notify
 * methods. initializeIabHelper must succeed before the other operations; until then, and after a
 * failed setup or dispose, they fail with IAB_HELPER_IS_NULL. updateInventory and getBank first
 * fetch the product id list from the server and store it in the shared purchaseIds field. They
 * then query the billing inventory on the UI thread, and the listener fields read that same list.
 * buyItem starts a purchase flow tagged with a CRC32 payload of the product id; the result comes
 * back through handleActivityResult, and the purchase is then checked, consumed and reported to
 * the server.
 */
package mobi.briderix.sr.android.platform.v2.bank;

import android.app.Activity;
import android.content.Intent;

import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mobi.briderix.android.IActivityResultHandler;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.hash.CRC32;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.purchase.InappPurchase;
import mobi.briderix.net.GdxPackListener;
import mobi.briderix.sr.android.R;
import mobi.briderix.sr.android.util.IabHelper;
import mobi.briderix.sr.android.util.IabResult;
import mobi.briderix.sr.android.util.Inventory;
import mobi.briderix.sr.android.util.Purchase;
import mobi.briderix.sr.android.util.SkuDetails;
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

/**
 * Implements Disposable so the owner can release the billing helper, and IActivityResultHandler so
 * activity results from the purchase flow reach the helper.
 */
public class PlatformBankApiImpl extends PlatformBankApiBase implements Disposable, IActivityResultHandler
{
    /**
     * Passed to the helper as its log tag, though debug logging is switched off when the helper is
     * created.
     */
    private static final String TAG = PlatformBankApiImpl.class.getSimpleName();

    /**
     * Written by updateInventory and getBank from each server reply, so the latest reply replaces
     * the previous list. The inventory listeners iterate it, so it must be set before a query is
     * started. It stays null until the first successful fetch.
     */
    private List<String> purchaseIds = null;
    private Activity activity;
    /**
     * Null before initialization, after a failed setup and after dispose; every public operation
     * checks it first.
     */
    private IabHelper iabHelper;

    /**
     * Does not create the billing helper; initializeIabHelper has to be called before any bank
     * operation can succeed.
     */
    public PlatformBankApiImpl(Activity activity, PlatformApiConfig config)
    {
        super(config);

        this.activity = activity;
        this.iabHelper = null;
    }

    @Override
    public void initializeIabHelper(final IabHelperInitializeListener listener)
    {
        // Calling initialization again disposes the previous helper first, so only one helper is
        // live at a time.
        if (this.iabHelper != null)
        {
            this.iabHelper.dispose();
            this.iabHelper = null;
        }

        // The public key is read from the app's string resources and handed to the new helper.
        String publicKey = this.activity.getString(R.string.base64_encoded_public_key);

        this.iabHelper = new IabHelper(this.activity, publicKey);
        this.iabHelper.enableDebugLogging(false, TAG);

        // Setup is asynchronous; the listener receives a success flag together with the helper's
        // response code and message.
        this.iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
        {
            @Override
            public void onIabSetupFinished(IabResult result)
            {
                // On failure the caller's listener runs first, then the helper is disposed and
                // cleared, so later calls fail fast with IAB_HELPER_IS_NULL rather than using a
                // half-initialized helper.
                if (!result.isSuccess())
                {
                    listener.onIabSetupFinished(false, result.getResponse(), result.getMessage());

                    if (iabHelper != null)
                    {
                        iabHelper.dispose();
                        iabHelper = null;
                    }
                }
                else
                {
                    listener.onIabSetupFinished(true, result.getResponse(), result.getMessage());
                }
            }
        });
    }

    @Override
    public void updateInventory(GdxUpdateInventoryResultHandler handler)
    {
        // A false return from the base class's start method ends the call here with no further
        // work.
        if (!this.startUpdateInventoryAction(handler))
        {
            return;
        }

        if (this.iabHelper == null)
        {
            this.notifyUpdateInventoryFailure(
                    new PlatformApiException(
                            PlatformApiErrorCode.IAB_HELPER_IS_NULL));
            return;
        }

        // The product ids to query come from the game server, and the reply arrives on this pack
        // listener.
        SRGame.getInstance().getController().getPurchaseList(new GdxPackListener()
        {
            @Override
            public void onReceive(Pack pack)
            {
                // An error pack fails the operation with GET_PURCHASE_LIST_FAILURE, built with an
                // extra true argument, unlike the null-list case below.
                if (pack.isError())
                {
                    notifyUpdateInventoryFailure(
                            new PlatformApiException(
                                    PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE, true));
                    return;
                }

                // The list is stored in the field rather than a local because
                // updateInventoryListener reads it when the query finishes.
                purchaseIds = SRGame.getInstance().getController().handleGetPurchaseList(pack);

                if (purchaseIds == null)
                {
                    notifyUpdateInventoryFailure(
                            new PlatformApiException(
                                    PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE));
                    return;
                }

                // The inventory query is posted to the activity's UI thread rather than run on the
                // thread that received the server reply.
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            // The first argument is false here and true in getBank, whose listener
                            // is the one that reads SKU details; this listener only reads
                            // purchases.
                            iabHelper.queryInventoryAsync(
                                    false, purchaseIds, updateInventoryListener);
                        }
                        catch (Exception e)
                        {
                            // A synchronous exception from the query is only printed, and no
                            // notify method is called for it.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Follows the same steps as updateInventory: a start check, a helper check, a server fetch of
     * product ids into purchaseIds, and an inventory query on the UI thread, this time answered by
     * getBankListener.
     */
    @Override
    public void getBank(GdxGetBankResultHandler handler)
    {
        if (!this.startGetBankAction(handler))
        {
            return;
        }

        if (this.iabHelper == null)
        {
            this.notifyGetBankFailure(
                    new PlatformApiException(
                            PlatformApiErrorCode.IAB_HELPER_IS_NULL));
            return;
        }

        SRGame.getInstance().getController().getPurchaseList(new GdxPackListener()
        {
            @Override
            public void onReceive(Pack pack)
            {
                if (pack.isError())
                {
                    notifyGetBankFailure(
                            new PlatformApiException(
                                    PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE, true));
                    return;
                }

                purchaseIds = SRGame.getInstance().getController().handleGetPurchaseList(pack);

                if (purchaseIds == null)
                {
                    notifyGetBankFailure(
                            new PlatformApiException(
                                    PlatformApiErrorCode.GET_PURCHASE_LIST_FAILURE));
                    return;
                }

                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The true flag pairs with getBankListener, which reads SkuDetails such as
                        // price for each product id.
                        iabHelper.queryInventoryAsync(
                                true, purchaseIds, getBankListener);
                    }
                });
            }
        });
    }

    /**
     * Outcomes arrive asynchronously through buyItemListener and then consumeFinishedListener;
     * only the failures detected here are reported synchronously.
     */
    @Override
    public void buyItem(BankItem item, GdxBuyItemResultHandler handler)
    {
        if (!this.startBuyItemAction(handler))
        {
            return;
        }

        if (this.iabHelper == null)
        {
            this.notifyBuyItemFailure(
                    new PlatformApiException(
                            PlatformApiErrorCode.IAB_HELPER_IS_NULL));
            return;
        }

        // The purchase flow is only launched while the helper reports a connection; otherwise the
        // call fails at once with PURCHASE_FLOW_FAILURE.
        if (this.iabHelper.isConnected())
        {
            // The 10001 request code and the payload are passed to the helper. The payload is the
            // CRC32 of the item id, which verifyDeveloperPayload later rebuilds from the returned
            // SKU.
            this.iabHelper.launchPurchaseFlow(
                    this.activity,
                    item.getItemId(),
                    10001,
                    buyItemListener,
                    buildPayload(item.getItemId()));
        }
        else
        {
            this.notifyBuyItemFailure(
                    new PlatformApiException(
                            PlatformApiErrorCode.PURCHASE_FLOW_FAILURE));
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The null check short-circuits, so results arriving with no helper return false instead
        // of being forwarded.
        return this.iabHelper != null && this.iabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles the updateInventory query. It collects every listed product the inventory holds a
     * purchase for, consumes them in one batch, and reports each successfully consumed purchase to
     * the server.
     */
    IabHelper.QueryInventoryFinishedListener updateInventoryListener =
            new IabHelper.QueryInventoryFinishedListener()
            {
                @Override
                public void onQueryInventoryFinished(IabResult result, Inventory inv)
                {
                    // The helper may have been disposed while the query was in flight, so it is
                    // checked again before use.
                    if (iabHelper == null)
                    {
                        notifyUpdateInventoryFailure(
                                new PlatformApiException(
                                        PlatformApiErrorCode.IAB_HELPER_IS_NULL));
                        return;
                    }
                    if (result.isFailure())
                    {
                        notifyUpdateInventoryFailure(
                                new PlatformApiException(
                                        PlatformApiErrorCode.QUERY_INVENTORY_FAILURE));
                        return;
                    }

                    List<Purchase> consumables = new LinkedList<Purchase>();

                    // Only ids from the server list are considered. For example, with purchaseIds
                    // [a, b, c] and an inventory owning only b, consumables ends up as [b].
                    for (String productId : purchaseIds)
                    {
                        Purchase purchase = inv.getPurchase(productId);

                        if (purchase != null)
                        {
                            consumables.add(purchase);
                        }
                    }

                    try
                    {
                        // A single asynchronous consume call covers the whole list; the callback
                        // receives the purchases alongside one result per purchase.
                        iabHelper.consumeAsync(consumables,
                                new IabHelper.OnConsumeMultiFinishedListener()
                                {
                                    @Override
                                    public void onConsumeMultiFinished(
                                            List<Purchase> purchases, List<IabResult> results)
                                    {
                                        // Results are paired with purchases by position, so the
                                        // i-th result is read for the i-th purchase.
                                        int index = 0;

                                        for (Purchase purchase : purchases)
                                        {
                                            IabResult res = results.get(index++);

                                            // Only purchases whose consume succeeded are sent to
                                            // the server; failed ones are skipped without being
                                            // reported to the handler.
                                            if (res.isSuccess())
                                            {
                                                InappPurchase.Builder builder = new InappPurchase.Builder();
                                                builder.setProductId(purchase.getSku());
                                                builder.setOrderId(purchase.getOrderId());
                                                builder.setPackageName(purchase.getPackageName());
                                                builder.setPurchaseState(purchase.getPurchaseState());
                                                builder.setPurchaseTime(purchase.getPurchaseTime());
                                                builder.setPurchaseToken(purchase.getToken());

                                                // The InappPurchase carries the purchase's SKU,
                                                // order id, package name, state, time and token. The
                                                // server's reply is processed, but neither it nor a
                                                // GameException changes the update result.
                                                SRGame.getInstance().getController().inappPurchase(
                                                        builder.build(), new GdxPackListener()
                                                        {
                                                            @Override
                                                            public void onReceive(Pack pack)
                                                            {
                                                                if (pack.isOk())
                                                                {
                                                                    try
                                                                    {
                                                                        SRGame.getInstance()
                                                                                .getController()
                                                                                .handleInappPurchase(pack);
                                                                    }
                                                                    catch (GameException e)
                                                                    {
                                                                    }
                                                                }
                                                            }
                                                        });
                                            }
                                        }

                                        // Success is reported once every server call has been
                                        // issued, regardless of how many consumes succeeded or how
                                        // those calls turn out, including when nothing was
                                        // consumed.
                                        notifyUpdateInventorySuccess();
                                    }
                                });
                    }
                    catch (Exception e)
                    {
                        // An exception thrown while starting the batch consume is printed and
                        // reported as CONSUME_FAILURE.
                        e.printStackTrace();
                        notifyUpdateInventoryFailure(
                                new PlatformApiException(
                                        PlatformApiErrorCode.CONSUME_FAILURE));
                    }
                }

            };

    /**
     * Handles the getBank query. It builds AndroidBankItems from the SKU details of each listed
     * product, sends them to the server, and reports the Bank the server returns.
     */
    IabHelper.QueryInventoryFinishedListener getBankListener =
            new IabHelper.QueryInventoryFinishedListener()
            {
                @Override
                public void onQueryInventoryFinished(IabResult result, Inventory inv)
                {
                    if (result.isFailure())
                    {
                        notifyGetBankFailure(
                                new PlatformApiException(
                                        PlatformApiErrorCode.QUERY_INVENTORY_FAILURE));
                        return;
                    }

                    List<AndroidBankItem> bankItemList = new ArrayList<AndroidBankItem>();

                    // Products without SKU details are left out. For example, if only a and c of
                    // [a, b, c] have details, two items are sent.
                    for (String productId : purchaseIds)
                    {
                        SkuDetails details = inv.getSkuDetails(productId);

                        if (details != null)
                        {
                            AndroidBankItem item = new AndroidBankItem();
                            item.setItemId(details.getSku());
                            item.setPrice(details.getPrice());
                            bankItemList.add(item);
                        }
                    }

                    // The server receives the item ids and store prices, and its reply is turned
                    // into the Bank passed to the handler.
                    SRGame.getInstance().getController().getBank(
                            bankItemList, new GdxPackListener()
                            {
                                @Override
                                public void onReceive(Pack pack)
                                {
                                    if (pack.isOk())
                                    {
                                        Bank bank = SRGame.getInstance()
                                                .getController()
                                                .handleGetBank(pack);

                                        // A reply that is OK but yields no Bank is reported
                                        // separately as BANK_IS_NULL, not as GET_BANK_FAILURE.
                                        if (bank != null)
                                        {
                                            notifyGetBankSuccess(bank);
                                        }
                                        else
                                        {
                                            notifyGetBankFailure(
                                                    new PlatformApiException(
                                                            PlatformApiErrorCode.BANK_IS_NULL));
                                        }
                                    }
                                    else
                                    {
                                        notifyGetBankFailure(
                                                new PlatformApiException(
                                                        PlatformApiErrorCode.GET_BANK_FAILURE));
                                    }
                                }
                            });
                }
            };

    /**
     * Receives the purchase flow result once handleActivityResult forwards it. The checks run in
     * order: helper present, flow succeeded, payload matches, and only then is the purchase
     * consumed.
     */
    IabHelper.OnIabPurchaseFinishedListener buyItemListener =
            new IabHelper.OnIabPurchaseFinishedListener()
            {
                @Override
                public void onIabPurchaseFinished(IabResult result, final Purchase purchase)
                {
                    if (iabHelper == null)
                    {
                        notifyBuyItemFailure(
                                new PlatformApiException(
                                        PlatformApiErrorCode.IAB_HELPER_IS_NULL));
                        return;
                    }
                    if (result.isFailure())
                    {
                        notifyBuyItemFailure(
                                new PlatformApiException(
                                        PlatformApiErrorCode.PURCHASE_FLOW_FAILURE));
                        return;
                    }
                    // A purchase whose payload does not match the CRC32 of its own SKU is rejected
                    // before it is consumed.
                    if (!verifyDeveloperPayload(purchase))
                    {
                        notifyBuyItemFailure(
                                new PlatformApiException(
                                        PlatformApiErrorCode.INVALID_PAYLOAD));
                        return;
                    }

                    // The purchase is consumed before the server is told about it;
                    // consumeFinishedListener continues the chain.
                    iabHelper.consumeAsync(purchase, consumeFinishedListener);
                }
            };

    /**
     * Final step of buyItem. After a successful consume it sends the purchase details to the
     * server and turns the reply into a BankPurchaseResult for the handler.
     */
    IabHelper.OnConsumeFinishedListener consumeFinishedListener =
            new IabHelper.OnConsumeFinishedListener()
            {
                @Override
                public void onConsumeFinished(Purchase purchase, IabResult result)
                {
                    if (result.isSuccess())
                    {
                        InappPurchase.Builder builder = new InappPurchase.Builder();
                        builder.setProductId(purchase.getSku());
                        builder.setOrderId(purchase.getOrderId());
                        builder.setPackageName(purchase.getPackageName());
                        builder.setPurchaseState(purchase.getPurchaseState());
                        builder.setPurchaseTime(purchase.getPurchaseTime());
                        builder.setPurchaseToken(purchase.getToken());

                        SRGame.getInstance().getController().inappPurchase(
                                builder.build(), new GdxPackListener()
                                {
                                    @Override
                                    public void onReceive(Pack pack)
                                    {
                                        // Three outcomes follow an OK reply: a result means
                                        // success, null means BANK_PURCHASE_RESULT_IS_NULL, and a
                                        // GameException means GAME_ERROR carrying the exception as
                                        // its cause.
                                        if (pack.isOk())
                                        {
                                            try
                                            {
                                                BankPurchaseResult purchaseResult =
                                                        SRGame.getInstance()
                                                        .getController()
                                                        .handleInappPurchase(pack);

                                                if (purchaseResult != null)
                                                {
                                                    notifyBuyItemSuccess(purchaseResult);
                                                }
                                                else
                                                {
                                                    notifyBuyItemFailure(
                                                            new PlatformApiException(
                                                                    PlatformApiErrorCode.BANK_PURCHASE_RESULT_IS_NULL));
                                                }
                                            }
                                            catch (GameException e)
                                            {
                                                notifyBuyItemFailure(
                                                        new PlatformApiException(
                                                                PlatformApiErrorCode.GAME_ERROR,
                                                                false, e));
                                            }
                                        }
                                        else
                                        {
                                            // A non-OK server reply is reported as
                                            // INAPP_PURCHASE_FAILURE, built with the extra true
                                            // argument.
                                            notifyBuyItemFailure(
                                                    new PlatformApiException(
                                                            PlatformApiErrorCode.INAPP_PURCHASE_FAILURE,
                                                            true));
                                        }
                                    }
                                });
                    }
                    else
                    {
                        // A failed consume is reported as CONSUME_FAILURE, and the server is not
                        // contacted.
                        notifyBuyItemFailure(
                                new PlatformApiException(
                                        PlatformApiErrorCode.CONSUME_FAILURE));
                    }
                }
            };

    /**
     * The payload depends only on the product id, so the same id always yields the same CRC32
     * string. This is what lets verifyDeveloperPayload rebuild it from the SKU without stored
     * state.
     */
    private String buildPayload(String productId)
    {
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
        builder.append(productId);
        return CRC32.hashCRC32String(builder.toString());
    }

    /**
     * Passes only when the payload stored with the purchase equals the CRC32 of that purchase's
     * SKU; a payload made for a different product id gives a different string and fails.
     */
    private boolean verifyDeveloperPayload(Purchase purchase)
    {
        String devPayload = purchase.getDeveloperPayload();
        return devPayload.equals(buildPayload(purchase.getSku()));
    }

    @Override
    public void dispose()
    {
        // Clearing the field after disposing makes later operations fail with IAB_HELPER_IS_NULL,
        // and makes handleActivityResult return false.
        if (this.iabHelper != null)
        {
            this.iabHelper.dispose();
            this.iabHelper = null;
        }
    }

}
