/*
 * Builds a medium dialog whose body shows a fuel icon beside a wrapped, centered refuel label.
 * create passes the OK button key as the content and makes accepting hide the window.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class FuelWindow extends BaseDialog3 {
    public FuelWindow(String title, String content) {
        super(title, content);
        this.setSizeMedium();

        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        final ImageWidget icon = new ImageWidget(atlas.findRegion("flat_window_fuel_icon"));
        final AdaptiveLabel label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_REFUEL_CAR_MAX"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorA9CC45Alt, 30f);
        label.setWrap(true);
        label.setAlignment(Align.center);

        final Table table = new Table();
        // Sizes are written as halves: the icon is 188 by 266, with right padding of 100 on the
        // table and 30 after the icon.
        table.padRight(200F / 2F);
        table.add(icon).padRight(60F / 2F).size(376F / 2F, 532F / 2F);
        // grow lets the label take the space left beside the icon, so its wrapping follows that
        // width.
        table.add(label).grow();

        this.setBodyActor(table);
    }

    public static FuelWindow create() {
        FuelWindow window = new FuelWindow("L_FUEL_WINDOW_TITLE",
                FlatWindow.ButtonType.OK.getKey());
        window.setAcceptListener(new HideListener(window));

        return window;
    }
}
