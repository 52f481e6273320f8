/*
 * Exception filter that never reports anything: shouldReport returns false for every throwable.
 */
package mobi.briderix.racing.android;

public final class ExceptionFilter extends BaseExceptionFilter {
    public ExceptionFilter(ExceptionSource sender) {
        super(sender);
    }

    @Override
    public boolean shouldReport(Throwable throwable) {
        return false;
    }
}
