/*
 * Declares no members beyond those inherited from BaseContract.
 */
package mobi.briderix.racing.android;

public interface ChatHeaderContract extends BaseContract {
}
