package mobi.sr.game.audio.music.action;

import com.badlogic.gdx.math.Interpolation;

/**
 * Music animation that runs over a duration: begin on the first act, update with the elapsed
 * share (through the interpolation when one is set), end when the duration has passed.
 */
public abstract class SRMusicTemporalAction extends SRMusicAction {
    private float duration, time;
    private Interpolation interpolation;
    private boolean began, complete;

    public SRMusicTemporalAction() {
        super();
    }

    @Override
    public boolean act(final float delta) {
        if (complete) {
            return true;
        }

        if (!began) {
            begin();
            began = true;
        }

        time += delta;
        complete = time >= duration;
        float percent = complete ? 1 : time / duration;
        if (interpolation != null) {
            percent = interpolation.apply(percent);
        }
        update(percent);
        return complete;
    }

    /**
     * Вызывается при первом тике
     */
    protected void begin() {
    }

    /**
     * @param percent доля пройденного времени от 0 до 1
     */
    protected abstract void update(float percent);

    @Override
    public void restart() {
        super.restart();
        time = 0;
        began = false;
        complete = false;
    }

    @Override
    public void reset() {
        super.reset();
        interpolation = null;
    }

    public void setDuration(final float duration) {
        this.duration = duration;
    }

    public void setInterpolation(final Interpolation interpolation) {
        this.interpolation = interpolation;
    }
}
