/*
 * Screen that clears to fully transparent black. init creates the FadeInStage returned by
 * currentStage, so currentStage returns null until init has run.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class TransparentScreen extends BaseScreen
{
    public FadeInStage mainView;

    public TransparentScreen(GameApp owner) {
        super(owner);
        setClearColor(new Color(0, 0, 0, 0));
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        return mainView;
    }

    @Override
    public void init() {
        super.init();
        mainView = new FadeInStage(this);
    }
}
