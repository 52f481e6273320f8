/*
 * Formatted value with arguments that also keeps a reference to a ClanBossRaidInstance.
 */
package mobi.briderix.racing.android;

public abstract class SlotItem extends ValueWithArgs {
    public ClanBossRaidInstance owner;
    public SlotItem(Object format, ClanBossRaidInstance rootController, Object... arg) {
        super(format, arg);
      this.owner = rootController;
    }
}
