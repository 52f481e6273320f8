package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$GlobalClanStatisticProto;

/**
 * Reads the clan statistics answer (ClanApi.fetchClanStats) into a {@link ClanBossRaidState}, the
 * view ClanInfoPanel3 shows: max weekly reputation, max regions held, boss wins, regions grip and
 * the reputation per region.
 */
public class RaidStateFactory {

    public static RaidStateFactory instance;

    public static RaidStateFactory getInstance() {
        if (instance == null) {
            instance = new RaidStateFactory();
        }
        return instance;
    }

    public ClanBossRaidState parse(byte[] bytes) throws InvalidProtocolBufferException {
        return new ClanStatistic(Clan$GlobalClanStatisticProto.parseFrom(bytes));
    }

    /**
     * One clan's statistics, read through the ClanBossRaidState members in the order ClanInfoPanel3
     * lists them.
     */
    public static class ClanStatistic implements ClanBossRaidState {
        public final Clan$GlobalClanStatisticProto proto;

        public ClanStatistic(Clan$GlobalClanStatisticProto proto) {
            this.proto = proto;
        }

        /** Max weekly reputation. */
        @Override
        public long getClanId() {
            return proto.getMaxWeeklyReputation();
        }

        /** Boss wins. */
        @Override
        public int getHp() {
            return proto.getBossesWins();
        }

        /** Reputation the clan holds in the region with the given id; 0 for a region it has none in. */
        @Override
        public float getProgressAt(long time) {
            int count = Math.min(proto.getRegionIdCount(), proto.getRegionReputationCount());
            for (int i = 0; i < count; i++) {
                if (proto.getRegionId(i) == time) {
                    return proto.getRegionReputation(i);
                }
            }
            return 0f;
        }

        /** Regions grip. */
        @Override
        public int getMaxHp() {
            return proto.getRegionsGrip();
        }

        /** Max weekly regions held. */
        @Override
        public int getRank() {
            return proto.getMaxWeeklyRegionsHeld();
        }
    }
}
