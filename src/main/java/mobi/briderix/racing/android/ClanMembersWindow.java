/*
 * Dialog that shows the current clan's name, a member count, the member table and a requests
 * panel, and keeps them current. The constructor fills the three cells only when a current team
 * exists, then subscribes to the event bus and asks for a refresh of join requests; later request
 * snapshots drive the attention badge. reloadMembers fetches the clan by id and hands it to the
 * table, while the static helpers let the separate listener classes reach this window.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.Collection;

import net.engio.mbassy.listener.Handler;

public class ClanMembersWindow extends DialogPanel {

    public AdaptiveLabel clanNameLabel;
    public AdaptiveLabel membersHeaderLabel;
    public ClanMembersTable2 membersPanel;
    public ClanRequestsPanel requestsPanel;
    public Collection<ProfileData> pendingRequests;

    public boolean ready = false;

    public ClanMembersWindow(BaseScreen2 screen, ClanApi clanApi) {
        super(screen, clanApi);

        // With no current team the constructor returns here, leaving root, the panels and
        // pendingRequests null, ready false and the window unsubscribed from the event bus;
        // onShow checks root for this case.
        final Clan currentTeam = GameApp.getInstance().getCurrentTeam();
        if (currentTeam == null) {
            return;
        }

        this.data = currentTeam;

        // The viewer's rank decides which requests panel is built; a user not found among the
        // members is treated as GUEST.
        final ClanMember currentTeamMember = GameApp.getInstance().getCurrentTeam().getMember(GameApp.getInstance().getActiveUser().getId());
        final ClanRank rank = currentTeamMember == null
                ? ClanRank.GUEST
                : currentTeamMember.getType();

        this.topCell.setActor(buildHeader()).height(90)
                .pad(30f, 50f, 15f, 30f);


        this.membersPanel = new ClanMembersTable2(screen.getEngine());
        this.centerCell.setActor(this.membersPanel)
                .pad(0, 24, 0, 26);


        this.requestsPanel = ClanRequestsPanel.create(rank);
        this.bottomCell.setActor(this.requestsPanel)
                .height(90)
                .pad(30);

        registerMemberListener();
        GameApp.getInstance().getEventBus().subscribe(this);
        GameApp.getInstance().getCommandRegistry().refreshRequests();
        // pendingRequests and ready are set last, so any request event handled before this point
        // is dropped by the ready check instead of reading a null collection.
        this.pendingRequests = new ArrayList<>();

        this.ready = true;
    }

    private void registerMemberListener() {
        this.membersPanel.setListener(new MembersPanelListener(this));
    }

    /**
     * Builds two rows, icon and clan name first, then the member count spanning both columns; for
     * a clan with 12 of 20 places filled, 12 and 20 are the format arguments.
     */
    private Table buildHeader() {
        ClanInfo clanInfo = this.data.getInfo();
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");

        final Table table = new Table();
        final Actor teamImage = new ImageWidget(atlas.findRegion("team_icon"));
        teamImage.setColor(ColorPalette.titleColor);
        AdaptiveLabel.AdaptiveLabelStyle clanNameStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.titleColor, 30);
        this.clanNameLabel = AdaptiveLabel.createWithStyle(GameUtils.getTaggedFormat().format(clanInfo.getLabel(), clanInfo.getClanName()), clanNameStyle);
        final int currentMembers = this.data.getMemberCount();
        final int totalMembers = this.data.getSlotCount();
        this.membersHeaderLabel = AdaptiveLabel.createColored(GameApp.getInstance().formatString("L_CLAN_MEMBERS_MANAGE_MENU_HEADER", currentMembers, totalMembers), GameApp.getInstance()
                .getUbuntuRegularFont(), ColorPalette.subtitleColor, 26);

        table.add(teamImage).size(52, 42);
        table.add(this.clanNameLabel).padLeft(18).row();
        table.add(this.membersHeaderLabel).colspan(2).padTop(12).left();
        table.align(Align.left);
        return table;
    }

    /**
     * A null handle reloads the member list; any other handle posts the sendInvite notification
     * and leaves the list as is.
     */
    private void handleRequestResult(TaskHandle handle) {
        if (handle == null) {
            this.reloadMembers();
        } else {
            GameApp.getInstance().getEventBus()
                    .post(NotificationPreset.sendInvite())
                    .now();
        }
    }


    /**
     * Updates the labels made in buildHeader in place, so it relies on the constructor having
     * built the header.
     */
    private void refreshHeader() {
        ClanInfo clanInfo = this.data.getInfo();
        this.clanNameLabel.setText(GameUtils.getTaggedFormat().format(clanInfo.getLabel(), clanInfo.getClanName()));

        final int currentMembers = this.data.getMemberCount();
        final int totalMembers = this.data.getSlotCount();

        this.membersHeaderLabel.setText(GameApp.getInstance().formatString("L_CLAN_MEMBERS_MANAGE_MENU_HEADER", currentMembers, totalMembers));
    }


    @Override
    public void onDataChanged() {
        this.reloadMembers();
        this.refreshHeader();
    }

    public final void openUserDialog(UserInfo user) {
        ClanMemberDialog
                .create(user, null)
                .show(this.getStage());
    }

    /**
     * The dialog gets the viewer's own rank, or GUEST when the viewer is not a member, along with
     * the chosen member.
     */
    public final void openMemberMenu(ClanMember member) {
        final ClanMember currentTeamMember = this.data.getMember(GameApp.getInstance().getActiveUser().getId());
        ClanMemberDialog
                .createForMember(
                        member,
                        currentTeamMember != null ? currentTeamMember.getType() : ClanRank.GUEST)
                .show(this.getStage());
    }


    public final void openInviteDialog() {
        ClanUserSearchDialog dlg = ClanUserSearchDialog.create(stageRef.getEngine());
        // The listener holds both this window and the dialog so it can read the chosen user and
        // hide the dialog later.
        dlg.setListener(new InviteDialogListener(this, dlg));
        dlg.show(stageRef);
    }


    public final void reloadMembers() {
        // The loading overlay stays up until the fetch callback runs; that callback sets the table
        // from the current team and the fetched clan, then hides it.
        stageRef.showLoading("");
        this.clanApi.fetchClan(this.data.getId(), (clan) -> {
            this.membersPanel.setMembers(
                    GameApp.getInstance().getCurrentTeam(),
                    clan
            );
            stageRef.hideOverlay();
        });
    }

    public void hideRequestsBadge() {
        this.requestsPanel.setAttentionVisible(false);
    }

    @Override
    public void dispose() {
        // membersPanel is checked because the constructor may have returned early, and nulled so a
        // second dispose does not dispose it again.
        super.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
        if (this.membersPanel != null) {
            this.membersPanel.dispose();
            this.membersPanel = null;
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Requests are refreshed even without clan data; the member reload needs the clan id, so
        // it is skipped then.
        GameApp.getInstance().getCommandRegistry().refreshRequests();
        if (this.data == null) {
            return;
        }
        this.reloadMembers();
    }

    @Handler
    public void onUpdateClanRequestEvent(InviteController.UserRequestsSnapshot event) {
        // Events that arrive before construction has finished, or for a window built without a
        // team, are dropped.
        if (!ready) {
            return;
        }
        final Collection<ProfileData> requestCollection = event
                .getItems()
                .findItems(ClanRequestType.USER_REQUEST);

        // Show the badge when the set of join requests grew or changed.
        if (requestCollection.size() > this.pendingRequests.size()) {
            this.requestsPanel.setAttentionVisible(true);
        } else if (!requestCollection.isEmpty() && requestCollection.size() == this.pendingRequests.size() && !this.pendingRequests.containsAll(requestCollection)) {
            this.requestsPanel.setAttentionVisible(true);
        }
        // The new collection becomes the baseline for the next comparison whether or not the badge
        // changed.
        this.pendingRequests = requestCollection;
    }

    public static void onMemberSelected(ClanMembersWindow window, ClanMember member) {
        window.openMemberMenu(member);
    }

    public static void onInviteRequested(ClanMembersWindow window) {
        window.openInviteDialog();
    }

    public static void onRequestResult(ClanMembersWindow window, TaskHandle handle) {
        window.handleRequestResult(handle);
    }

    public static void onUserSelected(ClanMembersWindow window, UserInfo user) {
        window.openUserDialog(user);
    }

    /**
     * parentScreenOf and parentScreenRef return the same stageRef, the screen whose overlay the
     * invite flow hides.
     */
    public static BaseScreen2 parentScreenOf(ClanMembersWindow window) {
        return window.stageRef;
    }

    public static BaseScreen2 parentScreenRef(ClanMembersWindow window) {
        return window.stageRef;
    }
}
