/*
 * Keeps a fixed-size collection of ignition time sets for a car and converts it to and from its
 * protobuf form. loadProto resets the collection, restores the current page and copies each proto
 * page into its slot, then fills the remaining capacity and updates. toProto writes the current
 * page plus every non-null set in slot order. Each set holds a start RPM and a number of ignition
 * minutes, calls acquire when a setter changes either value, and can be copied to or from an
 * 8-byte buffer.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$IgnitionTimeSetManagerProto;
import mobi.sr.common.proto.compiled.UserCar$IgnitionTimeSetProto;

public class IgnitionTimeSetManager extends StateCollection<IgnitionTimeSetManager.IgnitionTimeSet, UserCar$IgnitionTimeSetManagerProto> {

    public IgnitionTimeSetManager(final int size) {
        super(size);
    }

    @Override
    public void loadProto(final UserCar$IgnitionTimeSetManagerProto proto) {
        reset();
        setCurrentIndex(proto.getCurrentPage());

        final List<UserCar$IgnitionTimeSetProto> pagesList = proto.getPageList();
        // Pages whose index is below the current item count overwrite that slot, and later pages
        // are appended, so page i always ends up at index i.
        for (int i = 0; i < pagesList.size(); i++) {
            IgnitionTimeSet set = (IgnitionTimeSet) new IgnitionTimeSet().applyProto(proto.getPage(i));
            if (i < items.size) {
                items.set(i, set);
            } else {
                items.add(set);
            }
        }

        fillToCapacity();
        update();
    }

    @Override
    public IgnitionTimeSet createItem() {
        return new IgnitionTimeSet();
    }

    @Override
    public UserCar$IgnitionTimeSetManagerProto parseProto(final byte[] bytes)
            throws InvalidProtocolBufferException {
        return UserCar$IgnitionTimeSetManagerProto.parseFrom(bytes);
    }

    @Override
    public UserCar$IgnitionTimeSetManagerProto toProto() {
        final UserCar$IgnitionTimeSetManagerProto.Builder builder =
                UserCar$IgnitionTimeSetManagerProto.newBuilder();
        builder.setCurrentPage(getCurrentIndex());

        for (int i = 0; i < items.size; i++) {
            IgnitionTimeSet set = items.get(i);
            // Null slots are skipped, so slots after a gap shift down: items [A, null, B] are
            // saved as pages [A, B] and reload with B at index 1.
            if (set != null) {
                builder.addPage(set.toProto());
            }
        }

        return builder.build();
    }

    public static class IgnitionTimeSet extends StateCollection.Item implements ProtoParam {
        public float ignitionMinutes;
        public int startRpm;

        public void loadProto(final UserCar$IgnitionTimeSetProto proto) {
            ignitionMinutes = proto.getIgnitionTimeInMinutes();
            startRpm = proto.getIgnitionStartRPM();
        }

        public int getStartRpm() {
            return startRpm;
        }

        public float getIgnitionMinutes() {
            return ignitionMinutes;
        }

        @Override
        public UserCar$IgnitionTimeSetProto parseProto(final byte[] value)
                throws InvalidProtocolBufferException {
            return UserCar$IgnitionTimeSetProto.parseFrom(value);
        }

        /**
         * Both setters call acquire after storing the new value; direct writes to the public
         * fields skip that call.
         */
        public void setStartRpm(final int startRpm) {
            this.startRpm = startRpm;
            acquire();
        }

        public void setIgnitionMinutes(final float ignitionMinutes) {
            this.ignitionMinutes = ignitionMinutes;
            acquire();
        }

        @Override
        public UserCar$IgnitionTimeSetProto toProto() {
            UserCar$IgnitionTimeSetProto.Builder builder = UserCar$IgnitionTimeSetProto.newBuilder();
            builder.setIgnitionTimeInMinutes(ignitionMinutes);
            builder.setIgnitionStartRPM(startRpm);
            return builder.build();
        }

        @Override
        public Object applyProto(Object message) {
            return ProtoCodec2.applyProto(this, message);
        }

        @Override
        public void loadProto(Object message) {
            // Any message that is not an ignition set proto fails the cast with
            // ClassCastException.
            loadProto((UserCar$IgnitionTimeSetProto) message);
        }

        @Override
        public void write2(ByteBuffer buffer) {
            // The buffer layout is startRpm as a 4-byte int, then ignitionMinutes as a 4-byte
            // float, eight bytes in total as getByteSize reports; this method reads that layout
            // from the buffer's current position.
            startRpm = buffer.getInt();
            ignitionMinutes = buffer.getFloat();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof IgnitionTimeSet)) {
                return false;
            }

            IgnitionTimeSet set = (IgnitionTimeSet) o;
            // RPM must match exactly, while minutes are compared with MathUtils.isEqual's small
            // float tolerance, so tiny rounding differences still count as equal.
            return (set.startRpm == startRpm
                    && MathUtils.isEqual(set.ignitionMinutes, ignitionMinutes));
        }

        @Override
        public Object parseBytes(final byte[] value) {
            try {
                return ProtoCodec2.parseBytes(this, value);
            } catch (Throwable e) {
                // The RuntimeException return type lets this line be written as a throw, so the
                // compiler accepts that parseBytes ends here on failure.
                throw sneakyThrow(e);
            }
        }

        @Override
        public int getByteSize() {
            return 8;
        }

        @Override
        public void read(ByteBuffer buffer) {
            // Writes the same int-then-float layout, leaving the buffer's position eight bytes
            // further on.
            buffer.putInt(startRpm).putFloat(ignitionMinutes);
        }

        // rethrows the original exception without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
