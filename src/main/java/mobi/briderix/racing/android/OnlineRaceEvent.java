/*
 * Represents one event of an online race lobby: its type, a float value, an optional track, an
 * optional award and the participants keyed by member id. load rebuilds all of these from an
 * OnlineRaceEventProto after reset clears the track, award and members, and toProto writes them
 * back. fromProto and fromBytes are static entry points that return null for null input. fromBytes
 * also returns null on a parse failure, after reporting the error through ErrorReporter.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;

/**
 * Событие онлайн-гонки
 *
 */
public class OnlineRaceEvent implements ProtoParam {

    /** ИД сесии заезда */
    public long lobbyId;
    /** Тип события */
    public Online$OnlineRaceEventProto.OnlineRaceEventType type;
    /** Данные о трассе */
    public Track track;
    /** Значение */
    public float value;
    /** Участники гонки */
    public Map<Long, OnlineMember> members;
    /** Награда */
    public RaceAward award;

    /**
     * @see ProtoParam#applyProto(Object)
     */
    @Override
    public Object applyProto(Object protoMessage) {
        return ProtoCodec2.applyProto(this, protoMessage);
    }

    /**
     * Конструктор
     */
    public OnlineRaceEvent() {
        // Defaults to LOADING with no track or award. lobbyId stays 0 unless the second
        // constructor or load sets it.
        this.type = Online$OnlineRaceEventProto.OnlineRaceEventType.LOADING;
        this.track = null;
        this.value = 0.0f;
        this.members = new HashMap<Long, OnlineMember>();
        this.award = null;
    }

    /**
     * Конструктор
     */
    public OnlineRaceEvent(long lobbyId, Online$OnlineRaceEventProto.OnlineRaceEventType type) {
        this();
        this.lobbyId = lobbyId;
        this.type = type;
    }

    /**
     * @return the lobbyId
     */
    public long getLobbyId() {
        return lobbyId;
    }

    /**
     * @return the type
     */
    public Online$OnlineRaceEventProto.OnlineRaceEventType getType() {
        return type;
    }

    /**
     * @return the track
     */
    public Track getTrack() {
        return track;
    }

    /**
     * @return the value
     */
    public float getValue() {
        return value;
    }

    /**
     * @return the members
     */
    public Map<Long, OnlineMember> getMembers() {
        return members;
    }

    /**
     * Сброс трассы, награды и участников
     *
     */
    @Override
    public void reset() {
        // lobbyId, type and value are kept here, because load overwrites them right after calling
        // reset.
        this.track = null;
        this.award = null;
        this.members.clear();
    }

    /**
     * Загрузка из протки
     *
     * @param protoMessage
     */
    @Override
    public void loadProto(Object protoMessage) {
        load((Online$OnlineRaceEventProto) protoMessage);
    }

    /**
     * Загрузка из протки
     *
     * @param proto
     */
    public void load(Online$OnlineRaceEventProto proto) {
        // Unlike the static fromProto, which returns null for null, this method throws.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        reset();

        this.lobbyId = proto.getLobbyId();
        this.type = proto.getType();
        this.value = proto.getValue();

        // The track and award are set only when present in the proto, so otherwise they stay null
        // from reset.
        if (proto.hasTrack()) {
            this.track = Track.fromProto(proto.getTrack());
        }

        if (proto.hasAward()) {
            this.award = RaceAward.fromProto(proto.getAward());
        }

        for (Online$OnlineMemberProto memberProto : proto.getMembersList()) {
            OnlineMember member = OnlineMember.fromProto(memberProto);
            // A later member with an existing id replaces the earlier one in the map.
            this.members.put(member.getId(), member);
        }
    }

    @Override
    public Online$OnlineRaceEventProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        // Only parses the bytes and does not load them into this object.
        return Online$OnlineRaceEventProto.parseFrom(data);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any Throwable from the codec is rethrown unchanged through sneakyThrow, so checked
            // exceptions escape without a throws clause.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Конвертация в протку
     */
    @Override
    public Online$OnlineRaceEventProto toProto() {
        Online$OnlineRaceEventProto.Builder builder = Online$OnlineRaceEventProto.newBuilder();
        builder.setLobbyId(this.lobbyId);
        builder.setType(type);
        builder.setValue(value);

        if (this.track != null) {
            builder.setTrack(this.track.toProto());
        }

        if (this.award != null) {
            builder.setAward(this.award.toProto());
        }

        // Members are written in HashMap iteration order, which need not match the order they were
        // read in.
        for (OnlineMember member : members.values()) {
            builder.addMembers(member.toProto());
        }

        return builder.build();
    }

    public RaceAward getAward() {
        return this.award;
    }

    public static OnlineRaceEvent fromProto(Online$OnlineRaceEventProto proto) {
        if (proto == null) {
            return null;
        }

        OnlineRaceEvent event = new OnlineRaceEvent();
        event.load(proto);
        return event;
    }

    /**
     * Callers get null both for null input and for bytes that fail to parse, so the two cases
     * can't be told apart from the result.
     */
    public static OnlineRaceEvent fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        Online$OnlineRaceEventProto proto = null;
        try {
            proto = Online$OnlineRaceEventProto.parseFrom(data);
            return OnlineRaceEvent.fromProto(proto);
        }
        catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public String toString() {
        // value and award are left out of this text.
        return "OnlineRaceEvent{lobbyId=" + lobbyId + ", type=" + type + ", track=" + track + ", members=" + members + "}";
    }

    /** Пробрасывает исключение без объявления его в сигнатуре */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as is. The RuntimeException
        // return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
