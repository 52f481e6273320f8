/*
 * Dialog callback over the garage screen. Back plays the screen's animated hide and closes the
 * current screen inside the callback given to hideAnimated, while showing re-initializes the
 * garage screen.
 */
package mobi.briderix.racing.android;

public class RaceScreenSubscriber implements BaseDialog2.DialogCallback {

  public final Dispatcher3 dispatcher;

  public RaceScreenSubscriber(Dispatcher3 dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void onBackPressed() {
    Dispatcher3.garageScreenOf(this.dispatcher).hideAnimated(() -> {
      this.dispatcher.closeScreen();
    });
  }

  @Override
  public void onShowing() {
    Dispatcher3.garageScreenOf(this.dispatcher).init();
  }
}
