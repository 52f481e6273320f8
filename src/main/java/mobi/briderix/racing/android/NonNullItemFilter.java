/*
 * Narrows the inherited match so that users without a wallet snippet are rejected.
 */
package mobi.briderix.racing.android;

public class NonNullItemFilter extends HolidayGiftData {

    @Override
    public boolean matches(User item, String query) {
        return super.matches(item, query) && item.getWalletSnippet() != null;
    }

}
