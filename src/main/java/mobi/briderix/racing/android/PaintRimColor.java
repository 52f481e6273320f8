/*
 * Paint command for the front rim color that checks an optional color id against the color
 * registry, passes that color's price to setState, and converts to and from protobuf. A null id
 * means clearing the front rim: tryApply then writes color -1 and unpainted, and getCount reports
 * -1. createHandler and the TuningData constructor carry the id through the sideCount field, so a
 * command can be rebuilt from the data it produces.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class PaintRimColor extends PaintCommand implements CountSource {

    public Integer colorId = null;

    public PaintRimColor(Integer colorId) throws CarIdException {
        super(PaintAction.PAINT_RIM_FRONT);

        this.colorId = colorId;

        resolveColor();
    }

    /**
     * Called by both constructors; an id missing from the registry or whose container is not a
     * plain color throws, and a null id leaves the state unchanged.
     */
    private void resolveColor() throws CarIdException {
        if (colorId != null) {
            BaseColorContainer container = ColorRegistry.getById(colorId);
            if (container == null) {
                throw new CarIdException("COLOR_NOT_FOUND");
            }

            if (container.getType() != BaseColorContainer.ColorMode.COLOR) {
                throw new CarIdException("INVALID_COLOT_TYPE");
            }

            setState(container.getPrice());
        }
    }

    public PaintRimColor(TuningData data) throws CarIdException {
        super(PaintAction.PAINT_RIM_FRONT);

        this.colorId = data.sideCount;

        resolveColor();
    }


    @Override
    public Paint$CommandProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(bytes);
    }

    @Override
    public Paint$CommandProto toProto() {
        final Paint$CommandProto.Builder proto = super.toProtoBuilder();

        // The color field is left out for a null id, so the proto then carries only the base
        // fields.
        if (colorId != null) {
            proto.setColorId(colorId);
        }

        return proto.build();
    }

    @Override
    public int getCount() {
        // An unpainted front rim reports -1, the same marker tryApply uses for a cleared rim.
        return colorId != null ? colorId : -1;
    }

    @Override
    public boolean tryApply(PaintConfig config) {

        if (colorId != null) {
            config.setRimColorFront(colorId);
            config.setRimPaintedFront(true);
        } else {
            config.setRimColorFront(-1);
            config.setRimPaintedFront(false);
        }

        return true;
    }

    @Override
    public TuningData createHandler() {
        TuningData data = new TuningData();

        data.typeName = getType().name();
        data.sideCount = colorId;

        return data;
    }

    @Override
    public boolean isMergeable() {
        return false;
    }
}
