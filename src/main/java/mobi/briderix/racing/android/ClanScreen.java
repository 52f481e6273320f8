/*
 * Clan details dialog with four pages, picked through the header: clan info, requests, members and
 * bank. A bottom panel of actions is wired to ClanActions. Clan data arrives through
 * onDataChanged, which pushes it to the info, request and member pages and the bottom panel, then
 * recomputes the action buttons. Pages 1, 2 and 4 also fetch their own data from the clan API when
 * shown. The screen subscribes to the app event bus on construction and unsubscribes in dispose.
 * Its handlers refresh the buttons when request or invite snapshots change, or send a user request
 * for the current clan.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.listener.Handler;

/**
 * Class ClanScreen
 */
public class ClanScreen extends DialogPanel {

    /**
     * Interface ClanListener
     */
    public interface ClanListener extends BaseDialog2.DialogCallback{

        /**
         * On open clan
         *
         * @param clan the clan
         */
        void onOpenClan(Clan clan);

        /**
         * On boss selected
         *
         * @param userId the user id
         */
        void onBossSelected(long userId);
    }

    /** The header. */
    public final ClanInfoScreen header = new ClanInfoScreen();
    
    /** The clan panel. */
    public final ClanInfoPanel2 clanPanel;
    
    /** The request panel. */
    public final ClanMembersTable requestPanel;
    
    /** The members panel. */
    public final ExpandableClanList membersPanel;
    
    /** The bank panel. */
    public final ClanInfoPanel3 bankPanel;

    /** The bosses panel. */
    public final ClanInfoPanel bossesPanel;

    /** The progress. */
    public ClanData progress;
    
    /** The listener. */
    public ClanListener listener;

