/*
 * Event about a clan tournament: an event type plus an optional tournament, read only from the
 * protobuf message. Instances come only through the static fromProto or fromBytes. Both return
 * null instead of throwing on null input, and fromBytes also returns null on unparsable bytes. The
 * IBaseLoader methods parse and fromProto(Object) let a generic loader first turn bytes into the
 * message and then merge it into an existing instance.
 */
package mobi.sr.logic.event;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Tournament$ClanTournamentEventProto;

import mobi.sr.logic.clan_tournament.ClanTournament;

/**
 * Ивент клановых турниров.
 */
public class ClanTournamentEvent implements IBaseLoader {

    /** Событие */
    private mobi.briderix.racing.android.ClanTournamentEvent type;

    /** Тур */
    private ClanTournament tournament;

    /**
     * Конструктор.
     *
     * @param proto
     */
    private ClanTournamentEvent(Tournament$ClanTournamentEventProto proto) {
        this.mergeFrom(proto);
    }

    /**
     * Получить событие
     */
    public mobi.briderix.racing.android.ClanTournamentEvent getType() {
        // The enum shares this class's simple name, hence the fully qualified type on the field
        // and getter.
        return this.type;
    }

    /**
     * Получить турнир.
     *
     * @return турнир
     */
    public ClanTournament getTournament() {
        return tournament;
    }

    /**
     * Создание ивента на основе прото.
     *
     * @param proto прото
     * @return ивент
     */
    public static ClanTournamentEvent fromProto(Tournament$ClanTournamentEventProto proto) {
        if (proto == null) {
            return null;
        }

        return new ClanTournamentEvent(proto);
    }

    /**
     * Десериализация
     */
    @Override
    public Tournament$ClanTournamentEventProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Tournament$ClanTournamentEventProto.parseFrom(bytes);
    }

    /**
     * Слияние
     *
     * @param proto прото
     */
    @Override
    public void fromProto(Object proto) {
        // Throws ClassCastException for any other message type.
        this.mergeFrom((Tournament$ClanTournamentEventProto) proto);
    }

    /**
     * Слияние
     *
     * @param proto
     */
    public void mergeFrom(Tournament$ClanTournamentEventProto proto) {
        // The type is always overwritten, but the tournament only when the message has one, so on
        // a reused instance an older tournament survives a message without one.
        this.type = proto.getType();

        if (proto.hasTournament()) {
            this.tournament = ClanTournament.fromProto(proto.getTournament());
        }
    }

    /**
     * Десериализация
     *
     * @param bytes байтовый массив
     * @return событие
     */
    public static ClanTournamentEvent fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        Tournament$ClanTournamentEventProto proto;
        try {
            proto = Tournament$ClanTournamentEventProto.parseFrom(bytes);
            return ClanTournamentEvent.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }
}
