package mobi.sr.logic.top;

import mobi.briderix.common.exception.GameException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.championship.ChampSeason;
import mobi.sr.logic.user.User;

/**
 * Контроллер топа
 */
public class TopController implements ITopController {

    /** Пользователь */
    private final User user;
    /** Время последнего обновления топа */
    private long lastUpdateTime = -1L;
    /** Значения топа по сезонам */
    private Map<ChampSeason, Long> seasonTops;

    /**
     * seasonTops starts empty, so getSeasonTop returns null for every season until setSeasonTop is
     * called for it.
     */
    public TopController(User user) {
        this.user = user;
        this.seasonTops = new HashMap<>();
    }

    /**
     * Сброс позиции спортсмена в топе.
     *
     * @param skillLevel уровень.
     * @throws GameException игровое исключение.
     */
    public void reset(int skillLevel) throws GameException {
        // The top is reset before the championship enemies, both at the same skill level. If the
        // first reset throws, the enemies are left as they were.
        user.getTop().reset(skillLevel);
        user.getChampionshipEnemies().applyLevel(skillLevel);
    }

    public void onTopUpdated(int skillLevel) throws GameException {
    }

    /**
     * Добавляет топ
     *
     * @param top
     *            топ
     */
    public void addTop(Top top) {
        user.getTop().copyFrom(top);
    }

    /**
     * Устанавливает время последнего обновления топа
     *
     * @param lastUpdateTime
     *            время последнего обновления топа
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        // The value is stored as given. It stays -1 until this setter is called.
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Возвращает время последнего обновления топа
     *
     * @return время последнего обновления топа
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Устанавливает значение топа для сезона
     *
     * @param season
     *            сезон
     * @param place
     *            значение
     */
    public void setSeasonTop(ChampSeason season, long place) {
        // A second call for the same season overwrites the earlier value.
        seasonTops.put(season, place);
    }

    /**
     * Возвращает значение топа для сезона
     *
     * @param season
     *            сезон
     * @return значение или null
     */
    public Long getSeasonTop(ChampSeason season) {
        return seasonTops.get(season);
    }
}
