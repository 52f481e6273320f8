package mobi.briderix.racing.android;

/**
 * How a CarRenderer draws its car: at night (lights and shadows for the dark) and with or without
 * the driver.
 */
public class CarRendererConfig {
    public boolean night;
    public boolean hasDriver;

    public CarRendererConfig(boolean night, boolean hasDriver) {
        this.night = night;
        this.hasDriver = hasDriver;
    }

    public boolean isNight() {
        return night;
    }

    public boolean isHasDriver() {
        return hasDriver;
    }
}
