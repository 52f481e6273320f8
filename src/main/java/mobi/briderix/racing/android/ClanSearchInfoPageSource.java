/*
 * Lazily creates one shared converter on the first getInstance call; its newInstance hands out a
 * new ClanSearchPage on every call.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Clan$ClanSearchInfoPageProto;

public class ClanSearchInfoPageSource extends ProtoConverter<EntrySource, Clan$ClanSearchInfoPageProto, ClanSearchPage> {
    public static ClanSearchInfoPageSource instance;

    public static ClanSearchInfoPageSource getInstance() {
        if (instance == null) {
            instance = new ClanSearchInfoPageSource();
        }
        return instance;
    }

    @Override
    public EntrySource newInstance() {
        return new ClanSearchPage();
    }
}
