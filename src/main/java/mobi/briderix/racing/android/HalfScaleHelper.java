/*
 * Track renderer that uses half the given finish padding, so 40 becomes 20.
 */
package mobi.briderix.racing.android;

public class HalfScaleHelper extends TrackRenderer {

    public HalfScaleHelper(GroundController controller) {
        super(controller);
    }

    @Override
    public float computeFinishPadding(float finishPadding) {
        return finishPadding / 2;
    }
}
