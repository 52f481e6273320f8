/*
 * Holds the left-hand stack of garage notifications: upgrades, tournament, engine and clan bonus.
 * Each notification is a button inside a fading container. The constructor subscribes to the
 * global bus, so dispose() must be called to unsubscribe. Each button's observer forwards event
 * code 1 to the matching listener method. The show methods work out from user, car and clan state
 * whether a notice applies, then re-attach and fade its container in or out. Tournament and clan
 * notices also refresh on bus events. Upgrade and engine notices change only when a caller passes
 * a car.
 */
package mobi.sr.game.ui.menu.engine.garageNotification;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.event.CanUpgradeCarPartEvent;
import mobi.sr.game.logic.events.UpdateClanEvent;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.notify.events.OnTournamentEvent;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.craft.CraftController;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.tournament.UserTournaments;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

public class GarageNotificationPanel extends VerticalGroup implements Disposable {

    public interface GarageNotificationPanelListener {
        void tournamentClicked();
        void engineClicked();
        void upgradesClicked();
        void clanBonusClicked();
    }

    /**
     * This stays null until setListener is called. Button events that arrive before then are
     * ignored.
     */
    private GarageNotificationPanelListener listener;

    private GarageNotificationItemContainer upgradesItemContainer;
    private GarageNotificationItemContainer tournamentItemContainer;
    private GarageNotificationItemContainer engineItemContainer;
    private GarageNotificationItemContainer clanBonusContainer;

