/*
 * Builds the checkable text tab. create assembles a ButtonStyle of rounded colour fills plus a
 * stroked disabled look from the UI atlas. The constructor places a centred coloured label that
 * grows to fill the button. It then attaches a TintableStyle payload with one text colour per
 * button state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Checkable text tab of PaintingFilterPanel, drawn like UiButtons.createCheckableButton: dark when
 * up, light when pressed or checked.
 */
public class FilterTab extends SoundButtonContainer {

    public final AdaptiveLabel label;

    public FilterTab(Button.ButtonStyle style, String text) {
        super(style);
        label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 30);
        label.setAlignment(Align.center);
        setContent(label).grow();
        // The payload gives the label a colour for each state; over and disabled share the same
        // colour.
        setPayload(new TintableStyle().setUpColor(Colors.colorD7EFFC)
                .setOverColor(Colors.color151B31).setDisabledColor(Colors.color151B31)
                .setCheckedColor(Colors.color667B9B));
    }

    public static FilterTab create(String text) {
        final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        // This radius-4 fill is used only under the stroke in the disabled state; the other states
        // use radius-3 fills.
        ShaderDrawable bg = RoundedColorDrawable.createUniform(Colors.color283A63, 4f);
        PaddedDrawable stroke = new PaddedDrawable(new TiledDrawable(atlas.findRegion("button_stroke")));
        Button.ButtonStyle style = new Button.ButtonStyle();
        // Checked and down get identical fills, so a checked tab looks the same as a pressed one.
        style.checked = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f);
        style.down = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 3f);
        style.up = RoundedColorDrawable.createUniform(Colors.color283A63, 3f);
        // Drawables are layered in array order, so the tiled "button_stroke" region is drawn over
        // the rounded background.
        style.disabled = new DrawableGroup(new Drawable[]{bg, stroke});
        return new FilterTab(style, text);
    }

    /**
     * Observers given as a one-argument listener get the tab on each click.
     */
    public void addObserver(ResultListener5 observer) {
        super.addObserver(observer);
    }
}
