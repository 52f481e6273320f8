/*
 * Builds a front rim paint command with the same optional color id handling as CmdPaintRims: a
 * non-null id must name a plain color in ColorDatabase and sets the price, while null skips both.
 * Applying it writes the id as the rim color and sets the paint's finished flag, or writes -1 and
 * clears that flag for null. The proto and CmdSaver forms carry the id the same way, and the proto
 * holds no int argument for null.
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

public class CmdPaintRimsFront extends PaintCmd {

	private Integer colorId = null;

	public CmdPaintRimsFront(Integer colorId) throws GameException {
		super(PaintCmdType.PAINT_RIM_FRONT);
		this.colorId = colorId;
		applyColor();
	}

	public CmdPaintRimsFront(CmdSaver saver) throws GameException {
		super(PaintCmdType.PAINT_RIM_FRONT);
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
		// The -1 in the else branch is the value both rim commands write when no color is chosen.
		if (this.colorId != null) {
			paint.setRimColorId(colorId);
			paint.setFinished(true);
		} else {
			paint.setRimColorId(-1);
			paint.setFinished(false);
		}
		return true;
	}

}
