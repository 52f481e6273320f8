package mobi.sr.game.event;

/**
 * Кэш писем был обновлен
 */
public class MailCacheUpdatedEvent {

    /**
     * Carries no data; receiving it is the whole signal.
     */
    public MailCacheUpdatedEvent() {
    }
}
