/*
 * Pairs a long key with a clan member dialog. The key is fixed, while the dialog field can be
 * replaced.
 */
package mobi.briderix.racing.android;

public class KeyedItem2 {
    public final long key;
    public ClanMemberDialog item;

    public KeyedItem2(long key, ClanMemberDialog item) {
        this.key = key;
        this.item = item;
    }

    public long getKey() {
        return key;
    }

    public ClanMemberDialog getItem() {
        return item;
    }
}
