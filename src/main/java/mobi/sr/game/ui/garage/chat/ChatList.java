/*
 * Shows the messages of one chat room as a scrolling list below a message input, and keeps the
 * list in step with the room through the room listener callbacks. setChatRoom moves the
 * subscription to the new room, rebuilds the list from the room's stored messages and reapplies
 * the current private-reply target. After that, onMessageAdded and onMessageRemoved insert or drop
 * single items. The private-reply target, built from a clicked message, is the shared state:
 * setPrivateAnswer shades the other items, toggles their private buttons and the input's private
 * mode, and decides whether a send goes out as a private or a room message through
 * ChatListListener. dispose unsubscribes and frees the items.
 */
package mobi.sr.game.ui.garage.chat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.ListFrameBg;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.chat.ChatMessage;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;
import mobi.sr.logic.chat.IChatRoomListener;
import mobi.sr.logic.user.UserInfo;

public class ChatList extends Container implements Disposable, IChatRoomListener {

    /**
     * Outgoing callbacks. sendClicked is used when no private-reply target is set,
     * sendPrivateClicked when one is, and startRaceClicked is forwarded from an item.
     */
    public static interface ChatListListener {
        public void sendClicked(ChatRoom chatRoom, String message);
        public void sendPrivateClicked(ChatRoom chatRoom, long toUid, String message);
        public void startRaceClicked(long enemyId);
    }

    /**
     * Информация о приватном сообщении
     */
    public static class ChatPrivateAnswer {
        private UserInfo userInfo;
        private long messageId;

        /**
         * The constructor is private, so only the outer class creates instances. It starts
         * messageId at -1, the value isHasMessageId treats as having no message.
         */
        private ChatPrivateAnswer() {
            messageId = -1;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public boolean isHasMessageId() {
            return messageId != -1;
        }

        public long getMessageId() {
            return messageId;
        }

        public void setMessageId(long messageId) {
            this.messageId = messageId;
        }
    }

    /**
     * Builds the reply target for a message, or returns null when there is nobody to answer
     * privately. For the user's own message the target is its recipient, unless it was addressed
     * to the user, has target -1 or has no recipient. For another user's message the target is its
     * author, unless the author id is -1. Example: user 7 clicks a message from user 12, which
     * gives user 12's info plus that message's id. A null message gives null.
     */
    private static ChatPrivateAnswer createPrivateAnswer(ChatMessage chatMessage) {
        if (chatMessage == null) return null;
        long userId = SRGame.getInstance().getUser().getId();

        ChatPrivateAnswer privateAnswer;
        if (chatMessage.getUserId() == userId) {
            if ((chatMessage.getTargetId() == userId) || chatMessage.getTargetId() == -1 || chatMessage.getRecipient() == null) {
                privateAnswer = null;
            } else {
                privateAnswer = new ChatPrivateAnswer();
                privateAnswer.setUserInfo(chatMessage.getRecipient());
                privateAnswer.setMessageId(chatMessage.getId());
            }
        } else {
            if (chatMessage.getUserId() == -1) {
                privateAnswer = null;
            } else {
                privateAnswer = new ChatPrivateAnswer();
                privateAnswer.setUserInfo(chatMessage.getUserInfo());
                privateAnswer.setMessageId(chatMessage.getId());
            }
        }

        return privateAnswer;
    }

    private final ChatItem.ChatItemListener chatItemListener = new ChatItem.ChatItemListener() {

        // Makes the clicked message the private-reply target. createPrivateAnswer may return null
        // here, and then the existing target is cleared instead.
        @Override
        public void privateClicked(ChatItem sender) {
            ChatMessage chatMessage = sender.getChatMessage();
            if (chatMessage != null) {
                setPrivateAnswer(createPrivateAnswer(chatMessage));
            }
        }

        // In a private room, clicking the message that is already the target puts its user's name
        // into the input, and clicking any other message makes that message the target. In other
        // rooms, a target on a different message is dropped first, then the author's name is put
        // into the input unless the message is the user's own. An empty or null name falls back to
        // the numeric user id.
        @Override
        public void answerClicked(ChatItem sender) {
            ChatMessage chatMessage = sender.getChatMessage();
            if (chatMessage != null) {
                if (chatRoom != null && chatRoom.getType() == ChatRoomType.PRIVATE) {
                    ChatPrivateAnswer answer = createPrivateAnswer(chatMessage);
                    // The match is by message id, so a second click on the same message fills in
                    // the name instead of selecting it again.
                    if (privateAnswer != null && answer != null && privateAnswer.getMessageId() == answer.getMessageId()) {
                        String name = answer.getUserInfo().getName();
                        if (name == null || name.isEmpty()) {
                            name = String.valueOf(answer.getUserInfo().getId());
                        }

                        chatMessageInput.setAnswer(name);
                    } else {
                        setPrivateAnswer(answer);
                    }
                } else {
                    // Сбрасываем приватный ответ на другое сообщение
                    if (privateAnswer != null && privateAnswer.getMessageId() != chatMessage.getId()) {
                        setPrivateAnswer(null);
                    }

                    // Пишем сообщение, если это не собственное сообщение
                    long userId = SRGame.getInstance().getUser().getId();
                    if (chatMessage.getUserId() != userId) {
                        String name = sender.getChatMessage().getUserInfo().getName();
                        if (name == null || name.isEmpty()) {
                            name = String.valueOf(sender.getChatMessage().getUserId());
                        }

                        chatMessageInput.setAnswer(name);
                    }
                }
            }
        }

        @Override
        public void startRaceClicked(long enemyId) {
            // The race request is dropped when no listener has been set.
            if (listener != null) {
                listener.startRaceClicked(enemyId);
            }
        }
    };

