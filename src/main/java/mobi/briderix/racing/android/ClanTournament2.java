/*
 * Client-side model of one clan tournament round. It is filled either from a server
 * Tournament$ClanTournamentProto through loadProto, or by the id-based constructor, which can also
 * roll random round settings. Reward lookups go through the base ClanTournament and
 * LootboxDatabase. Timing checks compare finishTime with DateTimeUtils.currentTimeMillis().
 * toProto writes the same fields back into a message, and parseBytes and applyProto hand the work
 * to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.BaseProtos$BaseClanTournamentProto;
import mobi.sr.common.proto.compiled.Tournament$ClanTournamentProto;
import org.joda.time.DateTimeUtils;
import mobi.briderix.utils.TimeConst;

public class ClanTournament2 implements ProtoParam<Tournament$ClanTournamentProto> {

    /**
     * Must be non-null before any lootbox getter or toProto is called, because each of them
     * dereferences it.
     */
    public ClanTournament baseTournament;
    public String carClass;
    public RaceClass subClass;
    public long finishTime;

    /**
     * Stays -1 until a constructor or loadProto sets it.
     */
    public long clanId = -1L;

    /**
     * Stays -1 until loadProto copies the best user time; the id-based constructor never sets it.
     */
    public float bestTime = -1f;
    public int trackId = -1;
    /** Количество гонщиков, участвующих в соревновании. */
    public long participants = 0;
    /**
     * When this set is non-empty, toProto sends its size in place of the participants field.
     */
    public Set<Long> joinedUserIds = new HashSet<Long>();
    public ReentrantLock lock = new ReentrantLock();

    public long tournamentId;

    public ClanTournament2(Tournament$ClanTournamentProto serverTournament) {
        this.loadProto(serverTournament);
    }

    /**
     * Only when random is true are carClass, subClass, finishTime and trackId filled in; otherwise
     * they stay null, null, 0 and -1.
     */
    public ClanTournament2(long tournamentId, long clanId, ClanTournament clanTournament, boolean random) {
        this.tournamentId = tournamentId;
        this.baseTournament = clanTournament;
        this.clanId = clanId;
        if (random) {
            // Picks one character from the listed letters.
            this.carClass = RandomUtils.randomChar("ABCDEFGHIJKLNPQRST");
            this.subClass = RandomUtils.<RaceClass>randomArrayElement(SlotConstants.slotModes);
            long timeMs = DateTimeUtils.currentTimeMillis();
            // Truncates the current time to a whole second, then adds 36 hours (129,600,000 ms).
            // For example, 1,000,500 becomes 1,000,000 + 129,600,000 = 130,600,000.
            this.finishTime = (timeMs - (timeMs % 1000)) + (36L * 60L * 60L * 1000L);
            this.trackId = clanTournament.getCurrentTrackId();
        }
    }

    /**
     * Returns true while more than TimeConst.MINUTE_MS remains. It returns false in the last
     * minute and after the finish.
     */
    public boolean isClosingSoon() {
        return this.getRemainingTime() > TimeConst.MINUTE_MS;
    }

    @Override
    public void loadProto(Tournament$ClanTournamentProto proto) {
        // Overwrites every scalar field from the message. joinedUserIds and lock are left as they
        // are.
        this.tournamentId = proto.getId();
        // The message carries the base tournament by its id; the client's copy of the base data
        // (awards, lootboxes, tracks) comes from the clan tournament database.
        this.baseTournament = ClanTournamentRegistry.getById(proto.getBase().getId());
        this.carClass = proto.getCarClass();
        // Converts the numeric level into a RaceClass; toProto writes it back with getLevel.
        this.subClass = RaceClass.fromLevel(proto.getSubClass());
        this.finishTime = proto.getFinishTime();
        this.bestTime = proto.getBestUserTime();
        this.trackId = proto.getTrackId();
        this.clanId = proto.getClanId();
        this.participants = proto.getParticipants();
    }

    public ClanTournament getBaseTournament() {
        return baseTournament;
    }

    public float getBestTime() {
        return this.bestTime;
    }

    public String getCarClass() {
        return carClass;
    }

    public long getClanId() {
        return clanId;
    }

    public long getId() {
        return tournamentId;
    }

    /**
     * Turns negative once finishTime has passed.
     */
    public long getRemainingTime() {
        return finishTime - DateTimeUtils.currentTimeMillis();
    }

    public Lootbox getFirstPlaceLootbox() {
        return LootboxDatabase.getLootbox(baseTournament.getFirstPlaceLootboxId());
    }

    public Lootbox getSecondPlaceLootbox() {
        return LootboxDatabase.getLootbox(baseTournament.getSecondPlaceLootboxId());
    }

    public Lootbox getThirdPlaceLootbox() {
        return LootboxDatabase.getLootbox(baseTournament.getThirdPlaceLootboxId());
    }

    /** Количество участников соревнования. */
    public long getParticipantCount() {
        return participants;
    }

    public RaceClass getSubClass() {
        return subClass;
    }

    public int getTrackId() {
        return trackId;
    }

    /**
     * True only while finishTime is still in the future.
     */
    public boolean isActive() {
        return this.getRemainingTime() > 0;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ClanTournament2 setFinishTime(long value) {
        this.finishTime = value;
        return this;
    }

    @Override
    public Tournament$ClanTournamentProto parseProto(byte[] raw) throws InvalidProtocolBufferException {
        return Tournament$ClanTournamentProto.parseFrom(raw);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        // Delegates to ProtoCodec2, passing this object as the target.
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public Tournament$ClanTournamentProto toProto() {
        Tournament$ClanTournamentProto.Builder builder = Tournament$ClanTournamentProto.newBuilder();
        // participants is written as the size of joinedUserIds, or from the participants field when no ids are held.
        builder.setId(tournamentId).setBase(BaseProtos$BaseClanTournamentProto.newBuilder().setId(baseTournament.getId())).setCarClass(carClass)
                .setSubClass(subClass.getLevel()).setFinishTime(finishTime).setBestUserTime(bestTime)
                .setTrackId(trackId).setClanId(clanId).setParticipants(joinedUserIds.isEmpty() ? participants : joinedUserIds.size());
        return builder.build();
    }

    /**
     * Returns null for a null message; otherwise it builds a new object through loadProto.
     */
    public static ClanTournament2 fromProto(Tournament$ClanTournamentProto proto) {
        if (proto == null) {
            return null;
        }
        return new ClanTournament2(proto);
    }

    @Override
    public Object applyProto(Object value) {
        return ProtoCodec2.applyProto(this, value);
    }
}
