/*
 * Stage that shows championship opponents and a league reward panel for the active user. The
 * constructor builds the enemy menu and a hidden reward panel from the current season's catalog.
 * updateViewport shows the menu and subscribes for a championship id, and each delivered id runs
 * loadForMode. That method picks, by race type, between showing the player's own entry, fetching
 * enemies and fetching the registered list; server replies store the parsed list in enemies and
 * drive the menu. Static accessors give StageCallback and the response callbacks access to the
 * fields.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.badlogic.gdx.utils.Array;
import mobi.briderix.common.exception.GameException;

public class ChampionshipEnemyStage
   extends mobi.briderix.racing.android.EnemyStage
{
   /**
    * Read once from the active user at construction; loadForMode checks its registration flag and
    * subscribeChampionshipId keys on its season.
    */
   public final mobi.sr.logic.championship.ChampionshipResult championship;

   public final mobi.briderix.racing.android.Loadable listener;

   public mobi.briderix.racing.android.EnemyList enemies;

   public mobi.briderix.racing.android.ChallengeRewardPanel enemyList;

   public mobi.briderix.racing.android.ChampionshipEnemyMenu enemyPanel;

   /**
    * Stays null until the callback in subscribeChampionshipId sets it, so anything reading it
    * earlier passes null to the menu.
    */
   public Long championshipId;

   public ChampionshipEnemyStage(mobi.briderix.racing.android.BaseScreen game, mobi.briderix.racing.android.ToggleOptions args, mobi.briderix.racing.android.Loadable listener)
   {
      super(game, args, listener);

      setTitle("ChampionshipEnemyStage");
      setLoaded(true);
      setRaceType(args.getRaceType());
      this.listener = listener;
      championship = mobi.briderix.racing.android.GameApp.getInstance().getActiveUser().getUserInfo().getChampionshipStats();

      enemyPanel = addWindow(new mobi.briderix.racing.android.ChampionshipEnemyMenu(this, raceType));

      mobi.briderix.racing.android.ChampSeason season = mobi.briderix.racing.android.GameApp.getInstance().getGameSession().getCurrentSeason();
      mobi.briderix.racing.android.RewardCatalog catalog = mobi.briderix.racing.android.GameApp.getInstance().getGameSession().getRewardCatalog(season);
      // The league number picks the colour the reward panel starts on.
      mobi.briderix.racing.android.SpectrumColor color = mobi.briderix.racing.android.SpectrumColor.fromValue(championship.getLeague().getNumber());
      Array<mobi.briderix.racing.android.FilterModel> items = new Array<mobi.briderix.racing.android.FilterModel>();
      // One filter model per spectrum colour, in spectrum order, so the panel's items line up with
      // the colours.
      for (mobi.briderix.racing.android.SpectrumColor c : mobi.briderix.racing.android.SpectrumColor.getSpectrum())
      {
         items.add(catalog.getFilterModel(c));
      }

      // Starts hidden; StageCallback shows it when an enemy is chosen and hides it again on back.
      enemyList = new mobi.briderix.racing.android.ChallengeRewardPanel(items, color.getValue(), new mobi.briderix.racing.android.LeagueItemFactory(), mobi.briderix.racing.android.RewardWidgetInfo.createChampionshipWidget());
      enemyList.setFillParent(true);
      enemyList.setVisible(false);
      addContent(enemyList);

      // Listener wiring comes last, after enemyPanel exists.
      setupListeners();
   }

   /**
    * Static accessors used by StageCallback and the anonymous response callbacks to read and write
    * this stage's fields.
    */
   public static mobi.briderix.racing.android.Loadable getListener(mobi.briderix.racing.android.ChampionshipEnemyStage arg0)
   {
      return arg0.listener;
   }

   public static mobi.briderix.racing.android.EnemyList getEnemyDataOf(mobi.briderix.racing.android.ChampionshipEnemyStage arg0)
   {
      return arg0.enemies;
   }

   /**
    * Returns the value it stores, so it can be used inside an expression.
    */
   public static mobi.briderix.racing.android.EnemyList setEnemyDataOf(mobi.briderix.racing.android.ChampionshipEnemyStage arg0, mobi.briderix.racing.android.EnemyList arg1)
   {
      arg0.enemies = arg1;
      return arg1;
   }

   public static Long getChampionshipIdOf(mobi.briderix.racing.android.ChampionshipEnemyStage arg0)
   {
      return arg0.championshipId;
   }

   public static mobi.briderix.racing.android.ChallengeRewardPanel getEnemyListOf(mobi.briderix.racing.android.ChampionshipEnemyStage arg0)
   {
      return arg0.enemyList;
   }

   public static mobi.briderix.racing.android.ChampionshipEnemyMenu getEnemyPanelOf(mobi.briderix.racing.android.ChampionshipEnemyStage arg0)
   {
      return arg0.enemyPanel;
   }

   public static void reloadEnemies(mobi.briderix.racing.android.ChampionshipEnemyStage arg0)
   {
      arg0.loadEnemies();
   }

   /**
    * Builds the player's own entry from the active user's id, info and current car, always tagged
    * RaceType2.RACE whatever raceType is.
    */
   public mobi.briderix.racing.android.Enemy createRaceInfo()
   {
      mobi.briderix.racing.android.User user = mobi.briderix.racing.android.GameApp.getInstance().getActiveUser();
      return new mobi.briderix.racing.android.Enemy(user.getId(), user.getUserInfo(), user.getGarage().getCurrentCar(), mobi.briderix.racing.android.RaceType2.RACE);
   }

   public mobi.briderix.racing.android.EnemyList getEnemyData()
   {
      return enemies;
   }

   /**
    * True for a null holder, a null inner list or an empty list, so callers need no further null
    * checks.
    */
   public boolean hasNoEnemies()
   {
      return enemies == null || enemies.getEnemies() == null || enemies.getEnemies().size() == 0;
   }

   /**
    * Shows a loading overlay and requests enemies; on reply it stores the parsed list, selects the
    * entry for championshipId, and adds the list as an item only when it is non-empty.
    */
   public final void loadEnemies()
   {
      final mobi.briderix.racing.android.ServerApi api = mobi.briderix.racing.android.GameApp.getInstance().getGameSession();
      showLoading(mobi.briderix.racing.android.GameApp.getInstance().getBaseText("L_LOADING_WIDGET_LOAD_ENEMIES"));
      api.request(new mobi.briderix.racing.android.RequestCallback(this)
      {
         @Override
         public void onResponse(mobi.briderix.racing.android.Packet packet)
         {
            try
            {
               // If parseEnemies throws GameException, the assignment never happens, enemies keeps
               // its previous value and the error is shown instead.
               mobi.briderix.racing.android.ChampionshipEnemyStage.setEnemyDataOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this, api.parseEnemies(packet));
               mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this).selectEnemy(mobi.briderix.racing.android.ChampionshipEnemyStage.getChampionshipIdOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this));
               if (!mobi.briderix.racing.android.ChampionshipEnemyStage.this.hasNoEnemies())
               {
                  mobi.briderix.racing.android.ChampionshipEnemyStage.this.addItem(mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyDataOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this));
               }
            }
            catch (mobi.briderix.common.exception.GameException vr)
            {
               mobi.briderix.racing.android.ChampionshipEnemyStage.this.showResult(vr);
            }
            finally
            {
               // Runs on success and on failure alike, so the loading overlay shown before the
               // request is always taken down.
               hideOverlay();
            }
         }
      });
   }

   /**
    * Same request as loadEnemies for an already registered player, but the reply refreshes the
    * start button and selection instead of adding the list as an item.
    */
   public final void loadRegisteredEnemies()
   {
      final mobi.briderix.racing.android.ServerApi api = mobi.briderix.racing.android.GameApp.getInstance().getGameSession();
      showLoading(mobi.briderix.racing.android.GameApp.getInstance().getBaseText("L_LOADING_WIDGET_LOAD_ENEMIES"));
      api.request(new mobi.briderix.racing.android.RequestCallback(this)
      {
         @Override
         public void onResponse(mobi.briderix.racing.android.Packet packet)
         {
            try
            {
               mobi.briderix.racing.android.ChampionshipEnemyStage.setEnemyDataOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this, api.parseEnemies(packet));
               mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this).updateStartButton(mobi.briderix.racing.android.ChampionshipEnemyStage.getChampionshipIdOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this));
               mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this).selectEnemy(mobi.briderix.racing.android.ChampionshipEnemyStage.getChampionshipIdOf(mobi.briderix.racing.android.ChampionshipEnemyStage.this));
            }
            catch (mobi.briderix.common.exception.GameException vr)
            {
               mobi.briderix.racing.android.ChampionshipEnemyStage.this.showResult(vr);
            }
            finally
            {
               hideOverlay();
            }
         }
      });
   }

   /**
    * Registration mode shows the player's entry and start button without a request; championship
    * mode shows the player's entry and fetches the registered enemies if registered, otherwise
    * fetches enemies; any other race type throws.
    */
   public final void loadForMode()
   {
      switch (raceType)
      {
         case CHAMPIONSHIP_REGISTER:
            updateItem(createRaceInfo());
            enemyPanel.updateStartButton(championshipId);
            break;
         case CHAMPIONSHIP:
            if (championship.isRegistered())
            {
               updateItem(createRaceInfo());
               loadRegisteredEnemies();
            }
            else
               loadEnemies();
            break;
         default:
            throw new IllegalStateException("Unexpected value: " + raceType);
      }
   }

   /**
    * Each delivered id is stored first, then loadForMode runs, so every delivery reloads with the
    * newest id.
    */
   public void subscribeChampionshipId()
   {
      mobi.briderix.racing.android.Callbacks2.ResultCallback<Long> callback = (Long id) -> {
         championshipId = id;
         loadForMode();
      };
      // The subscription key is the season's hashCode, and this stage is passed along with the
      // callback.
      mobi.briderix.racing.android.GameApp.getInstance().getGameSession().subscribe(championship.getSeason().hashCode(), callback, this);
   }

   @Override
   public void onHide()
   {
      super.onHide();
   }

   /**
    * Every viewport update shows the menu again and subscribes again before any id arrives.
    */
   @Override
   public void updateViewport()
   {
      super.updateViewport();
      showWindow(enemyPanel);
      subscribeChampionshipId();
   }

   @Override
   public void setupHud()
   {
      getTopBar().resetAll();
      getTopBar().showPanel(mobi.briderix.racing.android.ButtonId.BACK);
      getTopBar().showPanelAndUpdate(mobi.briderix.racing.android.ButtonId.HP, true);
   }

   private void setupListeners()
   {
      // StageCallback handles choose, back and cancel events coming from the menu.
      enemyPanel.setEnemyListener(new mobi.briderix.racing.android.StageCallback(this));
   }
}
