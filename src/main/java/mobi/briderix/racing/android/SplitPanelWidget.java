/*
 * Abstract scene2d group that shows a model in two panels. On the left is a content table built
 * from a config the subclass supplies. On the right is an info panel fed by the target holder of
 * the model's tracker. The constructor builds both panels, adds them, then ties the model's
 * loading stream to the current screen's loading overlay.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Disposable;

public abstract class SplitPanelWidget<T extends BaseTrackActions> extends WidgetGroup implements Disposable {

  public final T model;
  public final SkinAccess context;

  public final ItemActor infoPanel;
  public final GarageProfileTable contentPanel;

  public SplitPanelWidget(T model, SkinAccess context) {
    this.context = context;
    this.model = model;
    // The overridable createInfoPanel and createContentPanelBuilder run here, inside this
    // constructor, before any subclass field initialisers have run.
    this.infoPanel = createInfoPanel(this.model.getTracker().getTargetHolder(), context);
    this.contentPanel = new GarageProfileTable(createContentPanelBuilder(model, context), context);
    addActor(this.infoPanel);
    addActor(this.contentPanel);
    bindInput(this.model);
  }

  public void bindInput(BaseTrackActions actions) {
    // The screen is captured once, when binding happens. The listener keeps showing and hiding the
    // overlay on this screen, even if another screen becomes current later.
    final BaseScreen2 screen = GameApp.getInstance().getScreen().currentStage();
    actions.getLoadingStream().replaceListener((value) -> {
      // A true value shows loading with an empty message, and a false value hides the overlay.
      if (value) {
        screen.showLoading("");
      } else {
        screen.hideOverlay();
      }
    });
  }

  public ItemActor createInfoPanel(StateHolder4<ScalableTarget> holder, SkinAccess context) {
    return new ItemActor(holder, context);
  }

  public abstract GarageProfileTable.Config createContentPanelBuilder(T model, SkinAccess context);

  @Override
  public void dispose() {
    this.infoPanel.dispose();
  }

  @Override
  public void layout() {
    super.layout();

    float width = getWidth();
    float height = getHeight();

    // Example for a 1000x600 group: the content panel is 470x540 at (30, 30), so its right edge is
    // 500.
    contentPanel.setSize(width / 2 - 30f, height - 60f);
    contentPanel.setPosition(30f, 30f);

    // Continuing the example, the info panel width is 1000 - 470 - 60 - 23 = 447 and it starts at
    // 500 + 50 = 550, so it ends at 997 and spans the full height.
    infoPanel.setSize(width - contentPanel.getWidth() - 30 * 2 - 23, height);
    infoPanel.setPosition(contentPanel.getRight() + 50, 0);
  }
}
