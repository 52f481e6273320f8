/*
 * Paint command that carries new placement values for one decal and moves them between its fields,
 * a TuningData record, a protobuf message and a PaintConfig. Registering it discards earlier
 * queued commands of the same type aimed at the same decal, so only the latest update stays
 * pending. tryApply copies the values onto the matching decal when one exists.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Paint$CommandProto;

public class UpdateDecalCommand extends PaintCommand implements CarStats {

    public int decalId;
    public float positionX;
    public float positionY;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public int layer;

    public UpdateDecalCommand(int decalId, float positionX, float positionY, float scaleX,
                                float scaleY, float rotation, int layer) {
        super(PaintAction.UPDATE_DECAL);
        this.decalId = decalId;
        this.positionX = positionX;
        this.positionY = positionY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.layer = layer;
    }

    /**
     * Reads the same TuningData fields that createHandler writes. sideCount becomes decalId,
     * rotation becomes positionX, scale becomes positionY, offsetX and offsetY become the scales,
     * offsetZ becomes rotation and levelCount becomes layer.
     */
    public UpdateDecalCommand(TuningData data) {
        super(PaintAction.UPDATE_DECAL);
        this.decalId = data.sideCount;
        this.positionX = data.rotation;
        this.positionY = data.scale;
        this.scaleX = data.offsetX;
        this.scaleY = data.offsetY;
        this.rotation = data.offsetZ;
        this.layer = data.levelCount;
    }

    @Override
    public Paint$CommandProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        // Arguments go out as two lists. The int args hold decalId then layer, and the float args
        // hold positionX, positionY, scaleX, scaleY and rotation in that order, so any reader must
        // use the same order.
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        builder.addIntArgs(decalId);
        builder.addFloatArgs(positionX);
        builder.addFloatArgs(positionY);
        builder.addFloatArgs(scaleX);
        builder.addFloatArgs(scaleY);
        builder.addFloatArgs(rotation);
        builder.addIntArgs(layer);
        return builder.build();
    }

    @Override
    public int[] getSlots() {
        return IntArrays.toIntArray(this);
    }

    @Override
    public int getCount() {
        // The decal id serves as the count, which register compares to find duplicates.
        return decalId;
    }

    @Override
    public DecalSettings getCost() {
        return null;
    }

    @Override
    public void register() throws CarIdException {
        // Drop pending commands of the same type for the same decal before registering this one.
        Iterator<PaintCommand> it = getOwner().getCommands().iterator();
        // Example: with queued updates for decals 5 and 7, registering an update for decal 5
        // removes the queued one for 5 and keeps the one for 7.
        while (it.hasNext()) {
            PaintCommand command = it.next();
            if (command instanceof CarStats) {
                if (command.getType() == getType()) {
                    if (getCount() == ((CarStats) command).getCount()) {
                        it.remove();
                    }
                }
            }
        }
        super.register();
    }

    @Override
    public boolean tryApply(PaintConfig paintConfig) {
        DecalSettings decal = paintConfig.findDecal(decalId);
        if (decal != null) {
            decal.setPosX(positionX);
            decal.setPosY(positionY);
            decal.setScaleX(scaleX);
            decal.setScaleY(scaleY);
            decal.setRotation(rotation);
            // The layer value is passed to setColor.
            decal.setColor(layer);
            return true;
        }
        // Returns false and changes nothing when no decal has this id.
        return false;
    }

    @Override
    public TuningData createHandler() {
        TuningData metaHandler = new TuningData();
        metaHandler.typeName = getType().name();
        metaHandler.sideCount = decalId;
        metaHandler.rotation = positionX;
        metaHandler.scale = positionY;
        metaHandler.offsetX = scaleX;
        metaHandler.offsetY = scaleY;
        metaHandler.offsetZ = rotation;
        metaHandler.levelCount = layer;
        return metaHandler;
    }

    @Override
    public boolean isMergeable() {
        return true;
    }
}
