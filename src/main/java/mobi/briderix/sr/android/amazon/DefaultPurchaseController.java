/*
 * Turns Amazon receipts into listener calls: consumable receipts go to onPurchaseResult,
 * entitlements and subscriptions are reported through onError, and other types are ignored. Fresh
 * purchases and restored receipts take the same path.
 */
package mobi.briderix.sr.android.amazon;

import android.util.Log;

import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;

public class DefaultPurchaseController implements PurchaseController {
	private final String TAG = "BANK ERROR";


	@Override
	public void processPurchase(final Receipt receipt, final UserData userData, final IAPManager.PurchaseListener purchaseListener) {
		processReceipt(receipt, userData, purchaseListener);
	}

	@Override
	public void processReceipt(final Receipt receipt, final UserData userData, final IAPManager.PurchaseListener purchaseListener) {
		switch (receipt.getProductType()) {
			case CONSUMABLE:
				handleConsumablePurchase(receipt, userData, purchaseListener);
				break;
			case ENTITLED:
			case SUBSCRIPTION:
				purchaseListener.onError();
				break;
			default:
				break;
		}
	}

	/**
	 * A null listener is skipped, and exceptions thrown by the listener are logged instead of
	 * reaching the purchasing callback.
	 */
	private void handleConsumablePurchase(Receipt receipt, UserData userData, IAPManager.PurchaseListener purchaseListener) {
		try {
			System.out.println("PurchaseListener " + purchaseListener);
			if (purchaseListener != null) {
				purchaseListener.onPurchaseResult(receipt, userData);
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
	}
}