    private ListFrameBg bg;
    private Table root;
    private SRScrollPane pane;
    private ChatMessageInput chatMessageInput;
    private ChatListListener listener;
    private VerticalGroup list;
    /**
     * Mirrors the children of list, so that lookups and the shading loops can reach each ChatItem
     * without walking the actor tree.
     */
    private Array<ChatItemContainer> items;
    private ChatRoom chatRoom;
    /**
     * Null means messages go to the whole room; otherwise it holds the user and message that a
     * send is addressed to.
     */
    private ChatPrivateAnswer privateAnswer;

    /**
     * Places the background behind a padded table that holds the input above a scroll pane, and
     * the scroll pane wraps the message group.
     */
    public ChatList() {
        bg = ListFrameBg.newInstance();
        bg.setFillParent(true);
        addActor(bg);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        chatMessageInput = ChatMessageInput.newInstance();
        list = new VerticalGroup();
        list.fill();
        list.expand();
        list.space(4.0f);
        // Passes the scroll pane's culling rectangle one level further down, so the vertical group
        // nested inside this table receives the same visible area.
        Table t = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                // Прокидываем дальше
                list.setCullingArea(cullingArea);
            }
        };
        t.add(list).expand().growX().top();
        pane = new SRScrollPane(t);

        root.pad(12.0f);
        root.add(chatMessageInput).padBottom(12.0f).growX().row();
        root.add(pane).grow();

        items = new Array<ChatItemContainer>();

        chatRoom = null;

