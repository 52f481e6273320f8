/*
 * Shows a centred, localized sell message above a 5 by 2 CarStatsPanel2 grid of 60 by 50 cells.
 * Both sit in a nested table that expands in both directions and is centred. setCarInfo passes a
 * Money value to the grid's replaceCar.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class UpgradeSellDialog extends Table {
    public AdaptiveLabel title;
    public CarStatsPanel2 upgradeOptions;

    public UpgradeSellDialog() {
        this.title = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_UPGRADE_SELL_MESSAGE"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30.0f);
        this.title.setAlignment(Align.center);
        // Starts from the medium preset and overrides only the cell size.
        CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createMedium();
        style.cellWidth = 60.0f;
        style.cellHeight = 50.0f;
        this.upgradeOptions = CarStatsPanel2.create(style);
        this.upgradeOptions.setGridSize(5, 2, true);
        Table contentTable = new Table();
        contentTable.add(this.title).growX().row();
        contentTable.add(this.upgradeOptions).space(20.0f).expandX().center();
        add(contentTable).expand().center();
    }

    public void setCarInfo(Money money) {
        this.upgradeOptions.replaceCar(money);
    }
}
