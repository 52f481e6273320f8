/*
 * Chat screen built around a single ChatList. Send clicks in the list go to the game controller,
 * and a race click is posted as an OnRaceEvent. Room changes arrive as events on the global bus
 * from the header and the channels menu. Every route into a room goes through setRoom, which
 * ignores null, shows the room in the list and posts OnRoomChanged. GameExceptions from the
 * controller or the user's chat are passed to the stage.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.utils.Disposable;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.garage.chat.ChatList;
import mobi.sr.game.ui.garage.chat.events.ChatEvents;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.ChatRoomType;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

/**
 * The chat: a ChatList of the current room. The header's room buttons and the channels menu pick
 * the room; messages typed in the list go to the server through the game controller.
 */
public class ChatMenuBase extends MenuBase implements Disposable {

    public interface ChatMenuListener extends MenuBase.MenuBaseListener {}

    private final ChatList chatList;
    private ChatChannelsMenu channelsMenu;

    public ChatMenuBase(GameStage stage) {
        super(stage, false);

        chatList = ChatList.newInstance();
        chatList.setFillParent(true);
        addActor(chatList);

        chatList.setListener(new ChatList.ChatListListener() {
            @Override
            public void sendClicked(ChatRoom chatRoom, String message) {
                try {
                    // The typed text goes through createMessage and is sent to the room by its id.
                    SRGame.getInstance().getController().sendChatMessage(chatRoom.getId(),
                            SRGame.getInstance().getController().createMessage(message));
                } catch (GameException e) {
                    getStage().handleGameException(e);
                }
            }

            @Override
            public void sendPrivateClicked(ChatRoom chatRoom, long toUid, String message) {
                try {
                    // Same as a room message, with the recipient's uid added.
                    SRGame.getInstance().getController().sendPrivateChatMessage(chatRoom.getId(),
                            SRGame.getInstance().getController().createMessage(message), toUid);
                } catch (GameException e) {
                    getStage().handleGameException(e);
                }
            }

            @Override
            public void startRaceClicked(long enemyId) {
                // The event is only posted; this menu does not start the race itself.
                post(new ChatEvents.OnRaceEvent(enemyId));
            }
        });

        // The channels menu posts OnChangeChannel on the global bus.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    public void setChannelsMenu(ChatChannelsMenu channelsMenu) {
        this.channelsMenu = channelsMenu;
    }

    public void setListener(ChatMenuListener listener) {
        super.setListener(listener);
    }

    /** Opens the user's last room, or the public room when the last one is gone. */
    @Override
    public void preShow() {
        super.preShow();
        // A room that is already shown is kept, so only a show with no room yet chooses the room.
        if (chatList.getChatRoom() != null) {
            return;
        }
        User user = SRGame.getInstance().getUser();
        try {
            if (user.getChat().hasRoom(user.getLastRoomId())) {
                setRoom(user.getChat().getRoom(user.getLastRoomId()));
            } else {
                setRoom(user.getChat().getRoomByType(ChatRoomType.PUBLIC));
            }
        } catch (GameException e) {
            getStage().handleGameException(e);
        }
    }

    private void setRoom(ChatRoom room) {
        // A lookup that found no room leaves the current room in place and posts nothing.
        if (room == null) {
            return;
        }
        chatList.setChatRoom(room);
        // Other handlers learn of the change through OnRoomChanged, posted after the list already
        // shows the room.
        post(new ChatEvents.OnRoomChanged(room));
    }

    /**
     * The Handler methods are called by the global bus that this menu subscribes to in its
     * constructor.
     */
    @Handler
    public void onChatCurrentRoomEvent(HeaderEvents.ChatCurrentRoomEvent event) {
        setRoom(event.getRoom());
    }

    @Handler
    public void onChatPrivateEvent(HeaderEvents.ChatPrivateEvent event) {
        try {
            setRoom(SRGame.getInstance().getUser().getChat().getRoomByType(ChatRoomType.PRIVATE));
        } catch (GameException e) {
            getStage().handleGameException(e);
        }
    }

    @Handler
    public void onChatChannelsEvent(HeaderEvents.ChatChannelsEvent event) {
        // The channels menu is optional; without setChannelsMenu this event is ignored.
        if (channelsMenu != null) {
            getStage().switchMenu(channelsMenu);
        }
    }

    @Handler
    public void onChangeChannel(ChatEvents.OnChangeChannel event) {
        try {
            // A channel id that the user's chat does not have is ignored, and the current room
            // stays.
            if (SRGame.getInstance().getUser().getChat().hasRoom(event.getChannelId())) {
                setRoom(SRGame.getInstance().getUser().getChat().getRoom(event.getChannelId()));
            }
        } catch (GameException e) {
            getStage().handleGameException(e);
        }
    }

    @Override
    public void dispose() {
        // Unsubscribing first stops bus events from reaching this menu after its chat list is
        // disposed.
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
        chatList.dispose();
    }
}
