/*
 * Modal dialog that resets the top bar on every show and, on its first full initialization, adds a
 * background and loads the rank shine effect asynchronously. When loading ends it builds the rank
 * model and the panel that shows it, then marks itself initialized. Showing and hiding fade alpha
 * over 0.2 seconds, and layout centres the panel vertically.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Disposable;

public class RankScreen extends BaseDialog2 implements Disposable {

  public final Toggleable resources;

  public ResourceLoadGroup shineLoader;
  public ActorScreen rankModel;

  public final ItemStore lib;

  public ProfilePanel2 shineActor;

  public RankScreen(Dispatcher3 g, Toggleable resources, ItemStore lib) {
    super(g, false);
    this.lib = lib;
    this.resources = resources;
  }

  private void addBackground() {
    Widget bg = new ImageWidget(stageRef.getEngine().getDrawable("11182980"));
    bg.setFillParent(true);
    // Index 0 keeps the background behind every other child.
    addActorAt(0, bg);
  }

  private void setupNavigation() {
    stageRef.getTopBar().resetAll();
    stageRef.getTopBar().showPanel(ButtonId.BACK);
    stageRef.getTopBar().showPanel(ButtonId.CURRENCY);
    stageRef.getTopBar().showPanel(ButtonId.BANK);
    stageRef.getTopBar().showPanel(ButtonId.DASHBOARDS);
  }

  private void init() {
    // Initialization is marked only inside the load callback, so this guard takes effect once
    // loading has finished.
    if (isInitialized()) return;
    addBackground();
    stageRef.setTitle("");

    shineLoader = new ResourceLoadGroup(stageRef)
    .addLoad("rank_shine_effect/current_rank#rank_shine_effect/rank_shine_effect", CarAtlasHolder.class)
    .startLoading(() -> {
          stageRef.hideLoading();

          // stageRef is cast to ShopResultCallback, so the stage must implement it.
          rankModel = ControllerFactory.create(stageRef.getEngine(), resources, lib, (ShopResultCallback) stageRef);

          addActor(shineActor = new ProfilePanel2(rankModel, stageRef.getEngine()));
          markInitialized();
        }
    );
  }

  public boolean isReady() {
    return rankModel.isActive();
  }

  @Override
  public boolean isModal() {
    return true;
  }

  @Override
  public void hideAnimated(final Task msg) {
    // Clearing pending actions first keeps an unfinished fade-in from running against the
    // fade-out.
    clearActions();
    super.hideAnimated(msg);
    addAction(Actions.alpha(0, 0.2f));
  }

  @Override
  public void layout() {
    super.layout();

    float w = getWidth();
    float h = getHeight();

    if (shineActor != null) {
      shineActor.setSize(w - 80, 900);
      // With height 1200, the bottom sits at 600 - 450 = 150, so the 900-tall panel is centred; a
      // 40 px margin stays on each side.
      shineActor.setPosition(40, h / 2f - 450f);
    }
  }

  @Override
  public void dispose() {
    super.dispose();
    // The loader and panel are released only once initialization has completed.
    if (!isInitialized()) return;

    if (shineLoader != null) {
      shineLoader.dispose();
    }

    if (shineActor != null) {
      shineActor.dispose();
    }
  }

  @Override
  public void onShow() {
    super.onShow();
    setupNavigation();
    init();
  }

  @Override
  public void showAnimated(final Task msg) {
    clearActions();
    super.showAnimated(msg);
    if (shineActor != null) {
      shineActor.update();
    }
    setVisible(true);
    // Starting at alpha 0 makes the fade-in always begin from fully transparent.
    setAlpha(0);
    addAction(Actions.alpha(1, 0.2f));
  }
}
