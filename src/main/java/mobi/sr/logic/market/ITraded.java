package mobi.sr.logic.market;

/**
 * Интерфейс для предметов, которые можно выставлять на продажу на рынке
 */
public interface ITraded {
}
