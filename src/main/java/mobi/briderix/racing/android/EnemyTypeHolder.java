/*
 * Contract for an enemy type backed by Enemy$EnemyTypeProto. It reports whether the type is
 * unlocked, keeps spawn entries and a count, and converts to and from the proto, either from raw
 * bytes or from a proto object.
 */
package mobi.briderix.racing.android;

import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;

public interface EnemyTypeHolder extends ProtoParam<Enemy$EnemyTypeProto> {
    boolean isUnlocked();

    List<RaceOutcome> getSpawnEntries();

    int getCount();

    Enemy$EnemyTypeProto parseFrom(final byte[] data) throws InvalidProtocolBufferException;

    void addSpawnEntry(final RaceOutcome spawnEntry) throws CarIdException;

    @Override
    void reset();

    void setProto(final Enemy$EnemyTypeProto proto);

    Enemy$EnemyTypeProto toEnemyTypeProto();
}
