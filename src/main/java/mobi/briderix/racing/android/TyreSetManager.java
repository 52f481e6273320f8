package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Keeps the tyre pressure sets (front and rear) as collection items. There is no proto message
 * for tyre sets: they travel inside CarSettings' packed data, so the proto form here is the same
 * packed bytes.
 */
public class TyreSetManager extends StateCollection<TyreSetManager.TyreSet, ByteString> {

    public TyreSetManager(int capacity) {
        super(capacity);
    }

    @Override
    public TyreSetManager.TyreSet createItem() {
        return new TyreSetManager.TyreSet();
    }

    @Override
    public ByteString parseProto(byte[] data) {
        return ByteString.copyFrom(data);
    }

    @Override
    public ByteString toProto() {
        ByteBuffer buffer = ByteBuffer.allocate(getLength());
        write4(buffer);
        return ByteString.copyFrom((ByteBuffer) ((Buffer) buffer).flip());
    }

    @Override
    public void loadProto(ByteString data) {
        reset();
        read2(data.asReadOnlyByteBuffer());
    }

    /**
     * Front and rear tyre values, both 0 until set or loaded.
     */
    public static class TyreSet extends StateCollection.Item {
        public float frontTire;
        public float rearTire;

        public TyreSet() {
            this.frontTire = 0.0f;
            this.rearTire = 0.0f;
        }

        @Override
        public int getByteSize() {
            // 2 floats of 4 bytes each. This must match what write and read handle.
            return 8;
        }

        @Override
        public void read(ByteBuffer buffer) {
            // The field order here must match write2 exactly.
            buffer.putFloat(frontTire)
                    .putFloat(rearTire);
        }

        @Override
        public void write2(ByteBuffer buffer) {
            this.frontTire = buffer.getFloat();
            this.rearTire = buffer.getFloat();
            markSynced();
        }

        public void reset() {
            this.frontTire = 0.0f;
            this.rearTire = 0.0f;
        }

        public float getFrontTire() {
            return frontTire;
        }

        public void setFrontTire(float value) {
            frontTire = value;
            acquire();
        }

        public float getRearTire() {
            return rearTire;
        }

        public void setRearTire(float value) {
            rearTire = value;
            acquire();
        }
    }
}
