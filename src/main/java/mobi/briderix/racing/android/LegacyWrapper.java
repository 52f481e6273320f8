/*
 * Subclass of IdBatchRemover that only forwards its task to the parent constructor.
 */
package mobi.briderix.racing.android;

public class LegacyWrapper extends IdBatchRemover {
    public LegacyWrapper(LoggingRequestTask loggingRequestTask) {
        super(loggingRequestTask);
    }
}
