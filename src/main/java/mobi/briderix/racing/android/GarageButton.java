/*
 * A fixed-size header button showing a garage icon over a stretched nine-patch background whose
 * tint follows the pressed state. act runs every frame, reads isPressed and passes UP or DOWN to
 * setState, which recolors the background only when the state actually changes. Sizing is
 * hard-coded in the overridden width and height getters, and the preferred sizes simply mirror
 * them, rather than being measured from the children.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class GarageButton extends AttentionHeaderRow {

    public static final Color UP_COLOR = Color.valueOf("303C5F");
    public static final Color DOWN_COLOR = Color.valueOf("4E7FAB");

    /**
     * Null until the first act call, so that first call always applies a color.
     */
    public ButtonState state;

    public ImageWidget background;
    public ImageWidget icon;

    public static GarageButton create(TextureAtlas atlas) {
        return new GarageButton(atlas);
    }

    public GarageButton(TextureAtlas atlas) {
        super(new Button.ButtonStyle());

        background = new ImageWidget(atlas.createPatch("header_5px_bg"));
        // Same value as UP_COLOR, so the button already looks released before act first runs.
        background.setColor(Color.valueOf("303C5F"));
        background.setFillParent(true);

        icon = new ImageWidget(atlas.findRegion("icon_garage"));
        icon.setColor(Colors.colorRefD7EFFCAlt);

        addActor(background);
        add(icon);
    }

    @Override
    public float getWidth() {
        // Reporting zero while hidden or width-disabled lets a parent layout collapse the slot;
        // otherwise the width is a fixed 166.
        if (!isVisible() || !isWidthEnabled()) {
            return 0;
        }
        return 166;
    }

    @Override
    public float getHeight() {
        // Unlike the width, the height stays 82 even while the button is hidden.
        return 82;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    private void setState(ButtonState newState) {
        if (newState == state) {
            return;
        }

        switch (newState) {
            case UP:
                background.setColor(UP_COLOR);
                break;
            case DOWN:
                background.setColor(DOWN_COLOR);
                break;
        }
        state = newState;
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
}
