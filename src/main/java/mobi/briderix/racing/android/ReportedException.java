/*
 * Runtime exception whose single-message constructor may pass the message to the Facebook SDK
 * error report store. This happens only when the message is non-null, the SDK is initialized and a
 * random draw passes, and then only if the ErrorReport feature check asks for a report.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Random;

public class ReportedException extends RuntimeException {
    public static final Companion companion = new Companion(null);

    public ReportedException() {
        super();
    }

    public ReportedException(String message) {
        super(message);
        Random random = new Random();
        // nextInt(100) yields 0..99 and only 51..99 pass, so about 49 of every 100 messages reach
        // the feature check.
        if (message != null && com.facebook.FacebookSdk.isInitialized() && random.nextInt(100) > 50) {
            com.facebook.internal.FeatureManager.checkFeature(com.facebook.internal.FeatureManager.Feature.ErrorReport, needReport -> {
                reportError(message, needReport);
            });
        }
    }

    public ReportedException(Throwable throwable) {
        super(throwable);
    }

    public ReportedException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public ReportedException(String message, Object... args) {
        // Formats with String.format before delegating, so the formatted text takes the reporting
        // path. A null format string gives a null message and skips reporting.
        this(formatMessage(message, args));
    }

    private static String formatMessage(String str, Object[] args) {
        if (str != null) {
            Object[] copyOf = Arrays.copyOf(args, args.length);
            return String.format(str, Arrays.copyOf(copyOf, copyOf.length));
        }
        return null;
    }

    @Override
    public String toString() {
        String message = getMessage();
        return message == null ? "" : message;
    }

    public static final class Companion {
        public Companion(EmptyHolderA2 marker) {
            this();
        }

        public Companion() {
        }
    }

    public static final void reportError(String message, boolean needReport) {
        if (needReport) {
            try {
                com.facebook.internal.instrument.errorreport.ErrorReportHandler.save(message);
            } catch (Exception exception) {

            }
        }
    }
}
