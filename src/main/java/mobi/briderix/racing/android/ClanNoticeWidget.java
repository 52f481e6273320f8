/*
 * Dialog that holds a horizontally scrolling clan request list and two overlay banners: a notice
 * shown when there is no clan, and a ban notice shown when the clan is locked. setClan picks which
 * banner shows, and it hides the dialog when the active user is not a member of the clan. The
 * widget subscribes to the app event bus in its constructor and unsubscribes in dispose. Its two
 * handlers compare each new request or invite snapshot with the previous one and light the
 * attention marker on a top bar button when something new appears.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import java.util.ArrayList;
import java.util.Collection;

import net.engio.mbassy.listener.Handler;

public class ClanNoticeWidget extends BaseDialog2 {

    /**
     * Starts true and is cleared by setClan; apart from that, only setLoaded changes it.
     */
    public boolean loaded = true;
    /**
     * Guards both event handlers, so snapshots that arrive before the constructor finishes are
     * ignored.
     */
    public boolean initialized = false;

    public Table rootTable;
    public ToggleableScrollPane scrollPane;
    public ClanBackground requestList;
    public Table noticeTable;
    public Table banTable;

    /**
     * These hold the last seen snapshots, which each new event is compared against. They start
     * empty, so the first non-empty snapshot always counts as new.
     */
    public Collection<ProfileData> clanRequests;
    public Collection<ProfileData> userInvites;

    public ClanNoticeWidget(BaseScreen2 gameScreen, DayPeriod clan) {
        super(gameScreen, false);

        rootTable = new Table();
        rootTable.setFillParent(true);
        this.addActor(rootTable);

        requestList = new ClanBackground(clan);
        scrollPane = new ToggleableScrollPane(requestList);
        // Scrolls horizontally only: vertical scrolling is disabled and overscroll is off on both
        // axes.
        scrollPane.setScrollingDisabled(false, true);
        scrollPane.setOverscroll(false, false);
        scrollPane.setFlingTime(2f);

        rootTable.add(scrollPane).grow().top().row();

        // The banners are added as free actors rather than table cells, so they overlay the scroll
        // pane and showAnimated positions them.
        rootTable.addActor(buildNoticeTable());
        rootTable.addActor(buildBanNotice());

        clanRequests = new ArrayList<>();
        userInvites = new ArrayList<>();

        // Subscribing happens before initialized is set, so the handlers ignore any snapshot
        // delivered during the rest of construction.
        GameApp.getInstance().getEventBus().subscribe(this);

        initialized = true;

        GameApp.getInstance().getCommandRegistry().refresh();
    }

    public final Table buildBanNotice() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
        TextureAtlas atlasCommon = GameApp.getInstance().getCommonAtlas();

        banTable = new Table();
        // Fixed size of 1013 by 150; showAnimated uses this width to centre the banner.
        banTable.setSize(1013, 150);

        ImageWidget background = new ImageWidget(new NinePatchDrawable(atlas.createPatch("warn_bg")));
        background.setFillParent(true);
        banTable.addActor(background);

        AdaptiveLabel titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_BAN_NOTICE_TITLE"),
                GameApp.getInstance().getUbuntuBoldFont(), Colors.colorFFC6B5, 21);
        AdaptiveLabel hintLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_BAN_NOTICE_HINT"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorF27474, 22);
        hintLabel.setWrap(true);

        Table textTable = new Table();
        textTable.add(titleLabel).padBottom(5).left().row();
        textTable.add(hintLabel).grow();

        ImageWidget image = new ImageWidget(atlasCommon.findRegion("attention_icon"));
        image.setColor(Colors.colorFFC6B5);

        // The right padding of 78 minus 28 leaves a gap of 50 between the icon and the text.
        banTable.add(image).size(74).padLeft(70).padRight(78 - 28);
        banTable.add(textTable).padRight(50).width(767).left();

        return banTable;
    }

    public final Table buildNoticeTable() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        noticeTable = new Table();
        noticeTable.setSize(1013, 150);

        ImageWidget background = new ImageWidget(new NinePatchDrawable(atlas.createPatch("text_bg")));
        background.setFillParent(true);
        noticeTable.addActor(background);

        AdaptiveLabel text = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_CLAN_NOTICE"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 24);
        text.setWrap(true);

        ImageWidget image = new ImageWidget(atlas.findRegion("lock_icon"));
        image.setColor(Colors.colorD7EFFC);

        noticeTable.add(image).padLeft(70).padRight(50);

        noticeTable.add(text).padRight(70).width(767);
        return noticeTable;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    @Override
    public void setCallback(BaseDialog2.DialogCallback callback) {
        super.setCallback(callback);
    }

    /**
     * Закрывает окно, если текущий пользователь не состоит в клане.
     *
     * @param localClan
     */
    public void setClan(Clan localClan) {
        // A null clan skips the membership check, and the dialog stays open with the no-clan
        // notice.
        if (localClan != null) {
            ClanMember member = localClan.getMember(GameApp.getInstance().getActiveUser().getId());
            if (member == null) {
                if (this.isShown()) {
                    this.hide();
                }

                // Returns before updating anything, so loaded and the banner visibility keep their
                // previous values.
                return;
            }
        }

        requestList.updateEnabledState(localClan);
        noticeTable.setVisible(localClan == null);
        // The ban banner shows only for a locked clan; with a null clan, only the notice banner is
        // visible.
        banTable.setVisible(localClan != null && localClan.isLocked());

        this.loaded = false;
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        if (getStage() != null) {
            // Tells the stage that a map view is shown; skipped when the dialog is not attached to
            // a stage.
            getStage().onMapShown();
        }
        // Centres each banner 20 units above the bottom edge. For example, a dialog 1280 wide puts
        // the 1013-wide banner at x = 640 - 506.5 = 133.5.
        noticeTable.setPosition(getWidth() / 2 - noticeTable.getWidth() / 2, 20);
        banTable.setPosition(getWidth() / 2 - banTable.getWidth() / 2, 20);
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        if (getStage() != null) {
            getStage().onMapHidden();
        }
    }

    @Override
    public void dispose() {
        // Unsubscribes before the base dispose, so no snapshot reaches the handlers after
        // disposal.
        GameApp.getInstance().getEventBus().unsubscribe(this);
        super.dispose();
    }

    /**
     * Подсвечивает кнопку управления кланом при появлении новых заявок.
     *
     * @param event InviteController.UserRequestsSnapshot
     */
    @Handler
    public void onUpdateClanRequestEvent(InviteController.UserRequestsSnapshot event) {
        if (!initialized) {
            return;
        }

        Collection<ProfileData> data = event.getItems().findItems(ClanRequestType.USER_REQUEST);
        // Raises the marker when the request count grows, or when the count is unchanged and
        // non-empty but holds an entry not seen before. For example, a previous {A,B} followed by
        // {A,C} lights it, while {A} after {A,B} does not.
        if (data.size() > this.clanRequests.size()) {
            getStage().getTopBar().findItem(ButtonId.CLAN_MANAGE).setAttentionVisible(true);
        } else if (!data.isEmpty() && data.size() == this.clanRequests.size() && !this.clanRequests.containsAll(data)) {
            getStage().getTopBar().findItem(ButtonId.CLAN_MANAGE).setAttentionVisible(true);
        }

        // Stored even when nothing is highlighted, so a list that shrinks and then grows again
        // counts as new.
        this.clanRequests = data;
    }

    /**
     * Подсвечивает кнопку запросов пользователя при появлении новых приглашений в клан.
     *
     * @param event InviteController.ClanInvitesSnapshot
     */
    @Handler
    public void onUpdateUserRequestsEvent(InviteController.ClanInvitesSnapshot event) {
        if (!initialized) {
            return;
        }

        Collection<ProfileData> data = event.getItems().findItems(ClanRequestType.CLAN_INVITE);
        // Same rule as for clan requests, applied here to clan invites and the user requests
        // button.
        if (data.size() > this.userInvites.size()) {
            getStage().getTopBar().findItem(ButtonId.USER_REQUESTS).setAttentionVisible(true);
        } else if (!data.isEmpty() && data.size() == this.userInvites.size() && !this.userInvites.containsAll(data)) {
            getStage().getTopBar().findItem(ButtonId.USER_REQUESTS).setAttentionVisible(true);
        }

        this.userInvites = data;
    }
}
