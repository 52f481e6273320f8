/*
 * Turns a Play services Status into an Exception by delegating to ResultFactory3.fromStatus.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements StatusExceptionMapper {
    @Override
    public final Exception toException(Status status)
    {
        return ResultFactory3.fromStatus(status);
    }
}
