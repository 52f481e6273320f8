/*
 * Adds decal commands to a PaintWrapper and checks that they move and then remove a decal in the
 * wrapper's paint. The Paint the wrapper was built from keeps decal 7 where it was.
 */
package mobi.sr.logic.car.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDecalProto;
import mobi.sr.common.proto.compiled.Database$DecalDatabaseProto;
import mobi.sr.logic.car.paint.commands.CmdRemoveDecal;
import mobi.sr.logic.car.paint.commands.CmdUpdateDecal;
import mobi.sr.logic.database.DecalDatabase;

import org.junit.Test;

public class PaintCommandTest {

    @Test
    public void decalCommandsChangeTheWrappedCopyOnly() throws GameException {
        // Loads decal base 3, the base of decal 7 added below.
        DecalDatabase.loadDecals(Database$DecalDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseDecalProto.newBuilder().setBaseId(3).build())
                .build());
        Paint paint = new Paint();
        paint.addDecal(new Decal(7, 3));
        PaintWrapper wrapper = new PaintWrapper(paint);

        // The arguments are decal id 7, then x 12, y 34, rotation 90 and scale 2, as the
        // assertions read them back.
        wrapper.addCommand(new CmdUpdateDecal(7, 12f, 34f, 90f, 2f));
        Decal moved = wrapper.getPaint().getDecalById(7);
        assertEquals(12f, moved.getX(), 0f);
        assertEquals(34f, moved.getY(), 0f);
        assertEquals(90f, moved.getRotation(), 0f);
        assertEquals(2f, moved.getScale(), 0f);
        // The command works on the wrapper's copy; the paint it was made from is untouched.
        assertEquals(0f, paint.getDecalById(7).getX(), 0f);

        // Removal also acts only on the wrapper's paint, so the original still holds decal 7.
        wrapper.addCommand(new CmdRemoveDecal(7));
        assertNull(wrapper.getPaint().getDecalById(7));
        assertNotNull(paint.getDecalById(7));
    }
}
