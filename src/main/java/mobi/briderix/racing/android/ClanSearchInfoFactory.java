/*
 * Builds a ClanData search entry from a Clan, using one shared factory instance that is created on
 * first use. buildSearchInfo gets a fresh object from newInstance. It copies the id, label, name,
 * language and open state straight from the clan. It then fills the rest with derived values: the
 * owned-flag count goes to rank, the caller's lastTournamentId goes to the leader id, the latest
 * action time from maxUpdateTime goes to balance, and the slot count goes to level.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Clan$ClanSearchInfoProto;

public class ClanSearchInfoFactory extends ProtoConverter<ClanData, Clan$ClanSearchInfoProto, ClanSearchInfo> {

    public static ClanSearchInfoFactory instance = null;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ClanSearchInfoFactory getInstance() {
        if (instance == null) {
            instance = new ClanSearchInfoFactory();
        }
        return instance;
    }

    @Override
    public ClanData newInstance() {
        // Returns a ClanSearchInfo typed as ClanData, so buildSearchInfo always fills a
        // ClanSearchInfo.
        return new ClanSearchInfo();
    }


    public ClanData buildSearchInfo(Clan clanInfo, long lastTournamentId) {
        ClanData info = newInstance();

        info.setClanId(clanInfo.getId());
        info.setTag(clanInfo.getInfo().getLabel());
        info.setName(clanInfo.getInfo().getClanName());
        info.setLang(clanInfo.getInfo().getLang());
        info.setOpenState(clanInfo.getInfo().getOpenState());
        info.setRank(FlagCounter.countOwnedFlags(clanInfo));
        info.setLeaderId(lastTournamentId);
        info.setMemberCount(clanInfo.getMemberCount());
        info.setBalance(maxUpdateTime(clanInfo));
        info.setLevel(clanInfo.getSlotCount());

        return info;
    }

    /**
     * Starts from the leader's last action time and keeps the largest time across all members. If
     * the member list is empty, the leader's time is returned. For example, leader 100 with
     * members 90 and 150 gives 150.
     */
    public long maxUpdateTime(Clan clanInfo) {
        long time = clanInfo.getLeader().getLastActionTime();

        for (ClanMember member : clanInfo.getMembers()) {
            time = Math.max(time, member.getLastActionTime());
        }

        return time;
    }
}
