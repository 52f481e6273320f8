package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;

/**
 * Интерфейс стратегий проведения заездов.
 */
public interface IRaceStrategy {

    /**
     * Проверяет параметры перед началом заезда.
     *
     * @param params параметры
     * @throws GameException бросает исключение, если что-то пошло не так
     */
    void validateStart(StartParams params) throws GameException;

    /**
     * Снимает ресурс заезда (топливо, деньги и пр.)
     *
     * @throws GameException бросает исключение, если что-то пошло не так
     */
    void consumeResource() throws GameException;

    /**
     * Возвращает коды стартового лута стратегии.
     *
     * @return массив кодов
     */
    int[] getStartLootIds();

    /**
     * Возвращает коды финишного лута стратегии.
     *
     * @return массив кодов
     */
    int[] getFinishLootIds();

    /**
     * Списывает со счета пользователя входной взнос за участие в гонке.
     *
     * @throws GameException бросает исключение, если что-то пошло не так
     */
    void chargeEntryFee() throws GameException;

    /**
     * Проверяет результаты заезда.
     *
     * @param params параметры результата
     * @param track трек, на котором было выполнено задание
     * @throws GameException бросает исключение, если что-то пошло не так
     */
    void validateFinish(FinishParams params, Track track) throws GameException;

    /**
     * Фиксирует итог заезда (счетчики, результат соперника и пр.)
     *
     * @throws GameException бросает исключение, если что-то пошло не так
     */
    void settleRace() throws GameException;

    /**
     * Применяет награду из заезда на пользователя.
     *
     * @param params параметры результата
     * @param award результат гонки
     * @throws GameException бросает исключение, если что-то пошло не так
     */
    void applyAward(FinishParams params, RaceAward award) throws GameException;

    /**
     * Дополнительные параметры, используемые стратегией.
     *
     * @return массив доп.параметров, если они есть
     */
    int[] getExtraIds();

    /**
     * Получить вид стратегии
     *
     * @return вид стратегии
     */
    int getKind();

}
