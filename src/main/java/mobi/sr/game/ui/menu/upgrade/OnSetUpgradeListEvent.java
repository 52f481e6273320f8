/*
 * Holds one count passed at construction; there is no setter, so the value never changes
 * afterwards.
 */
package mobi.sr.game.ui.menu.upgrade;

public class OnSetUpgradeListEvent {
    private int count = 0;

    public OnSetUpgradeListEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
