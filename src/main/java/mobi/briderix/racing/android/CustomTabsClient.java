/*
 * Wraps a bound custom-tabs service together with the component it came from. The static helpers
 * bind to that service by its intent action; the availability check binds with a throwaway
 * connection that warms the service up and unbinds as soon as it connects, and reports only
 * whether binding started. newSession registers a callback stub with the service. The stub reposts
 * each event to the main looper before it reaches the caller's TabEventCallback. It returns a
 * CustomTabSession that shares the service, the stub and the component.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

public class CustomTabsClient {
    public final CustomTabsServiceInterface service;
    public final ComponentName componentName;

    public CustomTabsClient(CustomTabsServiceInterface service2, ComponentName componentName2) {
        this.service = service2;
        this.componentName = componentName2;
    }

    public static boolean isCustomTabsServiceAvailable(final Context context, String packageName) {
        // A null package gives false without any bind attempt.
        if (packageName == null) {
            return false;
        }
        // Binding and the later unbind in onConnected both go through this one application
        // context, so the unbind matches the bind.
        final Context appContext = context.getApplicationContext();
        BinderConnection connection = new BinderConnection() {
            @Override
            public final void onConnected(ComponentName name, CustomTabsClient client) {
                client.warmup(0);
                // Unbinds right after the warm-up, so the check leaves no connection open.
                appContext.unbindService(this);
            }

            @Override
            public final void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            // True only means the bind request was accepted, not that the service has connected; a
            // SecurityException from the bind is reported as false.
            return bindCustomTabsService(appContext, packageName, connection);
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean bindCustomTabsService(Context context, String packageName, BinderConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // With a null or empty package the intent carries only the action and no target package.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return context.bindService(intent, connection, 33);
    }

    public boolean warmup(long flags) {
        try {
            return this.service.warmup(flags);
        } catch (RemoteException e) {
            return false;
        }
    }

    public CustomTabSession newSession(final TabEventCallback callback) {
        CustomTabsCallback.CustomTabsCallbackStub wrapper = new CustomTabsCallback.CustomTabsCallbackStub() {
            // Bound to the main looper, so every callback below runs on the main thread whichever
            // binder thread delivered the event.
            public Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void onNavigationEvent(final int navigationEvent, final Bundle extras) {
                // A null callback turns every event into a no-op, but the stub is still registered
                // with the service.
                if (callback != null) {
                    this.handler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            callback.onCodeEvent(navigationEvent, extras);
                        }
                    });
                }
            }

            @Override
            public void onPostMessage(final String message, final Bundle extras) throws RemoteException {
                if (callback != null) {
                    this.handler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            callback.onTaggedEvent(message, extras);
                        }
                    });
                }
            }

            @Override
            public void onMessageChannelReady(final Bundle extras) throws RemoteException {
                if (callback != null) {
                    this.handler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            callback.onEvent(extras);
                        }
                    });
                }
            }

            @Override
            public void onExtraEvent(final String event, final Bundle extras) throws RemoteException {
                if (callback != null) {
                    this.handler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            callback.onNamedEvent(event, extras);
                        }
                    });
                }
            }

            @Override
            public void onRelationshipEvent(final int relation, final Uri uri, final boolean related, final Bundle extras) throws RemoteException {
                if (callback != null) {
                    this.handler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public void run() {
                            callback.onUriEvent(relation, uri, related, extras);
                        }
                    });
                }
            }
        };
        try {
            // Both a refusal by the service and a remote failure return null, so callers must
            // check for it.
            if (!this.service.newSession(wrapper)) {
                return null;
            }
            return new CustomTabSession(this.service, wrapper, this.componentName);
        } catch (RemoteException e) {
            return null;
        }
    }
}
