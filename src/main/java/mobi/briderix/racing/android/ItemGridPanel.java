/*
 * Table holding one CarStatsPanel2 grid sized with setGridSize(5, 1, true), with 48 by 63 cells
 * and 20 padding on each side. setData passes a Money value to the grid's replaceCar.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ItemGridPanel extends Table {
    public CarStatsPanel2 grid;

    public ItemGridPanel() {
        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createSmall();
        style.cellWidth = 48f;
        style.cellHeight = 63f;
        grid = CarStatsPanel2.create(style);
        grid.setGridSize(5, 1, true);
        add(grid).expand().left().padLeft(20f).padRight(20f);
    }

    public void setData(Money blueprint) {
        grid.replaceCar(blueprint);
    }
}
