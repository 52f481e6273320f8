/*
 * Reads a race-result protobuf message into a map from each member's info to that member's result.
 * fromProto clears the map first, so each call replaces the earlier contents instead of merging
 * with them.
 */
package mobi.sr.logic.lobby;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.LobbyProtos$MemberRaceResult;
import mobi.sr.common.proto.compiled.LobbyProtos$MemberResultEntry;
import mobi.sr.common.proto.compiled.LobbyProtos$RaceResult;

import java.util.HashMap;
import java.util.Map;

public class LobbyRaceResult implements IBaseLoader<LobbyProtos$RaceResult> {

    /**
     * LobbyMemberInfo does not override equals or hashCode, so keys compare by identity. Two
     * entries for the same member therefore become two separate keys rather than one overwriting
     * the other.
     */
    private Map<LobbyMemberInfo, MemberResult> results;

    public LobbyRaceResult() {
        this.results = new HashMap<>();
    }

    public void fromProto(LobbyProtos$RaceResult proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        this.results.clear();
        for (LobbyProtos$MemberResultEntry entry : proto.getResultsList()) {
            results.put(LobbyMemberInfo.newInstance(entry.getMember()),
                    MemberResult.newInstance(entry.getResult()));
        }
    }

    @Override
    public LobbyProtos$RaceResult parse(byte[] data) throws InvalidProtocolBufferException {
        return LobbyProtos$RaceResult.parseFrom(data);
    }

    /**
     * The constructor is private, so instances come only from newInstance, which also runs
     * fromProto.
     */
    public static class MemberResult implements IBaseLoader<LobbyProtos$MemberRaceResult> {

        private MemberResult() {
            super();
        }

        public void fromProto(LobbyProtos$MemberRaceResult proto) {
            proto.getTime();
            proto.getStatus();
        }

        @Override
        public LobbyProtos$MemberRaceResult parse(byte[] data) throws InvalidProtocolBufferException {
            return LobbyProtos$MemberRaceResult.parseFrom(data);
        }

        public static MemberResult newInstance(LobbyProtos$MemberRaceResult proto) {
            MemberResult result = new MemberResult();
            result.fromProto(proto);
            return result;
        }
    }
}
