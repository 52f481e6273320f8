/*
 * Shows one chat room's messages in a feed list, with an input bar above it. A placeholder table
 * replaces the list in the same cell whenever the room has no messages. The panel starts on the
 * TC_CHAT room from the active user's chat. onRoomSelected fetches a team room from the server by
 * key, parses its protobuf and hands it to setRoom. Event-bus handlers add or remove messages,
 * prefill the input and recheck whether the user's policy allows sending. A short cooldown,
 * counted down in act, limits how often the new-message sound plays.
 */
package mobi.briderix.racing.android;

import com.google.common.collect.Lists;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;

public class ChatPanel extends BaseDialog2 {
    public ChatRoom room;

    public ChatInputWidget inputField;
    public FeedList messageList;

    /**
     * Seconds left before the new-message sound may play again; it is set to 0.1 on play and
     * counted down to 0 in act.
     */
    public float cooldown;
    public Sound newMessageSound;

    public Table emptyTable;
    /**
     * The cell under the input bar; it holds either messageList or emptyTable.
     */
    public Cell<?> contentCell;

    public ChatPanel(BaseScreen2 gameScreen) {
        super(gameScreen);

        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        final TextureAtlas uiElementsAtlas = GameApp.getInstance().getUiElementsAtlas();
        newMessageSound = GameApp.getInstance().getSound("sounds/new_message.mp3");

        inputField = new ChatInputWidget();
        inputField.setRestricted(true);
        messageList = FeedList.create();
        emptyTable = new Table();
        final ImageWidget image = new ImageWidget(commonAtlas.findRegion("icon_chat_no_messages"));
        image.setColor(Colors.colorD7EFFC);
        image.getColor().a = 0.12f;

        AdaptiveLabel label = AdaptiveLabel.createColored(
            GameApp.getInstance().getString("L_CHAT_NO_MESSAGES"), GameApp.getInstance().getUbuntuMediumFont(),
            Colors.colorD7EFFC, 31f);
        // The placeholder is a faint icon, sized 227 by 187.7, stacked above the no-messages
        // label.
        emptyTable.add(image).size(227, 187.7f).padBottom(30.3f).row();
        emptyTable.add(label);

        Table holder = new Table();
        holder.setBackground(new TextureRegionDrawable(uiElementsAtlas.findRegion("bg")));
        holder.setFillParent(true);
        holder.padTop(35).padLeft(50).padRight(50);

        holder.add(inputField).growX().padBottom(20).row();

        contentCell = holder.add(messageList).grow();

        addActor(holder);

        // If the room lookup fails the error is shown and room stays null, so onSend later drops
        // messages.
        try {
            room = GameApp.getInstance().getActiveUser().getChat().getRoom(ChatChannelType.TC_CHAT);
        } catch (GameException e) {
            gameScreen.showResult(e);
        }

        // The listener is installed before the events are sent, and the initial send permission is
        // applied last.
        setupInputListener();
        inputField.sendEvent(inputField);
        sendEvent(this);
        updateSendPermission();
    }

