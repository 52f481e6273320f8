/*
 * Static helpers that work on an EnemyTypeHolder and the compiled Enemy$EnemyTypeProto message.
 * Some of them delegate to the holder: applyProto, resetState, parseBytes and toProto. Others
 * ignore the holder: parseProto and newProto build messages directly, and getSerializedSize,
 * getUnknownFields and isInitialized return the fixed values -1, null and true.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;
import mobi.briderix.common.exception.GameException;

public final class EnemyTypeCodec {

    public static void readFrom(final EnemyTypeHolder enemyTypeHolder, final RaceOutcome result)
        throws CarIdException {
    }

    public static void applyProto(final EnemyTypeHolder enemyTypeHolder, final Object messageBuilder) {
        // The builder argument is cast to the proto type, so any other object raises
        // ClassCastException.
        enemyTypeHolder.setProto((Enemy$EnemyTypeProto) messageBuilder);
    }

    public static void resetState(final EnemyTypeHolder enemyTypeHolder, final Enemy$EnemyTypeProto proto) {
        // Ignores the proto argument and only resets the holder.
        enemyTypeHolder.reset();
    }

    public static int getSerializedSize(final EnemyTypeHolder enemyTypeHolder) {
        return -1;
    }

    public static List getUnknownFields(final EnemyTypeHolder enemyTypeHolder) {
        return null;
    }

    public static boolean isInitialized(final EnemyTypeHolder enemyTypeHolder) {
        return true;
    }

    public static Enemy$EnemyTypeProto parseBytes(final EnemyTypeHolder enemyTypeHolder, final byte[] bytes)
        throws InvalidProtocolBufferException {
        // Parses through the holder, while parseProto below ignores the holder. Both throw
        // InvalidProtocolBufferException on malformed bytes.
        return enemyTypeHolder.parseFrom(bytes);
    }

    public static Enemy$EnemyTypeProto parseProto(final EnemyTypeHolder enemyTypeHolder, final byte[] bytes)
        throws InvalidProtocolBufferException {
        return Enemy$EnemyTypeProto.parseFrom(bytes);
    }

    public static void clearProto(final EnemyTypeHolder enemyTypeHolder) {
    }

    public static Enemy$EnemyTypeProto toProto(final EnemyTypeHolder enemyTypeHolder) {
        return enemyTypeHolder.toEnemyTypeProto();
    }

    public static Enemy$EnemyTypeProto newProto(final EnemyTypeHolder enemyTypeHolder) {
        // Builds an empty message with every field at its default value, whatever the holder's
        // state.
        return Enemy$EnemyTypeProto.newBuilder().build();
    }
}
