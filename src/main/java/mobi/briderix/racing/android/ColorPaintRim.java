/*
 * Builds a rim-painting command from a color id or from stored tuning data, checks the id against
 * the color registry, and then applies it to a paint config, serializes it to protobuf or writes
 * it back into tuning data. A null id stands for a cleared rim and skips every registry check.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class ColorPaintRim extends PaintCommand implements CountSource {

    public Integer colorId = null;

    /**
     * The id may be null, in which case validation returns at once and setState is never called.
     */
    public ColorPaintRim(Integer colorId) throws CarIdException {
        super(PaintAction.PAINT_RIM);

        this.colorId = colorId;
        validateColor();
    }

    /**
     * Reads the id from sideCount, the same field createHandler fills, so a command rebuilt from
     * its own tuning data keeps its color.
     */
    public ColorPaintRim(TuningData data) throws CarIdException {
        super(PaintAction.PAINT_RIM);

        this.colorId = data.sideCount;
        validateColor();
    }

    /**
     * A non-null id must name a registry entry whose mode is COLOR, else CarIdException is thrown
     * with a code string; on success the color's price is handed to setState.
     */
    private void validateColor() throws CarIdException {
        if (colorId == null) return;

        final BaseColorContainer colorContainer = ColorRegistry.getById(colorId);
        if (colorContainer == null) {
            throw new CarIdException("COLOR_NOT_FOUND");
        }

        if (colorContainer.getType() != BaseColorContainer.ColorMode.COLOR) {
            throw new CarIdException("INVALID_COLOT_TYPE");
        }

        setState(colorContainer.getPrice());
    }

    @Override
    public Paint$CommandProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        final Paint$CommandProto.Builder builder = super.toProtoBuilder();

        // Leaving the field unset is how a cleared rim is encoded.
        if (colorId != null) {
            builder.setColorId(colorId);
        }

        return builder.build();
    }

    @Override
    public int getCount() {
        // An unpainted rim reports -1, the same marker tryApply uses for a cleared rim.
        return colorId != null ? colorId : -1;
    }

    /**
     * Always reports success; a null id resets the rim to color -1 and not painted.
     */
    @Override
    public boolean tryApply(PaintConfig paintConfig) {
        if (colorId != null) {
            paintConfig.setRimColor(colorId);
            paintConfig.setRimPainted(true);
        } else {
            paintConfig.setRimColor(-1);
            paintConfig.setRimPainted(false);
        }

        return true;
    }

    @Override
    public TuningData createHandler() {
        final TuningData data = new TuningData();
        data.typeName = getType().name();
        data.sideCount = colorId;
        return data;
    }

    @Override
    public boolean isMergeable() {
        return false;
    }
}
