/*
 * Clan settings view that also takes deposits by index and amount and answers queries about
 * entries by key.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public interface ClanBankLedger extends ClanSettingsView {

    void deposit(int index, long amount) throws GameException;

    boolean hasEntry(long key);

    boolean isEmpty();

}
