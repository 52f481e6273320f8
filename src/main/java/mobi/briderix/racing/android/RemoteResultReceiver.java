/*
 * Parcelable result receiver that crosses processes as a binder. The side created with a Handler
 * is the attached one: writeToParcel lazily creates one RemoteCallbackStub and writes its binder,
 * and results arriving on that stub reach onResult, posted to the handler when one was given and
 * called directly otherwise. Unparcelling through CREATOR builds the detached side, which has no
 * handler and whose remote comes from the received binder.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class RemoteResultReceiver implements Parcelable {

    // -----------------------------------------------------------------------------------------------------------------
    // CONSTANTS
    // -----------------------------------------------------------------------------------------------------------------

    public static final Creator<RemoteResultReceiver> CREATOR = new Creator<RemoteResultReceiver>() {
        @Override
        public RemoteResultReceiver createFromParcel(Parcel in) {
            return new RemoteResultReceiver(in);
        }

        @Override
        public RemoteResultReceiver[] newArray(int size) {
            return new RemoteResultReceiver[size];
        }
    };

    // -----------------------------------------------------------------------------------------------------------------
    // FIELDS
    // -----------------------------------------------------------------------------------------------------------------

    public AidlResultReceiver remote;
    /**
     * true for the instance built with a Handler and false for one read from a Parcel.
     */
    public final boolean attached;
    /**
     * When not null, results are delivered on this handler's thread.
     */
    public final Handler callbackHandler;

    // -----------------------------------------------------------------------------------------------------------------
    // OBJECT FUNCTIONS
    // -----------------------------------------------------------------------------------------------------------------

    public RemoteResultReceiver(Handler callbackHandler) {
        this.attached = true;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried; only a binder is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Locking ensures that concurrent writes create and send a single stub, so every copy
        // points back to the same callback.
        synchronized (this) {
            if (remote == null) {
                remote = new RemoteCallbackStub();
            }
            dest.writeStrongBinder(remote.asBinder());
        }
    }

    /**
     * Hook that does nothing by default; subclasses override it to receive results.
     */
    public void onResult(int resultCode, Bundle resultData) {
    }

    // -----------------------------------------------------------------------------------------------------------------
    // CONSTRUCTORS
    // -----------------------------------------------------------------------------------------------------------------

    public RemoteResultReceiver(Parcel in) {
        this.attached = false;
        this.callbackHandler = null;
        // Reads the binder written by writeToParcel and obtains the remote interface from it
        // through ResultReceiverStub.asInterface.
        this.remote = AidlResultReceiver.ResultReceiverStub.asInterface(in.readStrongBinder());
    }

    // -----------------------------------------------------------------------------------------------------------------
    // INNER CLASSES
    // -----------------------------------------------------------------------------------------------------------------

    public class RemoteCallbackStub extends AidlResultReceiver.ResultReceiverStub {

        @Override
        public void onResult(int resultCode, Bundle resultData) {
            // Uses the outer handler when one exists; otherwise onResult runs on the thread that
            // delivered the call.
            if (callbackHandler != null) {
                callbackHandler.post(new ResultRunnable(resultCode, resultData));
            } else {
                RemoteResultReceiver.this.onResult(resultCode, resultData);
            }
        }
    }

    /**
     * Carries a result code and bundle so onResult can run on the handler's thread.
     */
    public class ResultRunnable implements Runnable {

        public final int code;
        public final Bundle data;

        public ResultRunnable(int code, Bundle data) {
            this.code = code;
            this.data = data;
        }

        @Override
        public void run() {
            RemoteResultReceiver.this.onResult(code, data);
        }
    }
}
