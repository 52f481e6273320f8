/*
 * Builds a button of fixed size 166 by 82 from a nine-patch background that fills it and a
 * drawable added as a cell on top. Each act call reads the pressed flag and switches the
 * background tint between UP_COLOR and DOWN_COLOR. The overlay's tint is set once and never
 * changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PressableButton extends AttentionHeaderRow {

    public final ImageWidget patchImage;
    public final ImageWidget overlayImage;
    public ButtonState state;

    public PressableButton(NinePatch patch, Drawable drawable) {
        super(new Button.ButtonStyle());
        this.patchImage = new ImageWidget(patch);
        // Same hex value as UP_COLOR, so the background matches the unpressed tint before the
        // first act.
        this.patchImage.setColor(Color.valueOf("303C5F"));
        this.patchImage.setFillParent(true);

        this.overlayImage = new ImageWidget(drawable);
        this.overlayImage.setColor(Colors.colorRefD7EFFCAlt);

        addActor(this.patchImage);
        add(this.overlayImage);
    }

    private void setState(ButtonState buttonState) {
        // Returns early when the state repeats, so colours change only on a transition. state
        // starts null, so the first act always applies a colour.
        if (buttonState == this.state) {
            return;
        }
        switch (buttonState) {
            case UP:
                this.patchImage.setColor(UP_COLOR);
                break;
            case DOWN:
                this.patchImage.setColor(DOWN_COLOR);
                break;
            // Any other state changes no colour but is still recorded.
            default:
                break;
        }
        this.state = buttonState;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (isPressed()) {
            setState(ButtonState.DOWN);
        } else {
            setState(ButtonState.UP);
        }
    }

    @Override
    public float getWidth() {
        // Width drops to 0 when the button is hidden or its width is disabled, and getPrefWidth
        // follows it. Height stays 82 in every case.
        if (!isVisible() || !isWidthEnabled()) {
            return 0.0f;
        }
        return 166.0f;
    }

    @Override
    public float getHeight() {
        return 82.0f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public static final Color UP_COLOR = Color.valueOf("303C5F");
    public static final Color DOWN_COLOR = Color.valueOf("4E7FAB");

    public static PressableButton create(String patchName, String drawableName, TextureAtlas atlas) {
        return new PressableButton(atlas.createPatch(patchName),
                new TextureRegionDrawable(atlas.findRegion(drawableName)));
    }
}
