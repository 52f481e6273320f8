/*
 * Holds a clan box (ids, user car, customization mode, cost, comment, and completed and accepted
 * flags) and converts it to and from its protobuf message. fromProto creates a default instance
 * and fills it through loadProto. toProto writes the fields back, leaving out the car or the
 * comment when either is null. The checking constructor rejects a null car, cost or type and also
 * the NONE type, which the no-argument constructor uses as its default.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$BoxesEntityProto;

/**
 * Коробка клана
 */
public class ClanBox implements ProtoParam<Clan$BoxesEntityProto> {

    public long id;
    public long userId;
    public UserCar car;
    public CustomizationMode type;
    public Money cost;
    public String comment = "";
    public boolean completed = false;
    public boolean accepted = false;

    public ClanBox() {
        type = CustomizationMode.NONE;
        cost = Money.empty();
        comment = "";
        completed = false;
    }

    /**
     * Создает объект {@code ClanBox}
     *
     * @param id идентификатор коробки
     * @param userId идентификатор пользователя
     * @param car машина
     * @param type тип коробки
     * @param cost цена коробки
     */
    public ClanBox(long id, long userId, UserCar car, CustomizationMode type, Money cost) {
        // String concatenation turns any null argument into "null" in the exception message.
        if (car == null || cost == null || type == null || type == CustomizationMode.NONE) {
            throw new IllegalArgumentException(car + " " + cost + " " + type);
        }

        this.id = id;
        this.userId = userId;
        this.car = car;
        this.type = type;
        // Cost goes through Money.copyOf, while the car is stored as the reference passed in.
        this.cost = Money.copyOf(cost);
    }

    /**
     * Возвращает коробку из протобафа
     */
    public static ClanBox fromProto(final Clan$BoxesEntityProto proto) {
        // A null message gives null instead of an empty box.
        if (proto == null) {
            return null;
        }

        final ClanBox entity = new ClanBox();
        entity.loadProto(proto);
        return entity;
    }

    @Override
    public Clan$BoxesEntityProto parseProto(final byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$BoxesEntityProto.parseFrom(bytes);
    }

    public CustomizationMode getType() {
        return type;
    }

    public UserCar getCar() {
        return car;
    }

    public void setCompleted(final boolean completed) {
        this.completed = completed;
    }

    public void setAccepted(final boolean accepted) {
        this.accepted = accepted;
    }

    @Override
    public void loadProto(final Clan$BoxesEntityProto proto) {
        this.id = proto.getId();
        this.userId = proto.getUserId();
        // When the message has no user car, the car keeps its current value, which is null on a
        // new instance. Likewise the comment stays "" when absent.
        if (proto.hasUserCar()) {
            this.car = UserCar.fromProto(proto.getUserCar());
        }
        // Type and cost are read without presence checks; for a message field such as cost,
        // protobuf getters return the default instance when it is unset.
        this.type = CustomizationMode.fromValue(proto.getType());
        this.cost = Money.fromProto(proto.getCost());

        if (proto.hasComment()) {
            this.comment = proto.getComment();
        }

        this.completed = proto.getIsCompleted();
        this.accepted = proto.getIsAccepted();
    }

    @Override
    public Clan$BoxesEntityProto toProto() {
        final Clan$BoxesEntityProto.Builder builder = Clan$BoxesEntityProto.newBuilder();

        builder.setId(id);
        builder.setUserId(userId);

        // Car and comment are optional in the message. Type and cost are always written, so both
        // must be non-null at this point.
        if (car != null) {
            builder.setUserCar(car.toProto());
        }

        builder.setType(type.getValue());
        builder.setCost(cost.toProto());

        if (comment != null) {
            builder.setComment(comment);
        }

        builder.setIsCompleted(completed);
        builder.setIsAccepted(accepted);

        return builder.build();
    }
}
