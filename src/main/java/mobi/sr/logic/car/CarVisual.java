package mobi.sr.logic.car;

/**
 * Внешний вид автомобиля: what the base car and the installed upgrade slots leave for the
 * renderer (atlas and sprite names, which parts are shown or painted).
 */
public class CarVisual {

    // Names read by the renderer
    public String CAR_ATLAS;
    public String HOOD_NAME;
    public String SPOILER_NAME;
    public String HEADLIGHT_NAME;
    public String FRONT_BUMPER_NAME;
    public String CENTER_BUMPER_NAME;
    public String REAR_BUMPER_NAME;
    public String NEON_NAME;

    public String DISK_IMAGE;
    public String FRONT_DISK_IMAGE;
    public String TIRES_IMAGE;
    public String FRONT_TIRES_IMAGE;
    public String FRONT_BRAKE_IMAGE;
    public String REAR_BRAKE_IMAGE;
    public String FRONT_SUPPORT_IMAGE;
    public String REAR_SUPPORT_IMAGE;
    public String SUSPENSION_HUB_IMAGE;
    public String FRONT_SUSPENSION_IMAGE;
    public String FRONT_SUSPENSION_PISTON_IMAGE;
    public String FRONT_SUSPENSION_SPRING_IMAGE;
    public String REAR_SUSPENSION_IMAGE;
    public String REAR_SUSPENSION_PISTON_IMAGE;
    public String REAR_SUSPENSION_SPRING_IMAGE;
    public String INTERCOOLER_IMAGE;
    public String CHARGER_IMAGE;
    public String MUFFLER_IMAGE;
    public String VILLY_BAR_IMAGE;

    public boolean CAGE_INSTALLED;
    public boolean CHARGER_INSTALLED;
    public boolean IS_SHOW_CHARGER;
    public boolean INTERCOOLER_SHOW;
    public boolean NEON_INSTALLED;
    public boolean RIM_INSTALLED;
    public boolean FRONT_RIM_INSTALLED;
    public boolean FRONT_SUSPENSION_READY;
    public boolean REAR_SUSPENSION_READY;
    public boolean READY_FOR_RACE;
    public boolean SPECIAL_SPOILER;
    public boolean SWAP;
    public boolean FRONT_BUMPER_PAINTING;
    public boolean CENTER_BUMPER_PAINTING;
    public boolean REAR_BUMPER_PAINTING;
    public boolean SPOILER_PAINTING;

    /** Side muffler index (0: the muffler at the back) */
    public int MUFFLER_ID;
    public float MUFFLER_OFFSET_X;
    public float MUFFLER_OFFSET_Y;

    // Written by the rules (base car, slots, settings)
    public boolean buyable;
    public String carName;
    public boolean tuned;
    public boolean allowedNoTuning;

    public String tuningModel;
    public String tuningTexture;
    public String gearModel;
    public String gearTexture;
    public String rimModel;
    public String rimTexture;
    public String hubName;

    public boolean spoilerVisible;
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
    public String suspensionFrontModel;
    public String suspensionRearModel;
    public String frontModel;
    public String rearModel;
    public String frontSpringModel;
    public String rearSpringModel;
    public String springMaterial;
    public String rearSpringMaterial;
    public boolean frontStock;
    public boolean rearStock;

    public String frontTireModel;
    public String rearTireModel;
    public String tireCompound;
    public String frontDiskModel;
    public String rearDiskModel;
    public String diskMaterial;

    public String frontBrakeModel;
    public String frontBrakeIcon;
    public String rearBrakeModel;
    public String rearBrakeIcon;
    public String brakeModelName;
    public String brakeIconName;

    /** Exhaust sound name */
    public String mufflerId;
    public int mufflerMaxRpm;
    public String intakeSound;

    public float ratioLow;
    public float ratioHigh;
}
