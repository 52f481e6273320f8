/*
 * Lists the car stats shown in the garage, each with an icon name, a label string key and an
 * optional unit key. getDisplayText looks both keys up through GameApp and StringUtils as upper
 * case and joins them with one space; a null unit key gives the label alone.
 */
package mobi.briderix.racing.android;

public enum GarageCarInfo {
    HP      ("icon_hp",     "L_GARAGE_CAR_INFO_HP",     "L_GARAGE_CAR_INFO_UNIT_HP"),
    AIR     ("icon_air",    "L_GARAGE_CAR_INFO_AIR",    "L_GARAGE_CAR_INFO_UNIT_AIR"),
    MASS    ("icon_mass",   "L_GARAGE_CAR_INFO_MASS",   "L_GARAGE_CAR_INFO_UNIT_KG"),
    /**
     * No unit key, so only the upper-cased label is shown for this stat, as for DRIVE and HPT.
     */
    MAX_RPM ("icon_rpm",    "L_GARAGE_CAR_INFO_RPM",     null),
    DRIVE   ("icon_drive",  "L_GARAGE_CAR_INFO_DRIVE",  null),
    ENGINE_VOLUME ("icon_volume", "L_GARAGE_CAR_INFO_VOLUME", "L_GARAGE_CAR_INFO_UNIT_VOLUME"),
    HPT ("icon_hpt", "L_GARAGE_CAR_INFO_HP_MASS", null),
    ODOMETR ("icon_odo", "L_GARAGE_CAR_INFO_ODOMETR","L_GARAGE_CAR_INFO_UNIT_KM");

    public final String iconName;
    public final String labelKey;
    public final String unitKey;

    GarageCarInfo(String iconName, String labelKey, String unitKey){
        this.iconName = iconName;
        this.labelKey = labelKey;
        this.unitKey = unitKey;
    }

    public String getIconName() {
        return iconName;
    }

    public String getDisplayText(){
        if(unitKey == null)
            return StringUtils.getUpperCaseString(GameApp.getInstance(), labelKey);
        return String.format("%s %s",
                StringUtils.getUpperCaseString(GameApp.getInstance(), labelKey),
                StringUtils.getUpperCaseString(GameApp.getInstance(), unitKey));
    }

    /**
     * Returns a new array of all eight constants in declaration order, the same content as
     * values().
     */
    public static GarageCarInfo[] visibleValues(){
        return new GarageCarInfo[]{
                HP,
                AIR,
                MASS,
                MAX_RPM,
                DRIVE,
                ENGINE_VOLUME,
                HPT,
                ODOMETR
        };
    }
}
