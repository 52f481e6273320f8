/*
 * Builds a one-slot actor whose skeleton loops the idle animation from time 0 and has its
 * "pddsigns_" regions fitted to the scene bounds; construction throws when fitting fails.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;

public class PddSignsActor extends ActorSlot {

    public PddSignsActor(BaseControlScene screen, ItemSlotTable2 slot) {
        super(1, slot);
        view.setAnimation(0, "idle", true).setTrackTime(0);
        loadSignsData(screen.getBounds());
    }

    @Override
    public void tick(float dt) {

    }

    public final void loadSignsData(Rectangle area) {
        if (!WidgetUtils.fitRegions("pddsigns_", view.getSkeleton(), area)) {
            throw new IllegalStateException("PDD signs data not found!");
        }
    }
}
