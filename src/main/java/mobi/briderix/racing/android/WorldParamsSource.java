/*
 * Contract for a proto-backed parameter holder that stores a world-params proto, exposes world
 * data as a TrackObjectType, and parses its own message type P from bytes, throwing
 * InvalidProtocolBufferException on malformed input.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

public interface WorldParamsSource<P extends GeneratedMessageLite> extends ProtoParam<P> {
    void setWorldParams(WorldDataContainer$WorldParamsProto worldParams);

    WorldDataContainer$WorldParamsProto getWorldParams();

    TrackObjectType getWorldData();

    P parseProto(byte[] data) throws InvalidProtocolBufferException;
}
