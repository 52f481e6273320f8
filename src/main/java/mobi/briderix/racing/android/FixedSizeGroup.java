/*
 * A scene2d group whose width and height are fixed at construction. Its getters return these
 * values as both its size and its preferred size. layout centres every child inside that box. The
 * two factories build an AnimatedActor2 from a fresh bundle of the atlas holder, play the named
 * animation on track 0 and apply the scale. createStyledLabel builds it as a PolygonBatchActor
 * that draws with the application's batch.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.esotericsoftware.spine.SkeletonRenderer;

public abstract class FixedSizeGroup extends BaseGroup implements LifecycleListener {

	public final float width, height;
	public float spacing;
	public int selectedIndex;

	public FixedSizeGroup(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public AnimatedActor2 createStyledLabel(SkeletonRenderer cb,
			CarAtlasHolder smallCarBundle, String anim, float scaleX,
			float scaleY, boolean looping) {
		AnimatedActor2 animActor = new PolygonBatchActor(GameApp.getInstance()
				.getBatch(), smallCarBundle.newBundle(), cb);
		animActor.setAnimation(0, anim, looping);
		animActor.setScaledSize(scaleX, scaleY);

		return animActor;
	}

	public AnimatedActor2 createLabel(SkeletonRenderer cb,
			CarAtlasHolder smallCarBundle, String anim, float scaleX,
			float scaleY, boolean looping) {
		AnimatedActor2 animActor = new AnimatedActor2(smallCarBundle
				.newBundle(), cb);
		animActor.setAnimation(0, anim, looping);
		animActor.setScaledSize(scaleX, scaleY);

		return animActor;
	}

	public void setSelectedIndex(int i, boolean animate) {
		// Only the index is stored; the animate argument does not change what happens.
		this.selectedIndex = i;
	}

	public void setSpacing(float spacing) {
		this.spacing = spacing;
	}

	@Override
	public float getHeight() {
		return height;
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
		// The getters return the final fields, so a size set through the base Actor does not
		// change the size this group reports.
		return width;
	}

	@Override
	public void layout() {
		super.layout();
		// Each child is centred in the fixed box: in a 400-wide group, a child 100 wide gets x =
		// 400/2 - 100/2 = 150.
		for (Actor a : getChildren())
			a.setPosition(getWidth() / 2 - a.getWidth() / 2, getHeight() / 2
					- a.getHeight() / 2);
	}
}
