/*
 * Shows the end-of-battle team results with a countdown and a continue button, built on
 * TeamCompetitionScreen. Results arrive through updateTeams and applyTeams. applyTeams fills both
 * team tables and the scores, starts the countdown if it is not running, and replays a result held
 * back while deferUpdates was set. The ticker, advanced in act, calls tickCountdown, which lowers
 * secondsLeft and rewrites the timer label until it reaches zero. The continue button switches
 * between continueTable and readyTable depending on whether the current user is ready, and
 * leaveOrContinue chooses between a leave window and running onContinue at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import org.joda.time.DateTimeUtils;
import com.badlogic.gdx.utils.Align;

public class TeamContinueDialog extends TeamCompetitionScreen {
   public Runnable onContinue;
   /**
    * Whole seconds left until the battle ends. It is set from the end time and lowered by each
    * tick; at 0, leaving runs onContinue without asking.
    */
   public long secondsLeft = 0L;
   /**
    * Its listener, set in the constructor, calls tickCountdown, and act feeds it frame time.
    */
   public final CountdownTimer2 ticker = new CountdownTimer2(1.0F);
   public Table continueTable;
   public Table readyTable;
   public AdaptiveLabel timerLabel;
   public SoundButtonContainer leaveButton;
   public SoundButtonContainer continueButton;
   /**
    * Keeps only the newest END_BATTLE result received while deferUpdates is true; applyTeams
    * replays it and clears it.
    */
   public ItemResult pendingResult;
   public boolean deferUpdates;

   public TeamContinueDialog(final ClanService context, final BaseScreen2 hostScreen, Runnable onContinue) {
      // The base screen gets a callback that does nothing.
      super(context, hostScreen, data -> {
      });
      this.ticker.setListener((dt) -> {
         this.tickCountdown();
      });
      this.onContinue = onContinue;
   }

   @Override
   public SoundButtonContainer createStartButton(ClanService context) {
      TextureAtlas genericAtlas = GameApp.getInstance().getUiElementsAtlas();
      this.continueTable = new Table();
      // The label starts with 0 until startCountdown or a tick writes the real seconds.
      this.timerLabel = AdaptiveLabel.createColored(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_CONTINUE", 0), GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 26.0F);
      this.timerLabel.setAlignment(Align.center);
      ImageWidget startIcon = new ImageWidget(genericAtlas.findRegion("start_championship_icon"));
      startIcon.setColor(Colors.color151B31);
      this.continueTable.add(this.timerLabel).growX();
      this.continueTable.add(startIcon).padRight(30.0F);
      this.readyTable = new Table();
      Label readyText = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_READY"), GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 26.0F);
      readyText.setAlignment(Align.center);
      this.readyTable.add(readyText).growX();
      // continueTable and readyTable are the two contents the button switches between; it starts
      // with continueTable.
      this.continueButton = UiButtons.createIconButton(this.continueTable);
      this.continueButton.setContent(this.continueTable).growX();
      this.continueButton.addClickHandler(new ReadyClickListener(this, context));
      return this.continueButton;
   }

   /**
    * Runs onContinue and enables the context. It then shows the ready content and disables the
    * button, so it no longer takes presses.
    */
   public static void onReadyConfirmed(TeamContinueDialog dialog, ClanService context, Object data) {
      dialog.onContinue.run();
      context.setEnabled(true);
      dialog.continueButton.setContent(dialog.readyTable);
      dialog.continueButton.setDisabled(true);
   }

   @Override
   public void createTeamLists() {
      // The score panel starts in end-battle mode, and the player and rival tables differ only in
      // the flag passed to TeamTableView.
      this.infoPanel = new TeamCompetitionScorePanel();
      this.infoPanel.showEndBattle();
      this.playerTeams = new TeamTableView(false, this.context);
      this.rivalTeams = new TeamTableView(true, this.context);
   }

   @Override
   public void registerListener() {
   }

   @Override
   public Table createFooter(TextureAtlas atlas) {
      Table footer = new Table();
      SoundButtonContainer leaveButton = this.createLeaveButton(atlas);
      // Both footer buttons are 410 by 90 with 40 units between them.
      footer.add(leaveButton).size(410.0F, 90.0F).spaceRight(40.0F);
      footer.add(this.createStartButton(this.context)).size(410.0F, 90.0F);
      return footer;
   }

   @Override
   public void setupTeamListeners() {
      this.setCallback(new BasePanel.PanelListener() {
         @Override
         public void onBack() {
            // Back goes through leaveOrContinue, so while time remains it asks before leaving.
            TeamContinueDialog.onContinueConfirmed(TeamContinueDialog.this);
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
         public void onShow() {
            // Every top bar panel is cleared first, so only back, HP, car class and fuel are
            // shown.
            TeamContinueDialog.this.getStage().getTopBar().resetAll();
            TeamContinueDialog.this.getStage().getTopBar().showPanel(ButtonId.BACK);
            TeamContinueDialog.this.getStage().getTopBar().showPanel(ButtonId.HP);
            TeamContinueDialog.this.getStage().getTopBar().showPanel(ButtonId.CAR_CLASS);
            TeamContinueDialog.this.getStage().getTopBar().showPanel(ButtonId.FUEL);
         }
      });
      this.playerTeams.setListener(new TeamList.ItemListener() {
         @Override
         public void onItemSelected(TeamCarId selected) {
            // Selecting a row loads the car preview for the competition of the list that was
            // clicked.
            TeamContinueDialog.this.carPreview.fetchWithLimit(((TeamTableView) TeamContinueDialog.this.playerTeams).getCompetitionId(), selected, TeamContinueDialog.this.getStage());
         }

         @Override
         public void onItemChanged(TeamCarId selected) {
         }
      });
      this.rivalTeams.setListener(new TeamList.ItemListener() {
         @Override
         public void onItemSelected(TeamCarId selected) {
            TeamContinueDialog.this.carPreview.fetchWithLimit(((TeamTableView) TeamContinueDialog.this.rivalTeams).getCompetitionId(), selected, TeamContinueDialog.this.getStage());
         }

         @Override
         public void onItemChanged(TeamCarId selected) {
         }
      });
   }

   @Override
   public void updateTeams(ItemResult data) {
      // Results in any state other than END_BATTLE are ignored.
      if (data.getState() == MatchState.END_BATTLE) {
         if (this.deferUpdates) {
            this.pendingResult = data;
         } else {
            this.playerTeams.updateItems(data);
            this.updateButtonState(data);
            // The server end time is turned into local time and rounded down to whole seconds. An
            // end 12,500 ms away gives 12, and an end already past gives 0.
            long timeLeftMs = Math.max(GameApp.getInstance().getFrameLimiter().toLocalTime(data.getEndBattleTime()) - DateTimeUtils.currentTimeMillis(), 0L);
            this.secondsLeft = timeLeftMs / 1000L;
         }
      }
   }

   public final SoundButtonContainer createLeaveButton(TextureAtlas atlas) {
      Table leaveTable = new Table();
      this.leaveButton = UiButtons.createTransparentActorButton(leaveTable);
      AdaptiveLabel leaveLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_LEAVE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 24.0F);
      Actor leaveIcon = new ImageWidget(atlas.findRegion("leave_icon"));
      leaveIcon.setColor(Colors.colorD7EFFC);
      leaveTable.add(leaveLabel);
      leaveTable.add(leaveIcon).padLeft(24.0F);
      this.leaveButton.addClickHandler(new ListenerAdapter8(this));
      return this.leaveButton;
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      this.ticker.update(delta);
   }

   public final void leaveOrContinue() {
      // While time remains a leave window is shown with onContinue; after that, info is requested
      // with an empty callback and onContinue runs at once.
      if (this.secondsLeft > 0L) {
         LeaveTeamWindow.createLeaveTeamWindow(this.context, this.onContinue).onStageReady(this.getStage());
      } else {
         this.context.requestInfo(true, data -> {
         });
         this.onContinue.run();
      }

   }

   public static void onTimeout(TeamContinueDialog dialog, Object data) {
      dialog.leaveOrContinue();
   }

   public static void onContinueConfirmed(TeamContinueDialog dialog) {
      dialog.leaveOrContinue();
   }

   public void applyTeams(DualSlot teams) {
      ((TeamTableView)this.playerTeams).updateTeams(teams.getFirst());
      ((TeamTableView)this.rivalTeams).updateTeams(teams.getSecond());
      this.infoPanel.setOwnScore(teams.getFirst().countResults());
      this.infoPanel.setEnemyScore(teams.getSecond().countResults());
      // Starting only when the ticker is stopped means a repeated applyTeams does not reset the
      // countdown.
      if (!this.ticker.isRunning()) {
         this.startCountdown(teams.getFirst());
      }

      this.updateButtonState(teams.getFirst());
      ScreenTransitions.showScreen(this.getStage(), teams, GameApp.getInstance().getActiveUser().getUserInfo().getTeamSeason());
      // The flag is cleared before the replay, so the pending result is applied and not stored
      // again.
      this.deferUpdates = false;
      if (this.pendingResult != null) {
         this.updateTeams(this.pendingResult);
         this.pendingResult = null;
      }

   }

   public void deferUpdates() {
      this.deferUpdates = true;
   }

   public final void startCountdown(ItemResult data) {
      // With no end time above 0 nothing changes, and the button keeps its current state.
      if (data.getEndBattleTime() > 0L) {
         this.continueButton.setContent(this.continueTable).growX();
         this.continueButton.setDisabled(false);
         long timeLeftMs = Math.max(GameApp.getInstance().getFrameLimiter().toLocalTime(data.getEndBattleTime()) - DateTimeUtils.currentTimeMillis(), 0L);
         this.secondsLeft = timeLeftMs / 1000L;
         this.ticker.start();
         this.timerLabel.setText(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_CONTINUE", this.secondsLeft));
      }
   }

   private void tickCountdown() {
      --this.secondsLeft;
      // At zero the ticker stops, the button is disabled, the end text is shown and the player
      // rows are refreshed.
      if (this.secondsLeft <= 0L) {
         this.ticker.stop();
         this.continueButton.setDisabled(true);
         this.timerLabel.setText(GameApp.getInstance().getString("L_TEAM_COMPETITIONS_CONTINUE_END"));
         ((TeamTableView)this.playerTeams).refreshRows();
      } else {
         this.timerLabel.setText(GameApp.getInstance().formatString("L_TEAM_COMPETITIONS_CONTINUE", this.secondsLeft));
      }

   }

   public final void updateButtonState(ItemResult data) {
      CompetitionLobbyMember own = data.getMember(this.context.getCurrentUser());
      // A user missing from the result counts as not ready.
      boolean ready = own != null && own.isReady();
      this.continueButton.setContent(ready ? this.readyTable : this.continueTable).growX();
      this.continueButton.setDisabled(ready);
   }
}
