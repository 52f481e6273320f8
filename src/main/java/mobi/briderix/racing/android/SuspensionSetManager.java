/*
 * Keeps a fixed-capacity list of suspension setups plus the index of the current one, converting
 * the whole list to and from UserCar$SuspensionSetManagerProto. Each SuspensionSet holds five
 * floats (front and rear spring, front and rear suspension, and clearance) that it can also pack
 * into and out of a 20-byte buffer. Setters call acquire after changing a value, while loading
 * from a proto or a buffer calls markSynced.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$SuspensionSetManagerProto;
import mobi.sr.common.proto.compiled.UserCar$SuspensionSettingProto;

public class SuspensionSetManager extends StateCollection<SuspensionSetManager.SuspensionSet, UserCar$SuspensionSetManagerProto> {

    /**
     * Passes the slot capacity to StateCollection.
     */
    public SuspensionSetManager(int capacity) {
        super(capacity);
    }

    @Override
    public SuspensionSetManager.SuspensionSet createItem() {
        return new SuspensionSetManager.SuspensionSet();
    }

    @Override
    public UserCar$SuspensionSetManagerProto parseProto(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$SuspensionSetManagerProto.parseFrom(data);
    }

    @Override
    public UserCar$SuspensionSetManagerProto toProto() {
        UserCar$SuspensionSetManagerProto.Builder builder = UserCar$SuspensionSetManagerProto.newBuilder();

        // The current index is saved as setPage and restored by loadProto before the sets are
        // read.
        builder.setSetPage(getCurrentIndex());

        for (int i = 0; i < items.size; i++) {
            SuspensionSetManager.SuspensionSet item = items.get(i);
            // Null slots are skipped, so a gap shifts later sets down by one index when they are
            // loaded back.
            if (item != null)
                builder.addSuspensionSets(item.toProto());
        }

        return builder.build();
    }

    @Override
    public void loadProto(UserCar$SuspensionSetManagerProto data) {
        // Reset and index restore come first; each proto entry then overwrites the slot at its
        // index or is appended past the current size, after which fillToCapacity and update run.
        reset();
        setCurrentIndex(data.getSetPage());
        List<UserCar$SuspensionSettingProto> list = data.getSuspensionSetsList();

        for (int i = 0; i < list.size(); i += 1) {
            // A new set is built for every entry rather than reusing the object already in the
            // slot.
            SuspensionSetManager.SuspensionSet set = (SuspensionSetManager.SuspensionSet) new SuspensionSetManager.SuspensionSet().applyProto(list.get(i));
            if (i < items.size) {
                items.set(i, set);
            } else {
                items.add(set);
            }
        }

        fillToCapacity();
        update();
    }

    public static class SuspensionSet extends StateCollection.Item implements ProtoParam<UserCar$SuspensionSettingProto> {
        public float frontSpring;
        public float frontSuspension;
        public float rearSpring;
        public float rearSuspension;
        public float clearance;

        /**
         * A new set starts with all five values at zero, the same state that reset leaves.
         */
        public SuspensionSet() {
            this.frontSpring = 0.0f;
            this.frontSuspension = 0.0f;
            this.rearSpring = 0.0f;
            this.rearSuspension = 0.0f;
            this.clearance = 0.0f;
        }

        @Override
        public int getByteSize() {
            // Five floats of 4 bytes each: 5 × 4 = 20.
            return 20;
        }

        /**
         * Puts the floats in the order front spring, front suspension, rear spring, rear
         * suspension, clearance.
         */
        @Override
        public void read(ByteBuffer buffer) {
            // The field order here must match write2 exactly, or the values end up in the wrong
            // fields.
            buffer.putFloat(frontSpring)
                    .putFloat(frontSuspension)
                    .putFloat(rearSpring)
                    .putFloat(rearSuspension)
                    .putFloat(clearance);
        }

        @Override
        public void write2(ByteBuffer buffer) {
            this.frontSpring = buffer.getFloat();
            this.frontSuspension = buffer.getFloat();
            this.rearSpring = buffer.getFloat();
            this.rearSuspension = buffer.getFloat();
            this.clearance = buffer.getFloat();
            // Unlike reset, reading from a buffer calls markSynced afterwards.
            markSynced();
        }

        @Override
        public void reset() {
            this.frontSpring = 0.0f;
            this.frontSuspension = 0.0f;
            this.rearSpring = 0.0f;
            this.rearSuspension = 0.0f;
            this.clearance = 0.0f;
        }

        public void loadProto(UserCar$SuspensionSettingProto data) {
            // The proto's clirence field maps to clearance; all five values are replaced, then the
            // set is marked synced.
            reset();
            this.frontSpring = data.getFrontSpring();
            this.frontSuspension = data.getFrontSuspension();
            this.rearSpring = data.getRearSpring();
            this.rearSuspension = data.getRearSuspension();
            this.clearance = data.getClirence();
            markSynced();
        }

        @Override
        public UserCar$SuspensionSettingProto parseProto(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return UserCar$SuspensionSettingProto.parseFrom(data);
        }

        /**
         * Writes the same five values that loadProto reads, so a set survives a proto round trip
         * unchanged.
         */
        @Override
        public UserCar$SuspensionSettingProto toProto() {
            return UserCar$SuspensionSettingProto.newBuilder()
                    .setFrontSpring(frontSpring)
                    .setFrontSuspension(frontSuspension)
                    .setRearSpring(rearSpring)
                    .setRearSuspension(rearSuspension)
                    .setClirence(clearance)
                    .build();
        }

        /**
         * Each setter stores its value and then calls acquire; the proto and buffer loads call
         * markSynced instead.
         */
        public void setClearance(float value) {
            clearance = value;
            acquire();
        }

        public float getFrontSpring() {
            return frontSpring;
        }

        public void setFrontSpring(float value) {
            frontSpring = value;
            acquire();
        }


        public float getFrontSuspension() {
            return frontSuspension;
        }

        public void setFrontSuspension(float value) {
            frontSuspension = value;
            acquire();
        }

        public float getRearSpring() {
            return rearSpring;
        }

        public void setRearSpring(float value) {
            rearSpring = value;
            acquire();
        }

        public float getRearSuspension() {
            return rearSuspension;
        }

        public void setRearSuspension(float value) {
            rearSuspension = value;
            acquire();
        }

        public float getClearance() {
            return clearance;
        }
    }
}
