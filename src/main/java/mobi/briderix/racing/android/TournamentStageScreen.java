/*
 * Tournament screen that registers six panels over a bracket overlay and switches between them on
 * player choices and server replies. setupListeners wires each panel's callbacks, which call the
 * game session and then push or set windows. The static getters let EnemyListener and the request
 * callbacks reach the panels. onShow picks the first window from viewMode and selectedId, which
 * the caller sets before showing. The constructor subscribes to the event bus and the network
 * pipe, and dispose undoes both.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import java.util.List;

import net.engio.mbassy.listener.Handler;

public class TournamentStageScreen extends BaseScreen2 implements TournamentListener {
    public final TournamentListScreen listPanel;
    public final TournamentRegisterView dismissPanel;
    public final TournamentView enemyPanel;
    public final TournamentInfoMenu infoPanel;

    public final TournamentPanel2 matchPanel;
    public final EnemyOverlay bracket;
    public final TournamentListView participantsPanel;
    /**
     * Tournament whose active entry onShow opens in ENEMY mode; -1 means none. It starts at 0, so
     * unless the caller sets -1, getActive(0) is queried.
     */
    public long selectedId;
    /**
     * LIST opens the tournament list; ENEMY reopens the entry chosen by selectedId. onShow pushes
     * nothing for any other mode.
     */
    public ListScreen.ListScreenLoader.ListMode viewMode = ListScreen.ListScreenLoader.ListMode.LIST;
    /**
     * Receives TimedEntry messages from the network pipe from construction until dispose.
     */
    public InviteScreenHandler busListener = new InviteScreenHandler(this);

    public TournamentStageScreen(final BaseScreen parent, final DayPeriod period) {
        super(parent, true);
        setTitle("TournamentStage");
        setLoaded(true);
        applyDayPeriod(period);
        final ToggleOptions options = new ToggleOptions();
        options.setCallback(RaceType2.TOURNAMENT);
        options.setTimeOfDay(period);
        (bracket = new EnemyOverlay(options, this.getEngine())).setFillParent(true);
        bracket.setVisible(false);
        addContent(bracket);
        listPanel = registerWindow(new TournamentListScreen(this));
        dismissPanel = registerWindow(new TournamentRegisterView(this));
        enemyPanel = registerWindow(new TournamentView(this));
        infoPanel = registerWindow(new TournamentInfoMenu(this));
        matchPanel = registerWindow(new TournamentPanel2(this));
        participantsPanel = registerWindow(new TournamentListView(this));
        // Must follow panel creation, since the listeners refer to the panel fields, such as the
        // list listener pushing the match panel.
        setupListeners();
        // Ten seconds after creation the screen stops rendering every frame, actions stop
        // requesting redraws, and the world volume is set to 20.
        this.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                Gdx.graphics.setContinuousRendering(false);
                TournamentStageScreen.this.setActionsRequestRendering(false);
                WorldManager.getInstance().setVolume(20.0f);
            }
        }, 10.0f);
        updateBottomBar();
        // Both subscriptions are matched by unsubscribe calls in dispose.
        GameApp.getInstance().getEventBus().subscribe(this);
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, busListener);
    }

    private void setupListeners() {
        bracket.setListener(new EnemyOverlay.EnemySelectionListener() {
            // Builds race parameters from the chosen enemy and the player's current car, asks the
            // server to start the race and, on reply, opens a RaceLoadScreen. Nothing happens for
            // a null enemy or when the match panel has no tournament.
            @Override
            public void onSelect(final Enemy enemy) {
                if (enemy != null) {
                    final UserTournament tournament = matchPanel.getTournament();
                    if (tournament != null) {
                        final RaceStartParams params = new RaceStartParams();
                        params.setEnemyId(enemy.getId());
                        params.setEnemySig(enemy.getCar().getSignature());
                        params.setTournamentId(tournament.getTournamentId());
                        params.setType(RaceType2.TOURNAMENT);
                        params.setCarId(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getId());
                        params.setUserSig(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getSignature());
                        try {
                            TournamentStageScreen.this.showLoading(null);
                            GameApp.getInstance().getGameSession().startTournamentRace(params, new RequestCallback(TournamentStageScreen.this) {
                                @Override
                                public void onSuccess(Packet packet) {
                                    owner.hideOverlay();
                                    try {
                                        final SessionData session = GameApp.getInstance().getGameSession().parseRaceStart(params, packet);
                                        // This loader, set to ENEMY mode with the tournament id as
                                        // target, is handed to the race screen.
                                        final ListScreen.ListScreenLoader listLoader = new ListScreen.ListScreenLoader(getGame());
                                        listLoader.setMode(ListScreen.ListScreenLoader.ListMode.ENEMY);
                                        listLoader.setTargetId(tournament.getTournamentId());
                                        final RaceLoadScreen raceScreen = new RaceLoadScreen(getGame(), RaceType2.TOURNAMENT, session
                                                , session.getSession(), session.getSendKey(), session.getKeyPair(), session.getRecvKey(), listLoader);
                                        raceScreen.setStartTime(tournament.getTournamentId());
                                        raceScreen.setReplay(session.isAuthorized());
                                        GameApp.getInstance().showScreen(raceScreen);
                                    } catch (CarIdException ex) {
                                        showResult(ex);
                                    }
                                }
                            });
                        } catch (CarIdException ex2) {
                            showResult(ex2);
                        }
                    }
                }
            }
        });
        enemyPanel.setListener(new TournamentView.Listener2() {
            @Override
            public void onBackPressed() {
                navigateBack();
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            // The tournament is marked active in the session before the match panel is shown; if
            // that call throws, the window does not change.
            @Override
            public void onBuyClicked(UserTournament tournament) {
                try {
                    GameApp.getInstance().getGameSession().setActiveTournament(tournament.getTournamentId());
                    matchPanel.setTournament(tournament);
                    setWindow(TournamentStageScreen.getMatchPanel(TournamentStageScreen.this));
                } catch (CarIdException ex) {
                    showResult(ex);
                }
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onShown(this);
            }

            @Override
            public void onShowing() {
                updateBottomBar();
            }
        });
        listPanel.setListener(new TournamentListScreen.Listener2() {
            @Override
            public void onBack() {
                pushWindow(TournamentStageScreen.getInfoPanel(TournamentStageScreen.this));
            }

            @Override
            public void onBackPressed() {
                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onShown(this);
            }

            // Routes a choice from the list. A finished tournament shows the participants ranking.
            // Otherwise, when tries remain or the entry has not failed, a startable entry goes to
            // the registration view if the car doesn't fit, to the enemy panel if failed, else to
            // the match panel, and a non-startable one goes to the registration view. A failed
            // entry with no tries left goes to the enemy panel. No config means nothing opens.
            @Override
            public void onItemSelected(TournamentData data, UserTournament tournament) {
                if (data == null || data.getStatus() != TournamentStatus.SCHEDULED) {
                    if (tournament == null || tournament.getStatus() == TournamentStatus.NONE) {}
                }
                final boolean isFinished = data != null && data.getStatus() == TournamentStatus.FINISHED;
                // Startable means in progress and registered.
                final boolean canStart = tournament != null && tournament.getStatus() == TournamentStatus.IN_PROGRESS && tournament.isRegistered();
                // Failed means in progress and lost; with tries left, such an entry still reaches
                // the canStart branch.
                final boolean isFailed = tournament != null && tournament.getStatus() == TournamentStatus.IN_PROGRESS && tournament.isLost();
                final TournamentConfig config = TournamentStageScreen.resolveGame(TournamentStageScreen.this, data, tournament);
                if (config != null) {
                    // True when the current car does not meet the config's race rule.
                    final boolean notPassed = !config.matchesRace(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar());
                    int triesLeft = 0;
                    if (tournament != null) {
                        triesLeft = tournament.getTryesLeft();
                    }
                    // The data's id is preferred over the entry's; the -1 default is never sent,
                    // because with both null the config is null and this block is skipped.
                    long tournamentId = -1L;
                    if (data != null) {
                        tournamentId = data.getId();
                    } else if (tournament != null) {
                        tournamentId = tournament.getTournamentId();
                    }
                    if (isFinished) {
                        TournamentStageScreen.this.showLoading(null);
                        try {
                            GameApp.getInstance().getGameSession().requestTournamentTop(tournamentId, new RequestCallback(TournamentStageScreen.this) {
                                @Override
                                public void onSuccess(Packet packet) throws CarIdException {
                                    TournamentStageScreen.this.hideOverlay();
                                    List<TournamentTopItem> list = GameApp.getInstance().getGameSession().parseTournamentTop(packet);
                                    TournamentStageScreen.getParticipantsPanel(TournamentStageScreen.this).setItems(list);
                                    TournamentStageScreen.this.pushWindow(TournamentStageScreen.getParticipantsPanel(TournamentStageScreen.this));
                                }
                            });
                        } catch (CarIdException ex) {
                            TournamentStageScreen.this.showResult(ex);
                            TournamentStageScreen.this.hideOverlay();
                        }
                    } else if (triesLeft > 0 || !isFailed) {
                        if (canStart) {
                            if (notPassed) {
                                TournamentStageScreen.getDismissPanel(TournamentStageScreen.this).withData(data, tournament);
                                TournamentStageScreen.getDismissPanel(TournamentStageScreen.this).update();
                                pushWindow(TournamentStageScreen.getDismissPanel(TournamentStageScreen.this));
                            } else if (isFailed) {
                                TournamentStageScreen.getEnemyPanel(TournamentStageScreen.this).setCurrentItem(tournament);
                                pushWindow(TournamentStageScreen.getEnemyPanel(TournamentStageScreen.this));
                            } else {
                                TournamentStageScreen.getMatchPanel(TournamentStageScreen.this).setTournament(tournament);
                                pushWindow(TournamentStageScreen.getMatchPanel(TournamentStageScreen.this));
                            }
                        } else {
                            TournamentStageScreen.getDismissPanel(TournamentStageScreen.this).withData(data, tournament);
                            TournamentStageScreen.getDismissPanel(TournamentStageScreen.this).update();
                            pushWindow(TournamentStageScreen.getDismissPanel(TournamentStageScreen.this));
                        }
                    } else {
                        TournamentStageScreen.getEnemyPanel(TournamentStageScreen.this).setCurrentItem(tournament);
                        pushWindow(TournamentStageScreen.getEnemyPanel(TournamentStageScreen.this));
                    }
                }
            }

            @Override
            public void onShowing() {
                updateBottomBar();
            }
        });
        dismissPanel.setListener(new TournamentRegisterView.RegisterListener() {
            // Registers, parses the reply and then switches to the match panel. The overlay is
            // hidden in finally whether parsing worked or not, and in the catch when the request
            // itself throws.
            @Override
            public void onRegister(final UserTournament tournament) {
                showLoading(null);
                try {
                    GameApp.getInstance().getGameSession().registerTournament(tournament.getTournamentId(), new RequestCallback(TournamentStageScreen.this) {
                        @Override
                        public void onSuccess(Packet packet) {
                            try {
                                GameApp.getInstance().getGameSession().parseRegistration(tournament.getTournamentId(), packet);
                                matchPanel.setTournament(tournament);
                                setWindow(TournamentStageScreen.getMatchPanel(TournamentStageScreen.this));
                            } catch (CarIdException ex) {
                                showResult(ex);
                            } finally {
                                hideOverlay();
                            }
                        }
                    });
                } catch (CarIdException ex) {
                    showResult(ex);
                    hideOverlay();
                }
            }

            @Override
            public void onBackPressed() {
                navigateBack();
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onShown(this);
            }

            @Override
            public void onShowing() {
                updateBottomBar();
            }
        });
        infoPanel.setListener(new TournamentInfoMenu.TournamentInfoMenuListener() {
            @Override
            public void onBackPressed() {
                navigateBack();
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onShown(this);
            }

            @Override
            public void onShowing() {
                updateBottomBar();
            }
        });
        matchPanel.setListener(new EnemyListener(this));
        participantsPanel.setListener(new TournamentListView.Listener2() {
            @Override
            public void onBackPressed() {
                navigateBack();
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHide(this);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onShown(this);
            }

            @Override
            public void onShowing() {
                updateBottomBar();
            }
        });
    }

    /**
     * These static accessors give EnemyListener and the request callbacks access to this screen's
     * panels.
     */
    public static TournamentPanel2 getMatchPanel(TournamentStageScreen screen) {
        return screen.matchPanel;
    }

    public static TournamentInfoMenu getInfoPanel(TournamentStageScreen screen) {
        return screen.infoPanel;
    }

    public static TournamentConfig resolveGame(TournamentStageScreen screen, TournamentData data, UserTournament tournament) {
        return screen.findGame(data, tournament);
    }

    public static TournamentListView getParticipantsPanel(TournamentStageScreen screen) {
        return screen.participantsPanel;
    }

    public static TournamentView getEnemyPanel(TournamentStageScreen screen) {
        return screen.enemyPanel;
    }

    public static TournamentRegisterView getDismissPanel(TournamentStageScreen screen) {
        return screen.dismissPanel;
    }

    public static EnemyOverlay getBracket(TournamentStageScreen screen) {
        return screen.bracket;
    }

    /**
     * Config from the tournament data wins over the entry's car class; null when both are null,
     * which makes onItemSelected open nothing.
     */
    private TournamentConfig findGame(final TournamentData data, final UserTournament tournament) {
        if (data != null) {
            return data.getBase();
        }
        if (tournament != null) {
            return tournament.getCarClass();
        }
        return null;
    }

    @Override
    public void onTournamentAdded(final TournamentData data) {
    }

    /**
     * In ENEMY mode, looks up the active entry for selectedId. If there is none, the list panel is
     * refilled from the manager and pushed; a lost entry opens the enemy panel; any other opens
     * the match panel. LIST mode pushes the list panel without refilling it.
     */
    @Override
    public void onShow() {
        super.onShow();
        final TournamentManager manager = GameApp.getInstance().getActiveUser().getTournamentsStore();
        if (viewMode == ListScreen.ListScreenLoader.ListMode.LIST) {
            pushWindow(listPanel);
        } else if (viewMode == ListScreen.ListScreenLoader.ListMode.ENEMY) {
            UserTournament active = null;
            if (selectedId != -1L) {
                active = manager.getActive(selectedId);
            }
            if (active == null) {
                listPanel.showTournaments(manager);
                pushWindow(listPanel);
            } else {
                if (active.isLost()) {
                    enemyPanel.setCurrentItem(active);
                    pushWindow(enemyPanel);
                } else {
                    matchPanel.setTournament(active);
                    pushWindow(matchPanel);
                }
            }
        }
    }

    /**
     * Also disposes the bracket overlay, which this screen created, and drops both subscriptions
     * made in the constructor.
     */
    @Override
    public void dispose() {
        super.dispose();
        bracket.dispose();
        GameApp.getInstance().getEventBus().unsubscribe(this);
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, busListener);
    }

    @Override
    public void onTournamentUpdated(final TournamentData data) {
    }

    /**
     * Clears the top bar, then shows BACK, HP, CAR_CLASS and FUEL; EnemyListener.onShowing repeats
     * this and adds BANK.
     */
    public void updateBottomBar() {
        this.getTopBar().resetAll();
        this.getTopBar().showPanel(ButtonId.BACK);
        this.getTopBar().showPanelAndUpdate(ButtonId.HP, true);
        this.getTopBar().showPanelAndUpdate(ButtonId.CAR_CLASS, true);
        this.getTopBar().showPanel(ButtonId.FUEL);
    }

    public void setBracketData(final Enemy enemy) {
        bracket.showEnemy(enemy);
    }

    public void resetBracket() {
        bracket.reset();
    }

    @Override
    public void onTournamentEnded(final TournamentData data) {
    }

    @Handler
    public void onTournamentStartEvent(final ValueHolder19.PrimaryHolder ev) {
    }

    @Handler
    public void onTournamentFinishEvent(final ValueHolder19.PrimaryHolder ev) {
    }

    @Handler
    public void onTournamentScheduleEvent(final ValueHolder19.PrimaryHolder ev) {
    }

    /**
     * A lone window is replaced by the list panel instead of being popped; with more than one, the
     * top window is popped.
     */
    public final void navigateBack() {
        if (getWindowCount() == 1) {
            setWindow(listPanel);
        } else {
            this.popWindow();
        }
    }

    /**
     * Together with setViewMode, this must be called before the screen shows for onShow to use the
     * value.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    public void setViewMode(ListScreen.ListScreenLoader.ListMode viewMode) {
        this.viewMode = viewMode;
    }
}
