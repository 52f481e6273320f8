/*
 * Process-wide track registry keyed by each track's base id; load fills it and toProto writes it
 * back in ascending id order. A track whose conversion throws CarIdException is reported and left
 * out, and loading carries on. getTrack needs load first and returns null for an unknown id.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseTrackProto;
import mobi.sr.common.proto.compiled.Database$TrackDatabaseProto;

public class TrackDatabase {

    public static TreeMap<Integer, BaseTrack> tracks;

    public static BaseTrack getTrack(int id) {
        return tracks.get(id);
    }

    public static synchronized void load(Database$TrackDatabaseProto proto) {
        tracks = new TreeMap<>();

        for (Base$BaseTrackProto trackProto : proto.getItemsList()) {
            try {
                BaseTrack track = BaseTrack.fromProto(trackProto);
                // A later track with the same base id replaces the earlier one.
                tracks.put(track.getBaseId(), track);
            } catch (CarIdException ex) {
                ErrorReporter.report(ex);
            }
        }
    }

    public static Database$TrackDatabaseProto toProto() {
        Database$TrackDatabaseProto.Builder builder =
                Database$TrackDatabaseProto.newBuilder();

        for (BaseTrack track : tracks.values()) {
            builder.addItems(track.toProto());
        }

        return builder.build();
    }
}
