/*
 * Chart widget built on ShopGraphWidget that plots torque and horsepower against RPM, with axis
 * captions and a colored legend overlaid. buildGraphData turns EcuTestData into a DynoTestResult,
 * used for the current (primary) or saved (secondary) curve. Both stat setters pass through
 * inUnit, which scales a copy whenever the unit factor is not 1. sizeChanged repositions the
 * captions and legend on every resize.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

public class PowerCurveGraph extends ShopGraphWidget {
    public final AxisLabel hpLabel;
    public final AxisLabel rpmLabel;
    public final WidgetGroup legend;

    public PowerCurveGraph(final ChartStyle style) {
        super(style);
        // The captions are children of this widget, and sizeChanged places them.
        this.hpLabel = AxisLabel.createVertical(getString("L_TQ_HP_LABEL_Y"));
        this.rpmLabel = AxisLabel.createHorizontal(getString("L_RPM_LABEL_X"));
        this.legend = createLegend();

        this.addActor(hpLabel);
        this.addActor(rpmLabel);
        this.addActor(legend);
    }

    @Override
    public void initChartFills() {
    }

    public final DynoTestResult buildGraphData(EcuTestData results,
                                           String caption) {
        // With null input the result is empty, carrying id 0.
        DynoTestResult dynoTest = new DynoTestResult(0);
        if (results == null) {
            return dynoTest;
        }
        Array<DynoTestPoint> torque = results.getTorquePoints();
		Array<DynoTestPoint> power = results.getHpPoints();

        // A size mismatch is only reported through handleError; the loop runs over the shorter
        // size.
        if (torque.size != power.size) {
            GameApp.getInstance().getScreen()
                    .onError(new RuntimeException("arrays size do not match"));
        }

        int maxRpm = 0;

        // Points whose power RPM is below 800 are skipped. Example: power rpms 600, 900, 1500 keep
        // the last two, and maxRpm becomes the torque RPM of the last kept point, 1500.
        for (int i = 0; i < Math.min(torque.size, power.size); i++) {
            int tRpm = torque.get(i).getRpm();
            int pRpm = power.get(i).getRpm();
            if (pRpm < 800) {
                continue;
            }
            // An RPM mismatch is reported, but the point pair is still added.
            if (tRpm != pRpm) {
                GameApp.getInstance().getScreen()
                        .onError(new RuntimeException("rpm values do not match"));
            }

            dynoTest.addTorquePoint(torque.get(i));
            dynoTest.addHpPoint(power.get(i));
            maxRpm = Math.max(maxRpm, tRpm);
        }

		// The maxima come from the source's scale and height, not from the kept points, so skipped
		// points do not lower them.
		dynoTest.setMaxHp(results.getScale());
		dynoTest.setMaxTorque(results.getHeight());
        dynoTest.setMaxRpm(maxRpm);

        return dynoTest;
    }

    /**
     * The legend is one row: torque icon and label, then the power icon and label. The power
     * icon's left padding of 39 separates the two pairs.
     */
    public final WidgetGroup createLegend() {
        Table legend = new Table();

        TextureAtlas atlas = GameApp.getInstance().
                getAtlas("atlas/UIElements.pack");

        Image tqIcon = new Image(atlas.findRegion("shop_graph_legend_stat"));
        tqIcon.setColor(ColorPalette.TORQUE_COLOR);

        Image hpIcon = new Image(atlas.findRegion("shop_graph_legend_stat"));
        hpIcon.setColor(ColorPalette.POWER_COLOR);

        legend.add(tqIcon).size(30).padRight(20);
        legend.add(LabelFactory.createColoredLabel(
                getString("L_UNIT_TQ"),
                GameApp.getInstance().getUbuntuRegularFont(),
                ColorPalette.TORQUE_COLOR, 24.0f));

        legend.add(hpIcon).size(30).padRight(20).padLeft(39);
        legend.add(LabelFactory.createColoredLabel(
                getString("L_PROPERTY_ENGINE_HP"),
                GameApp.getInstance().getUbuntuRegularFont(),
                ColorPalette.POWER_COLOR, 24.0f));

        return legend;
    }

    private String getString(String key) {
        return GameApp.getInstance().getString(key);
    }

    /**
     * Factor on the values of the primary (current) and the secondary (reference) curves; 1 draws
     * them as measured.
     */
    public int primaryUnit = 1;
    /**
     * Applied to the secondary curve in setSecondaryStats.
     */
    public int secondaryUnit = 1;

    public void setPrimaryUnit(int unit) {
        this.primaryUnit = unit;
    }

    public void setSecondaryUnit(int unit) {
        this.secondaryUnit = unit;
    }

    @Override
    public void setPrimaryStats(DynoTestResult primaryStats) {
        // Scaling happens before the base class receives the result.
        super.setPrimaryStats(inUnit(primaryStats, primaryUnit));
    }

    @Override
    public void setSecondaryStats(DynoTestResult secondaryStats) {
        super.setSecondaryStats(inUnit(secondaryStats, secondaryUnit));
    }

    /**
     * A copy of the result with every value times the unit; with unit 1 (or no result) the result
     * itself, so the source points are never changed.
     */
    public final DynoTestResult inUnit(DynoTestResult stats, int unit) {
        // Example with unit 2: torque point (3000, 150) becomes (3000, 300) and a scale of 400
        // becomes maxHp 800. RPMs and maxRpm are copied unchanged, and the copy keeps the source's
        // carId.
        if (stats == null || unit == 1) {
            return stats;
        }
        DynoTestResult scaled = new DynoTestResult(stats.carId);
        Array<DynoTestPoint> torque = stats.getTorquePoints();
        for (int i = 0; i < torque.size; i++) {
            scaled.addTorquePoint(new DynoTestPoint(torque.get(i).getRpm(), torque.get(i).getValue() * unit));
        }
        Array<DynoTestPoint> power = stats.getHpPoints();
        for (int i = 0; i < power.size; i++) {
            scaled.addHpPoint(new DynoTestPoint(power.get(i).getRpm(), power.get(i).getValue() * unit));
        }
        scaled.setMaxHp(stats.getScale() * unit);
        scaled.setMaxTorque(stats.getHeight() * unit);
        scaled.setMaxRpm(stats.getMaxRpm());
        return scaled;
    }

    public void setCurrentGraph(EcuTestData results) {
        // Rebuilds and replaces the primary curve on every call.
        setPrimaryStats(buildGraphData(results, "current"));
    }

    public void setSavedGraph(EcuTestData results) {
        setSecondaryStats(buildGraphData(results, "saved"));
    }

    @Override
    public void addTable() {

    }

    @Override
    public void sizeChanged() {
        super.sizeChanged();
        this.hpLabel.pack();
        // The y placement puts the caption 74 below the top; for example, a height of 400 gives y
        // = 326.
        this.hpLabel.setPosition(20, getHeight() - 54.0f - 20.0f);

        this.rpmLabel.pack();
        // Right-aligned 20 from the right edge and 15 up from the bottom.
        this.rpmLabel.setPosition(getWidth() - rpmLabel.getWidth() - 20, 15);

        this.legend.pack();
        // The legend sits in the top-right corner with a 20 margin on both sides.
        this.legend.setPosition(getWidth() - legend.getWidth() - 20,
                getHeight() - legend.getHeight() - 20);
    }

    @Override
    public TileGrid setColumns(int columns) {
        // The base receives one column fewer than requested; for example, setColumns(6) asks it
        // for 5.
        return super.setColumns(columns - 1);
    }
}
