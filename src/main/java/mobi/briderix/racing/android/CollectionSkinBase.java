package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

/**
 * Drawables for the collection screen, all taken from atlas/Collection.pack. Subclasses supply the
 * skin name and the tab background factory.
 */
public abstract class CollectionSkinBase extends DelegatingResources {

    public CollectionSkinBase(SkinAccess resources) {
        super(resources);
    }

    /**
     * Получить градиентный фон панели.
     */
    public Drawable getPaneGradientBackground() {
        // The gradient and the folder header sides use the tinted lookup. All other drawables here
        // are plain.
        return getTintedDrawable("atlas/Collection.pack",
                "pane_gradient_bg");
    }

    public abstract CategoryBackground getTabFactory();

    /**
     * Получить драйвбл нажатой вкладки.
     */
    public Drawable getTabDown() {
        return getDrawable("atlas/Collection.pack",
                "tab_down");
    }

    /**
     * Получить драйвбл блика вкладки.
     */
    public Drawable getTabGlare() {
        return getDrawable("atlas/Collection.pack",
                "tab_glare");
    }

    /**
     * Получить драйвбл отпущенной вкладки.
     */
    public Drawable getTabUp() {
        return getDrawable("atlas/Collection.pack",
                "tab_up");
    }

    public Drawable getTabChecked() {
        return getDrawable("atlas/Collection.pack",
                "tab_checked");
    }

    public abstract String getSkinName();

    public Drawable getTabCheckedSubstrate() {
        return getDrawable("atlas/Collection.pack",
                "tab_checked_substrate");
    }

    public Drawable getCarCollectionIcon() {
        return getDrawable("atlas/Collection.pack",
                "car_collection_icon");
    }

    public Drawable getFolderHeaderLeftSide() {
        return getTintedDrawable("atlas/Collection.pack",
                "folder_header_left_side");
    }

    public Drawable getPapersBackground() {
        return getDrawable("atlas/Collection.pack",
                "papers_bg");
    }

    public Drawable getFolderHeaderRightSide() {
        return getTintedDrawable("atlas/Collection.pack",
                "folder_header_right_side");
    }

    /**
     * Получить тайловый фон.
     *
     * @return TiledDrawable
     */
    public Drawable getPlaneTiledDrawable() {
        // Loads the atlas through GameApp rather than the delegated resources. Each call builds a
        // new TiledDrawable.
        TextureAtlas.AtlasRegion region = GameApp.getInstance().getAtlas("atlas/Collection.pack").findRegion("plane_tiled");
        return new TiledDrawable(region);
    }
}
