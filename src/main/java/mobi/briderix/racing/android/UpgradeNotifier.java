/*
 * Drives five garage notification buttons: updater lambdas decide when each is visible, and its
 * clicks go to one optional UpgradeListener. Each updater does nothing unless isDismissed() is
 * true. It then reads the active user, garage, clan or tournament store through GameApp to decide
 * whether to show or hide. Updaters run through the public update methods and through the
 * event-bus handlers at the bottom, which refresh the tournament, restriction and clan-bonus
 * buttons.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;

import net.engio.mbassy.listener.Handler;

public class UpgradeNotifier extends AnimatedPanel2 implements Disposable {

  public final GarageNotification upgradesAllButton;
  public final GarageNotification engineButton;
  public final GarageNotification tournamentButton;
  public final GarageNotification clanBonusButton;
  public final GarageNotification restrictionButton;

  /**
   * May be null; every click observer checks it first, so clicks without a listener are ignored.
   */
  public UpgradeListener listener;

  public UpgradeNotifier(final TextureAtlas atlas) {
    upgradesAllButton = addButton(GarageNotification.Type.UPGRADES_ALL, atlas);
    engineButton = addButton(GarageNotification.Type.UPGRADES_ENGINE, atlas);
    tournamentButton = addIcon(GarageNotification.Type.TOURNAMENT, atlas);
    clanBonusButton = addButton(GarageNotification.Type.CLAN_BONUS, atlas);
    restrictionButton = addButton(GarageNotification.Type.RESTRICTION_NOTIFY, atlas);

    // The engine and clan-bonus badges show fixed text, whereas the all-upgrades badge text is
    // replaced by a count in its updater.
    engineButton.setBadgeText("UP");
    clanBonusButton.setBadgeText("UP");

    bindButtons();
  }

  private void bindButtons() {
    upgradesAllButton.addObserver(event -> {
      if (listener != null) {
            listener.onAllUpgrades();
      }

    });

    upgradesAllButton.setUpdater(() -> {
      if (!isDismissed()) return;
      UserCar activeCar = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
      // Without the blueprint permission, the button's visibility and badge are left exactly as
      // they were.
      if (GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.BLUEPRINTS)) {
        int upgradesCount = 0;
        if (activeCar != null) {
          BlueprintUpgradeHandler upgradeHandler = GameApp.getInstance().getGameSession().getBlueprintHandler();

          // Only slots that allow stacking and hold an upgrade are counted.
          for (final CarUpgradeSlot slot : activeCar.getSlotArray()) {
            if (!slot.allowsStacking()) {
              continue;
            }
            if (slot.isEmpty()) {
              continue;
            }

            try {
              final CarUpgrade2 upgrade = slot.getUpgrade();

              final BlueprintHelper blueprint = upgradeHandler.findBlueprint(upgrade);

              // Example: a maxed grade with 5 blueprints against 5 required adds 1 when the grade
              // differs from the category's configured setting. With 4 of 5 blueprints, or with no
              // blueprint found, it adds nothing.
              boolean upgradable = blueprint != null && blueprint.getCount() >= blueprint.getRequiredCount();
              boolean levelMax = upgrade.getEffectiveGrade().isMaxLevel();
              boolean backgroundMax = upgrade.getEffectiveGrade() == UpgradeSlotSettingsDatabase.getUpgradeSlotSetting(slot.getCategory());

              if (levelMax && upgradable && !backgroundMax) {
                upgradesCount++;
              }

            } catch (mobi.briderix.common.exception.GameException e) {
              AnalyticsReporter.reportException(e);
            }

          }

        }
        // No active car also leaves the count at 0, which hides the button.
        if (upgradesCount == 0) {
          upgradesAllButton.hide();
        } else {
          upgradesAllButton.setBadgeText(String.valueOf(upgradesCount));
          upgradesAllButton.show();
        }
      }
    });

    engineButton.addObserver(event -> {
      if (listener != null) {
            listener.onEngineUpgrade();
      }

    });

    engineButton.setUpdater(() -> {
      if (!isDismissed()) return;
      final EngineBase engine = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
      // With no active car there is nothing to check, so the engine button is hidden.
      if (engine == null) {
        engineButton.hide();
        return;
      }
      
      // The eight engine slots are checked in this fixed order, and hasAvailableItem stops at the
      // first affordable one.
      ArrayList<EngineBase.EngineUpgrade> engineParts = new ArrayList<EngineBase.EngineUpgrade>();
      engineParts.add(engine.getUpgrade(EngineBase.EngineSlot.GEARS));
      engineParts.add(engine.getUpgrade(EngineBase.EngineSlot.EXHAUST));
      engineParts.add(engine.getUpgrade(EngineBase.EngineSlot.CANDLE));
      engineParts.add(engine.getUpgrade(EngineBase.EngineSlot.PISTON));
      engineParts.add(engine.getUpgrade(EngineBase.EngineSlot.ROD));
      engineParts.add(engine.getUpgrade(EngineBase.EngineSlot.CYLINDER_HEAD));
      engineParts.add(engine.getUpgrade(EngineBase.EngineSlot.CAMSHAFT));
      engineParts.add(engine.getUpgrade(EngineBase.EngineSlot.FUEL_PUMP));
      
      engineButton.setShown(hasAvailableItem(engineParts));    	
    });

    tournamentButton.addObserver(event -> {
      if (listener != null) {
        listener.onTournament();
      }

    });

    tournamentButton.setUpdater(() -> {
      if (!isDismissed()) return;

      final User user = GameApp.getInstance().getActiveUser();
      if (user == null) {
        tournamentButton.hide();
        return;
      }

      // Without tournament permission the button is left as it was rather than hidden.
      if (!user.getPolicy().isAllowed(ActionGate.GatedAction.TOURNAMENT)) return;
      
      final TournamentManager tournamentsStore = user.getTournamentsStore();
      
      if(tournamentsStore==null) {
        tournamentButton.hide();
        return;
      }
      
      // Shown only while at least one tournament is in progress; refresh runs before show so the
      // icon is current when it appears.
      if (!tournamentsStore.getInProgress().isEmpty()) {
        tournamentButton.refresh();
        tournamentButton.show();
      } else {
        tournamentButton.hide();
      }
    });
    
    clanBonusButton.addObserver(event -> {
      if (listener != null) {
            listener.onClanBonus();
      }
    });
    
    clanBonusButton.setUpdater(() -> {
      if (!isDismissed()) return;

      final Clan clan = GameApp.getInstance().getCurrentTeam();
      final User user = GameApp.getInstance().getActiveUser();

      if (user == null || clan == null) {
        clanBonusButton.hide();
        return;
      }

      // The clan penalty's torque, friction and mass values are passed as the three thresholds to
      // hasPaintDifferent.
      final float minRating = clan.getPenaltyInfo().getTorque();
      final float minShipping = clan.getPenaltyInfo().getFriction();
      final float minHandling = clan.getPenaltyInfo().getMass();
            
      clanBonusButton.setShown(user.getGarage().hasPaintDifferent(minRating, minShipping, minHandling));
    });
    
    
    restrictionButton.addObserver(event -> {
      if (listener != null) {
        listener.onRestriction();
      }

    });

    restrictionButton.setUpdater(() -> {
      if (!isDismissed()) return;

      // Hidden when there is no active user or the user's policy is a NeverMatchingFilter; shown
      // for any other policy.
      if (GameApp.getInstance().getActiveUser() == null
          || GameApp.getInstance().getActiveUser().getPolicy() instanceof NeverMatchingFilter) {
        restrictionButton.setShown(false);
      } else {
        restrictionButton.setShown(true);
      }
    });

  }
  
  /**
   * Returns true at the first part that is not maxed and whose next level the active user can
   * afford. It returns false with no user, with an empty list, or when every part is maxed or
   * unaffordable.
   */
  public final boolean hasAvailableItem(ArrayList<EngineBase.EngineUpgrade> engineParts) {
	  final User activeUser = GameApp.getInstance().getActiveUser();
	  if (activeUser == null) {
		  return false;
	  }
	  
	  for(EngineBase.EngineUpgrade upgrade:engineParts) {
		  if(upgrade.isMaxed()) {
			  continue;
		  }
			if (activeUser.hasEnoughMoney(upgrade.getNextLevelInfo())) {
			  return true;
			}
		  
	  }
	  
	  return false;
  }

  public void setListener(final UpgradeListener listener) {
    this.listener = listener;
  }

  /**
   * Refreshes only the two upgrade buttons; tournament, clan bonus and restriction each have their
   * own triggers.
   */
  public void updateUpgradeButtons() {
    upgradesAllButton.update();
    engineButton.update();
  }
  
  public void updateClanBonus() {
    clanBonusButton.update();
  }
  
  public void updateRestriction() {
    restrictionButton.update();
  }


  /**
   * Each tournament schedule, start or finish message re-runs only the tournament updater.
   */
  @Handler
  public void onTournamentSchedule(final ValueHolder19.SecondaryHolder message) {
    tournamentButton.update();
  }

  @Handler
  public void onTournamentStart(final ValueHolder19.TertiaryHolder message) {
    tournamentButton.update();
  }

  @Handler
  public void onTournamentFinish(final ValueHolder19.PrimaryHolder message) {
    tournamentButton.update();
  }

  /**
   * User updates refresh only the restriction button.
   */
  @Handler
  public void onUserUpdate(final ValueHolder18 message) {
    updateRestriction();
  }

  @Handler
  public void onClanUpdateEvent(final HandleHolder event) {
    clanBonusButton.update();
  }
  
  /**
   * One callback per button, called from that button's click observer whenever a listener is set.
   */
  public interface UpgradeListener {
    void onEngineUpgrade();

    void onAllUpgrades();

    void onTournament();
    
    void onClanBonus();
    
    void onRestriction();

  }
}
