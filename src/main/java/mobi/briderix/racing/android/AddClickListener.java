package mobi.briderix.racing.android;

/**
 * Click forwarder of the lineup editor's add button.
 */
public final class AddClickListener implements ResultListener5 {
    public final LineupEditor editor;

    public AddClickListener(LineupEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onResult(Object value) {
        LineupEditor.addSelected(editor, value);
    }
}
