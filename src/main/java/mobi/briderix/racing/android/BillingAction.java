/*
 * Enumerates billing broadcast actions as protobuf lite enum values, each with a fixed wire number
 * returned by getNumber.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

public enum BillingAction implements Internal.EnumLite {
  BROADCAST_ACTION_UNSPECIFIED(0),
  PURCHASES_UPDATED_ACTION(1),
  LOCAL_PURCHASES_UPDATED_ACTION(2),
  ALTERNATIVE_BILLING_ACTION(3);

  public static final Internal.EnumLiteMap<BillingAction> CONVERTER = new BillingActionConverter();

  public final int code;

  BillingAction(int code) {
    this.code = code;
  }

  @Override
  public final int getNumber() {
    return code;
  }

  @Override
  public final String toString() {
    return Integer.toString(code);
  }
}
