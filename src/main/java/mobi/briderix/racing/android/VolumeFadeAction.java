/*
 * Tween that moves the parent music's volume linearly from its value at begin to targetVolume.
 */
package mobi.briderix.racing.android;

public class VolumeFadeAction extends TweenAction {

    public float targetVolume;
    public float startVolume;

    @Override
    public void begin() {
        super.begin();
        // The start volume is read when the tween begins, not when the target is set.
        startVolume = getParent().getVolume();
    }

    @Override
    public void update(float buttonTransition) {
        MusicWithEffects target = getParent();
        float volumeDiff = targetVolume - startVolume;
        // For example, a start of 0.2 and a target of 1 at progress 0.5 sets the volume to 0.6.
        target.setVolume(startVolume + volumeDiff * buttonTransition);
    }

    public void setTarget(float target) {
        this.targetVolume = target;
    }

    @Override
    public void reset() {
        super.reset();
        // Only the target resets to 0, because startVolume is read again at the next begin.
        this.targetVolume = 0f;
    }
}
