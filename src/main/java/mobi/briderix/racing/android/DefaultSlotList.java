/*
 * Holds one shared two-element SignatureMatcher array, PRIMARY first and then SECONDARY.
 */
package mobi.briderix.racing.android;

public final class DefaultSlotList {
   public static final SignatureMatcher[] defaultSlots = new SignatureMatcher[]{SignatureMatchers.PRIMARY, SignatureMatchers.SECONDARY};
}
