/*
 * Parses a DEX image held in a byte array. The constructor reads section counts and offsets from
 * the header at fixed positions. It then exposes strings, types, protos, fields, methods, classes,
 * method handles and call sites as lazy lists. Each list finds an entry at its section start plus
 * index times a fixed entry size, and it reads or builds the entry again on every get, with no
 * caching. Method handles, call sites and the container offset come from the map list at
 * mapOffset, which findMapItem scans by type code on each call. The static getters hand the header
 * values to the item classes.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.List;
import java.util.Set;

public class DexFile {

    /**
     * The static accessors return the values the constructor read from the header, so item classes
     * can reach them without touching the fields directly.
     */
    public static int getClassCount(DexFile dexFile) {
        return dexFile.classCount;
    }

    public static int getMapOffset(DexFile dexFile) {
        return dexFile.mapOffset;
    }

    public static int getMethodCount(DexFile dexFile) {
        return dexFile.methodCount;
    }

    public static int getMethodOffset(DexFile dexFile) {
        return dexFile.methodOffset;
    }

    public static int getProtoCount(DexFile dexFile) {
        return dexFile.protoCount;
    }

    public static int getProtoOffset(DexFile dexFile) {
        return dexFile.protoOffset;
    }

    /**
     * Returns 0 when the file has no container item or the entry for index i is 0; see
     * readEntryOffset.
     */
    public static int getEntryOffset(DexFile dexFile, int i) {
        return dexFile.readEntryOffset(i);
    }

    public static int getClassOffset(DexFile dexFile) {
        return dexFile.classOffset;
    }

    public static BufferReader getViewOf(DexFile dexFile) {
        return dexFile.view;
    }

    public static BufferReader getDataViewOf(DexFile dexFile) {
        return dexFile.dataView;
    }

    public static int getStringCount(DexFile dexFile) {
        return dexFile.stringCount;
    }

    public static int getStringOffset(DexFile dexFile) {
        return dexFile.stringOffset;
    }

    public static int getTypeCount(DexFile dexFile) {
        return dexFile.typeCount;
    }

    public static int getTypeOffset(DexFile dexFile) {
        return dexFile.typeOffset;
    }

    public static int getFieldCount(DexFile dexFile) {
        return dexFile.fieldCount;
    }

    public static int getFieldOffset(DexFile dexFile) {
        return dexFile.fieldOffset;
    }

    /**
     * DexUtils.checkHeader runs on the stream first. The whole stream is then copied into a byte
     * array and parsed from offset 0, with z false, so the version is read by
     * LittleEndianReader.getVersion and not by the checked reader.
     */
    public static DexFile readFile(DexOpcodeTable dexOpcodeTable, InputStream inputStream) throws IOException {
        DexUtils.checkHeader(inputStream);
        return new DexFile(dexOpcodeTable, ByteStreamUtils.toByteArray(inputStream), 0, false);
    }

    /**
     * Either the table passed to the constructor or, when that is null, the one
     * DexOpcodeTable.forDexVersion picks for the header's version integer.
     */
    public final DexOpcodeTable api;
    /**
     * Starts at i + getBaseOffset(); here that is the same start as view. String data and the map
     * list are read through it.
     */
    public final BufferReader dataView;
    public final int fileSize;
    public OffsetList<CallSiteItem> callSites;
    public OffsetList<ClassDefItem> classes;
    public final int classCount;
    public final int classOffset;
    public final int fieldCount;
    public final int fieldOffset;
    public OffsetList<ConstantPoolMemberRef> fields;
    public OffsetList<MethodHandleConstant> methodHandles;
    public final int methodCount;
    public final int methodOffset;
    public OffsetList<ProtoMethodInfo> methods;
    public final int protoCount;
    public final int protoOffset;
    public OffsetList<MethodDescriptor3> protos;
    public final int stringCount;
    public final int stringOffset;
    public final int typeCount;
    public final int typeOffset;
    public final int mapOffset;
    /**
     * Taken from the map item with type code 61440 when present, else 0. readEntryOffset treats 0
     * as "no container".
     */
    public final int containerOffset;
    public final BufferReader view;
    public NullableOffsetList<String> strings;
    public NullableOffsetList<String> types;

    /**
     * An unchecked exception, so parsing methods can throw it without declaring it.
     */
    public static class DexException extends RuntimeException {
        public DexException() {
        }

        public DexException(Throwable th) {
            super(th);
        }

        public DexException(String str) {
            super(str);
        }

        public DexException(String str, Throwable th) {
            super(str, th);
        }
    }

    public DexFile(DexOpcodeTable dexOpcodeTable, BufferReader bufferReader) {
        this(dexOpcodeTable, bufferReader.data, bufferReader.offset);
    }

    public DexFile(DexOpcodeTable dexOpcodeTable, byte[] bArr, int i) {
        this(dexOpcodeTable, bArr, i, false);
    }

    public DexFile(DexOpcodeTable dexOpcodeTable, byte[] bArr, int i, boolean z) {
        this(dexOpcodeTable, bArr, i, z, 0);
    }

    /**
     * This constructor parses from offset 0 with z true, so the version goes through
     * DexUtils.readCheckedVersion. The BufferReader and three-argument constructors pass z as
     * false.
     */
    public DexFile(DexOpcodeTable dexOpcodeTable, byte[] bArr) {
        this(dexOpcodeTable, bArr, 0, true);
    }

    /**
     * i is where the DEX begins in bArr, z selects the checked version read, and i2 is the header
     * position relative to i. Every other constructor passes i2 as 0.
     */
    public DexFile(DexOpcodeTable dexOpcodeTable, byte[] bArr, int i, boolean z, int i2) {
        this.classes = new OffsetList<ClassDefItem>() {
            @Override
            public int offsetOf(int index) {
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.format("Invalid class index %d, not in [0, %d)",
                            index, size()));
                }
                // Class definitions are 32 bytes each: with classOffset 4096, index 2 lies at 4096
                // + 64 = 4160.
                return classOffset + index * 32;
            }

            @Override
            public ClassDefItem get(int index) {
                // The item also gets the entry offset readEntryOffset finds for the same index,
                // which is 0 when there is none.
                return new ClassDefItem(DexFile.this, offsetOf(index), getEntryOffset(DexFile.this, index));
            }

            @Override
            public int size() {
                return classCount;
            }
        };
        // The lists above only read view and the count fields when called, so building classes
        // before these assignments is harmless.
        this.view = new BufferReader(bArr, i);
        this.dataView = new BufferReader(bArr, i + getBaseOffset());
        // The version integer is read before api is chosen, because toApi needs it when no table
        // is given.
        int headerIntAtOffset = readHeaderInt(bArr, i, z);
        if (dexOpcodeTable == null) {
            this.api = toApi(headerIntAtOffset);
        } else {
            this.api = dexOpcodeTable;
        }
        // Each header value sits at i2 plus a fixed position within view. For example, the string
        // count is at i2 + 56 and its section offset at i2 + 60.
        this.fileSize = view.getNonNegativeInt(32 + i2);
        this.stringCount = view.getNonNegativeInt(56 + i2);
        this.stringOffset = view.getNonNegativeInt(i2 + 60);
        this.typeCount = view.getNonNegativeInt(i2 + 64);
        this.typeOffset = view.getNonNegativeInt(i2 + 68);
        this.protoCount = view.getNonNegativeInt(i2 + 72);
        this.protoOffset = view.getNonNegativeInt(i2 + 76);
        this.fieldCount = view.getNonNegativeInt(i2 + 80);
        this.fieldOffset = view.getNonNegativeInt(i2 + 84);
        this.methodCount = view.getNonNegativeInt(i2 + 88);
        this.methodOffset = view.getNonNegativeInt(i2 + 92);
        this.classCount = view.getNonNegativeInt(i2 + 96);
        this.classOffset = view.getNonNegativeInt(i2 + 100);
        this.mapOffset = view.getNonNegativeInt(i2 + 52);
        this.strings = new NullableOffsetList<String>() {
            @Override
            public int offsetOf(int index) {
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.format("Invalid string index %d, not in [0, %d)",
                            index, size()));
                }
                // String id entries are 4 bytes each: with stringOffset 112, index 3 lies at 124.
                return stringOffset + index * 4;
            }

            @Override
            public String get(int index) {
                // Reads the 4-byte entry at offsetOf(index) from view, moves a dataView cursor to
                // the offset it holds, then reads the length and, after it, the string itself.
                DexSection<? extends BufferReader> cursor = dataView.cursorAt(DexFile.this.getViewOf(DexFile.this).getNonNegativeInt(offsetOf(index)));
                return cursor.readString(cursor.readStringLength());
            }

            @Override
            public String getOrNull(int index) {
                // -1 stands for "no string" and yields null. Any other out-of-range index still
                // throws from offsetOf.
                if (index == -1) {
                    return null;
                }
                return get(index);
            }

            @Override
            public int size() {
                return stringCount;
            }
        };
        this.types = new NullableOffsetList<String>() {
            @Override
            public int offsetOf(int index) {
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.format("Invalid type index %d, not in [0, %d)",
                            index, size()));
                }
                return typeOffset + index * 4;
            }

            @Override
            public String get(int index) {
                // A type entry holds a string index, so a bad index stored in the entry throws
                // from the strings list's bounds check.
                return getStrings().get(getViewOf(DexFile.this).getNonNegativeInt(offsetOf(index)));
            }

            @Override
            public String getOrNull(int index) {
                if (index == -1) {
                    return null;
                }
                return get(index);
            }

            @Override
            public int size() {
                return typeCount;
            }
        };
        this.fields = new OffsetList<ConstantPoolMemberRef>() {
            @Override
            public int offsetOf(int index) {
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.format("Invalid field index %d, not in [0, %d)",
                            index, size()));
                }
                // Field ids take 8 bytes each; method ids take 8 and protos take 12.
                return fieldOffset + index * 8;
            }

            @Override
            public ConstantPoolMemberRef get(int index) {
                // Only the index is passed; the item itself works out where its data lies.
                return new ConstantPoolMemberRef(DexFile.this, index);
            }

            @Override
            public int size() {
                return fieldCount;
            }
        };
        this.methods = new OffsetList<ProtoMethodInfo>() {
            @Override
            public int offsetOf(int index) {
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.format("Invalid method index %d, not in [0, %d)",
                            index, size()));
                }
                return methodOffset + index * 8;
            }

            @Override
            public ProtoMethodInfo get(int index) {
                return new ProtoMethodInfo(DexFile.this, index);
            }

            @Override
            public int size() {
                return methodCount;
            }
        };
        this.protos = new OffsetList<MethodDescriptor3>() {
            @Override
            public int offsetOf(int index) {
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.format("Invalid proto index %d, not in [0, %d)",
                            index, size()));
                }
                return protoOffset + index * 12;
            }

            @Override
            public MethodDescriptor3 get(int index) {
                return new MethodDescriptor3(DexFile.this, index);
            }

            @Override
            public int size() {
                return protoCount;
            }

        };

        // This must follow the mapOffset and dataView assignments, because findMapItem reads the
        // map list through them.
        BufferCursor findMapItem = findMapItem(61440);
        if (findMapItem != null) {
            this.containerOffset = findMapItem.readIntAtOffset8();
        } else {
            this.containerOffset = 0;
        }
        // When the version integer is at least 41, the int at i2 + 116 is read; otherwise it
        // counts as 0. It must equal i2, so i2 = 0 with 0 stored there passes, and for versions
        // below 41 any nonzero i2 throws InvalidHeaderException.
        int i3 = 0;
        if (headerIntAtOffset >= 41) {
            i3 = view.getNonNegativeInt(i2 + 116);
        }
        if (i3 != i2) {
            throw new DexUtils.InvalidHeaderException(String.format("Unexpected container offset in header"));
        }
        this.methodHandles = new OffsetList<MethodHandleConstant>() {
            @Override
            public int offsetOf(int index) {
                // With no map item of type 8, size() is 0, so the bounds check throws before the
                // null lookup result is used. Entries are 8 bytes each past the item's int at
                // offset 8.
                BufferCursor findMapItem = DexFile.this.findMapItem(8);
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.format("Invalid method handle index %d, not in [0, %d)",
                            index, size()));
                }
                return findMapItem.readIntAtOffset8() + index * 8;
            }

            @Override
            public MethodHandleConstant get(int index) {
                return new MethodHandleConstant(DexFile.this, index);
            }

            @Override
            public int size() {
                // The map is scanned again on every call; the count is the item's int at offset 4.
                BufferCursor findMapItem = DexFile.this.findMapItem(8);
                if (findMapItem == null) {
                    return 0;
                }
                return findMapItem.readIntAtOffset4();
            }
        };
        this.callSites = new OffsetList<CallSiteItem>() {
            @Override
            public int offsetOf(int index) {
                BufferCursor findMapItem = DexFile.this.findMapItem(7);
                if (index < 0 || index >= size()) {
                    throw new IndexOutOfBoundsException(String.format("Invalid callsite index %d, not in [0, %d)",
                            index, size()));
                }
                // Call site entries are 4 bytes each: index 2 lies 8 bytes past the section start.
                return findMapItem.readIntAtOffset8() + index * 4;
            }

            @Override
            public CallSiteItem get(int index) {
                return new CallSiteItem(DexFile.this, index);
            }

            @Override
            public int size() {
                BufferCursor findMapItem = DexFile.this.findMapItem(7);
                if (findMapItem == null) {
                    return 0;
                }
                return findMapItem.readIntAtOffset4();
            }

        };
    }

    /**
     * Reads a signed int at containerOffset + 4 + i * 4 and treats 0 as "no entry". Any other
     * value is relative to the container: containerOffset 2000 and i 1 read at 2008, and a stored
     * 40 gives 2040.
     */
    public final int readEntryOffset(int i) {
        int i2 = this.containerOffset;
        if (i2 == 0) {
            return 0;
        }
        int nonNegativeInt = this.view.getInt(i2 + 4 + (i * 4));
        if (nonNegativeInt == 0) {
            return 0;
        }
        return this.containerOffset + nonNegativeInt;
    }

    /**
     * Wraps the given file, method info and position in a new DexCodeItem; the file passed in need
     * not be this one.
     */
    public DexCodeItem createItem(DexFile dexFile, MethodInfo methodInfo, int i) {
        return new DexCodeItem(dexFile, methodInfo, i);
    }

    /**
     * Returns 0, so dataView starts where view does. Subclasses may shift data reads by overriding
     * it, and it is called from the constructor.
     */
    public int getBaseOffset() {
        return 0;
    }

    public OffsetList<CallSiteItem> getCallSites() {
        return this.callSites;
    }

    public DexOpcodeTable getApi() {
        return this.api;
    }

    public OffsetList<ClassDefItem> getClasses() {
        return this.classes;
    }

    /**
     * Returns a new set view on every call, sized by classCount, whose elements come from
     * getClasses().get.
     */
    public Set<? extends ClassDefItem> getClassSet() {
        return new IndexedSet<ClassDefItem>() {
            @Override
            public ClassDefItem getElement(int i) {
                return DexFile.this.getClasses().get(i);
            }

            @Override
            public int size() {
                return classCount;
            }
        };
    }

    public BufferReader getDataView() {
        return this.dataView;
    }

    public OffsetList<ProtoMethodInfo> getMethods() {
        return this.methods;
    }

    public NullableOffsetList<String> getStrings() {
        return this.strings;
    }

    public NullableOffsetList<String> getTypes() {
        return this.types;
    }

    /**
     * A linear scan that returns the first map item whose int at offset 0 equals i, or null. Each
     * call rebuilds the map list and rereads the entries.
     */
    public BufferCursor findMapItem(int i) {
        for (BufferCursor mapItem : getMapItems()) {
            if (mapItem.readIntAtOffset0() == i) {
                return mapItem;
            }
        }
        return null;
    }

    public List<BufferCursor> getMapItems() {
        // The item count is read once, when the list is made. Items are 12 bytes and start after
        // the 4-byte count: with mapOffset 5000, item 2 lies at 5000 + 4 + 24 = 5028.
        int nonNegativeInt = this.dataView.getNonNegativeInt(this.mapOffset);
        return new LazyList<BufferCursor>() {
            @Override
            public BufferCursor readItem(int index) {
                return new BufferCursor(DexFile.this, mapOffset + 4 + index * 12);
            }

            @Override
            public int size() {
                return nonNegativeInt;
            }
        };
    }

    public OffsetList<MethodHandleConstant> getMethodHandles() {
        return this.methodHandles;
    }

    public BufferReader getView() {
        return this.view;
    }

    public OffsetList<ConstantPoolMemberRef> getFields() {
        return this.fields;
    }

    public OffsetList<MethodDescriptor3> getProtos() {
        return this.protos;
    }

    /**
     * z chooses between the checked version reader and the plain little-endian read.
     */
    public int readHeaderInt(byte[] bArr, int i, boolean z) {
        if (z) {
            return DexUtils.readCheckedVersion(bArr, i);
        }
        return LittleEndianReader.getVersion(bArr, i);
    }

    public DexOpcodeTable toApi(int i) {
        return DexOpcodeTable.forDexVersion(i);
    }

    /**
     * A list that can also report where an entry sits in the buffer. Being an AbstractList with no
     * add or set, the lists above throw UnsupportedOperationException on changes.
     */
    public static abstract class OffsetList<T> extends AbstractList<T> {
        public abstract int offsetOf(int i);
    }

    /**
     * Adds getOrNull, which in the string and type lists maps index -1 to null.
     */
    public static abstract class NullableOffsetList<T> extends OffsetList<T> {
        public abstract T getOrNull(int i);
    }
}
