/*
 * Holds one paint decal's placement (ids, colour, position, rotation and scale) and converts it to
 * and from Paint$DecalProto. fromProto builds a placeholder instance and fills it through
 * loadProto, while toProto writes every proto field back out. The generic applyProto and
 * parseBytes entry points delegate to ProtoCodec2. A positive uniform scale read from a proto is
 * folded into both axis scales and then cleared, so after loading only scaleX and scaleY carry the
 * size. The axis mode lives only in memory; it is neither written to nor read from the proto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Paint$DecalProto;

public class DecalSettings implements ProtoParam {
    public AxisMode axisMode;
    public int baseId;
    public int colorId;
    public int id;
    public float posX;
    public float posY;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public float uniformScale;

    public DecalSettings(int id, int baseId) {
        this.axisMode = AxisMode.XY;
        // Colour -1 is also the registry id that getColorEntry falls back to when a lookup finds
        // nothing.
        this.colorId = -1;
        this.uniformScale = -1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.posX = 0.0f;
        this.posY = 0.0f;
        this.rotation = 0.0f;
        this.id = id;
        this.baseId = baseId;
    }

    public static DecalSettings fromProto(Paint$DecalProto decal) {
        // The -1 ids are placeholders that loadProto overwrites from the proto.
        final DecalSettings decalSettings = new DecalSettings(-1, -1);
        decalSettings.loadProto(decal);
        return decalSettings;
    }

    @Override
    public Paint$DecalProto toProto() {
        final Paint$DecalProto.Builder proto = Paint$DecalProto.newBuilder();
        proto.setId(this.id);
        proto.setBaseId(this.baseId);
        proto.setColor(this.colorId);
        // uniformScale is -1 after any load, so writing it back keeps a later reload from
        // overriding scaleX and scaleY, because loadProto applies the scale only when it is
        // positive.
        proto.setScale(this.uniformScale);
        proto.setScaleX(this.scaleX);
        proto.setScaleY(this.scaleY);
        proto.setX(this.posX);
        proto.setY(this.posY);
        proto.setRotation(this.rotation);
        return proto.build();
    }

    public void setPosY(final float posY) {
        this.posY = posY;
    }

    public void setPosX(final float posX) {
        this.posX = posX;
    }

    @Override
    public Object applyProto(final Object decalSettings) {
        return ProtoCodec2.applyProto(this, decalSettings);
    }

    @Override
    public void loadProto(Object from) {
        loadProto((Paint$DecalProto)from);
    }

    public void loadProto(final Paint$DecalProto proto) {
        // reset clears only baseId; axisMode is not in the proto and keeps its current value.
        this.reset();
        this.id = proto.getId();
        this.baseId = proto.getBaseId();
        this.colorId = proto.getColor();
        this.uniformScale = proto.getScale();
        // Example: a proto with scale 2.0 gives scaleX = scaleY = 2.0 and uniformScale -1, and the
        // proto's own scaleX and scaleY are ignored. A scale of 0 or -1 uses the per-axis values
        // instead.
        if (this.uniformScale > 0.0f) {
            this.scaleX = this.uniformScale;
            this.scaleY = this.uniformScale;
            this.uniformScale = -1.0f;
        } else {
            this.scaleX = proto.getScaleX();
            this.scaleY = proto.getScaleY();
        }
        this.posX = proto.getX();
        this.posY = proto.getY();
        this.rotation = proto.getRotation();
    }

    public BaseDecal getMaterial() {
        return DecalDatabase.getDecal(this.getBaseId());
    }

    public int getBaseId() {
        return this.baseId;
    }

    public BaseColorContainer getColorEntry() {
        // Unknown colour ids fall back to the registry entry for id -1.
        final BaseColorContainer colorEntry = ColorRegistry.getById(this.getColor());
        if (colorEntry != null) {
            return colorEntry;
        }
        return ColorRegistry.getById(-1);
    }

    public int getColor() {
        return this.colorId;
    }

    public int getId() {
        return this.id;
    }

    public float getX() {
        return this.posX;
    }

    public float getY() {
        return this.posY;
    }

    public float getRotation() {
        return this.rotation;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public AxisMode getAxisMode() {
        return this.axisMode;
    }

    @Override
    public Object parseBytes(final byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, even checked ones, although this method
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Paint$DecalProto parseProto(final byte[] bytes) throws InvalidProtocolBufferException {
        return Paint$DecalProto.parseFrom(bytes);
    }

    @Override
    public void reset() {
        this.baseId = -1;
    }

    public void setColor(final int colorId) {
        this.colorId = colorId;
    }

    public void setRotation(final float rotation) {
        this.rotation = rotation;
    }

    /**
     * Returns this so scale and axis-mode setters can be chained.
     */
    public DecalSettings setScaleX(final float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public DecalSettings setScaleY(final float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    public DecalSettings setAxisMode(final AxisMode axisMode) {
        this.axisMode = axisMode;
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public enum AxisMode
    {
        XY,
        X,
        Y;

        /**
         * Builds a new array on each call, so callers may modify the result.
         */
        public static AxisMode[] all() {
            return new AxisMode[] { XY, X, Y };
        }
    }
}
