package mobi.briderix.racing.android;

/**
 * Information window: a message and one OK button, optionally without a title and with a close
 * button. Titles are string keys; a message is a key unless an *Options creator is told
 * otherwise.
 */
public class InfoDialog2 extends BaseDialog3 {

    public InfoDialog2(String title) {
        super(title, FlatWindow.ButtonType.OK.getKey());
    }

    /** A titled window without a body; the caller supplies it. */
    public static InfoDialog2 create(String title) {
        return new InfoDialog2(title);
    }

    public static InfoDialog2 createWithBody(String title, String message, boolean closable) {
        return createWithBodyOptions(title, message, closable, true);
    }

    /**
     * @param messageIsKey true when message is a string key, false when it is the text to show
     */
    public static InfoDialog2 createWithBodyOptions(String title, String message, boolean closable, boolean messageIsKey) {
        final InfoDialog2 dialog = new InfoDialog2(title);
        if (messageIsKey) {
            dialog.setMessageKey(message);
        } else {
            dialog.setMessage(message);
        }
        dialog.setClosable(closable);
        dialog.setSmallButtonRow();
        return dialog;
    }

    public static InfoDialog2 createWithoutTitle(String message, boolean closable) {
        return createWithoutTitleOptions(message, closable, true);
    }

    public static InfoDialog2 createWithoutTitleOptions(String message, boolean closable, boolean messageIsKey) {
        final InfoDialog2 dialog = createWithBodyOptions(null, message, closable, messageIsKey);
        dialog.setNoTitle();
        return dialog;
    }
}
