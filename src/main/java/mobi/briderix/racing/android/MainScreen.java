/*
 * Screen whose stage is a PoliticsStage created in init from the loader passed at construction;
 * currentStage returns null until init has run.
 */
package mobi.briderix.racing.android;

public class MainScreen extends BaseScreen {

    public PoliticsStage mainWindow;
    public GameResourceLoader arguments;


    public MainScreen(GameApp a, GameResourceLoader args) {
        super(a);
        this.arguments = args;
    }

    @Override
    public void setup() {
    }

    @Override
    public BaseScreen2 currentStage() {
        return mainWindow;
    }

    @Override
    public void init() {
        super.init();
        mainWindow = new PoliticsStage(this);
        mainWindow.setMenu(arguments);
    }
}
