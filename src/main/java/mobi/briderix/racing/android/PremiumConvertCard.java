/*
 * Builds a fixed 474 by 638 card for converting premium of one source level up to the next. The
 * constructor creates every child and adds it as a free actor, and layout then places each one at
 * hard-coded coordinates. The footer row and the action panel are filled once here from the active
 * user's premiums; the action panel shows either a max-level label or a convert button whose click
 * passes the level to the supplied callback.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import mobi.sr.game.ui.base.ScaleContainer;

public class PremiumConvertCard extends WidgetGroup {
      public final ImageWidget topBar;
      public final ImageWidget panel;
      public final ImageWidget iconImage;
      public final GaugeWidget badge;
      public final PremiumConvertCard.PremiumConvertHeader header;
      public final PremiumConvertCard.PremiumCountdown countdown;
      public final HintButton infoButton;
      public final PremiumConvertRow footerBar;
      public final PremiumConvertCard.PremiumConvertButton actionPanel;

   public PremiumConvertCard(int sourceLevel, PremiumSkins uiSkin, Callbacks.ValueCallback<Integer> callback) {
      this.topBar = new ImageWidget(uiSkin.topLineDrawable(sourceLevel));
      this.panel = new ImageWidget(uiSkin.convertItemGrid());
      // Sized up front because layout reads the panel height to hang it under the top bar.
      this.panel.setSize(474.0F, 455.0F);
      this.iconImage = new ImageWidget(uiSkin.levelCornerDrawable(sourceLevel));
      this.badge = RenderFactory.createBasic(uiSkin.levelInfo(sourceLevel).newBundle());
      this.header = new PremiumConvertCard.PremiumConvertHeader(sourceLevel, uiSkin);
      this.infoButton = new HintButton(sourceLevel);
      this.footerBar = new PremiumConvertRow(sourceLevel);
      this.actionPanel = new PremiumConvertCard.PremiumConvertButton(sourceLevel, callback);
      this.countdown = new PremiumConvertCard.PremiumCountdown(sourceLevel);
      // Children draw in the order they are added, so the background comes first and the action
      // panel ends up on top.
      this.addActor(uiSkin.convertItemBackground());
      this.addActor(this.iconImage);
      this.addActor(this.panel);
      this.addActor(this.topBar);
      this.addActor(this.badge);
      this.addActor(this.header);
      this.addActor(this.countdown);
      this.addActor(this.infoButton);
      this.addActor(this.footerBar);
      this.addActor(this.actionPanel);
      // The only refresh done here; later changes to the user's premiums need update calls from
      // outside.
      this.footerBar.update(GameApp.getInstance().getActiveUser().getPremiums());
      this.actionPanel.update(GameApp.getInstance().getActiveUser().getPremiums());
   }

   @Override
   public float getWidth() {
      // Width and height stay constant whatever the children need, and the preferred sizes return
      // them too, so a parent layout always gets 474 by 638.
      return 474.0F;
   }

   @Override
   public float getHeight() {
      return 638.0F;
   }

   @Override
   public float getPrefWidth() {
      return this.getWidth();
   }

   @Override
   public float getPrefHeight() {
      return this.getHeight();
   }

   @Override
   public void layout() {
      super.layout();
      float selfWidth = this.getWidth();
      float selfHeight = this.getHeight();
      this.topBar.setSize(selfWidth, 13.0F);
      this.topBar.setPosition(0.0F, selfHeight - this.topBar.getHeight());
      // Sits under the top bar with one pixel of overlap: 638 - 13 - 455 + 1 = 171.
      this.panel.setPosition(0.0F, this.topBar.getY() - this.panel.getHeight() + 1.0F);
      this.iconImage.setPosition(0.0F, selfHeight - this.iconImage.getHeight());
      this.badge.setPosition(this.iconImage.getX() + 169.0F, this.iconImage.getY() + 91.0F);
      // Centres the header vertically by its packed preferred height: y = 319 - prefHeight / 2.
      this.header.setPosition(44.0F, selfHeight / 2.0F - this.header.getPrefHeight() / 2.0F);
      this.infoButton.setPosition(selfWidth - this.infoButton.getWidth() - 20.0F, selfHeight - this.infoButton.getHeight() - 30.0F);
      this.countdown.setSize(selfWidth, 42.0F);
      // Its lower edge sits 60 below the header's lower edge, so it moves with the header.
      this.countdown.setPosition(44.0F, this.header.getY() - 60.0F);
      this.footerBar.setSize(selfWidth, 60.0F);
      this.footerBar.setPosition(0.0F, 110.0F);
      // Fills the strip from the card's bottom edge up to the footer at y 110.
      this.actionPanel.setSize(selfWidth, this.footerBar.getY());
      this.actionPanel.setPosition(0.0F, 0.0F);
   }

   public static class PremiumConvertButton extends Table {
      public final int level;
      public SoundButtonContainer convertButton;
      public final Callbacks.ValueCallback<Integer> onConvert;
      public AdaptiveLabel maxLevelLabel;
      public Cell cell;

      public PremiumConvertButton(int sourceLevel, Callbacks.ValueCallback<Integer> callback) {
         this.level = sourceLevel;
         this.onConvert = callback;
         // The single cell whose actor update swaps between the max-level label and the convert
         // button.
         this.cell = this.add();
      }

      // Click handler of the convert button.
      public static void onConvertClicked(PremiumConvertCard.PremiumConvertButton button, TimestampStore conversionRates, SoundButtonContainer convertButton, Object event) {
         // Recomputes the disabled state from the cache at click time, then hands the button's
         // level to the callback.
         boolean isDisabled = !conversionRates.isCached(button.level);
         convertButton.setDisabled(isDisabled);
         button.onConvert.invoke(button.level);
      }

      public final SoundButtonContainer getConvertButton() {
         // Built on first use and kept, so repeated updates reuse one button and only replace its
         // click listener.
         if (this.convertButton == null) {
            GameApp app = GameApp.getInstance();
            AdaptiveLabel convertToLabel = AdaptiveLabel.createColored(
               app.getString("L_PREMIUM_CONVERT_ITEM_BUTTON_TEXT"), app.getUbuntuRegularFont(), Colors.color151B31, 28.0F
            );
            ImageWidget shaderImage = new ImageWidget(app.getAtlas("atlas/UIElements.pack").findRegion("uni_arrow"));
            Table contentTable = new Table();
            // The label takes the spare width and keeps 10 pixels from the 26 by 36 arrow; the
            // button then pads the pair by 36 pixels left and right.
            contentTable.add(new ScaleContainer(convertToLabel)).expandX().spaceRight(10.0F);
            contentTable.add(shaderImage).size(26.0F, 36.0F);
            this.convertButton = UiButtons.createConfiguredDialogButton(vr -> vr.add(contentTable).grow().pad(0.0F, 36.0F, 0.0F, 36.0F));
         }

         return this.convertButton;
      }

      public final AdaptiveLabel getMaxLevelLabel() {
         if (this.maxLevelLabel == null) {
            GameApp app = GameApp.getInstance();
            this.maxLevelLabel = AdaptiveLabel.createColored(
               app.getString("L_PREMIUM_CONVERT_MAX_LEVEL"), app.getUbuntuMediumFont(), Colors.color6C90C5, 28.0F
            );
         }

         return this.maxLevelLabel;
      }

      public void update(final PremiumStateStore conversionRates) {
         // Emptied first so the cell holds exactly one of the two actors after each call.
         this.cell.clearActor();
         if (conversionRates.isMaxLevel(this.level)) {
            this.cell.setActor(this.getMaxLevelLabel()).expand().center();
         } else {
            SoundButtonContainer convertButton = this.getConvertButton();
            TimestampStore timestampStore = LoaderFactory.createProvider(conversionRates);
            // Disabled when the provider has nothing cached for this level or the user's policy
            // does not allow CONVERT_VIP.
            convertButton.setDisabled(
               !timestampStore.isCached(this.level) || !GameApp.getInstance().getActiveUser().getPolicy().isAllowed(ActionGate.GatedAction.CONVERT_VIP)
            );
            // Replaces the listener on each update so clicks use the current provider.
            convertButton.setClickListener(new CallbackBinding2(this, timestampStore, convertButton));
            this.cell.setActor(convertButton).grow().pad(10.0F);
         }
      }
   }

   public static class PremiumCountdown extends Table {
      public ImageWidget fromIcon;
      public ImageWidget toIcon;
      public AdaptiveLabel rangeLabel;
      public AdaptiveLabel durationLabel;

      public PremiumCountdown(int sourceLevel) {
         // At the max level the table stays empty and all four fields stay null.
         if (!GameApp.getInstance().getActiveUser().getPremiums().isMaxLevel(sourceLevel)) {
            this.fromIcon = new ImageWidget(PremiumIcons.getPremiumIcon(sourceLevel));
            this.toIcon = new ImageWidget(PremiumIcons.getPremiumIcon(sourceLevel + 1));
            ConvertCoefficient timeRange = ConversionRates.forLevel(sourceLevel);
            GameApp app = GameApp.getInstance();
            // Turns the coefficient into milliseconds at 86,400,000 per unit, the same value the
            // right label uses: a coefficient of 2 gives 172,800,000. The row then reads: source
            // icon, this duration and ' = ', next-level icon, the fixed 86,400,000 duration.
            String rangeKey = BonusFormatter.formatPluralDuration(app, (long)(timeRange.getCoef() * 8.64E07F)) + " = ";
            this.rangeLabel = AdaptiveLabel.createColored(rangeKey, app.getUbuntuBoldFont(), Colors.colorD7EFFC, 28.0F);
            this.durationLabel = AdaptiveLabel.createColored(
               BonusFormatter.formatPluralDuration(app, 86400000L), app.getUbuntuBoldFont(), Colors.colorD7EFFC, 28.0F
            );
            this.add(this.fromIcon).size(50.0F, 42.0F);
            this.add(this.rangeLabel).spaceLeft(5.0F);
            this.add(this.toIcon).size(50.0F, 42.0F);
            this.add(this.durationLabel).expandX().left().spaceLeft(5.0F);
            this.pack();
         }
      }
   }

   public static class PremiumConvertHeader extends Table {
      public final ImageWidget background;
      public final AdaptiveLabel titleLabel;

      public PremiumConvertHeader(int sourceLevel, PremiumSkins uiSkin) {
         this.background = new ImageWidget(uiSkin.levelBackground(sourceLevel));
         // Fills the header behind the title; added with addActor, it takes no table cell.
         this.background.setFillParent(true);
         this.titleLabel = AdaptiveLabel.createColored(
            uiSkin.levelLabel(sourceLevel), GameApp.getInstance().getUbuntuBoldFont(), Colors.color263766, 32.0F
         );
         this.addActor(this.background);
         this.add(new ScaleContainer(this.titleLabel)).pad(8.0F, 20.0F, 8.0F, 20.0F);
         // Packed here because the card's layout centres the header by its preferred height.
         this.pack();
      }
   }
}
