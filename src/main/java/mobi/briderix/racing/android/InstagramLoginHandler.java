/*
 * Starts an Instagram login by building an intent from a LoginClient request and launching it
 * through tryIntent, and can be written to and rebuilt from a Parcel. Both constructors give the
 * same logging name, and the token source is fixed. tryAuthorize takes an e2e value from
 * LoginClient.Companion, records it in the logging extras under "e2e", and returns 1 when
 * tryIntent reports the intent started, otherwise 0.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class InstagramLoginHandler extends NativeAppLoginMethodHandler {
    public final String loginName;
    public final AccessTokenSource targetApp = AccessTokenSource.INSTAGRAM_APPLICATION_WEB;
    /**
     * Lets Android rebuild the handler from a parcel through the Parcel constructor; newArray only
     * allocates empty slots.
     */
    public static final Parcelable.Creator<InstagramLoginHandler> CREATOR = new Parcelable.Creator<InstagramLoginHandler>() {
        @Override
        public InstagramLoginHandler createFromParcel(Parcel source) {
            Checks2.checkNotNullParameter(source, "source");
            return new InstagramLoginHandler(source);
        }

        @Override
        public InstagramLoginHandler[] newArray(int size) {
            return new InstagramLoginHandler[size];
        }
    };
    public static final InstagramLoginHandler.Companion Companion = new InstagramLoginHandler.Companion((EmptyHolderA2)null);

    @Override
    public String getNameForLogging() {
        return this.loginName;
    }

    @Override
    public int tryAuthorize(LoginClient.Request request) {
        Checks2.checkNotNullParameter(request, "request");
        String outRole = LoginClient.Companion.getE2E();
        Context context = this.getLoginClient().getActivity();
        // With no activity on the login client, the SDK's application context is used so the
        // intent can still be built.
        if (context == null) {
            context = com.facebook.FacebookSdk.getApplicationContext();
        }

        // A null default audience is passed on as NONE, and the client state is derived from the
        // request's auth id.
        Intent intent = NativeProtocol.createInstagramIntent(context, request.getApplicationId(), request.getPermissions(), outRole, request.isRerequest(), request.hasPublishPermission(), request.getDefaultAudience() == null ? DefaultAudience.NONE : request.getDefaultAudience(), this.getClientState(request.getAuthId()), request.getAuthType(), request.getMessengerPageId(), request.getResetMessengerState(), request.isFamilyLogin(), request.shouldSkipAccountDeduplication());
        this.addLoggingExtra("e2e", outRole);
        return this.tryIntent(intent, LoginClient.Companion.getLoginRequestCode())?1:0;
    }

    @Override
    public AccessTokenSource getTokenSource() {
        return this.targetApp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Checks2.checkNotNullParameter(dest, "dest");
        // Writes only superclass state; loginName is not stored because the Parcel constructor
        // sets the same constant again.
        super.writeToParcel(dest, flags);
    }

    public InstagramLoginHandler(LoginClient loginClient) {
        Checks2.checkNotNullParameter(loginClient, "loginClient");
        super(loginClient);
        this.loginName = "instagram_login";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Counterpart of writeToParcel: the superclass restores its own state from the parcel.
     */
    public InstagramLoginHandler(Parcel source) {
        Checks2.checkNotNullParameter(source, "source");
        super(source);
        this.loginName = "instagram_login";
    }

    /**
     * Holds no state; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(EmptyHolderA2 marker) {
            this();
        }
    }
}
