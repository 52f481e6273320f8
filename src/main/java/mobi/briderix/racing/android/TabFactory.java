/*
 * Builds tab buttons by id. createTab looks the id up in a map of builder methods and falls back
 * to a class-filter tab for ids that are not registered. Two rounded drawables made in the
 * constructor are shared across styles, and the "all" style is built once and cached. Filter and
 * favourite styles are rebuilt on every call. The favourite tab reads atlases from GameApp at
 * build time.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.ObjectMap;

public class TabFactory {
    /**
     * Maps a tab id to the method that builds its tab; only "all" and "fav" are registered, by the
     * constructor.
     */
    public final ObjectMap<String, FunctionHolder.UnaryInvoker<String, KeyedItem>> factories = new ObjectMap<>();

    public final ShaderDrawable pressedDrawable;
    public final Drawable strokeDrawable;

    /**
     * Created lazily by getAllStyle and then returned to every "all" tab, so changing it changes
     * all of them.
     */
    public Button.ButtonStyle cachedStyle;

    public TabFactory() {
        pressedDrawable = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 5.0F);
        strokeDrawable = RoundedColorDrawable.createUniform(Colors.color323655, 5.0F);

        factories.put("all", this::createAllTab);
        factories.put("fav", this::createFavTab);
    }

    public KeyedItem createTab(String id) {
        // ObjectMap.get with a default returns createFilterTab for any unregistered id. For
        // example, "fav" builds a favourite tab, while any other unknown id becomes a filter tab
        // titled with that id.
        return factories.get(id, this::createFilterTab).invoke(id);
    }

    public final KeyedItem createAllTab(String id) {
        return new AllTab(id, getAllStyle());
    }

    public final KeyedItem createFilterTab(String id) {
        // The id serves as both the tab's key and its visible title, and it also selects the tab
        // colours through CarClass.colorOf.
        return new TitledLabelDialog(id, id, buildTabStyle(id));
    }

    public final KeyedItem createFavTab(String id) {
        final Drawable icon = getFavIcon();
        return new DrawableButton(icon, id, buildFavStyle()) {
            @Override
            public void layoutContent() {
                // Each time content is laid out, a new TintableStyle becomes the payload, using
                // one colour for up and over and another for disabled.
                setPayload(new TintableStyle()
                        .setUpColor(Colors.color6C90C5)
                        .setOverColor(Colors.color6C90C5)
                        .setDisabledColor(Colors.colorFFE3AA));
            }
        };
    }

    public final Button.ButtonStyle getAllStyle() {
        if (cachedStyle == null) {
            cachedStyle = new Button.ButtonStyle();
            cachedStyle.up = RoundedColorDrawable.createUniform(
                    Colors.color323655, 5.0F);
            // Down and checked share the single pressedDrawable instance with the other styles
            // that use it.
            cachedStyle.down = cachedStyle.checked = pressedDrawable;
        }

        return cachedStyle;
    }

    public final Button.ButtonStyle buildTabStyle(String filterId) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = strokeDrawable;

        // Down and checked get separate drawable objects of the same filter colour, while up
        // reuses the shared stroke drawable.
        style.down = RoundedColorDrawable.createUniform(
                CarClass.colorOf(filterId), 5.0F);
        style.checked = RoundedColorDrawable.createUniform(
                CarClass.colorOf(filterId), 5.0F);
        return style;
    }

    public final Drawable getFavIcon() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        TextureAtlas.AtlasRegion icon = atlas.findRegion("icon_favorite_unchecked");
        return new TextureRegionDrawable(icon);
    }

    public Button.ButtonStyle buildFavStyle() {
        Button.ButtonStyle style = new Button.ButtonStyle();

        TextureAtlas common = GameApp.getInstance().getUiElementsAtlas();
        // Layers a tiled button_stroke region, padded 4 on each side, over the stroke drawable;
        // only the disabled state uses it.
        Drawable background = new DrawableGroup(new Drawable[] {
                        strokeDrawable,
                        new PaddedDrawable(new TiledDrawable(
                                common.findRegion("button_stroke"))).setAllPadding(4, 4, 4, 4)
        });

        style.up = strokeDrawable;

        Drawable checked = pressedDrawable;

        style.down = checked;

        // Checked gets its own colour, distinct from the shared pressed drawable used for down.
        Drawable checkedActive = RoundedColorDrawable.createUniform(
                Colors.colorE2A64A, 5.0F);

        style.checked = checkedActive;
        style.disabled = background;

        return style;
    }
}
