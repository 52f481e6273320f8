/*
 * Command that validates a colour in ColorDatabase and writes its id to the paint through
 * setColorId. The id must exist and be of type COLOR, and the lookup also sets the price.
 * addToWrapper compares the id with matchesColorId and queues nothing when they are equal. The
 * colour id alone is saved and sent, and the saver constructor repeats the same validation.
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

public class CmdPaintCenterBumper extends PaintCmd {

    private int colorId = 0;

    /**
     * Конструктор
     *
     * @param colorId - индекс цвета
     */
    public CmdPaintCenterBumper(int colorId) throws GameException {
        super(PaintCmdType.PAINT_CENTER_BUMPER);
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
        // Non-COLOR entries are rejected with INVALID_COLOT_TYPE, where CmdInstallTint would
        // accept the same id.
        if (baseColor.getType() != BaseColor.ColorType.COLOR) {
            throw new GameException("INVALID_COLOT_TYPE");
        }
        this.setPrice(baseColor.getPrice());
    }

    @Override
    protected void addToWrapper() throws GameException {
        // An equal colour returns before super.addToWrapper(), leaving the wrapper unchanged.
        if (this.getWrapper().getPaint().matchesColorId(colorId)) {
            return; // Если краска такая же, то команду не добавляем
        }
        super.addToWrapper();
    }

    @Override
    public CmdSaver getSaver() {
        CmdSaver saver = new CmdSaver();
        saver.type = this.getType().name();
        // Only id is filled. The saver constructor reads it back and revalidates it.
        saver.id = colorId;
        return saver;
    }

    @Override
    public boolean applyTo(Paint paint) {
        // Always returns true; the colour was checked when the command was built.
        paint.setColorId(colorId);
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
    public CmdPaintCenterBumper(CmdSaver saver) throws GameException {
        super(PaintCmdType.PAINT_CENTER_BUMPER);
        // Revalidation can throw here, so a saved id that is missing or no longer of type COLOR
        // fails the restore.
        this.colorId = saver.id;
        this.loadColor();
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public boolean isUndoable() {
        return true;
    }

}
