/*
 * Serializable holder for an enum's entries that stores only the enum class, taken from the
 * component type of the array passed in. On deserialization, readResolve substitutes entries
 * rebuilt from that class's constants through EnumEntriesKt.enumEntries, so the stream carries no
 * constants.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class SerializedEnumValues<E extends Enum<E>> implements Serializable {
    public static final EnumSerialDefaults defaults = new EnumSerialDefaults(null);
    public final Class<E> enumClass;

    public static final class EnumSerialDefaults {
        public EnumSerialDefaults() {
        }

        public EnumSerialDefaults(EmptyHolderA2 emptyHolderA2) {
            this();
        }
    }

    public SerializedEnumValues(E[] entries) {
        Checks2.checkParameter(entries, "entries");
        Class componentType = entries.getClass().getComponentType();
        Checks2.checkNotNull(componentType);
        this.enumClass = componentType;
    }

    // Rebuilds the entries from the enum class when deserialized.
    private final Object readResolve() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Checks2.checkExpression(enumConstants, "getEnumConstants(...)");
        return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
