/*
 * Screen whose only stage is an EulaStage, built in init from the loader given to the constructor;
 * setup does nothing, and currentStage returns null until init has run.
 */
package mobi.briderix.racing.android;

public class GameScreen2 extends BaseScreen {

    public EulaStage state;
    public GameResourceLoader loader;

    public GameScreen2(GameApp game, GameResourceLoader loader) {
        super(game);
        this.loader = loader;
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        return state;
    }

    @Override
    public void init() {
        state = new EulaStage(this, loader);
    }
}
