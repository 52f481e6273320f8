package mobi.briderix.racing.android;

/**
 * Click forwarder of the lineup editor's up button.
 */
public final class UpClickListener implements ResultListener5 {
    public final LineupEditor editor;

    public UpClickListener(LineupEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onResult(Object value) {
        LineupEditor.moveUp(editor, value);
    }
}
