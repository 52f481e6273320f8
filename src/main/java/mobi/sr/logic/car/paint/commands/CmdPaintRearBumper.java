/*
 * Builds a paint command that carries one color id, checks on construction that the id names a
 * plain color in ColorDatabase and takes that color's price, and when applied writes the id as the
 * paint's chassis color. The command round-trips through a proto with the id as its single int
 * argument, and through CmdSaver with the id in the id field. Construction throws GameException
 * for an unknown id or a color of another type, so any command that gets built holds a priced,
 * valid color.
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
 * Команда изменения цвета заднего бампера
 */
public class CmdPaintRearBumper extends PaintCmd {

	private int colorId = 0;

	public CmdPaintRearBumper(int colorId) throws GameException {
		super(PaintCmdType.PAINT_REAR_BUMPER);
		this.colorId = colorId;
		applyColor();
	}

	public CmdPaintRearBumper(CmdSaver saver) throws GameException {
		super(PaintCmdType.PAINT_REAR_BUMPER);
		this.colorId = saver.id;
		applyColor();
	}

	/**
	 * Both constructors call this, and the checks run before any price is set, so a rejected id
	 * throws and never yields a command.
	 */
	private void applyColor() throws GameException {
		BaseColor color = ColorDatabase.findColor(colorId);
		if (color == null) {
			throw new GameException("COLOR_NOT_FOUND");
		}
		if (color.getType() != BaseColor.ColorType.COLOR) {
			throw new GameException("INVALID_COLOT_TYPE");
		}
		setPrice(color.getPrice());
	}

	@Override
	public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Paint$CommandProto.parseFrom(data);
	}

	@Override
	public Paint$CommandProto toProto() {
		Paint$CommandProto.Builder builder = super.toProtoBuilder();
		builder.addIntArgs(colorId);
		return builder.build();
	}

	@Override
	protected void addToWrapper() throws GameException {
		// Тот же цвет уже задан — команда не нужна
		if (getWrapper().getPaint().matchesDiskColorId(colorId)) {
			return;
		}
		super.addToWrapper();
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
		paint.setChassisColorId(colorId);
		return true;
	}

}
