/*
 * Builds a database message with one asphalt track of id 12, loads it into TrackDatabase and reads
 * it back by id. An id that was not in the message, 13, yields null.
 */
package mobi.sr.logic.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import mobi.sr.common.proto.compiled.Base$BaseTrackProto;
import mobi.sr.common.proto.compiled.Database$TrackDatabaseProto;
import mobi.sr.logic.race.track.BaseTrack;

/**
 * The track database reads the base tracks of the database message (Base$BaseTrackProto) into
 * rule tracks, keyed by their track id.
 */
public class TrackDatabaseTest {

    @Test
    public void loadsBaseTracksByTrackId() {
        Database$TrackDatabaseProto db = Database$TrackDatabaseProto.newBuilder()
                .addItems(Base$BaseTrackProto.newBuilder()
                        .setTrackId(12)
                        .setLength(402.5f)
                        .setFriction(0.8f)
                        .setType(Base$BaseTrackProto.Type.ASPHALT))
                .build();

        TrackDatabase.load(db);

        BaseTrack track = TrackDatabase.get(12);
        assertEquals(12, track.getTrackId());
        // Floats are compared with a 0.0001 tolerance. Both 402.5 and 0.8 pass through the message
        // as float fields.
        assertEquals(402.5f, track.getLength(), 0.0001f);
        assertEquals(0.8f, track.getFriction(), 0.0001f);
        assertNull(TrackDatabase.get(13));
    }
}
