package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Drawables and texts of the premium convert window (two CarInfoPanel cards and the arrow between
 * them). The level art is the premium bank art, so only levels 1 to 3 have a frame.
 */
public class ConvertResources {

    public final PremiumSkins skins;
    public final Localizer textProvider;

    public ConvertResources(PremiumSkins skins, Localizer textProvider) {
        this.skins = skins;
        this.textProvider = textProvider;
    }

    /**
     * The single GameApp instance serves as both the text provider and the texture source.
     */
    public static ConvertResources create() {
        return new ConvertResources(PremiumSkins.create(), GameApp.getInstance());
    }

    /**
     * The arrow from the source card to the target card.
     */
    public Drawable getDrawable() {
        return new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/UIElements.pack").findRegion("uni_arrow"));
    }

    /**
     * The level's nine-patch background, as the convert card's header draws it.
     */
    public Drawable getFrame(int level) {
        return skins.levelBackground(level);
    }

    public String getCaption(int level) {
        return skins.levelLabel(level);
    }

    public Drawable getBadge(int level) {
        return PremiumIcons.getPremiumIcon(level);
    }

    public Drawable getBodyBackground() {
        return skins.convertItemGrid();
    }

    public Drawable getFooterBackground() {
        return PremiumBankViews.getPremiumPriceDownBackground();
    }

    /**
     * How the user's premium of that level stands: running, paused under a higher level, or not
     * active.
     */
    public String getClassTitle(PremiumStateStore.SlotState state) {
        switch (state) {
            case ENABLE:
                return textProvider.getString("L_PREMIUM_CONVERT_ACTIVE");
            case PAUSE:
                return textProvider.getString("L_PREMIUM_CONVERT_PAUSED");
            default:
                return textProvider.getString("L_PREMIUM_CONVERT_NOT_ACTIVE");
        }
    }
}
