package mobi.briderix.racing.android;

public interface ClanBankLedger extends ClanSettingsView {

    void deposit(int index, long amount) throws GameException5;

    boolean hasEntry(long key);

    boolean isEmpty();

}
