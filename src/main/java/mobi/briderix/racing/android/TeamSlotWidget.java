/*
 * A team-competition slot card that keeps one content cell and switches it between three prebuilt
 * views: an add-friend button, a searching placeholder, and the occupied view with avatar, leader
 * badge, rank icon, name and a ready/waiting row. setData fills the occupied view from a UserInfo
 * and TeamCarId. reset and showAddFriend return to the empty view, and showSearching shows the
 * placeholder. When showMenu is set, an options button is added, showPopupMenu places a Popup
 * beside it, and the popup's menu is rebuilt on each setData. The static handle methods hide that
 * popup and forward to the Listener2.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.game.SRConfig;

public class TeamSlotWidget extends Table {
    public final SkinAccess owner;
    /**
     * Reused for the widget's whole life: setData copies into it and reset restores defaults.
     * Listener calls receive this same instance, so a listener that keeps it sees later changes.
     */
    public final TeamCarId slotData = new TeamCarId().setDefaults();
    public Listener2 listener;
    /**
     * Occupant shown in the slot; null means the slot is empty, and buildSlotContent and
     * buildPopupMenu branch on it.
     */
    public UserInfo member;

    public boolean readyFlag = false;
    public boolean leaderFlag = false;

    /**
     * Built once in the constructor; its subviews are kept in fields so setData can update them in
     * place instead of rebuilding.
     */
    public Table slotContent;
    public Table addFriendTable;
    public Table searchTable;
    public Table leaderTable;
    public Table readyTable;
    public Table waitingTable;
    public Cell<? extends Actor> avatarCell;
    /**
     * Holds either readyTable or waitingTable; setReady swaps the actor.
     */
    public Cell<? extends Actor> readyCell;
    /**
     * The single cell whose actor decides which of the three views is on screen.
     */
    public Cell contentCell;
    public ColorPreview avatarWidget;
    public AdaptiveLabel nameLabel;
    public AdaptiveLabel searchLabel;

    /**
     * Read only when the popup menu is built, so it must be set before setData for the exclude
     * item to appear.
     */
    public boolean excludable = false;
    /**
     * Only handleCancel checks this; the popup handlers ignore it.
     */
    public boolean disabled = false;

    /**
     * Set from the compact argument; controls both whether the options button exists and whether
     * setData rebuilds the popup menu.
     */
    public boolean showMenu;
    public Popup popupMenu;

    public TeamSlotWidget(boolean compact, SkinAccess owner) {
        this(false, compact, owner);
    }

    /**
     * The order matters: owner and showMenu are assigned before buildSlotContent reads them.
     * member is still null at that point, so the occupied view starts with no rank icon and an
     * empty name. The widget starts on the add-friend view.
     */
    public TeamSlotWidget(boolean mini, boolean compact, SkinAccess owner) {
        this.owner = owner;
        this.showMenu = compact;

        align(Align.top);

        buildAddFriendView();
        slotContent = buildSlotContent(false, false, mini);
        buildSearchView();

        contentCell = add(addFriendTable);

        popupMenu = new Popup();
    }

    public final void buildAddFriendView() {
        addFriendTable = new Table();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        ClickableButton.ClickableButtonStyle addFriendStyle = new ClickableButton.ClickableButtonStyle();
        addFriendStyle.up = new TextureRegionDrawable(atlas.findRegion("teamSlot_bg_up"));
        // The pressed state draws the same slot texture with a rounded translucent fill on top.
        addFriendStyle.down = new DrawableGroup(new Drawable[]{new TextureRegionDrawable(atlas.findRegion("teamSlot_bg_up")),
                RoundedColorDrawable.createUniform(Color.valueOf("7DC8F018"), 7)});
        SoundButtonContainer addFriendButton = SoundButtonContainer.create(addFriendStyle);
        addFriendButton.setClickListener(new ForwardingConsumer12(this));

        Label addFriendLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_ADD_FRIEND_TO_SLOT"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.primaryText, 26);
        addFriendLabel.setAlignment(Align.center);

        addFriendTable.add(addFriendButton).size(200).padBottom(30).row();
        addFriendTable.add(addFriendLabel);
    }

    public final void buildSearchView() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");

        searchTable = new Table();

        ImageWidget searchImage = new ImageWidget(atlas.findRegion("teamSlot_bg_disabled"));
        searchLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SLOT_SEARCH"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.primaryText, 26);
        searchLabel.setAlignment(Align.center);

        searchTable.add(searchImage).size(200).padBottom(30).row();
        searchTable.add(searchLabel);
    }

    public final Table buildSlotContent(boolean leader, boolean ready, boolean isMiniSlot) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        Table result = new Table();

        Table contentTable = new Table();

        // Children are layered in the order added: the rounded background, then the frame, then
        // the avatar inside a 9-unit pad.
        ImageWidget frame = new ImageWidget(atlas.createPatch("avatar_frame"));
        frame.setFillParent(true);

        // slot background drawn beneath the avatar frame
        ImageWidget slotBg = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color1E2D57, 7));
        slotBg.setFillParent(true);
        contentTable.addActor(slotBg);

        contentTable.addActor(frame);
        avatarWidget = ColorPreview.create(owner);
        avatarWidget.setTexture(null);

        contentTable.add(avatarWidget).grow().pad(9);

        leaderTable = new Table();
        Label leaderLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SLOT_LEADER"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.color151B31, 16);
        Drawable leaderBg = new RoundedColorDrawable(Colors.colorA9CC45);
        ImageWidget bgImage = new ImageWidget(leaderBg);
        bgImage.setFillParent(true);
        leaderTable.addActor(bgImage);
        leaderTable.add(leaderLabel).grow().pad(5, 15, 5, 15);
        leaderTable.pack();
        // Centers the badge on the 200-wide avatar square and places it above its 200 height.
        leaderTable.setPosition(100 - leaderTable.getWidth() / 2, 226);
        leaderTable.setVisible(leader);

        contentTable.addActor(leaderTable);

        if (showMenu) {
            ClickableButton.ClickableButtonStyle optionBtnStyle = new ClickableButton.ClickableButtonStyle();
            optionBtnStyle.up = new TextureRegionDrawable(atlas.findRegion("context_menu_up"));
            optionBtnStyle.down = new TextureRegionDrawable(atlas.findRegion("context_menu_down"));
            SoundButtonContainer optionBtn = SoundButtonContainer.create(optionBtnStyle);
            // Mini slots still show the options button but give it no click listener, so a copied
            // slot inside a popup cannot open another popup.
            if (!isMiniSlot) {
                optionBtn.setClickListener(new BoundObjectHandler(this, optionBtn));
            }
            // Centers the button on the top-right corner of the 200-unit square.
            optionBtn.setPosition(200 - optionBtn.getWidth() / 2, 200 - optionBtn.getHeight() / 2);
            contentTable.addActor(optionBtn);
        }

        Table infoTable = new Table();

        ImageWidget rankIcon = null;
        // Only non-null when this is called after member is set; from the constructor the cell
        // keeps a null actor with its 32x36 size reserved until setData fills it.
        if (member != null) {
            ChampionshipResult championshipResult = ChampionshipResult.fromProto(member.getChampionshipResult().toProto());
            rankIcon = ChampionshipDrawables.createRankIcon(championshipResult.getLeague(), championshipResult.getRank());
        }

        // Uses the tagged name format when the member has a non-empty tag, otherwise the plain
        // name, and an empty string when there is no member.
        String username = member != null ? member.getTag() != null && !member.getTag().isEmpty() ? GameUtils.getTaggedFormat().formatWithObjectPair(member.getTag(), member.getName()).toString() : member.getName() : "";
        nameLabel = AdaptiveLabel.createColored(username,
                GameApp.getInstance().getUbuntuMediumFont(), Colors.primaryText, 22);
        ScaleContainer nameWrapper = new ScaleContainer(nameLabel);

        avatarCell = infoTable.add(rankIcon).size(32, 36).padRight(15);
        infoTable.add(nameWrapper).expandX();

        waitingTable = new Table();
        Label waitingLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_SLOT_WAITING_READINESS"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 22);
        waitingLabel.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(waitingLabel);
        waitingTable.add(wrapper).expandX();

        readyTable = new Table();

        ImageWidget readyIcon = new ImageWidget(atlas.findRegion("checked_icon"));
        Label readyLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_READY"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorA9CC45, 22);
        readyTable.add(readyIcon).padRight(15);
        readyTable.add(readyLabel);

        result.add(contentTable).size(200).padBottom(30).row();
        result.add(infoTable).expandX().padBottom(10).row();
        readyCell = result.add(ready ? readyTable : waitingTable).height(50).expand();
        return result;
    }

    /**
     * Builds a mini copy with the same menu setting and data, used as popup content. If member is
     * null, the copy just shows the add-friend view.
     */
    public final Table createCopy() {
        TeamSlotWidget copy = new TeamSlotWidget(true, showMenu, owner);
        copy.setData(slotData, member, leaderFlag, readyFlag);

        return copy;
    }

    public void showSearching() {
        contentCell.setActor(searchTable);
    }

    /**
     * A null member only switches to the add-friend view and leaves the previous member, flags and
     * slotData unchanged; reset also clears them.
     */
    public void setData(TeamCarId carId, UserInfo member, boolean leader, boolean ready) {
        if (member == null) {
            showAddFriend();
            return;
        }

        this.member = member;
        this.leaderFlag = leader;
        this.readyFlag = ready;

        slotData.copyFrom(carId);

        avatarWidget.setFromModel(member);
        leaderTable.setVisible(leaderFlag);

        ChampionshipResult result = ChampionshipResult.fromProto(member.getChampionshipResult().toProto());
        Actor icon = ChampionshipDrawables.createRankIcon(result.getLeague(), result.getRank());
        avatarCell.setActor(icon);

        String name = member.getTag() != null && !member.getTag().isEmpty() ?  GameUtils.getTaggedFormat().formatWithObjectPair(member.getTag(), member.getName()).toString() : member.getName();
        nameLabel.setText(name);

        setReady(ready);

        contentCell.setActor(slotContent);

        // The menu is rebuilt here because its items depend on the current member, friend status
        // and excludable.
        if (showMenu) {
            Table clonedPopupContent = buildPopupMenu();
            popupMenu.setContent(clonedPopupContent);
        }
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public final void showAddFriend() {
        contentCell.setActor(addFriendTable);
    }

    /**
     * Unlike setData with null, this also restores slotData defaults and drops the member.
     */
    public void reset() {
        showAddFriend();
        slotData.setDefaults();
        member = null;
    }

    public void setReady(boolean ready) {
        readyFlag = ready;
        readyCell.setActor(readyFlag ? readyTable : waitingTable);
    }

    public void hidePopupMenu() {
        popupMenu.hide();
    }

    public static void handleCancel(TeamSlotWidget teamSlotWidget, Object o) {
        if (teamSlotWidget.listener != null && !teamSlotWidget.disabled) {
            teamSlotWidget.listener.onCancel();
        }
    }

    /**
     * The options button's stage position decides the side the popup opens on. Example: stage
     * width 1920, button x 1000 and width 60, menu width 450 gives 1920 - 1000 - 60 - 450 = 410 >
     * 0, so Align.right.
     */
    public static void showPopupMenu(TeamSlotWidget teamSlotWidget, SoundButtonContainer optionBtn, Object o) {
        Vector2 v = GameUtils.toStageOrigin(optionBtn);
        float x = v.x;
        float y = v.y;
        // open to the right when the popup fits between the button and the stage edge
        int alignment = optionBtn.getStage().getWidth() - x - optionBtn.getWidth()
                - teamSlotWidget.popupMenu.getContentWidth() > 0 ? Align.right : Align.left;

        // A fresh mini copy is passed with the slot itself to attachTo on each opening, so the
        // popup shows current data.
        Table clonedContent = teamSlotWidget.createCopy();
        teamSlotWidget.popupMenu.attachTo(clonedContent, teamSlotWidget);
        teamSlotWidget.popupMenu.layoutContent(
                x, y,
                optionBtn.getWidth(), optionBtn.getHeight() * 0.5f,
                32, 40, alignment);
        teamSlotWidget.popupMenu.showOn(teamSlotWidget.getStage(), null);
    }

    private Table buildPopupMenu() {
        // Add-friend is disabled when the service registry has an entry for this slot's user and
        // the active user's bank is null or contains that user.
        boolean disableAddFriend = GameApp.getInstance().getServiceRegistry().hasEntry(slotData.getUserId())
                && (GameApp.getInstance().getActiveUser().getBank() == null
                || GameApp.getInstance().getActiveUser().getBank().contains(slotData.getUserId()));

        Table menu = new Table();
        menu.setBackground(RoundedColorDrawable.createUniform(Colors.color1E2D57, 8));
        menu.pad(6);

        // Info and chat items are always present; add-friend, exclude and report items depend on
        // the checks below. Every item is 434x110 with 6 units between items.
        SoundButtonContainer info = Popup.createButton(MenuType.INFO);
        info.setClickListener(new TrackEventRelay(this));
        menu.add(info).size(434, 110).row();

        SoundButtonContainer chat = Popup.createButton(MenuType.FRIEND_CHAT);
        chat.setClickListener(new TeamSlotCloseHandler(this));

        menu.add(chat).size(434, 110).padTop(6).row();

        SoundButtonContainer addFriend;
        // The add-friend item appears only for an occupant who is not already a friend, or when
        // the active user has no bank.
        if (member != null && (GameApp.getInstance().getActiveUser().getBank() == null
                || !GameApp.getInstance().getActiveUser().getBank().isFriend(member.getId()))) {
            addFriend = Popup.createButton(MenuType.ADD_TO_FRIENDS);
            addFriend.setClickListener(new AwardResultListener(this));
            addFriend.setDisabled(disableAddFriend);
            menu.add(addFriend).size(434, 110).padTop(6).row();
        }

        if (excludable) {
            SoundButtonContainer exclude = Popup.createButton(MenuType.EXCLUDE_TEAMMATE);
            exclude.setClickListener(new ModelForwarder(this));
            menu.add(exclude).size(434, 110).padTop(6).row();
        }

        if (SRConfig.CAN_COMPLAIN) {
            SoundButtonContainer report = Popup.createButton(MenuType.CHAT_REPORT);
            report.setClickListener(new OwnerDelegate(this));

            menu.add(report).size(434, 110).padTop(6).row();
        }

        menu.pack();
        return menu;
    }

    /**
     * The popup handlers all hide the popup first and only notify when a listener is set;
     * handleSelect also needs an occupant.
     */
    public static void handleClose(TeamSlotWidget teamSlotWidget, Object o) {
        teamSlotWidget.popupMenu.hide();
        if (teamSlotWidget.listener != null) {
            teamSlotWidget.listener.onClose();
        }
    }

    public static void handleSelect(TeamSlotWidget teamSlotWidget, Object o) {
        teamSlotWidget.popupMenu.hide();
        if (teamSlotWidget.listener != null && teamSlotWidget.member != null) {
            teamSlotWidget.listener.onSelect(teamSlotWidget.slotData, teamSlotWidget.member);
        }
    }

    public static void handleKick(TeamSlotWidget teamSlotWidget, Object o) {
        teamSlotWidget.popupMenu.hide();
        if (teamSlotWidget.listener != null) {
            teamSlotWidget.listener.onKick(teamSlotWidget.slotData);
        }
    }

    public static void handleInvite(TeamSlotWidget teamSlotWidget, Object o) {
        teamSlotWidget.popupMenu.hide();
        if (teamSlotWidget.listener != null) {
            teamSlotWidget.listener.onInvite(teamSlotWidget.slotData);
        }
    }

    public static void handleLeave(TeamSlotWidget teamSlotWidget, Object o) {
        teamSlotWidget.popupMenu.hide();
        if (teamSlotWidget.listener != null) {
            teamSlotWidget.listener.onLeave(teamSlotWidget.slotData);
        }
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    public void setExcludable(boolean excludable) {
        this.excludable = excludable;
    }

    /**
     * Callbacks from the slot; every method except onClose and onCancel receives the slot's shared
     * TeamCarId.
     */
    public interface Listener2 {
        void onKick(TeamCarId carId);

        void onInvite(TeamCarId carId);

        void onLeave(TeamCarId carId);

        void onSelect(TeamCarId carId, UserInfo member);

        void onClose();

        void onCancel();
    }
}
