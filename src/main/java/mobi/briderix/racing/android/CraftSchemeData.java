/*
 * Holds a crafting scheme read from a Base$CraftBaseSchemeProto message: id, cost, icon and an
 * item count for each slot. loadProto fills the fields from a message, and toProto builds a
 * message back in the same slot order. parseProto turns bytes into a message, while applyProto and
 * parseBytes hand this object to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$CraftBaseSchemeProto;

public class CraftSchemeData implements ProtoParam<Base$CraftBaseSchemeProto> {

    public int schemeId;
    public Money money;
    public String icon;
    public int slotCount;
    /**
     * One entry per slot, indexed 0 to slotCount - 1; toProto reads exactly slotCount entries, so
     * the two must stay in step.
     */
    public int[] itemCounts;

    @Override
    public void loadProto(Base$CraftBaseSchemeProto data) {
        this.schemeId = data.getId();
        this.money = Money.fromProto(data.getMoney());
        this.icon = data.getIcon();

        this.slotCount = data.getSlotsCount();
        // A fresh array replaces any earlier one, so reloading never keeps counts from a previous
        // message.
        itemCounts = new int[slotCount];

        for(int i = 0; i < slotCount; ++i) {
            itemCounts[i] = data.getSlots(i);
        }
    }

    public Money getMoney() {
        return money;
    }

    public int getSchemeId() {
        return schemeId;
    }

    /**
     * slotId must be below slotCount, or the array access throws ArrayIndexOutOfBoundsException.
     */
    public int getItemCount(int slotId) {
        return itemCounts[slotId];
    }

    public int getSlotCount() {
        return slotCount;
    }

    @Override
    public Base$CraftBaseSchemeProto parseProto(byte[] serializedData) throws InvalidProtocolBufferException {
        return Base$CraftBaseSchemeProto.parseFrom(serializedData);
    }

    @Override
    public Base$CraftBaseSchemeProto toProto() {
        final Base$CraftBaseSchemeProto.Builder builder =
                Base$CraftBaseSchemeProto.newBuilder();
        builder.setId(schemeId);
        builder.setMoney(money.toProto());
        builder.setIcon(icon);
        for (int i = 0; i < slotCount; i++) {
            builder.addSlots(itemCounts[i]);
        }
        return builder.build();
    }

    @Override
    public Object applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        // Any Throwable from ProtoCodec2, checked or not, is rethrown unchanged even though this
        // method declares no checked exceptions.
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
