/*
 * Checked exception that carries a BillingError code with an optional message or cause. The code
 * is readable both as a public final field and through getCode.
 */
package mobi.briderix.racing.android;

public class ErrorCodeException extends Exception {
    public final BillingError code;

    public ErrorCodeException(BillingError code) {
        this.code = code;
    }

    public BillingError getCode() {
        return this.code;
    }

    public ErrorCodeException(BillingError code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public ErrorCodeException(BillingError code, String message) {
        super(message);
        this.code = code;
    }
}
