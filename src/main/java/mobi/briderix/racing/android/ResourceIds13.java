/*
 * Holds three integer resource id constants as fixed compile-time values.
 */
package mobi.briderix.racing.android;

/**
 * Resource ids.
 */
public final class ResourceIds13 {
    public static final int ID_FIRST  = 2131034157;
    public static final int ID_SECOND = 2131034158;
    public static final int ID_THIRD  = 2131034216;
}
