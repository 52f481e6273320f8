/*
 * A single-row panel showing a map-name badge, a place label, a loot box icon with an "x" and a
 * count, and a stat comparison bar. setPlaceData fills in the car and an optional loot box.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class PlaceInfoPanel2 extends Table {

    public AdaptiveLabel nameLabel;
    public CarStatsPanel2 progressBar;
    public LootBoxWidget2 iconWidget;
    public AdaptiveLabel multiplierLabel;
    public AdaptiveLabel countLabel;
    public Table imageGroup = new Table();

    public PlaceInfoPanel2(String mapName) {
        super();
        Image backgroundImage = new Image(GameApp.getInstance().getAtlas("atlas/Map.pack").findRegion("damager_top_icon"));
        AdaptiveLabel mapNameLabel = AdaptiveLabel.createColored(mapName, GameApp.getInstance().getUbuntuMediumFont(), Colors.colorFDCF52, 24f);
        
        // The image is added as a fill-parent actor rather than a cell, so the name label cell is
        // drawn over it; padBottom 10 lifts the name above the badge's center.
        imageGroup.addActor(backgroundImage);
        backgroundImage.setFillParent(true);
        imageGroup.add(mapNameLabel).center().padBottom(10f);
        
        nameLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PLACE"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 23f);
        nameLabel.setAlignment(Align.left);

        // Starts from the small comparison style, then switches to the condensed font and 42x34
        // cells.
        CarStatsPanel2.ComparisonStyle carStyle = CarStatsPanel2.ComparisonStyle.createSmall();
        carStyle.font = GameApp.getInstance().getUbuntuCondensedFont();
        carStyle.cellHeight = 34f;
        carStyle.cellWidth = 42f;
        progressBar = CarStatsPanel2.createSized(carStyle);
        multiplierLabel = AdaptiveLabel.createColored("x", GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 25f);
        countLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 34f);

        iconWidget = new LootBoxWidget2();
        iconWidget.setClickable(true);

        // Cell order is badge, label, icon, count, "x", bar. The label's expandX takes the
        // leftover width, which pushes every later cell to the right, and the count and "x" sit at
        // the bottom of the row.
        add(imageGroup).size(89.32f, 63.66f).left();
        add(nameLabel).expandX().left().padLeft(24f);
        add(iconWidget).size(130f).right().padRight(14f).padBottom(13f);
        add(countLabel).bottom().right().padRight(5f).padBottom(50f);
        add(multiplierLabel).bottom().right().padRight(50f).padBottom(52f);
        add(progressBar).width(280f);
    }

    /**
     * The bar always takes the given car. A null item hides the icon, the count and the "x"
     * together; otherwise the count always shows "1".
     */
    public void setPlaceData(Money car, Lootbox item) {
        progressBar.replaceCar(car);

        if (item != null) {
            iconWidget.setItem(item);
            countLabel.setText("1");
            iconWidget.setVisible(true);
            countLabel.setVisible(true);
            multiplierLabel.setVisible(true);
        } else {
            iconWidget.setVisible(false);
            countLabel.setVisible(false);
            multiplierLabel.setVisible(false);
        }
    }
}
