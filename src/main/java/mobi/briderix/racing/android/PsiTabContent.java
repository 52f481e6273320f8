/*
 * Supplies the titles, icons, drawables and info text keys for the PSI adjustment tab. Each choice
 * depends on the current boost tab (TURBO or NITRO) and on whether turbo is unlocked. Spring and
 * pulley region drawables are built on demand and kept in per-index caches for the life of the
 * object.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public class PsiTabContent {
    public final TurboMenuPresenter tabModel;
    /**
     * Both region providers read from the same PSI adjustment atlas.
     */
    public final RegionProvider springSource = new SpringRegionProvider(GameApp.getInstance().getAtlas("atlas/Psiadjustment.pack"));
    public final RegionProvider pulleySource = new PulleyRegions(GameApp.getInstance().getAtlas("atlas/Psiadjustment.pack"));
    /**
     * Cache keyed by index, with an initial capacity of 10.
     */
    public final IntMap<Drawable> springDrawableCache = new IntMap<>(10);
    public final IntMap<Drawable> pulleyDrawableCache = new IntMap<>(10);

    public PsiTabContent(TurboMenuPresenter tabModel) {
        this.tabModel = tabModel;
    }

    public String getTitleKey() {
        return tabModel.isTurboUnlocked() ? "L_CHOICE_PULLEY" : "L_CHOICE_PSI_SPRING_RIGIDITY";
    }

    /**
     * The drawable for an index is created only on its first request and reused afterwards.
     */
    public final Drawable getCachedDrawable(int index, RegionProvider regionProvider, IntMap<Drawable> drawableCache) {
        Drawable drawable;
        if (drawableCache.containsKey(index)) {
            drawable = drawableCache.get(index);
        } else {
            drawable = new TextureRegionDrawable(regionProvider.getRegion(index));
            drawableCache.put(index, drawable);
        }
        return drawable;
    }

    /**
     * The TURBO tab shows the compressor icon once turbo is unlocked and the turbo icon before
     * that. Any other tab shows the nitro icon.
     */
    public Drawable getTabIcon() {
        final TextureAtlas commonAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        final String regionName;

        if (tabModel.getCurrentTab() == BoostMode.TURBO) {
            regionName = tabModel.isTurboUnlocked() ? "compressor_icon" : "turbo_icon";
        } else {
            regionName = "nitro_icon";
        }
        return new TextureRegionDrawable(commonAtlas.findRegion(regionName));
    }

    /**
     * Only TURBO and NITRO have a help title. Any other tab throws IllegalStateException.
     */
    public String getHelpTitleKey() {
        switch (tabModel.getCurrentTab()) {
            case TURBO:
                return "L_ADJUSTMENT_PSI_HELP_TITLE";
            case NITRO:
                return "L_ADJUSTMENT_NITRO_HELP_TITLE";
            default:
                throw new IllegalStateException("Wtf? Unknown tab name! " + tabModel.getCurrentTab().name());
        }
    }

    /**
     * Unlocked turbo selects the pulley regions, otherwise the spring regions.
     */
    public Drawable getDrawable(int index) {
        if (tabModel.isTurboUnlocked()) {
            return getCachedDrawable(index, pulleySource, springDrawableCache);
        } else {
            return getCachedDrawable(index, springSource, pulleyDrawableCache);
        }
    }

    /**
     * Throws IllegalStateException for tabs other than TURBO and NITRO, the same as
     * getHelpTitleKey.
     */
    public Array<String> getInfoLines() {
        switch (tabModel.getCurrentTab()) {
            case TURBO:
                return getTurboInfoLines();
            case NITRO:
                return getNitroInfoLines();
            default:
                throw new IllegalStateException("Wtf? Unknown tab name! " + tabModel.getCurrentTab().name());
        }
    }

    /**
     * A new array of five localization keys is built on every call.
     */
    public final Array<String> getTurboInfoLines() {
        return Array.with("L_TURBOPSIMENU_INFO_TEXT_1",
                "L_TURBOPSIMENU_INFO_TEXT_2",
                "L_TURBOPSIMENU_INFO_TEXT_3",
                "L_TURBOPSIMENU_INFO_TEXT_4",
                "L_TURBOPSIMENU_INFO_TEXT_5");
    }

    public final Array<String> getNitroInfoLines() {
        return Array.with("L_NITRO_INFO_TEXT_1",
                "L_NITRO_INFO_TEXT_2",
                "L_NITRO_INFO_TEXT_3",
                "L_NITRO_INFO_TEXT_4",
                "L_NITRO_INFO_TEXT_5");
    }
}
