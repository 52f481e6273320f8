/*
 * Value object for one file entry in a patch, with a path, a hash and a size, convertible to and
 * from PatchFileProto. Instances come from the path constructor, which normalizes backslashes, or
 * from a proto through mergeFrom, which resets and then copies all three fields. equals and
 * hashCode use all three fields, so entries match only when path, hash and size agree. toString
 * prints the size through MiscUtils.formatBytes and the hash in hex.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Objects;

import mobi.briderix.common.proto.compiled.Patch.PatchFileProto;

public class PatchFile implements ProtoParam {

    public String path = null;
    public long hash = 0;
    public long size = 0;

    public long getHash() {
        return hash;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public PatchFile(String path, long hash, long size) {
        if (path == null) throw new IllegalArgumentException("path cannot be null");

        // Backslashes become '/', so "a\b.bin" and "a/b.bin" give the same path; paths taken from
        // a proto are kept as given.
        this.path = path.replace('\\', '/');
        this.hash = hash;
        this.size = size;
    }

    public PatchFile(PatchFileProto proto) {
        mergeFrom(proto);
    }

    @Override
    public Object applyProto(Object source) {
        return ProtoCodec2.applyProto(this, source);
    }

    @Override
    public void loadProto(Object source) {
        mergeFrom((PatchFileProto)source);
    }

    public void mergeFrom(PatchFileProto proto) {
        reset();

        this.path = proto.getPath();
        this.hash = proto.getHash();
        this.size = proto.getSize();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PatchFile file = (PatchFile) o;

        if (hash != file.hash) return false;
        if (size != file.size) return false;
        if (!Objects.equals(path, file.path)) return false;

        return true;
    }

    @Override
    public PatchFileProto parseProto(byte[] buffer) throws InvalidProtocolBufferException {
        return PatchFileProto.parseFrom(buffer);
    }

    @Override
    public PatchFileProto toProto() {
        PatchFileProto.Builder builder =
                PatchFileProto.newBuilder();
        String currentPath = path;
        if (currentPath == null) {
            // A reset entry has a null path and cannot be encoded, since protobuf builder setters
            // reject null strings.
            throw new IllegalStateException("PatchFile: toProto: current path is null");
        }

        builder.setPath(currentPath);
        builder.setHash(hash);
        builder.setSize(size);

        return builder.build();
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, hash, size);
    }

    @Override
    public Object parseBytes(byte[] buffer) {
        try {
            return ProtoCodec2.parseBytes(this, buffer);
        } catch (Throwable e) {
            // rethrowUnchecked never returns, so checked parse exceptions pass through unwrapped.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public void reset() {
        // Leaves the entry in the state toProto rejects until a path is set again.
        path = null;
        hash = 0;
        size = 0;
    }

    @Override
    public String toString() {
        // The hash prints as 16 zero-padded hex digits, e.g. 255 becomes 00000000000000ff; the
        // path is quoted unless null.
        return String.format("path: %s, size: %s, hash: %016x",
                path != null ? '\"' + path + '\"' : "null",
                MiscUtils.formatBytes(size, true), hash);
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
