package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.LongMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$PositionParametersProto;

/**
 * Move limits of an upgrade position (BaseCarContainer$PositionParametersProto): the default
 * limits, and custom limits for single car and upgrade pairs. A custom entry's key holds the base
 * car id in its high 32 bits and the upgrade id in its low 32 bits.
 */
public class PositionParameters implements BoundsProvider {
    public MoveBounds defaults = new MoveBounds();
    public final LongMap<MoveBounds> custom = new LongMap<>();

    public static long keyOf(int baseCarId, int upgradeId) {
        return ((long) baseCarId << 32) | (upgradeId & 0xffffffffL);
    }

    /**
     * The custom limits of the pair when there are any, the defaults otherwise.
     */
    @Override
    public MoveBounds getBounds(int baseCarId, int upgradeId) {
        MoveBounds bounds = custom.get(keyOf(baseCarId, upgradeId));
        return bounds != null ? bounds : defaults;
    }

    /**
     * The limits loaded from and written to the styling database.
     */
    public static class Editable extends PositionParameters {

        /**
         * Replaces every limit; the keys and the custom limits pair up by index.
         */
        public void loadProto(BaseCarContainer$PositionParametersProto proto) {
            reset();
            if (proto.hasDefaults()) {
                defaults.loadProto(proto.getDefaults());
            }
            int count = Math.min(proto.getKeysCount(), proto.getCustomCount());
            for (int i = 0; i < count; i++) {
                custom.put(proto.getKeys(i), new MoveBounds(proto.getCustom(i)));
            }
        }

        public BaseCarContainer$PositionParametersProto toProto() {
            BaseCarContainer$PositionParametersProto.Builder builder = BaseCarContainer$PositionParametersProto.newBuilder()
                    .setDefaults2(defaults.toProto());
            // Keys are sorted so the same limits always give the same bytes.
            long[] keys = custom.keys().toArray().toArray();
            java.util.Arrays.sort(keys);
            for (long key : keys) {
                builder.addKeys2(key);
                builder.addCustom2(custom.get(key).toProto());
            }
            return builder.build();
        }

        public void reset() {
            defaults = new MoveBounds();
            custom.clear();
        }
    }
}
