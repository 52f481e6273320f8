/*
 * Keeps the FirebaseMessaging instance it was given, as a CallbackHolder.Callback implementation.
 */
package mobi.briderix.racing.android;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingCallbackImpl implements CallbackHolder.Callback {

    public final FirebaseMessaging messaging;

    public MessagingCallbackImpl(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
