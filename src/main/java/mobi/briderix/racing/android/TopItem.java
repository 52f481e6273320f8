/*
 * Holds one leaderboard entry (player, car, place, points, time and competition type) and converts
 * it to and from the Top$TopItemProto protobuf message. loadProto reads a parsed message into this
 * object, and toProto builds a message back, writing optional parts only when they are set. The
 * constructors start points, place and time at -1 and timestamp at 0.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Top$TopItemProto;
import mobi.sr.logic.user.UserInfo;

public class TopItem implements ProtoParam<Top$TopItemProto> {

    public int carBaseId;
    public long itemId;
    public float hpt;
    public float time;
    public int place;
    public int points;
    public long timestamp;
    public UserInfo info;
    public CompetitionType type = CompetitionType.UNDEFINED;
    public ScalableTarget car;
    public CarNumber number;

    public TopItem(long id, CompetitionType type) {
        this.info = null;
        this.car = null;
        this.points = -1;
        this.place = -1;
        this.time = -1;
        this.timestamp = 0L;
        this.itemId = id;
        this.type = type;
    }

    /**
     * This constructor leaves type at the UNDEFINED set by its field initializer, so toProto
     * writes no type for it.
     */
    public TopItem(long id) {
        this.info = null;
        this.car = null;
        this.points = -1;
        this.place = -1;
        this.time = -1;
        this.timestamp = 0L;
        this.itemId = id;
    }

    public TopItem() {
        this.itemId = -1L;
        this.info = null;
        this.car = null;
        this.points = -1;
        this.place = -1;
        this.time = -1;
        this.timestamp = 0L;
    }

    public int getCarBaseId() {
        return this.carBaseId;
    }

    public UserInfo getInfo() {
        return this.info;
    }

    public int getPlace() {
        return this.place;
    }

    public int getPoints() {
        return this.points;
    }

    public ScalableTarget getCar() {
        return this.car;
    }

    public long getId() {
        return this.itemId;
    }

    public float getTime() {
        return this.time;
    }

    public float getHpt() {
        return this.hpt;
    }

    public static TopItem fromProto(Top$TopItemProto itemProto) {
        final TopItem item = new TopItem();
        item.applyProto(itemProto);
        return item;
    }

    public void loadProto(final Top$TopItemProto proto) {
        // reset clears only info, points, place and time, so car, number and type keep earlier
        // values when the message lacks them. id, hpt, carBaseId, points, place and time are
        // always overwritten.
        this.reset();

        this.itemId = proto.getId();
        if(proto.hasInfo()) {
            this.info = UserInfo.fromProto(proto.getInfo());
        }
        if (proto.hasCar()) {
            this.car = CarSafeConverter.getInstance().fromProto(proto.getCar());
        }
        this.points = proto.getPoints();
        this.place = proto.getPlace();
        this.time = proto.getTime804();
        if(proto.hasNumber()) {
            this.number = new CarNumber(proto.getNumber());
        }
        this.hpt = proto.getHpt();
        this.carBaseId = proto.getCarBaseId();
        if(proto.hasType()) {
            this.type = CompetitionType.fromId(proto.getType());
        }
        if(proto.hasPayload()) {
            // The payload bytes are handed to setPayload only when the message carries one.
            setPayload(proto.getPayload().toByteArray());
        }
    }

    @Override
    public Top$TopItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        // Parses raw bytes into a message without filling this object, which is loadProto's job.
        return Top$TopItemProto.parseFrom(bytes);
    }

    public void setPayload(byte[] bytes) {
    }

    public byte[] getPayload() {
        return new byte[1];
    }

    public void setInfo(UserInfo info2) {
        this.info = info2;
    }

    @Override
    public void reset() {
        this.info = null;
        this.points = -1;
        this.place = -1;
        this.time = -1;
    }

    public void setCar(ScalableTarget setCar) {
        this.car = setCar;
        // hpt is the car's scale, and the number and base id come from its descriptor. The car is
        // dereferenced here, so it must not be null.
        this.hpt = car.getScale();
        this.number = car.getDescriptor().getCarNumber();
        this.carBaseId = car.getDescriptor().getCarBaseId();
    }

    @Override
    public Top$TopItemProto toProto() {
        final Top$TopItemProto.Builder builder = Top$TopItemProto.newBuilder();
        // Only info and number may be left out. Id, hpt, base id, points, place and time are
        // always written, including the -1 defaults.
        builder.setId23(this.itemId);
        if(this.info != null) {
            builder.setInfo9(this.info.toProto());
        }
        if(this.number != null) {
            builder.setNumber2(this.number.toProto());
        }
        builder.setHpt3(this.hpt);
        builder.setCarBaseId2(this.carBaseId);
        builder.setPoints10(this.points);
        builder.setPlace5(this.place);
        builder.setTime8042(this.time);
        // An UNDEFINED type is omitted, so a reader that checks hasType sees none.
        if(this.type != CompetitionType.UNDEFINED) {
            builder.setType29(this.type.id);
        }
        final byte[] payload = this.getPayload();
        // The payload is written whenever getPayload returns a non-null array.
        if(payload != null) {
            builder.setPayload5(ByteString.copyFrom(payload));
        }
        return builder.build();
    }
}
