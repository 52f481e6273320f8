package mobi.sr.logic.car;

/**
 * Внешний вид автомобиля: what the base car and the installed upgrade slots leave for the
 * renderer (atlas and sprite names, which parts are shown or painted).
 */
public class CarVisual {

    // Read by the renderer; no rule writes them yet
    public String CHARGER_IMAGE;
    public String VILLY_BAR_IMAGE;

    public boolean CHARGER_INSTALLED;
    public boolean IS_SHOW_CHARGER;
    public boolean RIM_INSTALLED;

    /** Side muffler index (0: the muffler at the back) */
    public int MUFFLER_ID;

    // Written by the rules (base car, slots, settings) and read by the renderer
    public boolean buyable;
    /** The car atlas's file (the base car's image) */
    public String carName;
    public boolean tuned;
    public boolean allowedNoTuning;

    public String hubName;
    public String hoodName;
    public String headlightName;

    public boolean spoilerEnabled;
    public String spoilerTag;
    public boolean spoilerWithoutLevel;

    public boolean bumperEnabled;
    public String bumperName;
    public boolean frontBumperEnabled;
    public String frontBumperTag;
    public boolean frontBumperActive;
    public boolean rearBumperEnabled;
    public String rearBumperTag;

    public boolean neonEnabled;
    public String neonTag;
    public boolean neonDiskEnabled;
    public String neonDiskTag;

    public boolean safetyCageVisible;
    public boolean wheelVisible;

    public String frontSuspensionModel;
    public String frontSuspensionTexture;
    public String rearSuspensionModel;
    public String rearSuspensionTexture;
    public String frontSpringModel;
    public String rearSpringModel;
    public boolean frontStock;
    public boolean rearStock;

    public String frontTireModel;
    public String rearTireModel;
    public String frontDiskModel;
    public String rearDiskModel;

    public String frontBrakeModel;
    public String frontBrakeIcon;
    public String rearBrakeModel;
    public String rearBrakeIcon;

    /** The muffler's image */
    public String mufflerId;
    public int mufflerMaxRpm;
    /** The intercooler's image */
    public String intakeSound;

    /** The muffler's offset from its place on the car, x and y */
    public float ratioLow;
    public float ratioHigh;
}
