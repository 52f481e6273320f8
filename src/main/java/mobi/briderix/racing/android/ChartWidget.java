/*
 * Plots a price history of MarketHistorySlice items as a line in a RopeSegment, over alternating
 * background bars with one bar per item. A ToggleCounter marker sits on each point and shows the
 * item's index. setItems rebuilds the bars, line data, offsets and markers in that order. The
 * chart's layout override calls refreshMarkers, so markers follow every resize. setMarketIndexer
 * must run before setItems, because every point value comes from marketIndexer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Chart widget with background
 *
 */
public class ChartWidget extends BaseGroup implements Disposable {

    /**
     * Chart background
     *
     */
    public static class ChartBackground extends Table {

        public ImageWidget baseBar;
        public Color baseColor;
        public Color darkColor;
        public Color lightColor;

        public ChartBackground() {
            // The light and dark band colours carry an alpha component, so they draw translucently
            // over the opaque base colour.
            this.baseColor = Color.valueOf("0F1A4B");
            this.lightColor = Color.valueOf("58627433");
            this.darkColor = Color.valueOf("4D4A6133");
        }

        /**
         * Create bars
         */
        public void buildBars(int barCount) {
            // Clears earlier bars and the base first, so rebuilding for a new count does not stack
            // them.
            clearChildren();
            baseBar = new ImageWidget(new RoundedColorDrawable(baseColor));
            // The base is added as a free actor filling the table, behind the bar cells.
            baseBar.setFillParent(true);
            addActor(baseBar);

            boolean flag = true;
            for (int barIndex = 0; barIndex < barCount; ++barIndex) {
                // Alternate the bar color in groups of six
                if (barIndex % 6 == 0) {
                    // flag starts true and flips at index 0. Bars 0 to 5 are dark, 6 to 11 light,
                    // 12 to 17 dark, and so on.
                    flag = !flag;
                }

                ImageWidget bar = new ImageWidget(new RoundedColorDrawable(flag ? lightColor : darkColor));
                // A negative pad of 2 on each side makes neighbouring bars overlap slightly.
                add(bar).padLeft(-2).padRight(-2).grow();
            }
        }

    }

    public RopeSegment chart;
    public ChartBackground background;

    public MarketData marketIndexer;
    public List<MarketHistorySlice> items;

    public List<ToggleCounter> markers;

    public ChartWidget() {
        this.items = new ArrayList<MarketHistorySlice>();
        this.markers = new ArrayList<ToggleCounter>();

        RopeSegment.RopeSegmentConfig segmentConfig = new RopeSegment.RopeSegmentConfig();
        segmentConfig.color = Colors.color3C84B0;
        // After every layout of the chart the markers are recounted or repositioned, so they track
        // size changes.
        this.chart = new RopeSegment(segmentConfig, 1920, 576) {
            @Override
            public void layout() {
                super.layout();
                ChartWidget.this.refreshMarkers();
            }
        }
                .setInset(20)
                .setTopOffset(170);

        this.background = new ChartBackground();
        this.background.setFillParent(true);
        // Index 0 places the background beneath the line and the markers.
        chart.addActorAt(0, background);

        Table container = new Table();
        container.setFillParent(true);
        addActor(container);

        container.add(new SideInfoWidget()).width(MarketWidget.columnWidth).growY();
        container.add(chart).grow();
    }

    public final PolylinePath buildChartData() {
        PolylinePath chartData = new PolylinePath();
        for (int i = 0; i < items.size(); ++i) {
            // The y value of point i is the index marketIndexer.selectByMode returns for the
            // item's price, not the raw price.
            chartData.setValue(i, getItemIndex(items.get(i)));
        }

        return chartData;
    }

    public final void rebuildMarkers() {
        // Old markers are detached from the chart before the list is cleared, or they would stay
        // drawn.
        for (ToggleCounter marker : markers) {
            marker.remove();
        }

        markers.clear();
        for (int i = 0; i < items.size(); ++i) {
            ToggleCounter marker = new ToggleCounter();
            markers.add(marker);
            chart.addActor(marker);
        }

        positionMarkers();
    }

    public final int getItemIndex(MarketHistorySlice item) {
        return marketIndexer.selectByMode(item.getPrice());
    }

    public final void positionMarkers() {
        Array<Vector2> positions = chart.getPositions();
        if (positions != null) {
            // The plot area is inset 3px on each side, and points are spaced dx = w / item count.
            // For example, a chart width of 606 and 6 items give w = 600 and dx = 100, so marker 2
            // sits at 200 + padLeft minus half its width.
            float padLeft = chart.getPadLeft() + 3.0F;
            float padBottom = chart.getPadBottom() + 3.0F;
            float w = chart.getWidth() - 6.0F;
            float h = chart.getHeight() - chart.getPadBottom() - chart.getPadTop() -
                    6.0F;
            float dx = w / items.size();

            for (int i = 0; i < markers.size(); ++i) {
                // Expects the chart to hold at least one position per marker.
                Vector2 position = positions.get(i);
                float value = position.y;
                int index = getItemIndex(items.get(i));
                ToggleCounter counter = markers.get(i);
                // pack runs first so the marker's size is known before it is centred on the point.
                counter.pack();
                counter.setValue(index);
                counter.setPosition(i * dx + padLeft - 0.5f * counter.getWidth(), value * h
                        + padBottom - 0.5f * counter.getHeight());

            }
        }
    }

    public final void configureChart() {
        // layout runs first so chart.getWidth is current before the offsets derive from it.
        layout();

        float dx = (chart.getWidth() - 6.0F) / items.size();
        // Half a column of offset at each end puts every point mid-column, matching the
        // one-bar-per-item background.
        chart.setStartOffset(0.5f * dx).setEndOffset(0.5f * dx);
        chart.setSegmentCount(6);
    }

    public void setItems(List<MarketHistorySlice> items) {
        this.items = items;

        // Bars, data and offsets must be in place before the markers are positioned against the
        // chart.
        background.buildBars(items.size());

        chart.setData(buildChartData());
        configureChart();
        refreshMarkers();

        invalidate();
    }

    public void setMarketIndexer(MarketData marketIndexer) {
        this.marketIndexer = marketIndexer;
    }

    public final void refreshMarkers() {
        // Markers are recreated only when the item count changed; otherwise the existing ones
        // move.
        if (items.size() != markers.size()) {
            rebuildMarkers();
        } else {
            positionMarkers();
        }
    }

    @Override
    public void dispose() {
        // Only the chart is disposed here.
        chart.dispose();
    }
}
