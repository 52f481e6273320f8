/*
 * Read-only view of a field entry in a DexFile. The constructor reads the name index and flags,
 * records the entry offset and annotation handle, and getters resolve names and types from the
 * constant pool on demand. Without generic data the owner is null and genericIndex is zero.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class FieldInfo2 extends TypedNamedKey implements FieldItem {
    public final Keyed source;
    public final AnnotatedDeclaration parent;
    public final DexFile constantPool;
    public final int baseOffset;
    public final int flags;
    public final int modifiers;
    public final int nameIndex;
    public final int annotations;
    public final int genericIndex;

    public FieldInfo2(DexFile constantPool,
                      DexSection<? extends DexData> reader,
                      ClassDefItem parent,
                      int annotationsOffset,
                      ItemCursor genericData,
                      TableAccessor.KeyLookup lookup,
                      int modifiers) {
        this.constantPool = constantPool;
        this.parent = parent;
        this.nameIndex = reader.readIndex();
        // The offset is taken after the name index is consumed and before the flags are read, so
        // these three reads must stay in this order.
        this.baseOffset = reader.getOffset() + annotationsOffset;
        this.flags = reader.readFlags();
        // The annotation handle is keyed by baseOffset, so it can only be computed after the
        // offset.
        this.annotations = lookup.lookup(baseOffset);
        this.genericIndex = genericData.getIndex();
        this.source = genericData.getValue();
        this.modifiers = modifiers;
    }

    public FieldInfo2(DexFile constantPool,
                      DexSection<? extends DexData> reader,
                      ClassDefItem parent,
                      int annotationsOffset,
                      TableAccessor.KeyLookup lookup,
                      int modifiers) {
        this.constantPool = constantPool;
        this.parent = parent;
        this.nameIndex = reader.readIndex();
        this.baseOffset = reader.getOffset() + annotationsOffset;
        this.flags = reader.readFlags();
        this.annotations = lookup.lookup(baseOffset);
        this.genericIndex = 0;
        this.source = null;
        this.modifiers = modifiers;
    }

    /**
     * Skips two values per count, so len 3 advances the reader past six values; len 0 or less
     * skips nothing.
     */
    public static void skipBytes(DexSection<? extends DexData> reader, int len) {
        for (int i = 0; i < len; ++i) {
            reader.skipValue();
            reader.skipValue();
        }
    }

    @Override
    public int getFlags() {
        return flags;
    }

    @Override
    public Set<RestrictionFlag> getModifiers() {
        // A modifiers value of exactly 7 yields an empty set; any other value is decoded by
        // RestrictionFlag.fromBits and copied into a new EnumSet.
        if (modifiers == 7) {
            return Collections.emptySet();
        }
        return EnumSet.copyOf(RestrictionFlag.fromBits(modifiers));
    }

    @Override
    public Set<? extends AnnotationItem> getAnnotations() {
        return TableAccessor.readSet(constantPool, annotations);
    }

    @Override
    public String getName() {
        // The name is a string index stored as a non-negative int four bytes past the cached entry
        // position; getType reads an unsigned short two bytes past it.
        return constantPool.getStrings().get(constantPool.getView().getNonNegativeInt(getCachedIndex() + 4));
    }

    @Override
    public String getType() {
        return constantPool.getTypes().get(constantPool.getView().getUShort(getCachedIndex() + 2));
    }

    public int cachedIndex;

    // Looked up lazily on first use
    public final int getCachedIndex() {
        // Zero marks the index as not yet found, so the lookup reruns on every call while the
        // stored index is still zero.
        return cachedIndex == 0 ? cachedIndex = constantPool.getFields().findIndex(baseOffset) : cachedIndex;
    }

    @Override
    public Keyed getOwner() {
        return source;
    }

    @Override
    public String getDeclaredType() {
        return parent.getType();
    }
}
