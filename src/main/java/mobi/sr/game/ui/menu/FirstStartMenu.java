/*
 * Start menu with one blue button whose label comes from a string resource; clicking it calls
 * onStart on the listener, if one is set.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.SRTextButton;

/**
 * Стартовое меню с плашкой "Старт"
 */
public class FirstStartMenu extends MenuBase {

    private FirstStartMenuListener listener;

    public FirstStartMenu(GameStage stage) {
        super(stage, false);
        SRTextButton button = UIFactory.SRButtonFactory.getBlueTextButton();
        button.setText(SRGame.getInstance().getString("L_CHALLENGE_TRACK_LIST_MENU_START"));
        // A full-screen table padded by 100 pixels keeps the button centered horizontally and
        // anchored to the bottom, 100 pixels above the edge.
        Table t = new Table();
        t.setFillParent(true);
        addActor(t);
        t.pad(100);
        t.add(button).expand().center().bottom();
        button.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int type, Object... args) {
                // 1 - нажатие на кнопку
                if (type == 1) {
                    if (listener != null) {
                        listener.onStart();
                    }
                }
            }
        });
    }

    /**
     * Stores the listener in the parent and also here with its own type, so the click handler can
     * reach onStart.
     */
    public void setListener(FirstStartMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public static interface FirstStartMenuListener extends MenuBaseListener {
        public void onStart();
    }
}
