/*
 * Plays a level-up reward popup: a title banner slides in, then the rewards appear one after
 * another from left to right, and number rewards count up. show takes a task and a
 * LevelUpAwardInfo, holds them in effectQueue, and turns the award into a queue of effects.
 * playNext takes one effect at a time and starts the next one from the callback it passes to that
 * effect's play. When the queue is empty, markFinished sets finished and releases effectQueue.
 * dispose and each new show dispose the effects of the previous run.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class RewardPopup2 extends BaseGroup implements Disposable {

  public BaseGroup content;
  public Table rewardTable;
  /**
   * Holds the task and args from the time show acquires them until markFinished releases them.
   */
  public ScopedResource effectQueue;
  /**
   * Effects still to play, in the order show added them; playNext takes from the front.
   */
  public Array<EffectBase> pendingEffects;
  /**
   * Effects already played, kept so that clearEffects can dispose them.
   */
  public Array<EffectBase> shownEffects;
  public AdaptiveLabel titleLabel;
  public boolean finished;

  /**
   * Ends a run; playNext calls this when no effects remain.
   */
  public final void markFinished() {
    finished = true;
    effectQueue.release();
  }

  private void clearEffects() {
    // Clearing content also removes rewardTable, which show adds back.
    content.clear();
    for (EffectBase effectBase : pendingEffects) {
      effectBase.dispose();
    }
    pendingEffects.clear();

    for (EffectBase effectBase : shownEffects) {
      effectBase.dispose();
    }
    shownEffects.clear();
  }

  public static RewardPopup2 create() {
    return new RewardPopup2();
  }

  public RewardPopup2() {
    super();
    TextureAtlas atlas = GameApp.getInstance().getCommonAnimAtlas();

    this.content = new BaseGroup();
    content.setFillParent(true);
    addActor(content);

    rewardTable = new Table();
    titleLabel = AdaptiveLabel.createColored(
        GameApp.getInstance().getString("L_LEVEL_UP_GET_REWARD"),
        GameApp.getInstance().getUbuntuMediumFont(),
        Colors.color151B31,
        35
    );

    ImageWidget titleImage = new ImageWidget(atlas.createPatch("level_up_label_bg"));
    titleImage.setFillParent(true);
    rewardTable.addActor(titleImage);
    rewardTable.add(titleLabel);
    // The banner background fills the table, so the padding around the title sets the banner size,
    // and pack then sizes the table to fit it.
    rewardTable.pad(15, 69, 15, 44);
    rewardTable.pack();
    // show moves the table to 16,110 before each run.
    rewardTable.setPosition(0, 50);

    pendingEffects = new Array<EffectBase>();
    shownEffects = new Array<EffectBase>();
    effectQueue = new ScopedResource();

    finished = false;

    addListener(new HoldClickListener() {

      @Override public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);

        isFinished(RewardPopup2.this);
      }

    });
  }

  public static boolean isFinished(RewardPopup2 input) {
    return input.finished;
  }

  /**
   * args[0] must be a LevelUpAwardInfo. An empty args array throws ArrayIndexOutOfBoundsException.
   * The queue is acquired before the previous run's effects and actions are cleared.
   */
  public void show(Task task, Object... args) {
    effectQueue.acquire(task, args);
    finished = false;

    clearEffects();
    clearActions();
    // Starting at alpha 0 lets the fade-in below bring up the whole popup.
    setAlpha(0);
    setVisible(true);
    content.addActor(rewardTable);
    rewardTable.setPosition(16, 110);

    LevelUpAwardInfo reward = (LevelUpAwardInfo) args[0];


    // Only positive amounts get an effect. Coins, gold and fuel come first, then one effect per
    // item, and that sets the display order.
    if (reward.getMoney().getMoney() > 0) {
      pendingEffects.add(CoinEffect.of(reward.getMoney().getMoney()));
    }

    if (reward.getMoney().getGold() > 0) {
      pendingEffects.add(MoneyEffect.of(reward.getMoney().getGold()));
    }

    if (reward.getFuel() > 0) {
      pendingEffects.add(FuelEffect.of(reward.getFuel()));
    }

    for (CarUpgrade2 upgrade : reward.getItems()) {
      ItemEffect newe = ItemEffect.of(upgrade);
      pendingEffects.add(newe);
    }

    // The run action only starts the banner's 50-unit rise, which goes on alongside the 0.25s
    // fade. After a further 0.15s the first effect plays at offset -90.
    addAction(Actions.sequence(
        Actions.run(new Runnable() {
          @Override public void run() {
            rewardTable.addAction(Actions.moveBy(0, 50, 0.25f));
          }
        }),
        Actions.alpha(1, 0.25f, Interpolation.exp5),
        Actions.delay(0.15f),
        Actions.run(new Runnable() {
          @Override public void run() {
            playNext(-90);
          }
        })
    ));


  }

  /**
   * dx is the x offset of the next effect within content. Each effect is placed at 120 + dx and
   * slides 30 to the left, so the first one, with dx = -90, appears at 30 and settles at 0. Each
   * later call adds the played effect's width plus 90. After a number effect whose measured label
   * width is 100, getWidth is 190, so dx becomes -90 + 190 + 90 = 190, and the next effect appears
   * at 310 and settles at 280.
   */
  public final void playNext(final float dx) {

    if (pendingEffects.size == 0) {
      markFinished();
      return;
    }

    // The effect moves to shownEffects before it plays, so clearEffects can still dispose it if
    // the run is cut short.
    final EffectBase currentEffect = pendingEffects.removeIndex(0);
    shownEffects.add(currentEffect);
    content.addActor(currentEffect);

    // Resets the label to a zero value and hides it before play counts it up.
    if (currentEffect instanceof NumberEffect) {
      ((NumberEffect) currentEffect).hideLabel();
    }

    currentEffect.setPosition(120 + dx, 0);
    content.addActor(currentEffect);

    currentEffect.addAction(Actions.parallel(
        Actions.sequence(
            Actions.delay(0.15f),
            Actions.moveBy(-30, 0, 0.2f)
        ),
        Actions.run(new Runnable() {
          @Override public void run() {
            currentEffect.play(new Task() {

              @Override public void run() {
                // The next effect is started only from this completion task, which chains the
                // whole queue.
                playNext(dx + currentEffect.getWidth() + 90);
              }

            });
          }
        })
    ));
  }

  @Override public void dispose() {
    clearEffects();
  }

  /**
   * Counts fuel up. Its icon is 60 wide, so getWidth adds 60 to the label width instead of the 90
   * used in NumberEffect.
   */
  public static class FuelEffect extends NumberEffect {

    public final int amount;

    public FuelEffect(int amount) {
      super();
      setIcon(GameApp.getInstance().getCommonAnimAtlas().findRegion("jerrycan"));
      this.amount = amount;
      getLabel().getStyle().fontColor = Colors.colorD7EFFC;
      getIcon().setSize(60, 82);
      getLabel().setPosition(80, 10);
      // Runs after amount is set, so the width is measured from the text of the full amount.
      hideLabel();
    }

    public static FuelEffect of(int fuel) {
      return new FuelEffect(fuel);
    }

    @Override public void applyProgress(float progress) {
      // Truncates toward zero: an amount of 250 at progress 0.33 gives 82.5, which shows as +82,
      // and the full value appears only at progress 1.
      int currentAmount = (int) (amount * progress);
      setText(formatter.formatWithInt(currentAmount));
    }

    @Override public float getWidth() {
      return width + 60;
    }
  }

  /**
   * Counts the award's money value up next to the coin icon, using the default 90-wide icon
   * spacing.
   */
  public static class CoinEffect extends NumberEffect {

    public final int amount;

    public CoinEffect(int amount) {
      super();
      setIcon(GameApp.getInstance().getCommonAnimAtlas().findRegion("coin"));
      getLabel().setVisible(false);
      this.amount = amount;
      getLabel().getStyle().fontColor = Colors.colorFDCF52;
      hideLabel();
    }

    public static CoinEffect of(int amount) {
      return new CoinEffect(amount);
    }

    @Override public void applyProgress(float progress) {
      int currentAmount = (int) (amount * progress);
      setText(formatter.formatWithInt(currentAmount));
    }
  }

  /**
   * Effect base class.
   */
  public static abstract class EffectBase extends BaseGroup implements Disposable {

    /**
     * playNext moves on to the next effect only when the task passed here is run.
     */
    public abstract void play(Task task);

    /**
     * Subclasses add their children to root, which fills the effect.
     */
    public BaseGroup root;
    public final float duration = 20.0f;

    public EffectBase() {
      super();
      root = new BaseGroup();
      root.setFillParent(true);
      addActor(root);
    }

    public BaseGroup getRoot() {
      return root;
    }

    @Override public void dispose() {
    }

  }

  /**
   * Counts the award's gold value up next to the buks icon.
   */
  public static class MoneyEffect extends NumberEffect {

    public final int amount;

    public MoneyEffect(int amount) {
      super();
      setIcon(GameApp.getInstance().getCommonAnimAtlas().findRegion("buks"));
      getLabel().getStyle().fontColor = Colors.color8DDC3F;
      this.amount = amount;
      hideLabel();
    }

    public static MoneyEffect of(int amount) {
      return new MoneyEffect(amount);
    }

    @Override public void applyProgress(float progress) {
      int currentAmount = (int) (amount * progress);
      setText(formatter.formatWithInt(currentAmount));
    }
  }

  /**
   * Shows an upgrade in a 250 by 250 slot view, with the car model's description as text beside it
   * at x 270.
   */
  public static class ItemEffect extends EffectBase {

    public UpgradeSlotView3<?> itemIcon;
    public AdaptiveLabel amountLabel;

    public ItemEffect() {
      super();
      this.itemIcon = UpgradeSlotView3.createDefault();
      this.amountLabel = AdaptiveLabel.createEmpty(
          GameApp.getInstance().getUbuntuRegularFont(),
          Colors.colorFFFFFF, 72
      );
      BaseGroup root = getRoot();
      itemIcon.setSize(250, 250);
      amountLabel.setPosition(270, 0);
      root.addActor(itemIcon);
      root.addActor(amountLabel);
    }

    public static ItemEffect of(CarUpgrade2 upgrade) {
      ItemEffect effect = new ItemEffect();
      effect.bind(upgrade);
      return effect;
    }

    @Override public void play(Task task) {

    }

    public void bind(CarUpgrade2 upgrade) {
      itemIcon.setSource(upgrade);

      // A null upgrade shows the literal text null instead of a description.
      String upgradeTitle = upgrade == null ? "null" : upgrade.getCarModel().describe(
          GameApp.getInstance()
      );
      amountLabel.setText(upgradeTitle);
    }
  }

  /**
   * Effect which shows numbers.
   */
  public static abstract class NumberEffect extends EffectBase {

    public abstract void applyProgress(float progress);

    public AdaptiveLabel label;
    public ImageWidget icon;
    public float width = 0;

    public NumberEffect() {
      super();

      AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
      labelStyle.font = GameApp.getInstance().getUbuntuCondensedFont();
      labelStyle.fontColor = Color.WHITE;
      labelStyle.fontSize = 47;
      label = AdaptiveLabel.createEmptyWithStyle(labelStyle);

      icon = new ImageWidget();

      Group root = getRoot();
      icon.setSize(90, 82);
      // The label sits 20 past the icon's right edge: 90 + 20 = 110.
      label.setPosition(this.icon.getWidth() + 20, 10);
      root.addActor(icon);
      root.addActor(label);
      pack();
    }

    public AdaptiveLabel getLabel() {
      return label;
    }

    public ImageWidget getIcon() {
      return icon;
    }

    /**
     * Restarts the label: it is emptied, hidden and made transparent. It is then made visible and,
     * after 0.15s, counts from 0 to the amount over 0.5s while fading in over 0.25s. Only after
     * that does it run task, if task is non-null.
     */
    @Override public void play(final Task task) {

      final AdaptiveLabel amountLabel = getLabel();
      amountLabel.clearText();
      amountLabel.clearActions();
      amountLabel.setVisible(false);
      amountLabel.getColor().a = 0;

      amountLabel.addAction(Actions.sequence(
          Actions.visible(true),
          Actions.delay(0.15f),
          Actions.parallel(
              new TemporalAction(0.5f, Interpolation.linear) {

                // begin and end pin the first and last frames to exactly 0 and the full amount,
                // whatever percents update receives.
                @Override public void begin() {
                  super.begin();
                  applyProgress(0);
                }

                @Override public void end() {
                  super.end();
                  applyProgress(1);
                }

                @Override public void update(float percent) {
                  applyProgress(percent);
                }

              },
              Actions.fadeIn(0.25f, Interpolation.sine)
          ),
          Actions.run(new Runnable() {

            @Override public void run() {
              if (task != null) {
                task.run();
              }
            }

          })
      ));
    }

    @Override public float getPrefWidth() {
      return getWidth();
    }

    /**
     * width is the label width measured in hideLabel, and 90 covers the icon; before hideLabel
     * runs, the effect reports 90.
     */
    @Override public float getWidth() {
      return width + 90;
    }

    @Override public float getHeight() {
      return icon.getHeight();
    }

    public void setText(com.badlogic.gdx.utils.StringBuilder name) {
      label.setText(name);
    }

    public void setIcon(TextureRegion region) {
      icon.setTextureRegion(region);
    }

    /**
     * Puts a plus sign in front of each shown amount through the +{0} pattern.
     */
    public final TextFormatter formatter = new TextFormatter("+{0}");

    /**
     * Sets the full text only to measure it, then resets the value to zero and hides the label.
     * This makes width match the largest number shown during the count.
     */
    public void hideLabel() {
      applyProgress(1);
      width = getLabel().getPrefWidth();
      applyProgress(0);
      label.setVisible(false);
    }
  }

}
