/*
 * Builds a banner telling the player that upgrades are required. An icon and header sit above a
 * wrapped description on the left, and a requirements table sits on the right, all over a rounded
 * colored background. The requirements table hides class and subclass and is exposed through
 * getToggle. Both actual and preferred height are fixed at 200.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class UpgradeRequirementPanel extends Table {
  public ChallengeRequirementsTable toggle;
  public Image background;
  public Table header;
  public AdaptiveLabel descriptionLabel;

  public UpgradeRequirementPanel() {
    final TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
    background = new Image(new RoundedColorDrawable("111C45E6"));
    // Added with addActor rather than add, so it fills the panel behind the cells instead of
    // taking one.
    background.setFillParent(true);

    final Image icon = new Image(atlas.findRegion("icon_info"));
    final AdaptiveLabel.AdaptiveLabelStyle headerStyle = new AdaptiveLabel.AdaptiveLabelStyle();
    headerStyle.fontColor = Colors.colorD7EFFC;
    headerStyle.font = GameApp.getInstance().getUbuntuMediumFont();
    headerStyle.fontSize = 35f;
    header = new Table();
    header.add(icon).padRight(20f);
    header.add(
        AdaptiveLabel.createWithStyle(
            GameApp.getInstance().getString("L_CHALLENGE_UPGRADES_REQUIRED_LABEL"),
            headerStyle));

    final AdaptiveLabel.AdaptiveLabelStyle descriptionStyle = new AdaptiveLabel.AdaptiveLabelStyle();
    descriptionStyle.fontColor = Color.valueOf("8FD2F5");
    descriptionStyle.font = GameApp.getInstance().getUbuntuRegularFont();
    descriptionStyle.fontSize = 24f;
    descriptionLabel =
        AdaptiveLabel.createWithStyle(
            GameApp.getInstance().getString("L_CHALLENGE_UPGRADES_REQUIRED_DESCRIPTION"),
            descriptionStyle);
    descriptionLabel.setAlignment(Align.left);
    descriptionLabel.setWrapping(true);

    toggle = new ChallengeRequirementsTable(false);
    toggle.setShowClass(false);
    toggle.setShowSubclass(false);

    // Header and description stack in their own table so they share the left column.
    final Table labelTable = new Table();
    labelTable.add(header).left().row();
    labelTable.add(descriptionLabel).padTop(10f).left().growX();

    addActor(background);
    // Only the label column grows, so the requirements table keeps its preferred width at the
    // right edge.
    add(labelTable).padLeft(50f).growX();
    add(toggle).padRight(50f);
  }

  public ChallengeRequirementsTable getToggle() {
    return toggle;
  }

  @Override
  public float getHeight() {
    // Fixed regardless of the size layout assigns; getPrefHeight reports the same value.
    return 200f;
  }

  @Override
  public float getPrefHeight() {
    return getHeight();
  }
}
