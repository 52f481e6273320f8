/*
 * Paint command that sets a car's disk colour. The constructor checks the colour against
 * ColorRegistry and takes its price as the command's state; toProto writes colorId only when set,
 * and tryApply copies it into the PaintConfig.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

/**
 * Paint command for the disk colour (the front disks have their own, PaintDiskFrontCommand). A null
 * colorId leaves the disks unpainted.
 */
public class PaintDiskCommand extends PaintCommand implements CountSource {

    public Integer colorId = null;

    public PaintDiskCommand(Integer colorId) throws CarIdException {
        super(PaintAction.PAINT_DISK);
        this.colorId = colorId;
        validateColor();
    }

    @Override
    public int getCount() {
        // An unpainted disk reports -1, the same marker tryApply uses for a cleared disk.
        return this.colorId != null ? this.colorId : -1;
    }

    /**
     * A null colour skips every check and sets no state. Otherwise the id must exist in
     * ColorRegistry and be of COLOR mode; a known colour of any other mode still throws.
     */
    private void validateColor() throws CarIdException {
        if (colorId != null) {
            BaseColorContainer color = ColorRegistry.getById(colorId);
            if (color == null) {
                throw new CarIdException("COLOR_NOT_FOUND");
            }
            if (color.getType() != BaseColorContainer.ColorMode.COLOR) {
                throw new CarIdException("INVALID_COLOT_TYPE");
            }
            setState(color.getPrice());
        }
    }

    @Override
    public Paint$CommandProto parseProto(byte[] data)
            throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        // With a null colour the proto's colorId field stays unset.
        if (colorId != null) {
            builder.setColorId(colorId);
        }
        return builder.build();
    }

    @Override
    public boolean isMergeable() {
        // Disk paint commands are never merged.
        return false;
    }

    @Override
    public TuningData createHandler() {
        TuningData typeInfo = new TuningData();
        typeInfo.typeName = this.getType().name();
        // Unlike PaintDecalCommand, which puts the decal id in sideCount, this handler carries the
        // colour id there and leaves levelCount alone.
        typeInfo.sideCount = colorId;
        return typeInfo;
    }

    /**
     * Always succeeds, since the disks need no lookup in the config; a null colour is written as
     * -1, which clears the disk colour.
     */
    @Override
    public boolean tryApply(PaintConfig paintConfig) {
        if (colorId != null) {
            paintConfig.setDiskColor(colorId);
        } else {
            paintConfig.setDiskColor(-1);
        }
        return true;
    }
}
