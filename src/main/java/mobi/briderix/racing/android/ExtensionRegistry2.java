/*
 * Maps a pair of containing type and field number to an extension object, matching the containing
 * object by identity rather than equals. getDefaultInstance returns a shared empty-map instance in
 * lite mode. Otherwise it builds the default once, lazily, with double-checked locking on the
 * volatile field.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry2 {

    public static volatile ExtensionRegistry2 defaultInstance;
    /**
     * Its map is Collections.emptyMap, so any put on it throws UnsupportedOperationException.
     */
    public static final ExtensionRegistry2 EMPTY_INSTANCE = new ExtensionRegistry2(true);
    public final Map<ExtensionKey, Object> extensions;

    public ExtensionRegistry2() {
        this.extensions = new HashMap<>();
    }

    public ExtensionRegistry2(boolean empty) {
        // The flag is ignored; every call to this constructor gets the immutable empty map.
        this.extensions = Collections.emptyMap();
    }


    public static final class ExtensionKey {
        public final Object containingType;
        public final int number;

        public ExtensionKey(Object containingType, int number) {
            this.containingType = containingType;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey other = (ExtensionKey) obj;
            // Reference comparison: two equal but distinct containing objects make different keys.
            return containingType == other.containingType && number == other.number;
        }

        @Override
        public int hashCode() {
            // identityHashCode agrees with the reference test in equals; an identity hash of 2 and
            // number 5 give 2 × 65535 + 5 = 131075.
            return System.identityHashCode(containingType) * ((1 << 16) - 1) + number;
        }
    }


    public static ExtensionRegistry2 getDefaultInstance() {
        if(SchemaRegistry4.lite) {
            return EMPTY_INSTANCE;
        }
        ExtensionRegistry2 temp = defaultInstance;
        // The volatile field is read once into temp, then checked again under the lock so only one
        // thread builds the default.
        if (temp == null) {
            synchronized (ExtensionRegistry2.class) {
                temp = defaultInstance;
                if (temp == null) {
                    defaultInstance = temp = ExtensionRegistryLookup.getEmptyRegistry();
                }
            }
        }
        return temp;
    }


    public <ContainingType extends ProtoMessage3> Object findExtension(ContainingType containingType, int number) {
        // HashMap.get gives null when no key matches; on the empty instance every lookup gives
        // null.
        return extensions.get(new ExtensionKey(containingType, number));
    }
}
