/*
 * Defines the Binder interface for Custom Tabs callbacks under the descriptor
 * android.support.customtabs.ICustomTabsCallback. The nested stub receives incoming transactions,
 * unpacks each parcel according to its code and calls one of the five abstract callbacks.
 * asInterface gives callers a CustomTabsCallback for any binder. It returns the local object when
 * one is registered in the same process and wraps any other binder in a proxy. The proxy keeps the
 * remote binder, but its callback methods throw UnsupportedOperationException.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface {
    /**
     * Receiving side: subclasses implement the five callbacks, and this class turns Binder
     * transactions into calls on them.
     */
    public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {

        public static class CustomTabsCallbackProxy implements CustomTabsCallback {
            /**
             * Binder of the other side; asBinder returns it unchanged.
             */
            public IBinder remote;

            public CustomTabsCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            // The proxy does not forward any calls to the remote side.
            public void onExtraEvent(String str, Bundle bundle) throws RemoteException {
                throw new UnsupportedOperationException();
            }

            public void onMessageChannelReady(Bundle bundle) throws RemoteException {
                throw new UnsupportedOperationException();
            }

            public void onNavigationEvent(int i, Bundle bundle) throws RemoteException {
                throw new UnsupportedOperationException();
            }

            public void onPostMessage(String str, Bundle bundle) throws RemoteException {
                throw new UnsupportedOperationException();
            }

            public void onRelationshipEvent(int i, Uri uri, boolean z, Bundle bundle) throws RemoteException {
                throw new UnsupportedOperationException();
            }
        }

        public CustomTabsCallbackStub() {
            // Registers this object under the descriptor, so queryLocalInterface on the same
            // binder returns it and asInterface can skip the proxy in-process.
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        /**
         * A null binder gives null. A binder that resolves locally to a CustomTabsCallback is
         * returned as is, and any other binder is wrapped in a new proxy.
         */
        public static CustomTabsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof CustomTabsCallback)) {
                return new CustomTabsCallbackProxy(binder);
            }
            return (CustomTabsCallback) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on transaction code: 2 navigation event, 3 extra event, 4 message channel
         * ready, 5 post message, 6 relationship event. Each case reads its arguments in the order
         * the sender wrote them, calls the callback and writes an empty success reply. Returning
         * true marks the code as handled.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            Bundle bundle = null;
            boolean z = false;
            switch (i) {
                case 2:
                    // Throws SecurityException if the parcel was not written for this descriptor,
                    // before any argument is read.
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    int readInt = parcel.readInt();
                    // A nullable parcelable is written as an int flag, followed by the object only
                    // when the flag is nonzero. The flag must therefore be read first; bundle
                    // stays null when it is 0.
                    if (parcel.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    onNavigationEvent(readInt, bundle);
                    parcel2.writeNoException();
                    return true;
                case 3:
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    String readString = parcel.readString();
                    if (parcel.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    onExtraEvent(readString, bundle);
                    parcel2.writeNoException();
                    return true;
                case 4:
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    if (parcel.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    onMessageChannelReady(bundle);
                    parcel2.writeNoException();
                    return true;
                case 5:
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    String readString2 = parcel.readString();
                    if (parcel.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    onPostMessage(readString2, bundle);
                    parcel2.writeNoException();
                    return true;
                case 6:
                    parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                    int readInt2 = parcel.readInt();
                    // Reads in sender order: an int, a nullable Uri, a boolean sent as an int,
                    // then a nullable Bundle. Reordering these reads would misparse the parcel.
                    Uri uri = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
                    if (parcel.readInt() != 0) {
                        z = true;
                    }
                    onRelationshipEvent(readInt2, uri, z, parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : bundle);
                    parcel2.writeNoException();
                    return true;
                // This is the value of IBinder.INTERFACE_TRANSACTION. The reply carries only the
                // descriptor, so a caller can confirm which interface this binder implements.
                case 1598968902:
                    parcel2.writeString("android.support.customtabs.ICustomTabsCallback");
                    return true;
                // Any other code goes to Binder.onTransact, which handles the remaining system
                // transactions.
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }

    /**
     * These five callbacks match transaction codes 2 to 6 in onTransact.
     */
    void onExtraEvent(String str, Bundle bundle) throws RemoteException;

    void onMessageChannelReady(Bundle bundle) throws RemoteException;

    void onNavigationEvent(int i, Bundle bundle) throws RemoteException;

    void onPostMessage(String str, Bundle bundle) throws RemoteException;

    void onRelationshipEvent(int i, Uri uri, boolean z, Bundle bundle) throws RemoteException;
}
