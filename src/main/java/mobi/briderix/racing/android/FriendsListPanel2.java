package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;

import java.util.Iterator;
import mobi.briderix.common.exception.GameException;

/**
 * Communication panel with tabs.
 *
 */
public class FriendsListPanel2 extends Table {

    public final SkinAccess socialSession;
    public ButtonGroup<ChatChannelTab> tabGroup;
    public VerticalGroup listGroup;
    public ImageWidget attentionIcon;
    public SoundButtonContainer footerButton;

    public FriendsListPanel2(final BaseScreen2 screen) {
        super();

        this.socialSession = screen.getEngine();

        listGroup = new VerticalGroup();
        listGroup.space(10);
        listGroup.top();

        tabGroup = new ButtonGroup<ChatChannelTab>();
        // One tab is always checked.
        tabGroup.setMinCheckCount(1);

        final ChatRoomManager manager = GameApp.getInstance().getActiveUser().getChat();
        // Tab order is public, clan, private, current chat, then friend chats; insertChatChannel
        // relies on clan sitting at index 1.
        try {
            ChatChannelTab t = ChatChannelTab.create(manager.getRoomByType(ChatChannelType.PUBLIC), socialSession);
            tabGroup.add(t);
            listGroup.addActor(t);

            if (GameApp.getInstance().hasCurrentTeam()) {
                t = ChatChannelTab.create(manager.getRoomByType(ChatChannelType.CHAT_CLAN), socialSession);
                tabGroup.add(t);
                listGroup.addActor(t);
            }

            t = ChatChannelTab.create(manager.getRoomByType(ChatChannelType.PRIVATE), socialSession);
            tabGroup.add(t);
            listGroup.addActor(t);

            if (GameApp.getInstance().getActiveUser().getChat().hasRoom(GameApp.getInstance().getActiveUser().getLastRoomId())) {
                final ChatRoom currentChat = manager.getRoom(GameApp.getInstance().getActiveUser().getLastRoomId());

                // Friend chats are skipped here because the loop below adds them, which avoids
                // duplicate tabs.
                if (currentChat.getType() != ChatChannelType.FRIEND_CHAT) {
                    t = ChatChannelTab.create(currentChat, socialSession);
                    tabGroup.add(t);
                    listGroup.addActor(t);
                }
            }

            final long userId = GameApp.getInstance().getActiveUser().getId();
            for (final ChatRoom v : manager.getRoomsByType(ChatChannelType.FRIEND_CHAT)) {
                t = ChatChannelTab.create(v, socialSession);
                // Friend chat ids hold both user ids separated by "_"; pick the one that is not ours.
                final String[] vals = v.getId().split("_");
                // Example: id "12_34" with our id 12 gives 34; a non-numeric part throws
                // NumberFormatException, which the catch below does not handle.
                final long l = Long.parseLong(Long.parseLong(vals[0]) == userId ? vals[1] : vals[0]);
                t.setUser(UserInfoCache.get(l));
                tabGroup.add(t);
                listGroup.addActor(t);
            }
        } catch (GameException e) {
            AnalyticsReporter.reportException(e);
            screen.showResult(e);
        }

        footerButton = createFooterButton();

        add(new ToggleableScrollPane(listGroup)).padBottom(30).grow().row();
        add(footerButton).size(422, 90).padBottom(30);
    }

    /**
     * The argument is ignored; a PlaceholderScreen event is posted at once.
     */
    public static void postRefresh(Object value) {
        GameApp.getInstance().getEventBus().post(new PlaceholderScreen()).now();
    }

    /**
     * Inserts the given chat channel in the channel list.
     *
     * @param room new chat channel.
     */
    public void insertChatChannel(final ChatRoom room) {
        final ChatChannelTab comm = ChatChannelTab.create(room, socialSession);
        this.tabGroup.add(comm);

        if (room.getType() == ChatChannelType.CHAT_CLAN) {
            // Index 1 places the clan tab right after the public tab.
            listGroup.addActorAt(1, comm);
        } else {
            // Other channels go after each PRIVATE tab; if there is none, the channel joins the
            // tab group but not the list.
            for (final ChatChannelTab btn : tabGroup.getButtons()) {
                if (btn.getChatRoom().getType() == ChatChannelType.PRIVATE) {
                    listGroup.addActorAfter(btn, comm);
                }
            }
        }
    }

