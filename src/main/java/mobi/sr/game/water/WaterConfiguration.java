/*
 * Mutable holder of simulation settings: two on/off flags, four tunable floats and one fixed
 * spacing value. Each setter returns the same instance so calls can be chained, and a static
 * factory builds a preset by chaining them on a fresh object.
 */
package mobi.sr.game.water;

public class WaterConfiguration {
    private boolean splashParticles;
    private boolean waves;
    private float tension;
    private float dampening;
    private float spread;
    private float density;
    /**
     * Assigned only in the constructor and has no setter, so every instance reports 0.04.
     */
    private final float columnSeparation;

    /**
     * Both flags stay false by Java default, and density starts at 1.
     */
    public WaterConfiguration() {
        this.tension = 0.025f;
        this.dampening = 0.025f;
        this.spread = 0.25f;
        this.density = 1f;
        this.columnSeparation = 0.04f;
    }

    /**
     * Tension, dampening and spread match the constructor's values; the preset differs only in
     * density (150 instead of 1) and in switching both flags on.
     */
    public static WaterConfiguration createDefault()
    {
        return new WaterConfiguration()
            .setTension(0.025f)
            .setDampening(0.025f)
            .setSpread(0.25f)
            .setDensity(150.f)
            .setWaves(true)
            .setSplashParticles(true);
    }

    public boolean isWaves() {
        return waves;
    }

    public WaterConfiguration setWaves(boolean waves) {
        this.waves = waves;
        return this;
    }

    public boolean isSplashParticles() {
        return splashParticles;
    }

    public WaterConfiguration setSplashParticles(boolean splashParticles) {
        this.splashParticles = splashParticles;
        return this;
    }

    public float getTension() {
        return tension;
    }

    public WaterConfiguration setTension(float tension) {
        this.tension = tension;
        return this;
    }

    public float getDampening() {
        return dampening;
    }

    public WaterConfiguration setDampening(float dampening) {
        this.dampening = dampening;
        return this;
    }

    public float getSpread() {
        return spread;
    }

    public WaterConfiguration setSpread(float spread) {
        this.spread = spread;
        return this;
    }

    public float getDensity() {
        return density;
    }

    /**
     * Stores any float unchecked, including zero or negative values.
     */
    public WaterConfiguration setDensity(float density) {
        this.density = density;
        return this;
    }

    public float getColumnSeparation() {
        return columnSeparation;
    }
}
