/*
 * A full-screen modal dialog showing every blueprint type in sorted order. The constructor builds
 * a header with the blueprints icon and the localised title, a divider 1720 wide, and one row of
 * blueprint widgets. It then places them over a full-size background and starts invisible with
 * alpha 0. showAnimated and hideAnimated each clear running actions and fade alpha over 0.2
 * seconds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpgradesWindow extends BaseDialog2 {
   public Table content;
   public AdaptiveLabel titleLabel;
   public ImageWidget blueprintImage;
   public ImageWidget background;
   public ImageWidget divider;

   public UpgradesWindow(final BaseScreen2 owner) {
      super(owner);
      TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();
      this.content = new Table();
      this.titleLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_UPGRADES_WINDOW_TITLE"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 47.0F);
      this.blueprintImage = new ImageWidget(uiAtlas.findRegion("inventory_blueprints"));
      this.background = new ImageWidget(uiAtlas.findRegion("bg"));
      this.background.setFillParent(true);
      this.divider = new ImageWidget(new RoundedColorDrawable(Colors.color415785Alt));
      this.divider.setHeight(4.0F);
      Table headerLayout = new Table();
      headerLayout.add(this.blueprintImage).size(84.0F, 84.0F).padRight(57.0F);
      headerLayout.add(this.titleLabel).left();
      this.content.add(headerLayout).top().left().row();
      // colspan 2 lets the divider span both header cells. The bottom padding separates it from
      // the blueprint row.
      this.content.add(this.divider).top().width(1720.0F).height(4.0F).colspan(2).padTop(28.0F).padBottom(84.0F).row();
      this.content.add(this.buildItemRow(uiAtlas)).left().top().padLeft(-20.0F).expandY();
      this.content.setFillParent(true);
      this.content.padTop(74.0F);
      this.addActor(this.background);
      this.addActor(this.content);
      // Starts transparent and hidden so the first showAnimated fades in from alpha 0.
      this.getColor().a = 0.0F;
      this.setFillParent(true);
      this.setVisible(false);
   }

   public Table buildItemRow(TextureAtlas uiAtlas) {
      Table contentLayout = new Table();
      // Copies the registry collection before sorting, so the sort uses BlueprintType's natural
      // order without reordering the source.
      List<BlueprintType> allBlueprints = new ArrayList<>(BlueprintRegistry.getAll());
      Collections.sort(allBlueprints);
      int itemCount = allBlueprints.size();

      for(int i = 0; i < itemCount; ++i) {
         contentLayout.add(BlueprintWidget.ofBlueprint(allBlueprints.get(i))).left().size(160.0F, 160.0F).left();
         // arrows go only between blueprints
         if(itemCount != i + 1) {
            contentLayout.add(new ImageWidget(uiAtlas.findRegion("uni_arrow"))).size(24.0F, 32.0F).padLeft(22.0F).padRight(22.0F).left();
         }
      }

      return contentLayout;
   }

   @Override
   public boolean isModal() {
      return true;
   }

   @Override
   public void hideAnimated(Task callback) {
      // Clearing first stops a fade that is still running, so two alpha actions never compete. The
      // new fade is added after the superclass call.
      this.clearActions();
      super.hideAnimated(callback);
      this.addAction(Actions.alpha(0.0F, 0.2F));
   }

   @Override
   public void setCallback(BaseDialog2.DialogCallback callback) {
      super.setCallback(callback);
   }

   @Override
   public void showAnimated(Task callback) {
      // Clears any running hide fade before fading up to full alpha.
      this.clearActions();
      super.showAnimated(callback);
      this.addAction(Actions.alpha(1.0F, 0.2F));
   }
}
