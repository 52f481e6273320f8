/*
 * Command that adds a player-made decal. It creates a Decal under the fixed catalogue id 10000,
 * marks it, names it with the given text, and takes its price from that catalogue entry. canApply
 * limits a paint to two marked decals, and applyTo adds the decal. toProto carries the index, the
 * text and any image bytes. Both constructors, with and without image data, run the same setup.
 */
package mobi.sr.logic.car.paint.commands;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.database.DecalDatabase;

public class CmdAddUserDecal extends PaintCmd implements IDecalCmd {

    // Переменные
    private Decal decal = null;
    private int index = -1;
    /**
     * Raw image bytes. They stay null when the command is built through the text-only constructor,
     * and toProto then sets no data.
     */
    private byte[] imageData = null;
    private String text = null;

    /**
     * Конструктор команды добавления пользовательской деколи
     *
     * @param index - индекс
     * @param image - изображение
     */
    public CmdAddUserDecal(int index, byte[] image, String text) throws GameException {
        super(PaintCmdType.ADD_USER_DECAL);
        this.index = index;
        this.imageData = image;
        this.text = text;
        // All user decals share catalogue id 10000. The marked flag set below is what sets them
        // apart, and canApply counts those flags through countMarkedDecals.
        this.decal = new Decal(index, 10000);
        this.decal.setMarked(true); // Ставим метку, что это пользовательская деколь
        this.decal.setName(text);

        // If there is no entry for 10000, construction fails with DECAL_NOT_FOUND, so no user
        // decal can be created at all.
        BaseDecal baseDecal = DecalDatabase.findDecal(10000);
        if (baseDecal == null) {
            throw new GameException("DECAL_NOT_FOUND");
        }

        this.setPrice(baseDecal.getPrice());
    }

    /**
     * @return the index
     */
    @Override
    public int getDecalId() {
        // Slot index. CmdPaintDecal uses it to find and drop earlier paint commands for the same
        // slot.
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

        // Only position, scale (in the angle field) and index are written to the saver; text and
        // image are not.
        saver.posX = decal.getX();
        saver.posY = decal.getY();
        saver.angle = decal.getScale();
        saver.id = index;

        return saver;
    }

    @Override
    public boolean applyTo(Paint paint) {
        paint.addDecal(decal);
        return true;
    }

    @Override
    public boolean canApply(Paint paint) throws GameException {
        // The limit check throws. With one marked decal the add passes; with two it fails with
        // ERR_MAX_USER_DECALS_LIMIT.
        if (paint.countMarkedDecals() >= 2) {
            throw new GameException("ERR_MAX_USER_DECALS_LIMIT");
        }
        return true;
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();

        builder.addIntArgs(index);

        // Text and image are optional in the message. A null value leaves its field unset.
        if (text != null) {
            builder.addStringArgs(text);
        }
        if (imageData != null) {
            // ByteString.copyFrom copies the array, so later changes to imageData do not alter the
            // built message.
            builder.setData(ByteString.copyFrom(imageData));
        }

        return builder.build();
    }

    @Override
    public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    /**
     * Конструктор
     *
     * @param index - индекс
     * @param text - текст деколи
     */
    public CmdAddUserDecal(int index, String text) throws GameException {
        // Same setup as the image constructor, but imageData stays null.
        super(PaintCmdType.ADD_USER_DECAL);
        this.index = index;
        this.text = text;
        this.decal = new Decal(index, 10000);
        this.decal.setMarked(true); // Ставим метку, что это пользовательская деколь
        this.decal.setName(text);

        BaseDecal baseDecal = DecalDatabase.findDecal(10000);
        if (baseDecal == null) {
            throw new GameException("DECAL_NOT_FOUND");
        }

        this.setPrice(baseDecal.getPrice());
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
