/*
 * Shows a menu with a single centred "Start Race" button whose click goes to the listener's
 * nextClicked(). It uses the same listener type as PublicRaidInfoMenu. setListener() passes the
 * listener to MenuBase and also keeps a typed copy for the click handler.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;

public class RaidCarSelectMenu extends MenuBase {
    PublicRaidInfoMenu.PublicRaidMenuListener listener;
    Table root = new Table();

    public RaidCarSelectMenu(GameStage stage) {
        super(stage, false);
        root.setFillParent(true);
        addActor(root);
        SRButton nextButton = SRTextButton.newBlueButton("Start Race", 32);
        root.add(nextButton).expand().center();
        nextButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... params) {
                // Until setListener() is called, clicks do nothing.
                if (RaidCarSelectMenu.this.listener != null) {
                    RaidCarSelectMenu.this.listener.nextClicked();
                }
            }
        });
    }

    public void setListener(PublicRaidInfoMenu.PublicRaidMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Declares a same-shaped nested interface. The field and setListener() use the one from
     * PublicRaidInfoMenu.
     */
    public interface PublicRaidMenuListener extends MenuBaseListener {
        void nextClicked();
    }
}
