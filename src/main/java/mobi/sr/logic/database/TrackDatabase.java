/*
 * Builds base tracks from a protobuf database into a map keyed by track id, converting each item
 * with BaseTrack.fromProto.
 */
package mobi.sr.logic.database;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Database$TrackDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseTrackProto;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.race.track.BaseTrack;

/**
 * Хранилище трасс
 */
public class TrackDatabase {

    private static HashMap<Integer, BaseTrack> tracks;

    public static BaseTrack get(int id){
        return tracks.get(id);
    }

    public static synchronized void load(Database$TrackDatabaseProto proto){
        tracks = new HashMap<>();
        Iterator<Base$BaseTrackProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseTrackProto nextProto = iterator.next();
            // If fromProto throws GameException for a proto, that track is skipped after its stack
            // trace is printed; later items still load, and the skipped track is absent from the
            // map.
            try {
                BaseTrack track = BaseTrack.fromProto(nextProto);
                tracks.put(track.getTrackId(), track);
            }catch (GameException e){
                e.printStackTrace();
            }
        }
    }

}
