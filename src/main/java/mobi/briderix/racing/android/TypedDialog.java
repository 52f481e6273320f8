package mobi.briderix.racing.android;

/**
 * Confirmation dialog that also carries a typed content object, settable after construction.
 */
public class TypedDialog<T extends Marker8> extends ConfirmDialog3 {

  public T content;

  public TypedDialog(
    String caption,
    String message,
    String acceptKey) {
    super(caption, message, acceptKey);
  }

  public T getContent() {
    return content;
  }

  public void setContent(T content) {
    this.content = content;
  }

  /**
   * Passes straight to the parent's animated hide with the same listener.
   */
  @Override
  public void hideAnimated(Task listener) {
    super.hideAnimated(listener);
  }
}
