/*
 * Groups the clan event classes. ClanLogEvent carries a clan id and one log item. The statistic
 * and car-completion events take a clan id and a payload in their constructors but store neither,
 * so their instances hold no data.
 */
package mobi.sr.logic.clan.event;

import mobi.sr.logic.clan.ClanLogItem;
import mobi.sr.logic.clan.ClanUserStatisticsItem;
import mobi.sr.logic.clan.boxes.BoxesEntity;

/**
 * Набор событий
 */
public class ClanEvents {

    /**
     * Событие полученя новой строки (записи)
     */
    public static class ClanLogEvent {
        private final long clanId;
        private final ClanLogItem log;

        /**
         * The logs argument is kept as the single log item.
         */
        public ClanLogEvent(long clanId, ClanLogItem logs) {
            this.clanId = clanId;
            this.log = logs;
        }

        public long getClanId() {
            return clanId;
        }

        public ClanLogItem getLog() {
            return log;
        }
    }

    /**
     * Событие обновления клановой статистики
     */
    public static class ClanStatisticEvent {
        public ClanStatisticEvent(long clanId, ClanUserStatisticsItem userStat) {
        }
    }

    /**
     * Событие завершения создания тачки
     */
    public static class CompleteCarEvent {
        public CompleteCarEvent(long clanId, BoxesEntity newBoxes) {
        }
    }
}
