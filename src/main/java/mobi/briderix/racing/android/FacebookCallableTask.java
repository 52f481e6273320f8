/*
 * A Callable whose call returns com.facebook.g.e(null); the constructor keeps nothing from its
 * argument.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;

public final class FacebookCallableTask implements Callable {

    public FacebookCallableTask(com.facebook.g.b loginCallback) { }

    @Override
    public final Object call() {
        return com.facebook.g.e(null);
    }
}
