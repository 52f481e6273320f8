/*
 * Checks that a container in the bought state refuses to remove a bought paint and keeps its id.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PaintContainerTest {

    @Test
    public void refusedRemovalKeepsTheBoughtPaintsId() {
        PaintConfig paid = new PaintConfig();
        // The paint's config is flagged as bought, matching the container's bought state.
        paid.setBuyed(true);
        PaintContainer bought = new PaintContainer(PaintState.PAINT_BOUGHT);
        bought.addPaint(new PaintItem(7, 1, paid));

        // A false return means the removal was refused; the asserts below show nothing changed.
        assertFalse(bought.removePaintById(7));

        // The paint stays, and so does its id, which the saved container (buildIdsProto) holds.
        assertEquals(1, bought.getPaints().size);
        assertTrue(bought.containsPaintId(7));
        assertEquals(1, bought.buildIdsProto().getPaintsIdsCount());
    }
}
