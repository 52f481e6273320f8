/*
 * Online matchmaking dialog that stacks a status bar, lobby view, countdown panel and action bar,
 * with two sliding player panels, over an atlas background. showAnimated resets the timers and
 * fills the panels, either from the active user's current car for a search or from the members of
 * a lobby passed earlier to withLobby. Lobby events sent to handleLobbyEvent show the found enemy,
 * connect to a host server or reload the room. While not searching, act polls the match service
 * every four seconds and keeps positive player and opponent counts; mode decides what the cancel
 * button does.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import net.engio.mbassy.listener.Handler;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.lobby.OnlineServerInfo;

public class OnlineBattleScreen extends BaseDialog2 implements Disposable {
    /**
     * Set by withLobby before the dialog is shown; when non-null, showAnimated fills the panels
     * from its members instead of starting a search.
     */
    public LobbyEvent requestedLobby;
    public EnemySelector statusBar;
    public LoadingOverlay2 lobbyView;
    /**
     * Id returned by the latest poll query; hideAnimated uses it only when above zero, so 0 means
     * no poll was sent.
     */
    public int pollTaskId;
    public SidePanel2 leftPanel;
    public SidePanel2 rightPanel;
    public CountdownWidget2 infoPanel;
    public CancelableBar actionPanel;
    public Table root;
    /**
     * Cancel action selector: 1 starts searchOpponent with joinHandler, 2 reloads the room, and
     * any other value does nothing.
     */
    public int mode = 2;
    public RaceType2 joinHandler;
    /**
     * Set by showSearching and cleared by showReady and showFoundEnemy; act runs neither timer nor
     * poll while it is true.
     */
    public boolean searching = false;
    public boolean timedOut = false;
    /**
     * Negative means the timeout timer is stopped; showAnimated restarts it at 0.
     */
    public float searchElapsed = -1f;
    /**
     * Seconds since the last poll; starting at -1 makes the first poll wait about 5 seconds and
     * later ones 4.
     */
    public float pollElapsed = -1f;
    /**
     * Counts from the latest poll reply, replaced only when both are positive.
     */
    public int foundPlayers;
    public int foundOpponents;

    public final NetworkConnection matchService = GameApp.getInstance()
            .getUiController().getConnection();

    public OnlineBattleScreen(BaseScreen2 stage) {
        this(stage, false);
    }

    /**
     * The table fills the dialog and stacks the rows top to bottom, with the info panel taking the
     * free space; the side panels are added as loose actors outside the cell layout.
     */
    public OnlineBattleScreen(BaseScreen2 stage, boolean darkBackground) {
        super(stage, darkBackground);
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Online.pack");
        statusBar = new EnemySelector(EnemySelector.State.READY);
        lobbyView = new LoadingOverlay2();
        lobbyView.setVisible(false);
        infoPanel = new CountdownWidget2();
        leftPanel = new SidePanel2(HorizontalSide.LEFT);
        rightPanel = new SidePanel2(HorizontalSide.RIGHT);
        actionPanel = new CancelableBar();
        root = new Table();
        root.setBackground(new TextureRegionDrawable(atlas.findRegion("bg")));
        root.setFillParent(true);
        root.add(statusBar).expandX().row();
        root.add(lobbyView).padTop(38f).expandX().row();
        root.add(infoPanel).expand().row();
        root.add(actionPanel).growX();
        root.addActor(leftPanel);
        root.addActor(rightPanel);
        addActor(root);
        bindActions();
    }

    private void bindActions() {
        // In mode 1 the button stays disabled until SearchCallback enables it again on a reply.
        actionPanel.setCancelListener(() -> {
            switch (mode) {
                case 1:
                    actionPanel.getCancelButton().setDisabled(true);
                    GameApp.getInstance().getGameSession().searchOpponent(joinHandler,
                            new SearchCallback(this, getStage()));
                    break;
                case 2:
                    getStage().getRoom().load();
                    break;
            }
        });
    }

    @Override
    public LobbyStage getStage() {
        return (LobbyStage) super.getStage();
    }

    /**
     * Both end states clear searching, hide the cancel button and show the lobby view; they differ
     * only in the status bar state.
     */
    public void showReady() {
        searching = false;
        actionPanel.getCancelButton().setVisible(false);
        statusBar.setState(EnemySelector.State.READY);
        lobbyView.setVisible(true);
        infoPanel.showChecked();
    }

    public void showFoundEnemy() {
        searching = false;
        actionPanel.getCancelButton().setVisible(false);
        statusBar.setState(EnemySelector.State.FOUND_ENEMY);
        lobbyView.setVisible(true);
        infoPanel.showChecked();
    }

    /**
     * Returns this for chaining; pass null to get the search flow on the next show.
     */
    public OnlineBattleScreen withLobby(LobbyEvent event) {
        requestedLobby = event;
        return this;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Puts the active user's current car in the left panel and the left side of the action bar.
     */
    public void resetPanels() {
        User user = GameApp.getInstance().getActiveUser();
        UserCar car = user.getGarage().getCurrentCar();
        leftPanel.setModel(car);
        actionPanel.updateLeft(user.getUserInfo(), car);
    }

    public void setJoinHandler(RaceType2 a) {
        this.joinHandler = a;
    }

    /**
     * Unlike the end states, the lobby view's visibility is left as it was.
     */
    public void showSearching() {
        searching = true;
        actionPanel.getCancelButton().setVisible(true);
        statusBar.setState(EnemySelector.State.SEARCH_ENEMY);
        infoPanel.showBurst();
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (!searching) {
            // After showAnimated sets 0, about five seconds of non-searching frames pass before
            // timedOut turns on and the timer stops at -1.
            if (searchElapsed >= 0) {
                searchElapsed += delta;
            }

            if (searchElapsed > 5f) {
                timedOut = true;
                searchElapsed = -1f;
            }

            // With 0.5 second frames the counter climbs 0.5, 1.0 … 4.5; at 4.5 a query is sent and
            // it returns to 0.
            pollElapsed += delta;
            if (pollElapsed > 4f) {
                pollElapsed = 0;
                // Each poll overwrites the id, so hideAnimated acts only on the latest query.
                pollTaskId = matchService
                        .sendQuery(new RequestCallback(getStage()) {
                            @Override
                            public void onResponse(Packet md) {
                                // The reply is read as two ints in order: players, then opponents.
                                int players = md.readInt();
                                int opponents = md.readInt();

                                // If either count is zero or negative, the previous counts stay.
                                if (players > 0 && opponents > 0) {
                                    foundPlayers = players;
                                    foundOpponents = opponents;
                                }
                            }
                        });
            }
        }
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    @Override
    public void hideAnimated(Task task) {
        // Passes the latest poll id to setRate before the base hide runs, only once a poll has
        // been sent.
        if (pollTaskId > 0) {
            matchService.setRate(pollTaskId);
        }
        super.hideAnimated(task);
    }

    @Override
    public void dispose() {
        // Only the two side panels are disposed here.
        leftPanel.dispose();
        rightPanel.dispose();
    }

    @Handler
    public void handleLobbyEvent(LobbyEvent b) {
        switch (b.getType()) {
            // The member that findMember returns for the author's id is shown on the right before
            // the view switches to the found-enemy state.
            case FOUND:
                long myId = b.getAuthor().getId();
                LobbyInfo.LobbyMember enemy = b.getLobbyInfo().findMember(myId);
                rightPanel.setModel(enemy.getUserCar());
                actionPanel.updateRight(enemy.getUserInfo(), enemy.getUserCar());
                rightPanel.slideIn();
                showFoundEnemy();
                break;
            case JOIN_TO_HOST:
                // A loading overlay covers the stage while connecting; the error and success paths
                // both hide it.
                getStage().showLoading(null);
                ServerConnector connector = GameApp.getInstance().getUiController();
                connector.connect(b.getServer(), b.getLobbyInfo(), new Callbacks2
                        .FailableCallback<OnlineServerInfo, ServerConnector.ConnectError>() {
                    @Override
                    public void onError(ServerConnector.ConnectError error) {
                        getStage().hideOverlay();
                        // NO_AVAILABLE_SERVERS gets its own localized message; every other error
                        // shares the generic one.
                        switch (error) {
                            case NO_AVAILABLE_SERVERS:
                                connector.showError(connector.localize
                                        ("OS_NO_AVAILABLE_SERVERS"));
                                break;
                            default:
                                connector.showError(connector.localize("OS_GENERIC_ERROR"));
                                break;
                        }
                    }

                    @Override
                    public void onResult(OnlineServerInfo result) {
                        // The tracker is set up before the overlay goes and the lobby is joined by
                        // the event's lobby id.
                        getStage().initTracker();
                        getStage().hideOverlay();
                        GameApp.getInstance().getGameSession().joinLobby(b.getLobbyId());
                    }
                });
                break;
            case SERVER_NOT_FOUND:
            // Both outcomes send the player back to the room.
            case INTERRUPT:
                getStage().getRoom().load();
                break;
        }
    }

    @Override
    public void onHide() {
        // Resets the top bar, then shows its back panel, before the base hide logic runs.
        ContractHeaderPanel header = getStage().getTopBar();
        header.resetAll();
        header.showPanel(ButtonId.BACK);
        super.onHide();
    }

    @Handler
    @Override
    public void onBackEvent(BooleanFlag flag) {
        // Only while shown does back report an abort during load and open the garage loading
        // screen; the base handler runs in both cases.
        if (isShown()) {
            matchService.sendPlayerState(LoadStatus.ABORT_DURING_LOAD);
            GameApp.getInstance().showScreen(new GarageLoadScreen(GameApp.getInstance()));
        }
        super.onBackEvent(flag);
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        // Each show clears the timeout and restarts its timer from 0.
        timedOut = false;
        searchElapsed = 0;
        root.pack();
        // Both panels are slid out first, so every show starts from the same state before any
        // slides back in.
        leftPanel.slideOut(true);
        rightPanel.slideOut(true);
        // With no requested lobby, the dialog searches and shows only the local player on the
        // left.
        if (requestedLobby == null) {
            resetPanels();
            showSearching();
            leftPanel.slideIn();
        } else {
            // These flags let the first matching member take each side and ignore later ones;
            // members A (active user), B and C put A left, B right, and skip C.
            boolean left = false;
            boolean right = false;

            LobbyInfo info = requestedLobby.getLobbyInfo();

            if (info != null) {
                List<LobbyInfo.LobbyMember> members = info.getMembers();
                if (members != null && !members.isEmpty()) {
                    UserInfo activeUserInfo = GameApp.getInstance().getActiveUser().getUserInfo();
                    for (LobbyInfo.LobbyMember member : members) {
                        UserInfo memberInfo = member.getUserInfo();
                        // Members are split by comparing each user id with the active user's id.
                        if (memberInfo.getId() == activeUserInfo.getId()) {
                            if (!left) {
                                left = true;
                                leftPanel.setModel(member.getUserCar());
                                actionPanel.updateLeft(memberInfo, member.getUserCar());
                            }
                        } else {
                            if (!right) {
                                right = true;
                                rightPanel.setModel(member.getUserCar());
                                actionPanel.updateRight(memberInfo, member.getUserCar());
                            }
                        }
                    }
                    // A panel slides in only if a member filled it, so a null or empty member list
                    // leaves both out.
                    if (left) {
                        leftPanel.slideIn();
                    }
                    if (right) {
                        rightPanel.slideIn();
                    }
                }
            }
        }
    }

}