    public GarageNotificationPanel() {
        // Subscribing here makes the bus deliver the handler methods below from the moment of
        // construction.
        SRGame.getInstance().getGlobalBus().subscribe(this);

        final UpgradesItem upgradesItem = UpgradesItem.newInstance();
        upgradesItemContainer = new GarageNotificationItemContainer(upgradesItem);
        upgradesItem.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... args) {
                // The listener is read when the event fires, not when it is registered. A listener
                // set after construction therefore still receives clicks from all four buttons.
                if (event == 1 && GarageNotificationPanel.this.listener != null) {
                    GarageNotificationPanel.this.listener.upgradesClicked();
                }
            }
        });

        final TournamentItem tournamentItem = TournamentItem.newInstance();
        tournamentItemContainer = new GarageNotificationItemContainer(tournamentItem);
        tournamentItem.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int code, Object... args) {
                if (code == 1 && GarageNotificationPanel.this.listener != null) {
                    GarageNotificationPanel.this.listener.tournamentClicked();
                }
            }
        });

        final EngineUpgradeItem engineUpgradeItem = EngineUpgradeItem.newInstance();
        engineItemContainer = new GarageNotificationItemContainer(engineUpgradeItem);
        engineUpgradeItem.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int code, Object... objects) {
                if (code == 1 && GarageNotificationPanel.this.listener != null) {
                    GarageNotificationPanel.this.listener.engineClicked();
                }
            }
        });

        final ClanBonusItem clanBonusItem = ClanBonusItem.newInstance();
        clanBonusContainer = new GarageNotificationItemContainer(clanBonusItem);
        clanBonusItem.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int code, Object... objects) {
                if (code == 1 && GarageNotificationPanel.this.listener != null) {
                    GarageNotificationPanel.this.listener.clanBonusClicked();
                }
            }
        });

        // Only the tournament and clan notices are computed at construction, because the upgrade
        // and engine checks need a UserCar from the caller.
        showTournament();
        showClanBonuses();
    }

    @Override
    public float getWidth() {
        // The width is fixed at 313 no matter what the children are. getPrefWidth reports the same
        // value to any enclosing layout.
        return 313f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    public void setListener(GarageNotificationPanelListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispose() {
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    public void show() {
        clearActions();
        // Actions.show() makes the panel visible before the fade starts. In hide(), Actions.hide()
        // runs only after alpha reaches 0.
        addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1f, 0.25f, Interpolation.sine)
        ));
    }

    public void hide() {
        clearActions();
        addAction(Actions.sequence(
                Actions.alpha(0f, 0.25f, Interpolation.sine),
                Actions.hide()
        ));
    }

    /**
     * Counts installed parts that can be upgraded to a next grade with a complete blueprint. The
     * upgrades notice is shown with that count, or hidden when the count is 0.
     */
    public void showUpgrades(UserCar userCar) {
        User user = SRGame.getInstance().getUser();
        int upgradeCount = 0;
        // A null user or null car skips the loop. The count then stays 0 and the notice is hidden.
        if (user != null && userCar != null) {
            CraftController craftController = new CraftController(user);
            for (UpgradeSlot upgradeSlot : userCar.getSlotList()) {
                if (upgradeSlot.isEmpty()) {
                    continue;
                }

                try {
                    CarUpgrade carUpgrade = upgradeSlot.getInstalled();
                    Blueprint blueprint = craftController.getBlueprint(carUpgrade);
                    // A slot counts only if its effective grade has a next grade and the blueprint
                    // count has reached its total. For example, a part with 5 of 5 blueprints
                    // qualifies, and one with 3 of 5 does not.
                    if (carUpgrade.getEffectiveGrade().hasNext()
                            && blueprint != null
                            && blueprint.getCount() >= blueprint.getTotalCount()) {
                        upgradeCount++;
                        // One CanUpgradeCarPartEvent is posted per qualifying slot, but only when
                        // the panel sits on an SRStageBase. Off such a stage the count is still
                        // kept, but nothing is posted.
                        if (getStage() instanceof SRStageBase) {
                            ((SRStageBase) getStage())
                                    .post(new CanUpgradeCarPartEvent(userCar));
                        }
                    }
                } catch (GameException e) {
                    // The exception is caught per slot, so a lookup failure drops only that slot
                    // from the count and the loop continues.
                    e.printStackTrace();
                }
            }
        }

        if (upgradeCount == 0) {
            hide(upgradesItemContainer);
            return;
        }

        // A container detaches itself at the end of its fade-out, so it has to be re-added before
        // it can be shown again.
        if (upgradesItemContainer.getParent() != this) {
            addActor(upgradesItemContainer);
        }

        // The cast holds because the constructor built this container around an UpgradesItem.
        UpgradesItem item = (UpgradesItem) upgradesItemContainer.getItem();
        item.show(upgradeCount);
        upgradesItemContainer.show();
        // Calling layout straight away positions a newly re-added container without waiting for
        // the next layout pass.
        layout();
    }

    public void showTournament() {
        TournamentItem item = (TournamentItem) tournamentItemContainer.getItem();
        User user = SRGame.getInstance().getUser();
        if (user != null) {
            UserTournaments userTournaments = user.getTournaments();
            if (userTournaments != null) {
                // An in-progress tournament takes priority over scheduled ones. The first branch
                // switches the timer to its ongoing state and shows the notice.
                if (!userTournaments.getInProgress().isEmpty()) {
                    item.getTimer().setOngoing();
                    if (tournamentItemContainer.getParent() != this) {
                        addActor(tournamentItemContainer);
                    }

                    item.show();
                    tournamentItemContainer.show();
                    layout();
                } else if (!userTournaments.getScheduledTournaments().isEmpty()) {
                    UserTournament userTournament = item.getClosestTournament();
                    // With no closest tournament, the method returns and leaves the notice as it
                    // was.
                    if (userTournament == null) {
                        return;
                    }

                    long remainTime = userTournament.getRemainingTime();

                    item.setUserTournament(userTournament);
                    item.getTimer().setTime(remainTime);
                }
            }
        }
    }

    /**
     * Shows the engine notice when at least one of eight engine upgrade types can be bought.
     * userCar is dereferenced immediately, so it must not be null.
     */
    public void showEngine(UserCar userCar) {
        ArrayList<ACar.EngineUpgrade> upgraders = new ArrayList<>();

        upgraders.add(userCar.getEngineUpgrade(ACar.EngineUpgradeType.GEARS));
        upgraders.add(userCar.getEngineUpgrade(ACar.EngineUpgradeType.EXHAUST));
        upgraders.add(userCar.getEngineUpgrade(ACar.EngineUpgradeType.CANDLE));
        upgraders.add(userCar.getEngineUpgrade(ACar.EngineUpgradeType.PISTON));
        upgraders.add(userCar.getEngineUpgrade(ACar.EngineUpgradeType.ROD));
        upgraders.add(userCar.getEngineUpgrade(ACar.EngineUpgradeType.CYLINDER_HEAD));
        upgraders.add(userCar.getEngineUpgrade(ACar.EngineUpgradeType.CAMSHAFT));
        upgraders.add(userCar.getEngineUpgrade(ACar.EngineUpgradeType.FUEL_PUMP));

        if (isEnoughMoney(upgraders)) {
            if (engineItemContainer.getParent() != this) {
                addActor(engineItemContainer);
            }

            engineItemContainer.show();
        } else {
            // If no upgrade is affordable, the container fades out and detaches itself. When it is
            // already detached, the queued fade waits until it is re-added, and show() then clears
            // it.
            engineItemContainer.hide();
        }
    }

    public void showClanBonuses() {
        Clan clan = SRGame.getInstance().getClan();
        User user = SRGame.getInstance().getUser();
        // Without a user or a clan, the notice is hidden and no bonus values are read.
        if (user == null || clan == null) {
            clanBonusContainer.hide();
            return;
        }

        // The clan's torque, friction and mass bonuses go to the garage check. A true result means
        // the notice applies.
        float torque = clan.getBonuses().getTorqueBonus();
        float fric = clan.getBonuses().getFrictionBonus();
        float mass = clan.getBonuses().getMassBonus();

        if (user.getGarage().checkOutdatedBonuses(torque, fric, mass)) {
            if (clanBonusContainer.getParent() != this) {
                addActor(clanBonusContainer);
            }

            clanBonusContainer.show();
        } else {
            clanBonusContainer.hide();
        }
    }

    /**
     * Returns true at the first upgrade that is not maxed and whose next price the user can
     * afford. For example, if GEARS is maxed and the next EXHAUST price is affordable, it returns
     * true on the second entry. A null user, or every upgrade maxed or too expensive, gives false.
     */
    private boolean isEnoughMoney(ArrayList<ACar.EngineUpgrade> upgrades) {
        User user = SRGame.getInstance().getUser();
        if (user == null) {
            return false;
        }

        for (ACar.EngineUpgrade upgrade : upgrades) {
            if (upgrade.isMaxed() || !user.getMoney()
                    .canAfford(upgrade.getNextPrice())) {
                continue;
            }

            return true;
        }

        return false;
    }

    /**
     * layout runs immediately while the container is still attached. The container only leaves the
     * group when its 0.15 s fade finishes.
     */
    public void hide(GarageNotificationItemContainer itemContainer) {
        itemContainer.hide();
        layout();
    }

    @Handler
    public void onTournamentStart(OnTournamentEvent.OnTournamentStartEvent event) {
        showTournament();
    }

    @Handler
    public void onTournamentFinish(OnTournamentEvent.OnTournamentFinishEvent event) {
        showTournament();
    }

    @Handler
    public void onTournamentSchedule(OnTournamentEvent.OnTournamentScheduleEvent event) {
        showTournament();
    }

    @Handler
    public void onClanUpdateEvent(UpdateClanEvent event) {
        showClanBonuses();
    }
}
