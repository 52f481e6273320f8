/*
 * Builds one row of a friends list: a numbered strip in alternating colours with an avatar, a
 * name, a level badge, a presence or last-seen cell and a settings button. A full row also builds
 * a popup menu. Its buttons end in static helpers that hide the menu and pass the user to a
 * FriendActionListener or to the event bus. openMenu shows that popup with a compact copy of the
 * row on top. Compact rows stop before the menu is built, so their menu and inviteButton stay
 * null. Invite is enabled only when the active user's clan state allows it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.logic.user.UserInfo;

public class FriendRow extends Table {

    /**
     * Kept from the user at construction so callers can match a row to a user id.
     */
    public long userId;
    /**
     * Null on compact rows; the static helpers and openMenu call it, so they only work for full
     * rows.
     */
    public Popup menu;
    /**
     * Assigned in buildMenu, so setInviteDisabled needs a full row.
     */
    public SoundButtonContainer inviteButton;

    /**
     * May stay null; each notify helper checks before calling it.
     */
    public FriendActionListener listener;

    public static final Color dividerColor = Colors.color334770Alt;
    public final SkinAccess assets;
    public ColorPreview avatar;

    public FriendRow(final int num, UserInfo user, Presence presence, SkinAccess assets) {
        this(num, user, presence, false, assets);
    }

    /**
     * Like the other notify helpers below, this hides the menu first and then calls the matching
     * listener method if one is set. The result argument is not used.
     */
    public static void notifyDelete(FriendRow row, UserInfo user, Object result) {
        row.menu.hide();
        FriendActionListener listener = row.listener;
        if (listener != null) {
            listener.onDelete(user);
        }
    }

    public static void notifyReport(FriendRow row, UserInfo user, Object result) {
        row.menu.hide();
        FriendActionListener listener = row.listener;
        if (listener != null) {
            listener.onReport(user);
        }
    }

    public static void notifyChat(FriendRow row, UserInfo user, Object result) {
        row.menu.hide();
        FriendActionListener listener = row.listener;
        if (listener != null) {
            listener.onChat(user);
        }
    }

    public static void notifyInvite(FriendRow row, UserInfo user, Object result) {
        row.menu.hide();
        FriendActionListener listener = row.listener;
        if (listener != null) {
            listener.onInvite(user);
        }
    }

    public static void notifyInfo(FriendRow row, UserInfo user, Object result) {
        row.menu.hide();
        FriendActionListener listener = row.listener;
        if (listener != null) {
            listener.onInfo(user);
        }
    }

    public static void postUserEvent(FriendRow row, UserInfo user, Object result) {
        row.menu.hide();
        // Unlike the helpers above, this goes to the app event bus with the user's id rather than
        // to the listener.
        GameApp.getInstance().getEventBus().post(new FriendsInfoEvent(user.getId())).now();
    }

    /** Opens the action menu next to the settings button, with a compact copy of the row on top. */
    public static void openMenu(FriendRow row, SoundButtonContainer button, UserInfo user, Presence presence, int num, Object result) {
        // The button stays checked while the popup is open; the callback given to showOn unchecks
        // it.
        button.setChecked(true);
        Vector2 position = GameUtils.toStageOrigin(button);
        float x = position.x;
        float y = position.y;
        // The copy is built with compact set to true, so it has no menu of its own and its button
        // is shown pressed.
        row.menu.attachTo(row.createCompactRow(user, presence, num), row);
        row.menu.layoutContent(x, y, button.getWidth(), button.getHeight() * 0.5f, 32, 40, 8);
        row.menu.showOn(row.getStage(), () -> button.setChecked(false));
    }

    public FriendRow(final int num, UserInfo user, Presence presence, boolean compact, SkinAccess assets) {
        this.assets = assets;
        this.userId = user.getId();

        // Odd numbers take one colour and even numbers the other, so adjacent rows alternate.
        ImageWidget bg = new ImageWidget(new RoundedColorDrawable(num % 2 != 0
                ? Colors.color283A63
                : Colors.color23345D));
        bg.setFillParent(true);
        addActor(bg);

        Label numLabel = AdaptiveLabel.createColored(GameUtils.formatFloatWhole(num),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 34);
        numLabel.setAlignment(Align.center);

        TextureAtlas dialogsAtlas = GameApp.getInstance().getCommonAtlas();

        Table cellHolder = new Table();
        cellHolder.pad(3);

        ImageWidget holderFrame = new ImageWidget(dialogsAtlas.createPatch("avatar_frame_blue"));
        holderFrame.setFillParent(true);
        cellHolder.addActor(holderFrame);

        avatar = ColorPreview.create(assets);
        avatar.setTexture(null);
        avatar.setFromModel(user);

        cellHolder.add(avatar).grow();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 30);

        String labelText;

        // With a tag, the tag and the name go through the tagged format together; without one, the
        // plain name is shown.
        if (user.getTag() != null) {
            labelText = GameUtils.getTaggedFormat()
                                 .formatWithObjectPair(user.getTag(), user.getName())
                                 .toString();
        } else {
            labelText = user.getName();
        }

        AdaptiveLabel nameLabel = AdaptiveLabel.createWithStyle(labelText, style);

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.fontColor = Colors.color151B31;
        labelStyle.fontSize = 18;
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        Drawable background = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3);
        labelStyle.background = background;
        // Widens the badge's padding by 15 on each side and by 5 above and below the level text.
        background.setLeftWidth(background.getLeftWidth() + 15);
        background.setTopHeight(background.getTopHeight() + 5);
        background.setBottomHeight(background.getBottomHeight() + 5);
        background.setRightWidth(background.getRightWidth() + 15);

        String levelText = GameApp.getInstance().formatString("L_CLAN_USER_REQUEST_LEVEL_INFO", user.getLevel());
        AdaptiveLabel lvlLabel = AdaptiveLabel.createWithStyle(levelText, labelStyle);

        Table textHolder = new Table();
        textHolder.add(nameLabel).growX().padBottom(15).row();
        textHolder.add(lvlLabel).left();

        SoundButtonContainer settingsBtn = UiButtons.createSettingsButton();
        settingsBtn.setChecked(compact);

        // Only full rows react to clicks. A compact row instead uses its down drawable as the
        // checked look, so its pre-checked button appears held.
        if (!compact) {
            settingsBtn.addClickHandler(result -> openMenu(this, settingsBtn, user, presence, num, result));
        } else {
            Button.ButtonStyle buttonStyle = settingsBtn.getStyle();
            buttonStyle.checked = buttonStyle.down;
            settingsBtn.setStyle(buttonStyle);
            settingsBtn.findContent(TintableStyle.class).setDisabledColor(Colors.color82BBDAAlt2);
        }

        String lastSeen;

        Table lastSeenTable = new Table();

        Label lastSeenLabel;

        // Online and recently-online friends get an icon and a fixed string. Anyone else gets the
        // time elapsed since last login, which is an empty string when that time is not positive.
        if (presence == Presence.FRIEND_IS_ONLINE) {
            ImageWidget onlineIcon = new ImageWidget(dialogsAtlas.findRegion("online_icon"));
            lastSeen = GameApp.getInstance().getString("L_FRIEND_IS_ONLINE");
            lastSeenLabel = AdaptiveLabel.createColored(lastSeen, GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.colorA9CC45, 22);
            lastSeenTable.add(onlineIcon);
        } else if (presence == Presence.FRIEND_RECENTLY_ONLINE) {
            ImageWidget offlineIcon = new ImageWidget(dialogsAtlas.findRegion("offline_icon"));
            lastSeen = GameApp.getInstance().getString("L_FRIEND_RECENTLY_ONLINE");
            lastSeenLabel = AdaptiveLabel.createColored(lastSeen, GameApp.getInstance().getUbuntuMediumFont(),
                    Colors.color747DA6, 22);
            lastSeenTable.add(offlineIcon).padRight(10);
        } else {
            lastSeen = formatLastSeen(user.getLastLoginTime());
            lastSeenLabel = AdaptiveLabel.createColored(lastSeen, GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorD7EFFC, 24);
            lastSeenLabel.setAlignment(Align.center);
        }

        lastSeenTable.add(lastSeenLabel);

        // These eight cells make up the first row, so the colspan of 8 below stretches the bottom
        // strip under all of them.
        add(numLabel).width(77).growY();
        add(new ImageWidget(new RoundedColorDrawable(dividerColor))).width(3).growY();
        add(cellHolder).size(110).padLeft(33);
        float textHolderPadding = 30;
        add(textHolder).padLeft(textHolderPadding).grow();
        add(new ImageWidget(new RoundedColorDrawable(dividerColor))).width(3).growY();
        add(lastSeenTable).width(390);
        add(new ImageWidget(new RoundedColorDrawable(dividerColor))).width(3).growY();
        add(settingsBtn).size(74, 74).padLeft(33.5f).padRight(33.5f).row();
        add(new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57))).height(5).growX().colspan(8);

        // Compact copies stop here, skipping the clan lookup and the menu.
        if (compact) return;

        Clan myClan = GameApp.getInstance().getCurrentTeam();
        User user1 = GameApp.getInstance().getActiveUser();
        ClanMember player = null;

        if (myClan != null) {
            player = myClan.getMember(user1.getId());
        }

        // Invite is disabled if the friend already has a clan, or the active user has no clan or
        // is not found in it. It is also disabled if the member type lacks canInvite, the friend
        // is already a member, or the clan has no free slot.
        boolean disableInvite = user.isInClan() ||
                myClan == null ||
                player == null ||
                (!player.getType().canInvite) ||
                myClan.getMember(user.getId()) != null ||
                !myClan.hasFreeSlot();

        menu = new Popup();
        menu.setContent(buildMenu(user, disableInvite));
    }

    public final Table buildMenu(UserInfo user, boolean disableInvite) {
        // While the active user has unclaimed money, every button here is disabled except report.
        // Report is never disabled here and is only added when CAN_COMPLAIN is set.
        boolean buttonsDisabled = GameApp.getInstance().getActiveUser().hasUnclaimedMoney();

        Table holder = new Table();
        holder.setBackground(RoundedColorDrawable.createUniform(Colors.color1E2D57, 8));
        holder.pad(6);
        SoundButtonContainer view = Popup.createButton(MenuType.INFO);
        view.addClickHandler(new EventDispatcher4(this, user));
        view.setDisabled(buttonsDisabled);
        holder.add(view).size(434, 110).row();
        SoundButtonContainer chatButton = Popup.createButton(MenuType.FRIEND_CHAT);
        chatButton.addClickHandler(result -> notifyChat(this, user, result));
        chatButton.setDisabled(buttonsDisabled);
        holder.add(chatButton).size(434, 110).padTop(6f).row();
        SoundButtonContainer raceButton = Popup.createButton(MenuType.CHAT_RACE);
        raceButton.addClickHandler(new DispatchingConsumer(this, user));
        raceButton.setDisabled(buttonsDisabled);
        holder.add(raceButton).size(434, 110).padTop(6f).row();
        inviteButton = Popup.createButton(MenuType.CHAT_INVITE);
        inviteButton.addClickHandler(new ForwardingConsumer4(this, user));
        inviteButton.setDisabled(buttonsDisabled || disableInvite);
        holder.add(inviteButton).size(434, 110).padTop(6f).row();
        if (mobi.sr.game.SRConfig.CAN_COMPLAIN) {
            Button reportButton = Popup.createButton(MenuType.CHAT_REPORT);
            ((SoundButtonContainer) reportButton).addClickHandler(new ListenerBinding(this, user));
            holder.add(reportButton).size(434, 110).padTop(6f).row();
        }
        SoundButtonContainer deleteButton = Popup.createButton(MenuType.DELETE_FRIEND);
        deleteButton.addClickHandler(new ConsumerBridge(this, user));
        deleteButton.setDisabled(buttonsDisabled);
        holder.add(deleteButton).size(434, 110).padTop(6f).row();
        holder.pack();
        return holder;
    }

    public void setInviteDisabled(boolean disabled) {
        inviteButton.setDisabled(disabled);
    }

    /**
     * Only the largest non-zero unit is shown: days if d is above zero, otherwise hours, otherwise
     * minutes, even when minutes is 0.
     */
    public final String formatDuration(int d, int hrs, int min) {
        TextFormatter format = GameUtils.getSpaceFormat();
        if (d > 0) {
            String days = GameApp.getInstance().getString("L_DAY_UNIT");
            return format.formatWithObjectPair(d, days).toString();
        } else if (hrs > 0) {
            String hours = GameApp.getInstance().getString("L_HOUR_UNIT");
            return format.formatWithObjectPair(hrs, hours).toString();
        } else {
            String minutes = GameApp.getInstance().getString("L_MINUTE_UNIT");
            return format.formatWithObjectPair(min, minutes).toString();
        }
    }

    public final String formatLastSeen(long lastSeenTime) {

        if (lastSeenTime <= 0) return "";

        long offset = GameApp.getInstance().getFrameLimiter().getTimeOffset();
        // Counts elapsed whole minutes, with the frame limiter's time offset taken off the current
        // clock. For 1640 minutes, minutes is 20, totalHours is 27, hrs is 3 and d is 1, so only
        // the day count reaches the text.
        long totalMinutes = (System.currentTimeMillis() - offset - lastSeenTime) / 1000L / 60L;

        int minutes = (int) totalMinutes % 60;
        int totalHours = (int) (totalMinutes / 60L);
        int hrs = totalHours % 24;
        int d = totalHours / 24;

        String time = formatDuration(d, hrs, minutes);

        return GameApp.getInstance().formatString("L_FRIEND_LAST_SEEN", time);
    }

    public final FriendRow createCompactRow(UserInfo user, Presence presence, int num) {
        return new FriendRow(num, user, presence, true, assets);
    }

    public long getUserId() {
        return userId;
    }

    public void setListener(FriendActionListener listener) {
        this.listener = listener;
    }

    /**
     * The height is fixed at 150 whatever the content, and getPrefHeight returns the same value,
     * so layouts size every row alike.
     */
    @Override
    public float getHeight() {
        return 150;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Receives the user that a menu action targets; the notify helpers above call these methods
     * after hiding the menu.
     */
    public interface FriendActionListener {
        void onInfo(UserInfo user);

        void onReport(UserInfo user);

        void onInvite(UserInfo user);

        void onDelete(UserInfo user);

        void onChat(UserInfo user);
    }
}
