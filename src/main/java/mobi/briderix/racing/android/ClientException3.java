/*
 * ApiException subtype that only forwards a message, a cause, or both to the superclass; Companion
 * holds no state, and its one-argument constructor ignores the argument.
 */
package mobi.briderix.racing.android;

public final class ClientException3
extends ApiException {
    public static final Companion Companion = new Companion(null);

    public ClientException3(String str) {
        super(str);
    }

    public ClientException3(String str, Throwable throwable) {
        super(str, throwable);
    }

    public ClientException3(Throwable throwable) {
        super(throwable);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(EmptyHolderA2 emptyHolderA2) {
            this();
        }
    }
}
