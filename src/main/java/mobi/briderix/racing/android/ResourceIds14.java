/*
 * Holds the view ids of the first and second nickname text views, copied from the app's R class
 * when the class loads.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.R;

public final class ResourceIds14 {
    public static final int firstResId;
    public static final int secondResId;

    static {
        firstResId = R.id.first_nickname_tv;
        secondResId = R.id.second_nickname_tv;
    }
}
