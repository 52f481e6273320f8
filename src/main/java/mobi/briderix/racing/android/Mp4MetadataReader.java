/*
 * Locates one entry in a binary buffer by walking two tag tables. It first reads a header with a
 * table directory, then reads the table tagged TYPE_META and searches its entry list for either
 * TYPE_EMJI tag. AtomReader abstracts the big-endian reads and skips, and ByteBufferAtomReader
 * backs it with a ByteBuffer. findDataAtom returns the entry's absolute offset and size.
 * parseMetadata moves a duplicate buffer to that offset and hands it to FlatTableReader.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Utility class which locates a metadata entry inside a byte buffer of tagged tables.
 */
public class Mp4MetadataReader {

    /**
     * Tag of the table that holds the metadata list.
     */
    private static final int TYPE_META = 0x6d657461;

    /**
     * Tags of the wanted entry in the metadata list.
     */
    private static final int TYPE_EMJI_UPPER = 0x456d6a69;

    private static final int TYPE_EMJI = 0x656d6a69;

    public interface AtomReader {

        int readInt() throws IOException;

        void skip(int bytes) throws IOException;

        long getPosition();

        long readUnsignedInt() throws IOException;

        int readUnsignedShort() throws IOException;

    }

    public static class AtomRange {
        public final long offset;

        public final long size;

        public AtomRange(long offset, long size) {
            this.offset = offset;
            this.size = size;
        }

        public long getOffset() {
            return offset;
        }
    }

    public static class ByteBufferAtomReader implements AtomReader {

        public final ByteBuffer buffer;

        public ByteBufferAtomReader(ByteBuffer buffer) {
            this.buffer = buffer;
            // Sets the byte order on the buffer object passed in, so any later reads through that
            // buffer are big-endian, including reads made outside this reader.
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        @Override
        public int readInt() throws IOException {
            return buffer.getInt();
        }

        @Override
        public void skip(int bytes) throws IOException {
            ((Buffer) buffer).position(buffer.position() + bytes);
        }

        @Override
        public long getPosition() {
            return buffer.position();
        }

        @Override
        public long readUnsignedInt() throws IOException {
            return Mp4MetadataReader.toUnsignedLong(buffer.getInt());
        }

        @Override
        public int readUnsignedShort() throws IOException {
            return Mp4MetadataReader.toUnsignedInt(buffer.getShort());
        }
    }

    public static long toUnsignedLong(int value) {
         // Masks off sign extension, so -1 becomes 4294967295.
         return ((long) value) & 0xFFFFFFFFL;
    }

    public static int toUnsignedInt(short value) {
        // Does the same for 16 bits, so (short) -1 becomes 65535.
        return ((int) value) & 0xFFFF;
    }

    public static AtomRange findDataAtom(AtomReader reader) throws IOException {
        // Skip the version.
        reader.skip(4);

        int boxes = reader.readUnsignedShort();

        // Caps the directory size: a count above 100 is rejected as unreadable data.
        if (boxes > 100) {
            throw new IOException("Cannot read metadata.");
        }

        // Skip the rest of the header.
        reader.skip(6);

        long metaOffset = -1;
        for (int i = 0; i < boxes; ++i) {
            // Each directory record is 16 bytes: the tag, 4 skipped bytes, the table offset, then
            // 4 more skipped bytes.
            int type = reader.readInt();
            reader.skip(4);
            long tableOffset = reader.readUnsignedInt();
            reader.skip(4);

            if (TYPE_META == type) {
                metaOffset = tableOffset;
                break;
            }
        }

        if (metaOffset != -1) {
            // Table offsets are absolute, so skipping the difference from the current position
            // lands on the table start. For example, offset 200 read at position 60 skips 140
            // bytes.
            reader.skip((int) (metaOffset - reader.getPosition()));

            // skip meta box header
            reader.skip(12);

            long offset = -1;
            long contentSize = -1;

            long metaBoxes = reader.readUnsignedInt();

            for (int i = 0; i < metaBoxes; ++i) {
                int type = reader.readInt();
                // Entry offsets are relative to the table start. With the table at 200 and an
                // entry offset of 36, the entry begins at 236.
                long boxOffset = reader.readUnsignedInt();
                long boxSize = reader.readUnsignedInt();

                if (TYPE_EMJI_UPPER == type || TYPE_EMJI == type) {
                    offset = metaOffset + boxOffset;
                    contentSize = boxSize;
                    break;
                }
            }

            if (offset == -1) {
                throw new IOException("Cannot read metadata.");
            }

            return new AtomRange(offset, contentSize);
        }

        // Reached when no directory record carries TYPE_META.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Parses the metadata from a copy of the buffer; the position of the given buffer is not changed.
     */
    public static FlatTableReader parseMetadata(ByteBuffer buffer) throws IOException {
        // duplicate shares the content but has its own position and limit, so the caller's buffer
        // position is left untouched.
        ByteBuffer fileBuffer = buffer.duplicate();

        AtomReader reader = new Mp4MetadataReader.ByteBufferAtomReader(fileBuffer);
        AtomRange dataBox = Mp4MetadataReader.findDataAtom(reader);
        // position the buffer to the data box
        ((Buffer) fileBuffer).position((int) dataBox.getOffset());

        return FlatTableReader.fromBuffer(fileBuffer);
    }
}
