/*
 * Maps challenge track ids to tracks built from the proto list. loadChallengeTracks swaps in a new
 * map each time, and findChallengeTrack returns null for an unknown id or throws
 * NullPointerException if called before any load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$ChallengeTrackDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseChallengeTrackProto;

import java.util.HashMap;

import mobi.sr.logic.challenge.BaseChallengeTrack;

public class ChallengeTrackDatabase {

    private static HashMap<Integer, BaseChallengeTrack> challengeTracks;

    public static BaseChallengeTrack findChallengeTrack(final int id) {
        return challengeTracks.get(id);
    }

    public static synchronized void loadChallengeTracks(final Database$ChallengeTrackDatabaseProto protoTracks) {
        challengeTracks = new HashMap<>();

        for (Base$BaseChallengeTrackProto challengeTrack : protoTracks.getItemsList()) {
            // The track takes its id from the proto, is filled by load, and is stored under getId;
            // a repeated id overwrites the earlier track.
            BaseChallengeTrack track = new BaseChallengeTrack(challengeTrack.getId());
            track.load(challengeTrack);
            challengeTracks.put(track.getId(), track);
        }
    }

}
