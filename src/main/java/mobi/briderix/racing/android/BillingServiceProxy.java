/*
 * Sends in-app billing calls as Android Parcels over the IBinder given to the constructor, naming
 * the remote interface by the descriptor passed to the superclass. Every method takes the same
 * path: it gets a request parcel from newRequest and writes an int and then strings in a fixed
 * order, plus any Bundles through ParcelWriter. It then calls transactAndRead with a transaction
 * code for that method, reads either an int or a Bundle (through ParcelReader and Bundle.CREATOR)
 * from the reply, and recycles the reply. The remote side reads fields positionally, so the write
 * order and the transaction code of each method must stay as they are.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BillingServiceProxy extends BillingServiceProxy2 implements RemoteBillingService {

    /**
     * The binder and the interface descriptor are handed to the superclass, and every request
     * below is built from that shared state through newRequest.
     */
    public BillingServiceProxy(IBinder iBinder) {
        super(iBinder, "com.android.vending.billing.IInAppBillingService");
    }

    /**
     * Transaction 12 carries the int 9, packageName, type and then data, and the reply holds one
     * Bundle.
     */
    @Override
    public final Bundle callWithBundle(int apiVersion, String packageName, String type, Bundle data)
            throws RemoteException {
        Parcel request = newRequest();
        request.writeInt(9);
        request.writeString(packageName);
        request.writeString(type);
        ParcelWriter.writeParcelable(request, data);
        Parcel response = transactAndRead(12, request);
        Bundle result = (Bundle) ParcelReader.readParcelable(response, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it, because a recycled
        // Parcel goes back to the pool and must not be read again.
        response.recycle();
        return result;
    }

    /**
     * Transaction 8 carries apiVersion, packageName, objectId, type, a null string and then
     * artifacts.
     */
    @Override
    public final Bundle callWithExtras(int apiVersion, String packageName, String objectId,
                                       String type, String payload, Bundle artifacts) throws RemoteException {
        Parcel request = newRequest();
        request.writeInt(apiVersion);
        request.writeString(packageName);
        request.writeString(objectId);
        request.writeString(type);
        request.writeString(null);
        ParcelWriter.writeParcelable(request, artifacts);
        Parcel response = transactAndRead(8, request);
        Bundle result = (Bundle) ParcelReader.readParcelable(response, Bundle.CREATOR);
        response.recycle();
        return result;
    }

    /**
     * Transaction 1 sends apiVersion, packageName and type and reads a bare int reply instead of a
     * Bundle.
     */
    @Override
    public final int checkCode(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel request = newRequest();
        request.writeInt(apiVersion);
        request.writeString(packageName);
        request.writeString(type);
        Parcel response = transactAndRead(1, request);
        int result = response.readInt();
        response.recycle();
        return result;
    }

    /**
     * Same layout as callWithBundle, but it writes the int 3 and goes out as transaction 2.
     */
    @Override
    public final Bundle fetchBundle(int apiVersion, String packageName, String type, Bundle data)
            throws RemoteException {
        Parcel request = newRequest();
        request.writeInt(3);
        request.writeString(packageName);
        request.writeString(type);
        ParcelWriter.writeParcelable(request, data);
        Parcel response = transactAndRead(2, request);
        Bundle result = (Bundle) ParcelReader.readParcelable(response, Bundle.CREATOR);
        response.recycle();
        return result;
    }

    /**
     * Transaction 9 carries the int 6, packageName, objectId, type and then artifacts.
     */
    @Override
    public final Bundle requestWithBundle(int apiVersion, String packageName, String objectId,
                                          String type, Bundle artifacts) throws RemoteException {
        Parcel request = newRequest();
        request.writeInt(6);
        request.writeString(packageName);
        request.writeString(objectId);
        request.writeString(type);
        ParcelWriter.writeParcelable(request, artifacts);
        Parcel response = transactAndRead(9, request);
        Bundle result = (Bundle) ParcelReader.readParcelable(response, Bundle.CREATOR);
        response.recycle();
        return result;
    }

    /**
     * Transaction 10 carries apiVersion, packageName, payload and artifacts, and the int reply is
     * returned as it stands.
     */
    @Override
    public final int consumeItem(int apiVersion, String packageName, String payload, Bundle artifacts)
            throws RemoteException {
        Parcel request = newRequest();
        request.writeInt(apiVersion);
        request.writeString(packageName);
        request.writeString(payload);
        ParcelWriter.writeParcelable(request, artifacts);
        Parcel response = transactAndRead(10, request);
        int result = response.readInt();
        response.recycle();
        return result;
    }

    /**
     * Transaction 4 sends the int 3 and then the three strings in parameter order; no Bundle goes
     * out with it.
     */
    @Override
    public final Bundle fetchDetails(int apiVersion,
                                     String character,
                                     String elementName,
                                     String behaviorScope) throws RemoteException {
        Parcel source = newRequest();
        source.writeInt(3);
        source.writeString(character);
        source.writeString(elementName);
        source.writeString(behaviorScope);
        Parcel response = transactAndRead(4, source);
        Bundle bundle = (Bundle) ParcelReader.readParcelable(response, Bundle.CREATOR);
        response.recycle();
        return bundle;
    }

    /**
     * Transaction 3 sends the int 3, country, leagueName, seasonName and then a null string in the
     * fourth string position.
     */
    @Override
    public final Bundle requestDetails(int majorVersion,
                                       String country,
                                       String leagueName,
                                       String seasonName,
                                       String overlayTag) throws RemoteException {
        Parcel source = newRequest();
        source.writeInt(3);
        source.writeString(country);
        source.writeString(leagueName);
        source.writeString(seasonName);
        source.writeString(null);
        Parcel response = transactAndRead(3, source);
        Bundle bundle = (Bundle) ParcelReader.readParcelable(response, Bundle.CREATOR);
        response.recycle();
        return bundle;
    }

    /**
     * Transaction 11 carries version, the three strings in parameter order and then the source
     * Bundle.
     */
    @Override
    public final Bundle purchaseItem(int version,
                                     String mobile,
                                     String value,
                                     String promo,
                                     Bundle source) throws RemoteException {
        Parcel data = newRequest();
        data.writeInt(version);
        data.writeString(mobile);
        data.writeString(value);
        data.writeString(promo);
        ParcelWriter.writeParcelable(data, source);
        Parcel response = transactAndRead(11, data);
        Bundle result = (Bundle) ParcelReader.readParcelable(response, Bundle.CREATOR);
        response.recycle();
        return result;
    }

    /**
     * Transaction 901 writes two Bundles, data before extras; swapping them would give the remote
     * side each one in the other's place.
     */
    @Override
    public final Bundle sendRequest(int apiVersion,
                                   String character,
                                   String elementName,
                                   Bundle data,
                                   Bundle extras) throws RemoteException {
        Parcel request = newRequest();
        request.writeInt(apiVersion);
        request.writeString(character);
        request.writeString(elementName);
        ParcelWriter.writeParcelable(request, data);
        ParcelWriter.writeParcelable(request, extras);
        Parcel response = transactAndRead(901, request);
        Bundle result = (Bundle) ParcelReader.readParcelable(response, Bundle.CREATOR);
        response.recycle();
        return result;
    }

    /**
     * Transaction 5 carries the int 3, packageName and type, and the reply is an int.
     */
    @Override
    public final int getResponseCode(int apiVersion, String packageName, String type) throws RemoteException {
        Parcel request = newRequest();
        request.writeInt(3);
        request.writeString(packageName);
        request.writeString(type);
        Parcel response = transactAndRead(5, request);
        int result = response.readInt();
        response.recycle();
        return result;
    }
}
