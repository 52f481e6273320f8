package mobi.briderix.racing.android;

/**
 * Default body of ClanUserSearchDialog.ClanSearchListener's close hook: it does nothing.
 * Implementers that keep the hook call it.
 */
public final class ClanSearchListenerDefaults {
    private ClanSearchListenerDefaults() {
    }

    public static void onClose(ClanUserSearchDialog.ClanSearchListener listener) {
    }
}
