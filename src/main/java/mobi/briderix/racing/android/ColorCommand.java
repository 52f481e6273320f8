/*
 * Paint command that sets the car's tint colour by id. Each constructor stores the id, and
 * loadColor looks it up in ColorRegistry: a missing id fails with COLOR_NOT_FOUND, otherwise the
 * registry price is passed to setState. The id travels as colorId in the protobuf form and as
 * sideCount in the TuningData form. register skips cars already tinted with this id, and tryApply
 * writes the id into a PaintConfig.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class ColorCommand
            extends PaintCommand
            implements CountSource
{

    public int colorId;

    public ColorCommand(int colorId) throws CarIdException
    {
        super(PaintAction.INSTALL_TINT);

        this.colorId = colorId;

        loadColor();
    }

    public ColorCommand(TuningData data) throws CarIdException
    {
        super(PaintAction.INSTALL_TINT);

        this.colorId = 0;
        // The TuningData form carries the colour id in sideCount, which matches what createHandler
        // writes.
        this.colorId = data.sideCount;
        loadColor();
    }

    @Override
    public Paint$CommandProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
    {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto()
    {
        Paint$CommandProto.Builder proto = super.toProtoBuilder();
        proto.setColorId(colorId);
        return proto.build();
    }

    @Override
    public TuningData createHandler()
    {
        TuningData tuningData = new TuningData();
        tuningData.typeName = getType().name();
        tuningData.sideCount = colorId;


        return tuningData;
    }

    @Override
    public boolean isMergeable()
    {
        return false;
    }

    private void loadColor() throws CarIdException
    {
        BaseColorContainer registry = ColorRegistry.getById(colorId);
        if (registry == null)
        {
            throw new CarIdException("COLOR_NOT_FOUND");
        }

        super.setState(registry.getPrice());
    }

    @Override
    public void register() throws CarIdException
    {
        // Re-selecting the tint that is already on the working copy returns without registering.
        if (getOwner().getWorkingCopy().isTintingColor(colorId))
        {
            return;
        }

        super.register();
    }

    @Override
    public boolean tryApply(PaintConfig config)
    {
        config.setTintingColor(colorId);
        return true;
    }

    @Override
    public int getCount()
    {
        // The count reported is the colour id itself.
        return colorId;
    }
}
