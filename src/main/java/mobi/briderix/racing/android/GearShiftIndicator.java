/*
 * Builds a vertical shift marker: a 26-unit mark image on top, and beneath it a 4-unit-wide bar
 * that grows to fill the remaining height, centred under the mark. createIndicator takes both
 * images from the Dyno atlas and wraps the bar region in a TiledDrawable, so the bar texture
 * repeats rather than stretches as the height changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class GearShiftIndicator extends Table {

    public GearShiftIndicator(Drawable barDrawable, Drawable markDrawable) {

        Image bar = new Image(barDrawable);

        add(new Image(markDrawable)).size(26).row();
        add(bar).growY().width(4).expandX().center();

    }

    public static GearShiftIndicator createIndicator() {

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        TiledDrawable bar = new TiledDrawable(atlas.findRegion("dash_gear_shift"));
        TextureRegionDrawable mark = new TextureRegionDrawable(atlas.findRegion("graph_shift_mark"));

        return new GearShiftIndicator(bar, mark);
    }

}
