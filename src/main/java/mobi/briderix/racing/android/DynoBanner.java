/*
 * Extends a ShiftGauge by drawing an N2O image centred above its bar. layout scales the image to
 * the bar's height.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class DynoBanner extends ShiftGauge {

    public final ImageWidget dynoImage;
    public float imageWidth;

    public DynoBanner(LampColor lampColor) {
        super(lampColor);
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        dynoImage = new ImageWidget(atlas.findRegion("n2o"));
        imageWidth = dynoImage.getWidth();
        // Inserted before the bar, so the image draws behind it.
        addActorBefore(bar, dynoImage);
    }

    @Override
    public void layout() {
        super.layout();
        // One unit is 1/60 of the bar height. With a 120-pixel bar, the unit is 2, the image is 98
        // tall and twice its construction width, and its bottom sits on the bar's top.
        float unit = bar.getHeight() / 60;
        dynoImage.setSize(imageWidth * unit, bar.getHeight() - unit * 11);
        dynoImage.setPosition(bar.getX() + (bar.getWidth() - dynoImage.getWidth()) /  2
                , bar.getTop());
    }
}
