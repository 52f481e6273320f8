/*
 * Holds three shared AngleBracketed marker objects, built from the labels NULL, UNINITIALIZED and
 * DONE.
 */
package mobi.briderix.racing.android;

public final class SentinelValues {
   public static final AngleBracketed NULL_MARKER = new AngleBracketed("NULL");
   public static final AngleBracketed UNINITIALIZED_MARKER = new AngleBracketed("UNINITIALIZED");
   public static final AngleBracketed DONE_MARKER = new AngleBracketed("DONE");
}
