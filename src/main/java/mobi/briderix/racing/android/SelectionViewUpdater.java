/*
 * On each transition, looks up a tutorial hint for the two titles and shows it on the screen's
 * overlay, or hides the overlay when there is none.
 */
package mobi.briderix.racing.android;

public class SelectionViewUpdater implements ScreenTransitionHandler {
	@Override
	public void onTransition(BaseScreen2 from, BaseDialog2 to) {

		HintData hint = TutorialManager.getInstance().findTutorial(from.getTitle(), to.getTitle());
		HintOverlay hintOverlay = from.getHintOverlay();
		if (hint != null) {
			hintOverlay.applyHint(hint);
			hintOverlay.show();
		} else {
			hintOverlay.hide();
		}
	}
	
}
