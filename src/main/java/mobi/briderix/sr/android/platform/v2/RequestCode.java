/*
 * Request codes for activity results; the private constructor blocks instantiation.
 */
package mobi.briderix.sr.android.platform.v2;

public final class RequestCode {
    public static final int REQUEST_PF = 10001;
    public static final int REQUEST_GPGS = 10002;

    private RequestCode(){

    }
}