        addListeners();
    }

    private void addListeners() {
        // A send goes to the target's user id when a target is set and to the room otherwise, and
        // nothing is sent while no listener is set. Either way, focus is then dropped and the
        // on-screen keyboard hidden, but only while the panel is on a stage.
        chatMessageInput.setListener(new ChatMessageInput.ChatMessageInputListener() {

            @Override
            public void sendClicked(String message) {
                if (privateAnswer != null) {
                    if (listener != null) {
                        listener.sendPrivateClicked(chatRoom, privateAnswer.getUserInfo().getId(), message);
                    }
                } else {
                    if (listener != null) {
                        listener.sendClicked(chatRoom, message);
                    }
                }

                if (getStage() != null) {
                    getStage().unfocusAll();
                    Gdx.input.setOnscreenKeyboardVisible(false);
                }
            }

            @Override
            public void cancelPrivateClicked() {
                if (privateAnswer != null) {
                    setPrivateAnswer(null);
                }
            }
        });
    }

    public static ChatList newInstance() {
        return new ChatList();
    }

    @Override
    public void onMessageAdded(ChatRoom room, ChatMessage message) {
        if (chatRoom != null && chatRoom.getId().equals(room.getId())) {
            long userId = SRGame.getInstance().getUser().getId();

            ChatItem chatItem = ChatItem.newInstance();
            chatItem.setListener(chatItemListener);
            chatItem.setChatMessage(message);

            if (privateAnswer != null) {
                if (chatItem.getChatMessage().getId() == privateAnswer.getMessageId()) {
                    chatItem.setShading(false);
                    chatItem.setEnabledPrivateButton(false);
                } else {
                    chatItem.setShading(true);
                    chatItem.setEnabledPrivateButton(chatItem.getChatMessage().getUserId() != userId);
                }
            } else {
                chatItem.setShading(false);
                chatItem.setEnabledPrivateButton(chatItem.getChatMessage().getUserId() != userId);
            }

            if (chatRoom.getType() == ChatRoomType.PRIVATE) {
                chatItem.setShowFor(true);
            } else {
                chatItem.setShowFor(false);
            }

            ChatItemContainer container = ChatItemContainer.newInstance(chatItem);
            container.setFillX(true);
            container.expandAnimate();

            items.add(container);
            // New messages go in at index 0, the front of the group, while setChatRoom appends the
            // stored messages in their list order.
            list.addActorAt(0, container);
            list.invalidateHierarchy();

            // When the pane can scroll and the view is within 5 percent of the top, it is snapped
            // back to the top. Example: 0.03 becomes 0, while at 0.4 the reader's position is left
            // alone.
            if (pane.getMaxY() > 0.0f && pane.getScrollPercentY() <= 0.05f) {
                pane.setScrollPercentY(0.0f);
            }
        }
    }

    @Override
    public void onMessageRemoved(ChatRoom room, ChatMessage message) {
        if (chatRoom != null && chatRoom.getId().equals(room.getId())) {
            ChatItemContainer container = findChatItemById(message.getId());

            items.removeValue(container, true);
            list.removeActor(container);
            container.dispose();
        }
    }

    /**
     * Linear search over items by message id. Items without a message are skipped, and null is
     * returned when nothing matches.
     */
    private ChatItemContainer findChatItemById(long id) {
        ChatItemContainer container;

        for (int i = 0, n = items.size; i < n; ++i) {
            container = items.get(i);
            if (container.getWidget().getChatMessage() != null && container.getWidget().getChatMessage().getId() == id) {
                return container;
            }
        }

        return null;
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    /**
     * Passing the same room instance does nothing. Otherwise the listener moves from the old room
     * to the new one, the current items are disposed, and items are built from the room's
     * messages. The argument must not be null, because addListener is called on it.
     */
    public void setChatRoom(ChatRoom chatRoom) {
        if (this.chatRoom != chatRoom) {
            if (this.chatRoom != null) {
                this.chatRoom.removeListener(this);
            }
            this.chatRoom = chatRoom;
            chatRoom.addListener(this);
            clearList();

            // The iteration holds the wrapper's lock, as the synchronizedList contract requires
            // when iterating.
            List<ChatMessage> list = Collections.synchronizedList(chatRoom.getMessages());
            synchronized (list) {
                Iterator<ChatMessage> i = list.iterator();
                while (i.hasNext()) {
                    ChatItem chatItem = ChatItem.newInstance();
                    chatItem.setChatMessage(i.next());
                    chatItem.setListener(chatItemListener);

                    if (chatRoom.getType() == ChatRoomType.PRIVATE) {
                        chatItem.setShowFor(true);
                    } else {
                        chatItem.setShowFor(false);
                    }

                    ChatItemContainer container = ChatItemContainer.newInstance(chatItem);
                    container.setFillX(true);

                    items.add(container);
                    this.list.addActor(container);
                }
            }

            // Keeps the target across a room switch and applies it to the freshly built items.
            // This also sets the input's send button for the new room type.
            setPrivateAnswer(privateAnswer);

            // Forces layout of the group and then of each item's widgets straight away, instead of
            // waiting for the next layout pass.
            this.list.validate();

            for (ChatItemContainer container : items) {
                container.getWidget().validateWidgets();
            }
        }
    }

    /**
     * Disposes each container before emptying both the tracking array and the group.
     */
    private void clearList() {
        for (ChatItemContainer container : items) {
            container.dispose();
        }
        items.clear();
        list.clear();
    }

    /**
     * With a target set, the input shows the private recipient and send is enabled in private
     * rooms. The target message is unshaded with its private button off, and every other item is
     * shaded with a private button only for other users' messages. Without a target, the private
     * marker is hidden and send is disabled in private rooms, so nothing can be sent there until a
     * target is chosen. All items are then unshaded.
     */
    private void setPrivateAnswer(ChatPrivateAnswer answer) {
        this.privateAnswer = answer;

        long userId = SRGame.getInstance().getUser().getId();
        if (answer != null) {
            chatMessageInput.showPrivateTo(answer.getUserInfo());

            if (chatRoom != null && chatRoom.getType() == ChatRoomType.PRIVATE) {
                chatMessageInput.setEnabledSendButton(true);
            }

            for (ChatItemContainer container : items) {
                ChatItem item = container.getWidget();
                if (item.getChatMessage().getId() == answer.getMessageId()) {
                    item.setShading(false);
                    item.setEnabledPrivateButton(false);
                } else {
                    item.setShading(true);
                    item.setEnabledPrivateButton(item.getChatMessage().getUserId() != userId);
                }
            }
        } else {
            chatMessageInput.hidePrivateTo();

            if (chatRoom != null && chatRoom.getType() == ChatRoomType.PRIVATE) {
                chatMessageInput.setEnabledSendButton(false);
            } else {
                chatMessageInput.setEnabledSendButton(true);
            }

            for (ChatItemContainer container : items) {
                ChatItem item = container.getWidget();
                ChatMessage message = item.getChatMessage();
                item.setShading(false);

                if (message != null) {
                    item.setEnabledPrivateButton(message.getUserId() != userId);
                } else {
                    item.setEnabledPrivateButton(false);
                }
            }
        }
    }

    public void setListener(ChatListListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        if (chatRoom != null) {
            chatRoom.removeListener(this);
        }
        clearList();
        chatMessageInput.dispose();
    }
}
