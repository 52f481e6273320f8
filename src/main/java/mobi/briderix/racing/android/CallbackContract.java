package mobi.briderix.racing.android;

/**
 * Adds no members of its own; it only extends MessageView.
 */
public interface CallbackContract extends MessageView {

   }
