package mobi.briderix.racing.android;

/**
 * A named gate keeper flag.
 *
 * @property name The name of the gate keeper.
 * @property value The value associated with this gate keeper.
 */
public final class GateKeeper {

    public final String name;
    public final boolean enabled;

    public GateKeeper(String name, boolean enabled) {
        // The name must not be null, because hashCode calls name.hashCode() directly.
        Checks2.checkNotNullParameter(name, "name");
        this.name = name;
        this.enabled = enabled;
    }

    public final String getName() {
        return name;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GateKeeper)) return false;
        GateKeeper that = (GateKeeper) other;
        // equals and hashCode both use name and enabled, so equal flags hash alike.
        return Checks2.areEqual(name, that.name) &&
                enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The flag is labelled "value" here, matching the class comment rather than the field
        // name.
        return "GateKeeper(name=" + name + ", value=" + enabled + ")";
    }
}
