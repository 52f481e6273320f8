/*
 * Adapts the EnemyTypeHolder interface to static helpers: every method forwards to EnemyTypeCodec
 * or ProtoCodec2, passing this as the first argument and returning the helper's result unchanged.
 * The class declares no fields, so it keeps no state between calls. Parsing, building, resetting
 * and size queries for Enemy$EnemyTypeProto all run through these helpers.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;

public class EnemyTypeProtoAdapter implements EnemyTypeHolder {
    @Override
    public Enemy$EnemyTypeProto parseFrom(byte[] src) throws InvalidProtocolBufferException {
        // The helper names don't match the overriding method names here, so follow each call
        // rather than the name when changing either side.
        return EnemyTypeCodec.parseProto(this, src);
    }

    @Override
    public Enemy$EnemyTypeProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return EnemyTypeCodec.parseBytes(this, data);
    }

    @Override
    public Object parseBytes(byte[] data) throws InvalidProtocolBufferException {
        // Only this method and applyProto route through ProtoCodec2, and both return Object rather
        // than the proto type.
        return ProtoCodec2.parseBytes(this, data);
    }

    @Override
    public void reset() {
        EnemyTypeCodec.clearProto(this);
    }

    @Override
    public void setProto(Enemy$EnemyTypeProto value) {
        EnemyTypeCodec.resetState(this, value);
    }

    @Override
    public void addSpawnEntry(RaceOutcome value) throws CarIdException {
        EnemyTypeCodec.readFrom(this, value);
    }

    @Override
    public Object applyProto(Object value) {
        return ProtoCodec2.applyProto(this, value);
    }

    @Override
    public void loadProto(Enemy$EnemyTypeProto from) {
        EnemyTypeCodec.applyProto(this, from);
    }

    @Override
    public Enemy$EnemyTypeProto toProto() {
        return EnemyTypeCodec.toProto(this);
    }

    @Override
    public List getSpawnEntries() {
        // Returns a raw List exactly as the helper gives it.
        return EnemyTypeCodec.getUnknownFields(this);
    }

    @Override
    public int getCount() {
        return EnemyTypeCodec.getSerializedSize(this);
    }

    @Override
    public Enemy$EnemyTypeProto toEnemyTypeProto() {
        return EnemyTypeCodec.newProto(this);
    }

    @Override
    public boolean isUnlocked() {
        return EnemyTypeCodec.isInitialized(this);
    }
}
