/*
 * Dialog over the championship enemy stage that holds an enemy list panel and, in some modes, a
 * start button; both fade in and out with 0.35-second sine alpha actions. Showing the dialog fades
 * both out, and hiding it fades the list back in. The button appears only after updateStartButton
 * gets a positive enemy id. The season read at construction decides whether the button exists and
 * when it is disabled. Pressing it goes through onStartPressed, which either races the stage's
 * first enemy or builds a race from createRaceInfo.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ChampionshipEnemyMenu extends BaseDialog2 {

    /**
     * Season results read at construction; never null once the constructor returns, since a null
     * result throws.
     */
    public final ChampionshipResult season;

    public ChampionshipEnemyPanel enemyList;

    /**
     * Null when the race type is CHAMPIONSHIP and the season has no wins, so every use checks for
     * null first.
     */
    public UpgradeButton2 startButton;

    public ChampionshipEnemyMenu(final ChampionshipEnemyStage stage, RaceType2 raceType) {
        super(stage, false);

        setTitle("ChampionshipSelectEnemyMenu");
        // Builds the season by turning the user's championship stats into a proto and reading it
        // back through ChampionshipResult.fromProto.
        this.season = ChampionshipResult.fromProto(GameApp.getInstance().getActiveUser().getUserInfo().getChampionshipStats().toProto());
        if (this.season == null) {
            throw new IllegalArgumentException("Результат сезона null !");
        }

        final boolean chp = raceType == RaceType2.CHAMPIONSHIP;
        this.enemyList = new ChampionshipEnemyPanel(raceType, season);
        // The list starts hidden and fully transparent, so the first showEnemyList fade starts
        // from alpha 0.
        this.enemyList.setVisible(false);
        this.enemyList.getColor().a = 0.0f;
        addActor(enemyList);

        // In championship mode without wins no start button is created and the constructor ends
        // here.
        if (!season.hasWins() && chp) {
            return;
        }

        final GameApp app = GameApp.getInstance();
        startButton = UpgradeButton2.createDefault(
                app.getString("CHAMPIONSHIP_START_REGISTER_RACE"), "start_championship_icon", false, 26
        );

        startButton.setSize(390, 90);
        startButton.setClickListener(new StartRaceListener(this, chp, stage));

        addActor(startButton);

        // Hidden and disabled until updateStartButton is called with an enemy id above zero.
        startButton.setVisible(false);
        startButton.setDisabled(true);
    }

    /**
     * In championship mode the race is against the first enemy in the stage's enemy data, and
     * nothing happens when the stage has no enemies. Otherwise an empty enemy set blocks the start
     * with a message only when the season has wins; with no wins the race is built from
     * createRaceInfo.
     */
    public static void onStartPressed(ChampionshipEnemyMenu menu, boolean chp, ChampionshipEnemyStage stage, Object value) {
        if (chp) {
            if (!stage.hasNoEnemies()) {
                stage.startRace(stage.buildRequest(stage.getEnemyData().getEnemies().get(0)));
            }
        } else {
            if (menu.season.hasWins() && stage.hasNoEnemies()) {
                final String message = GameApp.getInstance().getString("CHAMPIONSHIP_ENEMIES_EMPTY_MESSAGE");
                BaseDialog.show(message, stage);
                return;
            }

            stage.startRace(stage.buildRequest(stage.createRaceInfo()));
        }
    }

    public void hideEnemyList() {
        // Clearing first stops a running fade-in from fighting this fade-out; visibility is turned
        // off only after alpha reaches 0.
        enemyList.clearActions();
        enemyList.addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.35f, Interpolation.sine),
                Actions.visible(false)
        ));
    }

    public void hideStartButton() {
        if (startButton == null) {
            return;
        }

        startButton.clearActions();
        startButton.addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.35f, Interpolation.sine),
                Actions.visible(false)
        ));
    }

    public void setEnemyListener(ChampionshipEnemyListener enemyListener) {
        super.setCallback(enemyListener);
        this.enemyList.setCallback(enemyListener);
    }

    public void showEnemyList() {
        enemyList.clearActions();
        // Visibility is turned on before the fade so that the fade can be seen.
        enemyList.addAction(Actions.sequence(
                Actions.visible(true),
                Actions.alpha(1.0f, 0.35f, Interpolation.sine)
        ));
    }

    public void showStartButton() {
        if (startButton == null) {
            return;
        }

        startButton.clearActions();
        startButton.addAction(Actions.sequence(
                Actions.visible(true),
                Actions.alpha(1.0f, 0.35f, Interpolation.sine)
        ));
    }

    public void selectEnemy(long enemyId) {
        this.enemyList.updateHelpButton(enemyId);
        this.enemyList.updateCountdown(enemyId);
    }

    public void updateStartButton(long enemyId) {
        // Ids of zero or below are ignored and leave the button as it was.
        if (startButton == null || enemyId <= 0) {
            return;
        }

        // With wins, the button is disabled while the stage has no enemies; without wins it is
        // always enabled.
        if (season.hasWins()) {
            startButton.setDisabled(((ChampionshipEnemyStage) stageRef).hasNoEnemies());
        } else {
            startButton.setDisabled(false);
        }

        showStartButton();
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);

        // Showing this dialog hides the list and the button, while hideAnimated fades only the
        // list back in, so the button stays hidden until the next updateStartButton.
        hideEnemyList();
        hideStartButton();
    }

    @Override
    public void dispose() {
        super.dispose();

        // enemyList is null after disposal, so layout, showEnemyList, hideEnemyList and
        // selectEnemy must not be called afterwards.
        if (this.enemyList != null) {
            this.enemyList.dispose();
            this.enemyList = null;
        }
    }

    @Override
    public void layout() {
        super.layout();

        final float width = getWidth();
        final float height = getHeight();

        this.enemyList.setWidth(width);
        // Puts the list's top 50 units below the dialog's top: with height 720 and a list 400
        // high, y is 270.
        this.enemyList.setPosition(0, height - this.enemyList.getHeight() - 50);

        if (this.startButton != null) {
            // Centres the 390-wide button 58 units above the bottom: a dialog 1280 wide gives x =
            // 445.
            this.startButton.setPosition(
                    (width - this.startButton.getWidth()) * 0.5f, 58
            );
        }
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        showEnemyList();
    }

    /**
     * Listener shared by the dialog and its enemy list. Subclasses supply the enemy-chosen and
     * cancel handlers, and the four lifecycle hooks forward to DialogCallbackDefaults.
     */
    public static abstract class ChampionshipEnemyListener implements BaseDialog2.DialogCallback {

        public abstract void onEnemyChosen();
        public abstract void onCancel();

        @Override
        public void onShowing() {
            DialogCallbackDefaults.onShow(this);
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
        public void onBackPressed() {
            DialogCallbackDefaults.onHidden(this);
        }
    }
}
