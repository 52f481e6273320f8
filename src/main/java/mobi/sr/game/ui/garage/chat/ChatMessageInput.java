package mobi.sr.game.ui.garage.chat;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.AbstractInputLine;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.logic.user.UserInfo;

/**
 * The ChatList's input line. While a private answer is chosen, a row above the field names its
 * addressee, with a button that cancels it.
 */
public class ChatMessageInput extends AbstractInputLine implements Disposable {

    public static interface ChatMessageInputListener extends InputLineListener {
        public void cancelPrivateClicked();
    }

    private final AdaptiveLabel privateLabel;
    private final SRButton cancelPrivateButton;
    private ChatMessageInputListener inputListener;

    private ChatMessageInput() {
        super();
        privateLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), Color.WHITE, 40f);
        cancelPrivateButton = UIFactory.SRButtonFactory.getChatAnswerButton();
        root.row();
        root.add(privateLabel).left();
        root.add(cancelPrivateButton);
        cancelPrivateButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                if (eventId == 1 && inputListener != null) {
                    inputListener.cancelPrivateClicked();
                }
            }
        });
        hidePrivateTo();
    }

    public static ChatMessageInput newInstance() {
        return new ChatMessageInput();
    }

    public void setListener(ChatMessageInputListener listener) {
        super.setListener(listener);
        this.inputListener = listener;
    }

    /**
     * Puts the name in front of the text, as the start of an answer to that user.
     */
    public void setAnswer(String name) {
        setText(name + ", " + textField.getText());
    }

    public void showPrivateTo(UserInfo userInfo) {
        privateLabel.setText(SRGame.getInstance().getString("L_CHAT_MENU_CHAT_PRIVATE") + ": " + userInfo.getName());
        privateLabel.setVisible(true);
        cancelPrivateButton.setVisible(true);
    }

    public void hidePrivateTo() {
        privateLabel.setVisible(false);
        cancelPrivateButton.setVisible(false);
    }

    @Override
    public float getPrefHeight() {
        // Fixed height, as the other input lines: the line's own table is not its container's
        // actor, so the container measures nothing of it.
        return 91f;
    }

    @Override
    public void dispose() {
        inputListener = null;
        setListener((InputLineListener) null);
    }
}
