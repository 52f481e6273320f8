/*
 * Holds an immutable owner, name and type triple; describe returns the owner string.
 */
package mobi.briderix.racing.android;

public class NamedTypedValue extends TypedNamedKey implements ClanMarker {
    public final String owner;
    public final String name;
    public final String type;

    public NamedTypedValue(String owner, String name, String type) {
        this.owner = owner;
        this.name = name;
        this.type = type;
    }

    /**
     * Returns the argument itself when it is already a NamedTypedValue, otherwise a new one built
     * from its describe, getName and getType values; a null argument fails on the describe call.
     */
    public static NamedTypedValue copyOf(NamedTypedValue2 origin) {
        return origin instanceof NamedTypedValue ? (NamedTypedValue) origin :
                new NamedTypedValue(origin.describe(), origin.getName(), origin.getType());
    }

    @Override
    public String describe() {
        return owner;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getType() {
        return this.type;
    }
}
