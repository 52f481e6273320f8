/*
 * Builds a scene2d table for one contract level: a localized level heading, a grid of reward
 * tiles, a bottom area holding a claim button or a check mark, and a TrackBar strip. Touch down
 * fades an overlay in and touch up fades it out. setOverlayShown marks a fade as running, and the
 * fade's final run step clears the mark. act forwards to the superclass only while the mark is
 * set, so actions of this table and its children advance only during a fade. sizeChanged keeps the
 * overlay and the strip fitted to the panel.
 */
package mobi.briderix.racing.android;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.List;

public class ContractRewardPanel extends Table
{
   public final MainPanel listener;
   public final boolean rewardsEmpty;
   public final boolean canClaim;

   public boolean visible;

   public final ContractReward contractInfo;
   public final TextureAtlas atlas;
   public final TrackBar headerBar;

   public final ImageWidget background;

   public final IconNames rewardLabel;

   public ContractRewardPanel(MainPanel listener, ContractReward contractInfo, String rewardType)
   {
      this.listener = listener;
      this.contractInfo = contractInfo;
      this.atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");
      this.rewardLabel = ContractIcons.getIcon(rewardType);

      // The overlay starts fully transparent, so it stays hidden until the first touch.
      this.background  = new ImageWidget(new RoundedColorDrawable(ColorPalette.overlayColor));
      this.background.setAlpha(0);

      final Widget container = new ImageWidget(new NinePatchDrawable(atlas.createPatch("contract_reward_item_bg")));
      container.setFillParent(true);

      addActor(container);
      // Added after the nine-patch and before every cell actor, so the overlay draws above the
      // frame and below the content.
      addActor(background);

      final Actor levelText = AdaptiveLabel.createColored(GameUtils.spaceFormat.format(Integer.valueOf(contractInfo.getLevel()), LocaleStrings.localize(GameApp.getInstance(), "L_HEADER_LEVEL")), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 25);
      add(levelText).top().padTop(50).padBottom(50).row();

      final Table wrapper = new Table();
      int index = 0;

      for (ContractRewardItem reward : contractInfo.getItems())
      {
         RewardType type      = RewardType.fromReward(reward);
         int              amount    = reward.getCount();

         ContractRewardDialog widget = null;

         // VISUALS and CAR_PART both build a CAR_PART tile. LOOTBOX, COUPON and BLUEPRINT look up
         // their item by the base thing key's level. The three currency types show amounts read
         // from the reward's money instead of the reward count.
         switch (type)
         {
            case VISUALS:
            case CAR_PART:
               final Item2<?> visual = ItemTypeRegistry.getInfoFor(reward.getBaseThingKey());
               widget = new ContractRewardDialog(RewardType.CAR_PART, visual, amount, reward.isPremium());
               break;
            case LOOTBOX:
               final Lootbox lootbox = LootboxDatabase.getLootbox(reward.getBaseThingKey().getLevel());
               widget = new ContractRewardDialog(RewardType.LOOTBOX, lootbox, amount, reward.isPremium());
               break;
            case COINS:
               widget = new ContractRewardDialog(RewardType.COINS, null, reward.getMoney().getMoney(), reward.isPremium());
               break;
            case BUCKS:
               widget = new ContractRewardDialog(RewardType.BUCKS, null, reward.getMoney().getGold(), reward.isPremium());
               break;
            case LAUREL:
               widget = new ContractRewardDialog(RewardType.LAUREL, null, reward.getMoney().getLaurelPoints(), reward.isPremium());
               break;
            case COUPON:
               widget = new ContractRewardDialog(RewardType.COUPON, CouponRegistry.getCoupon(reward.getBaseThingKey().getLevel()), amount, reward.isPremium());
               break;
            case BLUEPRINT:
               final BlueprintType blueprint = BlueprintRegistry.getById(reward.getBaseThingKey().getLevel());
               widget = new ContractRewardDialog(RewardType.BLUEPRINT, blueprint, amount, reward.isPremium());
               break;
         }

         wrapper.add(widget).size(188, 150).pad(5);

         // index counts tiles and is never reset, so the only row break comes after the third
         // tile; the fourth and later tiles all share the second row.
         if (++index == 3)
         {
            wrapper.row();
         }
      }

      add(wrapper).height(320).padLeft(60).padRight(60).padBottom(40).expandX().top().row();

      final Table bottomContents = new Table();
      add(bottomContents).expand().top().row();

      // Only the rewards the filter keeps for the active user count here; an empty result selects
      // the check-mark state.
      final List<ContractRewardItem> rewards = contractInfo.filterItems(GameApp.getInstance().getActiveUser());
      this.rewardsEmpty = rewards.isEmpty();
      // Claiming needs the player level to reach the contract level: level 10 or 12 against
      // contract level 10 passes, level 9 does not.
      this.canClaim = listener.getPlayerData().getLevel() >= contractInfo.getLevel();

      final Table checkMark = new Table();
      checkMark.setBackground(new TextureRegionDrawable(atlas.findRegion("check_mark_bg")));

      // There are three bottom states. With no remaining rewards the check image shows on its
      // background, a claimable level shows the button, and otherwise only the empty check
      // background is shown.
      if (rewards.isEmpty())
      {
         checkMark.add(new ImageWidget(atlas.findRegion("check_mark")));
         bottomContents.add(checkMark).expand();
      }
      else if (canClaim)
      {
         final IconTextButton.IconTextButtonStyle style = IconTextButton.createDefaultStyle();
         style.imageSize = 28;
         style.imagePosition = 0;

         final IconTextButton claimButton = IconTextButton.create(GameApp.getInstance().getString("CONTRACT_REWARD_GET_TEXT"), style);

         // Disabling before listener.setCount means later taps are ignored until something
         // re-enables the button.
         claimButton.setClickListener((ResultListener5) ob -> {
            if (!claimButton.isDisabled())
            {
               claimButton.setDisabled(true);
               ContractRewardPanel.this.listener.setCount(contractInfo.getLevel());
            }
         });

         bottomContents.add(claimButton).size(300, 90).expand();

         claimButton.setVisible(true);
         claimButton.setDisabled(false);
      }
      else
      {
         bottomContents.add(checkMark).expand();
      }

      this.headerBar = new TrackBar();
      add(headerBar).height(56).padBottom(-6).growX();

      // Touch handling here only drives the overlay fade; the superclass methods still receive
      // every event.
      addListener(new HoldClickListener()
      {
         @Override
         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
         {
            showOverlay();
            return super.touchDown(event, x, y, pointer, button);
         }

         @Override
         public void touchUp(InputEvent event, float x, float y, int pointer, int button)
         {
            hideOverlay();
            super.touchUp(event, x, y, pointer, button);
         }
      });
   }

