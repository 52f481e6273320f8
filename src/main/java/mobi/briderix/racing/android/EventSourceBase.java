package mobi.briderix.racing.android;

/**
 * Interface that extends CountedItem without declaring any members of its own.
 */
public interface EventSourceBase extends CountedItem {

}