    private void updateSendPermission() {
        boolean sendAllowed = GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.CHAT_SEND);
        inputField.setInputEnabled(sendAllowed);
    }

    public void setupInputListener() {
        inputField.setListener(new ChatInputWidget.ChatInputListener() {
            @Override
            public void onSend(String message) {
                // The policy is checked again at send time, not only through the input's enabled
                // state.
                if (!GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.CHAT_SEND)) {
                    return;
                }
                try {
                    // A null message is treated as empty, and trimming happens before the cut, so
                    // surrounding spaces never count toward the limit.
                    String result = message != null ? message : "";
                    result = result.trim();
                    // Messages are cut to 300 characters
                    result = result.length() > 300 ? result.substring(0, 300) : result;

                    ChatMessage chatMessage = GameApp.getInstance().getGameSession()
                        .createMessage(result);
                    // Both user info fields are cleared on the outgoing message before it is sent.
                    chatMessage.setUserInfo(null);
                    chatMessage.setToUserInfo(null);
                    // With no room the created message is dropped without being sent.
                    if (room == null) {
                        return;
                    }
                    GameApp.getInstance().getGameSession().sendMessage(room.getId(), chatMessage);
                } catch (GameException e) {
                    getStage().showResult(e);
                }
            }

            @Override
            public void onTap() {
            }
        });
    }

    public void removeMessage(ChatRoom room, ChatMessage chatMessage) {
        // Removals are ignored while the panel is not shown.
        if (!isShown()) {
            return;
        }

        messageList.removeEntryFor(room, chatMessage, this.room);
    }

    public void addMessage(ChatRoom room, ChatMessage chatMessage) {
        if (!isShown()) {
            return;
        }

        // The first message to arrive swaps the placeholder out for the list.
        if (contentCell.getActor() == emptyTable) {
            contentCell.setActor(messageList);
        }

        messageList.addEntry(room, chatMessage, this.room, false);
        // The sound plays only when the panel is visible and the cooldown has run out; two
        // messages 0.05 s apart produce a single sound.
        if (isVisible() && cooldown == 0) {
            cooldown = 0.1f;
            if (newMessageSound != null) {
                newMessageSound.play();
            }
        }
    }

    public void setInputText(String text) {
        inputField.setMessageText(text);
    }

    public void setRoom(final ChatRoom room) {
        // The room counts as changed only if it is a different object, not a room with a different
        // id.
        final boolean changed = this.room != room;
        this.room = room;

        ChatPopup.resetFirstShow();

        messageList.clearItems();

        // The messages are copied now because, for a changed room, the list is refilled later
        // inside a deferred action.
        final ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>(room.getMessages());

        messageList.clearActions();

        // A new room fades the list out over 0.1 s, refills it in reverse order and fades it back
        // in; the same room is refilled at once.
        if (changed) {
            // Fade the list out, refill it and fade it back in
            messageList.addAction(Actions.sequence(
                Actions.alpha(0f, 0.1f, Interpolation.sine),
                Actions.run(() -> {
                    List<ChatMessage> wrapped = Lists.reverse(messages);
                    for (ChatMessage chatMessage : wrapped) {
                        messageList.addEntry(room, chatMessage, this.room, true);
                    }
                }),
                Actions.alpha(1f, 0.1f, Interpolation.sine)));
        } else {
            List<ChatMessage> wrapped = Lists.reverse(messages);
            for (ChatMessage chatMessage : wrapped) {
                messageList.addEntry(room, chatMessage, this.room, true);
            }
        }

        // The placeholder is chosen from the copied count immediately, even while a fade is still
        // pending.
        if (messages.size() == 0) {
            contentCell.setActor(emptyTable);
        } else {
            contentCell.setActor(messageList);
        }

        messageList.validate();
    }

    public final void requestRoom(long id) throws GameException {
        // Looks up the room by the same team key on success, loads it from the parsed packet bytes
        // and shows it. Either error is reported, and the overlay is hidden on every success path.
        final String key = RoomService.buildTeamChatKey(id);
        GameApp.getInstance().getGameSession()
            .fetchRoom(key, new RequestCallback(getStage()) {
                @Override
                public void onError(Packet md) {
                    super.onError(md);
                    screen.handleErrorPacket(md);
                }

                @Override
                public void onSuccess(Packet md) {
                    try {
                        final ChatRoom room = GameApp.getInstance().getActiveUser().getChat().getRoom(key);
                        room.loadFromProto(Chat$ChatRoomProto.parseFrom(md.readBytes()));
                        setRoom(room);
                    } catch (GameException e) {
                        screen.showResult(e);
                    } catch (InvalidProtocolBufferException e) {
                        screen.handleError(e);
                    }
                    screen.hideOverlay();
                }
            });
    }

    public void onRoomSelected(ItemResult roomData) {
        final String key = RoomService.buildTeamChatKey(roomData.getId());
        // A fetch happens only when no room is loaded or the loaded room's id differs from the
        // team key.
        if (room == null || !room.getId().equals(key)) {
            try {
                requestRoom(roomData.getId());
            } catch (GameException e) {
                getStage().showResult(e);
            }
        }
    }

    @Override
    public void act(float delta) {
        // While hidden, neither the actions nor the cooldown advance.
        if (!isVisible()) {
            return;
        }
        super.act(delta);
        // The cooldown is clamped at 0, because addMessage only plays the sound when it is exactly
        // 0.
        if (cooldown > 0) {
            cooldown -= delta;
            if (cooldown < 0) {
                cooldown = 0;
            }
        }
    }

    @Override
    public void hideAnimated(Task callback) {
        super.hideAnimated(callback);

        // Scrolling is turned back on, and if the panel is still on a stage, focus is dropped and
        // the onscreen keyboard is hidden.
        messageList.setScrolling(true);
        if (getStage() != null) {
            getStage().unfocusAll();
            Gdx.input.setOnscreenKeyboardVisible(false);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        inputField.dispose();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!isVisible()) {
            return;
        }

        super.draw(batch, parentAlpha);
    }

    @Override
    public void registerWithStage() {
        // Made visible before super registers it, then the chat attention badge is cleared.
        setVisible(true);
        super.registerWithStage();

        getStage().getTopBar().findItem(ButtonId.TC_CHAT).setAttentionVisible(false);
    }

    @Handler
    public void onAnswerEvent(TextHolder event) {
        setInputText(event.getText());
    }

    @Handler
    public void onDeleteMessage(ErrorResult2 event) {
        final ChatMessage message = event.getSecond();
        removeMessage(event.getFirst(), message);
    }

    @Handler
    public void onNewMessage(ItemPair event) throws GameException {
        final ChatRoom room = event.getFirst();
        // A message is added and its room marked read only when the panel is visible and showing a
        // room with the same id; otherwise the chat button shows its attention badge.
        if (isVisible() && this.room != null && this.room.getId().equals(room.getId())) {
            addMessage(room, event.getSecond());

            GameApp.getInstance().getGameSession().markAsRead(this.room.getId());
        } else {
            getStage().getTopBar().findItem(ButtonId.TC_CHAT)
                .setAttentionVisible(true);
        }
    }

    @Handler
    public void onUpdateUser(ValueHolder18 event) {
        updateSendPermission();
    }

    @Override
    public void showAnimated(Task callback) {
        super.showAnimated(callback);
        // Reopening reloads the current room and calls setScrolling(false), which hideAnimated
        // reverses.
        if (room != null) {
            setRoom(room);
            this.messageList.setScrolling(false);
        }
    }
}
