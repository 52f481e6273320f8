/*
 * Holds a championship season as a year and month pair, built from a "year/month" string, from two
 * ints or from a ChampSeasonProto. Seasons order by year first and then by month, and equals and
 * hashCode use the same two fields, so sorting, map keys and comparisons agree. Proto work goes
 * through toProto and readProto, while applyProto and parseBytes hand the object to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ChampionshipContainer$ChampSeasonProto;

/**
 * Данные сезона
 *
 */
public class ChampSeason implements Comparable<ChampSeason>, ProtoParam {

    public int year;
    public int month;

    /**
     * Splits on "/" and parses the first two parts; for example "7/3" gives year 7 and month 3.
     * Input without a "/" throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException.
     */
    public ChampSeason(String data) {
        String[] elements = data.split("/");
        this.year = Integer.parseInt(elements[0]);
        this.month = Integer.parseInt(elements[1]);
    }

    @Override
    public ChampionshipContainer$ChampSeasonProto toProto() {
        return ChampionshipContainer$ChampSeasonProto.newBuilder()
        .setYear2(year)
        .setMonth2(month)
        .build();
    }

    @Override
    public Object applyProto(Object source) {
        return ProtoCodec2.applyProto(this, source);
    }

    @Override
    public void loadProto(Object proto) {
        readProto((ChampionshipContainer$ChampSeasonProto) proto);
    }

    /**
     * A null argument returns -1, so this season sorts before null. Otherwise the months are
     * compared only when the years are equal.
     */
    @Override
    public int compareTo(ChampSeason o) {
        if (o == null) {
            return -1;
        }

        int yearComp = Integer.compare(this.year, o.year);
        if (yearComp != 0) {
            return yearComp;
        }

        return Integer.compare(this.month, o.month);
    }

    /**
     * Загрузить данные
     */
    public void readProto(ChampionshipContainer$ChampSeasonProto proto) {
        // Overwrites both fields in place, so any ordering or hash that was taken earlier may
        // change.
        this.year = proto.getYear();
        this.month = proto.getMonth();
    }

    /**
     * @return таймстемп
     */
    public long toTimestamp() {
        // The timestamp is whatever PeriodUtils.periodEnd gives for this season.
        return PeriodUtils.periodEnd(this);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ChampSeason that = (ChampSeason) obj;
        return this.year == that.year && this.month == that.month;
    }

    /**
     * @return месяц
     */
    public int getMonth() {
        return month;
    }

    @Override
    public int hashCode() {
        // Packs the pair as year*100+month; for example year 20 and month 3 give 2003. Equal
        // seasons always get the same hash.
        return this.year * 100 + this.month;
    }

    /**
     * @return год
     */
    public int getYear() {
        return year;
    }

    @Override
    public Object parseBytes(byte[] data) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, data);
    }

    @Override
    public void reset() {
    }

    /**
     * A season counts as unset only when its year is 0, whatever the month is.
     */
    public boolean isUnset() {
        return this.year == 0;
    }

    @Override
    public String toString() {
        return "ChampSeason{" +
                "year=" + year +
                ", month=" + month +
                '}';
    }

    @Override
    public ChampionshipContainer$ChampSeasonProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return ChampionshipContainer$ChampSeasonProto.parseFrom(bytes);
    }

    /**
     * @param year  год
     * @param month месяц
     */
    public ChampSeason(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
