/*
 * Command that places a catalogue decal on a car paint. The constructor looks the decal id up in
 * DecalDatabase to set the price, canApply caps the paint at 600 active decals, and applyTo adds
 * the prebuilt Decal. The slot index and the catalogue id go into the saver (id, extra) and into
 * the protobuf int args, in that order. The saver constructor reads those two values back and
 * repeats the same lookup.
 */
package mobi.sr.logic.car.paint.commands;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.database.DecalDatabase;

public class CmdAddDecal extends PaintCmd implements IDecalCmd {

    // Переменные
    private Decal decal = null;
    /**
     * Slot index of the decal. It is also what getDecalId reports, and what CmdPaintDecal matches
     * against when it replaces queued paint commands.
     */
    private int index = -1;
    private int decalId = -1;

    /**
     * Конструктор
     *
     * @param index - индекс
     * @param decalId - идентификатор деколи
     */
    public CmdAddDecal(int index, int decalId) throws GameException {
        super(PaintCmdType.ADD_DECAL);
        this.index = index;
        this.decalId = decalId;
        // The Decal is created before the catalogue lookup, so an unknown id still makes the
        // constructor throw DECAL_NOT_FOUND from loadDecal.
        this.decal = new Decal(index, decalId);
        this.loadDecal();
    }

    /**
     * Загрузка деколи
     */
    private void loadDecal() throws GameException {
        BaseDecal baseDecal = DecalDatabase.findDecal(decalId);

        if (baseDecal == null) {
            throw new GameException("DECAL_NOT_FOUND");
        }

        // The command's price is the catalogue entry's price.
        this.setPrice(baseDecal.getPrice());
    }

    /**
     * @return the index
     */
    @Override
    public int getDecalId() {
        // Returns the slot index, not decalId. CmdPaintDecal.addToWrapper compares this value to
        // find commands for the same slot.
        return index;
    }

    /**
     * @return the decal
     */
    @Override
    public Decal getDecal() {
        return decal;
    }

    @Override
    public CmdSaver getSaver() {
        CmdSaver saver = new CmdSaver();
        saver.type = this.getType().name();

        // Position and scale are read from the decal at save time. Scale goes into the angle
        // field, and extra carries the catalogue id for the saver constructor.
        saver.posX = decal.getX();
        saver.posY = decal.getY();
        saver.angle = decal.getScale();
        saver.id = index;
        saver.extra = decalId;

        return saver;
    }

    @Override
    public boolean applyTo(Paint paint) {
        paint.addDecal(decal);
        return true;
    }

    @Override
    public boolean canApply(Paint paint) throws GameException {
        // Throws instead of returning false. With 599 active decals the add passes; at 600 it
        // fails with ERR_MAX_DECALS_LIMIT.
        if (paint.countActiveDecals() >= 600) {
            throw new GameException("ERR_MAX_DECALS_LIMIT");
        }
        return true;
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();

        // The order of the int args is index then decalId.
        builder.addIntArgs(index);
        builder.addIntArgs(decalId);

        return builder.build();
    }

    @Override
    public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    /**
     * Конструктор чтения из сохранения
     */
    public CmdAddDecal(CmdSaver saver) throws GameException {
        super(PaintCmdType.ADD_DECAL);
        // id maps back to the slot index and extra to the catalogue id, matching getSaver.
        this.index = saver.id;
        this.decalId = saver.extra;
        this.decal = new Decal(index, decalId);
        this.loadDecal();
    }

    @Override
    public boolean isTransient() {
        // Transient, as are the other decal commands here; the colour commands return false.
        return true;
    }

    @Override
    public boolean isUndoable() {
        return true;
    }

}
