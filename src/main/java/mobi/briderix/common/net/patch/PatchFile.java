/*
 * Describes one file in a patch by its path, hash and size, and converts it to and from
 * PatchFileProto. The string constructor normalizes path separators, while the proto constructor
 * and fromProto copy the fields as stored.
 */
package mobi.briderix.common.net.patch;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.common.proto.compiled.Patch;
import mobi.briderix.common.util.SquareUtils;

public class PatchFile implements ProtoConvertor<Patch.PatchFileProto> {
    public PatchFile(String path, long hash, long size) {
        if (path == null) {
            throw new IllegalArgumentException("path cannot be null");
        }
        if (path.isEmpty()) {

        }

        // So a\b.txt is stored as a/b.txt, the same form PatchContainer.get searches with.
        this.path = path.replace('\\', '/');
        this.hash = hash;
        this.size = size;
    }

    public PatchFile(Patch.PatchFileProto proto) {
        fromProto(proto);
    }

    public String getPath() {
        return path;
    }

    public long getHash() {
        return hash;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        // The hash prints as 16 zero-padded hex digits, so 255 shows as 00000000000000ff.
        return String.format("path: %s, size: %s, hash: %016x", path != null ? "\"" + path + "\"" : "null", SquareUtils.humanReadableByteCount(size, true), hash);
    }

    @Override
    public void fromProto(Patch.PatchFileProto proto) {
        reset();

        // The path is taken as stored, without backslash conversion.
        path = proto.getPath();
        hash = proto.getHash();
        size = proto.getSize();
    }

    public Patch.PatchFileProto toProto() {
        Patch.PatchFileProto.Builder builder = Patch.PatchFileProto.newBuilder();
        // Stops here once reset() has cleared the path, before the builder is called.
        if (path == null) {
            throw new IllegalStateException("PatchFile: toProto: current path is null");
        }
        builder.setPath(path);
        builder.setHash(hash);
        builder.setSize(size);

        return builder.build();
    }

    @Override
    public void reset() {
        path = null;
        hash = 0;
        size = 0;
    }

    @Override
    public Patch.PatchFileProto parse(byte[] serializedFile) throws InvalidProtocolBufferException {
        return Patch.PatchFileProto.parseFrom(serializedFile);
    }

    private String path = null;
    private long hash = 0;
    private long size = 0;
}
