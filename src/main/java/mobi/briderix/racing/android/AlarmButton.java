/*
 * A fixed-size header button that shows a single alarm icon from the given atlas and accepts touch
 * input only while it is enabled. create builds the button style from three nine-patches, using
 * the same patch for the up and checked states, and passes that style to the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class AlarmButton extends AttentionHeaderRow {

    public final ImageWidget icon;

    public AlarmButton(TextureAtlas atlas, Button.ButtonStyle style) {
        super(style);

        icon = new ImageWidget(atlas.findRegion("alarm_icon"));

        setContent(icon).center();

        setTouchable(Touchable.enabled);
    }

    public static AlarmButton create(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle(new NinePatchDrawable(atlas.createPatch("header_money_button_active")),
                new NinePatchDrawable(atlas.createPatch("header_money_button_down")),
                new NinePatchDrawable(atlas.createPatch("header_money_button_active")));

        return new AlarmButton(atlas, style);
    }

    /**
     * getHeight and getWidth return constants whatever the layout assigns, and the preferred sizes
     * delegate to them, so a parent table always sizes this button at 94 by 100.
     */
    @Override
    public float getHeight() {
        return 100f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 94f;
    }

    /**
     * Touchability follows the disabled flag, so a disabled button also stops receiving touch
     * events instead of only changing its look.
     */
    @Override
    public void setDisabled(boolean isDisabled) {
        super.setDisabled(isDisabled);

        if (isDisabled) {
            setTouchable(Touchable.disabled);
        } else {
            setTouchable(Touchable.enabled);
        }
    }

}
