/*
 * Holds one clan boss tournament entry and converts it to and from Tournament$ClanBossInfoProto.
 * It is filled from a ClanTournament2, from explicit values, or by loadProto. toProto and
 * toPartialProto write it back, and the partial form leaves out the enemy. Getters that read the
 * enemy's car need an enemy to be loaded, while the others fall back to defaults when it is
 * missing.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.Tournament$ClanBossInfoProto;

public class ClanBossInfo implements ProtoParam {
    /**
     * Every scalar starts at -1 (bossTime at -1.0f) until a constructor or loadProto sets it.
     */
    public long tid = -1;
    public int regionId = -1;
    public float bossTime = -1.0f;
    public long clanMaster = -1;
    public int trackId = -1;
    // The boss's full hit points (proto hits).
    public int hits = -1;
    public Enemy enemy;

    public ReentrantLock lock = new ReentrantLock();

    /**
     * Fills every scalar except hits, and enemy stays null until loadProto runs.
     */
    public ClanBossInfo(final ClanTournament2 m) {
        this.tid = m.getId();
        this.regionId = m.getBaseTournament().getIdAlias();
        this.bossTime = m.getBestTime();
        this.clanMaster = m.getClanId();
        this.trackId = m.getTrackId();
    }

    public ClanBossInfo(final long clanMaster, final long tid, final int regionId, final float bossTime, final int
            trackId) {
        this.clanMaster = clanMaster;
        this.tid = tid;
        this.regionId = regionId;
        this.bossTime = bossTime;
        this.trackId = trackId;
    }

    public ClanBossInfo() {
    }

    @Override
    public Tournament$ClanBossInfoProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
        return Tournament$ClanBossInfoProto.parseFrom(data);
    }

    @Override
    public void loadProto(final Object proto) {
        loadProto((Tournament$ClanBossInfoProto) proto);
    }

    @Override
    public Object applyProto(final Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Object parseBytes(final byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            // Any Throwable from ProtoCodec2.parseBytes is rethrown as it is, without wrapping,
            // even a checked one.
            throw sneakyThrow(e);
        }
    }

    /**
     * trackId is not read from the proto, so it keeps its earlier value. The enemy is only touched
     * when the proto has one, so an absent enemy leaves the current one in place.
     */
    public void loadProto(final Tournament$ClanBossInfoProto proto) {
        this.regionId = proto.getRegionId();
        this.bossTime = proto.getBossTime();
        this.tid = proto.getTid();
        this.clanMaster = proto.getClanMaster();
        this.hits = proto.getHits();
        if (proto.hasEnemy()) {
            // The first proto with an enemy builds a new Enemy, and later ones load into that same
            // instance.
            if (this.enemy == null) {
                this.enemy = Enemy.fromProto(proto.getEnemy());
            } else {
                enemy.loadProto(proto.getEnemy());
            }
        }
    }

    public long getTid() {
        return tid;
    }

    public int getRegionId() {
        return regionId;
    }

    @Override
    public String toString() {
        return "ClanBossInfo{" +
                "tid=" + tid +
                ", regionId=" + regionId +
                ", bossTime=" + bossTime +
                ", clanMaster=" + clanMaster +
                ", trackId=" + trackId +
                '}';
    }

    /**
     * Sets the same scalars as toProto but never sets the enemy. Neither method writes trackId.
     */
    public Tournament$ClanBossInfoProto toPartialProto() {
        final Tournament$ClanBossInfoProto.Builder builder = Tournament$ClanBossInfoProto.newBuilder();
        builder
                .setRegionId(regionId)
                .setBossTime(bossTime)
                .setClanMaster(clanMaster)
                .setHits(hits)
                .setTid(tid);
        return builder.build();
    }

    @Override
    public Tournament$ClanBossInfoProto toProto() {
        final Tournament$ClanBossInfoProto.Builder builder = Tournament$ClanBossInfoProto.newBuilder();
        builder
                .setRegionId(regionId)
                .setBossTime(bossTime)
                .setTid(tid)
                .setClanMaster(clanMaster)
                .setHits(hits);
        if (enemy != null) {
            builder.setEnemy(enemy.toProto());
        }
        return builder.build();
    }

    /**
     * Needs a loaded enemy; with enemy null this throws NullPointerException.
     */
    public float getBossHp() {
        return enemy.getCar().getHp();
    }

    /**
     * A car may race the boss when the boss has no car (no enemy loaded) or the car classes match.
     */
    public boolean allowsCarClass(String carClass) {
        String bossClass = enemy == null ? null : enemy.getCar().getCarClass();
        // With a boss class of "A", a car class of "A" passes, while "B" or null fails.
        return bossClass == null || bossClass.equals(carClass);
    }

    public int getLevel() {
        // Without an enemy, the level comes from GameConfig.getDefaultLevel() instead of the
        // enemy's info.
        return enemy == null ? GameConfig.getDefaultLevel() : enemy.getInfo().getLevel();
    }

    public int getLimit() {
        return 2000;
    }

    public float getBossTime() {
        return bossTime;
    }

    public String getEnemyName() {
        if (enemy == null) {
            // Returns an empty string, not null, when no enemy is loaded.
            return "";
        }

        return enemy.getInfo().getName();
    }

    /**
     * Like getBossHp, this dereferences enemy without a null check.
     */
    public String getBossName() {
        return enemy.getCar().getName();
    }

    /**
     * Ignores localPlayerId and returns true for every caller.
     */
    public boolean canJoin(final String localPlayerId) {
        return true;
    }

    public Enemy getEnemy() {
        return enemy;
    }

    public long getId() {
        return tid;
    }

    /**
     * The boss's full hit points, as loaded from the proto.
     */
    public int getRank() {
        return hits;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
