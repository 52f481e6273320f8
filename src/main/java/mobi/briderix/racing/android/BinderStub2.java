/*
 * A bare Android Binder that serves as its own IInterface; asBinder returns this object.
 */
package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub2 extends Binder implements IInterface {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
