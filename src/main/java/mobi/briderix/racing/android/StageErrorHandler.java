/*
 * Sends an error to the current stage of the app's screen. A CarIdException goes to showResult,
 * any other exception goes to handleError, and a missing stage wraps the error in a
 * RuntimeException.
 */
package mobi.briderix.racing.android;

public class StageErrorHandler implements ErrorCallback3 {

  @Override
  public void onError(Exception e) {
    BaseScreen2 screen = GameApp.getInstance().getScreen().currentStage();

    if (screen == null) {
      throw new RuntimeException("Stage is null.", e);
    }

    if (e instanceof CarIdException) {
      screen.showResult((CarIdException) e);
    } else {
      screen.handleError(e);
    }
  }
}
