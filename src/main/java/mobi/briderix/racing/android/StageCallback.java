/*
 * Menu listener for ChampionshipEnemyStage: choosing an enemy swaps the enemy list and start
 * button for the reward panel, and back reverses that swap or, with the panel hidden, animates the
 * menu out and leaves the stage. Cancel reloads the enemy list.
 */
package mobi.briderix.racing.android;

public class StageCallback
   extends mobi.briderix.racing.android.ChampionshipEnemyMenu.ChampionshipEnemyListener
{
   public final mobi.briderix.racing.android.ChampionshipEnemyStage stage;

   public StageCallback(mobi.briderix.racing.android.ChampionshipEnemyStage stage)
   {
      this.stage = stage;
   }

   @Override
   public void onEnemyChosen()
   {
      // The reward panel is shown relative to the menu before the menu's list and start button are
      // hidden.
      mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyListOf(stage).setShown(true, mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(stage));
      mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(stage).hideEnemyList();
      mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(stage).hideStartButton();
   }

   @Override
   public void onBackPressed()
   {
      // Back first closes the reward panel when it is visible; only with the panel hidden does it
      // leave the stage.
      if (mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyListOf(stage).isVisible())
      {
         mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyListOf(stage).setShown(false, mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(stage));
         mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(stage).showEnemyList();
         mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(stage).showStartButton();
      }
      else
      {
         mobi.briderix.racing.android.ChampionshipEnemyStage.getEnemyPanelOf(stage).hideAnimated(() -> {
            // Runs after the hide animation: the stage's Loadable is loaded if one was given,
            // otherwise the garage load screen is shown.
            if (mobi.briderix.racing.android.ChampionshipEnemyStage.getListener(this.stage) != null)
               mobi.briderix.racing.android.ChampionshipEnemyStage.getListener(this.stage).load();
            else
               mobi.briderix.racing.android.GameApp.getInstance().showScreen(new mobi.briderix.racing.android.GarageLoadScreen(this.stage.getGame()));
         });
      }
   }

   @Override
   public void onShowing()
   {
      super.onShowing();
   }

   @Override
   public void onCancel()
   {
      // Refetches through loadEnemies whatever the registration state, so a registered player gets
      // the unregistered load path here.
      mobi.briderix.racing.android.ChampionshipEnemyStage.reloadEnemies(stage);
   }
}
