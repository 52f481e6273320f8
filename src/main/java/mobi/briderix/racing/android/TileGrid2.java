/*
 * Computes how many tiles of a given size and spacing fit across and down an area. It keeps the
 * tile size and spacing so the counts can be recomputed when the area changes. configure stores
 * the sizes and calls updateLayout. getCount is columns times rows, and equality compares only
 * those two counts.
 */
package mobi.briderix.racing.android;

public class TileGrid2 {
    public int columns;
    public float spacingY;
    public float tileHeight;
    public float spacingX;
    public float tileWidth;
    public int rows;

    public TileGrid2(float worldWidth, float worldHeight, float tileW, float tileH, float spacingX, float spacingY) {
        configure(worldWidth, worldHeight, tileW, tileH, spacingX, spacingY);
    }

    public final int countRows(float worldHeight, float tileH, float spacingY) {
        // Always at least one row. Adding one spacing allows for the last tile needing no gap:
        // height 50, tile 10 and spacing 2 give 52/12 = 4.33, truncated to 4 rows.
        return Math.max(1, (int) ((worldHeight + spacingY) / (tileH + spacingY)));
    }

    public int getColumns() {
        return columns;
    }

    public final int countColumns(float worldWidth, float tileW, float spacingX) {
        // As with rows, one spacing added: width 100, tile 20, spacing 5 give 105/25 = 4 columns.
        return Math.max(1, (int) ((worldWidth + spacingX) / (tileW + spacingX)));
    }

    public int getCount() {
        return columns * rows;
    }

    public void updateLayout(float worldWidth, float worldHeight) {
        this.rows = countRows(worldHeight, tileHeight, spacingY);
        this.columns = countColumns(worldWidth, tileWidth, spacingX);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TileGrid2)) {
            return false;
        }

        TileGrid2 grid = (TileGrid2) obj;
        // Tile size and spacing are not compared, so grids with different tiles but the same
        // counts are equal.
        return grid.columns == columns && grid.rows == rows;
    }

    public void configure(float worldWidth, float worldHeight, float tileW, float tileH, float spacingX, float spacingY) {
        this.tileWidth = tileW;
        this.tileHeight = tileH;
        this.spacingX = spacingX;
        this.spacingY = spacingY;
        updateLayout(worldWidth, worldHeight);
    }
}
