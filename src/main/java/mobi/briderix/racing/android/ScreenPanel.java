/*
 * Shows a PartsTable panel that slides in from below the stage. registerWithStage initialises
 * once, refreshes which parts are disabled, hides the panel below the stage, sets up the top bar
 * buttons and animates the panel in. layout recomputes the target so the panel sits near the right
 * edge and is centred vertically.
 */
package mobi.briderix.racing.android;

public class ScreenPanel extends BasePanel implements Lifecycle {
  public BasePanel.PanelListener listener;
  public PartsTable panel;
  public SlideInAnimator layoutHelper;
  public final BaseScreen2 parent;

  public ScreenPanel(BaseScreen2 parent, BaseScreen2 stage) {
    super(stage);
    this.parent = parent;
  }

  private void configureButtons() {
    ContractHeaderPanel buttonPanel = getStage().getTopBar();
    buttonPanel.resetAll();
    buttonPanel.showPanel(ButtonId.BACK);
    buttonPanel.showPanel(ButtonId.HP);
    buttonPanel.showPanel(ButtonId.CAR_CLASS);
    buttonPanel.showPanel(ButtonId.CURRENCY);
    buttonPanel.showPanel(ButtonId.BANK);
  }

  @Override
  public void init() {
    // Guards against a second init, which would add another PartsTable and another animator.
    if (isInitialized()) {
      return;
    }

    this.panel = new PartsTable(new TuningItemProvider(GameApp.getInstance(), GameApp.getInstance()), new ItemSetupReceiver());

    this.panel.setSize(614, 835);
    this.addActor(panel);

    this.layoutHelper = new SlideInAnimator(this.stageRef, this.panel);

    this.markInitialized();
  }

  @Override
  public void layout() {
    if (!this.isInitialized()) {
      return;
    }

    super.layout();

    // x keeps the panel 40 units from the right edge and y centres it vertically. With width 1280
    // and height 720, x = 1280 - 614 - 40 = 626 and y = 360 - 417.5 = -57.5.
    float pw = getHeight();
    float ph = getWidth();

    float x = ph - this.panel.getWidth() - 40f;
    float y = (pw / 2f) - (this.panel.getHeight() / 2f);

    this.layoutHelper.setTarget(x, y);
    this.layoutHelper.animateToTarget();
  }

  @Override
  public void registerWithStage() {
    super.registerWithStage();
    this.init();
    this.panel.updateDisabled(new ModuleTypeFilter());
    this.layoutHelper.hideBelowStage();
    this.configureButtons();
    this.layoutHelper.animateToTarget();
  }

  @Override
  public void setCallback(BasePanel.PanelListener listener) {
    super.setCallback(listener);
    this.listener = listener;
  }
}
