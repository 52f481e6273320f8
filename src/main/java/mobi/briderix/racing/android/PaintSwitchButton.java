/*
 * A paint-screen button whose icon switches between a controls icon when not selected and a spray
 * icon when selected. createDefault builds its up, down and disabled skins from the Paint atlas.
 * Each change of the selected flag, through toggle or setSelected, calls update. update fades the
 * icon out, swaps the drawable and fades it back in. hide and show fade the whole button over 0.35
 * seconds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PaintSwitchButton extends SoundButtonContainer {

    public static PaintSwitchButton createDefault() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("paint_switch_button_up"));
        buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("paint_switch_button_down"));
        buttonStyle.disabled = new TextureRegionDrawable(atlas.findRegion("paint_switch_button_disabled"));

        return new PaintSwitchButton(buttonStyle);
    }

    public boolean selected = false;
    public Drawable controlsIcon;
    public Drawable sprayIcon;
    public ImageWidget iconImage;

    public PaintSwitchButton(Button.ButtonStyle buttonStyle) {
        super(buttonStyle);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Paint.pack");
        this.controlsIcon = new TextureRegionDrawable(atlas.findRegion("icon_controls"));
        this.sprayIcon = new TextureRegionDrawable(atlas.findRegion("icon_spray"));

        iconImage = new ImageWidget();
        iconImage.setColor(Colors.color151B31);

        add(iconImage).expand().center();

        // The constructor calls update, so the first icon is set only after the 0.2 second
        // fade-out and then fades in.
        update();
    }

    public boolean isSelected() {
        return selected;

    }

    public PaintSwitchButton setSelected(boolean selected) {
        this.selected = selected;
        update();

		return this;
    }

    public void hide() {
        // Pending actions are cleared so an unfinished show cannot undo the hide. The button is
        // hidden only after its alpha reaches 0.
        clearActions();

        addAction(Actions.sequence(Actions.alpha(0f, 0.35f, Interpolation.sine), Actions.hide()));
    }

    public void show() {
        // show makes the button visible before fading in, so the fade can be seen.
        clearActions();
        addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.35f, Interpolation.sine)));
    }

    @Override
    public void toggle() {
        super.toggle();

        // selected is a separate field from the parent's checked state and is flipped here on each
        // toggle.
        this.selected = !this.selected;
        update();
    }

    public void update() {
        // Clearing actions first makes a quick second change restart the fade. The drawable is
        // picked from selected when the run action fires, so it reflects the latest value.
        iconImage.clearActions();
        iconImage.addAction(Actions.sequence(Actions.alpha(0f, 0.2f, Interpolation.sine), Actions.run(() -> {
            iconImage.setDrawable(selected ? sprayIcon : controlsIcon);
        }), Actions.alpha(1f, 0.2f, Interpolation.sine)));
    }

}
