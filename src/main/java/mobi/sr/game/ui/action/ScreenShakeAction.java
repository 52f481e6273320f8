/*
 * Shakes the stage camera for the length of the action, driving a ScreenShaker with each frame's
 * time step. The target must be on a stage whose camera is an OrthographicCamera, since update
 * casts it.
 */
package mobi.sr.game.ui.action;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

import mobi.sr.game.ui.ScreenShaker;

public class ScreenShakeAction extends TemporalAction {
    private ScreenShaker screenShaker;
    /**
     * Camera position captured on the first update; each frame starts from it.
     */
    private float baseX, baseY;
    private float delta;
    private boolean saved;

    /**
     * No shake is set up until shake is called.
     */
    public ScreenShakeAction() {
        this.screenShaker = new ScreenShaker();
        saved = false;
    }

    public ScreenShakeAction(float duration, float decay) {
        super(duration);
        this.screenShaker = new ScreenShaker();
        saved = false;
        shake(decay, duration);
    }

    public void shake(float decay, float duration) {
        screenShaker.shake(decay, duration);
    }

    @Override
    public boolean act(float delta) {
        // TemporalAction passes update only the progress fraction, so the frame delta is kept here
        // for the shaker.
        this.delta = delta;
        return super.act(delta);
    }

    @Override
    protected void update(float percent) {
        OrthographicCamera camera = (OrthographicCamera) target.getStage().getCamera();

        if (!saved) {
            saved = true;
            baseX = camera.position.x;
            baseY = camera.position.y;
        }

        // Resetting to the saved position before the shaker moves the camera stops one frame's
        // offset from adding to the next.
        camera.position.x = baseX;
        camera.position.y = baseY;

        screenShaker.update(delta, camera);
    }
}
