/*
 * Header button made of a nine-patch background that fills it and a single icon cell, with the
 * background tint following the pressed state. On every act it checks isPressed and moves to DOWN
 * or UP. setState only recolors when the state changes, using the two static colors. The size is
 * fixed: 82 high, and 166 wide while it is visible and width is enabled, otherwise 0 wide so it
 * takes no horizontal room.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class HullInfoHeader extends AttentionHeaderRow {

    public static final Color COLOR_NORMAL = Color.valueOf("303C5F");

    public static final Color COLOR_PRESSED = Color.valueOf("4E7FAB");

    public ImageWidget background;

    public ImageWidget icon;

    public ButtonState state;

    public static HullInfoHeader create(TextureAtlas atlas) {
        return new HullInfoHeader(atlas);
    }

    public HullInfoHeader(TextureAtlas atlas) {
        // An empty ButtonStyle has no drawables, so the whole look comes from the actors added
        // below.
        super(new Button.ButtonStyle());

        background = new ImageWidget(atlas.createPatch("header_5px_bg"));
        background.setColor(COLOR_NORMAL);
        background.setFillParent(true);

        icon = new ImageWidget(atlas.findRegion("icon_hull_info"));
        icon.setColor(Colors.colorRefD7EFFCAlt);

        // The background is added with addActor rather than as a cell, so fillParent sizes it to
        // the whole header. Because it is added first, it is drawn behind the icon, which is the
        // only cell.
        addActor(background);

        add(icon);
    }

    /**
     * The state starts as null, so the first call always applies a color. After that, repeated
     * calls with the same state return early without touching the color.
     */
    private void setState(ButtonState state) {
        if (state == this.state) {
            return;
        }

        switch (state) {
            case UP:
                background.setColor(COLOR_NORMAL);
                break;
            case DOWN:
                background.setColor(COLOR_PRESSED);
                break;
            // Any state other than UP or DOWN leaves the current tint unchanged but is still
            // recorded.
            default:
                break;
        }

        this.state = state;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Polled every frame rather than driven by listeners, so the tint changes within one act
        // call after the press state does.
        if (isPressed()) {
            setState(ButtonState.DOWN);
        } else {
            setState(ButtonState.UP);
        }
    }

    @Override
    public float getHeight() {
        return 82.0f;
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
        // Returning 0 when hidden or when width is disabled, and feeding this through
        // getPrefWidth, lets a layout collapse the header's column.
        if (isVisible() && isWidthEnabled()) {
            return 166.0f;
        } else {
            return 0.0f;
        }
    }
}
