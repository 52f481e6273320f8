/*
 * Checked exception for application failures, carrying an optional message or cause handed
 * straight to Exception.
 */
package mobi.briderix.racing.android;

/**
 * <pre>
 * 应用 - 异常类
 * </pre>
 *
 */
public final class AppException extends Exception {

    public AppException() {
        super();
    }

    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(Throwable throwable) {
        super(throwable);
    }

}
