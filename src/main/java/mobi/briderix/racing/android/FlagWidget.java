package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Counts the team competition result onto the card: once armed with setOnFinished, it steps the
 * rating model one point every STEP_INTERVAL seconds (each step moves the rank views bound to the
 * model and plays the tick sound) and runs the callback when the model reaches its target.
 */
public class FlagWidget extends Actor {
    public static final float STEP_INTERVAL = 0.05f;

    public final VolumeSoundWrapper tickSound;
    public final RankWidget progressView;
    public final SteppedValue model;
    public Runnable onFinished;
    public boolean counting;
    public float timer;

    public FlagWidget(VolumeSoundWrapper tickSound, RankWidget progressView, SteppedValue model) {
        this.tickSound = tickSound;
        this.progressView = progressView;
        this.model = model;
    }

    /** Starts the count; the callback runs once, after the last step. */
    public void setOnFinished(Runnable onFinished) {
        this.onFinished = onFinished;
        this.counting = true;
        this.timer = 0f;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!counting) {
            return;
        }
        timer += delta;
        while (counting && timer >= STEP_INTERVAL) {
            timer -= STEP_INTERVAL;
            boolean more = model.step();
            tickSound.play();
            if (!more) {
                counting = false;
                if (onFinished != null) {
                    onFinished.run();
                }
            }
        }
    }
}
