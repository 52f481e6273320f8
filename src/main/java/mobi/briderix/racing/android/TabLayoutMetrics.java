package mobi.briderix.racing.android;

/**
 * The four counts of a championship tab, read from its selected result: own wins and losses, then
 * wins and losses against bots.
 */
public interface TabLayoutMetrics extends MenuBackground {
    int getWidthUnit();

    int getHeightUnit();

    int getPaddingX();

    int getPaddingY();
}
