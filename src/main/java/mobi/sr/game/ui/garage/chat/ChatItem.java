/*
 * Builds one chat row as a table holding a wrapping text label and two buttons, and turns clicks
 * on them into calls on a single ChatItemListener. The row's content comes from chatMessage and
 * showFor: setChatMessage and setShowFor each store their value and then call validateWidgets,
 * which rebuilds the label text and enables or disables the race button. Listener calls are
 * skipped while no listener is set, and dispose clears it.
 */
package mobi.sr.game.ui.garage.chat;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.user.User;

/**
 * One message row of the ChatList: sender and text, then the private-answer and race buttons.
 * A click on the text answers the sender. A shaded row is drawn dimmed.
 */
public class ChatItem extends Container implements Disposable {

    public static interface ChatItemListener {
        public void privateClicked(ChatItem sender);
        public void answerClicked(ChatItem sender);
        public void startRaceClicked(long enemyId);
    }

    private final Table root;
    private final AdaptiveLabel text;
    private final SRButton privateButton;
    private final SRButton raceButton;

    private ChatItemListener listener;
    private ChatMessage chatMessage;
    private boolean showFor;

    private ChatItem() {
        root = new Table();
        // The table fills the row, so the row's own size decides where its cells lie.
        root.setFillParent(true);
        addActor(root);

        text = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(), Color.WHITE, 40f);
        // With wrapping on, long text breaks into lines within the width its growX cell gets
        // beside the two buttons.
        text.setWrap(true);
        privateButton = UIFactory.SRButtonFactory.getChatPrivateButton();
        raceButton = UIFactory.SRButtonFactory.getChatRaceButton();

        root.pad(8.0f);
        root.add(text).growX().left();
        root.add(privateButton).padLeft(8.0f);
        root.add(raceButton).padLeft(8.0f);

        addListeners();
    }

    public static ChatItem newInstance() {
        return new ChatItem();
    }

    private void addListeners() {
        text.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (listener != null) {
                    listener.answerClicked(ChatItem.this);
                }
            }
        });

        privateButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                // Event 1 is the press event for these buttons; other events are ignored.
                if (eventId == 1 && listener != null) {
                    listener.privateClicked(ChatItem.this);
                }
            }
        });

        raceButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventId, Object... args) {
                // The race target is the message sender's id, so a row with no message sends
                // nothing.
                if (eventId == 1 && listener != null && chatMessage != null) {
                    listener.startRaceClicked(chatMessage.getUserId());
                }
            }
        });
    }

    public void setListener(ChatItemListener listener) {
        this.listener = listener;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }

    public void setChatMessage(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
        validateWidgets();
    }

    /**
     * With showFor, the user's own messages name their recipient instead of the sender.
     */
    public void setShowFor(boolean showFor) {
        this.showFor = showFor;
        validateWidgets();
    }

    public void setShading(boolean shading) {
        // Only the row's alpha changes; a group passes its alpha to its children, so at 0.5 the
        // whole row is drawn half transparent.
        getColor().a = shading ? 0.5f : 1.0f;
    }

    public void setEnabledPrivateButton(boolean enabled) {
        privateButton.setDisabled(!enabled);
    }

    /**
     * Refreshes the text and the race button from the message.
     */
    public void validateWidgets() {
        // An empty row shows no text and cannot start a race.
        if (chatMessage == null) {
            text.setText("");
            raceButton.setDisabled(true);
            return;
        }
        User user = SRGame.getInstance().getUser();
        // A message counts as the user's own when its sender id equals the current user's id.
        boolean own = chatMessage.getUserId() == user.getId();
        String from = chatMessage.getUserInfo().getName();
        // Example: with showFor set and an own message that has a recipient, the line starts with
        // the L_CHAT_ITEM_FOR string, a space and the recipient's name, then a colon, a space and
        // the text.
        if (showFor && own && chatMessage.getRecipient() != null) {
            from = String.format("%s %s", SRGame.getInstance().getString("L_CHAT_ITEM_FOR"),
                    chatMessage.getRecipient().getName());
        }
        text.setText(String.format("%s: %s", from, chatMessage.getText()));
        // The button is disabled on the user's own messages and enabled on every other message.
        raceButton.setDisabled(own);
    }

    /** The row asks for its table's size; the list's container gives it the list's width. */
    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }

    @Override
    public void dispose() {
        // Only the listener is dropped, so later clicks on a disposed row call nothing.
        listener = null;
    }
}
