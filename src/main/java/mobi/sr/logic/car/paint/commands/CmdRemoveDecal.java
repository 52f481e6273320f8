/*
 * Builds a command that deletes one decal, by id, from the paint. Before it joins the wrapper's
 * command list, it strips every earlier command tied to the same decal through IDecalCmd, so only
 * this removal stays for that decal. Applying it returns false when the paint holds no decal with
 * that id, and true after removing it.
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
 * Команда удаления декала
 */
public class CmdRemoveDecal extends PaintCmd implements IDecalCmd {

	private int decalId = 0;

	public CmdRemoveDecal(int decalId) {
		super(PaintCmdType.REMOVE_DECAL);
		this.decalId = decalId;
	}

	public CmdRemoveDecal(CmdSaver saver) {
		super(PaintCmdType.REMOVE_DECAL);
		decalId = saver.id;
	}

	@Override
	public Paint$CommandProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Paint$CommandProto.parseFrom(data);
	}

	@Override
	public Paint$CommandProto toProto() {
		Paint$CommandProto.Builder builder = super.toProtoBuilder();
		builder.addIntArgs(decalId);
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
	public boolean isUndoable() {
		return false;
	}

	@Override
	public boolean isTransient() {
		return true;
	}

	@Override
	protected void addToWrapper() throws GameException {
		// Убираем все прежние команды для этого декала
		for (Iterator<PaintCmd> iterator = getWrapper().getCommands().iterator(); iterator.hasNext();) {
			PaintCmd cmd = iterator.next();
			if (cmd instanceof IDecalCmd) {
				IDecalCmd dcmd = IDecalCmd.class.cast(cmd);
				if (dcmd.getDecalId() == getDecalId()) {
					iterator.remove();
				}
			}
		}
		super.addToWrapper();
	}

	@Override
	public CmdSaver getSaver() {
		CmdSaver saver = new CmdSaver();
		saver.type = getType().name();
		saver.id = decalId;
		return saver;
	}

	@Override
	public boolean applyTo(Paint paint) {
		if (paint.getDecalById(decalId) != null) {
			paint.removeDecal(decalId);
			return true;
		}
		return false;
	}

}
