/*
 * Extends Android's IInterface without adding any methods.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
