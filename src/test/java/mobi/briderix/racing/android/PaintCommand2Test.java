/*
 * Builds a PaintCommand2 from a TuningData record and checks the count and flags it reads back.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PaintCommand2Test {

    @Test
    public void fullPaintIsRebuiltFromItsStoredData() {
        // The stored data as createHandler writes it: the color's proto and the flags 1 or 0.
        TuningData handler = new TuningData();
        handler.typeName = PaintAction.FULL.name();
        handler.rotation = 1f;
        handler.scale = 0f;
        handler.offsetX = 1f;
        // The color container is stored as proto bytes; its 12 reappears as the command's count.
        handler.dataBytes = new BaseColorContainer(12).toProto().toByteArray();

        PaintCommand2 command = new PaintCommand2(handler);

        assertEquals(12, command.getCount());
        // Rotation 1, scale 0 and offsetX 1 come back as the three flags in that order: true,
        // false, true.
        assertTrue(command.useWnCommand);
        assertFalse(command.usePnCommand);
        assertTrue(command.useUnCommand);
    }
}
