/*
 * Callback that passes each received value to the static b method of h.c with null as the first
 * argument; the constructor argument is not kept.
 */
package mobi.briderix.racing.android;

public final class FacebookErrorHandler implements com.facebook.h.b {

    public FacebookErrorHandler(com.facebook.h.d source) {
    }

    @Override
    public final void b(com.facebook.k value) {
        com.facebook.h.c.b((com.facebook.h.c) null, value);
    }
}
