/*
 * Shows the garage race-mode menu as an overlay dialog. It is built lazily by init: seven mode
 * buttons go into three columns over a translucent background, and each button gets a click
 * handler. The static onXClick methods pass clicks on to the GarageListener, so that listener must
 * be set before any button is clicked. After init, act drives a ticker whose listener runs update,
 * which refreshes the buttons while the dialog is visible. showAnimated and hideAnimated fade the
 * background and content and start or stop that ticker.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class GarageScreen extends BaseDialog2
      implements Disposable, Lifecycle {
   public MenuButton2 challengeButton;
   public MenuButton2 championshipButton;
   public ImageWidget background;
   public MenuButton2 timeButton;
   public MenuButton2 normalButton;
   public MenuButton2 signsButton;
   public MenuButton2 tournamentButton;
   public TeamCompetitionWidget teamButton;
   public Table contentTable;
   /**
    * Set by setListener. The static click entry points call it directly, so it must be assigned
    * before the user can click.
    */
   public GarageScreen.GarageListener listener;
   /**
    * Invoked once, in init, to supply the model for the team button.
    */
   public FunctionHolder<ClanService> ownerSupplier;
   /**
    * Created in init and advanced by act's delta. Its listener runs update, and show and hide
    * start and stop it.
    */
   public CountdownTimer2 ticker;

   public GarageScreen(BaseScreen2 screen, FunctionHolder<ClanService> ownerSupplier) {
      super(screen);
      this.ownerSupplier = ownerSupplier;
   }

   /**
    * Each static onXClick passes a click to the matching GarageListener method of the screen it is
    * given.
    */
   public static void onNormalClick(GarageScreen screen, Object event) {
      screen.listener.showNormal();
   }

   public static void onTimeClick(GarageScreen screen, Object event) {
      screen.listener.showTime();
   }

   public static void onSignsClick(GarageScreen screen, Object event) {
      screen.listener.showSigns();
   }

   public static void onChallengeClick(GarageScreen screen, Object event) {
      screen.listener.showChallenge();
   }

   public static void onTournamentClick(GarageScreen screen, Object event) {
      screen.listener.showTournament();
   }

   public static void onTeamClick(GarageScreen screen, Object event) {
      screen.listener.showTeam();
   }

   public static void onChampionshipClick(GarageScreen screen, Object event) {
      screen.listener.showChampionship();
   }

   /**
    * Called once from init, after every button exists. Each of the seven buttons gets its own
    * handler object built with this screen.
    */
   private void bindButtons() {
      this.normalButton.addClickHandler(new DelegatingListener8(this));
      this.challengeButton.addClickHandler(new ControllerListener2(this));
      this.timeButton.addClickHandler(new CarGarageListener(this));
      this.signsButton.addClickHandler(new EventForwarder17(this));
      this.tournamentButton.addClickHandler(new ForwardingConsumer7(this));
      this.championshipButton.addClickHandler(new MessageForwarder3(this));
      this.teamButton.addClickHandler(new StateObserver(this));
   }

   private void update() {
      // Hidden dialogs skip the refresh. The challenge button is shown and enabled only while
      // ChallengeFlag reports challenges enabled, and is otherwise hidden and disabled.
      if(this.isVisible()) {
         this.normalButton.update();
         this.challengeButton.update();
         this.timeButton.update();
         this.championshipButton.update();
         this.signsButton.update();
         this.tournamentButton.update();
         this.teamButton.update();
         this.challengeButton.setVisible(ChallengeFlag.isChallengeEnabled());
         this.challengeButton.setDisabled(!ChallengeFlag.isChallengeEnabled());
      }
   }

   public void refreshTeam() {
      // init runs first so the team button exists. On an already built screen it does nothing.
      this.init();
      this.teamButton.showEndState();
   }

   public void setListener(GarageScreen.GarageListener listener) {
      // The listener is registered as the base dialog's callback and is also kept here for the
      // click entry points.
      super.setCallback(listener);
      this.listener = listener;
   }

   public void setTeamSelection(ItemResult result) {
      // A null result leaves the screen untouched and does not trigger init.
      if(result != null) {
         this.init();
         this.teamButton.updateState(result);
      }
   }

   public void act(float delta) {
      // Before init the ticker is null, so acting, including the base act, is skipped entirely.
      if(this.isInitialized()) {
         super.act(delta);
         this.ticker.update(delta);
      }
   }

   @Override
   public void hideAnimated(Task task) {
      super.hideAnimated(task);
      // Running fades are cleared first so that a fade-in still in progress cannot override this
      // fade-out. Both layers go to alpha 0 over 0.5 with sine easing.
      this.background.clearActions();
      this.background.addAction(Actions.alpha(0.0F, 0.5F, Interpolation.sine));
      this.contentTable.clearActions();
      this.contentTable.addAction(Actions.alpha(0.0F, 0.5F, Interpolation.sine));
      this.ticker.stop();
   }

   public void dispose() {
      super.dispose();
      // The ticker and team button exist only after init, so they are released only in that case.
      if(this.isInitialized()) {
         this.ticker.stop();
         this.teamButton.dispose();
      }
   }

   public void init() {
      if(!this.isInitialized()) {
         TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Garage.pack");
         this.contentTable = new Table();
         this.contentTable.pad(12.0F);
         this.background = new ImageWidget(new RoundedColorDrawable(Colors.color111829CC));
         this.background.setFillParent(true);
         // The background starts fully transparent; showAnimated fades it in.
         this.background.setAlpha(0.0F);
         this.normalButton = MenuButton2.create(atlas, MenuButton2.MenuButtonType.NORMAL);
         this.challengeButton = MenuButton2.create(atlas, MenuButton2.MenuButtonType.CHALLENGE);
         this.timeButton = MenuButton2.create(atlas, MenuButton2.MenuButtonType.TIME);
         this.championshipButton = MenuButton2.create(atlas, MenuButton2.MenuButtonType.CHAMPIONSHIP);
         this.signsButton = MenuButton2.create(atlas, MenuButton2.MenuButtonType.SIGNS);
         this.tournamentButton = MenuButton2.create(atlas, MenuButton2.MenuButtonType.TOURNAMENT);
         // The widget built for TEAM_COMPETITION is cast to TeamCompetitionWidget and given the
         // owner service as its model.
         this.teamButton = ((TeamCompetitionWidget)MenuButton2.create(atlas, MenuButton2.MenuButtonType.TEAM_COMPETITION)).setModel(this.ownerSupplier.invoke());
         // Layout: the left column stacks signs, time and championship, the centre holds the
         // normal button, and the right column stacks team, tournament and challenge. Stacked
         // buttons are 20 apart and the columns 28 apart.
         Table leftColumn = new Table();
         leftColumn.add(this.signsButton).padBottom(20.0F).row();
         leftColumn.add(this.timeButton).padBottom(20.0F).row();
         leftColumn.add(this.championshipButton);
         Table rightColumn = new Table();
         rightColumn.add(this.teamButton).padBottom(20.0F).row();
         rightColumn.add(this.tournamentButton).padBottom(20.0F).row();
         rightColumn.add(this.challengeButton);
         // The background is added before the root table, so it draws underneath the buttons.
         this.addActor(this.background);
         this.contentTable.add(leftColumn).padRight(28.0F);
         this.contentTable.add(this.normalButton).padRight(28.0F);
         this.contentTable.add(rightColumn);
         Table root = new Table();
         root.setFillParent(true);
         root.add(this.contentTable);
         this.addActor(root);
         this.bindButtons();
         this.ticker = new CountdownTimer2(1.0F);
         this.ticker.setListener(tick -> this.update());
         // Marked initialised only after every field is set, because act, dispose and the init
         // guard depend on this flag.
         this.markInitialized();
      }
   }

   @Override
   public void showAnimated(Task task) {
      super.showAnimated(task);
      // Buttons are refreshed at once, so their state is correct before the first tick.
      this.update();
      this.background.clearActions();
      this.background.addAction(Actions.alpha(1.0F, 0.5F, Interpolation.sine));
      this.contentTable.clearActions();
      this.contentTable.addAction(Actions.alpha(1.0F, 0.5F, Interpolation.sine));
      this.ticker.start();
   }

   /**
    * Receives one callback for each garage mode the user picks, in addition to the base dialog
    * callbacks.
    */
   public interface GarageListener extends BaseDialog2.DialogCallback {
      void showNormal();

      void showTime();

      void showSigns();

      void showChallenge();

      void showTournament();

      void showChampionship();

      void showTeam();
   }
}
