/*
 * Holds the outcome of a craft (car id, upgrade id, blueprint id and an optional crafted upgrade)
 * and converts it to and from Craft$CraftResultProto. loadProto and toProto mirror each other
 * field by field, and the upgrade is carried only when present. The generic applyProto and
 * parseBytes entry points delegate to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Craft$CraftResultProto;
import com.google.protobuf.InvalidProtocolBufferException;


public class CraftResultState implements ProtoParam {
    public long carId = 0;
    public long upgradeId = 0;
    public int blueprintId = 0;
    public CarUpgrade2 upgrade = null;

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object obj) {
        // The cast is unchecked, so passing any other message type throws ClassCastException.
        loadProto((Craft$CraftResultProto) obj);
    }

    public void loadProto(Craft$CraftResultProto craftResultProto) {
        // reset() clears only the upgrade. This way a message without an upgrade does not keep one
        // from an earlier load, while the three ids are always overwritten just below.
        reset();

        this.carId = craftResultProto.getCarId();
        this.upgradeId = craftResultProto.getUpgradeId();
        this.blueprintId = craftResultProto.getBlueprintId();

        if (craftResultProto.hasUpgrade()) {
            this.upgrade = CarUpgrade2.fromProto(craftResultProto.getUpgrade());
        }
    }

    public int getBlueprintId() {
        return blueprintId;
    }

    public CarUpgrade2 getUpgrade() {
        return upgrade;
    }

    public long getUpgradeId() {
        return upgradeId;
    }

    @Override
    public Craft$CraftResultProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Craft$CraftResultProto.parseFrom(bytes);
    }

    @Override
    public Craft$CraftResultProto toProto() {
        Craft$CraftResultProto.Builder newBuilder = Craft$CraftResultProto.newBuilder();

        newBuilder.setCarId(this.carId);
        newBuilder.setUpgradeId(this.upgradeId);
        newBuilder.setBlueprintId(this.blueprintId);

        // A null upgrade leaves the proto field unset, so hasUpgrade() on the built message
        // matches the null check in loadProto.
        if (this.upgrade != null) {
            newBuilder.setUpgrade(this.upgrade.toProto());
        }

        return newBuilder.build();
    }

    public long getCarId() {
        return this.carId;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // sneakyThrow rethrows whatever ProtoCodec2 threw, checked protobuf exceptions
            // included, without wrapping. The outer throw only satisfies the compiler, since the
            // call never returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void reset() {
        this.upgrade = null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
