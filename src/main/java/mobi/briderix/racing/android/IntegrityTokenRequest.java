/*
 * Request value keyed only by the cloud project number, which getTimestamp returns; getCount is
 * always 0.
 */
package mobi.briderix.racing.android;

public final class IntegrityTokenRequest extends Requests.Sample {
    @Override
    final public long getTimestamp() {
        return cloudProjectNumber;
    }

    @Override
    final public int getCount() {
        return 0;
    }

    public final long cloudProjectNumber;

    public IntegrityTokenRequest(long cloudProjectNumber, int webViewRequestMode, Constants10 unused) {
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    final public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Requests.Sample with the same timestamp counts as equal, whatever its count.
        if (obj instanceof Requests.Sample) {
            Requests.Sample other = (Requests.Sample) obj;
            if (cloudProjectNumber == other.getTimestamp()) {
                other.getCount();
                return true;
            }
        }
        return false;
    }

    @Override
    final public int hashCode() {
        long cloudProjectNumberHash = cloudProjectNumber;
        // The long is folded into an int by XOR of its high and low halves, XORed with 1000003 and
        // then multiplied by it. For project number 1 the folded value is 1, the XOR gives
        // 1000002, and the result is 1000002 * 1000003 with int overflow.
        return 1000003 * (((int) (cloudProjectNumberHash ^ (cloudProjectNumberHash >>> 32))) ^ 1000003);
    }

    @Override
    final public String toString() {
        return "PrepareIntegrityTokenRequest{cloudProjectNumber=" + cloudProjectNumber + ", webViewRequestMode=0}";
    }

}
