/*
 * Keeps a static map of challenge tracks keyed by base id, filled from a database proto by load
 * and turned back into a proto by buildProto.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseChallengeTrackProto;
import mobi.sr.common.proto.compiled.Database$ChallengeTrackDatabaseProto;

public class ChallengeTrackDatabase {
    public static TreeMap<Integer, BaseChallengeTrack> tracksById;

    /**
     * Replaces the whole map on each call, and a later item with a base id already seen overwrites
     * the earlier one; being synchronized on the class, concurrent loads run one at a time.
     */
    public synchronized static void load(Database$ChallengeTrackDatabaseProto proto) {
        tracksById = new TreeMap<>();

        for (Base$BaseChallengeTrackProto p : proto.getItemsList()) {
            BaseChallengeTrack track = new BaseChallengeTrack(p.getBaseId());

            track.loadProto(p);

            tracksById.put(track.getBaseId(), track);
        }
    }

    /**
     * Needs load to have run first, since the map is null until then; items come out in ascending
     * base id order because the map is a TreeMap.
     */
    public static Database$ChallengeTrackDatabaseProto buildProto() {
        Database$ChallengeTrackDatabaseProto.Builder builder =
                Database$ChallengeTrackDatabaseProto.newBuilder();

        for (BaseChallengeTrack track : tracksById.values()) {
            builder.addItems(track.toProto());
        }

        return builder.build();
    }
}
