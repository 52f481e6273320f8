/*
 * Holds the client-side state of one clan boss: its ids, hit count, health, start time, region and
 * the Enemy whose user and car supply the name, class, avatar and level shown for it. fromProto
 * overwrites every scalar field and creates or updates the enemy, while toProto writes back only
 * the scalar fields. Car eligibility compares a car's class with the boss car's safety cage name.
 */
package mobi.sr.logic.clan_tournament.bossrace;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Tournament$ClanBossInfoProto;
import app.core.common.proto.IBaseLoader;

import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.race.enemies.Enemy;

public class ClanBossInfo implements IBaseLoader<Tournament$ClanBossInfoProto> {
    /**
     * Numeric fields start at -1 and keep it until fromProto loads real values; the enemy stays
     * null until a proto carrying one arrives.
     */
    private long bossId = -1L;
    private int hits = -1;
    private Enemy enemy;
    private float health = -1.0F;
    private long startTime = -1L;
    private int regionId = -1;
    private long tid = -1L;

    public ClanBossInfo() {
        new ReentrantLock();
    }

    public int getTimeLimit() {
        return 2000;
    }

    public String getEnemyName() {
        // Returns the same safety cage name as getCarClass, or null when no enemy is loaded.
        return this.enemy == null ? null : this.enemy.getUserCar().getSafetyCageName();
    }

    public Enemy getEnemy() {
        return enemy;
    }

    public String getEnemyDescription() {
        // Falls back to an empty string, not null as the name, key and avatar getters do, when no
        // enemy is loaded.
        return enemy == null ? "" : enemy.getUserInfo().getTaggedName();
    }

    public int getHits() {
        return hits;
    }

    public long getBossId() {
        return bossId;
    }

    public boolean accepts(String playerName) {
        return true;
    }

    public Tournament$ClanBossInfoProto toProto() {
        // The enemy is not written, so a proto built here carries none, and feeding it back
        // through fromProto leaves the receiver's enemy as it was.
        Tournament$ClanBossInfoProto.Builder builder = Tournament$ClanBossInfoProto.newBuilder();
        builder.setHits(this.hits);
        builder.setHealth(this.health);
        builder.setStartTime(this.startTime);
        builder.setBossId(this.bossId);
        builder.setRegionId(this.regionId);
        builder.setTid(this.tid);

        return builder.build();
    }

    @Override
    public Tournament$ClanBossInfoProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Tournament$ClanBossInfoProto.parseFrom(data);
    }

    @Override
    public void fromProto(Tournament$ClanBossInfoProto proto) {
        this.hits = proto.getHits();
        this.health = proto.getHealth();
        this.bossId = proto.getBossId();
        this.startTime = proto.getStartTime();
        this.regionId = proto.getRegionId();
        this.tid = proto.getTid();

        // An absent enemy keeps the previous one; an existing Enemy is updated in place, so
        // references obtained through getEnemy see the new data.
        if (proto.hasEnemy()) {
            if (this.enemy == null) {
                this.enemy = Enemy.createFromProto(proto.getEnemy());
            } else {
                this.enemy.fromProto(proto.getEnemy());
            }
        }
    }

    public String getEnemyKey() {
        return this.enemy == null ? null : this.enemy.getUserInfo().getDisplayName();
    }

    public float getEnemyLevel() {
        // Expects an enemy to be loaded; the level is the enemy car's power-to-weight ratio.
        return this.enemy.getUserCar().getPowerToWeight();
    }

    public long getRaidBossId() {
        return this.bossId;
    }

    public float getHealth() {
        return health;
    }

    public int getRegionId() {
        return regionId;
    }

    public long getTid() {
        return tid;
    }

    public String getAvatar() {
        return enemy == null ? null : enemy.getUserInfo().getAvatar();
    }

    /**
     * A car may race the boss when its class (safety cage name) is the boss car's class; any car
     * while no enemy is set.
     */
    public boolean isCarAllowed(String carClass) {
        String bossClass = getCarClass();
        // Example: with boss class X, a car of class X passes while null or Y fail; with no enemy
        // every value passes, null included.
        return bossClass == null || bossClass.equals(carClass);
    }

    public String getCarClass() {
        return enemy == null ? null : enemy.getUserCar().getSafetyCageName();
    }

}
