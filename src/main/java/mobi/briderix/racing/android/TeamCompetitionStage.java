/*
 * Screen that hosts the team competition windows and switches among them as the connection's
 * current lobby changes. Lobby updates arrive through onChanged and showState, which pick the
 * registration window when there is no lobby, or otherwise the battle, result or overview window
 * by lobby state. All windows share one session service. The pendingRefresh flag marks a result
 * summary fetch in progress, and while it is set, lobby updates only refresh the result dialog.
 * Registration runs from the register window through the car chooser to onEnemySelected, and
 * buildRequest turns the chosen car into race start parameters.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import net.engio.mbassy.listener.Handler;

public class TeamCompetitionStage extends EnemyStage implements Property.Listener2<ItemResult> {

    public static final String TAG = "TeamCompetitionStage";

    public final TeamCompetitionLobby overviewView;

    public final TeamCompetitionScreen battleView;

    public final TeamCompetitionsScreen registerView;

    public final TeamContinueDialog resultView;

    public final TeamCompetitionsScreen2 carSelectView;

    public final ChatPanel chatView;

    public PreviewPanel helpView;

    public ItemListScreen topHelpView;

    public boolean pendingRefresh;

    public UserCar selectedTeam;

    /**
     * Shared by every window built below; request errors go to handleError, and dispose releases
     * it.
     */
    public final ClanService sessionState = new CachedDataService(RemoteGameService.create(this::handleError));

    public TeamCompetitionStage(BaseScreen db, ToggleOptions ve, Loadable kh) {
        super(db, ve, kh);
        this.setTitle(TAG);
        this.setManualTimeOfDay(true);
        this.applyDayPeriod(ve.getTimeOfDay());

        overviewView = this.addWindow(new TeamCompetitionLobby(sessionState, this));
        // Picking an opponent in the battle window goes straight into onEnemySelected.
        battleView = this.addWindow(new TeamCompetitionScreen(sessionState, this, this::onEnemySelected));

        registerView = this.addWindow(new TeamCompetitionsScreen(sessionState, this));

        // The dialog's callback clears pendingRefresh so later lobby updates switch windows again.
        resultView = this.addWindow(new TeamContinueDialog(sessionState, this, () -> pendingRefresh = false));

        carSelectView = this.addWindow(new TeamCompetitionsScreen2(sessionState, this, true));
        chatView = this.addWindow(new ChatPanel(this));

        helpView = this.addWindow(new PreviewPanel(this));
        // Tier id of the player's team season rank, handed to the top list.
        int carClass = GameApp.getInstance().getActiveUser().getUserInfo().getTeamSeason().getRankTier().getId();

        Array<FilterModel> topItems = new Array<>();
        // Sorting below works on this copy, not on the service's list.
        topItems.addAll(sessionState.getItems());
        // Descending by getId, so the highest ids come first. Negating compare is safe
        // because it only yields -1, 0 or 1.
        topItems.sort((a, b) -> -Integer.compare(a.getId(), b.getId()));

        topHelpView = this.addWindow(new ItemListScreen(this, topItems, carClass));

        setupListeners();
    }

    public static TeamCompetitionsScreen2 carSelectOf(TeamCompetitionStage scr) {
        return scr.carSelectView;
    }

    public static ClanService sessionOf(TeamCompetitionStage state) {
        return state.sessionState;
    }

    public static TeamCompetitionLobby overviewOf(TeamCompetitionStage state) {
        return state.overviewView;
    }

    /**
     * A null lobby means the player is in none and gets the registration window; otherwise the
     * lobby state picks the window, and the chosen window is shown and made visible at the end.
     */
    public void showState(ItemResult j) {
        BaseDialog2 screenView;
        if (j != null) {
            hideOverlay();

            // findTeam throws when the current user is not a lobby member, so a lobby without this
            // user stops here.
            selectedTeam = findTeam(j);
            if (selectedTeam != null) {
                this.getHeader().setContractData(selectedTeam);
            }

            // While a summary fetch is pending, only the result dialog is refreshed; the window,
            // chat and state switch are skipped.
            if (pendingRefresh) {
                resultView.updateTeams(j);
                return;
            }

            switch (j.getState()) {
                case BATTLE:
                    screenView = battleView;
                    battleView.updateTeams(j);
                    break;
                case END_BATTLE:
                    screenView = resultView;
                    if (!sessionState.isAvailable()) {
                        resultView.updateTeams(j);
                    } else {
                        // Updates are held back and a loading overlay is shown while the summary
                        // loads. pendingRefresh stays true only if this member is not yet ready,
                        // so a ready member's later lobby updates fall through to the normal
                        // switch.
                        resultView.deferUpdates();
                        pendingRefresh = !j.getMember(sessionState.getCurrentUser()).isReady();
                        showLoading("");
                        sessionState.fetchSummary(r -> {
                            // The reply may arrive after the screen is disposed, so it is dropped
                            // then.
                            if (isDisposed()) return;

                            hideOverlay();
                            // A summary is applied before the lobby teams are drawn; a null one
                            // clears the flag so lobby updates are handled normally again.
                            if (r != null) {
                                resultView.applyTeams(r);
                                resultView.updateTeams(j);
                            } else pendingRefresh = false;
                        });
                    }
                    break;
                default:
                    screenView = overviewView;
                    // Without team bank data, the overview is only updated after loadAndRun
                    // fetches team info.
                    if (GameApp.getInstance().getActiveUser().getBank() == null) {
                        showLoading("");
                        loadAndRun(() -> {
                            hideOverlay();

                            overviewView.updateState(j);
                        });
                    } else {
                        overviewView.updateState(j);
                    }
                    break;

            }

            // The chat follows every lobby that reaches this point.
            chatView.onRoomSelected(j);
        } else {
            hideOverlay();
            screenView = registerView;
        }
        this.showWindow(screenView);
        screenView.setVisible(true);
    }

    /**
     * Maps the current user's lobby entry to a garage car through its rating value.
     */
    public final UserCar findTeam(ItemResult j) {
        CompetitionLobbyMember self = j.getMember(sessionState.getCurrentUser());
        if (self == null) {
            throw new RuntimeException("User not found!");
        }
        return GameApp.getInstance().getActiveUser().getGarage().getCar(self.getRating());
    }

    @Override
    public void onChanged(ItemResult j) {
        // While the session reports ready, lobby changes only show a loading overlay and are not
        // rendered.
        if (sessionState.isReady()) {
            showLoading("");
        } else {
            showState(j);
        }
    }

    private void setupListeners() {
        // Stage events clear pendingRefresh as well.
        this.stageListener.setListener(() -> pendingRefresh = false);
        GameApp app = GameApp.getInstance();

        // The overview's handler opens the chat window through the supplied action.
        overviewView.setCompetitionListener(new DismissHandler(app, this.getHeader(), () -> showWindow(chatView)));
        battleView.setCallback(new GarageMenuListener(app, this.getHeader()));

        registerView.setListener(createRegisterListener());

        // Every window callback below forwards dismiss and attach to ItemHandlersKt.onStop and
        // onResume, and on showing resets the header and turns on its own set of header panels.
        carSelectView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.TC_TOP_HELP);
                getHeader().showPanel(ButtonId.CURRENCY);
                getHeader().showPanel(ButtonId.BANK);
            }
        });

        chatView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.CAR_CLASS);
                getHeader().showPanel(ButtonId.HP);
                getHeader().showPanel(ButtonId.FUEL);
            }
        });

        helpView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
            }
        });

        topHelpView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
            }
        });
    }

    public final TeamCompetitionsScreen.TeamCompetitionsListener createRegisterListener() {
        TeamCompetitionsScreen.TeamCompetitionsListener listener = new TeamCompetitionsScreen.TeamCompetitionsListener() {
            @Override
            public void onBackPressed() {
                // Back from registration leaves to the garage load screen.
                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onReady() {
                TeamCarChooser.create(GameApp.getInstance().getActiveUser().getGarage(), car -> {
                    // The chooser's pick is ignored when the session is unavailable or the car is
                    // not eligible.
                    if (!sessionOf(TeamCompetitionStage.this).isAvailable() || !car.isEligible()) {
                        return;
                    }
                    // selectedTeam is set before createRegistration, which reads it as the
                    // registration car.
                    setSelectedTeam(car);
                    getHeader().setContractData(car);
                    onEnemySelected(createRegistration());
                }).onStageReady(TeamCompetitionStage.this);
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.CAR_CLASS);
                getHeader().showPanel(ButtonId.HP);
                getHeader().showPanel(ButtonId.FUEL);
                getHeader().showPanel(ButtonId.TC_HELP);
            }

            @Override
            public void onStart() {
                // Starting registration opens the car selection window.
                showWindow(carSelectOf(TeamCompetitionStage.this));
            }
        };
        return listener;
    }

    public Enemy createRegistration() {
        User user = GameApp.getInstance().getActiveUser();
        return new Enemy(user.getId(), user.getUserInfo(), selectedTeam, RaceType2.TEAM_COMPETITION_REGISTER);
    }

    public static void openRegisterPopup(BaseScreen2 request, UserCar userCar) {
        // A null car passes through and is handed to the race factory; only a non-null ineligible
        // car stops here.
        if (userCar != null && !userCar.isEligible())
            return;

        RaceScreenFactory callback = new RaceScreenFactory(request.getGame(), RaceType2.TEAM_COMPETITION_REGISTER, new GarageLoadScreen.ScreenLauncher(request.getGame()));
        callback.setRaceData(userCar);
        GameApp.getInstance().showScreen(callback);
    }

    public static void registerForBattle(BaseScreen2 request, UserCar userCar, long lobbyId) {
        Enemy enemy = newRegistration(userCar);
        RaceStartParams params = buildRegisterRequest(enemy, lobbyId);
        // Failures from starting the race are reported on the requesting screen, and failures
        // while reading the reply on the callback's owner.
        try {
            GameApp.getInstance().getGameSession().startRace(params, new RequestCallback(request) {
                @Override
                public void onResponse(Packet md) {
                    try {
                        SessionData result = GameApp.getInstance().getGameSession().readSessionData(params, md);
                        // The car is looked up by the session id from the reply.
                        UserCar userCar = GameApp.getInstance().getActiveUser().getGarage().getCar(result.getSession().getId());

                        // The load screen gets the reply's keys and a loader that returns through
                        // the garage launcher.
                        RaceLoadScreen screen = new RaceLoadScreen(owner.getGame(), params.getType(), result,
                            userCar, result.getSendKey(), result.getKeyPair(), result.getRecvKey(), new RaceScreenFactory.Loader(owner.getGame(), params.getType(), new GarageLoadScreen.ScreenLauncher(owner.getGame())));
                        screen.setReplay(result.isAuthorized());

                        GameApp.getInstance().showScreen(screen);
                    } catch (CarIdException ex) {
                        owner.showResult(ex);
                    }
                }
            });
        } catch (CarIdException ex) {
            request.showResult(ex);
        }
    }

    public static RaceStartParams buildRegisterRequest(Enemy enemy, long lobbyId) {
        RaceStartParams params = new RaceStartParams();
        params.setType(enemy.getType());
        params.setEnemyId(enemy.getId());
        params.setLobbyId(lobbyId);
        params.setCarId(enemy.getCar().getId());
        // The car's serialized bytes go along as the user signature, so enemy must carry a car.
        byte[] sig = enemy.getCar().toBytes();
        params.setUserSig(sig);
        return params;
    }

    public static Enemy newRegistration(UserCar car) {
        User user = GameApp.getInstance().getActiveUser();
        return new Enemy(user.getId(), user.getUserInfo(), car, RaceType2.TEAM_COMPETITION_REGISTER);
    }

    /**
     * Requests team info and applies it, then fetches user info for bank members not yet cached
     * and hands the bank to the overview in that callback.
     */
    public final void loadAndRun(final Task task) {

        GameApp.getInstance().getGameSession().requestTeamInfo(new RequestCallback(this) {

            @Override
            public void onResponse(Packet md) {
                GameApp.getInstance().getGameSession().applyTeamInfo(md);
                try {
                    UserInfoCache.fetchMissing(GameApp.getInstance().getActiveUser().getBank().getMemberIds(), collection -> {
                        // Nothing happens once the screen is disposed.
                        if (owner.isDisposed()) return;

                        try {
                            overviewOf(TeamCompetitionStage.this).setTeam(GameApp.getInstance().getActiveUser().getBank());
                        } catch (CarIdException e) {
                            TeamCompetitionStage.this.showResult(e);
                        }
                    });

                    // task runs once fetchMissing has returned, whether or not its callback has
                    // run yet, and is skipped when fetchMissing throws.
                    if (task != null) {
                        task.run();
                    }
                } catch (CarIdException e) {
                    TeamCompetitionStage.this.showResult(e);
                }
            }
        });
    }

    @Override
    public void updateViewport() {
        super.updateViewport();

        if (selectedTeam != null) {
            getHeader().setContractData(selectedTeam);
        }

        // Lobby changes from the connection start reaching onChanged from here; dispose removes
        // the listener.
        GameApp.getInstance().getConnectionManager().addChangeListener(this);

        if (sessionState.isAvailable()) {
            showLoading("");
            // The flag is raised before the fetch so lobby updates in the meantime only refresh
            // the result dialog; a summary then shows that dialog, and a null one clears the flag.
            pendingRefresh = true;
            sessionState.fetchSummary(r -> {
                if (isDisposed()) return;

                hideOverlay();
                if (r != null) {
                    resultView.applyTeams(r);
                    showWindow(resultView);
                } else pendingRefresh = false;
            });
        }
    }

    @Override
    public void dispose() {
        // The listener is removed first so no lobby change reaches windows being disposed; the
        // session service is released after the screen.
        GameApp.getInstance().getConnectionManager().removeListener(this);
        super.dispose();
        sessionState.dispose();
    }

    /**
     * Event bus handlers; each opens its window or panel or refreshes the overview.
     */
    @Handler
    public void onTCTopHelpEvent(EmptyMarker24 event) {
        showWindow(topHelpView);
    }

    @Handler
    public void onTCChatEvent(TCChatEvent event) {
        showWindow(chatView);
    }

    @Handler
    public void onShowTCHelpEvent(ShowTCHelpEvent event) {
        showWindow(helpView);
    }

    @Handler
    public void onShowLootboxInfoEvent(ValueHolder12 event) {
        // Lootbox panel built from the database entry for the event's value.
        this.showPanel(new LootboxDropPanel(LootboxDatabase.getLootbox(event.getValue())));
    }

    @Handler
    public void onUpdateFriendOnlineState(StampedValue event) {
        // Member status updates are applied against the current bank.
        overviewView.updateMember(GameApp.getInstance().getActiveUser().getBank(), event);
    }

    @Handler
    public void onFriendsUserInfoCacheUpdateEvent(UserInfoCacheUpdateEvent event) {
        overviewView.updateStatus(event.getUserInfo());
    }

    public TeamCompetitionStage setSelectedTeam(UserCar userCar) {
        this.selectedTeam = userCar;
        return this;
    }

    @Override
    public RaceLoadScreen createRaceResult(RaceStartParams params, SessionData result, Loadable loader) {
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCar(result.getSession().getId());
        // With no garage car for the session id, the error is shown and null is returned in place
        // of a screen.
        if (car == null) {
            showResult(new CarIdException("CAR_NOT_FOUND"));
            return null;
        }
        // Unlike registerForBattle, this loader gets the race car set and uses the passed loader.
        RaceScreenFactory.Loader
            factory = new RaceScreenFactory.Loader(getGame(), params.getType(), loader);
        factory.setRaceData(car);
        RaceLoadScreen screen = new RaceLoadScreen(getGame(), params.getType(),
            result, car, result.getSendKey(), result.getKeyPair(), result.getRecvKey(),
            factory);
        // The replay flag follows the reply's authorized flag.
        screen.setReplay(result.isAuthorized());
        return screen;
    }

    /**
     * The id of the team lobby the player is in (the connection's current lobby); -1, as
     * EnemyStage.getDefaultId, while none is loaded.
     */
    public long getLobbyId() {
        ItemResult lobby = GameApp.getInstance().getConnectionManager().getItems().get();
        return lobby != null ? lobby.getId() : -1L;
    }

    @Override
    public RaceStartParams buildRequest(Enemy enemy) {
        // Filled from the enemy and the current lobby; the enemy's id set goes in as the enemy
        // car.
        RaceStartParams params = new RaceStartParams();
        params.setType(enemy.getType());
        params.setEnemyId(enemy.getId());
        params.setLobbyId(getLobbyId());
        params.setEnemyCar(enemy.getIdSet());

        // Uses the car chosen for the competition and falls back to the garage's current car when
        // none is chosen; the signature below follows the same choice.
        params.setCarId(selectedTeam != null ?
            selectedTeam.getId() :
            GameApp.getInstance().getActiveUser().getGarage().getCurrentId());

        byte[] sig = selectedTeam != null ?
            selectedTeam.toBytes() :
            GameApp.getInstance().getActiveUser().getGarage().getActiveCar().toBytes();
        params.setUserSig(sig);

        return params;
    }
}
