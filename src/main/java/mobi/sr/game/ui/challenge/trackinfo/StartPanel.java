/*
 * Provides the start and change-car buttons and forwards their presses to a single listener. Each
 * button's observer calls the matching listener method only when a listener is set, so presses
 * before setListener do nothing. Both buttons get equal 385 by 160 cells split by an expanding
 * gap, and the change-car button is hidden at construction.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.SRTextButton;

public class StartPanel extends Table {

    private SRTextButton startButton;
    private SRTextButton changeCarButton;

    private StartPanelListener listener;

    public StartPanel() {
        startButton = SRTextButton.newBlueButton(
                SRGame.getInstance().getString("L_CHALLENGE_TRACK_LIST_MENU_START").toUpperCase(), 32.0f);
        // Only the start button's font colour is changed; the change-car button keeps the default
        // blue-button style.
        SRTextButton.TextButtonStyle style = (SRTextButton.TextButtonStyle) this.startButton.getStyle();
        style.fontColor = Color.valueOf("c2f99c");
        this.startButton.setStyle(style);

        changeCarButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CHALLENGE_TRACK_SELECT_CAR_CHANGE_CAR").toUpperCase(), 32.0f);

        // The event code and arguments are ignored, so any event from the button counts as a
        // press.
        startButton.addObserver( new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (listener != null) {
                    listener.onStart();
                }
            }
        });

        changeCarButton.addObserver( new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (listener != null) {
                    listener.onChangeCar();
                }
            }
        });

        add(changeCarButton).height(160.0f).width(385.0f).uniform();
        add().expandX();
        add(startButton).height(160.0f).width(385.0f).uniform();
        // The button is hidden rather than removed, so its cell keeps its width and the start
        // button stays at the right edge.
        changeCarButton.setVisible(false);
    }

    public void setListener(StartPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Setting a new listener replaces the old one, and passing null stops presses from being
     * forwarded.
     */
    public interface StartPanelListener {
        void onStart();
        void onChangeCar();
    }
}
