package mobi.briderix.racing.android;

/**
 * Hold state of TirePsiPanel's plus and minus buttons. The buttons' repeat handlers step the
 * slider; while a hold runs, update keeps the slider's pointer on the value it has reached.
 */
public class PsiController {

    public final PsiSlider slider;
    /** -1 while minus is held, 1 while plus is held, 0 otherwise. */
    public int direction;

    public PsiController(PsiSlider slider) {
        this.slider = slider;
    }

    public void startDecrement() {
        direction = -1;
    }

    public void stopDecrement() {
        if (direction < 0) {
            direction = 0;
        }
    }

    public void startIncrement() {
        direction = 1;
    }

    public void stopIncrement() {
        if (direction > 0) {
            direction = 0;
        }
    }

    public void update() {
        if (direction != 0) {
            slider.updatePointer();
        }
    }
}
