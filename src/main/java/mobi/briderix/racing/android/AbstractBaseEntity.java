/*
 * Holds the common fields of a priced, predicate-gated entity: id, icon, type, condition, hide
 * flag and price. The nested ProtoBackedEntity moves these fields to and from an
 * Avatars$AbstractBaseEntityProto message. Reading goes through mergeFromProto, which calls reset
 * first and then copies the fields present in the proto. Writing goes through toProto, which
 * leaves out the condition and price when they hold their default values. Subclasses carry any
 * extra payload as raw bytes through getExternalBytes and setExternalData.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Avatars$AbstractBaseEntityProto;

public abstract class AbstractBaseEntity {

    /**
     * This single instance is the shared "no price" value. mergeFromProto compares against it by
     * identity so that setFromProto never writes into it.
     */
    public static final Money DEFAULT_MONEY = Money.builder().build();

    public int entityId;
    public String icon;
    public final IntArray predicateIds;
    public String condition;
    public boolean hideUnavailable;
    public int type;
    public Money price;

    public AbstractBaseEntity() {
        super();

        // The list is final, so reset and mergeFromProto clear and refill this same IntArray
        // rather than replace it.
        this.predicateIds = new IntArray();
        // "AND" is the default condition, and toProto leaves the field out while the condition
        // still equals it.
        this.condition = "AND";
        this.price = AbstractBaseEntity.defaultMoney();
    }

    public String getIcon() {
        return icon;
    }

    public int getEntityId() {
        return entityId;
    }

    public IntArray getPredicateIds() {
        return predicateIds;
    }

    public Money getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getCondition() {
        return condition;
    }

    public boolean hasPrice() {
        // An empty price means the entity is free, and isFree is simply the negation of this
        // check.
        return !price.isEmpty();
    }

    public boolean hasPredicates() {
        return !predicateIds.isEmpty();
    }

    public boolean isHideUnavailable() {
        return hideUnavailable;
    }

    public boolean isFree() {
        return !hasPrice();
    }

    public static Money defaultMoney() { return DEFAULT_MONEY; }

    /**
     * This class bridges the entity to ProtoParam. applyProto and parseBytes hand the work to
     * ProtoCodec2, and loadProto casts its argument and merges it.
     */
    public static abstract class ProtoBackedEntity extends AbstractBaseEntity implements ProtoParam {
        @Override
        public Object applyProto(Object object) {
            return ProtoCodec2.applyProto(this, object);
        }

        @Override
        public void loadProto(Object o) {
            mergeFromProto((Avatars$AbstractBaseEntityProto) o);
        }

        @Override
        public Object parseBytes(byte[] bytes) {
            // Any Throwable from parsing, including InvalidProtocolBufferException, is rethrown
            // unchanged through sneakyThrow, so the method needs no throws clause.
            try {
                return ProtoCodec2.parseBytes(this, bytes);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public void mergeFromProto(Avatars$AbstractBaseEntityProto proto) {
            // Resetting first makes fields missing from the proto fall back to their defaults.
            // Predicate ids are appended below, so without the clear a second merge would
            // duplicate them; for example, merging [3, 5] twice would give [3, 5, 3, 5].
            reset();
            entityId = proto.getId();
            icon = proto.getIcon();
            hideUnavailable = proto.getHideUnavailable();
            type = proto.getType();

            if (proto.hasCondition()) {
                condition = proto.getCondition();
            }

            for (int pId : proto.getPredicateIdList()) {
                predicateIds.add(pId);
            }

            if (proto.hasPrice()) {
                // Right after reset the price is DEFAULT_MONEY, so the else branch runs and
                // creates a fresh Money. The identity check keeps the shared default from being
                // overwritten.
                if (price != defaultMoney()) {
                    price.setFromProto(proto.getPrice());
                } else {
                    price = Money.fromProto(proto.getPrice());
                }
            }

            // setExternalData is called only when the proto carries the field. Otherwise the
            // subclass's external state is left untouched.
            if (proto.hasExternalData()) {
                setExternalData(proto.getExternalData().toByteArray());
            }
        }

        @Override
        public void reset() {
            entityId = -1;
            icon = null;
            predicateIds.clear();
            condition = "AND";
            hideUnavailable = false;
            type = -1;
            price = defaultMoney();
        }

        @Override
        public Avatars$AbstractBaseEntityProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
            return Avatars$AbstractBaseEntityProto.parseFrom(bytes);
        }

        @Override
        public Avatars$AbstractBaseEntityProto toProto() {
            final Avatars$AbstractBaseEntityProto.AbstractBaseEntityProtoBuilder builder = Avatars$AbstractBaseEntityProto.newBuilder();
            builder.setId(entityId)
                   .setHideUnavailable(hideUnavailable)
                   .setIcon(icon)
                   .setType(type);

            if (!"AND".equals(condition)) {
                builder.setCondition(condition);
            }

            for (int i = 0; i < predicateIds.size; i++) {
                builder.addPredicateId(predicateIds.get(i));
            }

            // A price that is all zero is not written. Reading the message back then leaves the
            // price at DEFAULT_MONEY.
            if (!price.isAllZero()) {
                builder.setPrice(price.toProto());
            }

            // When getExternalBytes returns null, the externalData field is left out of the
            // message.
            final byte[] externalBytes = getExternalBytes();
            if (externalBytes != null) {
                builder.setExternalData(ByteString.copyFrom(externalBytes));
            }
            return builder.build();
        }

        public abstract byte [] getExternalBytes();
        public abstract void setExternalData(byte[] bytes);

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
