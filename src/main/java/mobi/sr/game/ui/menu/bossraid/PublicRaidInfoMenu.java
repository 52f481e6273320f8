/*
 * Shows a menu with a single centred "Select Car" button whose click is forwarded to the
 * listener's nextClicked(). setListener() hands the listener to MenuBase and also keeps its own
 * typed copy, which the click handler uses.
 */
package mobi.sr.game.ui.menu.bossraid;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;

public class PublicRaidInfoMenu extends MenuBase {
    PublicRaidMenuListener listener;
    Table root = new Table();

    public PublicRaidInfoMenu(GameStage stage) {
        super(stage, false);
        root.setFillParent(true);
        addActor(root);
        SRButton nextButton = SRTextButton.newBlueButton("Select Car", 32);
        root.add(nextButton).expand().center();
        nextButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... params) {
                // Clicks that come before setListener() are ignored.
                if (PublicRaidInfoMenu.this.listener != null) {
                    PublicRaidInfoMenu.this.listener.nextClicked();
                }
            }
        });
    }

    public void setListener(PublicRaidMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Adds nextClicked() to the base menu listener. RaidCarSelectMenu reuses this same interface.
     */
    public interface PublicRaidMenuListener extends MenuBaseListener {
        void nextClicked();
    }
}
