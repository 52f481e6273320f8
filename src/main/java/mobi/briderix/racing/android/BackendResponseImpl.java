/*
 * Pairs a sync status with the wait in milliseconds before the next request, both in final fields
 * and exposed through SyncResult's getters. Equality is by value and accepts any SyncResult with
 * the same status and value.
 */
package mobi.briderix.racing.android;

public final class BackendResponseImpl extends SyncResult {
    public final SyncResult.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponseImpl(SyncResult.Status status, long nextRequestWaitMillis) {
        // Status is required because equals and hashCode dereference it without checks.
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getValue() {
        return nextRequestWaitMillis;
    }

    @Override
    public SyncResult.Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SyncResult) {
            SyncResult that = (SyncResult) o;
            return this.status.equals(that.getStatus())
                     && this.nextRequestWaitMillis == that.getValue();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        // Folds the 64-bit wait into the int hash by XOR of its two halves; for 5000 ms the high
        // half is zero, so 5000 itself is mixed in.
        h ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
        return h;
    }

    @Override
    public String toString() {
        return "BackendResponse{"
             + "status=" + status + ", "
             + "nextRequestWaitMillis=" + nextRequestWaitMillis
             + "}";
    }
}
