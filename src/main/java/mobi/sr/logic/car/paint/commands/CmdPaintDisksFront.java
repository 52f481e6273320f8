/*
 * Command with an optional colour id. A non-null id is validated as an existing COLOR-type entry
 * and sets the price; null skips validation. applyTo writes the centre colour id and the
 * tint-installed flag, or -1 and false when the id is null. toProto adds the id as an int arg only
 * when present, and the saver carries it in id.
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

public class CmdPaintDisksFront extends PaintCmd {

    /**
     * Integer, so that null can mark the cleared state.
     */
    private Integer colorId = null;

    /**
     * Конструктор
     *
     * @param colorId - индекс цвета
     */
    public CmdPaintDisksFront(Integer colorId) throws GameException {
        super(PaintCmdType.PAINT_DISK_FRONT);
        this.colorId = colorId;
        this.loadColor();
    }

    /**
     * Загрузка цвета
     */
    private void loadColor() throws GameException {
        if (colorId != null) {
            // A null id skips the lookup, so construction cannot fail for it and no price is set
            // here.
            BaseColor baseColor = ColorDatabase.findColor(colorId);

            if (baseColor == null) {
                throw new GameException("COLOR_NOT_FOUND");
            }
            if (baseColor.getType() != BaseColor.ColorType.COLOR) {
                throw new GameException("INVALID_COLOT_TYPE");
            }
            this.setPrice(baseColor.getPrice());
        }
    }

    @Override
    public CmdSaver getSaver() {
        CmdSaver saver = new CmdSaver();
        saver.type = this.getType().name();
        saver.id = colorId;
        return saver;
    }

    @Override
    public boolean applyTo(Paint paint) {
        // For example, id 7 sets centre colour 7 and tint installed true, while null sets -1 and
        // false.
        if (colorId != null) {
            paint.setCenterColorId(colorId);
            paint.setTintInstalled(true);
        } else {
            paint.setCenterColorId(-1);
            paint.setTintInstalled(false);
        }
        return true;
    }

    @Override
    public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    /**
     * Конструктор чтения из сохранения
     */
    public CmdPaintDisksFront(CmdSaver saver) throws GameException {
        super(PaintCmdType.PAINT_DISK_FRONT);
        this.colorId = saver.id;
        // Restores the id from saver.id and repeats the same optional validation.
        this.loadColor();
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        // With a null id the message has no int args.
        if (colorId != null) {
            builder.addIntArgs(colorId);
        }
        return builder.build();
    }

    @Override
    public boolean isTransient() {
        // Not transient, like the other colour commands here.
        return false;
    }

    @Override
    public boolean isUndoable() {
        return true;
    }

}
