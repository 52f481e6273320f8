/*
 * Table holding one stats grid inside a bordered card that grows to fill its cell.
 * setChangeListener passes a Money value to the grid's replaceCar, and setInteractive sets the
 * card's selected state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class GridPanel extends Table {

    public final CarStatsPanel2 grid = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSizedFont(48.0F, 38.0F));
    public final BorderedCard gridView;

    public GridPanel() {
        grid.setAlign(Align.left);
        grid.setGridSize(1, 1, true);

        gridView = new BorderedCard(grid);

        add(gridView).grow();
        // Sizes the table to the card's preferred size.
        pack();
    }

    public void setChangeListener(Money listener) {
        grid.replaceCar(listener);
    }

    public void setInteractive(boolean flag) {
        gridView.setSelected(flag);
    }
}
