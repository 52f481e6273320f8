/*
 * Unchecked Android runtime exception that only passes its message to the superclass.
 */
package mobi.briderix.racing.android;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException2 extends AndroidRuntimeException {

    public AppRuntimeException2(String errMsg) {
        super(errMsg);
    }
}
