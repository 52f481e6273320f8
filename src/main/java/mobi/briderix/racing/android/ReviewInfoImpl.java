/*
 * Holds a PendingIntent and a no-op flag, and never a null intent. Equality and hash cover both
 * values.
 */
package mobi.briderix.racing.android;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ConfirmRequest {

  public final PendingIntent pendingIntent;
  public final boolean isNoOp;

  public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    }
    this.pendingIntent = pendingIntent;
    this.isNoOp = isNoOp;
  }

  @Override
  public final PendingIntent pendingIntent() {
    return pendingIntent;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ConfirmRequest through its accessors, not only against this class.
    if (o instanceof ConfirmRequest) {
      ConfirmRequest other = (ConfirmRequest) o;
      if (pendingIntent.equals(other.pendingIntent()) && isNoOp == other.isNoOp()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XORs the intent's hash with 0xf4243 (1000003), multiplies by 1000003, then XORs the flag's
    // Boolean.hashCode value: 1231 for true, 1237 for false.
    return (pendingIntent.hashCode() ^ 0xf4243) * 1000003 ^ (true != isNoOp ? 1237 : 1231);
  }

  @Override
  public final String toString() {
    return "ReviewInfo{pendingIntent=" + pendingIntent.toString() + ", isNoOp=" + isNoOp + "}";
  }

  @Override
  public final boolean isNoOp() {
    return isNoOp;
  }
}
