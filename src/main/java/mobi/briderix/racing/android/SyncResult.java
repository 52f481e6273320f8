/*
 * Immutable result of a sync attempt, built through AutoValue with generated equals, hashCode and
 * toString. OK carries a version in value, and every error factory stores -1 there.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SyncResult {
    public enum Status {OK, TRANSIENT_ERROR, FATAL_ERROR, INVALID_PAYLOAD}

    public static SyncResult ok(final long version) {
        return new AutoValue_SyncResult(Status.OK, version);
    }

    public abstract Status getStatus();

    public abstract long getValue();

    public static SyncResult transientError() {
        return new AutoValue_SyncResult(Status.TRANSIENT_ERROR, -1L);
    }
    public static SyncResult fatalError() {
        return new AutoValue_SyncResult(Status.FATAL_ERROR, -1L);
    }
    public static SyncResult invalidPayload() {
        return new AutoValue_SyncResult(Status.INVALID_PAYLOAD, -1L);
    }
}
