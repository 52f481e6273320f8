/*
 * Paint command that sets a car's center bumper to a color chosen by id. Both constructors resolve
 * the id through ColorRegistry, throw CarIdException for unknown ids or entries not of type COLOR,
 * and store the color's price through setState. The id travels as colorId in the proto and as
 * sideCount in a TuningData handler, so createHandler and the handler constructor round-trip it.
 * Registration is skipped when the working copy already has this bumper color, and the command
 * never merges.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class PaintCenterBumperCommand extends PaintCommand implements CountSource {

    public int colorId;

    public PaintCenterBumperCommand(int colorId) throws CarIdException {
        super(PaintAction.PAINT_CENTER_BUMPER);
        this.colorId = colorId;

        this.resolveColor();
    }

    public PaintCenterBumperCommand(TuningData handler) throws CarIdException {
        super(PaintAction.PAINT_CENTER_BUMPER);

        this.colorId = 0;
        // The handler's sideCount field carries the color id, mirroring createHandler.
        this.colorId = handler.sideCount;
        this.resolveColor();
    }

    private void resolveColor() throws CarIdException {
        BaseColorContainer color = ColorRegistry.getById(this.colorId);

        if (color == null) {
            throw new CarIdException("COLOR_NOT_FOUND");
        }

        if (color.getType() != BaseColorContainer.ColorMode.COLOR) {
            throw new CarIdException("INVALID_COLOT_TYPE");
        }

        // Reached only after both checks pass, so state is set only for an existing plain color.
        this.setState(color.getPrice());
    }

    @Override
    public Paint$CommandProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(bytes);
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        builder.setColorId(this.colorId);
        return builder.build();
    }

    @Override
    public int getCount() {
        return this.colorId;
    }

    @Override
    public void register() throws CarIdException {
        // Skipping here leaves the command unregistered when it would not change the bumper color.
        if (this.getOwner().getWorkingCopy().isCenterBumperColor(this.colorId)) {
            return;
        }

        super.register();
    }

    @Override
    public boolean tryApply(PaintConfig config) {
        // Always reports success, since the constructors have already validated the id.
        config.setCenterBumperColor(this.colorId);
        return true;
    }

    @Override
    public TuningData createHandler() {
        TuningData handler = new TuningData();
        handler.typeName = this.getType().name();
        handler.sideCount = this.colorId;

        return handler;
    }

    @Override
    public boolean isMergeable() {
        return false;
    }

}
