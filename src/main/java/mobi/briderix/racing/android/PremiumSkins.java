/*
 * Provides premium-bank drawables and text for levels 1 to 3. Drawables come from named atlas
 * packs through a ValidatingSkin built on the given AssetSource, and text comes from the
 * Localizer. create() uses the GameApp instance as both sources.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class PremiumSkins {

    public final AssetAtlas atlasDrawables;
    public final Localizer textProvider;

    public PremiumSkins(Localizer textProvider, AssetSource textureSouce) {
        this.textProvider = textProvider;
        atlasDrawables = new ValidatingSkin(textureSouce);
    }

    public static PremiumSkins create() {
        return new PremiumSkins(GameApp.getInstance(), GameApp.getInstance());
    }

    public CategoryBackground convertItemBackground() {
        NinePatchDrawable background =
                atlasDrawables.getNinePatch("atlas/Common.pack", "premium_convert_item_bg");
        return new CategoryBackground(background, 6.0F, 10.0F, 10.0F, 14.0F);
    }

    /**
     * Only levels 1, 2 and 3 map to a corner image, e.g. 2 selects "bank_premium_corner2"; any
     * other level throws IllegalArgumentException before the atlas is read.
     */
    public Drawable levelCornerDrawable(int level) {
        String drawableName;
        switch(level) {
            case 1 : drawableName = "bank_premium_corner1"; break;
            case 2: drawableName = "bank_premium_corner2"; break;
            case 3: drawableName = "bank_premium_corner3"; break;
            default: throw new IllegalArgumentException("Undefined premium level " + level);
        }

        return atlasDrawables.getDrawable("atlas/Bank.pack", drawableName);
    }

    public Drawable convertItemGrid() {
        return atlasDrawables.getDrawable("atlas/Common.pack", "premium_convert_item_grid");
    }

    /**
     * The level is passed on to PremiumIcons without the 1 to 3 check used elsewhere in this
     * class.
     */
    public CarAtlasHolder levelInfo(int level) {
        return PremiumIcons.loadPremiumLevel(level);
    }

    /**
     * The level fills the format argument of the L_PREMIUM_CONVERT_ITEM_LEVEL string.
     */
    public String levelLabel(int level) {
        return textProvider.formatString("L_PREMIUM_CONVERT_ITEM_LEVEL", level);
    }

    /**
     * Uses the same 1 to 3 rule as levelCornerDrawable but loads a nine-patch from the same pack.
     */
    public Drawable levelBackground(int level) {
        String drawableName;
        switch(level) {
            case 1 : drawableName = "bank_premium_bg_level1"; break;
            case 2: drawableName = "bank_premium_bg_level2"; break;
            case 3: drawableName = "bank_premium_bg_level3"; break;
            default: throw new IllegalArgumentException("Undefined premium level " + level);
        }

        return atlasDrawables.getNinePatch("atlas/Bank.pack", drawableName);
    }

    /**
     * No level check is made here; the number is appended to the name, so level 3 asks for
     * "premium_convert_topline3", and the atlas decides what a missing region does.
     */
    public Drawable topLineDrawable( int level) {
        Drawable drawable = atlasDrawables.getNinePatch("atlas/UIElements.pack",
                "premium_convert_topline" + level);
        return drawable;
    }
}
