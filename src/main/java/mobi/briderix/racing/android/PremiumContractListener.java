/*
 * Adds nothing of its own; it only extends ValueProvider4.
 */
package mobi.briderix.racing.android;

public interface PremiumContractListener extends ValueProvider4 {

}
