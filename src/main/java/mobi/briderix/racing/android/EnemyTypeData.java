/*
 * Enemy type holder with no fields of its own. Every operation hands the object to EnemyTypeCodec
 * or ProtoCodec2, so the state and the proto conversion live in those codecs. Reading goes through
 * loadProto, setProto, parseFrom and parseProto, writing goes through toProto and
 * toEnemyTypeProto, and reset clears the held proto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;
import mobi.briderix.common.exception.GameException;

public class EnemyTypeData implements EnemyTypeHolder {

    @Override
    public Enemy$EnemyTypeProto toEnemyTypeProto() {
        return EnemyTypeCodec.newProto(this);
    }

    /**
     * The answer is what EnemyTypeCodec.isInitialized reports for this object.
     */
    @Override
    public boolean isUnlocked() {
        return EnemyTypeCodec.isInitialized(this);
    }

    /**
     * The returned list is what EnemyTypeCodec.getUnknownFields gives back.
     */
    @Override
    public List getSpawnEntries() {
        return EnemyTypeCodec.getUnknownFields(this);
    }

    /**
     * The value is the size that EnemyTypeCodec.getSerializedSize reports, not a count of entries
     * kept here.
     */
    @Override
    public int getCount() {
        return EnemyTypeCodec.getSerializedSize(this);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Enemy$EnemyTypeProto o) {
        EnemyTypeCodec.applyProto(this, o);
    }

    /**
     * Passes the outcome to EnemyTypeCodec.readFrom, and any CarIdException from it reaches the
     * caller.
     */
    @Override
    public void addSpawnEntry(RaceOutcome result) throws CarIdException {
        EnemyTypeCodec.readFrom(this, result);
    }

    @Override
    public Enemy$EnemyTypeProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return EnemyTypeCodec.parseProto(this, bytes);
    }

    @Override
    public Object parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, data);
    }

    @Override
    public Enemy$EnemyTypeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return EnemyTypeCodec.parseBytes(this, bytes);
    }

    /**
     * Clearing is done by EnemyTypeCodec.clearProto.
     */
    @Override
    public void reset() {
        EnemyTypeCodec.clearProto(this);
    }

    /**
     * Replaces the held state with the given proto through EnemyTypeCodec.resetState.
     */
    @Override
    public void setProto(Enemy$EnemyTypeProto from) {
        EnemyTypeCodec.resetState(this, from);
    }

    @Override
    public Enemy$EnemyTypeProto toProto() {
        return EnemyTypeCodec.toProto(this);
    }
}
