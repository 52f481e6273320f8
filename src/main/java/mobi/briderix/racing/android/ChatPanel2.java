/*
 * Chat dialog that lays out an input widget across the top, a header column of channels and
 * friends on the left, and a message area whose cell swaps between the message list and an
 * empty-state table. It restores the last room from preferences, falling back to the PUBLIC room,
 * and room switches after construction go through setRoom, which rebuilds the list, the
 * placeholder, the input state and the header selection. The @Handler methods react to bus events
 * for new or deleted messages, channel switches, and friend and user updates, mostly by calling
 * setRoom or updating the header. Sending goes from the input listener to the game session as a
 * plain message or as a reply, depending on target. refreshInputState recomputes whether input is
 * enabled from the CHAT_SEND policy, the room type and the target.
 */
package mobi.briderix.racing.android;

import com.google.common.collect.Lists;
import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mobi.sr.common.proto.compiled.Chat$ChatRoomProto;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;

public class ChatPanel2 extends BaseDialog2 {
    /**
     * Window shown by onChatChannelsEvent; set through setListener.
     */
    public ChatChannelsScreen listener;

    /**
     * Wraps messageList and scroller; viewCell holds it whenever the shown room has messages.
     */
    public LabeledPanel2 messageView;
    public ChatInputWidget inputField;
    public FeedList messageList;
    public FriendsListPanel2 headerView;
    public RaceRequestNotification scroller;
    public ChatRoom currentRoom;
    public ChatTarget target;
    /**
     * Cell of the main table whose actor is switched between messageView and emptyTable, so the
     * placeholder occupies exactly the message column.
     */
    public Cell viewCell;
    public Table emptyTable;
    public Sound messageSound;
    /**
     * Seconds left before another new-message sound may play; addMessage sets it to 0.1 and act
     * counts it down to exactly 0.
     */
    public float notifyCooldown;

    /**
     * Static, so every instance's constructor overwrites it with the same path.
     */
    public static String buttonSoundPath;

    public ChatPanel2(BaseScreen2 screen) {
        super(screen, false);

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();

        messageSound = GameApp.getInstance().getSound("sounds/new_message.mp3");
        buttonSoundPath = "sounds/chat_button.mp3";

        inputField = new ChatInputWidget();

        messageList = FeedList.create();
        scroller = new RaceRequestNotification();
        messageView = new LabeledPanel2(messageList, scroller);
        headerView = new FriendsListPanel2(screen);
        emptyTable = new Table();
        Actor emptyImage = new ImageWidget(commonAtlas.findRegion("icon_chat_no_messages"));
        emptyImage.setColor(Colors.colorD7EFFC);
        // Alpha is set after setColor because setColor also copies the colour's alpha; the icon
        // ends up at 12% opacity.
        emptyImage.getColor().a = 0.12f;
        AdaptiveLabel emptyLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CHAT_NO_MESSAGES"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 31);
        emptyTable.add(emptyImage).size(227, 187.7f).padBottom(30.3f).row();
        emptyTable.add(emptyLabel);


        Table mainTable = new Table();
        mainTable.setBackground(new TextureRegionDrawable(atlas.findRegion("bg")));
        mainTable.setFillParent(true);
        mainTable.padTop(35).padLeft(50).padRight(50);
        // colspan(3) makes the input row span the header, divider and message columns of the row
        // below.
        mainTable.add(inputField).growX().padBottom(20).colspan(3).row();
        mainTable.add(headerView).padRight(24).growY();
        // Divider column of width 3 between the header and the messages.
        mainTable.add(new ImageWidget(new RoundedColorDrawable(Colors.color545B9928))).width(3).growY().padRight(24).padBottom(30);
        // The cell is kept so setRoom and addMessage can swap its actor later.
        viewCell = mainTable.add(messageView).grow();
        addActor(mainTable);

        // If the chat lookup throws, currentRoom stays null and showAnimated later falls back to
        // the PUBLIC room.
        currentRoom = null;
        try {
            ChatRoomManager chatManager = GameApp.getInstance().getActiveUser().getChat();
            String prefsRoom = GameApp.getInstance().getPreferences().getString("currentRoom");

            // A room key saved in preferences is reused only if the chat manager still has that
            // room; otherwise the PUBLIC room is used.
            if (chatManager.hasRoom(prefsRoom)) {
                currentRoom = chatManager.getRoom(prefsRoom);
            } else {
                currentRoom = chatManager.findRoomByType(ChatChannelType.PUBLIC);
            }
        } catch (GameException e) {
            AnalyticsReporter.reportException(e);
            screen.handleError(e);
        }

        registerInputListener();
        inputField.sendEvent(inputField);
        sendEvent(this);
        // With no target yet, this clears the input and enables it unless sending is disallowed or
        // the room is PRIVATE.
        refreshInputState();
    }

