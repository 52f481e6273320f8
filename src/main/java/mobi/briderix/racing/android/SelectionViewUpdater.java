package mobi.briderix.racing.android;

public class SelectionViewUpdater implements ScreenTransitionHandler {
	@Override
	public void onTransition(BaseScreen2 from, BaseDialog2 to) {

		HintData hint = TutorialManager.getInstance().findHint(from.getScreenId(), to.getDialogId());
		HintOverlay hintOverlay = from.getHintOverlay();
		// With no hint for this screen and dialog pair, any overlay shown earlier is hidden.
		if (hint != null) {
			hintOverlay.setHint(hint);
			hintOverlay.show();
		} else {
			hintOverlay.hide();
		}
	}
	
}
