package mobi.briderix.racing.android;

public class RegisteringScreen extends BaseDialog2 {

    public RegisteringScreen(BaseScreen2 parent, boolean bigSize) {
        super(parent, bigSize);
    }

    @Override
    public void dispose() {
        super.dispose();
        // The listener is registered only between resume and pause or dispose.
        unregisterListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerListener(this);
    }
}
