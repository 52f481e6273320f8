/*
 * Builds a 100 by 100 round icon button from the Race atlas, using the info icon for the style's
 * icon states and separate up and pressed backgrounds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class InfoButton extends IconButton {

    public static InfoButton createInfoButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        IconButtonStyle infoStyle = new IconButtonStyle();
        TextureRegion sectionIcon = atlas.findRegion("info_icon");
        TextureRegion upBg = atlas.findRegion("small_round_button_up");
        TextureRegion downBg = atlas.findRegion("small_round_button_down");

        infoStyle.setAll(new TextureRegionDrawable(sectionIcon));
        // up and down are assigned after setAll, so whatever setAll put in these two fields is
        // replaced by the round button backgrounds.
        infoStyle.up = new TextureRegionDrawable(upBg);
        infoStyle.down = new TextureRegionDrawable(downBg);

        return new InfoButton(infoStyle);
    }

    public InfoButton(IconButtonStyle style) {
        super(style);
        setWidth(100);
        setHeight(100);
    }
}
