/*
 * Command that sets a paint's tint colour id. The constructor prices it from ColorDatabase and
 * throws COLOR_NOT_FOUND for an unknown id; unlike the body colour commands, it accepts any colour
 * type. addToWrapper skips queuing when the paint already has this tint. The colour id is the only
 * value that is saved and sent.
 */
package mobi.sr.logic.car.paint.commands;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.database.ColorDatabase;

public class CmdInstallTint extends PaintCmd {

    private int colorId = 0;

    /**
     * Конструктор
     *
     * @param colorId - индекс цвета
     */
    public CmdInstallTint(int colorId) throws GameException {
        super(PaintCmdType.INSTALL_TINT);
        this.colorId = colorId;
        this.loadColor();
    }

    /**
     * Загрузка цвета
     */
    private void loadColor() throws GameException {
        BaseColor baseColor = ColorDatabase.findColor(colorId);

        if (baseColor == null) {
            throw new GameException("COLOR_NOT_FOUND");
        }

        this.setPrice(baseColor.getPrice());
    }

    @Override
    protected void addToWrapper() throws GameException {
        // Returning before super.addToWrapper() leaves the wrapper without this command, so
        // choosing the current tint queues nothing.
        if (this.getWrapper().getPaint().matchesTintColorId(colorId)) {
            return; // Если краска такая же, то команду не добавляем
        }
        super.addToWrapper();
    }

    @Override
    public CmdSaver getSaver() {
        CmdSaver saver = new CmdSaver();
        saver.type = this.getType().name();
        // Only id is filled. The saver constructor reads it back and repeats the lookup.
        saver.id = colorId;
        return saver;
    }

    @Override
    public boolean applyTo(Paint paint) {
        // Always reports success; the id was checked when the command was built, not against the
        // paint.
        paint.setTintColorId(colorId);
        return true;
    }

    @Override
    public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        // A single int arg: the colour id.
        builder.addIntArgs(colorId);
        return builder.build();
    }

    /**
     * Конструктор чтения из сохранения
     */
    public CmdInstallTint(CmdSaver saver) throws GameException {
        super(PaintCmdType.INSTALL_TINT);
        this.colorId = saver.id;
        this.loadColor();
    }

    @Override
    public boolean isTransient() {
        // Not transient, like every colour command here; the decal commands return true.
        return false;
    }

    @Override
    public boolean isUndoable() {
        return true;
    }

}
