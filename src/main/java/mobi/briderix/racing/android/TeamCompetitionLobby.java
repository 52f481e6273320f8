/*
 * Builds and updates the team competition lobby dialog: a header, the team slot list, a status
 * banner, a separator and a bottom bar with the player's rank badge and the leave and ready
 * buttons. updateState pushes each new ItemResult into all of these, while setTeam and
 * updateMember refresh the chat panel and the rank badge. The constructor subscribes the dialog to
 * TeamUpdateEvent on the network pipe and dispose unsubscribes it. TeamMemberListener and the
 * static helpers reach the screen, listener and chat panel through the static accessors.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Align;
import mobi.sr.logic.user.UserInfo;

public class TeamCompetitionLobby extends BaseDialog2 implements ChangeListener4 {

    public final ClanService screen;

    /**
     * The constructor fills these fields, and buildBottomBar sets levelBadge, leaveButton,
     * readyButton, readyTable and cancelTable.
     */
    public TeamSlotTable teamList;
    public ImageWidget separator;
    public TeamCompetitionBanner statusBar;
    public FriendsListPanel chatPanel;
    public FriendStatusRow levelBadge;
    public SoundButtonContainer leaveButton;
    public SoundButtonContainer readyButton;
    public Table readyTable, cancelTable;
    /**
     * Whether the current user is marked ready; updateState sets it from the state and
     * safeSetValue flips it locally.
     */
    public boolean ready = false;
    public DismissHandler listener;

    public TeamCompetitionLobby(ClanService screen, BaseScreen2 gameScreen) {
        super(gameScreen);
        this.screen = screen;

        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/UIElements.pack");
        TextureAtlas compAtlas = app.getAtlas("atlas/TeamCompetitions.pack");

        // The two full-size images sit behind the root table because they are added before it.
        Widget bg = new ImageWidget(atlas.findRegion("bg"));
        bg.setFillParent(true);
        addActor(bg);

        Widget teamListBg = new ImageWidget(atlas.findRegion("team_bg"));
        teamListBg.setFillParent(true);
        addActor(teamListBg);

        Table root = new Table();
        root.setFillParent(true);
        addActor(root);

        teamList = new TeamSlotTable(screen, gameScreen.getEngine());
        // If the panel can't be built, the error is shown and chatPanel stays null; bindCallbacks,
        // act, onChange and dispose check for that, but setTeam, updateState, updateMember and
        // updateStatus need the panel to exist.
        try {
            chatPanel = new FriendsListPanel(gameScreen.getEngine());
            chatPanel.setVisible(false);
        } catch (CarIdException e) {
            gameScreen.showResult(e);
        }
        statusBar = new TeamCompetitionBanner(app.getActiveUser().getId(), app, compAtlas);
        statusBar.setVisible(false);

        separator = new ImageWidget(new RoundedColorDrawable("6C90C52E"));
        // The header is fixed at 186 high and the bottom bar at 150, and the team list takes the
        // height that remains.
        root.add(buildHeader(compAtlas)).growX().height(186).row();
        root.add(teamList).growY().top().row();
        root.add(statusBar).growX().height(80).row();
        root.add(separator).height(4).growX().row();
        root.add(buildBottomBar()).height(150).growX();

        // This runs after teamList and chatPanel are created, because it wires listeners into
        // both.
        bindCallbacks(gameScreen);

        GameApp.getInstance().getNetworkPipe().subscribe(TeamUpdateEvent.class, this);
    }

    private Table buildBottomBar() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        TextureAtlas compAtlas = GameApp.getInstance().getAtlas("atlas/TeamCompetitions.pack");
        Table out = new Table();

        int level = 0;
        // Without a bank the badge starts at rank 0.
        if (GameApp.getInstance().getActiveUser().getBank() != null) {
            level = GameApp.getInstance().getActiveUser().getBank().getRank();
        }

        levelBadge = new FriendStatusRow(atlas, level);
        out.add(levelBadge).expandX().left();

        Table leaveTable = new Table();
        AdaptiveLabel leaveLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_LEAVE"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 24);
        Actor icon = new ImageWidget(compAtlas.findRegion("leave_icon"));
        icon.setColor(Colors.colorD7EFFC);
        leaveTable.add(leaveLabel);
        leaveTable.add(icon).padLeft(24);

        leaveButton = UiButtons.createTransparentActorButton(leaveTable);

        readyTable = new Table();
        AdaptiveLabel readyLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_READY"),
                GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 34);
        readyLabel.setAlignment(Align.center);
        ImageWidget readyIcon = new ImageWidget(atlas.findRegion("icon_item_checked"));

        readyTable.add(readyLabel).growX();
        readyTable.add(readyIcon).padRight(30);

        cancelTable = new Table();
        ImageWidget cancelIcon = new ImageWidget(atlas.findRegion("close"));
        AdaptiveLabel cancelLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_CANCEL_READINESS"),
                GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 26);
        cancelLabel.setAlignment(Align.center);
        cancelTable.add(cancelLabel).growX();
        cancelTable.add(cancelIcon).padRight(30);

        // The button starts on readyTable, and updateState and safeSetValue swap in cancelTable
        // when the user is ready.
        readyButton = UiButtons.createIconButton(readyTable);
        readyButton.setContent(readyTable).growX();

        readyButton.addClickHandler(new HolderCallback(this));
        leaveButton.addClickHandler(new ContractEventForwarder(this));

        out.add(leaveButton).size(410, 90).padRight(40);
        out.add(readyButton).size(410, 90).padRight(30);

        return out;
    }

    private Table buildHeader(TextureAtlas compAtlas) {
        Table header = new Table();
        Widget headerBg = new ImageWidget(compAtlas.findRegion("header_bg"));
        headerBg.setFillParent(true);
        header.addActor(headerBg);

        Actor icon = new ImageWidget(compAtlas.findRegion("team_race_icon"));
        icon.setColor(Colors.colorD7EFFC);
        header.addActor(icon);
        icon.setPosition(60, 42);

        AdaptiveLabel title = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_LOBBY_HEADER_TITLE"),
                GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 34);

        AdaptiveLabel hint = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_LOBBY_HEADER_HINT"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 24);

        Actor iconInfo = new ImageWidget(compAtlas.findRegion("info_icon_round"));
        iconInfo.setColor(Colors.colorD7EFFC);

        header.add(title).colspan(2).padLeft(230).expandX().left().padBottom(16).row();
        header.add(iconInfo).padLeft(230);
        header.add(hint).expandX().padLeft(18).left();

        return header;
    }

    public final void bindCallbacks(BaseScreen2 gameScreen) {
        if (chatPanel != null) {
            // The chat panel's member callback goes straight to the screen's removeRequest.
            chatPanel.setMemberListener(screen::removeRequest);
        }
        teamList.applyState(new TeamMemberListener(this, gameScreen));
    }

    public void setTeam(TeamInfo team) throws CarIdException {
        this.chatPanel.refreshMembers(team);
        updateRank(team);
    }

    public void setCompetitionListener(DismissHandler listener) {
        // The listener is stored both in the base dialog and here, where getListener exposes it to
        // TeamMemberListener.onClose.
        super.setCallback(listener);
        this.listener = listener;
    }

    public void updateState(ItemResult state) {
        teamList.populate(state, this.screen);
        chatPanel.updateHint(state);
        leaveButton.setDisabled(!state.canLeave(screen.getCurrentUser()));
        statusBar.updateState(state);
        this.separator.setVisible(state.getState() == MatchState.IDLE);
        // This assumes the state has a member entry for the current user, and the result decides
        // which content the button shows below.
        this.ready = state.getMember(screen.getCurrentUser()).isReady();

        // The content is swapped first, then enabled or disabled from isJoinable, and
        // refreshContent makes the new content take effect.
        readyButton.setContent(ready ? cancelTable : readyTable).growX();
        // This re-enables the button that safeSetValue disabled, once the new state is joinable.
        readyButton.setDisabled(!state.isJoinable());
        readyButton.refreshContent();
    }

    public void updateMember(TeamInfo team, StampedValue value) {
        chatPanel.updateMemberStatus(team, value);
        updateRank(team);
    }

    public void updateStatus(UserInfo info) {
        chatPanel.updateMemberInfo(info);
    }

    public final void updateRank(TeamInfo team) {

        // A null team resets the badge to rank 0.
        if(team != null){
            levelBadge.updateStatus(team.getRank());
        } else {
            levelBadge.updateStatus(0);
        }

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The chat panel is advanced by hand only while it is hidden.
        if (chatPanel != null && !chatPanel.isVisible()) {
            chatPanel.act(delta);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        if (this.chatPanel != null) {
            this.chatPanel.dispose();
        }
        // This matches the subscribe call in the constructor.
        GameApp.getInstance().getNetworkPipe().unsubscribe(TeamUpdateEvent.class, this);
    }

    @Override
    public void onChange(ViewFactory event) {
        if (chatPanel != null && event.supports(TeamUpdateEvent.class)) {
            // The cast is guarded by supports, and events of other types are ignored.
            TeamUpdateEvent tue = (TeamUpdateEvent) event;
            TeamCompetitionCommand command = tue.getCommand();
            chatPanel.handleNotification(command);
        }
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Each attach starts with an empty slot list until the next updateState fills it.
        teamList.clearAll();
    }

    // Toggles the player's readiness and reports it to the screen.
    public static void safeSetValue(TeamCompetitionLobby lobby, Object event) {
        // ready is flipped locally and the next updateState overwrites it with the value from the
        // state; the button stays disabled until that updateState sets it from isJoinable.
        lobby.teamList.disableAll();
        lobby.ready = !lobby.ready;
        lobby.readyButton.setContent(lobby.ready ? lobby.cancelTable : lobby.readyTable).growX();
        lobby.readyButton.refreshContent();
        lobby.readyButton.setDisabled(true);
        // The screen receives the new readiness through setEnabled.
        lobby.screen.setEnabled(lobby.ready);
    }

    // Opens the dialog for leaving the team.
    public static void loadLockedView(TeamCompetitionLobby lobby, Object event) {
        LeaveTeamWindow.createLeaveTeamWindow(lobby.screen, () -> {})
                .onStageReady(lobby.getStage());
    }

    /**
     * These static accessors are how TeamMemberListener reads the screen, listener and chat panel.
     */
    public static ClanService getScreen(TeamCompetitionLobby lobby) {
        return lobby.screen;
    }

    public static DismissHandler getListener(TeamCompetitionLobby lobby) {
        return lobby.listener;
    }

    public static FriendsListPanel getChatPanel(TeamCompetitionLobby lobby) {
        return lobby.chatPanel;
    }

}
