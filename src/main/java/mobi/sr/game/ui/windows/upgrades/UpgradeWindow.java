/*
 * Titled window that holds one upgrade list. It rebuilds the list, unsorted, whenever an observed
 * event comes from a User. It also keeps a flag that is cleared on every hide, for callers to
 * read.
 */
package mobi.sr.game.ui.windows.upgrades;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.windows.TitleWindowBase;
import mobi.sr.logic.user.User;

@Deprecated
public class UpgradeWindow extends TitleWindowBase implements IObserver {

    private boolean lastVisibleState = false;
    private UpgradeListWidget list;
    private UpgradeWindowListener listener;

    /**
     * Конструктор
     */
    public UpgradeWindow() {
        super(SRGame.getInstance().getString("L_UPGRADES_WINDOW_TITLE"));
        this.list = new UpgradeListWidget();

        getRoot().add(list);
        // Sizes the window around the list's preferred size of 1450 by 820.
        pack();
    }

    @Override
    public void onEvent(final Object sender, final int event, final Object... args) {
        // Events with no sender, or whose sender is not a User, are dropped. The event code and
        // args are never read.
        if(sender == null) {
            return;
        }

        if(sender instanceof User) {
            User user = User.class.cast(sender);
            updateUpgrades(user);
        }
    }

    @Deprecated
    public void updateUpgrades(final User user) {
        this.list.updateCar(user, false);
    }

    public void setListener(final UpgradeWindowListener listener) {
        // An UpgradeWindowListener is an UpgradeListWidget.Listener, so this call resolves to the
        // list's Listener overload, not the item-listener one.
        this.list.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void hide(CompleteHandler onHide) {
        super.hide(onHide);
        // Set back to true only through setLastVisibleState.
        setLastVisibleState(false);
    }

    public boolean isLastVisibleState() {
        return lastVisibleState;
    }

    public void setLastVisibleState(boolean lastVisibleState) {
        this.lastVisibleState = lastVisibleState;
    }

    public interface UpgradeWindowListener extends UpgradeListWidget.Listener {}

}
