/*
 * Shows a dyno tuning result on a fixed 1170 by 707 panel. A header row holds the engine title and
 * a misfire/detonation counter, above a row with an engine animation and an engine table.
 * setTuningData creates both actors for an engine type and must run before onStart, refreshData,
 * applyResult or an active act, which use them directly. Between onStart and onStop, act drives
 * both actors with the ZoomController scale each frame, and onSelect changes that controller's
 * level. applyResult passes a sample to the table and totals its errors and detonations into the
 * counter.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.MarketEngine.EngineType;

public class EcuTuningResultPanel extends Table implements ScreenListener3 {

    public final TextureAtlas atlas;

    public final ZoomController clock;
    public EngineTable gauge;
    public EngineAnimationActor chart;
    public final Cell<EngineAnimationActor> chartCell;
    public final Cell<EngineTable> graphCell;
    public AdaptiveLabel engineLabel;
    public AdaptiveLabel valueLabel;
    public final TextFormatter valueFormatter;
    public int currentLevel;

    public boolean active;

    public EcuTuningResultPanel(TextureAtlas atlas) {
        clock = new ZoomController();
        valueFormatter = new TextFormatter("{1}/{2}");
        currentLevel = 0;

        this.atlas = atlas;

        setSize(1170, 707);
        ImageWidget bg = new ImageWidget(
                atlas.findRegion("dyno_chip_tuning_result_panel_bg"));
        bg.setFillParent(true);

        addActor(bg);

        pad(10);
        // The header row is laid out before the two cells below are added, so those cells fall
        // into the second row.
        buildLayout();

        // Both cells stay empty until setTuningData puts actors in them; uniform gives the two
        // columns equal size.
        chartCell = add().expand().uniform();
        chartCell.center();

        graphCell = add().expand().uniform();
        graphCell.grow();

    }

    public final void buildLayout() {

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.fontColor = Colors.colorD7EFFC;
        style.fontSize = 22;
        style.font = GameApp.getInstance().getUbuntuMediumFont();

        AdaptiveLabel.AdaptiveLabelStyle styleDetscriptionLabel = new AdaptiveLabel.AdaptiveLabelStyle();
        styleDetscriptionLabel.fontColor = Colors.colorA9CC45;
        styleDetscriptionLabel.fontSize = 22;
        styleDetscriptionLabel.font = GameApp.getInstance().getUbuntuBoldFont();

        engineLabel = new AdaptiveLabel(GameApp.getInstance().getString(
                "L_ECU_ENGINE"), style);

        String title = GameApp.getInstance().getString("L_ECU_MISFIRE") + "/"
                + GameApp.getInstance().getString("L_ECU_DETONATION");
        AdaptiveLabel detonationMisfireLabel = new AdaptiveLabel(title, style);

        valueLabel = new AdaptiveLabel("", styleDetscriptionLabel);
        // valueLabel has to exist before this call, which writes the initial zero counts into it.
        updateCounters(0, 0);

        Table detonationMisfireSubTable = new Table();

        detonationMisfireSubTable.add(detonationMisfireLabel).padLeft(20)
                .expand().align(Align.left);
        detonationMisfireSubTable.add(valueLabel).padRight(20)
                .align(Align.right);

        // uniformX keeps the title and counter columns the same width.
        add(engineLabel).height(74).center().expandX().uniformX();
        add(detonationMisfireSubTable).height(74).growX().uniformX();

        row();
    }

    public void refreshData() {
        gauge.restartEffects();
        updateCounters(0, 0);
    }

    public final void updateCounters(int misFire, int detonation) {

        valueFormatter.setIntArgument(1, misFire);
        valueFormatter.setIntArgument(2, detonation);

        valueLabel.setText(valueFormatter.buildResult());

        // Any positive count switches the counter text to colorFF7259; zero on both restores
        // colorA9CC45.
        if (misFire > 0 || detonation > 0) {
            valueLabel.getStyle().fontColor = Colors.colorFF7259;
        } else {
            valueLabel.getStyle().fontColor = Colors.colorA9CC45;
        }
    }

    public void applyResult(DynoRunner.Sample s) {
        gauge.applyState(s);
        int mf = 0;
        int det = 0;
        // Sums over every entry, so errors of 1, 0 and 2 give a misfire total of 3.
        for (int i = 0; i < s.entries.length; i++) {
            mf += s.entries[i].getError();
            det += s.entries[i].getDetonation();
        }
        // A sample without misfires or detonation leaves the previous counts on screen rather than
        // resetting them.
        if (det > 0 || mf > 0) {
            updateCounters(mf, det);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (active) {
            chart.update(clock.getScale());
            gauge.update(clock.getScale());
        }
    }

    @Override
    public void onStart() {
        updateCounters(0, 0);
        active = true;
        chart.startColdEngine();
        gauge.pause();
    }

    @Override
    public void onStop() {
        chart.stopEngine();
        gauge.resume();
        active = false;
    }

    @Override
    public void onSelect(int id) {
        // Selecting the current level again is ignored, so the clock only receives real changes.
        if (currentLevel == id) {
            return;
        }
        currentLevel = id;
        clock.setLevel(id);
    }

    public void setTuningData(MarketEngine.EngineType engineType) {

        // Any previous table and animation are removed from the layout before their replacements
        // are built for the new engine type.
        if (gauge != null) {
            gauge.remove();
        }
        gauge = new EngineTable(atlas, engineType);
        graphCell.setActor(gauge);

        if (chart != null) {
            chart.remove();
        }
        chart = new EngineAnimationActor(engineType);
        chartCell.setActor(chart);
    }

    public void setTitle(String title) {
        engineLabel.setText(title);
    }
}
