/*
 * Result listener that removes each result from its LineupEditor via LineupEditor.removeItem;
 * dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener24 implements ResultListener5 {
  public final LineupEditor editor;

  public ForwardingListener24(LineupEditor editor) {
    this.editor = editor;
  }

  @Override
  public void dispatch(Object value, int mode) {
    EventDispatch.dispatch(this, value, mode);
  }

  @Override
  public final void onResult(Object value) {
    LineupEditor.removeItem(editor, value);
  }
}
