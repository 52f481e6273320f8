/*
 * Plots two curves from a dyno test result, its hp points and its torque points against rpm, over
 * a tiled chart grid, with an indicator that marks the current position. setData stores the result
 * and calls refresh, which rebuilds both point paths, gives them one shared bound from the data
 * and grid extents, and hands them to the two line actors. update sizes the grid with 1000-wide
 * columns and step-high rows up to the padded peak of either curve. setProgress moves the
 * indicator and refreshes when a new peak value arrives.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class ShopGraph extends TileGrid implements Disposable
{
    public final float maxValue = 1000f;
    /**
     * Row height in update and the divisor in gridSteps.
     */
    public final float step = 200f;
    public DynoTestResult graphData;
    public ImageWidget indicator;

    public PolylinePath primaryPoints;
    public PolylinePath secondaryPoints;
    /**
     * Highest value seen by setProgress since the last setData, which resets it to 0.
     */
    public float peakValue;

    public RopeSegment primaryLine;
    public RopeSegment secondaryLine;

    public ShopGraph(final ChartStyle style)
    {
        super(style);

        this.primaryPoints = new PolylinePath();
        this.secondaryPoints = new PolylinePath();
        this.peakValue = 0f;

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");

        this.indicator = new ImageWidget(atlas.createPatch("graph_rpm_indicator"));
        this.indicator.setWidth(17f);

        RopeSegment.RopeSegmentConfig primCfg = RopeSegment.RopeSegmentConfig.create();
        RopeSegment.RopeSegmentConfig secCfg = RopeSegment.RopeSegmentConfig.create();
        RopeSegment.RopeSegmentConfig primFillCfg = RopeSegment.RopeSegmentConfig.create();
        RopeSegment.RopeSegmentConfig secFillCfg = RopeSegment.RopeSegmentConfig.create();

        primCfg.color = ColorPalette.SHOP_GRAPH_PRIMARY_LINE;
        secCfg.color = ColorPalette.SHOP_GRAPH_SECONDARY_LINE;
        primFillCfg.color = ColorPalette.SHOP_GRAPH_PRIMARY_LINE_ALT;
        secFillCfg.color = ColorPalette.SHOP_GRAPH_SECONDARY_LINE_ALT;

        this.primaryLine = new RopeSegment(primCfg, 1126, 465);
        this.primaryLine.setSegments(4);
        this.secondaryLine = new RopeSegment(secCfg, 1126, 465);
        this.secondaryLine.setSegments(4);

        this.primaryLine.setFillParent(true);
        this.secondaryLine.setFillParent(true);

        // The indicator is added last so it draws above both lines.
        addActor(this.primaryLine);
        addActor(this.secondaryLine);
        addActor(this.indicator);
    }

    public static ShopGraph create()
    {
        return new ShopGraph(ShopGraph.createStyle());
    }

    private void refreshLines()
    {
        this.getGridWidth();
        this.getGridHeight();

        this.primaryLine.refresh();
        this.secondaryLine.refresh();
    }

    private PolylinePath buildSecondaryPoints(DynoTestResult result)
    {
        // The same path object is cleared and refilled on each call, and null data leaves it
        // empty.
        this.secondaryPoints.clear();
        if (result == null)
        {
            return this.secondaryPoints;
        }

        // One (rpm, value) point per torque sample, in the result's order.
        Array<DynoTestPoint> points = result.getTorquePoints();
        for (int i = 0; i < points.size; i++)
        {
            float x = points.get(i).getRpm();
            float y = points.get(i).getValue();

            this.secondaryPoints.add(x, y);
        }

        return this.secondaryPoints;
    }

    private PolylinePath buildPrimaryPoints(DynoTestResult result)
    {
        this.primaryPoints.clear();
        if (result == null)
        {
            return this.primaryPoints;
        }

        Array<DynoTestPoint> points = result.getHpPoints();
        for (int i = 0; i < points.size; i++)
        {
            float x = points.get(i).getRpm();
            float y = points.get(i).getValue();

            this.primaryPoints.add(x, y);
        }

        return this.primaryPoints;
    }

    public static ChartStyle createStyle()
    {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");

        ChartStyle chartStyle = new ChartStyle();
        chartStyle.background = new NinePatchDrawable(atlas.createPatch("shop_graph_bg"));
        chartStyle.horizontalLineColor = ColorPalette.SHOP_GRAPH_GRID;
        chartStyle.verticalLineColor = ColorPalette.SHOP_GRAPH_LABEL;
        chartStyle.lineThickness = 3f;
        chartStyle.evenColor = ColorPalette.SHOP_GRAPH_PRIMARY;
        chartStyle.oddColor = ColorPalette.SHOP_GRAPH_SECONDARY;
        chartStyle.paddingLeft = 2f;
        chartStyle.paddingRight = 2f;
        chartStyle.paddingTop = 2f;
        chartStyle.paddingBottom = 2f;

        return chartStyle;
    }

    /**
     * With no data or a negative maximum the peak is 0, so gridSteps gives 1 and the height is
     * 200.
     */
    private float primaryGridHeight()
    {
        float top = 0f;
        if (this.graphData != null)
        {
            top = Math.max(0f, this.graphData.getMaxHp());
        }

        int steps = gridSteps(top, this.step);
        return steps * 200f;
    }

    private float secondaryGridHeight()
    {
        float top = 0f;
        if (this.graphData != null)
        {
            top = Math.max(0f, this.graphData.getMaxTorque());
        }

        int steps = gridSteps(top, this.step);
        return steps * 200f;
    }

    // Small peaks get one extra step of headroom, larger ones about 30%.
    private int gridSteps(float peak, float step) {
        // For example, peak 700 gives ceil(3.5) = 4, then 5 steps and height 1000; peak 950 gives
        // 5, then 6.5 truncated to 6 and height 1200.
        int value = (int) Math.ceil(peak / step);
        if (value <= 4) {
            return value + 1;
        }
        return (int) Math.max(value * 1.3f, 2);
    }

    /**
     * Maximum rpm of the result, clamped to at least 0; it is 0 without data, which setProgress
     * treats as no progress.
     */
    private float getMaxValue()
    {
        if (this.graphData != null)
        {
            return Math.max(0, (float) this.graphData.getMaxRpm());
        }
        return 0;
    }

    public void setProgress(float value)
    {
        // Progress is the value over the grid width, clamped to 0..1: value 3000 on grid width
        // 8000 is 0.375, so on a 400-wide chart the indicator centre sits at 150 and its left edge
        // at 141.5.
        float progress = getMaxValue() != 0 ? value / this.getGridWidth() : 0;
        progress = MathUtils.clamp(progress, 0f, 1f);

        float rpmProgress = progress * this.getWidth();
        float indOffset = 3f;

        float interval = MathUtils.clamp(
                rpmProgress - this.indicator.getWidth() * 0.5f,
                indOffset,
                this.getWidth() - this.indicator.getWidth() - indOffset);
        this.indicator.setPosition(interval, indOffset);

        // The larger of the value and the stored peak is passed on, so a reading below the peak
        // passes the peak instead.
        int engineVolume = (int) Math.max(value, this.peakValue);
        if (this.graphData != null)
        {
            this.graphData.setEngineVolume(engineVolume);

            // Only a new peak triggers refresh, so repeated lower readings skip rebuilding the
            // curves; without data the peak is left unchanged.
            if (this.peakValue < value)
            {
                this.peakValue = value;
                this.refresh();
            }
        }
    }

    public void setData(DynoTestResult data)
    {
        this.graphData = data;
        this.peakValue = 0f;
        this.refresh();
    }

    public void setIndicatorVisible(boolean visible)
    {
        this.indicator.setVisible(visible);
    }

    public void fillPoints(PolylinePath primaryPoints, PolylinePath secondaryPoints)
    {
        // Both paths get identical bounds so the curves share one scale: an hp peak of 700 (height
        // 1000) and a torque peak of 950 (height 1200) both map to 1200 unless the grid height is
        // larger.
        primaryPoints.setMinX(0f).setMinY(0f)
                .setWidth(Math.max(this.getMaxValue(), this.getGridWidth()))
                .setHeight(Math.max(Math.max(this.primaryGridHeight(), this.secondaryGridHeight()), this.getGridHeight()));

        secondaryPoints.setMinX(0f).setMinY(0f)
                .setWidth(Math.max(this.getMaxValue(), this.getGridWidth()))
                .setHeight(Math.max(Math.max(this.primaryGridHeight(), this.secondaryGridHeight()), this.getGridHeight()));
    }

    public void refresh()
    {
        // Points are rebuilt and bounded before the lines receive them, and then the lines
        // re-render.
        this.primaryPoints = this.buildPrimaryPoints(this.graphData);
        this.secondaryPoints = this.buildSecondaryPoints(this.graphData);
        this.fillPoints(this.primaryPoints, this.secondaryPoints);

        this.primaryLine.setPoints(this.primaryPoints);
        this.secondaryLine.setPoints(this.secondaryPoints);

        this.refreshLines();
    }

    @Override
    public TileGrid setColumns(int columns)
    {
        // One column is added to every request, so 8 becomes 9.
        return super.setColumns(columns + 1);
    }

    @Override
    public void dispose()
    {
        this.secondaryPoints.clear();
        this.primaryPoints.clear();
        this.primaryLine.dispose();
        this.secondaryLine.dispose();
    }

    public DynoTestResult getData()
    {
        return this.graphData;
    }

    @Override
    public void update()
    {
        // Axes are set before super.update lays out the grid: x runs to max rpm in 1000-wide
        // columns, and y runs to the taller padded curve in rows of step.
        this.setMaxX(this.getMaxValue())
                .setCellWidth(1000f)
                .setMaxY(Math.max(this.primaryGridHeight(), this.secondaryGridHeight()))
                .setCellHeight(this.step);

        // Height minus 6 leaves the same 3-unit margin at top and bottom that setProgress uses as
        // the indicator's offset.
        this.indicator.setHeight(this.getHeight() - 6f);

        super.update();
    }
}
