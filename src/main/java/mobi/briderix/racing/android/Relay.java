/*
 * Adapts ResultListener5 to a PaintControlsTable: onResult passes the value and the wrapped table
 * to onAddLayerClicked, and dispatch hands off to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class Relay implements ResultListener5 {
  public final EditorPaintPanel.PaintControlsTable delegate;
  public Relay(EditorPaintPanel.PaintControlsTable delegate) {
    this.delegate = delegate;
  }
  @Override
  public void dispatch(Object value, int index) {
    EventDispatch.dispatch(this, value, index);
  }
  @Override
  public final void onResult(Object value) {
    EditorPaintPanel.PaintControlsTable.onAddLayerClicked(
        delegate,
        value);
  }
}
