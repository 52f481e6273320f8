package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * Draws grid of cells, filling columns with alternating colors.
 */
public class TileGrid extends BaseGroup {

    /** Horizontal lines from left to right border */
    public Array<ImageWidget> horizontalLines = new Array<ImageWidget>();

    /** Vertical lines from bottom to top border */
    public Array<ImageWidget> verticalLines = new Array<ImageWidget>();

    /** Cells grid */
    public Array<GridCell> cells = new Array<GridCell>();

    /** Number of rows */
    public int rows = 1;

    /** Number of columns */
    public int columns = 1;

    /** Grid line thickness, px. */
    public float lineThickness = 3.0f;

    /** Cell height, px (Y is along vertical) */
    public float cellHeight = 0.0f;

    /** Cell width, px (X is along horizontal) */
    public float cellWidth = 0.0f;

    /** Minimum X coordinate of grid, px. */
    public float minX;

    /** Maximum X coordinate of grid, px. */
    public float maxX;

    /** Minimum Y coordinate of grid, px. */
    public float minY;

    /** Maximum Y coordinate of grid, px. */
    public float maxY;

    public BaseGroup content;

    public ImageWidget background;

    public ChartStyle config;

    /**
     * Constructs new TileGrid instance.
     */
    public TileGrid(ChartStyle config) {
        // The background is added before the padded container, so it draws beneath the cells and
        // lines.
        super();
        this.config = config;

        background = new ImageWidget(config.background);
        background.setFillParent(true);
        addActor(background);

        this.setLineThickness(config.lineThickness);
        horizontalLines = new Array<ImageWidget>();
        verticalLines = new Array<ImageWidget>();
        cells = new Array<GridCell>();

        content = new BaseGroup();

        // This Table insets the content group by the configured padding; update() subtracts the
        // same padding to size cells and lines.
        Table container = new Table();
        container.setFillParent(true);
        container.add(content).grow()
            .pad(config.paddingTop, config.paddingLeft, config.paddingBottom, config.paddingRight);
        addActor(container);
    }

    public int getColumnCount() {
        // Gives the column count as the X range over the cell width, rounded up. For example, a
        // range of 0..10 with cellWidth 3 gives ceil(3.33) = 4. With the default cellWidth of 0
        // the quotient is infinite, or NaN when the range is also 0. The int cast turns these into
        // Integer.MAX_VALUE or 0.
        return (int) Math.ceil((maxX - minX) / cellWidth);
    }

    public int getRowCount() {
        return (int) Math.ceil((maxY - minY) / cellHeight);
    }

    /**
     * Colours whole columns: even column indices get evenColor and odd ones get oddColor, so the
     * bands alternate left to right.
     */
    public final void colorCells() {
        for (int i = 0; i < getColumns(); i++) {
            Array<GridCell> column = getColumnCells(i);
            for (int j = 0; j < column.size; j++) {
                GridCell cell = column.get(j);
                if (i % 2 == 0) {
                    cell.setColor(config.evenColor);
                } else {
                    cell.setColor(config.oddColor);
                }
            }
        }
    }

    /**
     * Returns array of cell actors of specified column.
     *
     * @param col Column to get cells from
     * @return Array of actors
     */
    public final Array<GridCell> getColumnCells(int col) {
        Array<GridCell> column = new Array<GridCell>();
        for (int i = 0; i < cells.size; i++) {
            GridCell cell = cells.get(i);
            // Cells are stored row by row with getColumns() per row, so cell i belongs to column i
            // % columns. If columns is 0 this modulo throws ArithmeticException.
            if (i % getColumns() == col) {
                column.add(cell);
            }
        }

        return column;
    }

    /**
     * @return Number of columns in grid
     */
    public int getColumns() {
        return this.columns;
    }

    public float getGridHeight() {
        return getRows() * cellHeight;
    }

    public float getGridWidth() {
        return getColumns() * cellWidth;
    }

    /**
     * @return Width of one cell
     */
    public float getCellWidth() {
        return cellWidth;
    }

    /**
     * @return Height of one cell
     */
    public float getCellHeight() {
        return cellHeight;
    }

    /**
     * Arranges cell positions.
     *
     * @param columns Number of columns
     * @param rows Number of rows
     * @param gridWidth Total grid with, px
     * @param gridHeight Total grid height, px
     */
    public final void layoutCells(int columns, int rows, float gridWidth, float gridHeight) {
        // These locals hide the cellWidth/cellHeight fields. The size comes from the passed grid
        // size, e.g. 300 px across 4 columns gives 75 px cells.
        float cellWidth = gridWidth / columns;
        float cellHeight = gridHeight / rows;

        int cell = 0;
        float y = 0;
        // Fills rows upward from y = 0, each row left to right. It stops early when there are
        // fewer cells than rows * columns.
        for (int i = 0; i < rows && cell < cells.size; i++) {
            float x = 0;
            for (int j = 0; j < columns; j++) {
                if (cell >= cells.size) {
                    break;
                }

                GridCell actor = cells.get(cell);
                actor.setSize(cellWidth, cellHeight);
                actor.setPosition(x, y);
                x += cellWidth;

                cell++;
            }

            y += cellHeight;
        }
    }

