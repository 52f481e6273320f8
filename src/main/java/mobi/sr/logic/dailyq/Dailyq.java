package mobi.sr.logic.dailyq;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Dailyq$DailyqItemProto;
import mobi.sr.common.proto.compiled.Dailyq$DailyqProto;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Перечень наград за ежедневные поощререния
 */
public class Dailyq implements IBaseLoader<Dailyq$DailyqProto> {

    /** Список наград */
    private List<DailyqAward> awards = new ArrayList<DailyqAward>();

    /** Наибольшее количество валюты среди наград */
    private int maxAward = 0;

    /**
     * Загрузка из буфера.
     */
    @Override
    public Dailyq$DailyqProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Dailyq$DailyqProto.parseFrom(buffer);
    }

    /**
     * Загрузка из протобуфа.
     */
    @Override
    public void fromProto(Dailyq$DailyqProto obj) {
        loadFromProto(obj);
    }

    public void loadFromProto(Dailyq$DailyqProto obj) {
        // Awards are replaced and maxAward is recomputed on each load.
        this.awards.clear();
        maxAward = 0;
        for (Dailyq$DailyqItemProto dq : obj.getItemList()) {
            DailyqAward award = new DailyqAward();
            award.loadFromProto(dq);
            this.awards.add(award);
            // Tracks the largest amount; for amounts 10, 50, 20 it ends at 50, and it stays 0 for
            // an empty schedule.
            if (award.getAmount() > maxAward) {
                maxAward = award.getAmount();
            }
        }
    }

    /**
     * Получить список наград.
     */
    public List<DailyqAward> getAwards() {
        return awards;
    }

    /**
     * Месяц наград (1..12): the schedule holds the awards of the current month.
     */
    public int getMonth() {
        return new DateTime(DateTimeUtils.currentTimeMillis()).getMonthOfYear();
    }

    /**
     * canClaim uses this as the ceiling for progress.
     */
    public int getMaxAward() {
        return maxAward;
    }
}
