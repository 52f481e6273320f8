/*
 * Shows one ValueBar per value, side by side, each as tall as the chart and given an equal share
 * of its width. setValues either rebuilds every bar, when the value count changes, or updates the
 * existing bars in place, and then places them. layout runs the same placement whenever the group
 * is laid out. The columns and padding fields reach each bar as its alignment and its decimals.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget helping to visualize data on the chart
 */
public class BarChart extends BaseGroup {

    public int columns     = 4;

    public int padding     = 0;

    public ValueBar.BarStyle cellStyle;

    public List<ValueBar> cells;

    public List<Float> values;

    public BarChart(final ValueBar.BarStyle cellStyle) {
        super();
        this.cellStyle  = cellStyle;
        this.cells  = new ArrayList<ValueBar>();
        this.values = new ArrayList<Float>();
    }

    /**
     * Recreates the cells for a new number of values
     */
    public final void rebuildCells(final List<Float> values,
                                   float maxValue) {
        for (ValueBar bar : cells) {
            bar.remove();
        }

        cells.clear();

        ValueBar cell;
        Float value;

        for (int index = 0; index < values.size(); ++index) {
            value = values.get(index);
            // Bars at even indices get true as the second argument, so the flag alternates: index
            // 0 true, 1 false, 2 true.
            cell = new ValueBar(cellStyle, (index % 2 == 0));
            cell.setMaxValue(maxValue)
                .setValue(value)
                .setAlignment(columns)
                .setDecimals(padding);
            addActor(cell);
            cells.add(cell);
        }
    }

    public final void updateCells(final List<Float> values,
                                  float maxValue) {
        ValueBar cell;
        Float value;

        // Loops over the existing cells, so values needs at least as many entries as there are
        // cells; setValues only calls this when the sizes match.
        for (int index = 0; index < cells.size(); ++index) {
            value = values.get(index);
            cell = cells.get(index);
            cell.setMaxValue(maxValue)
                .setValue(value)
                .setAlignment(columns)
                .setDecimals(padding);
        }
    }

    public BarChart setColumns(int columns) {
        this.columns = columns;
        return this;
    }

    /**
     * Update chart data
     */
    public void setValues(final List<Float> values,
                          float maxValue) {
        // Compares against the previous list rather than cells; rebuildCells makes exactly one bar
        // per value, so the two counts stay equal.
        if (values.size() != this.values.size()) {
            rebuildCells(values, maxValue);
        } else {
            updateCells(values, maxValue);
        }

        // The caller's list is kept by reference, and the next size check runs against it.
        this.values = values;
        layoutCells();
    }

    public BarChart setPadding(int padding) {
        // Padding reaches existing bars at once, while a new columns value only reaches them on
        // the next setValues.
        this.padding = padding;
        for (ValueBar bar : cells) {
            bar.setDecimals(padding);
        }

        return this;
    }

    public void layoutCells() {
        ValueBar cell;
        final float width = getWidth();
        final float height = getHeight();
        // Example: a 400-wide chart with 4 cells gives cellWidth 100 and x positions 0, 100, 200
        // and 300.
        final float cellWidth = width / cells.size();

        for (int i = 0; i < cells.size(); ++i) {
            cell = cells.get(i);
            cell.setSize(cellWidth, height);
            cell.setPosition(i * cellWidth, 0f);
        }
    }

    @Override
    public void layout() {
        super.layout();
        layoutCells();
    }
}