    /**
     * Spaces n lines evenly into n + 1 gaps. For example, 3 vertical lines across 400 px sit at
     * 100, 200 and 300.
     */
    public final void layoutLines(float gridWidth, float gridHeight) {
        // Position lines
        float dx = gridWidth / (verticalLines.size + 1);
        float dy = gridHeight / (horizontalLines.size + 1);

        float x = dx;
        for (int i = 0; i < verticalLines.size; i++) {
            ImageWidget line = verticalLines.get(i);
            line.setSize(lineThickness, gridHeight);
            // Shifts each line back by half its thickness so it is centred on the gap boundary.
            line.setPosition(x - lineThickness * 0.5f, 0);
            x += dx;
        }

        float y = dy;
        for (int i = 0; i < horizontalLines.size; i++) {
            ImageWidget line = horizontalLines.get(i);
            line.setSize(gridWidth, lineThickness);
            line.setPosition(0, y - lineThickness * 0.5f);
            y += dy;
        }
    }

    public TileGrid setColumns(int columns) {
        this.columns = columns;

        return this;
    }

    public TileGrid setCellWidth(float cellWidth) {
        this.cellWidth = cellWidth;

        return this;
    }

    public TileGrid setLineThickness(float lineThickness) {
        this.lineThickness = lineThickness;

        return this;
    }

    public TileGrid setMaxX(float maxX) {
        this.maxX = maxX;

        return this;
    }

    public TileGrid setMaxY(float maxY) {
        this.maxY = maxY;

        return this;
    }

    public TileGrid setMinX(float minX) {
        this.minX = minX;

        return this;
    }

    public int getRows() {
        return rows;
    }

    public TileGrid setMinY(float minY) {
        this.minY = minY;

        return this;
    }

    public TileGrid setRows(int rows) {
        this.rows = rows;

        return this;
    }

    public TileGrid setCellHeight(float cellHeight) {
        this.cellHeight = cellHeight;

        return this;
    }

    @Override
    public void layout() {
        // The grid is rebuilt on every layout pass, after the group's own layout.
        super.layout();
        update();
    }

    /**
     * Grows by appending and shrinks by removing from the front, so the surviving cells keep their
     * order. A count of 0 or less removes every cell.
     */
    public final void ensureCellCount(int count) {
        while (cells.size < count) {
            GridCell actor = new GridCell();
            this.cells.add(actor);
            content.addActor(actor);
        }

        while (cells.size > count && cells.size > 0) {
            GridCell actor = cells.get(0);
            actor.remove();
            actor.clear();
            cells.removeIndex(0);
        }
    }

    public final void ensureLineCount(int hLineCount, int vLineCount) {
        ensureLines(horizontalLines, hLineCount, config.horizontalLineColor);
        ensureLines(verticalLines, vLineCount, config.verticalLineColor);
    }

    /**
     * Each new line gets its own drawable in the given colour. Surplus lines are removed from the
     * front.
     */
    public final void ensureLines(Array<ImageWidget> lines, int count, Color color) {
        while (lines.size < count) {
            ImageWidget line = new ImageWidget(new RoundedColorDrawable(color));
            line.setColor(color);
            lines.add(line);
            content.addActor(line);
        }

        while (lines.size > count && lines.size > 0) {
            Actor actor = lines.get(0);
            actor.remove();
            actor.clear();
            lines.removeIndex(0);
        }
    }

    /**
     * Updates grid.
     */
    public void update() {

        // Matches the padding applied to the content Table, so the cells fill exactly the padded
        // area.
        float gridWidth = getWidth() - (config.paddingLeft + config.paddingRight);
        float gridHeight = getHeight() - (config.paddingTop + config.paddingBottom);

        // Automatically calculate rows and columns.
        setColumns(getColumnCount());
        // Both counts come from the min/max range and the cell size, so those must be set before
        // layout.
        setRows(getRowCount());

        // Adjust cell and line counts
        ensureCellCount(getColumns() * getRows());
        // Lines sit only between cells, so each count is one less than its dimension. Horizontal
        // lines separate rows. A dimension of 0 gives -1, which removes all lines.
        ensureLineCount(getRows() - 1, getColumns() - 1);

        // Update layouts
        layoutCells(getColumns(), getRows(), gridWidth, gridHeight);
        layoutLines(gridWidth, gridHeight);

        // Update color
        colorCells();
    }
}
