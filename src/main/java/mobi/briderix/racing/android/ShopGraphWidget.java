/*
 * Draws a dyno chart on a tile grid and places a slider group on top of it. Each dyno result is
 * drawn as two paths: its torque points through buildBars and its horsepower points through
 * buildLines. The primary result's paths go to the first two charts and the secondary result's
 * paths to the last two. Setting a result recalculates the grid bounds in update and sizes both
 * new paths to those bounds. update reads the car's config before it checks for null, so
 * setGameState must be called before any stats are set. Slider changes are posted to the event bus
 * as one-sided insets.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ShopGraphWidget extends TileGrid implements Disposable {
    /**
     * Grid step in chart units. Vertical bounds are rounded up to multiples of it, and one
     * horizontal cell spans five steps.
     */
    public final float unitSize = 200.0F;
    public final float maxHeight = unitSize * 5.0F;

    public LegendGraphWidget chartOne;
    public LegendGraphWidget chartTwo;
    public LegendGraphWidget chartThree;
    public LegendGraphWidget chartFour;

    public DynoTestResult primaryStats;
    public DynoTestResult secondaryStats;
    public UserCar gameState;
    public PolylinePath primaryLines;
    public PolylinePath primaryBars;
    public PolylinePath secondaryLinesB;
    public PolylinePath secondaryBarsB;
    public ColorSliderGroup gaugeTable;

    /**
     * Counts grid steps with headroom. For example, 700 with size 200 gives ceil(3.5) = 4, which
     * is at most 4, so the result is 5. 1500 gives 8, and 8 × 1.25 gives 10. 0 gives 1. The cast
     * truncates, so 5 steps become int(6.25) = 6.
     */
    public final int countSteps(float value, float size) {
        int steps = (int)Math.ceil(value / size);
        if (steps <= 4) {
            return steps + 1;
        }
        else {
            return (int) Math.max(steps * 1.25F, 2.0F);
        }
    }

    /**
     * Highest horsepower across both results, rounded up to whole steps with headroom. For
     * example, 700 gives 5 × 200 = 1000. It is 200 when neither result is set.
     */
    public final float maxBarWidth() {
        float max = 0.0F;
        if (primaryStats != null) {
            max = Math.max(max, primaryStats.getMaxHp());
        }

        if (secondaryStats != null) {
            max = Math.max(max, secondaryStats.getMaxHp());
        }

        return countSteps(max, unitSize) * unitSize;
    }

    /**
     * Raw highest rpm across both results, with no rounding; 0 when neither result is set.
     */
    private float maxPrimaryWidth() {
        float max = 0.0F;
        if (primaryStats != null) {
            max = Math.max(max, primaryStats.getMaxRpm());
        }

        if (secondaryStats != null) {
            max = Math.max(max, secondaryStats.getMaxRpm());
        }

        return max;
    }

    /**
     * Same rounding as maxBarWidth, applied to torque.
     */
    private float maxSecondaryDepth() {
        float max = 0.0F;
        if (primaryStats != null) {
            max = Math.max(max, primaryStats.getMaxTorque());
        }

        if (secondaryStats != null) {
            max = Math.max(max, secondaryStats.getMaxTorque());
        }

        return countSteps(max, unitSize) * unitSize;
    }

    public static ShopGraphWidget create() {
        ChartStyle style = ShopGraphWidget.createStyle();
        return new ShopGraphWidget(style);
    }

    public ShopGraphWidget(ChartStyle chartStyle) {
        super(chartStyle);

        gaugeTable = new ColorSliderGroup();
        gaugeTable.setFillParent(true);

        RopeSegment.RopeSegmentConfig configOne = RopeSegment.RopeSegmentConfig.create();
        RopeSegment.RopeSegmentConfig configTwo = RopeSegment.RopeSegmentConfig.create();
        RopeSegment.RopeSegmentConfig configThree = RopeSegment.RopeSegmentConfig.create();
        RopeSegment.RopeSegmentConfig configFour = RopeSegment.RopeSegmentConfig.create();

        configOne.color = ColorPalette.shopGraphPrimaryBars;
        configTwo.color = ColorPalette.shopGraphPrimaryLines;
        configThree.color = ColorPalette.shopGraphSecondaryBars;
        configFour.color = ColorPalette.shopGraphSecondaryLines;

        // Charts are added in this order, so the later ones draw above the earlier ones. The
        // slider group is added last so it sits on top.
        chartOne = new LegendGraphWidget(configOne, 1126, 465);
        chartTwo = new LegendGraphWidget(configTwo, 1126, 465);
        chartThree = new LegendGraphWidget(configThree, 1126, 465);
        chartFour = new LegendGraphWidget(configFour, 1126, 465);

        initChartFills();

        chartOne.setColumns(4);
        chartTwo.setColumns(4);
        chartThree.setColumns(4);
        chartFour.setColumns(4);

        chartOne.setFillParent(true);
        chartTwo.setFillParent(true);
        chartThree.setFillParent(true);
        chartFour.setFillParent(true);

        this.addActor(chartOne);
        this.addActor(chartTwo);
        this.addActor(chartThree);
        this.addActor(chartFour);
        this.addTable();

        bindGaugeListener();
    }

    private void bindGaugeListener() {
        gaugeTable.setValueListener(new ColorSliderGroup.ValueListener() {
            @Override
            public void onValueChanged(LampColor color, float value) {
                // Each slider color sets only its own side of a new Insets2 and leaves the other
                // sides at their defaults.
                Insets2 insets = new Insets2();

                switch (color) {
                    case RED: {
                        insets.setRight(value);
                        break;
                    }
                    case GREEN: {
                        insets.setTop(value);
                        break;
                    }
                    case YELLOW: {
                        insets.setLeft(value);
                        break;
                    }
                    case BLUE: {
                        insets.setBottom(value);
                        break;
                    }
                    // Any other color posts nothing.
                    default: {
                        return;
                    }
                }

                GameApp.getInstance().getEventBus().post(insets).now();
            }
        });
    }

    public static ChartStyle createStyle() {
        final GameApp application = GameApp.getInstance();
        final TextureAtlas atlas = application.getAtlas("atlas/UIElements.pack");
        final ChartStyle chartStyle = new ChartStyle();

        chartStyle.background = new NinePatchDrawable(atlas.createPatch("shop_graph_bg"));

        chartStyle.horizontalLineColor = ColorPalette.shopGraphLine;
        chartStyle.verticalLineColor = ColorPalette.shopGraphFill;
        // Grid lines are 3 units thick, and the background has 2 units of padding on each side.
        chartStyle.lineThickness = 3.0F;

        chartStyle.evenColor = ColorPalette.shopGraphCell;
        chartStyle.oddColor = ColorPalette.shopGraphLabel;

        chartStyle.paddingLeft = 2.0F;
        chartStyle.paddingTop = 2.0F;
        chartStyle.paddingRight = 2.0F;
        chartStyle.paddingBottom = 2.0F;

        return chartStyle;
    }

    public void setGameState(UserCar gameState) {
        this.gameState = gameState;
        // The new config is applied first, and the sliders are then reset against it.
        gaugeTable.applyConfig(gameState);
        gaugeTable.reset();
    }

    public final void refreshAll() {
        getGridWidth();
        getGridHeight();
        chartOne.getSprite();
        chartTwo.getSprite();
        chartThree.getSprite();
        chartFour.getSprite();
    }

    public void setPrimaryStats(DynoTestResult primaryStats) {
        this.primaryStats = primaryStats;
        // Runs update first, so the grid bounds already include the new stats when the path sizes
        // below are read.
        update();

        if (primaryLines != null) {
            primaryLines.clear();
        }

        if (primaryBars != null) {
            primaryBars.clear();
        }

        primaryBars = buildBars(this.primaryStats);
        primaryLines = buildLines(this.primaryStats);

        float pX = 0.0F;
        float pY = 0.0F;
        // Both paths share one box: the width is the larger of max rpm and grid width, and the
        // height is the largest of the horsepower bound, the torque bound and grid height.
        float pWidth = Math.max(maxPrimaryWidth(), getGridWidth());
        float pHeight = Math.max(Math.max(maxBarWidth(), maxSecondaryDepth()), getGridHeight());

        primaryBars.setX(pX).setY(pY).setWidth(pWidth).setHeight(pHeight);
        primaryLines.setX(pX).setY(pY).setWidth(pWidth).setHeight(pHeight);

        // chartOne draws the torque path and chartTwo the horsepower path.
        chartOne.setPath(primaryBars);
        chartTwo.setPath(primaryLines);

        chartOne.invalidate();
        chartTwo.invalidate();

        refreshAll();
    }

    public void setSecondaryStats(DynoTestResult secondaryStats) {
        this.secondaryStats = secondaryStats;

        update();

        if (secondaryLinesB != null) {
            secondaryLinesB.clear();
        }

        if (secondaryBarsB != null) {
            secondaryBarsB.clear();
        }

        secondaryBarsB = buildBars(this.secondaryStats);
        secondaryLinesB = buildLines(this.secondaryStats);

        float sX = 0.0F;
        float sY = 0.0F;
        float sWidth = Math.max(maxPrimaryWidth(), getGridWidth());
        float sHeight = Math.max(Math.max(maxBarWidth(), maxSecondaryDepth()), getGridHeight());

        secondaryBarsB.setX(sX).setY(sY).setWidth(sWidth).setHeight(sHeight);
        secondaryLinesB.setX(sX).setY(sY).setWidth(sWidth).setHeight(sHeight);

        // The secondary result follows the same steps as the primary one, drawn by chartThree
        // (torque) and chartFour (horsepower).
        chartThree.setPath(secondaryBarsB);
        chartFour.setPath(secondaryLinesB);

        chartThree.invalidate();
        chartFour.invalidate();

        refreshAll();
    }

    public void initChartFills() {
        chartOne.setLegendEnabled(true);
        chartTwo.setLegendEnabled(true);
    }

    @Override
    public TileGrid setColumns(int columns) {
        return super.setColumns(columns + 1);
    }

    @Override
    public void childrenChanged() {
        super.childrenChanged();
        // gaugeTable is null until the constructor assigns it, so calls made before then skip this
        // step. Afterwards, the slider group is brought back to the front whenever the children
        // change.
        if (gaugeTable != null && equals(gaugeTable.getParent())) {
            gaugeTable.toFront();
        }
    }

    @Override
    public void dispose() {
        chartOne.dispose();
        chartTwo.dispose();
        chartThree.dispose();
        chartFour.dispose();
    }

    public void addTable() {
        addActor(gaugeTable);
    }

    /**
     * Builds an (rpm, horsepower) path; a null result gives an empty path.
     */
    public final PolylinePath buildLines(DynoTestResult targetStats) {
        PolylinePath polylinePath = new PolylinePath();

        if (targetStats != null) {
            Array<DynoTestPoint> hpPoints = targetStats.getHpPoints();
            for (int i = 0; i < hpPoints.size; i++) {
                polylinePath.addPoint(hpPoints.get(i).getRpm(), hpPoints.get(i).getValue());
            }
        }

        return polylinePath;
    }

    @Override
    public void update() {
        // The x range covers at least the config's range limit. Cells are 1000 wide (200 × 5) and
        // 200 tall.
        float engineLimitMinimum = gameState.getConfig().rangeLimit.getValue();

        this.setMaxX(Math.max(maxPrimaryWidth(), engineLimitMinimum)).setCellWidth(unitSize * 5.0F)
                .setMaxY(Math.max(Math.max(maxBarWidth(), maxSecondaryDepth()), getGridHeight())).setCellHeight(unitSize);

        // The green, red and yellow sliders show only when the car has an ECU, and the blue one
        // only when it has nitro.
        boolean enableECU = gameState != null && !gameState.getEcu().isEmpty();
        boolean enableNitro = gameState != null && !gameState.getNitro().isEmpty();

        gaugeTable.setSliderVisible(LampColor.GREEN, enableECU);
        gaugeTable.setSliderVisible(LampColor.RED, enableECU);
        gaugeTable.setSliderVisible(LampColor.YELLOW, enableECU);
        gaugeTable.setSliderVisible(LampColor.BLUE, enableNitro);
        gaugeTable.setScale(Math.max(maxPrimaryWidth(), getGridWidth()));

        super.update();
    }

    public ColorSliderGroup getGaugeActor() {
        return this.gaugeTable;
    }

    /**
     * Builds an (rpm, torque) path; a null result gives an empty path.
     */
    public final PolylinePath buildBars(DynoTestResult targetStats) {
        PolylinePath polylinePath = new PolylinePath();

        if (targetStats != null) {
            Array<DynoTestPoint> torquePoints = targetStats.getTorquePoints();
            for (int i = 0; i < torquePoints.size; i++) {
                polylinePath.addPoint(torquePoints.get(i).getRpm(), torquePoints.get(i).getValue());
            }
        }

        return polylinePath;
    }
}
