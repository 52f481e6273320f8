/*
 * Singleton factory that builds ClanEntryRequest objects, typed as ProfileData, for the
 * ProtoConverter it extends. createRequest fills score, settings (the request type), rank and
 * balance on a fresh instance. createRequestWithExtra builds the same request with USER_REQUEST as
 * the type and then stores extra through setExperience.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Clan$EntryRequestProto;

public class ClanEntryRequestFactory
        extends ProtoConverter<ProfileData, Clan$EntryRequestProto, ClanEntryRequest> {

    public static final ClanEntryRequestFactory INSTANCE = new ClanEntryRequestFactory();

    public static ClanEntryRequestFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ProfileData newInstance() {
        return new ClanEntryRequest();
    }

    public ProfileData createRequest(long score, ClanRequestType type, long rank, long balance) {
        ProfileData entryRequest;
        // Each call gets a new object, so two requests never share state.
        entryRequest = newInstance();
        entryRequest.setScore(score);
        entryRequest.setSettings(type);
        entryRequest.setRank(rank);
        entryRequest.setBalance(balance);

        return entryRequest;
    }

    public ProfileData createRequestWithExtra(long score, long rank, long balance, long extra) {
        ProfileData entryRequest;
        entryRequest = createRequest(score, ClanRequestType.USER_REQUEST, rank, balance);
        entryRequest.setExperience(extra);

        return entryRequest;
    }

}
