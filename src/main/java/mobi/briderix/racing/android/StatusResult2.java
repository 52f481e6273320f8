package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

/**
 * Implemented by results that report a Play services Status.
 */
public interface StatusResult2 {

  /**
   * Returns the status object for the operation.
   */
  Status getStatus();

}
