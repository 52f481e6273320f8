/*
 * A tappable parking-brake toggle drawn from two race atlas images. Each click flips the flag
 * through setActive, which also swaps the image, and then reports the new state to the single
 * listener if one is set. Calling setActive directly changes the look without notifying anyone.
 * act and draw are skipped while the widget is hidden.
 */
package mobi.sr.game.ui.race.control;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.BackgroundTable;

public class ParkingBrake extends BackgroundTable {

    public interface ParkingBrakeListener {

        public void parkingBrakeChanged(boolean isActive);

    }

    private Drawable drawableActive;
    private Drawable drawableInactive;

    private ParkingBrakeListener listener;

    private boolean isActive;

    /**
     * Private, so use newInstance. It starts released with the inactive image, and pack sizes it
     * to that image.
     */
    private ParkingBrake() {
        super();

        SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlas("atlas/Race.pack");

        drawableActive = new TextureRegionDrawable(atlas.findRegion("control_parking_brake_active"));
        drawableInactive = new TextureRegionDrawable(atlas.findRegion("control_parking_brake_inactive"));

        setDrawable(drawableInactive);

        isActive = false;

        pack();

        addListeners();
    }

    /**
     * Skipping act while hidden also pauses any actions queued on this actor.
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

    private void addListeners() {
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Going through setActive keeps the flag and the image in step before the listener
                // hears of the change.
                boolean newState = !isActive();

                setActive(newState);

                if (listener != null) {
                    listener.parkingBrakeChanged(newState);
                }
            }
        });
    }

    public static ParkingBrake newInstance() {
        return new ParkingBrake();
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * The listener is not called here, so state set from game code produces no callback.
     */
    public void setActive(boolean isActive) {
        this.isActive = isActive;

        setDrawable(isActive ? drawableActive : drawableInactive);
    }

    public void setListener(ParkingBrakeListener listener) {
        this.listener = listener;
    }
}
