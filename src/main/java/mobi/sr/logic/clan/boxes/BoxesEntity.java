/*
 * Holds one entry of a clan box queue (owner, car, box type, cost, comment, and the opened and
 * reserved flags) and converts it to and from Clan$BoxesEntityProto. Instances come only from
 * fromProto, since the constructor is private. toProto writes back the same fields readProto
 * reads, a symmetry Boxes.takeCurrent relies on to copy an entity.
 */
package mobi.sr.logic.clan.boxes;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$BoxesEntityProto;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.money.Money;

public class BoxesEntity implements IBaseLoader {

    private long id;
    private long ownerId;
    private UserCar car;
    private BoxesType type;
    private Money money;

    private String label = "";
    private boolean opened = false;
    private boolean reserved = false;


    /**
     * Пустой конструктор
     */
    private BoxesEntity() {
        // Defaults for a fresh instance; readProto overwrites both right after.
        this.type = BoxesType.NONE;
        this.money = Money.create();
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public BoxesType getType() {
        return type;
    }

    public UserCar getCar() {
        return car;
    }

    /**
     * Создает объект из proto
     */
    public static BoxesEntity fromProto(Clan$BoxesEntityProto proto) {
        if (proto == null) {
            return null;
        }

        final BoxesEntity result = new BoxesEntity();
        result.readProto(proto);
        return result;
    }

    @Override
    public void fromProto(Object proto) {
        readProto((Clan$BoxesEntityProto) proto);
    }

    @Override
    public Clan$BoxesEntityProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$BoxesEntityProto.parseFrom(data);
    }

    /**
     * Overwrites every field, so reading into a used instance leaves nothing of its earlier state.
     */
    public void readProto(Clan$BoxesEntityProto proto) {
        this.id = proto.getId();
        this.ownerId = proto.getUserId();

        // An absent car gives null, and toProto then leaves the car field unset.
        if (proto.hasUserCar()) {
            this.car = UserCar.newInstance(proto.getUserCar());
        } else {
            this.car = null;
        }

        this.type = BoxesType.fromValue(proto.getType());
        this.money = Money.fromProto(proto.getCost());

        if (proto.hasComment()) {
            this.label = proto.getComment();
        } else {
            this.label = "";
        }

        // The proto's isCompleted maps to opened and isAccepted to reserved; toProto maps them
        // back the same way.
        this.opened = proto.getIsCompleted();
        this.reserved = proto.getIsAccepted();
    }

    public Clan$BoxesEntityProto toProto() {
        final Clan$BoxesEntityProto.Builder builder = Clan$BoxesEntityProto.newBuilder();

        builder.setId(this.id);
        builder.setUserId(this.ownerId);

        if (this.car != null) {
            builder.setUserCar(car.toProto());
        }

        builder.setType(type.getValue());
        builder.setCost(money.toProto());

        // label is "" after readProto sees no comment, so an empty comment is still written here.
        if (label != null) {
            builder.setComment(label);
        }

        builder.setIsCompleted(opened);
        builder.setIsAccepted(reserved);

        return builder.build();
    }


}
