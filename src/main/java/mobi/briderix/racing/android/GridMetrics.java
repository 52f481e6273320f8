package mobi.briderix.racing.android;

/**
 * The four counts of a profile tab, read from the selected season: own wins and losses, then wins
 * and losses against bots.
 */
public interface GridMetrics extends MenuBackground {
    int getOwnColumnCount();

    int getOwnRowCount();

    int getBotColumnCount();

    int getBotRowCount();
}
