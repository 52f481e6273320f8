/*
 * Small panel that shows a tinted watermark icon over a background taken from the common atlas. It
 * is hidden until updateWatermark gets an upgrade with an icon name. One drawable is kept and only
 * its region is swapped.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class WatermarkPanel extends Table {

    public TextureAtlas atlas;
    public ImageWidget logoImage;
    public TextureRegionDrawable drawable;

    public WatermarkPanel() {
        atlas = GameApp.getInstance().getCommonAtlas();
        setBackground(new TextureRegionDrawable(atlas.findRegion("watermark_bg")));
        drawable = new TextureRegionDrawable();
        logoImage = new ImageWidget(drawable);
        logoImage.setColor(Colors.colorD7EFFC);
        add(logoImage);
        // Hidden until an upgrade with a watermark is given.
        setVisible(false);
    }

    public void updateWatermark(CarUpgrade upgrade) {
        String watermark = upgrade.getWatermarkIconName();
        // A null or empty name hides the panel and leaves the last region in place.
        if (watermark == null || watermark.isEmpty()) {
            setVisible(false);
        } else {
            TextureAtlas.AtlasRegion region = atlas.findRegion(watermark);
            drawable.setRegion(region);
            setVisible(true);
            // The image is packed to the new region's size, and then the panel is fixed at 66 by
            // 66.
            logoImage.pack();
            setSize(66, 66);
        }
    }
}
