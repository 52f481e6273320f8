/*
 * Immutable RetryDelay that holds a wait time in milliseconds, with value-based equals, hashCode
 * and toString.
 */
package mobi.briderix.racing.android;

public final class LogResponse extends RetryDelay {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof RetryDelay) {
            RetryDelay that = (RetryDelay) o;
            return (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long h = nextRequestWaitMillis;
        // Folds the 64-bit value by XORing its two halves, then XORs with 1000003. For example,
        // 1000 ms has a zero high half and gives 1000 ^ 1000003 = 999851.
        return (int) (h ^ (h >>> 32)) ^ 1000003;
    }

    @Override
    public String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }
}
