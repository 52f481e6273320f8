/*
 * Builds one chat message row as a scene2d group and animates its height open and closed. The
 * constructor turns a ChatMessage into a header row (ChatEntryRow), an optional ban button and,
 * for messages from another user with a valid id, a "more" button that opens a Popup menu. The
 * static on...Selected handlers hide that menu and then forward to menuListener, which the
 * constructor builds to post objects through the popup or call session and registry services.
 * getPrefHeight and getHeight report expanded or the animated savedHeight, so show and hide make
 * the parent layout grow or shrink the row. createCopy builds a detached variant that
 * showPopupMenu attaches to the menu.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.List;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.SRConfig;

public class ChatPopup extends BaseGroup {

    // Flipped for every new popup so that neighbouring rows alternate their background
    public static boolean firstShow;

    /**
     * Actions offered by the per-message menu; the constructor supplies the only implementation
     * shown, as an anonymous class bound to this popup's entry.
     */
    public interface ChatPopupListener {
        void onBlock();

        void onAddFriend();

        void onProfile();

        void onInvite();

        void onTeam();

        void onMail();

        void onMention();

        void onBanFromChat();

        void onReport();
    }

    /**
     * The message this row displays; constructors and createCopy set it, and getEntryId, the menu
     * listener and the complaint flow all read from it.
     */
    public ChatMessage entry;
    public boolean isPrivate = false;
    /**
     * Created only when canBanInChat allows it and the sender is another user with a valid id, so
     * it stays null otherwise.
     */
    public SoundButtonContainer banButton;
    /**
     * Height reported while not expanded; show and hide animate it between 0 and the content's
     * preferred height.
     */
    public float savedHeight = 0f;
    public boolean expanded = false;
    /**
     * Only assigned for messages from another user with a valid id, so it stays null on other rows
     * and on copies. Each static on...Selected handler calls hide on it first and therefore needs
     * it set.
     */
    public Popup popupMenu;
    public ChatChannelType chatType;
    /**
     * Run by onComplainSelected; ComplainListener opens the report dialog for this popup's entry.
     */
    public Refreshable2 complainAction = new ComplainListener(this);

    public ChatEntryRow header;
    public Table content;
    public ChatPopupListener menuListener;
    /**
     * Y coordinate of the last setBounds call, kept separately from the actor position.
     */
    public float boundsY;

    /**
     * After a reset, the next constructor flips the flag to true, so the next row starts with the
     * first background colour.
     */
    public static void resetFirstShow() {
        ChatPopup.firstShow = false;
    }

    /**
     * Hides the menu before notifying, so the menu is closed even if no listener is set. The same
     * pattern repeats in each handler below.
     */
    public static void onBanFromChatSelected(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onBanFromChat();
        }
    }

    public static void onBanFromChatSelectedInTcMenu(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onBanFromChat();
        }
    }

    public static void onMentionSelected(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onMention();
        }
    }

    public static void onAddFriendSelected(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onAddFriend();
        }
    }

    public static void onMentionSelectedInTcMenu(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onMention();
        }
    }

    /**
     * Unlike the other handlers, this one runs the supplied callback rather than a listener
     * method. menuListener must still be non-null; that is the case whenever popupMenu exists.
     */
    public static void onMenuActionSelected(ChatPopup popup, Callbacks2.VoidCallback callback, Object source) {
        popup.popupMenu.hide();
        if (popup.menuListener != null) {
            CallbackInvoker.invoke(callback);
        }
    }

    /**
     * Runs complainAction instead of menuListener. The field is initialised at construction, so
     * the null check only matters if it is cleared later.
     */
    public static void onComplainSelected(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        Refreshable2 action = popup.complainAction;
        if (action != null) {
            action.refresh();
        }
    }

    public static void onReportSelected(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onReport();
        }
    }

    public static void onAddFriendSelectedInTcMenu(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onAddFriend();
        }
    }

    /**
     * Marks the more button checked while the menu is open. It builds a fresh copy of this row,
     * attaches it and this popup to the menu, and lays the menu out from the button's stage
     * position. The task given to showOn unchecks the button again.
     */
    public static void showPopupMenu(ChatPopup popup, final SoundButtonContainer more, final UiIconProvider iconProvider, Object source) {
        more.setChecked(true);
        Vector2 result = GameUtils.toStageOrigin(more);
        float x = result.x;
        float y = result.y;

        ChatPopup copy = popup.createCopy(iconProvider);
        popup.popupMenu.attachTo(copy, popup);
        popup.popupMenu.layoutContent(x, y, more.getWidth(), more.getHeight() * 0.5f, 32, 40, Align.left);
        popup.popupMenu.showOn(popup.getStage(), new Task() {
            @Override
            public void run() {
                more.setChecked(false);
            }
        });
    }

    public static void onProfileSelected(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onProfile();
        }
    }

    public static void onMailSelected(ChatPopup popup, Object source) {
        popup.popupMenu.hide();
        ChatPopupListener listener = popup.menuListener;
        if (listener != null) {
            listener.onMail();
        }
    }

    /**
     * Static accessors and setters let helper classes such as ComplainListener read and change the
     * popup's fields. Each setter returns the value it assigned.
     */
    public static ChatMessage getEntry(ChatPopup popup) {
        return popup.entry;
    }

    public static ChatChannelType getChatType(ChatPopup popup) {
        return popup.chatType;
    }

    public static float setSavedHeight(ChatPopup popup, float height) {
        popup.savedHeight = height;
        return height;
    }

    public static Table getContent(ChatPopup popup) {
        return popup.content;
    }

    public static boolean setExpanded(ChatPopup popup, boolean expanded) {
        popup.expanded = expanded;
        return expanded;
    }

    /**
     * Header table for one message: a top row of badges, name, time and an optional recipient tag,
     * with the wrapped message text below it.
     */
    public static class ChatEntryRow extends Table {
        /**
         * Wraps the sender's rank in the pattern before it is shown.
         */
        public final TextFormatter bracketFormat = new TextFormatter("|{0}|");

        public ChatEntryRow(ChatMessage entry, boolean isPrivate, UiIconProvider iconProvider) {

            DistanceFieldFont font = GameApp.getInstance().getUbuntuMediumFont();
            User self = GameApp.getInstance().getActiveUser();

            UserInfo user = entry.getUserInfo();
            // Compares sender and active user by id; this decides the name colour and whether the
            // private recipient tag is shown.
            boolean isMyMessage = entry.getFromUid() == self.getId();
            TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

            final Table messageLayout = new Table();


            // Name colour rules apply in order, and later ones win. Own message is green,
            // otherwise blue. A moderator sender or system id -1 becomes pink. Own message while
            // also a moderator becomes light pink. For example, another moderator's message ends
            // up pink, and your own message as a moderator ends up light pink.
            Color userNameColor = (isMyMessage ? Colors.colorA9CC45 : Colors.color5CABD7);

            if (entry.getUserInfo().getPermissions().isModerator()) {
                userNameColor = Colors.colorFE76F2;
            }

            if (entry.getFromUid() == -1) {
                userNameColor = Colors.colorFE76F2;
            }

            if ((entry.getFromUid() == self.getId()) && entry.getUserInfo().getPermissions().isModerator()) {
                userNameColor = Colors.colorFFB6F9;
            }

            Color messageColor = Colors.colorD7EFFC;

            String userName = self.getUserInfo().getName();
            String messageText = entry.getMessage();


            // Highlight messages that mention the current user
            if (messageText.contains(userName)) {
                messageColor = Colors.color9CD878;
            }

            String timeString = BonusFormatter.formatTime(entry.getTime(), self.getWorld().getTimeZone());
            final int fontSize = 25;
            final int messageFontSize = 27;

            final AdaptiveLabel nameLabel = AdaptiveLabel.createColored(entry.getUserInfo().getName(), font, userNameColor, fontSize);
            final AdaptiveLabel timeLabel = AdaptiveLabel.createColored(timeString, GameApp.getInstance().getUbuntuRegularFont(), Colors.color526B9F, fontSize);
            final AdaptiveLabel messageLabel = AdaptiveLabel.createColored(entry.getMessage(), GameApp.getInstance().getUbuntuRegularFont(), messageColor, messageFontSize);
            messageLabel.setWrap(true);

            // Rebuilds the championship result through its proto form; the rank icon is added only
            // when that conversion yields a non-null result.
            ChampionshipResult championshipResult = ChampionshipResult.fromProto(user.getChampionshipResult().toProto());
            if (championshipResult != null) {
                messageLayout.add(ChampionshipDrawables.createRankIcon(championshipResult.getLeague(), championshipResult.getRank())).size(40, 46).padRight(10);
            }

            // Each integer value selects an indexed "set_flag" region in the common atlas, giving
            // one 56x40 flag per value in list order.
            List<Integer> flagList = user.getIntValues();
            for (Integer flag : flagList) {
                Widget flagWidget = new ImageWidget(commonAtlas.findRegion("set_flag", flag));
                messageLayout.add(flagWidget).width(56).height(40).padLeft(2).padRight(2);
            }

            // Widens the gap after the last flag only. The size check keeps get(size - 1) from
            // reading index -1 when there are no flags.
            if(flagList.size() > 0) {
                Cell<?> lastCell = messageLayout.getCells().get(messageLayout.getCells().size - 1);
                lastCell.padRight(20);
            }

            if (user.hasRank()) {
                AdaptiveLabel rankNum = AdaptiveLabel.createEmpty(font, Colors.colorFF7259, fontSize);
                rankNum.setText(bracketFormat.formatWithObject(user.getRank()));
                messageLayout.add(rankNum).padRight(6);
            }

            // Premium level below 1 gets the plain coloured name label. Higher levels use a
            // LabeledIconRow built from the level, which also takes the spare width through growX.
            if (entry.getPremiumLevel() < 1) {
                messageLayout.add(nameLabel).padLeft(10);
            } else {
                LabeledIconRow labeledRow = new LabeledIconRow(entry.getPremiumLevel(), user.getName(), iconProvider);
                messageLayout.add(labeledRow).padLeft(10).height(46).growX();
            }

            if (entry.getUserInfo().getPermissions().isModerator()) {
                messageLayout.add(new ModeratorChatButton(iconProvider.getModeratorIcon())).size(46).padLeft(10);
            }

            messageLayout.add(timeLabel).padLeft(10);

            // In a private channel, your own messages get a light tag naming the recipient taken
            // from getToUserInfo.
            if (isPrivate && isMyMessage) {
                Table inlineMessage = new Table();
                inlineMessage.setBackground(RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3F));
                ImageWidget widget = new ImageWidget(commonAtlas.findRegion("mail_icon_body_header"));
                String text = GameApp.getInstance().formatString("L_CHAT_ITEM_FOR_USER", entry.getToUserInfo().getName());
                AdaptiveLabel label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), Colors.color151B31, 26);
                inlineMessage.add(widget).size(37, 28).padRight(15);
                inlineMessage.add(label);
                inlineMessage.pad(8, 18, 8, 18);
                messageLayout.add(inlineMessage).padLeft(24);
            }

            // The badge row is left-aligned above the message label, and the label grows to fill
            // the rest of the row.
            add(messageLayout).left().padBottom(12).row();
            add(messageLabel).grow();
        }
    }

    /**
     * Builds a hidden row at position 0,0; show must be called to make it visible. With expanded
     * true the full height is reported at once, and show skips its animation.
     */
    public ChatPopup(ChatMessage entry, ChatChannelType type, boolean expanded, UiIconProvider iconProvider) {
        final TextureAtlas avatarAtlas = GameApp.getInstance().getCommonAtlas();

        // Toggling before choosing the background makes consecutive rows alternate between the two
        // colours.
        firstShow = !firstShow;

        this.chatType = type;
        this.isPrivate = type == ChatChannelType.PRIVATE;
        this.expanded = expanded;

        Widget bg;
        if (firstShow) {
            bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color1E265E40, 7f));
        } else {
            bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color545B9922, 7f));
        }
        bg.setFillParent(true);
        addActor(bg);

        final UserInfo sender = entry.getUserInfo();

        this.entry = entry;
        header = new ChatEntryRow(entry, isPrivate, iconProvider);

        content = new Table();
        content.setFillParent(true);

        final PermissionSet sourcePerms = entry.getUserInfo().getPermissions();
        final PermissionSet senderPerms = GameApp.getInstance().getActiveUser().getUserInfo().getPermissions();

        // sourcePerms are the sender's permissions and senderPerms are the active user's, matching
        // canBanInChat's (s, me) order.
        boolean canBanUser = canBanInChat(sourcePerms, senderPerms);

        long fromUid = entry.getFromUid();
        // Ban button only for someone else's message with a real sender id, and only when the
        // permission check passes.
        if (isOtherUser(fromUid) && isValidId(fromUid) && canBanUser) {
            banButton = UiButtons.createBanButton();
            banButton.setSoundPath(ChatPanel2.buttonSoundPath);
            banButton.setClickListener(new ResultListener5() {

                @Override
                public void onResult(Object source) {
                    // Asks for confirmation first and highlights the sender's name in the message
                    // text.
                    final ConfirmDialog3 confirmDlg = (ConfirmDialog3) ConfirmDialog3.createYesNo("S_CHAT_BAN_CONFIRM_TITLE")
                            .setMessage(GameApp.getInstance().formatString("S_CHAT_BAN_CONFIRM_MESSAGE", "[#FF7259]" + entry.getUserInfo().getName() + "[]"));
                    confirmDlg.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            confirmDlg.hide();
                            // Sends the sender id with the message text as the reason. Success and
                            // server error each show a dialog that includes the id. An exception
                            // thrown while sending is caught and shown with its message.
                            long id = entry.getFromUid();
                            String reason = entry.getMessage();
                            try {
                                GameApp.getInstance().getGameSession().banInChat(id, reason, new RequestCallback(ChatPopup.this.getStage()) {
                                    @Override
                                    public void onSuccess(Packet data) {
                                        BaseDialog.showMessage("S_CHAT_BAN_SUCCESS", String.format(GameApp.getInstance().getString("S_CHAT_BAN_MSG"), "" + id), ChatPopup.this.getStage());
                                    }

                                    @Override
                                    public void onError(Packet data) {
                                        super.onError(data);
                                        BaseDialog.showMessage("S_CHAT_BAN_ERROR", String.format(GameApp.getInstance().getString("S_CHAT_BAN_BAD_PACK"), "" + id), ChatPopup.this.getStage());
                                    }
                                });
                            } catch (Exception e) {
                                BaseDialog.showMessage("S_CHAT_BAN_ERROR", String.format(GameApp.getInstance().getString("S_CHAT_BAN_EXCEPTION"), "" + entry.getFromUid(), e.getMessage()), ChatPopup.this.getStage());
                            }
                        }

                        @Override
                        public void onCancel() {
                            confirmDlg.hide();
                        }
                    });
                    confirmDlg.onStageReady(ChatPopup.this.getStage());

                }
            });

            content.add(banButton).size(90, 70).padLeft(40);
        }

        final Table contentTable = new Table();
        contentTable.add(header).pad(34, 50, 34, 50).grow();

        // The more button, menu and listener exist only for other users with a valid id, so rows
        // for your own messages or system messages have no menu.
        if (isOtherUser(fromUid) && isValidId(fromUid)) {

            final Clan clan = GameApp.getInstance().getCurrentTeam();
            final User activeUser = GameApp.getInstance().getActiveUser();
            ClanMember member = null;
            if (clan != null) {
                member = clan.getMember(activeUser.getId());
            }
            // Clan invites are disabled if the sender is already in a clan, the active user has no
            // current team or is not found in it, or the active user's member type lacks
            // canInvite.
            final boolean clanRequestsDisabled = entry.getUserInfo().isInClan() || clan == null || member == null || !member.getType().canInvite;
            // Add-friend starts enabled only when the registry has no entry for the sender. If a
            // bank object is present, that object must also allow the id.
            boolean canAddToFriend = !GameApp.getInstance().getServiceRegistry().hasEntry(entry.getUserInfo().getId());
            if (GameApp.getInstance().getActiveUser().getBank() != null) {
                canAddToFriend &= GameApp.getInstance().getActiveUser().getBank().isAllowed(entry.getUserInfo().getId());
            }

            ClickableButton.ClickableButtonStyle moreButtonStyle = new ClickableButton.ClickableButtonStyle();
            // The same patch is used for the down and checked states, so the button looks pressed
            // while showPopupMenu keeps it checked.
            moreButtonStyle.down = new NinePatchDrawable(avatarAtlas.createPatch("chat_more_bg"));
            moreButtonStyle.checked = new NinePatchDrawable(avatarAtlas.createPatch("chat_more_bg"));
            SoundButtonContainer moreButton = SoundButtonContainer.create(moreButtonStyle);
            moreButton.setContent(new ImageWidget(avatarAtlas.findRegion("icon_chat_more")));
            moreButton
                    .setPayload(new TintableStyle()
                            .setOverColor(Colors.colorD7EFFC)
                            .setDisabledColor(Colors.colorD7EFFC)
                            .setUpColor(Colors.color315D8E)
                    );
            moreButton.setClickListener(new Dispatcher7(this, moreButton, iconProvider));

            this.popupMenu = new Popup();
            // The TC_CHAT channel gets a shorter menu; every other channel type gets the full
            // menu.
            if (chatType == ChatChannelType.TC_CHAT) {
                popupMenu.setContent(buildTcMenu(clanRequestsDisabled, canAddToFriend));
            } else {
                popupMenu.setContent(buildFullMenu(clanRequestsDisabled, canAddToFriend));
            }

            // Built after the menu content. Menu callbacks read menuListener when clicked, not
            // when the menu is built, so this later assignment still reaches them.
            menuListener = new ChatPopupListener() {
                @Override
                public void onProfile() {
                    // Opens a profile only when the current stage implements ShopResultCallback;
                    // otherwise nothing happens.
                    BaseScreen2 screen = GameApp.getInstance().getScreen().currentStage();
                    if (screen instanceof ShopResultCallback) {
                        ((ShopResultCallback) screen).onSelected(new ParamsBuilder().setPriority(5).put("user_id", sender.getId()));
                    }
                }

                @Override
                public void onBlock() {
                    ChatPopup.this.post(new ModeConfig.LongRaceConfig(entry.getUserInfo()));
                }

                @Override
                public void onAddFriend() {
                    Clan clan = GameApp.getInstance().getCurrentTeam();
                    new ClanInviter().invite(clan, entry.getFromUid(), ChatPopup.this.getStage());
                }

                @Override
                public void onInvite() {
                    ChatPopup.this.post(new ModeConfig.TugOfWarConfig(entry.getUserInfo()));
                }

                @Override
                public void onTeam() {
                    ChatPopup.this.post(new ModeConfig.ChatConfig(entry.getUserInfo()));
                }

                @Override
                public void onMail() {
                    ChatPopup.this.post(new ModelHolder2(entry));
                }

                @Override
                public void onMention() {
                    String name = sender.getName();
                    // Falls back to the numeric sender id when the sender's name is empty.
                    if (name.isEmpty()) {
                        name = String.valueOf(entry.getFromUid());
                    }
                    ChatPopup.this.post(new TextHolder(name));
                }

                @Override
                public void onBanFromChat() {
                    // Passes the sender id to the service registry's leaveTeam.
                    GameApp.getInstance().getServiceRegistry().leaveTeam(entry.getFromUid());
                }

                @Override
                public void onReport() {
                    // Posts sender id, message id and the numeric value of this popup's chat type.
                    ChatPopup.this.post(new MessageReference(entry.getFromUid(), entry.getId(), getChatType(ChatPopup.this).getValue()));
                }
            };
            contentTable.add(moreButton).width(90).growY();
        }
        content.add(contentTable).grow();
        // The content is packed before getPrefHeight reads it, so its preferred height is ready
        // for show and hide.
        content.pack();

        addActor(content);
        pack();

        setVisible(false);
        setPosition(0, 0);
    }

    /**
     * Bare instance for createCopy, which fills its fields by hand.
     */
    public ChatPopup() {
    }

    /**
     * Builds a second row for the open menu with a fixed background colour, and firstShow is not
     * touched. Only entry and isPrivate are copied; chatType, popupMenu and menuListener stay
     * unset, and no click listeners are attached. expanded is true so the full height shows at
     * once. The more button appears for any other user, even without the valid-id check the
     * constructor uses.
     */
    public final ChatPopup createCopy(UiIconProvider iconProvider) {
        ChatPopup copy = new ChatPopup();

        Widget bg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color293768, 7f));
        bg.setFillParent(true);
        copy.addActor(bg);

        copy.isPrivate = this.isPrivate;
        copy.entry = this.entry;
        copy.header = new ChatEntryRow(copy.entry, copy.isPrivate, iconProvider);
        copy.banButton = UiButtons.createBanButton();

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        ClickableButton.ClickableButtonStyle moreButtonStyle = new ClickableButton.ClickableButtonStyle();
        moreButtonStyle.down = moreButtonStyle.up = new NinePatchDrawable(commonAtlas.createPatch("chat_more_bg"));
        SoundButtonContainer moreButton = SoundButtonContainer.create(moreButtonStyle);
        moreButton.setContent(new ImageWidget(commonAtlas.findRegion("icon_chat_more")));
        moreButton.setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC));

        copy.content = new Table();
        copy.content.setFillParent(true);

        final PermissionSet s = copy.entry.getUserInfo().getPermissions();
        final PermissionSet me = GameApp.getInstance().getActiveUser().getUserInfo().getPermissions();

        boolean canBanUser = canBanInChat(s, me);

        long fromUid = copy.entry.getFromUid();
        if (isOtherUser(fromUid) && isValidId(fromUid) && canBanUser) {
            copy.content.add(copy.banButton).size(90, 70).padLeft(40);
        }

        final Table contentTable = new Table();
        // No right padding here, unlike the constructor's 50.
        contentTable.add(copy.header).pad(34, 50, 34, 0).grow();
        if (isOtherUser(fromUid)) {
            contentTable.add(moreButton).width(90).growY();
        }

        copy.content.add(contentTable).grow();
        copy.content.pack();
        copy.addActor(copy.content);
        copy.pack();
        copy.setVisible(false);
        copy.expanded = true;
        copy.setPosition(0, 0);
        return copy;
    }

    public final boolean isOtherUser(long fromUid) {
        return GameApp.getInstance().getActiveUser().getId() != fromUid;
    }

    public final boolean isValidId(long fromUid) {
        return fromUid != -1;
    }

    /**
     * s holds the target's permissions and me the active user's. Admin ban rights allow targets
     * flagged with either bannable permission; plain ban rights allow only CAN_BE_BANNED_IN_CHAT
     * targets. For example, a target with only CAN_BE_BANNED_IN_CHAT_BY_ADMIN can be banned by an
     * admin but not by a regular banner. Without either right the result is always false.
     */
    public final boolean canBanInChat(PermissionSet s, PermissionSet me) {
        final boolean isAdmin_1 = s.has(AdminPermission.CAN_BE_BANNED_IN_CHAT_BY_ADMIN);
        final boolean canSomeBan_1 = s.has(AdminPermission.CAN_BE_BANNED_IN_CHAT);

        final boolean iAmAdmin = me.has(AdminPermission.ADD_ADMIN_CHAT_BAN);
        final boolean iCanBan = me.has(AdminPermission.ADD_CHAT_BAN);

        if (iAmAdmin) {
            return isAdmin_1 || canSomeBan_1;
        }

        if (iCanBan) {
            return canSomeBan_1;
        }
        return false;
    }

    /**
     * Wraps the action in a MenuListener bound to this popup and applies the disabled flag.
     */
    public final SoundButtonContainer createMenuButton(MenuType menuType, boolean requestsDisabled, final Callbacks2.VoidCallback action) {
        SoundButtonContainer button = Popup.createButton(menuType);
        button.setClickListener(new MenuListener(this, action));
        button.setDisabled(requestsDisabled);
        return button;
    }

    public final Table buildFullMenu(final boolean isClanRequestsDisabled, boolean canAddToFriend) {

        // Unclaimed money on the active user disables race requests. It also disables clan invites
        // and the extra buttons.
        boolean raceRequestDisabled = GameApp.getInstance().getActiveUser().hasUnclaimedMoney();
        boolean isChatRestricted = GameApp.getInstance().getActiveUser().isChatRestricted();

        final Table root = new Table();
        root.setBackground(RoundedColorDrawable.createUniform(Colors.color1E2D57, 8f));
        root.pad(4);
        // Defaults give every row the same 434x95 size with 4 spacing, so rows added below need no
        // per-cell size.
        root.defaults().size(434, 95).space(4);

        SoundButtonContainer profileButton = Popup.createButton(MenuType.PROFILE);
        profileButton.setClickListener(new EventForwarder26(this));
        root.add(profileButton).row();

        // Ignore appears only outside private channels and when the active user is not
        // chat-restricted.
        if (!isPrivate && !isChatRestricted) {
            SoundButtonContainer banButton = Popup.createButton(MenuType.IGNORE);
            banButton.setClickListener(new mobi.briderix.racing.android.ChatPopupListener(this));
            root.add(banButton).row();
        }


        if (!isChatRestricted) {
            SoundButtonContainer privateMessageButton = Popup.createButton(MenuType.CHAT_PRIVATE);
            privateMessageButton.setClickListener(new EventForwarder27(this));
            root.add(privateMessageButton).row();
        }


        SoundButtonContainer raceRequestButton = Popup.createButton(MenuType.CHAT_RACE);
        raceRequestButton.setClickListener(new ResultForwarder2(this));
        raceRequestButton.setDisabled(raceRequestDisabled);
        root.add(raceRequestButton).row();

        SoundButtonContainer clanRequestButton = Popup.createButton(MenuType.CHAT_INVITE);
        clanRequestButton.setClickListener(new ResultConsumerF(this));
        clanRequestButton.setDisabled(raceRequestDisabled || isClanRequestsDisabled);
        root.add(clanRequestButton).row();


        SoundButtonContainer addToFriendButton = Popup.createButton(MenuType.ADD_TO_FRIENDS);
        addToFriendButton.setClickListener(new AddFriendButtonListener(this));
        addToFriendButton.setDisabled(!canAddToFriend);
        root.add(addToFriendButton).row();


        // Extra buttons are present only when the build flag is on.
        if(BuildFlags.EXTRA_BUTTONS) {
            addExtraButtons(root, raceRequestDisabled);
        }

        // Report appears only in the public channel and when complaints are enabled in the config.
        if (chatType == ChatChannelType.PUBLIC && SRConfig.CAN_COMPLAIN) {
            final SoundButtonContainer reportButton = Popup.createButton(MenuType.CHAT_REPORT);
            reportButton.setClickListener(new EventRelay(this));

            root.add(reportButton).row();
        }

        root.pack();

        return root;
    }

    /**
     * Reduced menu with ignore, clan invite and add-friend. Without table defaults, each cell sets
     * its own size and padding.
     */
    public final Table buildTcMenu(boolean clanRequestDisabled, boolean canAddToFriend) {
        boolean raceRequestDisabled = GameApp.getInstance().getActiveUser().hasUnclaimedMoney();

        final Table root = new Table();
        root.setBackground(RoundedColorDrawable.createUniform(Colors.color1E2D57, 8f));
        root.pad(6);

        SoundButtonContainer banButton = Popup.createButton(MenuType.IGNORE);
        banButton.setClickListener(new OwnerBinder(this));
        root.add(banButton).size(434, 95).padBottom(4).row();

        final SoundButtonContainer clanRequestButton = Popup.createButton(MenuType.CHAT_INVITE);
        clanRequestButton.setClickListener(new OwnerListener6(this));
        clanRequestButton.setDisabled(raceRequestDisabled || clanRequestDisabled);
        root.add(clanRequestButton).size(434, 95).padTop(4).row();


        SoundButtonContainer addToFriendButton = Popup.createButton(MenuType.ADD_TO_FRIENDS);
        addToFriendButton.setClickListener(new StateChangeListener(this));
        addToFriendButton.setDisabled(!canAddToFriend);
        root.add(addToFriendButton).size(434, 95).padTop(4).row();

        root.pack();

        return root;
    }

    /**
     * Every button gets the same disabled flag, which buildFullMenu passes as raceRequestDisabled.
     * Rows are added online, PDD, then tug-of-war, whatever order the buttons were created in.
     */
    public final void addExtraButtons(Table root, boolean clanRequestDisabled) {

        final SoundButtonContainer friendsButton = createMenuButton(MenuType.CHAT_ONLINE, clanRequestDisabled, new Callbacks2.VoidCallback() {
            @Override
            public void run() {
                menuListener.onTeam();
            }
        });

        final SoundButtonContainer tugOfWarButton = createMenuButton(MenuType.CHAT_TUG_OF_WAR, clanRequestDisabled, new Callbacks2.VoidCallback() {
            @Override
            public void run() {
                menuListener.onInvite();
            }
        });

        final SoundButtonContainer pddButton = createMenuButton(MenuType.CHAT_PDD_ONLINE, clanRequestDisabled, new Callbacks2.VoidCallback() {

            @Override
            public void run() {
                menuListener.onBlock();
            }
        });

        root.add(friendsButton).row();
        root.add(pddButton).row();
        root.add(tugOfWarButton).row();
    }

    @Override
    public void setBounds(float x, float y, float width, float height) {
        super.setBounds(x, y, width, height);
        this.boundsY = y;
    }

    /**
     * Expanded rows report the content's full height. Otherwise savedHeight is reported, which is
     * 0 at the start of show and shrinks to 0 during hide.
     */
    @Override
    public float getPrefHeight() {
        final float targetHeight = content.getPrefHeight();
        return expanded ? targetHeight : savedHeight;
    }

    /**
     * Fills the parent's width; 1920 is used only while the row has no parent.
     */
    @Override
    public float getPrefWidth() {
        Group parent = getParent();
        if (parent != null) {
            return parent.getWidth();
        }
        return 1920f;
    }

    /**
     * Returns the preferred height rather than the stored height, so the animated value is what
     * layouts see even if setBounds set something else.
     */
    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    /**
     * Collapses over 0.3 s, then fades for 0.1 s. At each step savedHeight is the content height
     * times (1 - percent): for a 200 content height at percent 0.5 that is 100.
     * invalidateHierarchy makes the parent re-layout each frame. When the collapse ends, the row
     * is removed from its parent.
     */
    public void hide() {
        clearActions();
        expanded = false;
        savedHeight = content.getPrefHeight();
        TemporalAction hideAction = new TemporalAction() {
            @Override
            public void end() {
                super.end();
                remove();
            }

            @Override
            public void update(float percent) {
                savedHeight = content.getPrefHeight() * (1f - percent);
                invalidateHierarchy();
            }
        };
        hideAction.setDuration(.3f);
        hideAction.setInterpolation(Interpolation.sine);
        addAction(Actions.sequence(hideAction, Actions.fadeOut(.1f, Interpolation.sine)));
    }

    /**
     * Does nothing beyond making the row visible when it is already expanded. Otherwise it starts
     * transparent at height 0 and grows over 0.3 s: for a 180 content height at percent 0.25,
     * savedHeight is 45. expanded turns true when the grow ends, then the row fades in over 0.1 s.
     */
    public void show() {
        setVisible(true);
        if (expanded) return;
        getColor().a = 0F;
        clearActions();
        savedHeight = 0F;
        expanded = false;
        TemporalAction showAction = new TemporalAction() {
            @Override
            public void end() {
                super.end();
                expanded = true;
            }

            @Override
            public void update(float percent) {
                savedHeight = content.getPrefHeight() * percent;
                invalidateHierarchy();
            }
        };
        showAction.setDuration(.3f);
        showAction.setInterpolation(Interpolation.sine);
        addAction(Actions.sequence(showAction, Actions.fadeIn(.1f, Interpolation.sine)));
    }

    public long getEntryId() {
        return entry.getId();
    }

    /**
     * Casts the stage to BaseScreen2, so the popup must sit on such a stage; it returns null while
     * not on a stage.
     */
    @Override
    public BaseScreen2 getStage() {
        return (BaseScreen2) super.getStage();
    }
}
