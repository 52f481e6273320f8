/*
 * Hosts the clan windows on one screen and routes bus events to them. The constructor builds the
 * windows around one clan service that most of them share, wires each window's header setup in
 * setupListeners, and subscribes an invite handler to the network pipe. Handler methods react to
 * menu and header events by showing a window, opening a confirmation dialog, or sending a request
 * with the loading overlay up and lowering it in the reply. The current team is read from GameApp
 * in each handler. Clan updates push new data into the windows, and the menu and parking windows
 * defer it until they are next shown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;
import mobi.sr.game.logic.events.HeaderEvents.ClanMoneyEvent;
import mobi.sr.game.logic.events.HeaderEvents.ClanPenaltyEvent;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.DonateToClanEvent;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.LeaveClanEvent;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.SetupCarToGarageEvent;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.ShowAdminMenuEvent;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.ShowClanUpgradeEvent;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.ShowMechanicMenuEvent;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.ShowPaintMenuEvent;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent.ShowParkingMenuEvent;

public class ClanScreen2 extends BaseScreen2 implements ShopResultCallback {
    /**
     * Shared with most windows and with the confirm callbacks through getClanService; dispose
     * disconnects it before the base screen is disposed.
     */
    public final ClanApi clanService = new ClanRpcClient();
    /**
     * Alias for this screen; lambdas and the confirm callbacks lower the overlay through it.
     */
    public final BaseScreen2 screen;
    public final ClanFilterScreen clanListView;
    public final ClanInvitesPanel newClanRequestsView;
    public final ClanManageScreen clanRequestsView;
    public final ClanScreen clanInfoView;
    public final ClanNameEditor createClanView;
    public final ClanNameChangeDialog editClanView;
    public final ClanScreen3 clanMoneyView;
    public final ClanNoticeWidget clanMenuView;
    public final BattleScreen clanParkingView;
    public final ItemListDialog2 clanGarageView;
    /**
     * Not final and may stay null. It is built in the constructor only when a team already exists,
     * otherwise on the first clan update, so the handlers test it for null before use.
     */
    public ClanMembersWindow clanAdminView;
    public final FlagsPanel clanFlagsView;
    public final TerritoryPanel clanTerritoryView;
    public final ClanDamagePanel bossInfoView;
    public final BossesPanel clanUserRequestsView;
    public ProfileScreen2 clanComponentView;
    /**
     * Screen shown when Back is pressed on the clan menu; if it is still null at that point, a
     * MapLoadingScreen is created and kept here for later presses.
     */
    public BaseScreen clanData;
    public Class<? extends BaseDialog2> stageClass = null;

    /**
     * Window fields are assigned before setupListeners runs because the listener wiring
     * dereferences them. eventListener is a field initialiser, so it already exists when it is
     * subscribed at the end.
     */
    public ClanScreen2(final BaseScreen game, final DayPeriod dayPeriod) {
        super(game, true);
        setTitle("ClanStage");
        screen = this;
        // Both helpers are passed only to the profile window built below.
        final NullSentinel nullSentinel = new NullSentinel();
        final EmptyTransform emptyTransform = new EmptyTransform();

        // Each window is registered with addWindow and the returned instance is stored. Windows
        // given clanService share this screen's single instance.
        clanListView = addWindow(new ClanFilterScreen(this, clanService));
        newClanRequestsView = addWindow(new ClanInvitesPanel(this, clanService));
        clanRequestsView = addWindow(new ClanManageScreen(this, clanService));
        clanInfoView = addWindow(new ClanScreen(this, clanService));
        createClanView = addWindow(new ClanNameEditor(this, clanService));
        editClanView = addWindow(new ClanNameChangeDialog(this, clanService));
        clanMoneyView = addWindow(new ClanScreen3(this, clanService));
        clanMenuView = addWindow(new ClanNoticeWidget(this, dayPeriod));
        clanParkingView = addWindow(new BattleScreen(this));
        clanGarageView = addWindow(new ItemListDialog2(this));
        // Without a known team the admin window is skipped here; onClanUpdateEvent creates it
        // later.
        if (GameApp.getInstance().hasCurrentTeam())
            clanAdminView = addWindow(new ClanMembersWindow(this, clanService));
        clanFlagsView = addWindow(new FlagsPanel(this, clanService));
        clanTerritoryView = addWindow(new TerritoryPanel(this, clanService));
        // The boss damage panel is built for the FINAL results period.
        bossInfoView = addWindow(new ClanDamagePanel(this, ResultsTable.Period.FINAL));
        clanUserRequestsView = addWindow(new BossesPanel(this));

        // The flag comes from whether the active user holds the CLAN_TRANSACTIONS admin
        // permission.
        clanMoneyView.setOwnProfileOnly(GameApp.getInstance().getActiveUser().getUserInfo().getPermissions().has(AdminPermission.CLAN_TRANSACTIONS));

        clanComponentView = addWindow(new ProfileScreen2(this, nullSentinel, emptyTransform, GameApp.getInstance().getNetworkPipe()));

        // Must follow all addWindow calls, since the callbacks it installs reference the window
        // fields.
        setupListeners();

        // Paired with the unsubscribe in dispose, which removes the same listener instance for the
        // same TimedEntry type.
        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, eventListener);

    }

    /**
     * Replaces the screen that Back on the clan menu leads to; see clanData.
     */
    public void setClanData(BaseScreen game) {
        this.clanData = game;
    }

    public void setStageClass(Class<? extends BaseDialog2> cls) {
        this.stageClass = cls;
    }


    /**
     * Does nothing when there is no team or the team has no penalty. Unless force is true, it also
     * waits for the CLAN_PENALTY cooldown to expire. It restarts that cooldown before building the
     * dialog, so non-forced calls from onShow are throttled while the header's forced call is not.
     */
    public final void showPenaltyDialog(boolean force) {
        final Clan clan = GameApp.getInstance().getCurrentTeam();
        if (clan == null || !clan.hasPenalty())
            return;
        if (!force && !BonusFormatter.isExpired(CooldownType.CLAN_PENALTY))
            return;

        BonusFormatter.touch(CooldownType.CLAN_PENALTY);

        // Collects penalised members, then checks the leader separately. For example, members A
        // and C penalised with a clean leader gives a count of 2 and the two names joined by the
        // separator into the message.
        List<String> penaltyItems = new ArrayList<>();
        for (ClanMember clanMember : clan.getMembers()) {
            if (clanMember.hasPenalty())
                penaltyItems.add(clanMember.getInfo().getName());
        }

        if (clan.getLeader().hasPenalty())
            penaltyItems.add(clan.getLeader().getInfo().getName());

        String list = StringUtils.joinCollection(", ", penaltyItems);
        final ClanPenaltyDialog dialog = ClanPenaltyDialog.createPenaltyInfo(GameApp.getInstance().formatString("L_CLAN_PENALTY_INFO_MESSAGE", penaltyItems.size(), list));
        dialog.updatePayButton();

        // Confirm pays the penalty on the server. The reply lowers the overlay, shows the
        // payment-done message and removes the header's penalty button.
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();

                showLoading(null);
                GameApp.getInstance().getGameSession().payClanPenalty(new RequestCallback(ClanScreen2.this) {
                    @Override
                    public void onResponse(Packet packet) {
                        hideOverlay();
                        showMessage("L_CLAN_PENALTY_PAYMENT_DONE");
                        getHeader().removeButton(ButtonId.CLAN_PENALTY_BUTTON);
                    }
                });
            }

            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });


        dialog.onStageReady(this);
    }

    /**
     * Only events with priority 5 open the profile dialog, after their bundle is tagged with
     * component_id 1; an event with priority 3, for example, is ignored entirely.
     */
    @Override
    public void onSelected(final ParamsBuilder event) {
        if (event.getPriority() != 5)
            return;
        event.put("component_id", 1);
        openDialog(ProfileScreen2.class, event.getBundle());
    }


    /**
     * Disconnects the clan service before the base dispose, then unsubscribes the invite handler
     * that the constructor subscribed.
     */
    @Override
    public void dispose() {
        clanService.disconnect();
        super.dispose();
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, eventListener);
    }

    // Проверяем на удаленность игрока из клана
    @Handler
    public void handleDeleteFromClanEvent(TimeInterval event) {
        // The overlay stays up under the dialog. Both closing and accepting hide the dialog, lower
        // the overlay and move to the garage loading screen, so either choice leaves the clan
        // screen.
        showLoading(null);
        final InfoDialog2 dialog = InfoDialog2.createWithBody("L_KIKED_FROM_CLAN_TITLE", "L_KIKED_FROM_CLAN_MESSAGE", true);
        dialog.setAcceptListener(new BaseDialog3.AcceptListener() {
            @Override
            public void onClose() {
                dialog.hide();
                hideOverlay();
                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            }

            @Override
            public void onAccept() {
                dialog.hide();
                hideOverlay();
                GameApp.getInstance().showScreen(new GarageLoadScreen(getGame()));
            }
        });

        dialog.onStageReady(this);
    }

    /**
     * Runs the clan status check first, then keeps the create or admin window if one of them is
     * already open. Otherwise it shows the clan menu; when there is a team, the admin window is
     * refreshed from it and the penalty dialog is offered.
     */
    @Override
    public void onShow() {
        super.onShow();

        new ClanStatusChecker(GameApp.getInstance().getGamePreferences(), GameApp.getInstance()).check(GameApp.getInstance().getCurrentTeam(), true, this);
        if (createClanView.isShown() || (clanAdminView != null && clanAdminView.isShown()))
            return;

        if (GameApp.getInstance().getCurrentTeam() == null) {
            showWindow(clanMenuView);
        } else if (GameApp.getInstance().getCurrentTeam() != null) {
            if (clanAdminView != null)
                clanAdminView.setData(GameApp.getInstance().getCurrentTeam());

            showWindow(clanMenuView);
            // Non-forced, so the dialog only appears once the CLAN_PENALTY cooldown has run out.
            showPenaltyDialog(false);
        } else {
            showLoading(null);
            final ClanScreen2 clans = this;
            GameApp.getInstance().getGameSession().requestUserClan(GameApp.getInstance().getActiveUser().getUserInfo().getClanId(), new RequestCallback(clans) {
                @Override
                public void onResponse(Packet packet) {
                    hideOverlay();
                    if (GameApp.getInstance().getGameSession().parseUserClan(packet) == null) {
                        showWindow(createClanView);
                    } else {
                        showWindow(clanMenuView);
                        runPenaltyCheck(clans, false);
                    }

                }
            });

        }


    }

    /**
     * Asks for confirmation of an upgrade purchase. The MAX_MEMBERS flag gets the new-member title
     * and message, and any other flag gets the generic upgrade texts. ClanBuyUpgradeConfirm then
     * submits the event data.
     */
    @Handler
    public void onBuyClanUpgradeEvent(final ConfigHolder2 event) {
        if (GameApp.getInstance().getCurrentTeam() == null)
            return;

        String title = event.getData() == FlagType.MAX_MEMBERS ? "L_BUY_NEW_MEMBER_TITLE" : "L_BUY_CLAN_UPGRADE_TITLE";
        String message = event.getData() == FlagType.MAX_MEMBERS ? "L_BUY_NEW_MEMBER_MESSAGE" : "L_BUY_CLAN_UPGRADE_MESSAGE";
        final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(title).setMessageKey(message);
        dialog.bindListeners(new ClanBuyUpgradeConfirm(this, dialog, event));
        dialog.onStageReady(this);
    }

    /**
     * The flags window opens only when a team exists.
     */
    @Handler
    public void onClanFlagsHeaderEvent(ClanFlagsHeaderEvent event) {
        if (GameApp.getInstance().hasCurrentTeam())
            showWindow(clanFlagsView);
    }

    /**
     * Loads the clan with the event's id. A null result shows nothing, but the overlay is lowered
     * in both cases because hideOverlay sits outside the null check.
     */
    @Handler
    public void onClanInfoEvent(final TrackLink event) {
        showLoading("");
        clanService.fetchPlayerClan(event.getId(), clan -> {
            if (clan != null) {
                clanInfoView.setData(clan);
                clanInfoView.setProgress(event.getTrack());
                // The boss info panel receives the clan's description as its message text.
                bossInfoView.setMessage(clan.getInfo().getDescription());
                showWindow(clanInfoView);
            }
            hideOverlay();
        });
    }

    /**
     * Needs both a team and an admin window, and the window may not have been created yet.
     */
    @Handler
    public void onClanManageMenuEvent(ClanManageMenuEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null || clanAdminView == null)
            return;

        showWindow(clanAdminView);
    }


    /**
     * Ignored without a team, while the money window is already open, or when the active user has
     * no member entry in the team. Otherwise the window is filled from the current team and shown.
     */
    @Handler
    public void onClanMoneyEvent(ClanMoneyEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null || clanMoneyView.isShown() || GameApp.getInstance().getCurrentTeam().getMember(GameApp.getInstance().getActiveUser().getId()) == null)
            return;

        clanMoneyView.setData(GameApp.getInstance().getCurrentTeam());
        showWindow(clanMoneyView);
    }

    /**
     * Uses the same guards as onClanMoneyEvent, then forces the penalty dialog so the cooldown is
     * bypassed.
     */
    @Handler
    public void onClanPenaltyEvent(ClanPenaltyEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null || clanMoneyView.isShown() || GameApp.getInstance().getCurrentTeam().getMember(GameApp.getInstance().getActiveUser().getId()) == null)
            return;

        showPenaltyDialog(true);
    }

    /**
     * The requests window opens only when a team exists.
     */
    @Handler
    public void onClanRequests(ClanRequestsEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null)
            return;

        showWindow(clanRequestsView);
    }

    /**
     * The territory window is filled from the current team before it is shown.
     */
    @Handler
    public void onClanTerritoryInfo(ClanTerritoryEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null)
            return;
        clanTerritoryView.setData(GameApp.getInstance().getCurrentTeam());
        showWindow(clanTerritoryView);
    }

    /**
     * Pushes a clan update into every window that holds clan data; the flags window reloads only
     * if it has already loaded once.
     */
    @Handler
    public void onClanUpdateEvent(HandleHolder event) {

        clanFlagsView.refreshIfLoaded();

        // Creates the admin window the first time a clan arrives if the constructor had no team,
        // and wires its callback before feeding it data.
        if (clanAdminView != null)
            clanAdminView.updateData(event.getHandle());
        else {
            clanAdminView = addWindow(new ClanMembersWindow(this, clanService));
            setupAdminListener();
            clanAdminView.updateData(event.getHandle());

        }

        // The edit, money and territory windows are updated even when they are hidden.
        editClanView.updateData(event.getHandle());
        clanMoneyView.updateData(event.getHandle());
        clanTerritoryView.updateData(event.getHandle());

        // A hidden menu is only marked loaded; its onShowing then applies the current team, so the
        // update takes effect when the menu is next shown.
        if (clanMenuView.isShown())
            clanMenuView.setClan(event.getHandle());
        else
            clanMenuView.setLoaded(true);

        // The parking window works the same way: it loads now if shown, or is flagged pending so
        // its onShowing calls showBattle.
        if (clanParkingView.isShown())
            clanParkingView.showBattle(event.getHandle());
        else
            clanParkingView.setPendingLoad(true);

        // After each update, the header penalty button follows the current team's penalty state.
        if (GameApp.getInstance().getCurrentTeam() != null && GameApp.getInstance().getCurrentTeam().hasPenalty())
            getHeader().showPanel(ButtonId.CLAN_PENALTY_BUTTON);
        else
            getHeader().removeButton(ButtonId.CLAN_PENALTY_BUTTON);

        // The manage button's label tracks the clan name only when that item is a text widget.
        AttentionHeaderRow w = getHeader().findItem(ButtonId.CLAN_MANAGE);
        if (w instanceof TextLabelWidget && GameApp.getInstance().getCurrentTeam() != null)
            ((TextLabelWidget) w).setText(GameApp.getInstance().getCurrentTeam().getInfo().getClanName());

    }

    /**
     * Opens the flags window unless there is no team or the window is already showing.
     */
    @Handler
    public void onClanUpgradeEvent(ShowClanUpgradeEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null || clanFlagsView.isShown())
            return;

        showWindow(clanFlagsView);
    }

    @Handler
    public void onCreateClan(CreateClanEvent event) {
        showWindow(createClanView);
    }

    /**
     * With more than one member, an info dialog tells the user to remove members first. A single
     * member gets a yes/no warning whose confirm sends deleteClan with the event's millis value;
     * the game moves to the map loading screen only when parseDeleteClan reports success.
     */
    @Handler
    public void onDeleteClanEvent(final Millis event) {

        if (GameApp.getInstance().getCurrentTeam().getMemberCount() > 1) {
            final InfoDialog2 infoDialog = InfoDialog2.createWithBody("L_CLAN_DELETE_WINDOW_TITLE", "L_CLAN_DELETE_MEMBERS_FIRST", false);
            infoDialog.setAcceptListener(new BaseDialog3.AcceptListener() {
                @Override
                public void onClose() {
                    InputEvents.onEvent(this);
                }

                @Override
                public void onAccept() {
                    infoDialog.hide();
                }
            });
            infoDialog.onStageReady(this);

        } else {
            final MessageDialog dialog = new MessageDialog("L_CLAN_DELETE_WINDOW_TITLE", "L_CLAN_DELETE_WINDOW_WARN_TITLE", GameApp.getInstance().getString("L_CLAN_DELETE_WINDOW_WARN_MESSAGE"), FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey());
            dialog.onStageReady(this);
            dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    dialog.hide();

                    showLoading(null);
                    GameApp.getInstance().getGameSession().deleteClan(event.getMillis(), new RequestCallback(ClanScreen2.this) {
                        @Override
                        public void onResponse(Packet packet) {
                            hideOverlay();
                            if (GameApp.getInstance().getGameSession().parseDeleteClan(packet)) {
                                GameApp.getInstance().showScreen(new MapLoadingScreen(getGame()));
                            }

                        }
                    });
                }

                @Override
                public void onClose() {
                    InputEvents.onEvent(this);
                }

                @Override
                public void onCancel() {
                    dialog.hide();
                }
            });

        }

    }

    /**
     * Confirmation before removing a member; ClanKickConfirm performs the removal with this dialog
     * and event.
     */
    @Handler
    public void onDeleteClanMemberEvent(final KeyedItem2 event) {

        final MessageDialog dialog = new MessageDialog("L_CONFIRM_KIK_MEMBER_TITLE", "L_CLAN_DELETE_WINDOW_WARN_TITLE", GameApp.getInstance().getString("L_CONFIRM_KIK_MEMBER_MESSAGE"), FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey());
        dialog.bindListeners(new ClanKickConfirm(this, dialog, event));
        dialog.onStageReady(this);
    }

    /**
     * Skipped without a team or when neither amount is positive. Money 0 with gold 5 still asks
     * for confirmation, while 0 and 0 return at once. The reply goes to parseDonate after the
     * overlay is lowered.
     */
    @Handler
    public void onDonateToClanEvent(final DonateToClanEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null || (event.getMoney() <= 0 && event.getGold() <= 0))
            return;
        final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_CONFIRM_DONATE_TO_CLAN_TITLE").setMessageKey("L_CONFIRM_DONATE_TO_CLAN_MESSAGE");
        dialog.onStageReady(this);
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();

                showLoading(null);
                GameApp.getInstance().getGameSession().donateToClan(event.getMoney(), event.getGold(), new RequestCallback(ClanScreen2.this) {
                    @Override
                    public void onResponse(Packet packet) {
                        hideOverlay();
                        GameApp.getInstance().getGameSession().parseDonate(packet);
                    }
                });
            }

            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
    }

    /**
     * Clears the attention marker that the clan menu sets on the edit button before opening the
     * editor.
     */
    @Handler
    public void onEditClan(EditClanEvent event) {
        getHeader().findItem(ButtonId.CLAN_EDIT).setAttentionVisible(false);
        showWindow(editClanView);
    }

    /**
     * Shows the clan list without any team check.
     */
    @Handler
    public void onGetClansList(GetClansListEvent event) {
        showWindow(clanListView);
    }

    /**
     * Static shortcuts to GameApp's active user and current team.
     */
    public static User getLocalPlayer() {
        return GameApp.getInstance().getActiveUser();
    }

    public static Clan getCurrentClan() {
        return GameApp.getInstance().getCurrentTeam();
    }

    /**
     * A member whose entry is locked sees only an info dialog and cannot leave from here. Anyone
     * else gets a yes/no warning, and ClanLeaveConfirm performs the leave.
     */
    @Handler
    public void onLeaveClanEvent(LeaveClanEvent event) {
        // An active user with no member entry falls through to the leave warning.
        if (GameApp.getInstance().hasCurrentTeam() && GameApp.getInstance().getCurrentTeam().getMember(GameApp.getInstance().getActiveUser().getId()) != null && GameApp.getInstance().getCurrentTeam().getMember(GameApp.getInstance().getActiveUser().getId()).isLocked()) {
            final InfoDialog2 infoDialog = InfoDialog2.createWithBody("L_CONFIRM_LEAVE_CLAN_TITLE", "L_CONFIRM_LEAVE_CLAN_NOVICE", false);
            infoDialog.setAcceptListener(new BaseDialog3.AcceptListener() {
                @Override
                public void onClose() {
                    InputEvents.onEvent(this);
                }

                @Override
                public void onAccept() {
                    infoDialog.hide();
                }
            });
            infoDialog.onStageReady(this);
        } else {
            // eight days
            final GameUtils.TimeParts timeParts = GameUtils.toTimeParts(691200000L);
            // The 691200000 ms span is 8 × 24 × 3600 × 1000; its days and hours parts fill the
            // message's two placeholders.
            final MessageDialog dialog = new MessageDialog("L_CONFIRM_LEAVE_CLAN_TITLE", "L_CLAN_DELETE_WINDOW_WARN_TITLE", GameApp.getInstance().formatString("L_CONFIRM_LEAVE_CLAN_MESSAGE", timeParts.days, timeParts.hours), FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey());
            dialog.onStageReady(this);
            dialog.bindListeners(new ClanLeaveConfirm(this, dialog));
        }

    }

    /**
     * Sends the garage setup request with the overlay up; the reply only lowers the overlay.
     */
    @Handler
    public void onSetupCarToGarageEvent(SetupCarToGarageEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null) {
            return;
        }
        showLoading(null);
        GameApp.getInstance().getGameSession().setupCarToGarage(new RequestCallback(this) {
            @Override
            public void onResponse(Packet packet) {
                hideOverlay();
            }
        });

    }


    /**
     * Shows the admin window only when both a team and the window exist.
     */
    @Handler
    public void onShowAdminMenuEvent(ShowAdminMenuEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null)
            return;

        if (clanAdminView != null)
            showWindow(clanAdminView);
    }

    /**
     * Loads per-player damage for the instance's clan id and boss id. The callback fills the boss
     * panel with the instance details and the players, shows it, and only then lowers the overlay.
     */
    @Handler
    public void onShowBossInfo(final ValueHolder11 event) {
        this.showLoading(null);
        final long teamId = event.getInstance().getClanId();
        final long bossId = event.getInstance().getBossInfo().getId();
        GameApp.getInstance()
                .getGameSession()
                .loadBossDamage(teamId, bossId, players -> {
                    bossInfoView.setDetails(event.getInstance());
                    bossInfoView.setItems(players);
                    showWindow(bossInfoView);
                    screen.hideOverlay();
                });
    }

    /**
     * Loads the clan garage for the event's millis value. A null parse result leaves the current
     * window in place but still lowers the overlay.
     */
    @Handler
    public void onShowClanGarageEvent(TimestampHolder event) {

        showLoading(null);
        GameApp.getInstance().getGameSession().loadClanGarage(event.getMillis(), new RequestCallback(this) {
            @Override
            public void onResponse(Packet packet) {
                final Clan items = GameApp.getInstance().getGameSession().parseClanGarage(packet);
                if (items != null) {
                    clanGarageView.updateData(items);
                    showWindow(clanGarageView);
                }
                hideOverlay();
            }
        });

    }

    @Handler
    public void onShowMechanicMenuEvent(ShowMechanicMenuEvent event) {
        GameApp.getInstance().getCurrentTeam();
    }

    @Handler
    public void onShowPaintMenuEvent(ShowPaintMenuEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null)
            return;

    }

    /**
     * The parking window needs a team.
     */
    @Handler
    public void onShowParkingMenuEvent(ShowParkingMenuEvent event) {
        if (GameApp.getInstance().getCurrentTeam() == null)
            return;
        showWindow(clanParkingView);
    }

    /**
     * Returns without a team or when GameConfig.isTrialAllowed() is true. A successful status
     * offers a test drive; any other status shows a not-allowed notice that HideActionListener
     * closes.
     */
    @Handler
    public void onTestDriveEvent(final StatusResult3 event) {
        if (GameApp.getInstance().getCurrentTeam() == null || GameConfig.isTrialAllowed())
            return;

        if (event.isSuccess()) {
            final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("L_TEST_DRIVE_TITLE").setMessageKey("L_TEST_DRIVE_MESSAGE");

            dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {

                @Override
                public void onConfirm() {
                    dialog.hide();


                    showLoading(null);
                    // Race parameters: the clan test-drive type, the active user's current car,
                    // and the event's value as the enemy id.
                    final RaceStartParams params = new RaceStartParams();
                    params.setType(RaceType2.CLAN_TESTDRIVE);
                    params.setCarId(GameApp.getInstance().getActiveUser().getGarage().getCurrentCar().getId());
                    params.setEnemyId(event.getValue());
                    // A GameException thrown by startRace itself is caught by the outer catch,
                    // which shows the error and lowers the overlay. An error while parsing the
                    // reply is caught inside the callback and is only shown.
                    try {

                        GameApp.getInstance().getGameSession().startRace(params, new RequestCallback(ClanScreen2.this) {
                            @Override
                            public void onResponse(Packet packet) {
                                try {
                                    final SessionData race = GameApp.getInstance()
                                            .getGameSession()
                                            .parseRaceStart(params, packet);

                                    // The load screen receives the parsed race, its session and
                                    // send key, no replay, and a clan scene loader task built from
                                    // this screen's game.
                                    RaceLoadScreen rls = new RaceLoadScreen(ClanScreen2.this.getGame(), RaceType2.CLAN_TESTDRIVE, race, race.getSession(), race.getSendKey(), null, null, new ClanSceneLoader.ClanSceneLoaderTask(ClanScreen2.this.getGame()));
                                    rls.setReplay(false);
                                    GameApp.getInstance().showScreen(rls);
                                } catch (GameException e) {
                                    ClanScreen2.this.showError(e);
                                }

                            }
                        });
                    } catch (GameException e) {
                        showError(e);
                        hideOverlay();
                    }
                }

                @Override
                public void onClose() {
                    InputEvents.onEvent(this);
                }

                @Override
                public void onCancel() {
                    dialog.hide();
                }
            });
            dialog.onStageReady(this);

        } else {
            final InfoDialog2 dialog = InfoDialog2.createWithBody("L_TEST_DRIVE_TITLE", "L_TEST_DRIVE_NOT_ALLOWED_MESSAGE", true);
            dialog.setAcceptListener(new HideActionListener(dialog));
            dialog.onStageReady(this);
        }

    }

    @Handler
    public void onUpdateClanInfoEvent(ItemBinding event) {
    }

    /**
     * A null value lowers the overlay at once and sends nothing. Otherwise sendInvite receives the
     * id and value and lowers the overlay when it completes.
     */
    @Handler
    public void onUpdateClanMemberType(final IdValuePair event) {
        showLoading(null);
        if (event.getValue() == null) {
            hideOverlay();
            return;
        }

        clanService.sendInvite(event.getId(), event.getValue(), () -> screen.hideOverlay());
    }


    /**
     * Installs each window's callback. Most forward attach and dismiss to ItemHandlersKt onResume
     * and onStop, route Back to goBack, and rebuild the header in onShowing from resetAll plus the
     * buttons that window needs.
     */
    private void setupListeners() {

        clanInfoView.setListener(new ClanScreen.ClanListener() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            // Opening a clan from the info window reuses the money window to display it.
            @Override
            public void onOpenClan(Clan clan) {
                clanMoneyView.setData(clan);
                showWindow(clanMoneyView);
            }

            // Selecting a boss loads its raid instances for that id and lists them in
            // clanUserRequestsView before showing it.
            @Override
            public void onBossSelected(long id) {
                showLoading(null);

                GameApp.getInstance()
                        .getGameSession()
                        .loadBossRaids(
                                true,
                                id,
                                new RequestCallback(ClanScreen2.this) {
                                    @Override
                                    public void onResponse(Packet packet) {
                                        Array<ClanBossRaidInstance> items =
                                                GameApp.getInstance().getGameSession().parseBossRaids(packet);
                                        clanUserRequestsView.updateList(items);
                                        showWindow(clanUserRequestsView);

                                        hideOverlay();
                                    }
                                });
            }

            @Override
            public void onShowing() {

                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.USER_REQUESTS);
            }
        });

        clanGarageView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            // Back from the garage also calls refresh after goBack.
            @Override
            public void onBackPressed() {
                goBack();
                refresh();
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
            }
        });

        clanListView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            // Back from the clan list goes to the clan menu instead of the previous window.
            @Override
            public void onBackPressed() {
                showWindow(clanMenuView);
            }

            @Override
            public void onShowing() {

                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.GARAGE);
                getHeader().showPanel(ButtonId.HP);
                getHeader().showPanel(ButtonId.USER_REQUESTS);

            }
        });

        newClanRequestsView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {

                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.GARAGE);

            }
        });

        clanRequestsView.setClanManageCallback(new ClanManageScreen.ClanManageCallback() {

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.GARAGE);
            }

            // When requests are cleared, the admin window's badge is hidden only if that window
            // exists.
            @Override
            public void onRequestsCleared() {
                if (clanAdminView != null)
                    clanAdminView.hideRequestsBadge();
            }
        });


        // The admin window may not exist yet; onClanUpdateEvent wires it when it is created.
        if (clanAdminView != null) {
            setupAdminListener();

        }

        createClanView.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {

                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.GARAGE);
                getHeader().showPanel(ButtonId.CURRENCY);
                getHeader().showPanel(ButtonId.BANK);
                getHeader().addSeparator();

            }
        });

        editClanView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {

                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.GARAGE);
                getHeader().showPanel(ButtonId.CLAN_CURRENCY);
                if (GameApp.getInstance().getCurrentTeam() != null)
                    editClanView.setData(GameApp.getInstance().getCurrentTeam());
            }
        });

        clanMoneyView.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            // The money window pauses item handlers when it shows and leaves the header untouched.
            @Override
            public void onShowing() {
                ItemHandlersKt.onPause(this);
            }
        });

        clanMenuView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            // Back from the menu leaves the clan screen for clanData. The default map loading
            // screen is stored, so later presses reuse it.
            @Override
            public void onBackPressed() {
                if (clanData == null)
                    clanData = new MapLoadingScreen(GameApp.getInstance());

                GameApp.getInstance().showScreen(clanData);
            }

            @Override
            public void onShowing() {

                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.CLAN_LIST_BUTTON);
                getHeader().showPanel(ButtonId.USER_REQUESTS);

                if (GameApp.getInstance().getCurrentTeam() != null) {

                    getHeader().showPanelAndUpdate(ButtonId.CLAN_CURRENCY, false);
                    // An inactive team gets the manage button labelled with the clan name. An
                    // active team whose member has edit rights gets CLAN_EDIT with attention.
                    if (GameApp.getInstance().getCurrentTeam().isLocked()) {
                        getHeader().showPanelAndUpdate(ButtonId.CLAN_MANAGE, false);
                        AttentionHeaderRow w = getHeader().findItem(ButtonId.CLAN_MANAGE);
                        if (w instanceof TextLabelWidget)
                            ((TextLabelWidget) w).setText(GameApp.getInstance().getCurrentTeam().getInfo().getClanName());
                    } else if (GameApp.getInstance().getCurrentTeam().getMember(GameApp.getInstance()
                            .getActiveUser()
                            .getId())
                            .getType()
                            .canInvite) {
                        getHeader().showPanel(ButtonId.CLAN_EDIT);
                        getHeader().findItem(ButtonId.CLAN_EDIT).setAttentionVisible(true);
                    }
                } else {
                    getHeader().showPanel(ButtonId.CREATE_CLAN);
                }

                // The penalty button is added whenever the current team has a penalty, after the
                // other buttons.
                if (GameApp.getInstance().getCurrentTeam() != null && GameApp.getInstance().getCurrentTeam().hasPenalty())
                    getHeader().showPanel(ButtonId.CLAN_PENALTY_BUTTON);

                // Applies a clan update that arrived while the menu was hidden; see
                // onClanUpdateEvent.
                if (clanMenuView.isLoaded())
                    clanMenuView.setClan(GameApp.getInstance().getCurrentTeam());
            }
        });

        clanParkingView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.GARAGE);
                getHeader().showPanelAndUpdate(ButtonId.CLAN_CURRENCY, false);
                if (GameApp.getInstance().getCurrentTeam() != null && GameApp.getInstance().getCurrentTeam().hasPenalty())
                    getHeader().showPanel(ButtonId.CLAN_PENALTY_BUTTON);
                // Runs the deferred load that onClanUpdateEvent flagged while the window was
                // hidden.
                if (clanParkingView.isPendingLoad())
                    clanParkingView.showBattle(GameApp.getInstance().getCurrentTeam());
            }
        });

        clanFlagsView.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.GARAGE);
                getHeader().showPanelAndUpdate(ButtonId.CLAN_CURRENCY, false);
            }
        });

        clanTerritoryView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                getHeader().showPanel(ButtonId.GARAGE);
                getHeader().showPanelAndUpdate(ButtonId.CLAN_CURRENCY, false);
            }
        });


        clanUserRequestsView.setCallback(new BaseDialog2.DialogCallback() {

            // The boss raid list refreshes on attach instead of resuming item handlers.
            @Override
            public void onAttached() {
                refresh();
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().addSeparator();
                getHeader().showPanel(ButtonId.BACK);
            }
        });


        // The boss damage panel also refreshes on attach and does nothing on dismiss.
        bossInfoView.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onAttached() {
                refresh();
            }

            @Override
            public void onDismissed() {

            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {
                getHeader().resetAll();
                getHeader().addSeparator();
                getHeader().showPanel(ButtonId.BACK);
            }
        });
    }

    /**
     * Wires the admin window's callback. It dereferences clanAdminView, so it is called only after
     * that window exists, from setupListeners or onClanUpdateEvent. On showing, CLAN_EDIT appears
     * only for members whose type allows inviting.
     */
    public final void setupAdminListener() {

        clanAdminView.setCallback(new BaseDialog2.DialogCallback() {

            @Override
            public void onAttached() {
                ItemHandlersKt.onResume(this);
            }

            @Override
            public void onDismissed() {
                ItemHandlersKt.onStop(this);
            }

            @Override
            public void onBackPressed() {
                goBack();
            }

            @Override
            public void onShowing() {

                getHeader().resetAll();
                getHeader().showPanel(ButtonId.BACK);
                if (GameApp.getInstance().getCurrentTeam().getMember(GameApp.getInstance().getActiveUser().getId()).getType().canInvite)
                    getHeader().showPanel(ButtonId.CLAN_EDIT);
                getHeader().showPanelAndUpdate(ButtonId.CLAN_CURRENCY, false);
                getHeader().showPanel(ButtonId.CLAN_FLAGS);
                getHeader().showPanel(ButtonId.CLAN_TERRITORY);
            }
        });
    }

    /**
     * Static wrapper around showPanelDialog's force flag: b is passed straight to
     * showPenaltyDialog.
     */
    public static void runPenaltyCheck(ClanScreen2 clanScreen, boolean b) {
        clanScreen.showPenaltyDialog(b);
    }

    /**
     * A field initialiser, so it exists before the constructor body subscribes it to TimedEntry
     * events; dispose unsubscribes the same instance.
     */
    public InviteScreenHandler eventListener = new InviteScreenHandler(this);

    /**
     * Shows the clan list window when this event type arrives.
     */
    @Handler
    public void onСlanRequests(EmptyDialogHolder event) {
        showWindow(clanListView);
    }

    /**
     * Static accessors expose the fields to other classes in the package; the confirm callbacks
     * use getClanService and getScreen.
     */
    public static ItemListDialog2 getClanGarageView(ClanScreen2 clanScreen2) {
        return clanScreen2.clanGarageView;
    }

    public static ClanScreen3 getClanMoneyView(ClanScreen2 clanScreen2) {
        return clanScreen2.clanMoneyView;
    }

    public static BossesPanel getClanUserRequestsView(ClanScreen2 clanScreen2) {
        return clanScreen2.clanUserRequestsView;
    }

    public static ClanApi getClanService(ClanScreen2 clanScreen2) {
        return clanScreen2.clanService;
    }

    public static BaseScreen2 getScreen(ClanScreen2 clanScreen2) {
        return clanScreen2.screen;
    }

    public static ClanNoticeWidget getClanMenuView(ClanScreen2 clanScreen2) {
        return clanScreen2.clanMenuView;
    }

    public static ClanMembersWindow getClanAdminView(ClanScreen2 clanScreen2) {
        return clanScreen2.clanAdminView;
    }

    public static ClanNameChangeDialog getEditClanView(ClanScreen2 clanScreen2) {
        return clanScreen2.editClanView;
    }

    public static BaseScreen getClanData(ClanScreen2 clanScreen2) {
        return clanScreen2.clanData;
    }

    /**
     * Stores clanData on the given screen and returns the value just stored.
     */
    public static BaseScreen assignClanData(ClanScreen2 clanScreen2, BaseScreen clanData) {
        clanScreen2.clanData = clanData;
        return clanData;
    }

    public static BattleScreen getClanParkingView(ClanScreen2 clanScreen2) {
        return clanScreen2.clanParkingView;
    }

    public static ClanNameEditor getCreateClanView(ClanScreen2 clanScreen2) {
        return clanScreen2.createClanView;
    }
}
