/*
 * Menu with a single centered blue button; pressing it calls nextClicked on the listener
 * registered through setListener.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;

public class BossRaidInfoMenu extends MenuBase {
    Table root = new Table();
    BossRaidMenuListener listener;

    public BossRaidInfoMenu(GameStage gameStage) {
        super(gameStage, false);
        root.setFillParent(true);
        addActor(root);
        SRButton next = SRTextButton.newBlueButton("Select Car for Boss Raid", 32);
        root.add(next).expand().center();

        next.addObserver(new IObserver() {
            @Override
            public void onEvent(Object source, int messageId, Object... args) {
                // Presses made before a listener is set are ignored.
                if (BossRaidInfoMenu.this.listener != null) {
                    BossRaidInfoMenu.this.listener.nextClicked();
                }
            }
        });
    }

    public void setListener(BossRaidMenuListener listener) {
        // The listener is also passed to the base menu, so base menu events reach it as well as
        // nextClicked.
        super.setListener(listener);
        this.listener = listener;
    }

    public interface BossRaidMenuListener extends MenuBase.MenuBaseListener {
        public void nextClicked();
    }
}