    /**
     * Instantiates a new clan screen.
     *
     * @param uiContext the ui context
     * @param api the clan api
     */
    public ClanScreen(BaseScreen2 uiContext, ClanApi api) {
        super(uiContext, api);

        topCell.setActor(header).height(90.0F).pad(30.0F, 30.0F, 5.0F, 30.0F);

        clanPanel = new ClanInfoPanel2();
        requestPanel = new ClanMembersTable(uiContext.getEngine());
        membersPanel = new ExpandableClanList();
        bankPanel = new ClanInfoPanel3();

        User profile = GameApp.getInstance().getActiveUser();
        PermissionSet permissionSet = profile.getUserInfo().getPermissions();

        clanPanel.setLoading(permissionSet.has(AdminPermission.CLAN_ADD_BAN));
        requestPanel.setEditable(permissionSet.has(AdminPermission.ADD_BAN));

        // The bottom panel is enabled only if the user holds both CLAN_BOSSES and
        // CLAN_TRANSACTIONS. The flag goes into its constructor, so the panel can only be built
        // after the permission set is read.
        bossesPanel = new ClanInfoPanel(permissionSet.has(AdminPermission.CLAN_BOSSES) &&
                permissionSet.has(AdminPermission.CLAN_TRANSACTIONS));

        bottomCell.setActor(bossesPanel).height(90.0F).pad(30.0F);

        // Must run after bossesPanel is assigned, because bindListeners hands that panel the
        // ClanActions instance.
        bindListeners();
        // From here on the @Handler methods can be called, even before the screen is shown;
        // dispose must unsubscribe to stop them.
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    /**
     * Bind listeners.
     */
    private void bindListeners() {
        // Header page clicks feed showPage with page numbers 1 to 4.
        header.setListener(this::showPage);

        final ClanActions clanActions = new ClanActions(this);

        bossesPanel.setListener(clanActions);
    }

    /**
     * On request completed
     *
     * @param taskHandle the task handle
     */
    protected void onRequestCompleted(TaskHandle taskHandle) {
        // Ignores null and unfinished tasks. Among finished ones, only a CREATE action posts the
        // send-request notification; other kinds do nothing here.
        if (taskHandle == null || !taskHandle.isDone()) return;

        ActionKind actionKind = taskHandle.getActionKind();

        if (actionKind == ActionKind.CREATE) {
            GameApp.getInstance().getEventBus().post(NotificationPreset.sendRequest()).now();
        }
    }

    /**
     * Show page
     *
     * @param page the page
     */
    private void showPage(int page){
        // Pages 2 and 4 raise a loading overlay that their fetch callbacks hide. Page 3 only swaps
        // content, since members arrive through onDataChanged. Pages 1, 2 and 4 read data.getId(),
        // so clan data must be set before they are shown. Any other number leaves the centre
        // content unchanged.
        switch (page){
            case 4://BANK
                centerCell.setActor(bankPanel);
                loadBankInfo();
                break;
            case 3://MEMBERS
                centerCell.setActor(membersPanel);
                break;
            case 2://REQUEST
                centerCell.setActor(requestPanel).grow();

                getStage().showLoading("");
                loadRequests();
                break;
            case 1://CLAN PANEL
                centerCell.setActor(clanPanel);
                loadProgress();

                break;
        }
        
        // Padding is reapplied on every call, including calls with an unknown page number.
        centerCell.pad(0.0F, 24.0F, 0.0F, 26.0F);
    }

    @Override
    public void onDataChanged() {
        // The bank panel is not refreshed here; it loads its own stats when page 4 is shown.
        clanPanel.setClan(data);
        requestPanel.setClan(data);
        membersPanel.refreshMembers(data);
        bossesPanel.onClanUpdated(data);
        // The buttons depend on the clan id and member counts, so they are recomputed after every
        // data change.
        updateButtons();
    }

    /**
     * Update buttons
     */
    public final void updateButtons() {
        if (data == null)  return;

        boolean invite = false;
        // Both checks ask the command registry whether a session of that request type exists for
        // this clan id.
        boolean request = GameApp.getInstance().getCommandRegistry().hasSession
                (ClanRequestType.USER_REQUEST, data.getId());

        invite = GameApp.getInstance().getCommandRegistry().hasSession
                (ClanRequestType.CLAN_INVITE, data.getId());

        // True while the join penalty counter is above zero; it is passed to setMode in both
        // branches below.
        boolean clearPenalty = GameApp.getInstance().getActiveUser().getTimersAndCounters()
                .getRemainingCount(TimerCounters.TimerType.CLAN_JOIN_PENALTY) > 0;

        // A pending invite session takes precedence over the user's own request. Example: 20
        // members in 20 slots makes isFull true, so the invite mode gets its third flag set even
        // with no penalty.
        if (invite) {
            boolean isFull = data.getMemberCount() >= data.getSlotCount();

            bossesPanel.setMode(ClanRequestType.CLAN_INVITE, true, isFull || clearPenalty);
        } else {
            // Without an invite, the panel shows user-request mode, with the second flag taken
            // from the registry's session check.
            bossesPanel.setMode(ClanRequestType.USER_REQUEST, request, clearPenalty);
        }
    }

    /**
     * Shows the clan dialog
     */
    public final void showClanDialog() {
        final FlatWindow window = ClanSendRequestWindow.create();

        // The overlay is shown on the stage before the window is attached to that same stage.
        stageRef.showOverlay();
        window.onStageReady(stageRef);
    }

    /**
     * Builds the info text
     *
     * @return the string
     */
    public final String buildInfoText() {
        // With no clan, it returns a fixed message instead of failing on the lookups below.
        if(data == null) return "Clan is null!";

        StringBuilder infoBuilder = new StringBuilder();

        // Builds six labelled lines. For example, user 42 and clan 7 give "From user ID: 42", a
        // newline, then "Clan ID: 7". The description line has no trailing newline.
        infoBuilder.append("From user ID: ").append(GameApp.getInstance().getActiveUser().getId()).append("\n");
        infoBuilder.append("Clan ID: ").append(data.getId()).append("\n");
        infoBuilder.append("Clan leader ID: ").append(data.getLeader().getId()).append("\n");
        infoBuilder.append("Clan name: ").append(data.getInfo().getClanName()).append("\n");
        infoBuilder.append("Clan TAG: ").append(data.getInfo().getLabel()).append("\n");
        infoBuilder.append("Clan description: ").append(data.getInfo().getDescription());

        return infoBuilder.toString();
    }

    /**
     * Load bank info
     */
    public final void loadBankInfo() {
        getStage().showLoading("");

        ClanScreen clanScreen = this;

        // The overlay raised above is hidden only inside this callback.
        clanApi.fetchClanStats(data.getId(), stats -> {

            clanScreen.bankPanel.refresh(stats);
            clanScreen.getStage().hideOverlay();
        });
    }

    /**
     * Load requests
     */
    public final void loadRequests() {
        // Old rows are cleared first, so the table is empty rather than stale while the fetch
        // runs.
        requestPanel.clearRows();

        ClanScreen panel = this;

        // The fetchClan result fills the request table, then the overlay raised in showPage for
        // page 2 is hidden.
        clanApi.fetchClan(data.getId(), members -> {
            panel.requestPanel.populate(members);
            panel.getStage().hideOverlay();
        });
    }

    @Override
    public void dispose() {
        super.dispose();
        // Pairs with the subscribe in the constructor.
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    /**
     * Sets the listener.
     *
     * @param callback the new listener
     */
    public void setListener(ClanListener callback) {
        // Stored twice: the base class takes it as its dialog callback, and ClanActions reads the
        // listener field directly.
        super.setCallback(callback);

        this.listener = callback;
    }

    /**
     * Sets the progress.
     *
     * @param progress the new progress
     */
    public void setProgress(ClanData progress) {
        // A value set here lets loadProgress skip the fetch.
        this.progress = progress;
    }

    /**
     * Load progress
     */
    public void loadProgress() {
        // With cached progress, the reputation is set at once. Otherwise -1.0F is shown until
        // fetchRequests answers. The lambda parameter shadows the field and the result is not
        // stored, so each showing of page 1 fetches again until setProgress is called.
        if (progress != null) {
            clanPanel.setReputation(progress.getLeaderId());
        } else {
            clanPanel.setReputation(-1.0F);

            ClanScreen panel = this;
            clanApi.fetchRequests(data.getId(), progress ->
                    panel.clanPanel.setReputation(progress.getLeaderId()));
        }
    }

    @Override
    public void onShow() {
        super.onShow();

        // Every show starts on page 1, and header.select keeps the header's selection matching the
        // content.
        int defaultPage = 1;
        showPage(defaultPage);
        header.select(defaultPage);
    }

    /**
     * On send user request
     *
     * @param message the message
     */
    @Handler
    public void onSendUserRequest(LongHolder2 message) {
        // The overlay is hidden right after onRequestCompleted runs, for every response, including
        // unfinished ones.
        stageRef.showLoading("");
        ClanScreen panel = this;
        GameApp.getInstance().getCommandRegistry().requestRange(message.getValue(), data.getId(), response -> {
            panel.onRequestCompleted(response);
            panel.stageRef.hideOverlay();
        });
    }

    /**
     * On update clan request event
     *
     * @param event the event
     */
    @Handler
    public void onUpdateClanRequestEvent(InviteController.UserRequestsSnapshot event) {
        // An invite snapshot change only recomputes the buttons from the registry.
        updateButtons();
    }

    /**
     * On update user request event
     *
     * @param event the event
     */
    @Handler
    public void onUpdateUserRequestEvent(InviteController.ClanInvitesSnapshot event){
        // A request snapshot change likewise only recomputes the buttons.
        updateButtons();
    }
}
