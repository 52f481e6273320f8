package mobi.briderix.racing.android;

/**
 * Accepting closes the dialog through ClanNameEditor.closeDialog, and cancel goes to
 * InputEvents.onEvent.
 */
public final class MenuCloseListener implements BaseDialog3.AcceptListener {

  public final InfoDialog2 owner;

  public MenuCloseListener(InfoDialog2 owner) {
    this.owner = owner;
  }

  @Override
  public final void onAccept() {
    ClanNameEditor.closeDialog(owner);
  }

  @Override
  public void onClose() {
    InputEvents.onEvent(this);
  }
}
