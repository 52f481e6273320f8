/*
 * Builds a toggle button for one car-class filter: the class name as a label over a nine-patch
 * background. Pressed and checked states show a rounded fill in the class's primary colour, and a
 * tint payload sets a label colour for each state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class FilterItemButton extends ToggleItem {

    public FilterItemButton(final ActorTags filterType, int id) {
        super(id);
        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        final TextureAtlas iconAtlas = GameApp.getInstance().getUiElementsAtlas();

        // The fill colour comes from mapping the filter tag to a CarClass, so buttons for the same
        // class get the same colour.
        final Color c = CarClass.fromCarType(filterType).primaryColor;
        final Drawable colorDrawable = RoundedColorDrawable.createUniform(c, 4f);
        final Drawable bg = new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg"));
        final AdaptiveLabel name = AdaptiveLabel.createWithFont(filterType.getClassName(),
                GameApp.getInstance().getUbuntuMediumFont(), 39);

        // The disabled look combines the same nine-patch background with a padded, tiled stroke
        // region from the UI elements atlas.
        Drawable normal = new DrawableGroup(new Drawable[]{
                new NinePatchDrawable(atlas.createPatch("vinyl_market_filter_item_bg")),
                new PaddedDrawable(new TiledDrawable(iconAtlas.findRegion("button_stroke")))
        });

        final Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = bg;
        style.down = colorDrawable;
        style.checked = colorDrawable;
        style.disabled = normal;

        setBackground(bg);
        setContent(name);
        setPayload(new TintableStyle()
                .setUpColor(Colors.colorD7EFFC)
                .setOverColor(Colors.colorFFFFFF)
                .setDisabledColor(Colors.colorFFFFFF)
                .setCheckedColor(Colors.color667B9B));

        setStyle(style);
    }

}
