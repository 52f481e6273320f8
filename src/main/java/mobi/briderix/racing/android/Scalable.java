package mobi.briderix.racing.android;

/**
 * A car's power-to-weight figure (getScale) and the rating rounded from it (getRoundedScale), as
 * ScalableTarget cars expose them to top lists and profile cards.
 */
public interface Scalable {

    float getScale();

    /**
     * Math.round of getScale: 2.5 gives 3.
     */
    default int getRoundedScale() {
        return Math.round(getScale());
    }
}
