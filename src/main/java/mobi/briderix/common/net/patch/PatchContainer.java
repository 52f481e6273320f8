/*
 * Holds an ordered, changeable list of PatchFile entries and converts it to and from
 * PatchContainerProto. Bytes enter through valueOf, which parses them and hands the proto to
 * fromProto, which builds one PatchFile per proto entry; toProto walks the list the other way.
 * Path lookup, filtering and counting all read that same list.
 */
package mobi.briderix.common.net.patch;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.common.proto.compiled.Patch;

public class PatchContainer implements ProtoConvertor<Patch.PatchContainerProto> {
    /**
     * Filter for select; returning true keeps the file in the new container.
     */
    public interface Predicate {
        boolean test(PatchFile patchFile);
    }

    public PatchContainer() {}

    /**
     * Returns null for null input and for bytes that fail to parse, after printing the stack
     * trace, so callers must check for null.
     */
    public static PatchContainer valueOf(byte[] serializedContainer) {
        if (serializedContainer == null) {
            return null;
        }

        try {
            Patch.PatchContainerProto proto = Patch.PatchContainerProto.parseFrom(serializedContainer);
            PatchContainer patchContainer = new PatchContainer();
            patchContainer.fromProto(proto);
            return patchContainer;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void addFile(PatchFile patchFile) {
        list.add(patchFile);
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it change this
     * container.
     */
    public List<PatchFile> getFiles() {
        return list;
    }

    public void setFiles(List<PatchFile> files) {
        // Copying first keeps setFiles(getFiles()) working, because clearing the shared list would
        // otherwise also empty the argument.
        List<PatchFile> copy = new ArrayList<>(files);
        this.list.clear();
        this.list.addAll(copy);
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public PatchFile get(String path) {
        if (path == null) {
            throw new IllegalArgumentException("path cannot be null");
        }
        // Backslashes become slashes, so a query of a\b.txt matches an entry stored as a/b.txt.
        // The scan is linear and returns the first match, or null when nothing matches.
        path = path.replace('\\', '/');
        for (PatchFile file : list) {
            String filePath = file.getPath();
            if (filePath != null && filePath.equals(path)) {
                return file;
            }
        }
        return null;
    }

    public PatchFile get(int index) {
        return list.get(index);
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public PatchContainer select(Predicate predicate) {
        if (predicate == null) {
            throw new IllegalArgumentException("predicate cannot be null");
        }
        // The result shares the same PatchFile objects rather than copies, and comes back empty
        // when nothing matches.
        PatchContainer patchContainer = new PatchContainer();
        for (PatchFile patchFile : list) {
            if (predicate.test(patchFile)) {
                patchContainer.addFile(patchFile);
            }
        }
        return patchContainer;
    }

    public int size() {
        return list.size();
    }

    /**
     * Gives "empty" when there are no entries, otherwise one entry per line with no trailing
     * newline.
     */
    public String toString() {
        if (isEmpty()) {
            return "empty";
        }

        StringBuilder builder = new StringBuilder();
        for (Iterator<PatchFile> iterator = list.iterator(); iterator.hasNext(); ) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append('\n');
            }
        }

        return builder.toString();
    }

    @Override
    public void fromProto(Patch.PatchContainerProto proto) {
        // Clearing first stops a reused container from keeping its old entries alongside the
        // proto's files.
        reset();

        List<Patch.PatchFileProto> filesList = proto.getFilesList();
        for (Patch.PatchFileProto patchFileProto : filesList) {
            PatchFile patchFile = new PatchFile(patchFileProto);
            list.add(patchFile);
        }
    }

    public Patch.PatchContainerProto toProto() {
        Patch.PatchContainerProto.Builder builder = Patch.PatchContainerProto.newBuilder();
        for (PatchFile patchFile : list) {
            builder.addFiles(patchFile.toProto());
        }

        return builder.build();
    }

    @Override
    public void reset() {
        list.clear();
    }

    @Override
    public Patch.PatchContainerProto parse(byte[] serializedContainer) throws InvalidProtocolBufferException {
        return Patch.PatchContainerProto.parseFrom(serializedContainer);
    }

    private List<PatchFile> list = new ArrayList<>();
}
