package mobi.briderix.racing.android;

/**
 * Empty window of the race stages. It is put on top of the window stack when the stage is shown,
 * so that the stack holds a window to go back from and no menu covers the race view.
 */
public class RaceOverlay extends BaseDialog2 {

    public RaceOverlay(BaseScreen2 stage) {
        super(stage);
    }
}
