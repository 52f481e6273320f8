/*
 * Pairs a clan boss raid instance with a long timestamp; both fields are public and have plain
 * getters.
 */
package mobi.briderix.racing.android;

public class TimedEntry6 {
    public ClanBossRaidInstance item;
    public long timestamp;

    public TimedEntry6(ClanBossRaidInstance item, long timestamp) {
        this.item = item;
        this.timestamp = timestamp;
    }

    public ClanBossRaidInstance getItem() {
        return item;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
