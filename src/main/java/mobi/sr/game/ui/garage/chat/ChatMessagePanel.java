/*
 * Lays out, in one row, a right arrow and six action buttons over a background image that fills
 * the panel, and forwards each button's press to one method of IChatMessagePanelListener. The
 * arrow and the background are animated separately: showArrow and hideArrow fade the arrow over
 * ChatMessageContainer.EXPAND_DURATION, while blink dips the background's alpha. Each button has
 * its own enable and disable pair, and updateHeight sets the panel's height while its width stays
 * the layout's preferred width.
 */
package mobi.sr.game.ui.garage.chat;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;

/**
 * Action panel of a chat row, revealed when the row slides left: answer, private message, race,
 * online race, tug of war and clan invite. The row places it just right of itself and gives it
 * its own height through updateHeight.
 */
public class ChatMessagePanel extends Table {

    private Image bg;
    private Image arrowRight;

    private SRButton answerButton;
    private SRButton privateButton;
    private SRButton raceButton;
    private SRButton onlineRaceButton;
    private SRButton tugOfWarButton;
    private SRButton inviteButton;

    private IChatMessagePanelListener listener;

    public ChatMessagePanel() {
        final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        bg = new Image(atlasCommon.findRegion("chat_item_arrow_bg"));
        // The background is added as a plain actor, not a table cell, so it fills the panel
        // whatever its size and takes no place in the row.
        bg.setFillParent(true);
        addActor(bg);

        arrowRight = new Image(atlasCommon.findRegion("chat_item_arrow_right"));

        answerButton = UIFactory.SRButtonFactory.getChatAnswerButton();
        privateButton = UIFactory.SRButtonFactory.getChatPrivateButton();
        raceButton = UIFactory.SRButtonFactory.getChatRaceButton();
        onlineRaceButton = UIFactory.SRButtonFactory.getChatOnlineRaceButton();
        tugOfWarButton = UIFactory.SRButtonFactory.getChatRopeButton();
        inviteButton = UIFactory.SRButtonFactory.getChatInviteButton();

        // Cell order sets the order on screen from left to right; every item keeps 15 of space
        // after it.
        add(arrowRight).width(30f).padRight(15f);
        add(answerButton).padRight(15f);
        add(privateButton).padRight(15f);
        add(raceButton).padRight(15f);
        add(onlineRaceButton).padRight(15f);
        add(tugOfWarButton).padRight(15f);
        add(inviteButton).padRight(15f);

        // The arrow shows only while the row is expanded.
        arrowRight.getColor().a = 0f;

        answerButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // Each observer reacts only to Button.EVENT_PRESSED and only while a listener is
                // set; with no listener a press does nothing.
                if (event == Button.EVENT_PRESSED && listener != null) {
                    listener.answerPressed();
                }
            }
        });
        privateButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == Button.EVENT_PRESSED && listener != null) {
                    listener.privatePressed();
                }
            }
        });
        raceButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == Button.EVENT_PRESSED && listener != null) {
                    listener.racePressed();
                }
            }
        });
        onlineRaceButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == Button.EVENT_PRESSED && listener != null) {
                    listener.onlineRacePressed();
                }
            }
        });
        tugOfWarButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == Button.EVENT_PRESSED && listener != null) {
                    listener.tugOfWarPressed();
                }
            }
        });
        inviteButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                if (event == Button.EVENT_PRESSED && listener != null) {
                    listener.invitePressed();
                }
            }
        });
    }

    public void setListener(IChatMessagePanelListener listener) {
        this.listener = listener;
    }

    /**
     * The row's height; the panel keeps its preferred width.
     */
    public void updateHeight(float height) {
        // Example: with a preferred width of W and a height of 120 passed in, the panel becomes W
        // by 120; the width is read again on each call.
        setSize(getPrefWidth(), height);
    }

    public void showArrow() {
        // Clearing first stops a fade still running, so only one fade acts on the arrow and the
        // new one starts from the current alpha.
        arrowRight.clearActions();
        arrowRight.addAction(Actions.alpha(1, ChatMessageContainer.EXPAND_DURATION, Interpolation.sine));
    }

    public void hideArrow() {
        arrowRight.clearActions();
        arrowRight.addAction(Actions.alpha(0, ChatMessageContainer.EXPAND_DURATION, Interpolation.sine));
    }

    /**
     * Flashes the background once: it dims to half and comes back within the duration.
     */
    public void blink(float duration) {
        bg.clearActions();
        // The alpha is reset to full before the fade, so a blink that cuts into an earlier one
        // still starts from 1; with a duration of 0.4 it dims to 0.5 over 0.2 and returns to 1
        // over the next 0.2.
        bg.getColor().a = 1f;
        bg.addAction(Actions.sequence(
                Actions.alpha(0.5f, duration * 0.5f, Interpolation.sine),
                Actions.alpha(1f, duration * 0.5f, Interpolation.sine)));
    }

    /**
     * The button keeps its cell in the row; only its disabled state changes.
     */
    public void disableAnswerButton() {
        answerButton.setDisabled(true);
    }

    public void enableAnswerButton() {
        answerButton.setDisabled(false);
    }

    public void disablePrivateButton() {
        privateButton.setDisabled(true);
    }

    public void enablePrivateButton() {
        privateButton.setDisabled(false);
    }

    public void disableRaceButton() {
        raceButton.setDisabled(true);
    }

    public void enableRaceButton() {
        raceButton.setDisabled(false);
    }

    public void disableOnlineRaceButton() {
        onlineRaceButton.setDisabled(true);
    }

    public void enableOnlineRaceButton() {
        onlineRaceButton.setDisabled(false);
    }

    public void disableTugOfWarButton() {
        tugOfWarButton.setDisabled(true);
    }

    public void enableTugOfWarButton() {
        tugOfWarButton.setDisabled(false);
    }

    public void disableInviteButton() {
        inviteButton.setDisabled(true);
    }

    public void enableInviteButton() {
        inviteButton.setDisabled(false);
    }

    /**
     * Each method matches one button of the panel and is called when that button is pressed.
     */
    public interface IChatMessagePanelListener {

        void answerPressed();

        void racePressed();

        void privatePressed();

        void onlineRacePressed();

        void tugOfWarPressed();

        void invitePressed();
    }
}
