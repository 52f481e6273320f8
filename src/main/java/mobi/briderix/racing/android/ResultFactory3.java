package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public class ResultFactory3 {

  /**
   * Wraps the status in an exception, using the {@link GameApiException} subclass when
   * {@code status.m()} holds.
   */
  public static StatusException2 fromStatus(Status status) {
    // Callers can tell the two cases apart with an instanceof GameApiException check.
    return status.hasResolution() ?
        new GameApiException(status) :
        new StatusException2(status);
  }
}