    public void addFriend(final ChatRoom chatRoom, final UserInfo user) {
        final ChatChannelTab comm = ChatChannelTab.create(chatRoom, socialSession);
        comm.setUser(user);
        this.tabGroup.add(comm);
        listGroup.addActor(comm);
    }

    public final SoundButtonContainer createFooterButton() {
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        final Table root = new Table();

        final ImageWidget optionsIcon = new ImageWidget(atlas.findRegion("friends_icon"));
        optionsIcon.setColor(Colors.color151B31);
        final Label optionsLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_FRIENDS_BUTTON"), GameApp.getInstance().getUbuntuRegularFont(), Colors.color151B31, 30);
        optionsLabel.setAlignment(Align.center);
        // setColor is ignored so that tinting the button never recolours the attention icon.
        attentionIcon = new ImageWidget(atlas.findRegion("header_attention")) {
            @Override
            public void setColor(Color color) {
            }
        };

        attentionIcon.setVisible(false);

        root.add(optionsIcon).size(55, 50).padLeft(30);
        root.add(optionsLabel).grow();
        root.add(attentionIcon).padRight(16);

        final SoundButtonContainer result = UiButtons.createIconButton(root);
        result.setContent(root).grow();
        result.setClickListener(new VoidCallbackAdapter());
        return result;
    }

    public void removeByKey(final String roomId) {
        // Removes every tab with this id from both the list and the tab group through the
        // iterator.
        final Iterator<ChatChannelTab> iter = this.tabGroup.getButtons().iterator();
        while (iter.hasNext()) {
            final ChatChannelTab comm = iter.next();
            if (comm.getChatRoom().getId().equals(roomId)) {
                listGroup.removeActor(comm);
                iter.remove();
            }
        }
    }

    /**
     * Removes channel if exists with the same {@link ChatRoom#getId()}.
     *
     * @param room chat channel to be removed
     */
    public void removeChannel(final ChatRoom room) {
        removeByKey(room.getId());
    }

    /**
     * Removes all chat channels matching the given type.
     *
     * @param type channel type.
     */
    public void removeByType(final ChatChannelType type) {
        // Removes every tab of the type from both the list and the tab group.
        final Iterator<ChatChannelTab> iter = this.tabGroup.getButtons().iterator();
        while (iter.hasNext()) {
            final ChatChannelTab btn = iter.next();
            if (btn.getChatRoom().getType() == type) {
                listGroup.removeActor(btn);
                iter.remove();
            }
        }
    }

    /**
     * Marks the given chat channel as selected.
     *
     * @param channel the chat channel to be selected.
     */
    public void selectChannel(final ChatRoom channel) {
        // Tab group allows one checked tab by default, so checking a match unchecks the previous
        // tab.
        for (final ChatChannelTab btn : this.tabGroup.getButtons()) {
            if (btn.getChatRoom().getId().equals(channel.getId())) {
                btn.setChecked(true);
            }
        }
    }

    /**
     * Updates the visibility of attention icon on the chat.
     *
     * @param visible true to show attention icon, false otherwise.
     */
    public void setAttentionVisible(final boolean visible) {
        attentionIcon.setVisible(visible);
    }

    /**
     * Sets the number of unread messages for the given chat channel.
     *
     * @param value the chat channel that holds the unread count.
     */
    public void updateChannelStatus(final ChatRoom value) {

        // Every tab with a matching id gets the channel's unseen count.
        for (final ChatChannelTab comm : this.tabGroup.getButtons()) {
            if (comm.getChatRoom().getId().equals(value.getId())) {
                comm.setUnreadCount(value.getUnseenCount());
            }
        }
    }

    public void updateFriend(final UserInfo user) {

        for (final ChatChannelTab comm : this.tabGroup.getButtons()) {
            // Only friend-chat tabs whose user id matches are updated.
            if (comm.getChatRoom().getType() == ChatChannelType.FRIEND_CHAT && comm.getUser() != null
                    && comm.getUser().getId() == user.getId()) {
                comm.setUser(user);
            }
        }
    }

    public void updateFriendStatuses() {

        for (final ChatChannelTab comm : this.tabGroup.getButtons()) {
            if (comm.getChatRoom().getType() != ChatChannelType.FRIEND_CHAT) {
                continue;
            }

            // Stops at the first friend tab with no user, so later friend tabs keep their current
            // user.
            if (comm.getUser() == null) {
                break;
            }

            // Reloads the user from UserInfoCache by id.
            comm.setUser(UserInfoCache.get(comm.getUser().getId()));
        }
    }
}
