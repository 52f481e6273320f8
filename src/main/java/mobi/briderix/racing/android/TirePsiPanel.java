/*
 * Dialog panel for tuning front and rear tire pressure over the car shown on the dyno. Two
 * PsiSetting objects hold the front and rear values. applySetting makes one of them active, loads
 * its range and value into the slider and enables or disables the step buttons. Holding a step
 * button drives repeated slider steps, writes each slider value back into the active setting and
 * marks the result as changed. update rebinds both settings to the car's tires, onUpdate saves and
 * commits them, buildContent reverts them, and event-bus handlers switch slots, reset the slot or
 * save.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.menu.garage.tuning.tires.WheelRound;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.racing.android.RaceScreen.ResetEvent;
import mobi.briderix.sr.android.CarLayout;

public class TirePsiPanel extends DialogScreen {

  public final BaseScreen2 host;
  /**
   * The car is fetched through this provider on each use; update, saveTireSetting,
   * refreshSettingsPanel and onUpdate never keep their own reference.
   */
  public final LazyValue<UserCar> carProvider;

  public PsiSetting frontSetting;
  public PsiSetting rearSetting;
  /**
   * Holds nothing until applySetting first runs, and buildContent and the repeat handlers read it
   * without a check, so a setting must have been applied before they run.
   */
  public PsiSetting activeSetting;

  public WheelRound rearTireView;
  public WheelRound frontTireView;
  public WidgetGroup controlGroup;
  public SoundButtonContainer decreaseButton;
  public SoundButtonContainer increaseButton;
  public final PsiSlider psiSlider;
  public final PsiController psiController;
  public WidgetGroup contentGroup;

  /**
   * update uses this to choose between showing the tuning controls and showing the tires-required
   * message.
   */
  private boolean hasActiveSetting() {
    return frontSetting.canApply() || rearSetting.canApply();
  }

  public TirePsiPanel(BaseScreen2 host, LazyValue<UserCar> carProvider) {
    this.host = host;
    this.carProvider = carProvider;

    // The two callbacks mirror each other, so whichever setting changes, only its own tire view is
    // marked active.
    frontSetting = new PsiSetting().setOnChange(new Runnable() {
      @Override
      public void run() {
        rearTireView.setActive(false);
        frontTireView.setActive(true);
      }
    });
    rearSetting = new PsiSetting().setOnChange(new Runnable() {
      @Override
      public void run() {
        rearTireView.setActive(true);
        frontTireView.setActive(false);
      }
    });

    rearTireView = new WheelRound();
    frontTireView = new WheelRound();
    controlGroup = new WidgetGroup();
    psiSlider = new PsiSlider();
    psiController = new PsiController(psiSlider);
    SkinAccess factory = host.getEngine();
    ImageWidget plus = new ImageWidget(factory.getDrawable("atlas/Dyno.pack", DynoIcon.PLUS.getName()));
    ImageWidget minus = new ImageWidget(factory.getDrawable("atlas/Dyno.pack", DynoIcon.MINUS.getName()));
    ClickableButton.ClickableButtonStyle styleB = new ClickableButton.ClickableButtonStyle();
    styleB.up = factory.getDrawable("atlas/Dyno.pack", "button_psi_left_up");
    styleB.down = factory.getDrawable("atlas/Dyno.pack", "button_psi_left_down");
    styleB.disabled = factory.getDrawable("atlas/Dyno.pack", "button_psi_left_disabled");
    decreaseButton = SoundButtonContainer.create(styleB);
    decreaseButton.add(minus).expand().center().padRight(20);
    decreaseButton.setSize(190, 169);
    ClickableButton.ClickableButtonStyle styleA = new ClickableButton.ClickableButtonStyle();
    styleA.up = factory.getDrawable("atlas/Dyno.pack", "button_psi_right_up");
    styleA.down = factory.getDrawable("atlas/Dyno.pack", "button_psi_right_down");
    styleA.disabled = factory.getDrawable("atlas/Dyno.pack", "button_psi_right_disabled");
    increaseButton = SoundButtonContainer.create(styleA);
    increaseButton.add(plus).expand().center().padLeft(20);
    increaseButton.setSize(190, 169);
    decreaseButton.setSoundPath(null);
    increaseButton.setSoundPath(null);
    controlGroup.addActor(decreaseButton);
    controlGroup.addActor(increaseButton);
    controlGroup.addActor(psiSlider);
    contentGroup = new WidgetGroup();
    contentGroup.setFillParent(true);
    addActor(contentGroup);
    contentGroup.addActor(controlGroup);
    contentGroup.addActor(rearTireView);
    contentGroup.addActor(frontTireView);
    // A zero duration hides both tire views at once, so they start hidden and can fade in later
    // through showWidgets.
    fadeWidgetsOut(0);
    bindListeners();
    // The close result is inverted and passed to setTuningEnabled, which hands it to
    // setSaveDisabled: closing with true leaves the top bar's save enabled, while closing with
    // false disables it.
    setCloseListener((result) -> this.setTuningEnabled(!result));
  }

  /**
   * Prefers the front setting when it can apply and falls back to the rear one; if neither
   * applies, activeSetting keeps whatever it held before. Afterwards the unsaved flag is cleared,
   * the controls are hidden behind a status message when no tire setting is usable, and the top
   * bar is synced.
   */
  private void update() {
    UserCar car = carProvider.get();
    frontSetting.bind(car.getFrontTires());
    rearSetting.bind(car.getTires());
    if (frontSetting.canApply()) {
      applySetting(frontSetting);
    } else if (rearSetting.canApply()) {
      applySetting(rearSetting);
    }
    setResult(false);
    boolean hasActiveSetting = hasActiveSetting();
    contentGroup.setVisible(hasActiveSetting);
    showStatus(!hasActiveSetting, host.getEngine().getString("L_TUNING_MENU_REQ_TIRES_MSG"));
    refreshSettingsPanel();
  }

  private void bindListeners() {
    decreaseButton.addListener(new InputListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int p, int b) {
        if (decreaseButton.isDisabled()) {
          return false;
        }
        if (psiSlider.getValue() > psiSlider.getMinValue()) {
          psiController.startDecrement();
        }
        return true;
      }
      @Override
      public void touchUp(InputEvent event, float x, float y, int p, int b) {
        psiController.stopDecrement();
      }
    });
    increaseButton.addListener(new InputListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int p, int b) {
        if (increaseButton.isDisabled()) {
          return false;
        }
        // Mirrors the decrease side: stepping starts only while the value is below the maximum.
        if (psiSlider.getValue() < psiSlider.getMaxValue()) {
          psiController.startIncrement();
        }
        return true;
      }
      @Override
      public void touchUp(InputEvent event, float x, float y, int p, int b) {
        psiController.stopIncrement();
      }
    });
    // While held, each repeat steps the slider and marks the panel as changed if the value moved
    decreaseButton.addListener(new ClickHandler(decreaseButton) {
      @Override
      public void onRepeat(float delta) {
        // The old value is kept so that the result is flagged only when the clamped value really
        // moves; at the minimum, the decrement and the clamp leave the value unchanged and nothing
        // is flagged.
        float value = activeSetting.getValue();
        psiSlider.decrement();
        activeSetting.setValue(psiSlider.getValue());
        activeSetting.clampValue();
        if (value != activeSetting.getValue()) {
          setResult(true);
        }
      }
    }.setRepeat(true, 0.07f / 4));
    increaseButton.addListener(new ClickHandler(decreaseButton) {
      @Override
      public void onRepeat(float delta) {
        float value = activeSetting.getValue();
        psiSlider.increment();
        activeSetting.setValue(psiSlider.getValue());
        activeSetting.clampValue();
        if (value != activeSetting.getValue()) {
          setResult(true);
        }
      }
    }.setRepeat(true, 0.07f / 4));
    // Tapping a wheel switches the slider and the step buttons to that tire's setting.
    rearTireView.setListener(new WheelRound.WheelRoundListener() {
      @Override
      public void clicked() {
        applySetting(rearSetting);
      }
    });
    frontTireView.setListener(new WheelRound.WheelRoundListener() {
      @Override
      public void clicked() {
        applySetting(frontSetting);
      }
    });
  }

  /**
   * Switches the car to settings slot i and reports a CarIdException to the host. update runs
   * afterwards whether or not the switch succeeded, so the panel always reloads from the car.
   */
  public final void saveTireSetting(int i) {
    UserCar car = carProvider.get();
    try {
      GameApp.getInstance().getGameSession().selectSettingsSet(car.getId(), i);
    } catch (CarIdException e) {
      host.handleError(e);
    }
    update();
  }

  /**
   * Confirming saves the current values through onUpdate, while cancelling reverts them through
   * buildContent. The callback runs in both cases, so a pending slot switch goes ahead either way.
   */
  public final void confirmSave(Callbacks callback) {
    new ConfirmDialog4("L_SAVING")
        .addText(host.getEngine().getString("L_DYNO_SAVE_PSI_MESSAGE"))
        .hideNow()
        .setOnConfirm(() -> {
          onUpdate();
          callback.invoke();
        })
        .setOnCancel(() -> {
          TirePsiPanel.this.buildContent();
          callback.invoke();
        })
        .onStageReady(host);
  }

  /**
   * update runs before onUpdate, so the settings are first rebound to the reset slot's values and
   * those values are what get saved.
   */
  public final void confirmEcuReset() {
    new ConfirmDialog("L_ECU_RESET_REQUEST_TITLE")
        .setFirstLine(host.getEngine().getString("L_ECU_RESET_REQUEST_MESSAGE"))
        .setOnConfirm(() -> {
          UserCar car = carProvider.get();
          car.getSettings().tyreSlots.getCurrent().reset();
          car.refreshConfig();
          update();
          onUpdate();
        })
        .onStageReady(host);
  }

  public final void hideWidgets() {
    fadeWidgetsOut(0.35f);
  }

  /**
   * A duration of 0 hides at once, as the constructor uses it; hideWidgets fades over 0.35.
   */
  public final void fadeWidgetsOut(float duration) {
    frontTireView.hide(duration);
    rearTireView.hide(duration);
  }

  /**
   * status goes straight to setSaveDisabled, so passing true disables saving in the top bar.
   */
  public final void setTuningEnabled(boolean status) {
    TuningMenuBase descriptor = (TuningMenuBase) host.getTopBar().findItem(ButtonId.SETTINGS_SET);
    descriptor.setSaveDisabled(status);
  }

  public void onRefresh(Object... args) {
    update();
  }

  /**
   * The slider's min and max are set before its value, so the value is applied against the new
   * setting's bounds. Both buttons are disabled when the setting cannot apply.
   */
  public void applySetting(PsiSetting setting) {
    activeSetting = setting;
    setting.fire();
    psiSlider.setMinValue(setting.getMin());
    psiSlider.setMaxValue(setting.getMax());
    psiSlider.setValue(setting.getValue());
    decreaseButton.setDisabled(!setting.canApply());
    increaseButton.setDisabled(!setting.canApply());
  }

  public final void showWidgets() {
    fadeWidgetsIn(0.35f);
  }

  public final void fadeWidgetsIn(float duration) {
    frontTireView.show(duration);
    rearTireView.show(duration);
  }

  /**
   * Highlights the car's current tyre slot in the top bar's settings item, then enables or
   * disables saving there from the unsaved-change result.
   */
  public final void refreshSettingsPanel() {
    UserCar car = carProvider.get();
    TuningMenuBase timingPage = (TuningMenuBase) host.getTopBar().findItem(ButtonId.SETTINGS_SET);
    timingPage.selectButton(car.getSettings().tyreSlots.getCurrentIndex());
    setTuningEnabled(getResult());
  }

  @Override
  public void layout() {
    super.layout();
    // The 729×543 control group is centered horizontally, 200 below the panel's origin. The
    // buttons sit at its left and right edges, 50 above vertical center, and the slider is
    // centered along its bottom.
    controlGroup.setSize(729, 543);
    controlGroup.setPosition((getWidth() - controlGroup.getWidth()) * 0.5f, -200);
    decreaseButton.setPosition(0, (controlGroup.getHeight() - decreaseButton.getHeight()) * 0.5f + 50);
    increaseButton.setPosition(controlGroup.getWidth() - increaseButton.getWidth(), (controlGroup.getHeight() - increaseButton.getHeight()) * 0.5f + 50);
    psiSlider.setPosition((controlGroup.getWidth() - psiSlider.getWidth()) * 0.5f, 0);
    // Place the tire widgets over the wheels of the car shown on the dyno
    CarLayout carView = ((DynoStage) getStage()).getDynoView();
    // zoom converts car-view units to panel pixels. For example, a 1280-wide panel over a camera
    // view 640 wide gives 2, so a wheel 100 units right of the camera's x offset lands at x 200.
    float zoom = getWidth() / carView.getCamera().getViewWidth();
    getHeight();
    carView.getCamera().computeTransform(carView);
    float xRear = (carView.getRearX() - carView.getCamera().getOffsetX()) * zoom;
    float xFront = (carView.getFrontX() - carView.getCamera().getOffsetX()) * zoom;
    float yRear = (carView.getRearY() - carView.getCamera().getOffsetY()) * zoom;
    float yFront = zoom * (carView.getFrontY() - carView.getCamera().getOffsetY());
    // Subtracting half of each view's own size centers it on its wheel point rather than placing
    // its corner there.
    this.rearTireView.setPosition(xRear - rearTireView.getWidth() * 0.5f, yRear - rearTireView.getHeight() * 0.5f);
    this.frontTireView.setPosition(xFront - frontTireView.getWidth() * 0.5f, yFront - frontTireView.getHeight() * 0.5f);
  }

  /**
   * Discards edits that were never committed: both settings revert, the slider reloads from the
   * active setting, and the unsaved flag is cleared.
   */
  @Override
  public void buildContent() {
    this.frontSetting.revert();
    this.rearSetting.revert();
    this.psiSlider.setMinValue(this.activeSetting.getMin());
    this.psiSlider.setMaxValue(this.activeSetting.getMax());
    this.psiSlider.setValue(this.activeSetting.getValue());
    setResult(false);
  }

  @Override
  public ItemData2 createHeader() {
    return ItemData2.TIRES_PSI;
  }

  @Override
  public boolean isReady() {
    return content.isVisible();
  }

  /**
   * While the dialog is shown, the panel stops receiving bus events and fades out the tire views;
   * onDismiss subscribes again and onHidden fades the views back in.
   */
  @Override
  public void onShown() {
    GameApp.getInstance().getEventBus().unsubscribe(this);
    hideWidgets();
  }

  @Override
  public void onHidden() {
    // Clearing pending actions stops an earlier queued sequence from still running; the zero delay
    // lets showWidgets run on a following act.
    clearActions();
    addAction(Actions.sequence(
            Actions.delay(0.0f),
            Actions.run(() -> showWidgets())
    ));
  }

  @Override
  public void onDismiss() {
    // Passing true disables saving in the top bar; after that the panel resumes receiving bus
    // events.
    setTuningEnabled(true);
    GameApp.getInstance().getEventBus().subscribe(this);
  }

  /**
   * Rear and front values are saved for the current slot. The settings are committed and the flag
   * cleared only if no CarIdException is thrown, and that error goes to the stage cast to
   * BaseScreen2.
   */
  @Override
  public void onUpdate() {
    try {
      UserCar car = carProvider.get();
      GameApp.getInstance().getGameSession().saveTireValues(car.getId(), car.getSettings().tyreSlots.getCurrentIndex(),
              rearSetting.getValue(), frontSetting.getValue());
      frontSetting.commit();
      rearSetting.commit();
      setResult(false);
    } catch (CarIdException e) {
      ((BaseScreen2)getStage()).handleError(e);
    }
  }

  @Override
  public void act(float delta) {
    super.act(delta);
    // The controller is updated once per frame, after the normal actor update.
    psiController.update();
  }

  @Handler
  public void onChangedSetEvent(IndexHolder e) {
    int i = e.getIndex();
    // With unsaved changes, the save-or-revert prompt comes first. The index is read before the
    // dialog opens, so the deferred switch uses it.
    if (result) {
      confirmSave(() -> saveTireSetting(i));
    } else {
      saveTireSetting(i);
    }
  }

  @Handler
  public void onResetEvent(ResetEvent e) {
    confirmEcuReset();
  }

  @Handler
  public void onSaveEvent(EmptyHolderA3 e) {
    // A save event stores the current values directly, without asking for confirmation.
    onUpdate();
  }

}
