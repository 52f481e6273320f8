/*
 * A plain style holder for upgrade slot views: padding, spacing, the packed and challenge icons,
 * eight colour backgrounds, and grid sizes. createDefault fills every field from the Common atlas,
 * and each call builds new drawable objects over the same atlas regions.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class UpgradeStyle
{
    /**
     * When true, slot views draw a background.
     */
    public boolean showBackground;
    /**
     * Paddings are in layout units; the defaults are 7 left, 11 top, 15 right and 11 bottom.
     */
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float spacing;
    /**
     * The slot background and the colour backgrounds are nine-patches, so they stretch to the slot
     * size and keep their edges.
     */
    public Drawable upgradeBackground;
    /**
     * The packed and challenge icons are plain regions drawn without nine-patch stretching.
     */
    public Drawable packedIcon;
    public Drawable challengeIcon;
    public Drawable whiteBackground;
    public Drawable greenBackground;
    public Drawable blueBackground;
    public Drawable violetBackground;
    public Drawable yellowBackground;
    public Drawable orangeBackground;
    public Drawable redBackground;
    public Drawable blackBackground;
    /**
     * Grid values are used together; the defaults give an 8x8 grid of 16-unit cells, or 128 units
     * per side.
     */
    public int columns;
    public int rows;
    public int cellSize;
    
    public static UpgradeStyle createDefault() {
        // Every drawable comes from this one atlas, so all region and patch names below must exist
        // in it.
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        final UpgradeStyle style = new UpgradeStyle();
        style.showBackground = true;
        style.paddingLeft = 7.0f;
        style.paddingTop = 11.0f;
        style.paddingRight = 15.0f;
        style.paddingBottom = 11.0f;
        style.spacing = 4.0f;
        style.upgradeBackground = new NinePatchDrawable(atlas.createPatch("upgrade_bg"));
        style.packedIcon = new TextureRegionDrawable(atlas.findRegion("icon_packed"));
        style.challengeIcon = new TextureRegionDrawable(atlas.findRegion("upgrade_challenge"));
        style.whiteBackground = new NinePatchDrawable(atlas.createPatch("bg_item_white"));
        style.greenBackground = new NinePatchDrawable(atlas.createPatch("bg_item_green"));
        style.blueBackground = new NinePatchDrawable(atlas.createPatch("bg_item_blue"));
        style.violetBackground = new NinePatchDrawable(atlas.createPatch("bg_item_violet"));
        style.yellowBackground = new NinePatchDrawable(atlas.createPatch("bg_item_yellow"));
        style.orangeBackground = new NinePatchDrawable(atlas.createPatch("bg_item_orange"));
        style.redBackground = new NinePatchDrawable(atlas.createPatch("bg_item_red"));
        style.blackBackground = new NinePatchDrawable(atlas.createPatch("bg_item_black"));
        // 8 columns times 16 units gives 128, and the same for 8 rows.
        style.columns = 8;
        style.rows = 8;
        style.cellSize = 16;
        return style;
    }
}
