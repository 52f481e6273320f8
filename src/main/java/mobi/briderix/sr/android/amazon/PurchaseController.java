/*
 * Decides which listener methods a receipt triggers, for fresh purchases and for restored ones
 * alike.
 */
package mobi.briderix.sr.android.amazon;

import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;

public interface PurchaseController {
    void processPurchase(final Receipt receipt, final UserData userData, IAPManager.PurchaseListener handler);
    void processReceipt(final Receipt receipt, final UserData userData, IAPManager.PurchaseListener handler);
}
