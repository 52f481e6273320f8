/*
 * A PAINT_CHASSIS paint command that carries one color id and is built either from the id or from
 * a TuningData record. Both constructors check the id against ColorRegistry and store the color's
 * price as the command's state. The id travels into the protobuf command, into
 * TuningData.sideCount, and into a PaintConfig through tryApply.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

/**
 * Paint command for chassis color changing
 *
 */
public class PaintColorCommand extends PaintCommand implements CountSource {

    /**
     * The color id; getCount also returns it, and createHandler stores it in TuningData.sideCount.
     */
    public int colorId;

    /**
     * Constructor
     *
     * @param colorId the color ID
     */
    public PaintColorCommand(int colorId) throws CarIdException {
        super(PaintAction.PAINT_CHASSIS);

        this.colorId = colorId;
        validateColor();
    }

    /**
     * Throws CarIdException when the id is unknown or the color is not of COLOR mode. On success
     * the price goes to setState, so colorId must be assigned before this runs.
     */
    private void validateColor() throws CarIdException {
        BaseColorContainer color = ColorRegistry.getById(colorId);
        if (color == null) {
            throw new CarIdException("COLOR_NOT_FOUND");
        }

        if (color.getType() != BaseColorContainer.ColorMode.COLOR) {
            throw new CarIdException("INVALID_COLOT_TYPE");
        }

        setState(color.getPrice());
    }

    @Override
    public Paint$CommandProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Parsing malformed bytes throws InvalidProtocolBufferException.
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        // Starts from the superclass builder and adds the color id on top.
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        builder.setColorId(colorId);
        return builder.build();
    }

    /** {@inheritDoc} */
    @Override
    public int getCount() {
        return colorId;
    }

    /** {@inheritDoc} */
    @Override
    public void register() throws CarIdException {
        // Skips super.register when the owner's working paint already has this car color.
        if(getOwner().getWorkingCopy().isCarColor(colorId)) {
            return;
        } else {
            super.register();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean tryApply(PaintConfig config) {
        // Reports success unconditionally, because the color was already validated at
        // construction.
        config.setCarColor(colorId);
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public TuningData createHandler() {
        TuningData paintSideHandler = new TuningData();
        // sideCount carries the color id, and the TuningData constructor reads it back from that
        // same field.
        paintSideHandler.typeName = getType().name();
        paintSideHandler.sideCount = colorId;
        return paintSideHandler;
    }

    @Override
    public boolean isMergeable() {
        return false;
    }

    /**
     * Rebuilds a command from TuningData such as the output of createHandler, reading the color id
     * from sideCount and validating it again.
     */
    public PaintColorCommand(final TuningData data) throws CarIdException {
        super(PaintAction.PAINT_CHASSIS);
        this.colorId = 0;
        this.colorId = data.sideCount;
        validateColor();
    }
}
