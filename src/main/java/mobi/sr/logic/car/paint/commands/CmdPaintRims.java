/*
 * Builds a rim paint command whose color id may be null: a non-null id is checked against
 * ColorDatabase and priced, while null means unpainted rims and skips both the check and the
 * price. Applying the command writes the id as the disk color and marks the rims painted, or
 * writes -1 and clears that flag for null. The proto carries the id as one int argument only when
 * it is set, so an empty argument list stands for the unpainted case.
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

/**
 * Команда изменения цвета дисков
 */
public class CmdPaintRims extends PaintCmd {

	/**
	 * Null means no rim color; the CmdSaver constructor always boxes an int, so only the Integer
	 * constructor can produce null.
	 */
	private Integer colorId = null;

	public CmdPaintRims(Integer colorId) throws GameException {
		super(PaintCmdType.PAINT_RIM);
		this.colorId = colorId;
		applyColor();
	}

	public CmdPaintRims(CmdSaver saver) throws GameException {
		super(PaintCmdType.PAINT_RIM);
		this.colorId = saver.id;
		applyColor();
	}

	private void applyColor() throws GameException {
		if (this.colorId != null) {
			BaseColor color = ColorDatabase.findColor(colorId);
			if (color == null) {
				throw new GameException("COLOR_NOT_FOUND");
			}
			if (color.getType() != BaseColor.ColorType.COLOR) {
				throw new GameException("INVALID_COLOT_TYPE");
			}
			setPrice(color.getPrice());
		}
	}

	@Override
	public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Paint$CommandProto.parseFrom(data);
	}

	@Override
	public Paint$CommandProto toProto() {
		Paint$CommandProto.Builder builder = super.toProtoBuilder();
		if (this.colorId != null) {
			builder.addIntArgs(this.colorId);
		}
		return builder.build();
	}

	@Override
	public boolean isUndoable() {
		return true;
	}

	@Override
	public boolean isTransient() {
		return false;
	}

	@Override
	public CmdSaver getSaver() {
		CmdSaver saver = new CmdSaver();
		saver.type = getType().name();
		saver.id = colorId;
		return saver;
	}

	@Override
	public boolean applyTo(Paint paint) {
		if (this.colorId != null) {
			paint.setDiskColorId(colorId.intValue());
			paint.setRimsPainted(true);
		} else {
			paint.setDiskColorId(-1);
			paint.setRimsPainted(false);
		}
		return true;
	}

}