    public void registerInputListener() {
        inputField.setListener(new ChatInputWidget.ChatInputListener() {
            @Override
            public void onSend(String message) {
                // When policy forbids CHAT_SEND the send is dropped silently, with nothing
                // reported.
                if (!GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.CHAT_SEND)) {
                    return;
                }

                try {
                    // Null becomes empty, and whitespace is trimmed before the limit so it does
                    // not count; anything past 300 characters is cut, so a 350-character message
                    // is sent as its first 300.
                    if ( message == null ) message = "";
                    message = message.trim();
                    if ( message.length() > 300 ) {
                        message = message.substring( 0, 300 );
                    }

                    ChatMessage newMessage = GameApp.getInstance().getGameSession().createMessage( message );
                    // Sender and recipient user info are cleared from the outgoing message before
                    // it is handed to the session.
                    newMessage.setUserInfo( null );
                    newMessage.setToUserInfo( null );

                    // With no reply target the message goes to the current room; with a target it
                    // goes as a reply carrying the target user's id.
                    if ( target == null ) {
                        GameApp.getInstance().getGameSession().sendMessage(currentRoom.getId(), newMessage);
                    } else {
                        GameApp.getInstance().getGameSession().sendReply(currentRoom.getId(), newMessage, target.room.getId());
                    }

                } catch (GameException e) {
                    // Send failures are only reported to analytics; this path shows the user no
                    // error.
                    AnalyticsReporter.reportException(e);
                }
            }

            @Override
            public void onTap() {
                // Tapping the input drops the reply target, which clears the input text and
                // recomputes whether it is enabled.
                setTargetAndRefresh(null);
            }
        });
    }

    /**
     * Shows the loading overlay and asks the session to create a room keyed by both user ids. On
     * success it fills the room from the returned proto, adds and selects it in the header, and
     * switches to it. Errors thrown while sending the request propagate to the caller.
     */
    public final void createPrivateChat(final UserInfo user) throws GameException {
        getStage().showLoading(null);
        final long activeUid = GameApp.getInstance().getActiveUser().getId();
        final long targetUid = user.getId();

        final String roomKey = RoomService.buildRoomKey(activeUid, targetUid);
        GameApp.getInstance().getGameSession().createPrivateRoom(roomKey, user.getName(), targetUid, new RequestCallback(getStage()) {
            @Override
            public void onError(Packet packet) {
                super.onError(packet);
                stage.handleErrorPacket(packet);
            }

            @Override
            public void onSuccess(Packet packet) {
                try {
                    ChatRoomManager chatService = GameApp.getInstance().getActiveUser().getChat();
                    // The room is looked up by key before the proto is applied, so the chat
                    // manager must already hold a room under roomKey when the response arrives;
                    // otherwise getRoom throws and showResult reports it.
                    ChatRoom room = chatService.getRoom(roomKey);

                    Chat$ChatRoomProto roomProto = Chat$ChatRoomProto.parseFrom(packet.readBytes());
                    room.applyProto(roomProto);

                    headerView.addFriend(room, user);
                    headerView.selectChannel(room);

                    setRoom(room);
                } catch (GameException e) {
                    stage.showResult(e);
                } catch (InvalidProtocolBufferException e) {
                    stage.showError(e);
                }

                // Runs after both catches, so the overlay is hidden whether the room setup
                // succeeded or failed.
                stage.hideOverlay();
            }
        });
    }

    public void removeMessage(ChatRoom chatRoom, ChatMessage message) {
        // While the panel is hidden the list is left alone; showAnimated rebuilds it from the
        // room's messages through setRoom.
        if ( !isShown() ) {
            return;
        }
        messageList.removeEntryFor(chatRoom, message, currentRoom);
    }

    public void addMessage(ChatRoom chatRoom, ChatMessage message) {
        if ( !isShown() ) {
            return;
        }

        // The first message to arrive while the placeholder is shown swaps the list back in.
        if (viewCell.getActor() == emptyTable) {
            viewCell.setActor(messageView);
        }
        messageList.addEntry(chatRoom, message, currentRoom, false);
        // The sound plays only while visible and only when none played in the last 0.1 s. Three
        // messages in one frame give one sound, because the first sets the cooldown above zero.
        if (isVisible() && notifyCooldown == 0) {
            notifyCooldown = 0.1f;
            if (messageSound != null) {
                messageSound.play();
            }
        }
    }

    public void setInputText(String inputText) {
        inputField.setMessageText(inputText);
    }

    public void setListener(ChatChannelsScreen listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the message list for room from a snapshot of its messages, adding them in reverse
     * order. A different room fades the list out for 0.1 s, fills it, then fades it back in; the
     * same room is refilled at once. room must be non-null, because its messages are read
     * unconditionally.
     */
    public void setRoom(final ChatRoom room) {
        // Compared before currentRoom is overwritten; this decides whether the fade is used.
        boolean changed = room != currentRoom;

        currentRoom = room;

        ChatPopup.resetFirstShow();

        messageList.clearItems();
        // Copied so the deferred fill works on the messages as they were at switch time.
        final List<ChatMessage> items = new ArrayList<ChatMessage>(room.getMessages());
        // Cancels any pending fade from an earlier switch, so its deferred fill cannot add entries
        // on top of this one.
        messageList.clearActions();
        if (changed) {
            messageList.addAction(Actions.sequence(
                    Actions.alpha(0, 0.1f, Interpolation.sine),
                    Actions.run(() -> {
                        for (ChatMessage message : Lists.reverse(items)) {
                            messageList.addEntry(room, message, currentRoom, true);

                        }
                    }),
                    Actions.alpha(1, 0.1f, Interpolation.sine)));
        } else {
            for (ChatMessage message : Lists.reverse(items)) {
                messageList.addEntry(room, message, currentRoom, true);
            }
        }

        // The cell is chosen from the snapshot size right away, even though with a fade the
        // entries are added only after 0.1 s.
        if (items.size() == 0) {
            viewCell.setActor(emptyTable);
        } else {
            viewCell.setActor(messageView);
        }

        // Keeps the current target but recomputes input enabling for the new room's type.
        setTargetAndRefresh(target);
        messageList.validate();
        headerView.selectChannel(room);
    }

    /**
     * Passing null clears any reply target; either way the input widget is brought in line with
     * the policy and the room.
     */
    public final void setTargetAndRefresh(ChatTarget chatTarget) {
        target = chatTarget;
        refreshInputState();
    }

    public void refreshInputState() {
        final boolean readOnly = !GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.CHAT_SEND);
        // Without a target the input is cleared and enabled only if sending is allowed and the
        // room is not PRIVATE; a null room counts as non-private. With a target the input shows
        // the target user, and only a PRIVATE room changes the enabled state; in other rooms it
        // keeps whatever state it had.
        if (target == null) {
            inputField.clearContent();
            inputField.setInputEnabled(!readOnly && (currentRoom == null || currentRoom.getType() != ChatChannelType.PRIVATE));
        } else {
            inputField.setUserInfo(target.getRoom());
            if (currentRoom != null && currentRoom.getType() == ChatChannelType.PRIVATE) {
                inputField.setInputEnabled(!readOnly);
            }
        }
    }

    @Override
    public void act(float delta) {
        // Returning before super.act freezes actions such as the room fade, and the sound
        // cooldown, while hidden.
        if ( !isVisible() ) {
            return;
        }

        super.act(delta);

        if(notifyCooldown > 0) {
            notifyCooldown -= delta;
            // Clamped because addMessage plays only when the cooldown is exactly 0: 0.1 minus
            // seven 0.016 s frames is -0.012, which becomes 0.
            if(notifyCooldown < 0) {
                notifyCooldown = 0;
            }
        }
    }

    @Override
    public void hideAnimated(Task q) {
        super.hideAnimated(q);
        // Opposite of showAnimated, which sets scrolling to false.
        messageList.setScrolling(true);

        BaseScreen2 stage = getStage();
        // Focus and the onscreen keyboard are reset only while the panel still has a stage.
        if (stage != null) {
            stage.unfocusAll();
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
        if ( !isVisible() ) {
            return;
        }

        super.draw(batch, parentAlpha);
    }

    @Override
    public void registerWithStage() {
        // Made visible before registering, since act and draw do nothing while invisible.
        setVisible(true);
        super.registerWithStage();
        // The header's attention marker is shown when the service registry's history has any
        // entries.
        headerView.setAttentionVisible(GameApp.getInstance().getServiceRegistry().getHistory().size > 0);
    }

    @Handler
    public void onAnswerEvent(TextHolder event) {
        setInputText(event.getText());
    }

    @Handler
    public void onChannelChanged(CodeHolder cea) {
        try {
            ChatRoomManager chatManager = GameApp.getInstance().getActiveUser().getChat();

            // The default channel maps to the PUBLIC room, with an empty selection key sent to the
            // session. Any other code removes the CHANNELS entries from the header, selects that
            // room on the session and inserts it, so the header shows the newly chosen channel. A
            // code with no room makes getRoom throw, which handleError handles.
            if (cea.isDefault()) {
                currentRoom = chatManager.findRoomByType(ChatChannelType.PUBLIC);
                GameApp.getInstance().getGameSession().selectRoom("");
            } else {
                headerView.removeByType(ChatChannelType.CHANNELS);
                currentRoom = chatManager.getRoom(cea.getCode());

                GameApp.getInstance().getGameSession().selectRoom(cea.getCode());

                headerView.insertChatChannel(currentRoom);
            }
            setRoom(currentRoom);
        } catch (GameException e) {
            stageRef.handleError(e);
        }
    }

    @Handler
    public void onChatButtonHeaderEvent(ChatHeaderButtonEvent clickEvent) {
        try {
            ChatRoomManager chatManager = GameApp.getInstance().getActiveUser().getChat();
            ChatRoom newRoom = clickEvent.getRoom();

            // A header event without a room means the PUBLIC room.
            if(newRoom == null) {
                newRoom = chatManager.findRoomByType(ChatChannelType.PUBLIC);
            }

            // Choosing the room already shown only resets the list's vertical scroll percentage
            // instead of rebuilding it.
            if(newRoom == currentRoom) {
                messageList.setScrollPercentY(0.f);
            } else {
                setRoom(newRoom);
            }
        } catch (GameException e) {
            stageRef.handleError(e);
        }
    }

    @Handler
    public void onChatChannelsEvent(ChatChannelsButtonEvent clickEvent) {
        stageRef.showWindow(listener);
    }

    @Handler
    public void onChatPrivateEvent(ChatPrivateButtonEvent clickEvent) {
        try {
            ChatRoom newRoom = GameApp.getInstance().getActiveUser().getChat().findRoomByType(ChatChannelType.PRIVATE);
            // As with the header button, reselecting the current private room resets the scroll
            // instead of rebuilding.
            if (newRoom == currentRoom) {
                messageList.setScrollPercentY(0.f);
            } else {
                setRoom(newRoom);
            }
        } catch (GameException e) {
            stageRef.handleError(e);
        }
    }

    @Handler
    public void onChatWithFriendEvent(UserInfoHolder clickEvent) {
        try {
            // Private rooms are keyed by both user ids. An existing room is selected directly;
            // otherwise createPrivateChat creates it asynchronously and switches to it when the
            // server answers.
            String roomId = RoomService.buildRoomKey(GameApp.getInstance().getActiveUser().getId(), clickEvent.getValue().getId());
            if(GameApp.getInstance().getActiveUser().getChat().hasRoom(roomId)) {
                currentRoom = GameApp.getInstance().getActiveUser().getChat().getRoom(roomId);

                headerView.selectChannel(currentRoom);
                GameApp.getInstance().getGameSession().selectRoom(currentRoom.getId());

                setRoom(currentRoom);
            } else {
                createPrivateChat(clickEvent.getValue());
            }
        } catch (GameException e) {
            stageRef.handleError(e);
        }
    }

    @Handler
    public void onCreateChannel(ChatRoomAdded createEvent) {
        // The other participant's id is derived from the room id; the friend entry is added only
        // if that user is already in UserInfoCache.
        UserInfo targetInfo = UserInfoCache.get(RoomService.getOtherId(GameApp.getInstance().getActiveUser().getId(), createEvent.getRoom().getId()));
        if (targetInfo != null) {
            headerView.addFriend(createEvent.getRoom(), targetInfo);
        }
    }

    @Handler
    public void onDeleteMessage(final ErrorResult2 deleteEvent) {
        ChatMessage message = deleteEvent.getSecond();
        // The event carries the room first and the removed message second.
        removeMessage(deleteEvent.getFirst(), message);
    }

    @Handler
    public void onFriendsRequestEvent(FriendRequestManager.NotificationEvent newsEvent) {
        if(newsEvent.getType() == FriendRequestType.CREATE_REQUEST) {
            headerView.setAttentionVisible(true);
        }
    }

    @Handler
    public void onFriendsUserInfoCacheUpdateEvent(UserInfoCacheUpdateEvent updateEvent) {
        // Friend statuses are refreshed even when the event has no user info.
        if (updateEvent.getUserInfo() != null) {
            headerView.updateFriend(updateEvent.getUserInfo());
        }
        headerView.updateFriendStatuses();
    }

    @Handler
    public void onNewLevelEvent(Holder4 getRewardEvent) {
        inputField.refreshLayout();
    }

    @Handler
    public void onNewMessage(ItemPair newMessageEvent) throws GameException {
        ChatRoom room = newMessageEvent.getFirst();
        addMessage(room, newMessageEvent.getSecond());
        // After the message is added, the room is marked read on the server only while the panel
        // is visible and the message belongs to the room being shown.
        if ( isVisible() ) {
            if ( currentRoom.getId().equals(room.getId()) ) {
                GameApp.getInstance().getGameSession().markRead(currentRoom.getId());
            }
        }
    }

    /**
     * Also receives ItemPair; both handlers run for each event.
     */
    @Handler
    public void onNewMessageEvent(final ItemPair newMessageEvent) {
        headerView.updateChannelStatus(newMessageEvent.getFirst());
    }

    @Handler
    public void onPrivateAnswerEvent(ModelHolder2 answerEvent) {
        // A null model, or one that yields no target, clears the reply target.
        setTargetAndRefresh( toChatTarget( answerEvent.getModel() ) );
    }

    @Handler
    public void onRemoveChannel(StringHolder newsEvent) {
        try {
            // The header entry is removed first; if it was the room being shown, the panel falls
            // back to the PUBLIC room.
            headerView.removeByKey(newsEvent.getValue());
            if(newsEvent.getValue().equals(currentRoom.getId())) {
                currentRoom = GameApp.getInstance().getActiveUser().getChat().findRoomByType(ChatChannelType.PUBLIC);
                setRoom(currentRoom);
            }
        } catch (GameException e) {
            stageRef.handleError(e);
        }
    }

    /**
     * Asks for confirmation, then asks the session to delete the private chat. On success it posts
     * a StringHolder with the room key, which onRemoveChannel handles by dropping the header entry
     * and leaving that room if it was shown.
     */
    @Handler
    public void onRemoveFriendChatEvent(final RemoveFriendChatEvent removeEvent) {
        final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_FRIENDS_DLETE_CHAT_TITLE")
                .setMessage(GameApp.getInstance().formatString("L_FRIENDS_DLETE_CHAT_HINT", removeEvent.getFriendName()))
                .setSizeSmall();
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                getStage().showLoading(null);
                try {
                    GameApp.getInstance().getGameSession().deletePrivateChat(removeEvent.getRoomKey(), removeEvent.getFriendId(), new RequestCallback(getStage()) {
                        @Override
                        public void onSuccess(Packet packet) {
                            GameApp.getInstance().getEventBus().post(new StringHolder(removeEvent.getRoomKey())).now();
                            stage.hideOverlay();
                        }
                    });
                } catch (GameException e) {
                    // A failure while sending the request hides both the dialog and the loading
                    // overlay shown just before.
                    dialog.hide();
                    getStage().hideOverlay();
                    stageRef.handleError(e);
                }
            }

            @Override
            public void onClose() {
                ConfirmCallbackDefaults.onClose( this );
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(getStage());
    }

    @Handler
    public void onRenameChannel(ChannelRenamedEvent renameEvent) {
        ChatRoomManager chatManager = GameApp.getInstance().getActiveUser().getChat();
        // The entries are removed before the lookup, so if getRoom throws the CHANNELS entries
        // stay removed. Otherwise the renamed room is reinserted, and reselected when it is the
        // one shown.
        headerView.removeByType(ChatChannelType.CHANNELS);
        try {
            ChatRoom room = chatManager.getRoom( renameEvent.getRoomKey() );
            headerView.insertChatChannel(room);
            if(Objects.equals(currentRoom.getId(), renameEvent.getRoomKey())) {
                headerView.selectChannel(room);
            }
        } catch (GameException e) {
            stageRef.handleError(e);
        }
    }

    @Handler
    public void onUpdateHeaderEvent(ReservedStage updateHeaderEvent) {
        // With a current team the CLAN room is inserted in the header. Without one, a shown CLAN
        // room is removed and the panel switches to PUBLIC.
        boolean hasUser = GameApp.getInstance().hasCurrentTeam();
        BaseScreen2 stage = getStage();
        if ( hasUser ) {
            try {
                headerView.insertChatChannel(GameApp.getInstance().getActiveUser().getChat().findRoomByType(ChatChannelType.CHAT_CLAN));
            } catch (GameException e) {
                stage.showResult(e);
            }
        }
        else {
            try {
                ChatRoomManager chatManager = GameApp.getInstance().getActiveUser().getChat();
                if (currentRoom.getType().equals(ChatChannelType.CHAT_CLAN)) {
                    headerView.removeChannel(currentRoom);
                    setRoom(chatManager.findRoomByType(ChatChannelType.PUBLIC));
                }
            } catch (GameException e) {
                AnalyticsReporter.reportException(e);
                stage.showResult(e);
            }
        }
    }

    @Handler
    public void onUpdateUser(ValueHolder18 updateEvent) {
        // User updates can change the CHAT_SEND policy, so input enabling is recomputed.
        refreshInputState();
    }

    @Override
    public void setCallback(DialogCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAnimated(Task q) {
        super.showAnimated(q);
        // A room left null by a failed constructor lookup is replaced here by the PUBLIC room.
        if (currentRoom != null) {
            setRoom(currentRoom);
        } else {
            try {
                setRoom(GameApp.getInstance().getActiveUser().getChat().findRoomByType(ChatChannelType.PUBLIC));
            } catch (GameException e) {
                stageRef.handleError(e);
            }
        }
        scroller.refresh();
        messageList.setScrolling(false);
    }

    @Deprecated
    public abstract static class ChatPanelListenerAdapter implements BaseDialog2.DialogCallback {
        @Override
        public void onDismissed() {
            ItemHandlersKt.onStop(this);
        }

        @Override
        public void onBackPressed() {
            ItemHandlersKt.onStart(this);
        }

        @Override
        public void onAttached() {
            ItemHandlersKt.onResume(this);
        }

        @Override
        public void onShowing() {
            ItemHandlersKt.onPause(this);
        }
    }

    /**
     * Picks the user a reply should go to. For the active user's own message that is the
     * recipient, unless the recipient is the active user, has id -1 or has no user info. A message
     * whose sender id is -1 gives no target; otherwise the sender is the target, and the message
     * id goes into roomId. Example: a message from user 42 to the active user yields a target
     * holding user 42's info.
     */
    public static ChatTarget toChatTarget(ChatMessage msg) {
        if ( msg == null ) {
            return null;
        }

        final long uid = GameApp.getInstance().getActiveUser().getId();

        if ( msg.getFromUid() == uid ) {
            if ( msg.getToUid() == uid || msg.getToUid() == -1 || msg.getToUserInfo() == null ) {
                return null;
            }

            ChatTarget target = new ChatTarget();
            target.setRoom( msg.getToUserInfo() );
            target.setRoomId(msg.getId());
            return target;
        }

        if ( msg.getFromUid() == -1 ) {
            return null;
        }

        ChatTarget target = new ChatTarget();
        target.setRoom( msg.getUserInfo() );
        target.setRoomId(msg.getId());
        return target;
    }

    /**
     * Reply target: room holds a user's info rather than a chat room, and roomId holds the id of
     * the message it came from, -1 until set.
     */
    public static class ChatTarget {
        public long roomId = -1;
        public UserInfo room;

        public ChatTarget() {
        }

        public UserInfo getRoom() {
            return room;
        }

        public void setRoomId(long id) {
            roomId = id;
        }

        public void setRoom(UserInfo room) {
            this.room = room;
        }
    }
}
