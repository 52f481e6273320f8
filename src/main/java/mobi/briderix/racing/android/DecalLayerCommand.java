/*
 * Paint command that moves one decal to a given layer. It serialises as a command proto carrying
 * the decal id and the layer as int args, and applies itself through PaintConfig.moveDecal. It
 * converts to and from a TuningData handler through that handler's sideCount and levelCount
 * fields.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Iterator;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class DecalLayerCommand extends PaintCommand implements
		CarStats {

	public int decalId;
	public int layer;
	
	public DecalLayerCommand(int decalId, int layer) {
		super(PaintAction.CHANGE_DECAL_LAYER);
		this.layer = layer;
		this.decalId = decalId;
		// items holds only the layer, not the decal id.
		items = new Object[] {layer};
	}	
	
	@Override
	public Paint$CommandProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
		return Paint$CommandProto.parseFrom(bytes);
	}

	@Override
	public Paint$CommandProto toProto() {
		Paint$CommandProto.Builder builder = super.toProtoBuilder();
		// Order matters: the decal id goes first and the layer second, after whatever arguments
		// the base builder has already added.
		builder.addIntArgs(decalId);
		builder.addIntArgs(layer);
		return builder.build();
	}

	@Override
	public boolean tryApply(PaintConfig config) {
		return config.moveDecal(decalId, layer);
	}

	@Override
	public void removeDuplicate(Iterator<PaintCommand> it, PaintCommand command) {
		// Commands of another type fall back to the base handling; a layer command for the same
		// decal is dropped through the iterator, since getCount returns the decal id.
		if (getType() != command.getType()) {
			super.removeDuplicate(it, command);
			return;
		}
		if (command instanceof DecalLayerCommand) {
			DecalLayerCommand shiftCommand = (DecalLayerCommand) command;
			if (shiftCommand.getCount() == this.decalId) {
				it.remove();
			}
		}
	}

	@Override
	public boolean isMergeable() {
		return true;
	}

	@Override
	public TuningData createHandler() {
		TuningData handler = new TuningData();
		handler.typeName = getType().name();
		handler.sideCount = decalId;
		handler.levelCount = layer;
		return handler;
	}

	/**
	 * Reads back exactly what createHandler writes: sideCount becomes the decal id and levelCount
	 * the layer.
	 */
	public DecalLayerCommand(TuningData handler) {
		this(handler.sideCount, handler.levelCount);
	}

	@Override
	public DecalSettings getCost() {
		return null;
	}

	@Override
	public int getCount() {
		return decalId;
	}

	@Override
	public int[] getSlots() {
		return IntArrays.toIntArray(this);
	}

}
