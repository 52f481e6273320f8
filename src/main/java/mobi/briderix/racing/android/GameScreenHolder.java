/*
 * Screen whose stage is an anonymous BaseScreen2 created in init after the parent's init runs;
 * currentStage returns null until init has run.
 */
package mobi.briderix.racing.android;

public class GameScreenHolder extends BaseScreen {

    public BaseScreen2 screen;

    public GameScreenHolder(GameApp app) {
        super(app);
    }

    @Override
    public void setup() {}

    @Override
    public BaseScreen2 currentStage() {
        return screen;
    }

    @Override
    public void init() {
        super.init();

        this.screen = new BaseScreen2(this) {};
    }


}
