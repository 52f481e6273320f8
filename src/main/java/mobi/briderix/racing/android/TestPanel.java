/*
 * Turbo test panel: a gauge, a stats table and a start button laid out over a nine-patch
 * background inserted behind them. It reacts to tracker lifecycle calls. onAttach zeroes readings
 * and disables start. onUpdate copies live tracker values into the stat rows and the gauge.
 * onDetach enables start only if nitro is unlocked and records the final steering value. Clicking
 * start calls model.applyTurbo.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.esotericsoftware.spine.SkeletonRenderer;

public class TestPanel extends Table implements LifecycleListener {
    //container tables data
    public final Buttons startButton;
    public final DynoStatsTable statBars;
    public final PsiAdjustmentWindow gauge;

    //model
    public final TurboMenuPresenter model;
    public final Drawable background;


    public TestPanel(final TurboMenuPresenter model, TextureAtlas atlas, SkeletonRenderer callbacks) {
        this.model = model;

        this.addBackground(atlas);

        GameApp app = GameApp.getInstance();

        this.startButton = UiButtons.createFlatOrangeButton(app.getString("L_START_TEST"));
        gauge = new PsiAdjustmentWindow();
        this.statBars = new DynoStatsTable(app);
        // Highlight drawable for the psi row, applied once steering reaches 40. It is separate
        // from the nine-patch built in addBackground.
        background = new TextureRegionDrawable(app.getAtlas("atlas/Psiadjustment.pack").findRegion("red_bg_line"));


        this.add(gauge).height(326).growX().padTop(3).padLeft(3).padRight(3).row();
        this.add(statBars).growX().row();

        // bottom with expand pushes the button to the bottom of the remaining space, 39 units
        // above the edge.
        this.add(startButton).bottom().padBottom(39).expand();

        bindListeners();
    }

    private void bindListeners() {
        startButton.setClickListener(data -> model.applyTurbo());
    }

    public final void addBackground(TextureAtlas atlas) {
        NinePatch patch = atlas.createPatch("graph_panel_bg");
        NinePatchDrawable background = new NinePatchDrawable(patch);
        float padding = 8;
        // Inserting at child index 0 places the background before every other child, so it is
        // drawn first, behind them.
        addActorAt(0, new CategoryBackground(background, padding));
    }

    public void onShown() {

    }

    /**
     * Syncs the button and gauge slider with the model, then resets the stat rows to 0 and resets
     * the gauge.
     */
    public void refresh() {
        refreshState();
        statBars.applyColors();
        statBars.updateValues(0);
        gauge.reset();
    }

    @Override
    public void onAttach(ListEvent tracker) {
        this.gauge.onAttach(tracker);
        statBars.applyColors();
        statBars.updateValues(0);
        // Start stays disabled until refreshState or onDetach enables it, and they do so only if
        // nitro is unlocked.
        this.startButton.setDisabled(true);
    }

    public void dispose() {
        this.gauge.dispose();
    }

    public void refreshState() {
        startButton.setDisabled(!model.isNitroUnlocked());
        // The slider is shown only on the NITRO tab.
        gauge.setSliderVisible(this.model.getCurrentTab() == BoostMode.NITRO);
        gauge.setSliderValue(this.model.getMaxLevel());
    }

    @Override
    public void onDetach(ListEvent tracker) {
        this.startButton.setDisabled(!model.isNitroUnlocked());
        statBars.updateValue(DynoStatsTable.psiId, tracker.currentSteering);
    }

    @Override
    public void onUpdate(ListEvent tracker) {
        statBars.updateValue(DynoStatsTable.peakHpId, tracker.peakLateralG);
        statBars.updateValue(DynoStatsTable.hpId, tracker.lateralG);
        statBars.updateValue(DynoStatsTable.peakTorqueId, tracker.peakLongitudinalG);
        statBars.updateValue(DynoStatsTable.torqueId, tracker.longitudinalG);
        statBars.updateValue(DynoStatsTable.psiId, tracker.currentSteering);
        statBars.updateValue(DynoStatsTable.rpmId, tracker.throttle);

        // The psi row is highlighted from 40 upward. Nothing in this method undoes it when the
        // value falls back below 40.
        if (tracker.currentSteering >= 40f) {
            statBars.setRowBackground(DynoStatsTable.psiId, background);
            statBars.setRowColor(DynoStatsTable.psiId, Colors.colorFF8E7E);
        }

        this.gauge.onUpdate(tracker);
    }

    /**
     * Static form of the click handler that also calls applyTurbo on the panel's model.
     */
    public static void onStartClicked(TestPanel panel, Object data) {
        panel.model.applyTurbo();
    }
}
