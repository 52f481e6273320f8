/*
 * Holds one paint entry: its id, base car, PaintConfig, name, shared and market flags, and a base
 * id for each car part. It converts to and from Paint$PaintItemProto: fromBytes parses bytes into
 * a proto, fromProto and applyProto copy every proto field into the fields, and toProto builds the
 * proto back, which copy uses to clone through the proto. Identity is the paint id alone, so
 * equals and hashCode ignore every other field. loadProto, parseBytes and the Object form of
 * applyProto route through the typed applyProto or ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Paint$PaintItemProto;

public class PaintItem implements ProtoParam {

    public long paintId = 0L;
    public String name = null;
    public int baseCarId = 0;
    /**
     * Has no default; toProto, copy and matchesCar read it, so it must be set by the
     * three-argument constructor or applyProto before they run.
     */
    public PaintConfig paint;
    public int frontBumperBaseId = 0;
    public int rearBumperBaseId = 0;
    public int centerBumperBaseId = 0;
    public int rearDiskBaseId = 0;
    public int frontDiskBaseId = 0;
    public int rearRimBaseId = 0;
    public int frontRimBaseId = 0;
    public int spoilerBaseId = 0;
    public int rearTiresBaseId = 0;
    public int frontTiresBaseId = 0;
    public int flasherBaseId = 0;
    public int diskImageBaseId = 0;
    public int frontDiskImageBaseId = 0;

    public boolean shared = false;
    public boolean onMarket = false;


    public PaintItem() {

    }

    public PaintItem(long paintId, int baseCarId, PaintConfig paint) {
        this.paintId = paintId;
        this.baseCarId = baseCarId;
        this.paint = paint;
    }

    /**
     * Returns null both for null input and for bytes that fail to parse; the parse error is
     * reported, not thrown.
     */
    public static PaintItem fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        Paint$PaintItemProto paintItemProto = null;
        try {
            paintItemProto = Paint$PaintItemProto.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }
        return fromProto(paintItemProto);
    }

    public static PaintItem fromProto(Paint$PaintItemProto paintItemProto) {
        PaintItem item = new PaintItem();
        item.applyProto(paintItemProto);
        return item;
    }

    /**
     * A null and a non-null item compare unequal, and two nulls also give false because neither
     * branch runs.
     */
    public static boolean areEqual(PaintItem o1, PaintItem o2) {
        if (o1 != null) {
            return o1.equals(o2);
        }
        if (o2 != null) {
            return o2.equals(o1);
        }
        return false;
    }

    public int getRearRimBaseId() {
        return rearRimBaseId;
    }

    public int getRearTiresBaseId() {
        return rearTiresBaseId;
    }

    @Override
    public Paint$PaintItemProto toProto() {
        Paint$PaintItemProto.Builder builder = Paint$PaintItemProto.newBuilder();

        builder.setId(paintId);
        builder.setBaseCarId(baseCarId);
        // Throws NullPointerException when paint is null, as on an item made with the no-argument
        // constructor and never filled.
        builder.setPaint(paint.toProto());
        // A null name leaves the proto without a name, and applyProto then skips the name field on
        // the way back.
        if (name != null) {
            builder.setName(name);
        }
        builder.setShared(shared);
        builder.setOnMarket(onMarket);

        builder.setFrontBumperBaseId(frontBumperBaseId)
                .setRearBumperBaseId(rearBumperBaseId)
                .setCenterBumperBaseId(centerBumperBaseId)

                .setFrontRimBaseId(frontRimBaseId)
                .setRearRimBaseId(rearRimBaseId)

                .setFrontDiskBaseId(frontDiskBaseId)
                .setRearDiskBaseId(rearDiskBaseId)

                .setSpoilerBaseId(spoilerBaseId)

                .setRearTiresBaseId(rearTiresBaseId)
                .setFrontTiresBaseId(frontTiresBaseId)

                .setFlasherBaseId(flasherBaseId)
                .setDiskImageBaseId(diskImageBaseId)
                .setFrontDiskImageBaseId(frontDiskImageBaseId);

        return builder.build();
    }

    public int getSpoilerBaseId() {
        return spoilerBaseId;
    }

    public boolean isOnMarket() {
        return onMarket;
    }

    public boolean isShared() {
        return shared;
    }

    @Override
    public Paint$PaintItemProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Paint$PaintItemProto.parseFrom(data);
    }

    public PaintItem setCenterBumperBaseId(int centerBumperBaseId) {
        this.centerBumperBaseId = centerBumperBaseId;
        return this;
    }

    /**
     * setFlasherBaseId, setName and setShared return void, so unlike the other setters they cannot
     * be chained.
     */
    public void setFlasherBaseId(int flasherBaseId) {
        this.flasherBaseId = flasherBaseId;
    }

    public PaintItem setFrontBumperBaseId(int frontBumperBaseId) {
        this.frontBumperBaseId = frontBumperBaseId;
        return this;
    }

    public PaintItem setFrontDiskBaseId(int frontDiskBaseId) {
        this.frontDiskBaseId = frontDiskBaseId;
        return this;
    }

    public PaintItem setFrontRimBaseId(int frontRimBaseId) {
        this.frontRimBaseId = frontRimBaseId;
        return this;
    }

    public void applyProto(Paint$PaintItemProto protoValue) {
        // reset clears only shared, so a proto without a name leaves the previous name in place;
        // on a fresh item from fromProto that name is null.
        reset();
        this.paintId = protoValue.getId();
        if (protoValue.hasName()) {
            this.name = protoValue.getName();
        }

        this.baseCarId = protoValue.getBaseCarId();
        this.paint = PaintConfig.fromProto(protoValue.getPaint());

        this.shared = protoValue.getShared();
        // onMarket falls back to false when the proto does not carry the field.
        this.onMarket = protoValue.hasOnMarket() ? protoValue.getOnMarket() : false;

        this.frontBumperBaseId = protoValue.getFrontBumperBaseId();
        this.rearBumperBaseId = protoValue.getRearBumperBaseId();
        this.centerBumperBaseId = protoValue.getCenterBumperBaseId();

        this.rearDiskBaseId = protoValue.getRearDiskBaseId();
        this.frontDiskBaseId = protoValue.getFrontDiskBaseId();

        this.rearRimBaseId = protoValue.getRearRimBaseId();
        this.frontRimBaseId = protoValue.getFrontRimBaseId();

        this.spoilerBaseId = protoValue.getSpoilerBaseId();

        this.rearTiresBaseId = protoValue.getRearTiresBaseId();
        this.frontTiresBaseId = protoValue.getFrontTiresBaseId();

        this.flasherBaseId = protoValue.getFlasherBaseId();

        this.diskImageBaseId = protoValue.getDiskImageBaseId();
        this.frontDiskImageBaseId = protoValue.getFrontDiskImageBaseId();
    }

    public int getBaseCarId() {
        return baseCarId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (!(o instanceof PaintItem)) {
            return false;
        }

        PaintItem item = (PaintItem) o;

        // Two items with the same paintId are equal even when their name, paint or part ids
        // differ, which keeps equals in line with hashCode.
        return this.paintId == item.paintId;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same value
        // Long.hashCode gives; id 0x1_00000002 yields 1 ^ 2 = 3.
        return (int) (paintId ^ (paintId >>> 32));
    }

    public int getCenterBumperBaseId() {
        return centerBumperBaseId;
    }

    public PaintItem copy() {
        // The clone is built through toProto, so it carries only what the proto holds and needs
        // paint to be non-null.
        return PaintItem.fromProto(toProto());
    }

    public long getId() {
        return paintId;
    }

    @Override
    public void loadProto(Object data) {
        applyProto((Paint$PaintItemProto) data);
    }

    /**
     * Compares the paint's author id with the user's id; paint and user must be non-null.
     */
    public boolean matchesCar(User user) {
        return this.getPaint().getAuthorId() == user.getId();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any throwable from ProtoCodec2, checked ones included, leaves through sneakyThrow
            // unchanged and unwrapped.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void reset() {
        // Only shared is cleared; the other fields are left for applyProto to overwrite.
        shared = false;
    }

    @Override
    public Object applyProto(Object data) {
        return ProtoCodec2.applyProto(this, data);
    }

    public int getRearBumperBaseId() {
        return rearBumperBaseId;
    }

    public int getRearDiskBaseId() {
        return rearDiskBaseId;
    }

    public int getFlasherBaseId() {
        return flasherBaseId;
    }

    public int getFrontBumperBaseId() {
        return frontBumperBaseId;
    }

    public int getFrontDiskBaseId() {
        return frontDiskBaseId;
    }

    public int getFrontRimBaseId() {
        return frontRimBaseId;
    }

    public int getFrontTiresBaseId() {
        return frontTiresBaseId;
    }

    public String getName() {
        return name;
    }

    public PaintConfig getPaint() {
        return paint;
    }

    public PaintItem setOnMarket(boolean onMarket) throws CarIdException {
        this.onMarket = onMarket;
        return this;
    }

    public PaintItem setRearBumperBaseId(int rearBumperBaseId) {
        this.rearBumperBaseId = rearBumperBaseId;
        return this;
    }

    public PaintItem setRearRimBaseId(int rearRimBaseId) {
        this.rearRimBaseId = rearRimBaseId;
        return this;
    }

    public PaintItem setRearDiskBaseId(int rearDiskBaseId) {
        this.rearDiskBaseId = rearDiskBaseId;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PaintItem setSpoilerBaseId(int spoilerBaseId) {
        this.spoilerBaseId = spoilerBaseId;
        return this;
    }

    public PaintItem setRearTiresBaseId(int rearTiresBaseId) {
        this.rearTiresBaseId = rearTiresBaseId;
        return this;
    }

    public PaintItem setFrontTiresBaseId(int frontTiresBaseId) {
        this.frontTiresBaseId = frontTiresBaseId;
        return this;
    }

    public int getDiskImageBaseId() {
        return diskImageBaseId;
    }

    public int getFrontDiskImageBaseId() {
        return frontDiskImageBaseId;
    }

    public PaintItem setDiskImageBaseId(int diskImageBaseId) {
        this.diskImageBaseId = diskImageBaseId;
        return this;
    }

    public PaintItem setFrontDiskImageBaseId(int frontDiskImageBaseId) {
        this.frontDiskImageBaseId = frontDiskImageBaseId;
        return this;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
