/*
 * Runs a full-screen clan boss raid lobby with a car widget, a mode selector, a middle cell that
 * swaps between an awards table and a car-picker panel, and a start button. setRaid stores the
 * raid and calls update. update enables start only for the player's own clan raid, and only when
 * boss hp is above zero, fuel covers the boss race cost and some garage car is available. The
 * picked car id is saved to game preferences when start is pressed or the picker ticks while
 * shown, and registerWithStage reloads it to preselect the picker. The mbassy @Handler methods
 * refresh the raid from server updates, disable start when the raid ends or the clan tournament is
 * wiped, and swap the middle cell on mode changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import net.engio.mbassy.listener.Handler;

public class BossRaidPanel2 extends BaseDialog2 {
    public Table content;
    public ImageWidget background;
    public BossDamageHeader startButton;
    public BossRaidPanel carWidget;

    public TournamentBossPanel bossRaceWidget;
    public TournamentModeSelector modeSelector;
    public UpgradeSuccessDialog awardsTable;

    public BossLobbyListener listener;
    public ClanBossRaidInstance raid;
    /**
     * Kept so the mode handler can replace the middle actor in place without rebuilding the table.
     */
    public Cell modeCell;


    public interface BossLobbyListener extends DialogCallback {
        void onBack();

        void onStartRace(ClanBossRaidInstance raidInstance, long selectedCarId);
    }

    /**
     * Ticks that arrive while the dialog is hidden are ignored, so the stored choice only changes
     * while the player can see the picker.
     */
    public TournamentBossPanel.TickListener clockListener = new TournamentBossPanel.TickListener() {
        @Override
        public void onTick(long carId) {
            if (isShown()) {
                saveCarId(carId);
            }
        }
    };

    public BossRaidPanel2(BaseScreen2 screen) {
        super(screen, false);

        TextureAtlas elements = GameApp.getInstance().getUiElementsAtlas();

        //Setup main bg
        background = new ImageWidget(elements.findRegion("createclantour_bg_main"));
        background.setFillParent(true);
        addActor(background);


        //Setup table
        content = new Table();
        content.setFillParent(true);
        addActor(content);

        //Setup car widget
        carWidget = new BossRaidPanel(screen.getEngine(), () -> startRace());

        //Setup Start button
        startButton = new BossDamageHeader();

        awardsTable = new UpgradeSuccessDialog();
        modeSelector = new TournamentModeSelector();
        bossRaceWidget = new TournamentBossPanel(TournamentBossPanel.Mode.BOSS);

        //Setup layout
        content.add(carWidget).height(210f).row();
        content.add(modeSelector).padLeft(7).padTop(45).height(90f).left().row();
        this.modeCell = content.add(bossRaceWidget).width(1800f).height(437f);
        content.row();
        content.add(startButton).padTop(30f).height(90f);
        // libGDX order is top, left, bottom, right.
        content.pad(42f, 60f, 40f, 60f);

        bindStartButton();
    }



    private void bindStartButton() {
        startButton.setListener(new BossDamageHeader.BossHeaderListener() {
            @Override
            public void onHeaderClicked() {
                if (isShown()) {
                    // The picked id is stored before validation, so even an invalid choice is
                    // remembered for next time.
                    long carId = bossRaceWidget.getCurrentId();
                    BossRaidPanel2.this.saveCarId(carId);
                    UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCar(carId);
                    // onStartRace fires only for a car the garage returns that is available, and
                    // only when a listener is set.
                    if (isValidCar(car) && listener != null) {
                        listener.onStartRace(raid, carId);
                    }
                }
            }

            @Override
            public void onBossRequested() {
                // The back request reaches the listener only when the base dialog's
                // isBackEventValid check accepts it.
                if (isBackEventValid(listener)) {
                    listener.onBack();
                }
            }
        });
    }

    public static Long loadBossRaceCarId() {
        // Gives -1 when nothing has been stored yet; the boxed result is unboxed when
        // registerWithStage assigns it to a long.
        return GameApp.getInstance().getGamePreferences().getLong("bossRaceCarID", -1);
    }

    public static void storeBossRaceCarId(long id) {
        // flush makes the preference persistent at once instead of waiting for a later flush.
        GameApp.getInstance().getGamePreferences().putLong("bossRaceCarID", id).flush();
    }

    public final boolean isValidCar(UserCar car) {
        // Also covers a null lookup result, such as for the -1 default id.
        if (car == null) {
            return false;
        }
        if (!car.isAvailable()) {
            return false;
        }
        return true;
    }

    public long getRaidCarId() {
        // Returns the raid's boss info id; raid must already be set.
        return raid.getBossInfo().getId();
    }

    public boolean hasOwnedCar() {
        // Stops at the first available car; an empty garage gives false, which makes update
        // disable start.
        for (UserCar car : GameApp.getInstance().getActiveUser().getGarage().getCarList()) {
            if (car.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    public final void startRace() {
        // Nothing happens until setRaid has supplied a raid.
        if (raid == null) {
            return;
        }

        // The boss enemy's info id is used both as the delay and in the title, together with the
        // boss id and level.
        SelfTypedBuilder builder = new SelfTypedBuilder()
                .setStage(getStage())
                .setActor(carWidget)
                .setDelay(raid.getBossInfo().getEnemy().getInfo().getId())
                .setTitle(new ComplaintMessage().build(
                        raid.getBossInfo().getEnemy().getInfo().getId(),
                        raid.getBossInfo().getId(),
                        raid.getBossInfo().getLevel()));
        ReportDialog dialog = ReportDialog.createTypedReport(builder, TeamCategory.BOSS);
        // The callback holds the panel, dialog, builder and raid so it can render the boss car and
        // submit later.
        RaceStartCallback callback = new RaceStartCallback(this, dialog, builder, raid);
        dialog.bindListeners(callback);
        dialog.onStageReady(getStage());
    }

    public final void saveCarId(long id) {
        BossRaidPanel2.storeBossRaceCarId(id);
    }

    public void setRaid(ClanBossRaidInstance instance, boolean showdown) {
        this.raid = instance;
        carWidget.bindModel(instance, showdown);
        // update rebinds the car widget and refreshes the button, awards table and picker from the
        // new raid.
        update();
    }

    public void setListener(BossLobbyListener listener) {
        // One object serves as both the base dialog's callback and the lobby listener.
        super.setCallback(listener);
        this.listener = listener;
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        // Clearing first stops a running fade-in from fighting the 0.35 s sine fade-out.
        background.clearActions();
        content.clearActions();
        background.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
        content.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
    }

    @Override
    public void dispose() {
        super.dispose();
        startButton.dispose();
        // bossRaceWidget is nulled once disposed, so a second dispose skips it; update and
        // registerWithStage must not run after that.
        if (bossRaceWidget != null) {
            bossRaceWidget.dispose();
            bossRaceWidget = null;
        }
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        update();
        long currentId = loadBossRaceCarId();
        // With nothing stored, the picker is asked to show id -1.
        bossRaceWidget.showTournamentById(currentId);
    }


    @Handler
    public void oTourLobbyModeChangeEvent(TournamentModeSelector.ModeEvent event) {
        // Modes other than AWARDS and CHOOSE_AUTO leave this null, which empties the cell.
        Table toShow = null;
        switch (event.getMode()) {
            case AWARDS: {
                toShow = awardsTable;
                break;
            }
            case CHOOSE_AUTO: {
                toShow = bossRaceWidget;
                break;
            }
        }
        modeCell.setActor(toShow);
    }

    @Handler
    public void onBossRaidInstance(ProtoBackedBossRaidEvent event) {
        ClanBossRaidInstance instance = event.getInstance();
        switch (event.getType()) {
            case BOSS_RAID_UPDATE: {
                Clan clan = GameApp.getInstance().getCurrentTeam();
                // Only an update for the player's current clan and the same boss as the shown raid
                // is applied.
                if (clan != null &&
                        event.getInstance().getClanId() == clan.getId() &&
                        raid != null &&
                        instance.getBossInfo().getId() == raid.getBossInfo().getId()) {

                    // The new data is loaded into the existing raid object, so the awards table
                    // and picker keep pointing at the same instance.
                    raid.loadProto(instance.buildProto());
                    carWidget.bindModel(raid, true);
                }
                break;
            }
            case BOSS_RAID_FINISH:
            // Finish and kill use the same clan and boss check and only ever disable start;
            // nothing here turns it back on.
            case BOSS_RAID_KILL: {
                Clan clan = GameApp.getInstance().getCurrentTeam();
                if (clan != null &&
                        event.getInstance().getClanId() == clan.getId() &&
                        raid != null &&
                        instance.getBossInfo().getId() == raid.getBossInfo().getId()) {
                    startButton.setDisabled(true);
                }
                break;
            }
        }//switch
    }

    @Handler
    public void onClanTournament(ClanTournamentEvent2 event) {
        switch (event.getEventType()) {
            case CLAN_TOURNAMENT_WIPE: {
                // A wipe disables start whatever raid is shown.
                startButton.setDisabled(true);
                break;
            }
        }
    }

    @Handler
    public void onUpdateUserEvent(ValueHolder18 event) {
        // Any ValueHolder18 event triggers a full refresh.
        update();
    }

    public void update() {
        if (raid == null) {
            return;
        }
        carWidget.bindModel(raid, false);
        FuelTank fuel = GameApp.getInstance().getActiveUser().getFuel();
        Clan clan = GameApp.getInstance().getCurrentTeam();
        // For another clan's raid the button keeps whatever state it already had.
        if (clan != null && clan.getId() == raid.getClanId()) {
            int hp = raid.getHp();

            int currentFuel = fuel.getTotalFuel();
            // Example: hp 500, total fuel 3 and a boss fuel cost of 5 disable the button because 3
            // < 5.
            boolean disableButton =
                    (hp <= 0) ||
                            (currentFuel < RaceStrategyRegistry.getSettings(RaceType2.BOSS).getFuelCost()) ||
                            !hasOwnedCar();

            startButton.setDisabled(disableButton);
        }

        awardsTable.bind(raid);

        // Filters are reset to RaceClass defaults before the boss target is set on each refresh.
        bossRaceWidget.applyFilters(RaceClass.getDefaults());
        bossRaceWidget.setBossTarget(raid);
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        // Both layers start fully transparent and fade in over 0.35 s with sine easing.
        background.setAlpha(0);
        content.getColor().a = 0f;
        background.clearActions();
        content.clearActions();
        background.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
        content.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
    }
}
