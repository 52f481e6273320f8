/*
 * A championship season identified by year and month, used as the sorted map key in
 * ChampionshipHistory and ChampionshipController. Ordering compares the year first, then the
 * month. equals and hashCode use both fields. readFromProto overwrites both fields in place, and
 * toProto writes them out.
 */
package mobi.sr.logic.championship;

import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampSeasonProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;

public class ChampSeason implements Comparable<ChampSeason>, ProtoConvertor {
    private int year;
    private int month;

    public ChampSeason(int year, int month) {
        this.year = year;
        this.month = month;
    }

    @Override
    public int compareTo(ChampSeason o) {
        // A null argument makes this method return -1, so null counts as greater than any season.
        if (o == null) {
            return -1;
        }
        // Example: 2020/12 against 2021/1 returns a negative value from the years alone and never
        // looks at the months.
        int c = Integer.compare(year, o.year);
        if (c != 0) {
            return c;
        }
        return Integer.compare(month, o.month);
    }

    @Override
    public void fromProto(Object obj) {
        readFromProto((ChampionshipContainer$ChampSeasonProto) obj);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChampSeason that = (ChampSeason) o;

        return year == that.year && month == that.month;
    }

    @Override
    public int hashCode() {
        // Example: 2021/3 hashes to 202103. The value is distinct for months 0 to 99 and
        // consistent with equals, since both use year and month.
        return 100 * year + month;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    @Override
    public String toString() {
        return "ChampSeason{" +
                "year=" + year +
                ", month=" + month +
                '}';
    }

    public void readFromProto(ChampionshipContainer$ChampSeasonProto proto) {
        this.year = proto.getYear();
        this.month = proto.getMonth();
    }

    @Override
    public ChampionshipContainer$ChampSeasonProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ChampionshipContainer$ChampSeasonProto.parseFrom(data);
    }

    public ChampionshipContainer$ChampSeasonProto toProto() {
        ChampionshipContainer$ChampSeasonProto.ChampSeasonBuilder builder = ChampionshipContainer$ChampSeasonProto.newBuilder();
        builder.setYear2(year);
        builder.setMonth2(month);
        return builder.build();
    }

    /**
     * Does nothing, so ChampionshipResult.reset, which calls this, leaves the year and month
     * unchanged.
     */
    public void reset() {

    }
}
