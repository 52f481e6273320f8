/*
 * A paint command that sets one color id on the rear bumper of a paint config. Both constructors
 * check the id against the color registry and pass the color's price to setState. register skips
 * the command when the working copy's rear bumper already has that color. createHandler and the
 * TuningData constructor carry the id in and out through the sideCount field.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class ColorPaintItem extends PaintCommand implements CountSource {
    public int colorId;

    public ColorPaintItem(TuningData data) throws CarIdException {
        super(PaintAction.PAINT_REAR_BUMPER);
        this.colorId = 0;

        // sideCount holds the color id here, the same field createHandler writes it to.
        this.colorId = data.sideCount;

        validate();
    }

    public ColorPaintItem(int colorId) throws CarIdException {
        super(PaintAction.PAINT_REAR_BUMPER);

        this.colorId = colorId;

        validate();
    }

    /**
     * Throws COLOR_NOT_FOUND for an id the registry does not know, and INVALID_COLOT_TYPE for a
     * color whose mode is not COLOR; only a plain color reaches setState.
     */
    private void validate() throws CarIdException {
        BaseColorContainer color = ColorRegistry.getById(colorId);
        if (color == null) {
            throw new CarIdException("COLOR_NOT_FOUND");
        } else if (color.getType() != BaseColorContainer.ColorMode.COLOR) {
            throw new CarIdException("INVALID_COLOT_TYPE");
        }
        setState(color.getPrice());
    }

    @Override public Paint$CommandProto parseProto(byte[] array)
        throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(array);
    }

    @Override public Paint$CommandProto toProto() {
        final Paint$CommandProto.Builder builder = super.toProtoBuilder();
        builder.setColorId(colorId);
        return builder.build();
    }

    @Override public int getCount() {
        return colorId;
    }

    @Override public void register() throws CarIdException {
        final PaintConfig reg = getOwner().getWorkingCopy();
        // Returns without calling the base register when the rear bumper in the working copy
        // already has this color.
        if (reg.isRearBumperColor(colorId)) {
            return;
        }
        super.register();
    }

    @Override public boolean tryApply(PaintConfig config) {
        config.setRearBumperColor(colorId);
        return true;
    }

    @Override public TuningData createHandler() {
        final TuningData handler = new TuningData();
        handler.typeName = getType().name();
        handler.sideCount = colorId;
        return handler;
    }

    @Override public boolean isMergeable() {
        return false;
    }

}
