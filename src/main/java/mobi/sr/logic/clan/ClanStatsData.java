/*
 * Collects per-member statistics for a clan from a proto, keyed by user uid, and returns them as a
 * list sorted by rank. readProto replaces the whole map on each call. getSortedMembers builds a
 * fresh list, so sorting never reorders the stored data.
 */
package mobi.sr.logic.clan;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$ClanMemberStatsDataProto;
import mobi.sr.common.proto.compiled.Clan$ClanStatsDataProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClanStatsData implements IBaseLoader {
    /**
     * Keyed by uid because ClanMemberStatsData does not store it; a uid that repeats in the proto
     * keeps only its last row.
     */
    private HashMap<Long, ClanMemberStatsData> statsByMember;

    public ClanStatsData(long searchCriteria) {
        this.statsByMember = new HashMap<Long, ClanMemberStatsData>();
    }

    /**
     * Sorts by descending rank, so rank 7 comes before rank 2. Collections.sort is stable, but
     * ties keep HashMap iteration order, which is unspecified.
     */
    public List<ClanMemberStatsData> getSortedMembers() {
        List<ClanMemberStatsData> resultData = new ArrayList<ClanMemberStatsData>();

        for (Map.Entry<Long, ClanMemberStatsData> entry: this.statsByMember.entrySet()) {
            resultData.add(entry.getValue());
        }

        Collections.sort(resultData, new Comparator<ClanMemberStatsData>() {

            @Override
            public int compare(ClanMemberStatsData m1, ClanMemberStatsData m2) {
                if (m1.getRank() < m2.getRank()) {
                    return 1;
                } else if (m1.getRank() > m2.getRank()) {
                    return -1;
                } else {
                    return 0;
                }
            }

        });

        return resultData;
    }

    public void clear() {
        this.statsByMember.clear();
    }

    /**
     * Counts distinct uids, so duplicate rows in the proto are counted once.
     */
    public int getMemberCount() {
        return this.statsByMember.size();
    }

    public void readProto(Clan$ClanStatsDataProto proto) {
        proto.getClanId();
        // Cleared first so that members absent from the new proto do not remain.
        this.clear();

        List<Clan$ClanMemberStatsDataProto> dataProtos = proto.getDataList();
        for (Clan$ClanMemberStatsDataProto statProto: dataProtos) {
            // readFrom returns Object, so the raw map is used for the put
            ((HashMap) this.statsByMember).put(statProto.getUid(), new ClanMemberStatsData().from(statProto));
        }
    }

    @Override
    public void fromProto(Object proto) {
        readProto((Clan$ClanStatsDataProto)proto);
    }

    @Override
    public Clan$ClanStatsDataProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanStatsDataProto.parseFrom(data);
    }
}
