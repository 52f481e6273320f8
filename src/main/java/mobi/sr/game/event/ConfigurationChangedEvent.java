package mobi.sr.game.event;

/**
 * Конфигурация приложения была изменена
 */
public class ConfigurationChangedEvent {

    /**
     * Carries no data; the event type alone is the signal.
     */
    public ConfigurationChangedEvent() {
    }
}
