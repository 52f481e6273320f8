package mobi.sr.game.platform.v2.system;

import java.util.List;
import java.util.Locale;

/**
 * System services declared once here, with each platform supplying its own implementation.
 */
public interface IPlatformSystemApi {
    boolean isKeepScreenOnAvailable();

    void setKeepScreenOn(boolean enabled);

    Locale getLocale();

    void onConfigurationChanged();

    float getAccelerometerMaximumRange();

    /**
     * Возвращает текстовое описание доступной памяти.
     */
    String getMemoryInfo();


    /**
     * Проверка на включенность WiFi
     *
     * @return {@code true} если WiFi включен
     */
    boolean isWiFiEnabled();


    /**
     * Возвращает ID устройства.
     */
    String getDeviceID();

    String resolveIP(String urlStr);

    /**
     * Разрешает адрес контента в IP адрес.
     *
     * @param urlStr - адрес к файлу
     */
    String resolveContentIP(String urlStr);

    List<String> searchProhibitedApps(List<String> appList);

    boolean isReachable(String host);
}
