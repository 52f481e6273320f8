/*
 * Shows a full-screen flash when the race reports the start of slow motion. The event handler
 * moves the work to the render thread with postRunnable. show then acquires panelQueue, runs the
 * flash and, after 1.25 seconds, hides the overlay and releases panelQueue. The overlay starts
 * hidden and never takes touch input.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.listener.Handler;

public class SlowMotionOverlay extends BaseGroup {
    public BlendedImage flashImage;

    public ScopedResource panelQueue;

    public SlowMotionOverlay() {
        super();

        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        panelQueue = new ScopedResource();

        flashImage = new BlendedImage(atlas.findRegion("white4"));
        flashImage.setBlendMode(BlendMode.LINEAR_DODGE);
        flashImage.setFillParent(true);
        flashImage.setVisible(false);
        addActor(flashImage);

        setVisible(false);
        // With touch disabled, the overlay never blocks input to the actors beneath it.
        setTouchable(Touchable.disabled);
    }

    @Override
    public void onAttached() {
        sendEvent(this);
    }

    public void show(Task scope, Object... params) {
        panelQueue.acquire(scope, params);

        // Validates first so the fill-parent flash image has its size before it shows.
        validate();

        flashImage.setVisible(true);
        flashImage.setColor(Color.BLACK);

        // The flash goes from black to white and back in 0.25 s each with pow2In easing, then
        // hides itself after 0.5 s.
        Interpolation interpolation = Interpolation.pow2In;
        flashImage.addAction(Actions.sequence(
                Actions.color(Color.WHITE, 0.25f, interpolation),
                Actions.color(Color.BLACK, 0.25f, interpolation),
                Actions.hide()));

        setVisible(true);

        // The overlay stays visible 0.75 s longer than the flash before it hides and releases what
        // show acquired.
        addAction(Actions.sequence(
                Actions.delay(1.25f),
                Actions.visible(false),
                Actions.run(() -> panelQueue.release())
        ));
    }

    @Handler
    public void onHandleSlowMotionEvent(RaceEvent e) {
        if (e.getEventType().equals(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START)) {
            // postRunnable defers show to the libGDX application thread, since the handler may run
            // on the bus's thread; show receives null as the scope and no params.
            Gdx.app.postRunnable(() -> show(null));
        }
    }
}
