/*
 * Command that recolours a decal already on the paint, found by slot index, after checking that
 * the colour exists and is of type COLOR. It sets no price: validateColor only checks.
 * addToWrapper first drops any queued PAINT_DECAL command for the same slot, so the wrapper keeps
 * only the newest recolour per slot. applyTo returns false when the slot has no enabled decal.
 */
package mobi.sr.logic.car.paint.commands;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

import java.util.Iterator;

import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.database.ColorDatabase;

public class CmdPaintDecal extends PaintCmd implements IDecalCmd {

    private int decalIndex = 0;
    private int colorId = 0;

    /**
     * Конструктор
     *
     * @param decalIndex - индекс деколи
     * @param colorId - иденитификатор цвета
     */
    public CmdPaintDecal(int decalIndex, int colorId) throws GameException {
        super(PaintCmdType.PAINT_DECAL);
        this.decalIndex = decalIndex;
        this.colorId = colorId;
        this.validateColor();
    }

    /**
     * Проверка цвета
     */
    private void validateColor() throws GameException {
        // Unlike the other colour commands, this lookup does not set a price.
        BaseColor baseColor = ColorDatabase.findColor(colorId);

        if (baseColor == null) {
            throw new GameException("COLOR_NOT_FOUND");
        }
        if (baseColor.getType() != BaseColor.ColorType.COLOR) {
            throw new GameException("INVALID_COLOT_TYPE");
        }
    }

    /**
     * @return the decalIndex
     */
    @Override
    public int getDecalId() {
        // The slot index is what addToWrapper and the add-decal commands compare.
        return decalIndex;
    }

    @Override
    public Decal getDecal() {
        // The command holds no Decal object of its own; only the slot index takes part in
        // matching.
        return null;
    }

    @Override
    protected void addToWrapper() throws GameException {
        // Removal goes through iterator.remove() so entries can be dropped while the command list
        // is being walked.
        Iterator<PaintCmd> iterator = this.getWrapper().getCommands().iterator();
        while (iterator.hasNext()) {
            PaintCmd cmd = iterator.next();
            if (cmd instanceof IDecalCmd) {
                IDecalCmd decalCmd = IDecalCmd.class.cast(cmd);
                // Both the slot and the type must match. For slot 3, an ADD_DECAL or
                // ADD_USER_DECAL command stays, while an earlier PAINT_DECAL command is removed
                // before this one is queued.
                if (decalCmd.getDecalId() == this.getDecalId()) {
                    if (cmd.getType() == this.getType()) {
                        iterator.remove();
                    }
                }
            }
        }
        super.addToWrapper();
    }

    @Override
    public CmdSaver getSaver() {
        CmdSaver saver = new CmdSaver();
        saver.type = this.getType().name();
        saver.id = decalIndex;
        saver.extra = colorId;
        return saver;
    }

    @Override
    public boolean applyTo(Paint paint) {
        Decal decal = paint.getDecalById(decalIndex);
        // The decal must exist, have a base decal, and that base must be enabled. Otherwise a
        // message goes to stderr and false is returned.
        if (decal != null && decal.getBaseDecal() != null && decal.getBaseDecal().isEnabled()) {
            paint.getDecalById(decalIndex).setColorId(colorId);
            return true;
        } else {
            System.err.println("Decal not found! : " + decalIndex);
            return false;
        }
    }

    @Override
    public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        builder.addIntArgs(decalIndex);
        // The order of the int args is decalIndex then colorId.
        builder.addIntArgs(colorId);
        return builder.build();
    }

    /**
     * Конструктор чтения из сохранения
     */
    public CmdPaintDecal(CmdSaver saver) throws GameException {
        super(PaintCmdType.PAINT_DECAL);
        // Saver fields map id to the slot index and extra to the colour id, matching getSaver.
        this.colorId = saver.extra;
        this.decalIndex = saver.id;
        this.validateColor();
    }

    @Override
    public boolean isTransient() {
        return true;
    }

    @Override
    public boolean isUndoable() {
        return true;
    }

}
