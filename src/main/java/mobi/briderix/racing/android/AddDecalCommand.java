/*
 * Paint command that places one decal. It can be built from two integers or from a saved
 * TuningData record, and it can be turned back into either form. Both constructors store the pair
 * and wrap it in a DecalSettings. They then look the decal up, throwing DECAL_NOT_FOUND when none
 * exists and otherwise passing its price to setState. canApply refuses a config at the decal
 * limit, and tryApply adds the settings to the config.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.briderix.common.exception.GameException;

public class AddDecalCommand extends PaintCommand implements CarStats {

    public DecalSettings position = null;
    public int pointX;
    public int pointY;

    public AddDecalCommand(int pointX, int pointY) throws CarIdException {
        super(PaintAction.ADD_DECAL);

        this.pointX = pointX;
        this.pointY = pointY;
        this.position = new DecalSettings(pointX, pointY);

        initDecal();
    }

    @Override
    public Paint$CommandProto parseProto(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return Paint$CommandProto.parseFrom(data);
    }

    @Override
    public Paint$CommandProto toProto() {
        // The base builder's fields come first, then x, then y, so readers of the int arguments
        // find the pair at the end in that order.
        Paint$CommandProto.Builder builder = super.toProtoBuilder();
        builder.addIntArgs(pointX);
        builder.addIntArgs(pointY);
        return builder.build();
    }

    public AddDecalCommand(TuningData handler) throws CarIdException {
        super(PaintAction.ADD_DECAL);

        this.pointX = -1;
        this.pointY = -1;
        // These are the two fields createHandler writes pointX and pointY into, so a command can
        // be rebuilt from its own handler.
        this.pointX = handler.sideCount;
        this.pointY = handler.levelCount;
        this.position = new DecalSettings(pointX, pointY);

        initDecal();
    }

    /**
     * The lookup uses pointY, so both constructors call this only after the pair is set.
     */
    private void initDecal() throws CarIdException {
        final BaseDecal decal = DecalDatabase.getDecal(pointY);

        if (decal == null) {
            throw new CarIdException("DECAL_NOT_FOUND");
        }

        setState(decal.getPrice());
    }

    @Override
    public int[] getSlots() {
        return IntArrays.toIntArray(this);
    }

    @Override
    public int getCount() {
        return pointX;
    }

    @Override
    public DecalSettings getCost() {
        return position;
    }

    @Override
    public boolean tryApply(PaintConfig config) {
        config.addDecalItem(position);
        return true;
    }

    @Override
    public TuningData createHandler() {
        TuningData tuningData = new TuningData();
        tuningData.typeName = getType().name();
        tuningData.rotation = position.getX();
        tuningData.scale = position.getY();
        tuningData.offsetX = position.getScaleX();
        tuningData.offsetY = position.getScaleY();
        tuningData.sideCount = pointX;
        tuningData.levelCount = pointY;

        return tuningData;
    }

    @Override
    public boolean canApply(PaintConfig config) throws CarIdException {
        // The check uses >=, so a config holding 599 decals still accepts one more, while one
        // holding 600 makes this throw.
        if(config.getDecalCount() >= 600) {
            throw new CarIdException("ERR_MAX_DECALS_LIMIT");
        }

        return true;
    }

    @Override
    public boolean isMergeable() {
        return true;
    }
}
