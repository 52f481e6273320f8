/*
 * Deprecated callback contract that receives a billing result together with the list of SKU
 * details it returned.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

@Deprecated
public interface BillingListener {
    void onSkuDetails(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
