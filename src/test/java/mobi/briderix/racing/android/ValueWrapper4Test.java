package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValueWrapper4Test {

    @Test
    public void parseBytesReadsTheValueThatToProtoWrote() {
        // An achievement value sent as bytes must come back as the same type and value.
        byte[] bytes = new ValueWrapper4(2.5f).toProto().toByteArray();
        ValueWrapper4 read = new ValueWrapper4(0);
        read.parseBytes(bytes);
        assertEquals(new ValueWrapper4(2.5f), read);
    }
}
