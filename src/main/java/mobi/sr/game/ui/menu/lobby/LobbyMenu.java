/*
 * Provides a menu with a single green Ready button that slides in from beyond the right edge when
 * shown and back out when hidden. Clicks are reported to a LobbyMenuListener as readyClicked.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;

public class LobbyMenu extends MenuBase {
    private SRTextButton readyButton = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN, "Ready");

    private LobbyMenuListener listener;

    public LobbyMenu(GameStage stage) {
        super(stage);

        addActor(readyButton);

        addListeners();
    }

    private void addListeners() {
        readyButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The listener is called only when checkListener accepts it; setListener sets this
                // field together with the base class's listener.
                if (checkListener(listener)) {
                    listener.readyClicked();
                }
            }
        });
    }

    @Override
    public void show(final CompleteHandler handler) {
        super.show(handler);

        // Places the button fully off screen to the right, 20 pixels below the top. For a 1280 by
        // 720 menu and a 200 by 80 button it starts at 1480, 620 and slides to 1060, 620 over 0.2
        // seconds.
        readyButton.setPosition(getWidth() + readyButton.getWidth(), getHeight() - readyButton.getHeight() - 20);

        readyButton.addAction(Actions.moveTo(getWidth() - readyButton.getWidth() - 20, getHeight() - readyButton.getHeight() - 20,
                0.2f, VISIBLE_INTERPOLATION));
    }

    @Override
    public void hide(final CompleteHandler handler) {
        super.hide(handler);

        readyButton.addAction(Actions.moveTo(getWidth() + readyButton.getWidth(), getHeight() - readyButton.getHeight() - 20,
                0.2f, VISIBLE_INTERPOLATION));
    }

    public static abstract class LobbyMenuListener extends AbstractMenuBaseListener {
        public abstract void readyClicked();
    }

    public void setListener(LobbyMenuListener listener) {
        // The base class keeps the listener as its generic one, and this field keeps the typed
        // reference needed to call readyClicked.
        super.setListener(listener);
        this.listener = listener;
    }

}
