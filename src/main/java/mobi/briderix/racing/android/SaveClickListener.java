package mobi.briderix.racing.android;

/**
 * Click forwarder of the lineup editor's save button.
 */
public final class SaveClickListener implements ResultListener5 {
    public final LineupEditor editor;

    public SaveClickListener(LineupEditor editor) {
        this.editor = editor;
    }

    @Override
    public final void onResult(Object value) {
        LineupEditor.saveLineupClicked(editor, value);
    }
}
