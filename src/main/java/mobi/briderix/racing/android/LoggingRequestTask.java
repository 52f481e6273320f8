/*
 * Adds nothing to SelectionModel; passes items state and counter through.
 */
package mobi.briderix.racing.android;

public class LoggingRequestTask extends SelectionModel {
    public LoggingRequestTask(AvatarItemsState.MutableAvatarItemsState items, Counter counter) {
        super(items, counter);
    }
}
