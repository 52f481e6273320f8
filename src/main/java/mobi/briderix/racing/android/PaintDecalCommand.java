package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Iterator;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

/**
 * Command that paints decal decalId with colour colorId. It is serialized as int args decalId then
 * colorId (the order PaintCommands reads), and in TuningData as sideCount and levelCount. The
 * colour must exist; its price becomes this command's state.
 */
public class PaintDecalCommand extends PaintCommand {

    public int decalId;
    public int colorId;

    public PaintDecalCommand(int decalId, int colorId) throws CarIdException {
        super(PaintAction.PAINT_DECAL);
        this.decalId = decalId;
        this.colorId = colorId;
        BaseColorContainer color = ColorRegistry.getById(colorId);
        if (color == null) {
            throw new CarIdException("COLOR_NOT_FOUND");
        }
        setState(color.getPrice());
    }

    @Override
    public Paint$CommandProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(bytes);
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        builder.addIntArgs(decalId);
        builder.addIntArgs(colorId);
        return builder.build();
    }

    /**
     * False when the config has no decal with this id.
     */
    @Override
    public boolean tryApply(PaintConfig config) {
        DecalSettings decal = config.findDecal(decalId);
        if (decal == null) {
            return false;
        }
        decal.colorId = colorId;
        return true;
    }

    /**
     * A later colour for the same decal replaces the earlier command; other decals keep theirs.
     */
    @Override
    public void removeDuplicate(Iterator<PaintCommand> it, PaintCommand command) {
        if (getType() != command.getType()) {
            super.removeDuplicate(it, command);
            return;
        }
        if (command instanceof PaintDecalCommand && ((PaintDecalCommand) command).decalId == this.decalId) {
            it.remove();
        }
    }

    @Override
    public boolean isMergeable() {
        return true;
    }

    @Override
    public TuningData createHandler() {
        TuningData handler = new TuningData();
        handler.typeName = getType().name();
        handler.sideCount = decalId;
        handler.levelCount = colorId;
        return handler;
    }
}
