/*
 * Holds four optional request attributes, a uid, an await-network flag, a reason and a retry
 * count, any of which may be null. Value semantics come from equals and hashCode over all four
 * fields, and toMap exposes them under fixed upper-case keys. The shorter constructors route
 * through a mask constructor that nulls each omitted trailing field.
 */
package mobi.briderix.racing.android;

import java.util.Map;

public final class RequestTag {
    public final Boolean awaitNetwork;
    public final String reason;
    public final Integer retryCount;
    public final Integer uid;

    public String toString() {
        return "RequestTag(uid=" + this.uid + ", awaitNetwork=" + this.awaitNetwork + ", reason=" + this.reason + ", retryCount=" + this.retryCount + ")";
    }

    public RequestTag(Integer num, Boolean bool, String str, Integer num2) {
        this.uid = num;
        this.awaitNetwork = bool;
        this.reason = str;
        this.retryCount = num2;
    }

    /**
     * Each mask bit nulls one argument: 1 the uid, 2 awaitNetwork, 4 reason, 8 retryCount.
     * RequestTag(Integer) passes 14 = 2 + 4 + 8, so only the uid survives, and 15 nulls all four;
     * the marker argument is not used.
     */
    public RequestTag(Integer num, Boolean bool, String str, Integer num2, int i, ConstructorMarker kotlinDefaults) {
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : num2);
    }

    /**
     * Combines fields as ((uid * 31 + await) * 31 + reason) * 31 + retry, a null counting as 0 and
     * int overflow wrapping. Example: uid 1 with the rest null gives 31 * 31 * 31 = 29791.
     */
    public int hashCode() {
        Integer num = this.uid;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Boolean bool = this.awaitNetwork;
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        String str = this.reason;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num2 = this.retryCount;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode3 + i;
    }

    public RequestTag() {
        this((Integer) null, (Boolean) null, (String) null, (Integer) null, 15, (ConstructorMarker) null);
    }

    public RequestTag(Integer num) {
        this(num, (Boolean) null, (String) null, (Integer) null, 14, (ConstructorMarker) null);
    }

    public RequestTag(Integer num, Boolean bool) {
        this(num, bool, (String) null, (Integer) null, 12, (ConstructorMarker) null);
    }

    public RequestTag(Integer num, Boolean bool, String str) {
        this(num, bool, str, (Integer) null, 8, (ConstructorMarker) null);
    }

    public final Map<String, Object> toMap() {
        // Every field becomes an entry even when it is null.
        return kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("UID", this.uid), kotlin.TuplesKt.to("AWAIT_NETWORK", this.awaitNetwork), kotlin.TuplesKt.to("REASON", this.reason), kotlin.TuplesKt.to("RETRY_COUNT", this.retryCount));
    }

    /**
     * The same instance is equal at once and other types never are; otherwise all four fields must
     * match under Checks2.areEqual.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RequestTag) {
                RequestTag requestTag = (RequestTag) obj;
                if (Checks2.areEqual(this.uid, requestTag.uid) && Checks2.areEqual(this.awaitNetwork, requestTag.awaitNetwork) && Checks2.areEqual(this.reason, requestTag.reason) && Checks2.areEqual(this.retryCount, requestTag.retryCount)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
