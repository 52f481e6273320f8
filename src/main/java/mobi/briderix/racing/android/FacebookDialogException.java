/*
 * Exception that carries an integer error code and a URL next to its message. toString puts all
 * three in braces: code 4, message "x" and url "u" give {FacebookDialogException: errorCode: 4,
 * message: x, url: u}. The nested Companion holds no state and has one static instance.
 */
package mobi.briderix.racing.android;

public final class FacebookDialogException extends ReportedException {
    public final int errorCode;
    public final String url;

    public static final Companion Companion = new Companion(null);

    public FacebookDialogException(String message, int errorCode, String url) {
        super(message);
        this.errorCode = errorCode;
        this.url = url;
    }

    @Override
    public String toString() {
        String sb = "{FacebookDialogException: errorCode: " + this.errorCode + ", message: " + getMessage() + ", url: " + this.url + "}";
        Checks2.checkNotNullExpressionValue(sb, "StringBuilder()\n        \u2026(\"}\")\n        .toString()");
        return sb;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(EmptyHolderA2 v2) {
            this();
        }
    }
}
