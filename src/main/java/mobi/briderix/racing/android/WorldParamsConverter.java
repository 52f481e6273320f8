/*
 * Moves world parameters between a WorldParamsSource and a wrapper proto that holds the source's
 * own message as bytes along with its type. applyWorldParams parses those bytes through the source
 * and applies the result. buildWorldParams serializes the source's proto into a new wrapper.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

public final class WorldParamsConverter {
    /**
     * Updates world params from proto.
     */
    public static void applyWorldParams(WorldParamsSource source, WorldDataContainer$WorldParamsProto proto) {
        GeneratedMessageLite message = null;

        try {
            message = source.parseProto(proto.getData().toByteArray());
        } catch (InvalidProtocolBufferException e) {
            // A parse error is reported and message stays null, so applyProto is never called.
            ErrorReporter.report(e);
        }

        if(message != null) {
            source.applyProto(message);
        }
    }

    /**
     * Gets serialized world parameters
     */
    public static WorldDataContainer$WorldParamsProto buildWorldParams(WorldParamsSource source) {
        WorldDataContainer$WorldParamsProto.Builder builder = WorldDataContainer$WorldParamsProto.newBuilder();

        // The cast expects toProto to return a GeneratedMessageLite; any other type throws
        // ClassCastException.
        ByteString bytes = ByteString.copyFrom(((GeneratedMessageLite) source.toProto()).toByteArray());

        builder.setData(bytes).setType(source.getWorldData());

        return builder.build();
    }
}
