package mobi.sr.game.ui.garage.chat;

/**
 * Hears when a chat row slides out its action panel, so the list can close the row expanded
 * before.
 */
public interface IChatMessageContainerListener {

    /**
     * @param messageId id of the message whose row was expanded
     */
    void expanded(long messageId);
}
