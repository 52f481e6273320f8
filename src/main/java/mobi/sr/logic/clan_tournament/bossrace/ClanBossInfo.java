package mobi.sr.logic.clan_tournament.bossrace;

import com.google.protobuf.InvalidProtocolBufferException;

import core.game.shared.net.proto.ClanBossProto;
import app.core.common.proto.IBaseLoader;

import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.race.enemies.Enemy;

/**
 * Client-side view of one clan boss. Every field holds -1 (enemy holds null) until applyProto
 * fills it.
 */
public class ClanBossInfo implements IBaseLoader<ClanBossProto.BossInfo> {
    private long bossId = -1L;
    private int hits = -1;
    private Enemy enemy;
    private float health = -1.0F;
    private long startTime = -1L;

    public ClanBossInfo() {
        new ReentrantLock();
    }

    public int getTimeLimit() {
        return 2000;
    }

    public String getEnemyName() {
        return this.enemy.getUserCar().getSafetyCageName();
    }

    public Enemy getEnemy() {
        return enemy;
    }

    public String getEnemyDescription() {
        // Returns an empty string while no enemy is set, whereas getEnemyKey returns null in that
        // case.
        return enemy == null ? "" : enemy.getUserInfo().getDescription();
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

    /**
     * Only hits, health, start time and boss id go out. The enemy is never written, so it survives
     * only on this object.
     */
    public ClanBossProto.BossInfo toProto() {
        ClanBossProto.BossInfo.Builder builder = ClanBossProto.BossInfo.newBuilder();
        builder.setHits(this.hits);
        builder.setHealth(this.health);
        builder.setStartTime(this.startTime);
        builder.setBossId(this.bossId);

        return builder.build();
    }

    @Override
    public ClanBossProto.BossInfo parse(byte[] data) throws InvalidProtocolBufferException {
        return ClanBossProto.BossInfo.parseFrom(data);
    }

    @Override
    public void fromProto(ClanBossProto.BossInfo proto) {
        this.hits = proto.getHits();
        this.health = proto.getHealth();
        this.bossId = proto.getBossId();
        this.startTime = proto.getStartTime();

        // An existing enemy is updated in place, so references callers already hold stay current.
        // A proto without an enemy leaves the previous one untouched.
        if (proto.hasEnemy()) {
            if (this.enemy == null) {
                this.enemy = Enemy.fromProto(proto.getEnemy());
            } else {
                this.enemy.readFrom(proto.getEnemy());
            }
        }
    }

    public String getEnemyKey() {
        return this.enemy == null ? null : this.enemy.getUserInfo().getKey();
    }

    public float getEnemyLevel() {
        return this.enemy.getUserCar().getPowerToWeight();
    }

    public long getRaidBossId() {
        return this.bossId;
    }

    public float getHealth() {
        return health;
    }

}
