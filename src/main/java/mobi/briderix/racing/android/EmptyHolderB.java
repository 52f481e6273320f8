package mobi.briderix.racing.android;

/**
 * Event without data: asks the vinyl market to show its help.
 */
public class EmptyHolderB
{
}
