/*
 * Fluent builder over a RollerSettingsMessage. Each setter first calls ensureMutable, then writes
 * one field through a static RollerSettingsMessage setter, and returns this so calls can be
 * chained.
 */
package mobi.briderix.racing.android;

public final class CarSafeBuilder extends MessageBuilder2 implements
        ValueHolder10 {
    /**
     * This constructor always ends by throwing NullPointerException, so usable instances come from
     * the BuilderAccess constructor.
     */
    public CarSafeBuilder() {
        super(null);
        throw null;
    }

    public final CarSafeBuilder setName(String name) {
        ensureMutable();
        RollerSettingsMessage.setExtraString((RollerSettingsMessage) this.message, name);
        return this;
    }

    public final CarSafeBuilder setLabel(String label) {
        ensureMutable();
        RollerSettingsMessage.setStringValue((RollerSettingsMessage) this.message, label);
        return this;
    }

    public final CarSafeBuilder setCount(int count) {
        ensureMutable();
        RollerSettingsMessage.setIntValue((RollerSettingsMessage) this.message, count);
        return this;
    }

    public final CarSafeBuilder setLevel(int level) {
        ensureMutable();
        // The level value is stored as the message's type enum.
        RollerSettingsMessage.setTypeEnum((RollerSettingsMessage) this.message, level);
        return this;
    }

    public CarSafeBuilder(BuilderAccess access) {
        // Building starts from the default message instance.
        super(RollerSettingsMessage.defaultInstance());
    }

}
