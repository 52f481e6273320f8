package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Zoom-in and zoom-out buttons of the group edit panel. Each click is one pinch step through the
 * listener; the panel disables a button at the scale limit.
 */
public class ZoomButtonsPanel extends Table {

    /**
     * Pinch amount of one click: the group controller turns 200 into a scale step of 0.1.
     */
    public static final float STEP = 200.0f;

    public final ZoomInput.Listener listener;
    public final SoundButtonContainer zoomInButton;
    public final SoundButtonContainer zoomOutButton;

    public ZoomButtonsPanel(ZoomInput.Listener listener, SkinAccess skin) {
        this.listener = listener;

        zoomOutButton = createButton("icon_minus");
        zoomInButton = createButton("icon_plus");

        zoomOutButton.setClickListener(result -> this.listener.onPinch(-STEP));
        zoomInButton.setClickListener(result -> this.listener.onPinch(STEP));

        defaults().space(44);
        add(zoomOutButton).size(124);
        add(zoomInButton).size(124);
        pack();
    }

    public final SoundButtonContainer createButton(String icon) {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("paint_control_button_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("paint_control_button_down"));
        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(new ImageWidget(atlas.findRegion(icon))).expand().center();
        return button;
    }

    public void setZoomInDisabled(boolean disabled) {
        zoomInButton.setDisabled(disabled);
    }

    public void setZoomOutDisabled(boolean disabled) {
        zoomOutButton.setDisabled(disabled);
    }

    /**
     * An inactive panel takes no touches (the group may not be edited then).
     */
    public void setActive(boolean active) {
        setTouchable(active ? Touchable.childrenOnly : Touchable.disabled);
    }
}
