/*
 * Declares an empty generic interface whose type parameter is bound to Android's IInterface.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;

public interface BinderInterface<T extends IInterface>
{

}
