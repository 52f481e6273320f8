/*
 * Table that centers a caption on a widened nine-patch under an icon and places a lock image at a
 * fixed height. The enabled flag drives both the lock image and the click handler: true shows the
 * lock and stops clicks, and false hides it and lets clicks reach the listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Panel with an icon, a caption on a nine patch background and a lock image.
 * Clicks reach the listener only while the panel is not locked.
 */
public class LockedPanel extends Table {
	public interface OnClickAction {
		public void perform();

	}

	public OnClickAction listener;
	public boolean enabled = true;

	public Image lockIcon;

	public LockedPanel(String icon, String lockword) {
		super();
		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Clan.pack");
		Image locker_image = new Image(atlas.findRegion(icon));

		AdaptiveLabel locked_label = AdaptiveLabel.createColored(GameApp.getInstance().getString(lockword),
				GameApp.getInstance().getUbuntuBoldFont(), Color.WHITE, 28);
		locked_label.setAlignment(Align.center);
		NinePatchDrawable text_bg = new NinePatchDrawable(atlas.createPatch("text_bg"));
		// Widening both nine-patch edges by 40 leaves a margin on each side of the caption text.
		text_bg.setLeftWidth(text_bg.getLeftWidth() + 40);
		text_bg.setRightWidth(text_bg.getRightWidth() + 40);
		locked_label.getStyle().background = text_bg;

		lockIcon = new Image(atlas.findRegion("lock_building"));

		this.add(locker_image).colspan(3).row();
		// Expanding empty cells on both sides keep the caption centered in its row.
		this.add().expandX();
		this.add(locked_label).padBottom(70).padTop(25).fill();
		this.add().expandX();
		// Added as a plain child rather than a cell, so the table does not place it and layout
		// does.
		this.addActor(lockIcon);

		this.addListener(new HoldClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				// Because isDisabled returns the enabled flag, clicks stop here while the flag is
				// true, which is its initial value.
				if (isDisabled()) {
					return;
				}

				if (listener != null) {
					listener.perform();
				}

			}
		});
	}

	public void setListener(OnClickAction listener) {
		this.listener = listener;
	}

	public void setEnabledState(boolean enabledState) {
		this.enabled = enabledState;
		if (enabledState) {
			lockIcon.setVisible(true);
		} else {
			lockIcon.setVisible(false);
		}
	}

	public boolean isDisabled() {
		return enabled;
	}

	@Override
	public void layout() {
		super.layout();
		// Example: a width of 500 and a lock width of 60 give x 220, with the bottom fixed at 250.
		lockIcon.setPosition(getWidth() * 0.5f - lockIcon.getWidth() * 0.5f, 250);
	}
}
