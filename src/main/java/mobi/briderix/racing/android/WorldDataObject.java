/*
 * Describes world objects backed by protobuf messages: each has an id and a TrackObjectType,
 * parses its typed message from raw bytes, and can be linked to a parent object and a container
 * WorldDataObjectProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

public interface WorldDataObject<P extends GeneratedMessageLite> extends ProtoParam<P> {

    long getId();

    TrackObjectType getType();

    P parseFrom(long id, byte[] data) throws InvalidProtocolBufferException;

    WorldDataContainer$WorldDataObjectProto getProto();

    void setParentObject(WorldDataObject<? extends GeneratedMessageLite> worldDataObject);

    void setProto(WorldDataContainer$WorldDataObjectProto worldDataObjectProto);
}
