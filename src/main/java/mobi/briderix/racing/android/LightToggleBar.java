/*
 * Builds a vertical column of three toggle buttons for a vehicle's headlights, flashers and
 * stroboscope. Each completed press is forwarded to a ToggleListener with the button's checked
 * state. The bar starts fully disabled; setItem syncs the checked states with a Vehicle, and
 * refreshToggles then enables the buttons that vehicle's light settings allow. Each button has its
 * own input listener, which tracks a single pointer from press to release.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LightToggleBar extends Table {

    /**
     * May stay null; presses still run their pointer bookkeeping but notify no one.
     */
    public ToggleListener listener;

    public SoundButtonContainer lightToggle;
    public SoundButtonContainer flashersToggle;
    public SoundButtonContainer stroboToggle;

    public Vehicle item;

    public LightToggleBar() {
        super();

        TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();

        // One style object is shared by all three buttons, so changing it affects each of them.
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(commonAtlas.findRegion("light_toggle_bg_off"));
        style.checked = new TextureRegionDrawable(commonAtlas.findRegion("light_toggle_bg_on"));
        style.disabled = new TextureRegionDrawable(commonAtlas.findRegion("light_toggle_bg_disabled"));

        lightToggle = SoundButtonContainer.create(style);

        ImageWidget lightImg = new ImageWidget(commonAtlas.findRegion("headlight_icon"));
        lightToggle.setContent(lightImg);
        // Icon tints for the up, disabled and checked states; every button uses the same three
        // colors.
        lightToggle.setPayload(new TintableStyle()
                .setUpColor(Colors.colorDEDEDE)
                .setDisabledColor(Colors.color00E440)
                .setCheckedColor(Colors.colorA5A5A5));

        flashersToggle = SoundButtonContainer.create(style);

        ImageWidget flashersImg = new ImageWidget(commonAtlas.findRegion("flashers_icon"));
        flashersToggle.setContent(flashersImg);
        flashersToggle.setPayload(new TintableStyle()
                .setUpColor(Colors.colorDEDEDE)
                .setDisabledColor(Colors.color00E440)
                .setCheckedColor(Colors.colorA5A5A5));

        stroboToggle = SoundButtonContainer.create(style);

        ImageWidget stroboImg = new ImageWidget(commonAtlas.findRegion("stroboscope_icon"));
        stroboToggle.setContent(stroboImg);
        stroboToggle.setPayload(new TintableStyle()
                .setUpColor(Colors.colorDEDEDE)
                .setDisabledColor(Colors.color00E440)
                .setCheckedColor(Colors.colorA5A5A5));

        // Stacks the buttons top to bottom, with 40 units of space under the first two.
        add(lightToggle).padBottom(40f).row();
        add(flashersToggle).padBottom(40f).row();
        add(stroboToggle);

        // Nothing can be pressed until refreshToggles or setDisabled(false) runs.
        setDisabled(true);

        addToggleListeners();
    }

    private void addToggleListeners() {
        lightToggle.addListener(new InputListener() {
            // Holds the pointer that started the current press, or -1 when none is held, so a
            // second finger is refused while one is down.
            public int activePointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (lightToggle.isDisabled()) return false;
                if (activePointer != -1) return false;

                // Returning true is what makes scene2d deliver the matching touchUp to this
                // listener.
                activePointer = pointer;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (lightToggle.isDisabled()) return;
                // Only the release of the pointer that pressed counts; other pointers leave the
                // press open.
                if (activePointer != pointer) return;

                activePointer = -1;

                if (listener != null) {
                    // Reports the checked state as read at release time.
                    listener.onLightToggled(lightToggle.isChecked());
                }
            }
        });

        flashersToggle.addListener(new InputListener() {
            public int activePointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (flashersToggle.isDisabled()) return false;
                if (activePointer != -1) return false;

                activePointer = pointer;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (flashersToggle.isDisabled()) return;
                if (activePointer != pointer) return;

                activePointer = -1;

                if (listener != null) {
                    listener.onFlashersToggled(flashersToggle.isChecked());
                }
            }
        });

        stroboToggle.addListener(new InputListener() {
            public int activePointer = -1;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (stroboToggle.isDisabled()) return false;
                if (activePointer != -1) return false;

                activePointer = pointer;
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (stroboToggle.isDisabled()) return;
                if (activePointer != pointer) return;

                activePointer = -1;

                if (listener != null) {
                    listener.onStroboToggled(stroboToggle.isChecked());
                }
            }
        });
    }

    /**
     * The headlight button is always enabled. Flashers and strobo are enabled only when the
     * vehicle's light settings have them on, and they stay disabled when there is no vehicle.
     */
    public void refreshToggles() {
        lightToggle.setDisabled(false);
        if(item != null) {
            flashersToggle.setDisabled(!item.getLightSettings().flashers);
            stroboToggle.setDisabled(!item.getLightSettings().strobo);
        } else {
            flashersToggle.setDisabled(true);
            stroboToggle.setDisabled(true);
        }
    }

    /**
     * With a vehicle, the headlight button mirrors the current headlight state, the controls get
     * the flasher and strobo settings, and both of those buttons are checked. Enabled states are
     * left alone, so refreshToggles is still needed. A null vehicle only clears the field.
     */
    public void setItem(Vehicle item) {
        this.item = item;
        if(item != null) {
            lightToggle.setChecked(item.getCarState().isHeadlightOn());
            item.getControls().setFlasher(item.getLightSettings().flashers);
            item.getControls().setStroboscope(item.getLightSettings().strobo);
            flashersToggle.setChecked(true);
            stroboToggle.setChecked(true);
        }
    }

    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public void layout() {
        super.layout();

        setX(90);
        // Pins the bar 90 units from the left and centers it vertically on the stage, which must
        // be set. For a 720-high stage and a 400-high bar, y is (720 - 400) / 2 = 160.
        setY((getStage().getHeight() - getHeight())/2);
    }

    public void setDisabled(boolean disabled) {
        lightToggle.setDisabled(disabled);
        flashersToggle.setDisabled(disabled);
        stroboToggle.setDisabled(disabled);
    }

    public interface ToggleListener {

        void onLightToggled(boolean on);

        void onFlashersToggled(boolean on);

        void onStroboToggled(boolean on);

    }

}
