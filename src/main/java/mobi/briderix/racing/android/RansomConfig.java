package mobi.briderix.racing.android;

public class RansomConfig {
    /**
     * Получение мультипликатора цены при выкупе машины
     *
     * @return мультипликатор
     */
    public static float getPriceMultiple() {
        return SettingsCache.get("ransomCarPriceMultiple").getFloatValue();
    }

    /**
     * Применение цены выкупа к исходной цене машины
     *
     * @param car машина
     * @param base исходная цена
     * @return итоговая цена
     */
    public static Money applyRansomPrice(UserCar car, Money base) {
        // The result is base times the "ransomCarPriceMultiple" setting. A factor of 1.5 on 1000
        // gives 1500.
        return base.multiplyByFactor(getPriceMultiple());
    }

    /**
     * Получение времени выкупа машины в миллисекундах
     *
     * @return время в мс
     */
    public static long getRansomTimeMillis() {
        // The setting is in minutes: 30 gives 30 * 60 * 1000 = 1,800,000 ms.
        return SettingsCache.get("ransomCarTime").getIntValue() * 60 * 1000;
    }
}
