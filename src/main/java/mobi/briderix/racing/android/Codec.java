package mobi.briderix.racing.android;

/**
 * subclasses read values in create and write them in update
 */
public abstract class Codec <T> {

    public boolean enabled;
    public boolean active;

    /**
     * both flags start false
     */
    public Codec() {
    }

    public abstract T create(BinarySerializer context, final ByteArrayReader source, Class<T> type);

    public abstract void update(BinarySerializer context, final BinaryWriter destination, final T source);

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * does nothing by default
     */
    public void onAttach(BinarySerializer context, Class[] types) {

    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Codec(boolean enabled) {
        this.enabled = enabled;
    }

    public Codec(boolean enabled, boolean active) {
        this.enabled = enabled;
        this.active = active;
    }
}
