/*
 * Builds a one-row scene2d table: a thin bar that stretches across the free width, followed by a
 * fixed-size lamp image. Both factories load the Dyno atlas from the app and differ only in
 * picking the green or the red dash and lamp regions.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class DynoBarTable extends Table {

    public DynoBarTable(Drawable background, Drawable lamp) {
        final Image bar = new Image(background);
        final Image lampImage = new Image(lamp);

        // growX stretches the bar over the row while height(4) keeps it a 4-pixel strip; expandY
        // with center sets it at mid-height beside the 38-pixel lamp.
        add(bar).growX().height(4).expandY().center();
        add(lampImage).size(38);
    }

    public static DynoBarTable createGreenDyno() {
        final TextureAtlas skin = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        // TiledDrawable repeats the dash region along the bar instead of stretching one copy.
        TiledDrawable bar = new TiledDrawable(skin.findRegion("dash_green"));
        TextureRegionDrawable drawable = new TextureRegionDrawable(skin.findRegion("dyno_lamp_green"));
        return new DynoBarTable(bar, drawable);
    }

    public static DynoBarTable createRedDyno() {
        final TextureAtlas skin = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        TiledDrawable bar = new TiledDrawable(skin.findRegion("dash_red"));
        TextureRegionDrawable drawable = new TextureRegionDrawable(skin.findRegion("dyno_lamp_red"));
        return new DynoBarTable(bar, drawable);
    }

}
