package mobi.sr.logic.holiday;

/**
 * Базовая сущность подарка на праздник
 */
public class BaseHolidayGift {
}