   /**
    * Strip under the rewards: a 17-unit-high bar filling the width, with an icon placed by hand as
    * a free actor outside the table's cells.
    */
   public class TrackBar extends Table
   {
      public ImageWidget regionIcon;
      public ImageWidget borderIcon;

      public TrackBar()
      {
         this.borderIcon = new ImageWidget(new RoundedColorDrawable(Colors.color151B31));
         this.regionIcon = new ImageWidget(atlas.findRegion(rewardLabel.thirdRegionName));

         add(borderIcon).growX().expandY().height(17.f);

         addActor(regionIcon);
      }

      /**
       * Called on each resize. With width 400 and a 40-wide icon, the icon's left edge lands at
       * 400 - 20 - 2 = 378, so half of it sticks out past the right edge.
       */
      public void layoutIcons(float width)
      {
         if (canClaim || rewardsEmpty)
         {
            borderIcon.setDrawable(new RoundedColorDrawable(Colors.colorA9CC45));
         }

         if (rewardsEmpty)
         {
            regionIcon.setTextureRegion(atlas.findRegion(rewardLabel.fourthRegionName));
         }

         setWidth(width);
         regionIcon.setPosition(width - regionIcon.getWidth() / 2.f - 2, 0);
      }
   }

   private void hideOverlay()
   {
      // Marking the fade as running first lets act advance the alpha action; the final run step
      // clears the mark.
      setOverlayShown(true);

      background.clearActions();
      background.addAction(sequence(
         alpha(0, 0.2f, Interpolation.sine),
         run(() -> setOverlayShown(false))
      ));
   }

   public void showOverlay()
   {
      setOverlayShown(true);

      // clearActions drops a fade still in progress, so a quick tap reverses direction from the
      // current alpha.
      background.clearActions();
      background.addAction(sequence(
              alpha(1, 0.2f, Interpolation.sine),
              run(() -> setOverlayShown(false))
      ));
   }

   @Override
   public void sizeChanged()
   {
      super.sizeChanged();

      headerBar.layoutIcons(getWidth());
      layoutBackground(getWidth(), getHeight());
   }

   public final void layoutBackground(float width, float height)
   {
      // Leaves 30 units below and 18 above: for a 400 by 600 panel the overlay is 396 by 552 at y
      // 30.
      background.setSize(width - 4, height - 48);
      background.setPosition(0, 30);
   }

   public final void setOverlayShown(boolean visible)
   {
      this.visible = visible;
   }

   @Override
   public void act(float delta)
   {
      if (visible)
      {
         super.act(delta);
      }
   }

   /**
    * Static form of the claim click: the same disabled check and setCount call, with the panel
    * passed in.
    */
   public static void onClaim(ContractRewardPanel panel, IconTextButton claimButton, Object ob)
   {
      if (!claimButton.isDisabled())
      {
         claimButton.setDisabled(true);
         panel.listener.setCount(panel.contractInfo.getLevel());
      }
   }
}
