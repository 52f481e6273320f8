/*
 * Ordered list of PatchFile entries that round-trips through the PatchContainerProto protobuf
 * message. fromBytes and loadFromProto fill it from serialized data, and toProto writes it back in
 * list order; the ProtoParam methods hand off to ProtoCodec2. Files are looked up by path, with
 * backslashes in the query turned into forward slashes. addOrReplace and filter keep at most one
 * file per path on their own, but loadFromProto and setFiles keep duplicates as given.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.briderix.common.proto.compiled.Patch.PatchContainerProto;
import mobi.briderix.common.proto.compiled.Patch.PatchFileProto;

public class PatchContainer implements ProtoParam {

    public List<PatchFile> patchFiles;

    public PatchContainer() {
        patchFiles = new ArrayList<>();
    }

    /**
     * Null input gives null. Malformed bytes are reported through ErrorReporter and also give
     * null, so callers can't tell the two cases apart.
     */
    public static PatchContainer fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            PatchContainerProto proto = PatchContainerProto.parseFrom(bytes);
            PatchContainer patchContainer = new PatchContainer();
            patchContainer.loadFromProto(proto);
            return patchContainer;
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object obj) {
        loadFromProto((PatchContainerProto) obj);
    }

    /**
     * A file with a path already present replaces the first match. The new file goes to the end,
     * so a replaced entry moves to the last position. A file whose path is null makes findByPath
     * throw IllegalArgumentException.
     */
    public void addOrReplace(PatchFile patchFile) {
        if (containsPath(patchFile.getPath())) {
            patchFiles.remove(findByPath(patchFile.getPath()));
        }
        patchFiles.add(patchFile);
    }


    /**
     * The new container gets its own list, but it holds the same PatchFile objects, so changing a
     * file through the clone also changes it here.
     */
    @Override
    public PatchContainer clone() {
        PatchContainer patchContainer = new PatchContainer();
        patchContainer.setFiles(getFiles());
        return patchContainer;
    }

    public boolean containsPath(String path) {
        return findByPath(path) != null;
    }

    /**
     * Matches by equals on the whole file, not by path, and null is never contained.
     */
    public boolean containsFile(PatchFile patchFile) {
        if (patchFile == null) {
            return false;
        }
        for (PatchFile temp : patchFiles) {
            if (temp.equals(patchFile)) {
                return true;
            }
        }
        return false;
    }

    public void loadFromProto(PatchContainerProto patchContainerProto) {
        reset();
        for (PatchFileProto proto : patchContainerProto.getFilesList()) {
            patchFiles.add(new PatchFile(proto));
        }
    }

    public PatchFile getFile(int index) {
        return patchFiles.get(index);
    }

    /**
     * Only the query is normalized; stored paths are compared exactly. A query "a\\b.txt" becomes
     * "a/b.txt" and matches a stored "a/b.txt" but not a stored "a\\b.txt". Returns the first
     * match or null.
     */
    public PatchFile findByPath(String path) {
        if (path == null) {
            throw new IllegalArgumentException("path cannot be null");
        }
        String str = path.replace('\\', '/');
        for (PatchFile patchFile : patchFiles) {
            String platformZoneId = patchFile.getPath();
            if (platformZoneId != null && platformZoneId.equals(str)) {
                return patchFile;
            }
        }
        return null;
    }

    public List<PatchFile> getFiles() {
        return patchFiles;
    }

    public boolean isEmpty() {
        return patchFiles.isEmpty();
    }

    @Override
    public PatchContainerProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return PatchContainerProto.parseFrom(bytes);
    }

    /**
     * Because accepted files go through addOrReplace, files sharing a path collapse to the last
     * accepted one, which ends up at that position in the result.
     */
    public PatchContainer filter(FileFilter predicate) {
        if (predicate == null) {
            throw new IllegalArgumentException("predicate cannot be null");
        }
        PatchContainer filtered = new PatchContainer();
        for (PatchFile patchFile : patchFiles) {
            if (predicate.accept(patchFile)) {
                filtered.addOrReplace(patchFile);
            }
        }
        return filtered;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable passes out unwrapped without
     * being declared. The RuntimeException return type only lets callers write throw so the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }

    public interface FileFilter {
        boolean accept(PatchFile file);
    }

    /**
     * Copying first lets a caller pass this container's own list from getFiles(); otherwise
     * clear() would empty it before addAll read it.
     */
    public void setFiles(List<PatchFile> files) {
        List<PatchFile> copy = new ArrayList<>(files);
        patchFiles.clear();
        patchFiles.addAll(copy);
    }


    @Override
    public void reset() {
        patchFiles.clear();
    }


    public int size() {
        return patchFiles.size();
    }

    /**
     * Gives "empty" for no files, otherwise each file's toString on its own line with no trailing
     * newline.
     */
    @Override
    public String toString() {
        if (isEmpty()) {
            return "empty";
        }
        StringBuilder result = new StringBuilder();
        Iterator<PatchFile> iterator = patchFiles.iterator();
        while (iterator.hasNext()) {
            PatchFile file = iterator.next();
            result.append(file.toString());
            if (iterator.hasNext()) {
                result.append('\n');
            }
        }
        return result.toString();
    }

    @Override
    public PatchContainerProto toProto() {
        PatchContainerProto.Builder builder = PatchContainerProto.newBuilder();
        for (PatchFile patchFile : patchFiles) {
            builder.addFiles(patchFile.toProto());
        }
        return builder.build();
    }
}
