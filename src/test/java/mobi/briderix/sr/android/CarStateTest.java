/*
 * Checks that loading the same car data message twice into a CarState leaves a single world event.
 */
package mobi.briderix.sr.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class CarStateTest {

    @Test
    public void anEventCarriedAgainIsKeptOnce() {
        WorldDataContainer$CarDataProto proto = WorldDataContainer$CarDataProto.newBuilder()
                .addEvents(WorldDataContainer$WorldEventProto.newBuilder().setId(5)
                        .setEventClass(WorldDataContainer$WorldEventProto.EventClass.CAR)
                        .setEventType(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START).build())
                .build();
        CarState state = new CarState();
        state.loadProto(proto);
        // The second load carries the same event with id 5 again, so a size of 1 means the repeat
        // was not added a second time.
        state.loadProto(proto);
        assertEquals(1, state.worldEvents.size);
    }
}
