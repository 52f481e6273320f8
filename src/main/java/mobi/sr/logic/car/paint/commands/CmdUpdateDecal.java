/*
 * Builds a command that moves, rotates and scales one existing decal. Position, angle and scale
 * travel as four float proto arguments after the decal id, and the same values fill CmdSaver's
 * float fields. When added to the wrapper, it replaces only earlier update commands for the same
 * decal, so repeated updates collapse into one entry while the decal's other commands stay.
 * Applying it returns false if the paint no longer has the decal.
 */
package mobi.sr.logic.car.paint.commands;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Paint$CommandProto;

import java.util.Iterator;

import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.paint.PaintCmd;
import mobi.sr.logic.car.paint.PaintCmdType;

/**
 * Команда для обновления декала
 */
public class CmdUpdateDecal extends PaintCmd implements IDecalCmd {

	private int decalId = 0;
	private float posX, posY, angle, scale;

	public CmdUpdateDecal(int decalId, float posX, float posY, float angle, float scale) {
		super(PaintCmdType.UPDATE_DECAL);
		this.decalId = decalId;
		this.posX = posX;
		this.posY = posY;
		this.angle = angle;
		this.scale = scale;
	}

	public CmdUpdateDecal(CmdSaver saver) {
		super(PaintCmdType.UPDATE_DECAL);
		decalId = saver.id;
		posX = saver.posX;
		posY = saver.posY;
		angle = saver.angle;
		scale = saver.scale;
	}

	@Override
	public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Paint$CommandProto.parseFrom(data);
	}

	@Override
	public Paint$CommandProto toProto() {
		// Readers must take the floats in this order: x, y, angle, scale.
		Paint$CommandProto.Builder builder = super.toProtoBuilder();
		builder.addIntArgs(decalId);
		builder.addFloatArgs(posX);
		builder.addFloatArgs(posY);
		builder.addFloatArgs(angle);
		builder.addFloatArgs(scale);
		return builder.build();
	}

	@Override
	public int getDecalId() {
		return decalId;
	}

	@Override
	public Decal getDecal() {
		return null;
	}

	@Override
	protected void addToWrapper() throws GameException {
		// Убираем прежние команды обновления этого декала
		for (Iterator<PaintCmd> iterator = getWrapper().getCommands().iterator(); iterator.hasNext();) {
			PaintCmd cmd = iterator.next();
			if (cmd instanceof IDecalCmd) {
				IDecalCmd dcmd = IDecalCmd.class.cast(cmd);
				if ((dcmd.getDecalId() == getDecalId()) && (cmd.getType() == getType())) {
					iterator.remove();
				}
			}
		}
		super.addToWrapper();
	}

	@Override
	public boolean isUndoable() {
		return false;
	}

	@Override
	public boolean isTransient() {
		return true;
	}

	@Override
	public CmdSaver getSaver() {
		CmdSaver saver = new CmdSaver();
		saver.type = getType().name();
		saver.id = decalId;
		saver.posX = posX;
		saver.posY = posY;
		saver.angle = angle;
		saver.scale = scale;
		return saver;
	}

	@Override
	public boolean applyTo(Paint paint) {
		Decal decal = paint.getDecalById(decalId);
		if (decal != null) {
			decal.setX(posX);
			decal.setY(posY);
			decal.setScale(scale);
			decal.setRotation(angle);
			return true;
		}
		return false;
	}
}
