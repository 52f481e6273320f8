package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

/**
 * Maps a code back to its BillingAction; codes outside 0 to 3 give null.
 */
public final class BillingActionConverter implements Internal.EnumLiteMap<BillingAction> {

  @Override
  public final BillingAction findValueByNumber(int number) {
    switch (number) {
      case 0: return BillingAction.BROADCAST_ACTION_UNSPECIFIED;
      case 1: return BillingAction.PURCHASES_UPDATED_ACTION;
      case 2: return BillingAction.LOCAL_PURCHASES_UPDATED_ACTION;
      case 3: return BillingAction.ALTERNATIVE_BILLING_ACTION;
      default: return null;
    }
  }
}
