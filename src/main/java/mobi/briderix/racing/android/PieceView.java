/*
 * Holds the offset of one tuning upgrade position: a key made of a type and an upgrade id, plus x
 * and y offsets. The Builder subclass edits these values, calling acquire whenever a setter
 * actually changes one, and converts them to and from an UpgradePositionOffsetProto. toProto
 * always writes the type and id but writes x and y only when they are non-zero. mergeFrom resets
 * first, so an offset missing from the proto reads back as 0, and a value survives the round trip.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$UpgradePositionOffsetProto;

public class PieceView extends ActivatableBase {
    /**
     * A mutable key builder, exposed through getPosition as an UpgradePositionKey.
     */
    public final UpgradePositionKey.Builder position = new UpgradePositionKey.Builder();
    /**
     * Both offsets default to 0, the same value toProto leaves out.
     */
    public float offsetX;
    public float offsetY;

    /**
     * Static access to the active flag, used by copyFrom.
     */
    public static boolean isActive(PieceView view) {
        return view.active;
    }

    public UpgradePositionKey getPosition() {
        return this.position;
    }

    public float getY() {
        return this.offsetY;
    }

    public float getX() {
        return this.offsetX;
    }

    @Override
    public String toString() {
        return "[" + this.position + " x: " + this.offsetX + ", y: " + this.offsetY + "]";
    }

    public static class Builder extends PieceView implements ProtoParam {
        @Override
        public void reset() {
            // Uses setX and setY, so acquire runs only for an offset that was non-zero. The key is
            // changed through position's own setters, not through setPosition.
            setX(0.0f);
            setY(0.0f);
            this.position.setType(TuningPart.NONE).setUpgradeId(0);
        }

        @Override
        public Object applyProto(Object src) {
            return ProtoCodec2.applyProto(this, src);
        }

        @Override
        public void loadProto(Object src) {
            mergeFrom((BaseCarContainer$UpgradePositionOffsetProto) src);
        }

        @Override
        public Object parseBytes(byte[] bytes) {
            try {
                return ProtoCodec2.parseBytes(this, bytes);
            } catch (Throwable throwable) {
                // rethrow lets any throwable, checked ones included, leave a method that declares
                // none.
                throw rethrow(throwable);
            }
        }

        @Override
        public BaseCarContainer$UpgradePositionOffsetProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
            return BaseCarContainer$UpgradePositionOffsetProto.parseFrom(bytes);
        }

        @Override
        public BaseCarContainer$UpgradePositionOffsetProto toProto() {
            // The type is written as its numeric value, and both key fields are always set.
            BaseCarContainer$UpgradePositionOffsetProto.Builder builder = BaseCarContainer$UpgradePositionOffsetProto.newBuilder().setType(this.position.getType().getValue()).setUpgradeBseId(this.position.upgradeId);
            float x = this.offsetX;
            // A zero offset is not written. With x=0 and y=1.5, only y goes into the proto, and
            // mergeFrom's reset restores x as 0.
            if (x != 0.0f) {
                builder.setX(x);
            }
            float y = this.offsetY;
            if (y != 0.0f) {
                builder.setY(y);
            }
            return builder.build();
        }

        /**
         * Copies the fields directly instead of using the setters, so acquire is not called. The
         * active flag is copied as well.
         */
        public void copyFrom(PieceView other) {
            this.offsetX = other.offsetX;
            this.offsetY = other.offsetY;

            position.setUpgradeId(other.position.upgradeId).setType(other.position.type);

            this.active = PieceView.isActive(other);
        }

        public void mergeFrom(BaseCarContainer$UpgradePositionOffsetProto proto) {
            // Resets the builder, writes the key and any offsets present in the proto, and then
            // calls markSynced.
            reset();

            position.setType(TuningPart.fromValue(proto.getType())).setUpgradeId(proto.getUpgradeBseId());

            if (proto.hasX()) {
                this.offsetX = proto.getX();
            }

            if (proto.hasY()) {
                this.offsetY = proto.getY();
            }

            markSynced();
        }

        /**
         * Each changed field calls acquire separately, so changing both type and id calls it
         * twice. Equal values leave it untouched.
         */
        public PieceView.Builder setPosition(TuningPart type, int upgradeId) {
            if (this.position.type != type) {
                this.position.type = type;
                acquire();
            }

            if (this.position.upgradeId != upgradeId) {
                this.position.upgradeId = upgradeId;
                acquire();
            }

            return this;
        }

        public PieceView.Builder setX(float x) {
            // The != comparison treats NaN as always different, so setting NaN sets the value and
            // calls acquire every time.
            if (this.offsetX != x) {
                this.offsetX = x;
                acquire();
            }

            return this;
        }

        public PieceView.Builder setY(float y) {
            if (this.offsetY != y) {
                this.offsetY = y;
                acquire();
            }

            return this;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged. The
            // RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
