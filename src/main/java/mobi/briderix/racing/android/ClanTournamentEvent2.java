/*
 * Converts a clan tournament event, which is an event type plus an optional ClanTournament2, to
 * and from its protobuf message. Bytes become a message through fromBytes or parseProto, and
 * loadFromProto copies that message into the two fields. toProto builds a message back from the
 * fields and nests the tournament's own toProto. The ProtoParam methods applyProto and parseBytes
 * hand this object to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Tournament$ClanTournamentEventProto;

public class ClanTournamentEvent2 implements ProtoParam {
    public ClanTournamentEvent eventType;
    /**
     * Null when built from a message that has no tournament, or when passed null; toProto then
     * leaves the field unset.
     */
    public ClanTournament2 tournament;

    public ClanTournamentEvent2(ClanTournamentEvent type, ClanTournament2 tournament) {
        this.eventType = type;
        this.tournament = tournament;
    }

    public ClanTournamentEvent2(Tournament$ClanTournamentEventProto message) {
        loadFromProto(message);
    }

    public static ClanTournamentEvent2 fromProto(Tournament$ClanTournamentEventProto message) {
        if (message == null) {
            return null;
        }
        return new ClanTournamentEvent2(message);
    }

    /**
     * Null bytes and bytes that fail to parse both give null, so callers cannot tell the two
     * apart. Parse failures are also sent to ErrorReporter.
     */
    public static ClanTournamentEvent2 fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            Tournament$ClanTournamentEventProto achievement = Tournament$ClanTournamentEventProto.parseFrom(data);
            return fromProto(achievement);
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override // mobi.briderix.racing.android.ProtoParam
    public Object applyProto(Object message) {
        return ProtoCodec2.applyProto(this, message);
    }

    @Override // mobi.briderix.racing.android.ProtoParam
    public void loadProto(Object message) {
        // Throws ClassCastException if it is handed any other message type.
        loadFromProto((Tournament$ClanTournamentEventProto) message);
    }

    public void loadFromProto(Tournament$ClanTournamentEventProto message) {
        this.eventType = message.getType();
        // Only a tournament that is present overwrites the field. Reloading an existing object
        // from a message without one keeps the earlier tournament.
        if (message.hasTournament()) {
            this.tournament = ClanTournament2.fromProto(message.getTournament());
        }
    }

    public ClanTournament2 getTournament() {
        return this.tournament;
    }

    public ClanTournamentEvent getEventType() {
        return this.eventType;
    }

    @Override // mobi.briderix.racing.android.ProtoParam
    public Tournament$ClanTournamentEventProto parseProto(byte[] message) throws InvalidProtocolBufferException {
        return Tournament$ClanTournamentEventProto.parseFrom(message);
    }

    @Override // mobi.briderix.racing.android.ProtoParam
    public Tournament$ClanTournamentEventProto toProto() {
        Tournament$ClanTournamentEventProto.Builder builder = Tournament$ClanTournamentEventProto.newBuilder();
        // eventType must be non-null here, because generated protobuf setters reject null.
        builder.setType(this.eventType);
        ClanTournament2 clanTournament2 = this.tournament;
        if (clanTournament2 != null) {
            builder.setTournament(clanTournament2.toProto());
        }
        return builder.build();
    }

    @Override // mobi.briderix.racing.android.ProtoParam
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // Any throwable from ProtoCodec2, checked ones included, leaves unwrapped even though
            // parseBytes declares none. The throw keyword is there only for the compiler, since
            // rethrow never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is cast at runtime and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
