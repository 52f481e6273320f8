/*
 * Mutable holder for a ClanBossRaidInstance, readable directly or through getInstance.
 */
package mobi.briderix.racing.android;

public class ValueHolder11 {
    public ClanBossRaidInstance instance;

    public ValueHolder11(ClanBossRaidInstance instance) {
        this.instance = instance;
    }

    public ClanBossRaidInstance getInstance() {
        return instance;
    }
}
