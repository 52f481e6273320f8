/*
 * Concrete viewport data record with public fields for the id, user, target and rectangle.
 * parseProto is the only method that assigns the id. It takes the id from the caller rather than
 * from the decoded bytes.
 */
package mobi.sr.game.objects.viewport.physics;

import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ViewportDataContainer$ViewportDataProto;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.car.physics.data.WorldDataObject;

public class WorldViewportData implements ViewportData {
    public long id;
    public long userId;
    public long targetId;
    public float x;
    public float y;
    public float width;
    public float height;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public ViewportDataContainer$ViewportDataProto parseProto(long id, byte[] data) throws InvalidProtocolBufferException {
        // The id is stored before decoding, so a buffer that fails to parse still leaves the new
        // id in place.
        this.id = id;
        return ViewportDataContainer$ViewportDataProto.parseFrom(data);
    }

    @Override
    public void copy(WorldDataObject<? extends MessageLite> src) {
        // A src of any other WorldDataObject implementation makes this cast throw
        // ClassCastException.
        WorldViewportData data = (WorldViewportData) src;


    }

    @Override
    public TrackObjectType getType() {
        return null;
    }

    @Override
    public ViewportDataContainer$ViewportDataProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Unlike parseProto, this decodes without touching the id.
        return ViewportDataContainer$ViewportDataProto.parseFrom(data);
    }

    @Override
    public void reset() {

    }

    @Override
    public ViewportDataContainer$ViewportDataProto toProto() {
        return null;
    }

    @Override
    public void fromProto(ViewportDataContainer$ViewportDataProto proto) {

    }

    @Override
    public long getUserId() {
        return 0;
    }

    @Override
    public long getTargetId() {
        return 0;
    }

    @Override
    public float getX() {
        return 0;
    }

    @Override
    public float getY() {
        return 0;
    }

    @Override
    public float getWidth() {
        return 0;
    }

    @Override
    public float getHeight() {
        return 0;
    }
}
