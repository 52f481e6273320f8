/*
 * Holds one user's progress in a clan tournament (attempt count, best time, current car id)
 * together with the tournament it belongs to, and converts it to and from a protobuf message.
 * loadProto copies the scalar fields, then either builds the nested ClanTournament2 or refreshes
 * the existing one in place. toProto writes the same four fields back. fromBytes parses and loads
 * in one step; if parsing fails it reports the error and returns null.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Tournament$ClanUserTournamentProto;
import mobi.briderix.utils.TimeConst;

public class ClanUserTournament implements ProtoParam<Tournament$ClanUserTournamentProto> {
    public int countAttempts;
    public float bestTime;
    /**
     * Stays -1 until loadProto or setCurrentCarId assigns a value.
     */
    public long currentCarId = -1;
    public ClanTournament2 clanTournament;

    public float getBestTime() {
        return bestTime;
    }

    public int getCountAttempts() {
        return countAttempts;
    }

    public long getCurrentCarId() {
        return currentCarId;
    }

    /**
     * Delegates to the nested tournament, so this throws NullPointerException if neither loadProto
     * nor setClanTournament has set it.
     */
    public long getRemainingTime() {
        return clanTournament.getRemainingTime();
    }

    public ClanTournament2 getClanTournament() {
        return clanTournament;
    }

    public boolean isExpired(User user) {
        return this.getRemainingTime() > TimeConst.MINUTE_MS;
    }

    public boolean isInitialized() {
        return true;
    }

    @Override
    public Tournament$ClanUserTournamentProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Tournament$ClanUserTournamentProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(Tournament$ClanUserTournamentProto proto) {
        this.countAttempts = proto.getCountAttempts();
        this.bestTime = proto.getBestTime();
        this.currentCarId = proto.getCurrentCarId();

        // Reusing the existing instance means code that already holds it sees the new data instead
        // of a stale copy.
        if (this.clanTournament == null) {
            this.clanTournament = new ClanTournament2(proto.getClanTournament());
        } else {
            this.clanTournament.loadProto(proto.getClanTournament());
        }
    }

    public void setCountAttempts(int countAttempts) {
        this.countAttempts = countAttempts;
    }

    public void setCurrentCarId(long currentCarId) {
        this.currentCarId = currentCarId;
    }

    public void setClanTournament(ClanTournament2 clanTournament) {
        this.clanTournament = clanTournament;
    }

    @Override
    public Tournament$ClanUserTournamentProto toProto() {
        Tournament$ClanUserTournamentProto.Builder pb = Tournament$ClanUserTournamentProto.newBuilder();

        pb.setCountAttempts(this.countAttempts)
                .setBestTime(this.bestTime)
                .setCurrentCarId(this.currentCarId)
                .setClanTournament(this.clanTournament.toProto());

        return pb.build();
    }

    public static ClanUserTournament fromBytes(byte[] bArray) {
        ClanUserTournament clanUserTournament = new ClanUserTournament();

        try {
            clanUserTournament.loadProto(Tournament$ClanUserTournamentProto.parseFrom(bArray));
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            // Callers must handle null here: malformed bytes are reported, and no partly loaded
            // object is returned.
            clanUserTournament = null;
        }

        return clanUserTournament;
    }
}
