/*
 * Maps a premium level to its assets: an asset bundle path, an icon region from the UI atlas, and
 * a color. Only levels 1, 2 and 3 are told apart; any other value, including 0 and negatives,
 * falls back to the level 1 path, icon and color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PremiumIcons {
    public static CarAtlasHolder loadPremiumLevel(int level) {
        // The level 1 path is set before the switch, so unmatched levels keep it.
        String path = "premium/premium_level1#premium/premium_icons";

        switch (level) {
            case 1:
                path = "premium/premium_level1#premium/premium_icons";
                break;
            case 2:
                path = "premium/premium_level2#premium/premium_icons";
                break;
            case 3:
                path = "premium/premium_level3#premium/premium_icons";
                break;
        }

        return (CarAtlasHolder) GameApp.getInstance().getAssetManager().get(path);
    }

    public static Drawable getPremiumIcon(int level) {
        String regionName = "premium_icon1";

        switch (level) {
            case 1:
                regionName = "premium_icon1";
                break;
            case 2:
                regionName = "premium_icon2";
                break;
            case 3:
                regionName = "premium_icon3";
                break;
        }

        // Fetches the atlas by name on every call.
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        return new TextureRegionDrawable(atlas.findRegion(regionName));
    }

    public static Color getPremiumColor(int level) {
        switch (level) {
            case 1:
                return Colors.colorAFE583;
            case 2:
                return Colors.colorE6BEFF;
            case 3:
                return Colors.colorFFD978;
            default:
                return Colors.colorAFE583;
        }
    }
}
