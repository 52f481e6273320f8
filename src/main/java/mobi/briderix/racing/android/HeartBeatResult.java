/*
 * Immutable value that pairs a user agent string with a list of used dates and exposes them as a
 * NamedItems name and items. The constructor throws NullPointerException for a null argument, so
 * the getters, equals and hashCode never see null fields.
 */
package mobi.briderix.racing.android;

import java.util.List;

public final class HeartBeatResult extends NamedItems {
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(String str, List<String> list) {
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        if (list == null) {
            throw new NullPointerException("Null usedDates");
        }
        this.usedDates = list;
    }

    @Override
    public List<String> getItems() {
        return this.usedDates;
    }

    @Override
    public String getName() {
        return this.userAgent;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any NamedItems, not just this class, when its name and items are equal.
        if (obj instanceof NamedItems) {
            NamedItems other = (NamedItems) obj;
            if (this.userAgent.equals(other.getName()) && this.usedDates.equals(other.getItems())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, using a fixed multiplier, so equal
        // objects hash alike.
        return (((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode());
    }

    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
