/*
 * Casts an object to android.os.OutcomeReceiver; an object of any other type throws
 * ClassCastException.
 */
package mobi.briderix.racing.android;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCast {
  public static OutcomeReceiver asOutcomeReceiver(Object object) {
    return (OutcomeReceiver) object;
  }
}
