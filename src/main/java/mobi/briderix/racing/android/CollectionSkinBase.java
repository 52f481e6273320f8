/*
 * Supplies the drawables and localized badge texts for the car collection screen. Almost every
 * drawable is looked up by region name in "atlas/Collection.pack" through the inherited
 * getDrawable or getTintedDrawable helpers, and every text through getString with a localization
 * key. Subclasses choose the tab factory and the skin name, and the rest is shared. The pane
 * gradient and both folder header sides go through the tinted helper, while the other regions are
 * fetched as they are stored.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public abstract class CollectionSkinBase extends DelegatingResources {

    /**
     * Hands the SkinAccess to DelegatingResources, whose helpers every getter in this class relies
     * on apart from the tiled background.
     */
    public CollectionSkinBase(SkinAccess resources) {
        super(resources);
    }

    /**
     * Получить градиентный фон панели.
     */
    public Drawable getPaneGradientBackground() {
        // Fetched tinted, unlike plain pieces such as the tab states or arrows, which use
        // getDrawable.
        return getTintedDrawable("atlas/Collection.pack",
                "pane_gradient_bg");
    }

    /**
     * Each concrete skin supplies its own tab factory, so tab backgrounds can differ per skin
     * while the shared tab drawables below stay the same.
     */
    public abstract CategoryBackground getTabFactory();

    /**
     * Получить драйвбл нажатой вкладки.
     */
    public Drawable getTabDown() {
        // The tab getters map the up, down, checked, glare and checked-substrate states to their
        // region names in the same atlas.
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

    /**
     * Declared per subclass so each skin can report its own name.
     */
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
        // Skips the inherited helpers, takes the region straight from the atlas held by GameApp
        // and wraps it in a new TiledDrawable on every call, so the region repeats across the area
        // instead of being stretched.
        TextureAtlas.AtlasRegion region = GameApp.getInstance().getAtlas("atlas/Collection.pack").findRegion("plane_tiled");
        return new TiledDrawable(region);
    }

    public Drawable getLeftArrow() {
        return getDrawable("atlas/Collection.pack",
                "left_arrow");
    }

    public Drawable getLeftArrowPressed() {
        return getDrawable("atlas/Collection.pack",
                "left_arrow_pressed");
    }

    public Drawable getRightArrow() {
        return getDrawable("atlas/Collection.pack",
                "right_arrow");
    }

    public Drawable getRightArrowPressed() {
        return getDrawable("atlas/Collection.pack",
                "right_arrow_pressed");
    }

    public Drawable getHelpIcon() {
        return getDrawable("atlas/Collection.pack",
                "help_icon");
    }

    public Drawable getCloseIcon() {
        return getDrawable("atlas/Collection.pack",
                "close_icon");
    }

    public Drawable getImageDrawable() {
        return getDrawable("atlas/Collection.pack",
                "image");
    }

    public Drawable getRareBadgeBackground() {
        return getDrawable("atlas/Collection.pack",
                "rare_badge_bg");
    }

    /**
     * The rare, tournament and exclusive badges each pair a background region with a text read
     * from its own localization key.
     */
    public String getRareBadgeText() {
        return getString("L_CAR_COLLECTION_RARE_BADGE");
    }

    public Drawable getTournamentBadgeBackground() {
        return getDrawable("atlas/Collection.pack",
                "tournament_badge_bg");
    }

    public String getTournamentBadgeText() {
        return getString("L_CAR_COLLECTION_TOURNAMENT_BADGE");
    }

    public Drawable getExclusiveBadgeBackground() {
        return getDrawable("atlas/Collection.pack",
                "exclusive_badge_bg");
    }

    public String getExclusiveBadgeText() {
        return getString("L_CAR_COLLECTION_EXCLUSIVE_BADGE");
    }

    public Drawable getPlaceIcon() {
        return getDrawable("atlas/Collection.pack",
                "place_icon");
    }

    /**
     * A new style on each call, built from the collection's button drawables.
     */
    public Button.ButtonStyle getButtonStyle() {
        Button.ButtonStyle style = new Button.ButtonStyle();
        // Only the up and down states are filled in, and every other state of the style is left
        // unset.
        style.up = getDrawable("atlas/Collection.pack", "button_up");
        style.down = getDrawable("atlas/Collection.pack", "button_down");
        return style;
    }
}
