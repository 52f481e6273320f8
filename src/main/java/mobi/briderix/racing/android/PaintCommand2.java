/*
 * Full-paint command that acts only as a trigger. On register it adds a base color command plus up
 * to three further commands chosen by its flags, all using the color's base ID. toProto always
 * throws, tryApply always returns false, and the command never merges. createHandler and the
 * TuningData constructor save and restore the color and flags.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class PaintCommand2 extends PaintCommand implements CountSource {

    public BaseColorContainer color = null;
    public boolean useWnCommand;
    public boolean usePnCommand;
    public boolean useUnCommand;

    public PaintCommand2(int colorId, boolean useWnCommand, boolean usePnCommand, boolean useUnCommand) throws CarIdException {
        super(PaintAction.FULL);
        this.useWnCommand = useWnCommand;
        this.usePnCommand = usePnCommand;
        this.useUnCommand = useUnCommand;

        color = ColorRegistry.getById(colorId);
        if (color == null) {
            throw new CarIdException("COLOR_NOT_FOUND");
        } else if (color.getType() != BaseColorContainer.ColorMode.COLOR) {
            throw new CarIdException("INVALID_COLOT_TYPE");
        } else {
            setState(color.getPrice());
        }
    }

    @Override
    public Paint$CommandProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        throw new UnsupportedOperationException("Команда является только тригером для добавления новых команд, " +
                "этот метод не должен вызываться никогда");
    }

    @Override
    public int getCount() {
        // The count reported is the color's base ID.
        return color.getBaseId();
    }

    @Override
    public void register() throws CarIdException {
        getOwner().addCommand(new PaintColorCommand(color.getBaseId()));
        if (useUnCommand){
            getOwner().addCommand(new PaintColorCommand2(color.getBaseId()));
        }
        if (usePnCommand) {
            getOwner().addCommand(new PaintCenterBumperCommand(color.getBaseId()));
        }
        if (useWnCommand) {
            getOwner().addCommand(new ColorPaintItem(color.getBaseId()));
        }
    }

    @Override
    public boolean tryApply(PaintConfig config) {
        return false;
    }

    @Override
    public TuningData createHandler() {
        TuningData handler = new TuningData();
        handler.typeName = getType().name();
        // The three flags are stored in the float slots as 1 or 0. The TuningData constructor
        // reads any value above 0 as true.
        handler.rotation = useWnCommand ? 1f : 0f;
        handler.scale = usePnCommand ? 1f : 0f;
        handler.offsetX = useUnCommand ? 1f : 0f;
        handler.dataBytes = color.toProto().toByteArray();
        return handler;
    }

    @Override
    public boolean isMergeable() {
        return false;
    }

    public PaintCommand2(TuningData handler){
        super(PaintAction.FULL);
        try {
            color = new BaseColorContainer(0);
            color.loadFromProto(color.parseProto(handler.dataBytes));
            useWnCommand = handler.rotation > 0;
            usePnCommand = handler.scale > 0;
            useUnCommand = handler.offsetX > 0;
        } catch (InvalidProtocolBufferException e) {
            // If the stored bytes cannot be parsed, the color falls back to the first entry of the
            // registry's collection and all flags are cleared.
            color = (BaseColorContainer) ColorRegistry.getAll().toArray()[0];
            useWnCommand = false;
            usePnCommand = false;
            useUnCommand = false;
        }
    }
}
