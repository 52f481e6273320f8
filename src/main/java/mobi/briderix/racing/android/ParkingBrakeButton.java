/*
 * Toggle panel that swaps between active and inactive parking brake images. A click flips the
 * state and reports the new value to the listener, while setEngaged changes the state and image
 * without notifying anyone. It starts released and neither acts nor draws while hidden.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ParkingBrakeButton extends LayeredPanel {

    public boolean engaged;
    public Drawable activeDrawable;
    public Drawable inactiveDrawable;

    public Listener listener;

    public ParkingBrakeButton() {
        TextureAtlas race = GameApp.getInstance().getAtlas("atlas/Race.pack");
        activeDrawable = new TextureRegionDrawable(race.findRegion("control_parking_brake_active"));
        inactiveDrawable = new TextureRegionDrawable(race.findRegion("control_parking_brake_inactive"));
        engaged = false;
        setDrawable(inactiveDrawable);
        // pack sizes the panel to the inactive image set just before it.
        pack();
        addClickHandler();
    }

    private void addClickHandler() {
        this.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // This local shadows the field and holds the flipped value, so engaged false
                // becomes true, and that value is what the listener receives.
                boolean engaged = !isEngaged();
                setEngaged(engaged);
                if (listener != null) {
                    listener.onToggled(engaged);
                }
            }
        });
    }

    public static ParkingBrakeButton create() {
        return new ParkingBrakeButton();
    }

    public boolean isEngaged() {
        return engaged;
    }

    public void setEngaged(boolean engaged) {
        this.engaged = engaged;
        this.setDrawable(engaged ? activeDrawable : inactiveDrawable);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Skipping act while invisible also pauses any actions on the panel until it is shown again.
     */
    @Override
    public void act(float delta) {
        if (isVisible()) {
            super.act(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (isVisible()) {
            super.draw(batch, parentAlpha);
        }
    }

    public interface Listener {
        void onToggled(boolean engaged);
    }
}
