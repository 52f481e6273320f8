package mobi.briderix.racing.android;

/**
 * Combines BaseComponent with Tagged and adds no members.
 */
public abstract class BaseCarComponent extends BaseComponent implements Tagged {

}
