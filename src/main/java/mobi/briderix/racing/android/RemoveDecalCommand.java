/*
 * Paint command that removes one decal, identified by decalId, from a PaintConfig. The id travels
 * as the single int argument it adds to the proto and as sideCount in its TuningData, and the
 * TuningData constructor reads it back from there. getCount also returns the id, and register uses
 * it to find other CarStats commands for the same decal.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Iterator;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class RemoveDecalCommand extends PaintCommand implements CarStats {

    public int decalId;

    public RemoveDecalCommand(int id) {
        super(PaintAction.REMOVE_DECAL);
        this.decalId = id;
    }

    public RemoveDecalCommand(TuningData tuningData) {
        super(PaintAction.REMOVE_DECAL);
        this.decalId = 0;
        // Restores the id that createHandler stored in sideCount.
        this.decalId = tuningData.sideCount;
    }

    @Override
    public Paint$CommandProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        // Appended after any arguments the superclass builder already holds.
        builder.addIntArgs(this.decalId);
        return builder.build();
    }

    @Override
    public int[] getSlots() {
        return IntArrays.toIntArray(this);
    }

    @Override
    public int getCount() {
        return this.decalId;
    }

    @Override
    public DecalSettings getCost() {
        return null;
    }

    // Drops every other queued command that targets the same decal before registering this one.
    @Override
    public void register() throws CarIdException {
        Iterator<PaintCommand> iterator = getOwner().getCommands().iterator();
        while (iterator.hasNext()) {
            PaintCommand command = iterator.next();
            // Removing through the iterator lets the owner's command list be edited while it is
            // traversed.
            if ((command instanceof CarStats) && CarStats.class.cast(command).getCount() == getCount()) {
                iterator.remove();
            }
        }
        super.register();
    }

    @Override
    public boolean tryApply(PaintConfig design) {
        // An unknown id leaves the design unchanged and returns false.
        if (design.findDecal(this.decalId) != null) {
            design.removeDecal(this.decalId);
            return true;
        }
        return false;
    }

    @Override
    public TuningData createHandler() {
        TuningData data = new TuningData();
        data.typeName = getType().name();
        data.sideCount = this.decalId;
        return data;
    }

    @Override
    public boolean isMergeable() {
        return true;
    }
}
