/*
 * Clan region screen that owns a set of panels (region map, boss list and lobby, two damage
 * tables, tournament and rules pages, clan top and clan garage) and switches between them with
 * showWindow and pushWindow. Each panel's callback adjusts the top bar buttons and routes back
 * presses to goBack. Most @Handler methods show the loading overlay, send a game-session request
 * and let a RequestCallback fill a panel and hide the overlay. Through setPendingBoss or
 * setPendingTournament, a caller chooses which panel updateViewport opens; otherwise the region
 * map is shown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import net.engio.mbassy.listener.Handler;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.SelectRegionEvent;

public class RegionSelectScreen extends BaseScreen2 {
    public final RegionMapView regionPanel;
    public final ClanDamagePanel finalRegionList;
    public final BossesPanel mainMenuPanel;
    public final ClanDamagePanel currentRegionList;
    public final BossRaidPanel2 mapPanel;
    public final ClanTournamentScreen2 tournamentCreationPanel;
    public final SlidingPanelScreen topClansPanel;
    public final ItemListDialog2 clanGaragePanel;
    public final ClanTopRulesPage clanTopRulesPanel;
    public final DamageRulesPanel damageRulesPanel;
    public final ClanTourRulesScreen clanTourRulesPanel;
    public final TournamentLobby clanTournamentPanel;

    /**
     * Screen opened by the region map's back press. If setRegion was never called, it is created
     * on first use as a MapLoadingScreen.
     */
    public BaseScreen pendingRegion;
    /**
     * Compared by identity with the classes of clanTournamentPanel and mapPanel in updateViewport,
     * then cleared together with its data. Any other value just opens the region map.
     */
    public Class<? extends BaseDialog2> pendingScreenType = null;
    /**
     * Must be non-null whenever pendingScreenType is clanTournamentPanel's class, because
     * updateViewport reads its tournament directly.
     */
    public ClanUserTournament pendingEntry = null;
    /**
     * Must be non-null whenever pendingScreenType is mapPanel's class, because updateViewport
     * loads it into the lobby and both damage tables.
     */
    public ClanBossRaidInstance pendingBoss = null;

    /**
     * The same instance is subscribed to TimedEntry messages in the constructor and unsubscribed
     * in dispose, so it must not be replaced.
     */
    public InviteScreenHandler eventListener = new InviteScreenHandler(this);

    /**
     * Builds every panel, installs their callbacks, sets rendering and volume, shows the main top
     * bar and subscribes to the network pipe.
     */
    public RegionSelectScreen(BaseScreen parent) {
        super(parent, true);

        setTitle("RegionsStage");

        finalRegionList = addWindow(new ClanDamagePanel(this, ResultsTable.Period.FINAL));
        mapPanel = addWindow(new BossRaidPanel2(this));
        currentRegionList = addWindow(new ClanDamagePanel(this, ResultsTable.Period.CURRENT));
        damageRulesPanel = addWindow(new DamageRulesPanel(this));
        clanTourRulesPanel = addWindow(new ClanTourRulesScreen(this));
        clanTournamentPanel = addWindow(new TournamentLobby(this));
        regionPanel = addWindow(new RegionMapView(this));
        clanTopRulesPanel = addWindow(new ClanTopRulesPage(this));
        tournamentCreationPanel = addWindow(new ClanTournamentScreen2(this));
        topClansPanel = addWindow(new SlidingPanelScreen(this));
        clanGaragePanel = addWindow(new ItemListDialog2(this));
        mainMenuPanel = addWindow(new BossesPanel(this));

        // Every panel field must already be assigned here, since setupListeners installs a
        // callback on each of them.
        setupListeners();

        // With continuous rendering off, libGDX draws frames only when requested; WorldManager
        // volume is also muted.
        Gdx.graphics.setContinuousRendering(false);
        WorldManager.getInstance().setVolume(0.0f);
        showMainButtons();
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, eventListener);
    }

    /**
     * Installs one callback per panel. Most reset the top bar when shown, showing Back plus
     * panel-specific buttons (fuel, damage rules, top clans rules), and call resetTopBar when
     * dismissed. The region map differs: dismissing it restores showMainButtons, and its back
     * press leaves for pendingRegion instead of calling goBack.
     */
    private void setupListeners() {
        mainMenuPanel.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showDetails();
                getTopBar().showPanel(ButtonId.BACK);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onClosed(this);
            }

            @Override
            public void onDismissed() {
                resetTopBar();
            }
        });
        finalRegionList.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showDetails();
                getTopBar().showPanel(ButtonId.BACK);
            }

            @Override
            public void onAttached() {

            }

            @Override
            public void onDismissed() {
                resetTopBar();
            }
        });
        // The boss lobby uses a separate listener class, which also starts races and loads the
        // current damage list.
        mapPanel.setListener(new LobbyPanelListener(this));
        currentRegionList.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showDetails();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanel(ButtonId.DAMAGE_RULES_BUTTON);
            }

            @Override
            public void onAttached() {

            }

            @Override
            public void onDismissed() {
                resetTopBar();
            }

            @Override
            public void onBackPressed() {
                goBack();
            }
        });
        damageRulesPanel.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showDetails();
                getTopBar().showPanel(ButtonId.BACK);
            }

            @Override
            public void onAttached() {

            }

            @Override
            public void onDismissed() {
                resetTopBar();
            }

            @Override
            public void onBackPressed() {
                goBack();
            }
        });
        clanTourRulesPanel.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showDetails();
                getTopBar().showPanel(ButtonId.BACK);
            }

            @Override
            public void onAttached() {

            }

            @Override
            public void onDismissed() {
                resetTopBar();
            }

            @Override
            public void onBackPressed() {
                goBack();
            }
        });
        clanTournamentPanel.setCallback(new TournamentLobby.LobbyCallback() {

            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showDetails();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanel(ButtonId.FUEL);
            }

            @Override
            public void onAttached() {

            }

            @Override
            public void onDismissed() {
                resetTopBar();
            }

            @Override
            public void onBackPressed() {
                goBack();
            }
        });
        regionPanel.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onShowing() {
                // Without a current clan the highlight id is -1 and the map is cleared before it
                // reloads.
                int regionId = GameApp.getInstance().getCurrentTeam() == null ? -1 : GameApp.getInstance().getCurrentTeam().getRegionId();
                regionPanel.highlightRegion(regionId);
                if(GameApp.getInstance().getCurrentTeam() == null) {
                    regionPanel.clearMap();
                }
                regionPanel.reloadMap();
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onClosed(this);
            }

            @Override
            public void onDismissed() {
                showMainButtons();
            }

            @Override
            public void onBackPressed() {
                if (pendingRegion == null) {
                    pendingRegion = new MapLoadingScreen(GameApp.getInstance());
                }
                GameApp.getInstance().showScreen(pendingRegion);
            }
        });
        clanTopRulesPanel.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onShowing() {
                DialogCallbackDefaults.onShown(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onClosed(this);
            }

            @Override
            public void onDismissed() {

                // Dismissing the clan top rules page leaves a top bar with only Back.
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
            }

        });
        tournamentCreationPanel.setTournamentListener(new ClanTournamentScreen2.TournamentListener() {

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onClosed(this);
            }


            @Override
            public void onDismissed() {
                resetTopBar();
            }



            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onYes() {
                // The IntHolder3 carries the chosen tournament id, the event type
                // onCreateTournament takes. It is posted with now(), which dispatches
                // synchronously, so it is handled before goBack runs.
                GameApp.getInstance().getEventBus().post(new IntHolder3(tournamentCreationPanel.getTournamentId())).now();
                goBack();
            }

            @Override
            public void onShowing() {
                DialogCallbackDefaults.onShown(this);
            }
        });
        topClansPanel.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanel(ButtonId.TOP_CLANS_RULES);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onClosed(this);
            }

            // Dismissing the clan top leaves the top bar as the next window sets it.
            @Override
            public void onDismissed() {

            }

            @Override
            public void onBackPressed() {
                goBack();
            }
        });
        clanGaragePanel.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
            }

            @Override
            public void onAttached() {
                DialogCallbackDefaults.onClosed(this);
            }

            @Override
            public void onDismissed() {
                DialogCallbackDefaults.onHidden(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }
        });
    }

    /**
     * Opens the final damage table only when the list has items; an empty list changes nothing.
     */
    public final void showRegionEntries(DamagerInfoList dinfoList) {
        if (dinfoList.getItems().size() > 0) {
            finalRegionList.setItems(dinfoList.getItems());
            showWindow(finalRegionList);
        }
    }

    /**
     * Unsubscribes the listener registered in the constructor after the base dispose.
     */
    @Override
    public void dispose() {
        super.dispose();
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, eventListener);
    }

    /**
     * Opens the panel chosen by pendingScreenType. For a tournament, the region map is pushed
     * underneath and the lobby is shown. For a boss, the region map is pushed and the raid is
     * loaded into the lobby and both damage tables. If a damage list was waiting in
     * AttachmentReceiver, the lobby is pushed too and showRegionEntries opens the final table over
     * it. Example: mapPanel's class plus a list of three entries gives the stack region map, boss
     * lobby, final table.
     */
    @Override
    public void updateViewport() {
        super.updateViewport();
        DamagerInfoList dinfoList = AttachmentReceiver.getInstance().takeDinfoList();
        if (pendingScreenType == clanTournamentPanel.getClass()) {
            pushWindow(regionPanel);
            clanTournamentPanel.setData(pendingEntry.getClanTournament(), pendingEntry);
            showWindow(clanTournamentPanel);
            // Clearing both fields makes the next viewport update fall back to the region map.
            pendingEntry = null;
            pendingScreenType = null;
        } else if (pendingScreenType == mapPanel.getClass()) {
            pushWindow(regionPanel);
            mapPanel.setRaid(pendingBoss, false);
            currentRegionList.setDetails(pendingBoss);
            finalRegionList.setDetails(pendingBoss, true);
            if(dinfoList != null) {
                pushWindow(mapPanel);
                showRegionEntries(dinfoList);
            } else {
                showWindow(mapPanel);
            }
            pendingBoss = null;
            // Cleared here for the same reason as in the tournament branch.
            pendingScreenType = null;
        } else {
            showWindow(regionPanel);
        }
    }

    /**
     * Same raid setup as the boss branch of updateViewport, but nothing is pushed underneath and
     * no waiting damage list is used.
     */
    @Handler()
    public void onBossLobbyEvent(BossLobbyEvent event) {
        mapPanel.setRaid(event.getRaid(), false);
        currentRegionList.setDetails(event.getRaid());
        finalRegionList.setDetails(event.getRaid());
        showWindow(mapPanel);
    }


    /**
     * Switches the tournament panel to its join-boss-raid view for the event's value before
     * showing it.
     */
    @Handler()
    public void onBossTournamentIsForClanPlayersOnly(IntHolder2 event) {
        tournamentCreationPanel.showJoinBossRaid(event.getValue());
        showWindow(tournamentCreationPanel);
    }

    @Handler()
    public void onClanClicked(ClanClickedEvent event) {
        GameApp.getInstance().showScreen(new ClanSceneLoader(
                getGame(),
                new ClanTourRulesScreen2(
                        this.getGame(),
                        new GarageLoadScreen(this.getGame())
                    ))
        );
    }

    /**
     * Opens the clan top panel if it is hidden, then reloads it for the panel's current mode.
     * TOP_ALL requests all clans; any other mode requests the top of that mode's regionId. The
     * overlay is hidden only in the reply.
     */
    @Handler()
    public void onClanTopEvent(ClanTopEvent event) {
        if (!topClansPanel.isShown()) {
            showWindow(topClansPanel);
        }
        showLoading(null);
        RegionButton.RegionType regionType = topClansPanel.getCurrentMode();
        if (regionType == RegionButton.RegionType.TOP_ALL) {
            GameApp.getInstance().getGameSession().requestTopAllClans(new RequestCallback(this) {

                @Override
                public void onResponse(Packet packet) {
                    List<ClanRegionTop> topList = GameApp.getInstance().getGameSession().parseTopAllClans(packet);
                    topClansPanel.refreshItems(topList);
                    stage.hideOverlay();
                }
            });
        } else {
            GameApp.getInstance().getGameSession().requestRegionTop(regionType.regionId, new RequestCallback(this) {

                @Override
                public void onResponse(Packet packet) {
                    List<ClanRegionTop> topList = GameApp.getInstance().getGameSession().parseRegionTop(packet);
                    topClansPanel.refreshItems(topList);
                    stage.hideOverlay();
                }
            });
        }

    }

    @Handler()
    public void onClanTopRules(ClanTopRulesEvent event) {
        showWindow(clanTopRulesPanel);
    }

    @Handler()
    public void onClanTourRulesMenu(EmptyMarker17 event) {
        showWindow(clanTourRulesPanel);
    }

    /**
     * Switches the tournament panel to its start-tournament view for the event's value before
     * showing it.
     */
    @Handler()
    public void onClanTournamentCreationHelp(IntHolder4 event) {
        tournamentCreationPanel.showStartTournament(event.getValue());
        showWindow(tournamentCreationPanel);
    }

    /**
     * Sends the create request for the tournament id. On reply with no current clan, the clan
     * currency widget is reset. Otherwise a create-tournament command priced at
     * SlotConstants.moneyPrice is executed on the clan for the active user, and the widget shows
     * the clan's money and gold. findItem for CLAN_CURRENCY must return a BankHeaderWidget, or the
     * cast throws.
     */
    @Handler()
    public void onCreateTournament(IntHolder3 event) {
        try {
            GameApp.getInstance().getGameSession().createClanTournament(event.getValue(), new RequestCallback(this) {

                @Override
                public void onResponse(Packet packet) {
                    BankHeaderWidget teamCurrency = (BankHeaderWidget) getTopBar().findItem(ButtonId.CLAN_CURRENCY);
                    Clan team = GameApp.getInstance().getCurrentTeam();
                    if (team == null) {
                        teamCurrency.reset();
                    } else {
                        try {
                            TournamentRequest tr = TournamentRequest.createTournament(SlotConstants.moneyPrice, () -> {});
                            team.executeCommand(GameApp.getInstance().getActiveUser().getId(), tr);
                        } catch (CarIdException exc) {
                            showError(exc);
                        }
                        teamCurrency.setValues(team.getMoney().getMoney(), team.getMoney().getGold());
                    }
                }
            });
        } catch (CarIdException exc) {
            showError(exc);
        }
    }

    /**
     * Loads the top of the region id in the event and hands it to the map for that same region, so
     * a dialog from RegionSelectCallback ends here.
     */
    @Handler()
    public void onGetRegionTopEvent(IntHolder5 event) {
        showLoading(null);
        GameApp.getInstance().getGameSession().requestRegionTop(event.getValue(), new RequestCallback(this) {

            @Override
            public void onResponse(Packet packet) {
                List<ClanRegionTop> topList = GameApp.getInstance().getGameSession().parseRegionTop(packet);
                regionPanel.updateRegions(event.getValue(), topList);
                stage.hideOverlay();
            }
        });
    }

    /**
     * Same setData call as the tournament branch of updateViewport, with the pair's first and
     * second elements in those two places.
     */
    @Handler()
    public void onJoinClanUserTournamentEvent(Pair3 event) {
        clanTournamentPanel.setData(event.getFirst(), event.getSecond());
        showWindow(clanTournamentPanel);
    }

    /**
     * On reply, decodes the updated tournament and copies its attempt count to every clan
     * tournament in the user's list, not only the matching one. It then applies the wallet change
     * and passes the decoded tournament to the event's callback. A decode failure skips all of
     * this and shows an error.
     */
    @Handler()
    public void onPurchaseMoreAttempts(PurchaseAttemptsEvent event) {
        try {
            GameApp.getInstance().getGameSession().purchaseAttempts(event.getTournament(), new RequestCallback(this) {

                @Override
                public void onResponse(Packet packet) {
                    try {
                        ClanUserTournament tourInfo = ClanUserTournament.fromBytes(packet.readBytes());

                        for (ClanUserTournament tournament : GameApp.getInstance().getGameSession().getUser().getClanTournaments()) {
                            tournament.setCountAttempts(tourInfo.getCountAttempts());
                        }
                        GameApp.getInstance().getGameSession().getUser().applyWallet(SlotConstants.blueLabelFont);
                        event.getCallback().onResult(tourInfo);
                    } catch (CarIdException exc) {
                        showError(exc);
                    }
                }
            });
        } catch (CarIdException exc) {
            showError(exc);
        }
    }

    /**
     * Ignored when the player has no clan, without showing the overlay; otherwise
     * RegionSelectCallback handles the reply.
     */
    @Handler()
    public void onSelectRegionEvent(SelectRegionEvent event) {
        if(GameApp.getInstance().getCurrentTeam() != null) {
            showLoading(null);
            try {
                GameApp.getInstance().getGameSession().selectRegion(event.getRegionId(), new RegionSelectCallback(this, this, event));
            } catch (CarIdException exc) {
                showError(exc);
            }
        }
    }

    /**
     * Loads the damage list for the boss's clan and tournament id, then opens the final damage
     * table with that boss's details and entries.
     */
    @Handler()
    public void onShowBossInfo(ValueHolder11 event) {
        if(GameApp.getInstance().getCurrentTeam() != null) {
            showLoading(null);
            GameApp.getInstance().getGameSession().requestBossDamage(event.getInstance().getClanId(), event.getInstance().getBossInfo().getTid(), list -> {
                finalRegionList.setDetails(event.getInstance());
                finalRegionList.setItems(list);
                showWindow(finalRegionList);
                hideOverlay();
            });
        }
    }
    /**
     * Requests the current clan's bosses and shows them in the bosses list; without a clan nothing
     * happens.
     */
    @Handler()
    public void onShowBossStat(PlaceholderStub event) {
        if(GameApp.getInstance().getCurrentTeam() != null) {
            showLoading(null);
            GameApp.getInstance().getGameSession().requestClanBosses(false, GameApp.getInstance().getCurrentTeam().getId(), new RequestCallback(this) {
                @Override
                public void onResponse(Packet packet) {
                    Array<ClanBossRaidInstance> bossList = GameApp.getInstance().getGameSession().parseClanBosses(packet);

                    mainMenuPanel.updateList(bossList);
                    showWindow(mainMenuPanel);

                    stage.hideOverlay();
                }
            });
        }
    }

    /**
     * Requests the clan garage for the event's millis value. A null parsed clan leaves the current
     * window in place, but the overlay is still hidden.
     */
    @Handler()
    public void onShowClanGarageEvent(TimestampHolder event) {
        showLoading(null);
        GameApp.getInstance().getGameSession().requestClanGarage(event.getMillis(), new RequestCallback(this) {

            @Override
            public void onResponse(Packet packet) {
                Clan c = GameApp.getInstance().getGameSession().parseClan(packet);
                if (c != null) {
                    clanGaragePanel.updateData(c);
                    showWindow(clanGaragePanel);
                }
                stage.hideOverlay();
            }
        });
        System.out.println(event);
    }

    @Handler()
    public void onShowDamageRulesEvent(PlaceholderConfig event) {
        showWindow(damageRulesPanel);
    }

    /**
     * Starts the boss race chain. The event's timestamp is the car id, and the enemy car is
     * serialized once here. joinBossRaid's reply goes to BossRaceCallback, which starts the race
     * and hands off to BossRaceJoinCallback.
     */
    @Handler()
    public void onStartBossRace(TimedEntry6 event) {
        try {
            final ClanBossRaidInstance boss = event.getItem();
            final Enemy enemy = boss.getBossInfo().getEnemy();
            final byte[] enemySig = enemy.getCar().toBytes();

            final long carId = event.getTimestamp();
            showLoading(null);
            GameApp.getInstance().getGameSession().joinBossRaid(boss, carId, new BossRaceCallback(this, this, carId, boss, enemySig, enemy));
        } catch (CarIdException exc) {
            showError(exc);
        }
    }

    /**
     * Inline two-step start of a clan tournament race. It joins the tournament with the car id; on
     * that reply it starts a CLAN_TOURNAMENT race from the garage car. On the second reply it
     * parses the session and opens the tournament race screen.
     */
    @Handler()
    public void onStartUserTourEvent(IdAndValue event) {
        try {
            showLoading(null);
            final long id = event.getId();
            GameApp.getInstance().getGameSession().joinClanTournament(event.getValue(), id, new RequestCallback(this) {

                @Override
                public void onResponse(Packet packet) {
                    UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCar(id);

                    final RaceStartParams params = new RaceStartParams();
                    params.setCarId(id);
                    params.setTournamentId(event.getValue().getId());
                    params.setType(RaceType2.CLAN_TOURNAMENT);
                    params.setUserSig(car.toBytes());

                    try {
                        GameApp.getInstance().getGameSession().startRace(params, new RequestCallback(RegionSelectScreen.this) {

                            @Override
                            public void onResponse(Packet packet) {
                                stage.hideOverlay();
                                try {
                                    SessionData sessionData = GameApp.getInstance().getGameSession().parseRaceSession(params, packet);
                                    // Finds the user's entry by tournament id; if none matches,
                                    // null is passed on to the return data and the race screen.
                                    ClanUserTournament tournament = null;
                                    for (ClanUserTournament t : GameApp.getInstance().getActiveUser().getClanTournaments()) {
                                        if (t.getClanTournament().getId() == event.getValue().getId()) {
                                            tournament = t;
                                            break;
                                        }
                                    }
                                    final ClanUserTournament finalTournament = tournament;
                                    ClanTourRulesScreen2.TournamentRaceReturn auxData = new ClanTourRulesScreen2.TournamentRaceReturn(GameApp.getInstance(), finalTournament, regionPanel.getScrollPosition());
                                    RaceLoadScreen gr = new ClanTournamentScreen(getGame(), sessionData, auxData, finalTournament);
                                    gr.setReplay(false);
                                    GameApp.getInstance().showScreen(gr);
                                } catch (CarIdException exc) {
                                    showError(exc);
                                }
                            }
                        });
                    } catch (CarIdException exc) {
                        // When startRace throws, no second reply will hide the overlay, so it is
                        // hidden here.
                        stage.hideOverlay();
                        showError(exc);
                    }
                }
            });
        } catch (CarIdException exc) {
            // Hidden here because a failed join sends no reply to hide it.
            hideOverlay();
            showError(exc);
        }
    }

    /**
     * Region highlight updates are ignored while the player has no clan.
     */
    @Handler()
    public void onUpdateRegionEvent(IntValue3 event) {
        if (GameApp.getInstance().getCurrentTeam() == null) {
            return;
        }
        regionPanel.highlightRegion(event.getValue());
    }

    /**
     * With a clan, sets the map's pending scroll to the clan's region and loads that region's top.
     * Without one, it only sets the pending scroll to the region already selected on the map.
     */
    public void loadRegionTop() {
        if (GameApp.getInstance().getCurrentTeam() != null) {
            final int regionId = GameApp.getInstance().getCurrentTeam().getRegionId();
            regionPanel.setPendingScroll(regionId);
            GameApp.getInstance().getGameSession().requestRegionTop(regionId, new RequestCallback(this) {

                @Override
                public void onResponse(Packet packet) {
                    List<ClanRegionTop> topList = GameApp.getInstance().getGameSession().parseRegionTop(packet);
                    regionPanel.updateRegions(regionId, topList);
                    stage.hideOverlay();
                }

            });
        } else {
            regionPanel.setPendingScroll(regionPanel.getSelectedRegionId());
        }
    }

    public void setRegion(BaseScreen region) {
        this.pendingRegion = region;
    }

    /**
     * updateViewport opens the boss lobby only when screenType is mapPanel's class.
     */
    public void setPendingBoss(Class<? extends BaseDialog2> screenType, ClanBossRaidInstance boss) {
        this.pendingScreenType = screenType;
        this.pendingBoss = boss;
    }

    /**
     * updateViewport opens the tournament lobby only when screenType is clanTournamentPanel's
     * class.
     */
    public void setPendingTournament(Class<? extends BaseDialog2> screenType, ClanUserTournament entry) {
        this.pendingScreenType = screenType;
        this.pendingEntry = entry;
    }

    public void setPanelPosition(Vector2 scroll) {
        regionPanel.setScrollTarget(scroll);
    }

    /**
     * Top bar for the region map: Back, clan, garage and clan top, plus the clan bosses button
     * only while a current clan exists.
     */
    public void showMainButtons() {
        getTopBar().resetAll();
        getTopBar().showPanel(ButtonId.BACK);
        getTopBar().showPanel(ButtonId.CLAN_BUTTON);
        getTopBar().showPanel(ButtonId.GARAGE);
        getTopBar().showPanel(ButtonId.CLAN_TOP_MENU_BUTTON);
        if(GameApp.getInstance().hasCurrentTeam()) {
            getTopBar().showPanel(ButtonId.CLAN_BOSSES_BUTTON);
        }
    }
}
