/*
 * Moves the attached music's per-track volume from its value at begin to a target, in proportion
 * to the fraction passed to update.
 */
package mobi.sr.game.audio.music.action;

public class SRMusicVolumeToAction extends SRMusicTemporalAction {

    /**
     * Конструктор класса
     */
    public SRMusicVolumeToAction() {
        super();
    }

    private float startVolume, endVolume;

    @Override
    protected void update(final float percent) {
        // For example, start 1.0, target 0.2 and percent 0.5 give 1.0 + (0.2 - 1.0) * 0.5 = 0.6.
        getMusic().setVolume(startVolume + (endVolume - startVolume) * percent);
    }

    @Override
    protected void begin() {
        super.begin();
        // The start is read at begin rather than when the action is built, so it reflects the
        // volume at that moment.
        startVolume = getMusic().getVolume();
    }

    @Override
    public void reset() {
        super.reset();
        // Only the target needs clearing here, because startVolume is overwritten at every begin.
        endVolume = 0;
    }

    /**
     * @return громкость, к которой стремимся
     */
    public float getVolume() {
        return endVolume;
    }

    /**
     * @param volume громкость, к которой стремимся
     */
    public void setVolume(float volume) {
        this.endVolume = volume;
    }
}
