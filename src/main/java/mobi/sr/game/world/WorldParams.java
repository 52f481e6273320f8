/*
 * Wraps each world-object parameter set in a common envelope message that holds the object type
 * and the set's own serialized proto bytes. It unpacks the envelope again through the
 * implementer's parseProto and fromProto.
 */
package mobi.sr.game.world;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

/**
 * Интерфейс для параметров создания обектов мира
 */
public interface WorldParams<P extends MessageLite> extends ProtoConvertor<P> {

    /**
     * Получить тип данных
     */
    public TrackObjectType getDataType();

    default void fromBaseProto(WorldDataContainer$WorldParamsProto value) {
        P proto = null;
        try {
            // If the bytes fail to parse, the stack trace is printed and fromProto is skipped, so
            // the object keeps its earlier field values.
            proto = parseProto(value.getData().toByteArray());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        if (proto != null) {
            fromProto(proto);
        }
    }

    default WorldDataContainer$WorldParamsProto toBaseProto() {
        WorldDataContainer$WorldParamsProto.Builder result = WorldDataContainer$WorldParamsProto.newBuilder();
        // The inner proto is serialized to bytes and copied into a ByteString, and it is paired
        // with getDataType so a reader can pick the concrete class.
        result.setData(ByteString.copyFrom(toProto().toByteArray()))
                .setType(getDataType());

        return result.build();
    }

    /**
     * Разбор из массива байт
     */
    public P parseProto(byte[] data) throws InvalidProtocolBufferException;

}
