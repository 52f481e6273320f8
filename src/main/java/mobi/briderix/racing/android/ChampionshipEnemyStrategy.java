/*
 * Implements EnemyTypeHolder with one int of state. setProto and loadProto read points from an
 * Enemy$EnemyTypeProto, and toProto and toEnemyTypeProto write the same field back. Both parse
 * methods pass the bytes directly to the proto parser. The spawn-entry methods keep nothing.
 */
package mobi.briderix.racing.android;

import java.util.List;

import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;

/**
 * Championship and team-competition opponents: only the points are kept. Any number of races is
 * allowed, and results are not recorded.
 */
public class ChampionshipEnemyStrategy implements EnemyTypeHolder {

    /**
     * getCount returns this value, so before any proto is loaded the count is -1, not zero.
     */
    public int points;

    public ChampionshipEnemyStrategy() {
        // Stays -1 until a proto is loaded.
        this.points = -1;
    }

    @Override
    public boolean isUnlocked() {
        return true;
    }

    @Override
    public List<RaceOutcome> getSpawnEntries() {
        // This is null, not an empty list, so a caller that loops over it without a null check
        // throws.
        return null;
    }

    @Override
    public int getCount() {
        return this.points;
    }

    @Override
    public void addSpawnEntry(RaceOutcome entry) throws CarIdException {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setProto(Enemy$EnemyTypeProto proto) {
        // reset does nothing here, so the proto's value simply overwrites points.
        this.reset();
        this.points = proto.getPoints();
    }

    @Override
    public void loadProto(Enemy$EnemyTypeProto proto) {
        setProto(proto);
    }

    @Override
    public Enemy$EnemyTypeProto parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Enemy$EnemyTypeProto.parseFrom(bytes);
    }

    @Override
    public Enemy$EnemyTypeProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Enemy$EnemyTypeProto.parseFrom(bytes);
    }

    @Override
    public Enemy$EnemyTypeProto toEnemyTypeProto() {
        return toProto();
    }

    @Override
    public Enemy$EnemyTypeProto toProto() {
        Enemy$EnemyTypeProto.Builder builder = Enemy$EnemyTypeProto.newBuilder();
        // A strategy that never loaded a proto writes -1 into the built message.
        builder.setPoints(this.points);
        return builder.build();
    }
}
