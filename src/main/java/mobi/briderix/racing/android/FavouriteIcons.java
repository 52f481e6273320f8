/*
 * Looks up the four favourite toggle drawables, checked or unchecked and up or down, by region
 * name in the Garage atlas through an AssetAtlas.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class FavouriteIcons {

    public final AssetAtlas textures;

    public FavouriteIcons(AssetSource assetSource) {
        this.textures = new AssetAtlas(assetSource);
    }


    public Drawable checkedDownIcon() {
        return textures.getDrawable("atlas/Garage.pack", "favourites_checked_down");
    }

    public Drawable checkedUpIcon() {
        return textures.getDrawable("atlas/Garage.pack", "favourites_checked_up");
    }

    public Drawable uncheckedDownIcon() {
        return textures.getDrawable("atlas/Garage.pack", "favourites_unchecked_down");
    }

    public Drawable uncheckedUpIcon() {
        return textures.getDrawable("atlas/Garage.pack", "favourites_unchecked_up");
    }
}
