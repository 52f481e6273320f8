/*
 * Track ground renderer that places the finish line at half of the offset passed in.
 */
package mobi.sr.game.objects.ground.renderer;

import mobi.sr.game.ui.entity.GroundEntity;

public class TugOfWarGroundRenderer extends TrackGroundRenderer {

    public TugOfWarGroundRenderer(GroundEntity model) {
        super(model);
    }

    @Override
    protected float getFinishLineOffset(float offset) {
        return offset / 2f;
    }
}
