package mobi.briderix.racing.android;

/**
 * The tuning sections of the dyno screen: the items of its parts table and the header each
 * section's panel shows.
 */
public enum ItemData2 {
    DYNO,
    TRANSMISSION,
    ECU_TUNING,
    SUSPENSION,
    PSI,
    SPOILER,
    TIRES_PSI
}
