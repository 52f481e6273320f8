package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

/**
 * Icon of a car's race class (STOCK, STREET, MODIFY...): the common atlas region "icon_" plus the
 * lower-cased class name, as the subclass cards show it.
 */
public class RaceClassWidget extends Table {
    public final ImageWidget icon = new ImageWidget();
    public RaceClass raceClass = RaceClass.STOCK;

    public RaceClassWidget() {
        icon.setScaling(Scaling.fit);
        add(icon).size(48, 48);
        update();
    }

    private void update() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        icon.setTextureRegion(atlas.findRegion("icon_" + StringUtils.toLowerCaseLocale(raceClass.toString())));
    }

    public void setRaceClass(RaceClass raceClass) {
        this.raceClass = raceClass;
        update();
    }

    /**
     * Back to STOCK, the class a car without upgrades has.
     */
    @Override
    public void reset() {
        setRaceClass(RaceClass.STOCK);
    }
}
