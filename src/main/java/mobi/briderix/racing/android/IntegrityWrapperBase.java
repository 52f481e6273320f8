/*
 * Abstract base that stores an operation tag and the value passed as lambdaTimeout (kept in
 * timestamp). It also holds a logger tagged IntegrityDialogWrapper and a plain Object in the lock
 * field.
 */
package mobi.briderix.racing.android;

/**
 * Base for the integrity dialog wrapper.
 */
public abstract class IntegrityWrapperBase {

    public final String tag;
    public final long timestamp;

    public final TaggedLogger integrityWrapper = new TaggedLogger("IntegrityDialogWrapper");
    public final Object lock = new Object();

    public IntegrityWrapperBase(String operationTag, long lambdaTimeout) {
        tag = operationTag;
        timestamp = lambdaTimeout;
    }
}
