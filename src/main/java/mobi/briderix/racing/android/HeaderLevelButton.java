/*
 * Header button showing a level value, a premium badge, a level progress bar and an optional
 * attention marker. Its size is fixed at 283 by 82 while it is visible and width-enabled, and its
 * width drops to 0 otherwise, so a hidden button takes no room. The level is stored at once but
 * written to the label only while the button is visible; onVisibilityChanged catches the label up.
 * reset returns it to the blank "--" state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class HeaderLevelButton extends AttentionHeaderRow {

	private static final int HEIGHT = 82;

	private static final float ATTENTION_SCALE = 0.6f;

	public final AdaptiveLabel levelValue, levelLabel;

	public final LevelProgressBar progressBar;

	public final ImageWidget attentionIcon;

	public final ImageWidget premiumIcon;

	public int level = 0;

	public TextureAtlas atlas;

	public boolean premium = false;

	public static HeaderLevelButton create(TextureAtlas atlas) {
		Button.ButtonStyle style = new Button.ButtonStyle();
		style.up = new NinePatchDrawable(atlas.createPatch("clear_bg"));
		style.down = new NinePatchDrawable(atlas.createPatch("header_button_bg_down"));

		return new HeaderLevelButton(atlas, style);
	}

	public HeaderLevelButton(TextureAtlas atlas, Button.ButtonStyle style) {
		super(style);
		this.atlas = atlas;

		attentionIcon = new ImageWidget(atlas.findRegion("header_attention"));
		attentionIcon.setScale(ATTENTION_SCALE);
		attentionIcon.setVisible(false);

		// The badge reflects VIP status at construction time; refreshPremium swaps it later.
		premium = GameApp.getInstance().getActiveUser().isVip();
		TextureRegion premiumTexture = atlas.findRegion(premium ? "premium_active" : "premium_inactive");
		premiumIcon = new ImageWidget(premiumTexture);

		levelValue = AdaptiveLabel.createColored("--", GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 40.0f);
		levelValue.setAlignment(Align.bottom | Align.right);

		levelLabel = AdaptiveLabel.createColored(StringUtils.getUpperCaseString(GameApp.getInstance(), "L_HEADER_LEVEL"), GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 18.0f);
		levelLabel.setAlignment(Align.bottom | Align.left);

		progressBar = new LevelProgressBar();

		Table levelBlock = new Table();
		levelBlock.add(levelLabel).growX();
		levelBlock.add(premiumIcon).size(29, 22).row();
		levelBlock.add(progressBar).padTop(12);

		add(levelValue).growX();
		// The level number sits on the left and takes spare width, beside a 155-wide block holding
		// the label and badge above the progress bar.
		add(levelBlock).width(155f).grow();

		// Added as a plain child outside the table cells, so layout places it by hand.
		addActor(attentionIcon);
	}

	@Override
	public float getHeight() {
		return HEIGHT;
	}

	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getPrefWidth() {
		return getWidth();
	}

	@Override
	public float getWidth() {
		return isVisible() && isWidthEnabled() ? 283 : 0;
	}

	@Override
	public void setAttentionVisible(boolean visible) {
		attentionIcon.setVisible(visible);
	}

	@Override
	public void onVisibilityChanged() {
		if (isVisible()) {
			levelValue.setText(String.valueOf(level));
		}
	}

	public void setProgress(float progress, float max) {
		progressBar.setProgress(progress, max);
	}

	@Override
	public void layout() {
		super.layout();
		// Pins the marker to the top-left corner using its scaled height, so after the 0.6 scale
		// its top edge meets 82.
		attentionIcon.setPosition(0, getHeight() - attentionIcon.getHeight() * ATTENTION_SCALE);
	}

	public void setLevel(int level) {
		// An unchanged level does nothing, so after reset sets level to 0 a later setLevel(0)
		// leaves the label at "--".
		if (this.level != level) {
			this.level = level;

			onVisibilityChanged();
		}
	}

	public void refreshPremium() {
		// Nothing changes while VIP status matches the badge already shown.
		if (premium == GameApp.getInstance().getActiveUser().isVip())
			return;
		premium = GameApp.getInstance().getActiveUser().isVip();
		TextureRegion premiumTexture = atlas.findRegion(premium ? "premium_active" : "premium_inactive");
		premiumIcon.setDrawable(new TextureRegionDrawable(premiumTexture));

	}

	@Override
	public void reset() {
		level = 0;
		levelValue.setText("--");
		progressBar.setProgress(0, 1);
		setAttentionVisible(false);
	}

}
