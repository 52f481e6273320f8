/*
 * Team competition scoreboard. Own-team and enemy-team headers flank a score label built from
 * ownScore and enemyScore, and a strip below holds either a clock with a countdown or an
 * end-of-battle label. Each score setter stores its value and reformats the label at once.
 * startCountdown stores an absolute local end time and schedules, if none exists yet, one
 * repeating task on the panel's own Timer that redraws the remaining time. stopCountdown cancels
 * the task, nulls it, and stops and clears that Timer. showEndBattle and startCountdown swap the
 * same strip cell between the two displays.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import org.joda.time.DateTimeUtils;
import mobi.briderix.utils.TimeConst;

public class TeamCompetitionScorePanel extends Table {

   /**
    * Turns remaining milliseconds into the text for timerLabel in its MM_SS mode.
    */
   public final CountdownLabel timeFormat = CountdownLabel.create(CountdownLabel.CountdownMode.MM_SS);
   /**
    * A Timer owned by this panel, so stopping and clearing it touches only this panel's tasks.
    */
   public final Timer countdownTimer = new Timer();

   public AdaptiveLabel scoreLabel;
   public AdaptiveLabel timerLabel;
   public AdaptiveLabel endBattleLabel;
   public Table timerTable;
   /**
    * The strip cell whose actor is swapped between timerTable and endBattleLabel.
    */
   public Cell headerCell;

   public int ownScore;
   public int enemyScore;
   /**
    * Null while no countdown is scheduled; startCountdown creates a task only in that case.
    */
   public Timer.Task countdownTask;
   /**
    * Absolute local end time in milliseconds, read by the countdown task on each tick.
    */
   public long endTimeMillis;

   /**
    * Static accessors let the anonymous Timer.Task reach the panel's end time and label update.
    */
   public static long getEndTime(TeamCompetitionScorePanel panel) {
      return panel.endTimeMillis;
   }

   public static void setRemainingTime(TeamCompetitionScorePanel panel, long millis) {
      panel.updateTimeLabel(millis);
   }

   public TeamCompetitionScorePanel() {
      GameApp app = GameApp.getInstance();
      TextureAtlas atlas = app.getAtlas("atlas/TeamCompetitions.pack");
      TextureAtlas common = app.getCommonAtlas();

      // Starts at 0 and 0 until a score setter runs.
      com.badlogic.gdx.utils.StringBuilder score = GameUtils.getLabelFormat().formatWithIntPair(0, 0);
      DistanceFieldFont fontBold = app.getUbuntuBoldFont();
      scoreLabel = AdaptiveLabel.createColored(score, fontBold, Colors.colorD7EFFC, 60f);
      scoreLabel.setAlignment(Align.center);

      ImageWidget scoreBg = new ImageWidget(new TextureRegionDrawable(atlas.findRegion("score_bg")));
      scoreBg.setFillParent(true);

      final Table scoreTable = new Table();
      scoreTable.addActor(scoreBg);
      scoreTable.add(scoreLabel).size(544f, 112f);

      String ownTeam = app.getString("L_TEAM_COMPETITIONS_OWN_TEAM");
      AdaptiveLabel ownTeamLabel = AdaptiveLabel.createColored(ownTeam,
            app.getUbuntuBoldFont(), Colors.color2E85E3, 32f);
      ownTeamLabel.setAlignment(Align.center);
      ownTeamLabel.getStyle().background = new NinePatchDrawable(
            atlas.createPatch("score_header_bg_blue"));

      String enemyTeam = app.getString("L_TEAM_COMPETITIONS_ENEMY_TEAM");
      AdaptiveLabel enemyTeamLabel = AdaptiveLabel.createColored(enemyTeam,
            app.getUbuntuBoldFont(), Colors.colorD45842, 32f);
      enemyTeamLabel.setAlignment(Align.center);
      enemyTeamLabel.getStyle().background = new NinePatchDrawable(
            atlas.createPatch("score_header_bg_red"));

      timerLabel = AdaptiveLabel.createColored("0:00",
            app.getUbuntuMediumFont(), Colors.colorD7EFFC, 29f);
      endBattleLabel = AdaptiveLabel.createColored(
            app.getString("L_TEAM_COMPETITION_END_BATTLE"),
            app.getUbuntuBoldFont(), Colors.color8DDC3F, 18f);
      endBattleLabel.setAlignment(Align.center);

      ImageWidget underScoreBg = new ImageWidget(atlas.findRegion("underScore_bg"));
      underScoreBg.setFillParent(true);
      ImageWidget imageClock = new ImageWidget(common.findRegion("icon_top_time"));
      imageClock.setColor(Colors.colorD7EFFC);

      Table underScoreTable = new Table();
      underScoreTable.addActor(underScoreBg);
      timerTable = new Table();
      timerTable.add(imageClock).expand().right().spaceRight(19f);
      timerTable.add(timerLabel).expand().left();
      headerCell = underScoreTable.add(timerTable).expand();

      // Negative pads pull both headers in under the score box and down by 1 unit. uniformX keeps
      // the two header columns the same width.
      this.add(ownTeamLabel).height(173f).growX().padLeft(-30f).padRight(-75f).padBottom(-1f).uniformX();
      this.add(scoreTable);
      this.add(enemyTeamLabel).height(173f).growX().padLeft(-75f).padRight(-30f)
         .padBottom(-1f).uniformX().row();

      // The strip spans all three columns and is raised 30 units so it overlaps the bottom of the
      // score box.
      this.add(underScoreTable).colspan(3).size(450f, 71f).expand().padTop(-30f);

      // Moving scoreTable to the back draws it first, so the overlapping headers and strip render
      // on top of it.
      scoreTable.toBack();

      // The asset must already be loaded, because AssetManager.get throws for a key that is not
      // loaded.
      CarAtlasHolder particles = (CarAtlasHolder) app.getAssetManager()
            .get("team_competition/score_particles#team_competition/show_teams");
      GaugeWidget particlesActor = RenderFactory.createBasic(particles.newBundle());
      scoreTable.addActor(particlesActor);
      particlesActor.createGauge(0, "particles", true);
      // 272, 56 is the midpoint of the 544 by 112 score cell.
      particlesActor.setPosition(272f, 56f);
   }

   private void updateTimeLabel(long millis) {
      timerLabel.setText(timeFormat.formatDuration(millis));
      // The color flips to the warning tone while the remaining time is below
      // TimeConst.HALF_MINUTE_MS, and flips back if a later value is at or above it.
      timerLabel.getStyle().fontColor = millis < TimeConst.HALF_MINUTE_MS
            ? Colors.colorFF7259
            : Colors.colorD7EFFC;
   }

   public void stopCountdown() {
      // With no task scheduled, the cancel is skipped, but the timer is still stopped and cleared.
      if (countdownTask != null) {
         countdownTask.cancel();
      }

      countdownTask = null;
      countdownTimer.stop();
      countdownTimer.clear();
   }

   public void showEndBattle() {
      headerCell.setActor(endBattleLabel);
   }

   public void setEnemyScore(int score) {
      this.enemyScore = score;
      update();
   }

   public void setOwnScore(int score) {
      this.ownScore = score;
      update();
   }

   public void startCountdown(long duration) {
      // Only an absolute end time is kept. Every tick recomputes the remaining time against
      // DateTimeUtils.currentTimeMillis().
      endTimeMillis = GameApp.getInstance().getFrameLimiter().toLocalTime(duration);
      // A countdown that is already scheduled keeps its task and picks up the new endTimeMillis on
      // its next tick.
      if (countdownTask == null) {
         // The task runs first after a 0-second delay, then every second until cancelled.
         countdownTask = countdownTimer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
               // Clamped at 0, so an end time already past shows zero rather than a negative
               // duration.
               final long diff = Math.max(getEndTime(TeamCompetitionScorePanel.this)
                     - DateTimeUtils.currentTimeMillis(), 0L);
               setRemainingTime(TeamCompetitionScorePanel.this, diff);
            }
         }, 0f, 1f);
      }
      // Puts the timer back in the strip even if showEndBattle had replaced it.
      headerCell.setActor(timerTable);
   }

   public void update() {
      scoreLabel.setText(GameUtils.getLabelFormat().formatWithIntPair(ownScore, enemyScore));
   }
}
