/*
 * Previews a reward in up to three overlaid image widgets: each show call first resets sizes,
 * positions and children, then adds the icons and lets RewardIcons fill them from either a Money
 * value or an item, with item types choosing extra sizes and layers.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Scaling;

public class RewardPreviewActor extends BaseGroup
{
	public final ImageWidget mainIcon;
	public final ImageWidget secondIcon;
	public final ImageWidget thirdIcon;

	public RewardPreviewActor()
	{
		this.mainIcon = new ImageWidget();
		this.secondIcon = new ImageWidget();
		this.thirdIcon = new ImageWidget();
	}

	private void resetLayout()
	{
		// Removing all children first means icons from an earlier call never linger; a null
		// argument thus leaves an empty 110x110 actor.
		clearChildren();

		secondIcon.setTouchable(Touchable.disabled);
		thirdIcon.setTouchable(Touchable.disabled);
		mainIcon.setSize(110, 110);
		secondIcon.setSize(110, 110);
		thirdIcon.setSize(110, 110);
		mainIcon.setTouchable(Touchable.disabled);
		mainIcon.setPosition(0, 0);
		secondIcon.setPosition(0, 0);
		thirdIcon.setPosition(0, 0);
		mainIcon.setScaling(Scaling.stretch);
		secondIcon.setScaling(Scaling.stretch);
		thirdIcon.setScaling(Scaling.stretch);

		setSize(110, 110);
		// The group itself takes touches while every icon is disabled, so input lands on this
		// actor.
		setTouchable(Touchable.enabled);
	}

	public void showItem(Money actual)
	{
		this.resetLayout();
		if(actual == null){ return; }

		addActor(mainIcon);
		RewardIcons.applyRewardIcons(null, actual, mainIcon, secondIcon, thirdIcon);
	}

	public void showItemInfo(Item2 item)
	{
		this.resetLayout();
		if(item == null){ return; }

		addActor(mainIcon);
		RewardIcons.applyRewardIcons(item, null, mainIcon, secondIcon, thirdIcon);

		switch(item.getType())
		{
			case IT_CAR_KEY:
				mainIcon.setSize(150, 150);
				mainIcon.setScaling(Scaling.fit);
				break;
			case IT_LOOTBOX:
				mainIcon.setTouchable(Touchable.disabled);
				// Loot boxes grow the actor to 150 and raise both layers by 20 px, with the second
				// drawn over the main icon.
				setSize(150, 150);
				mainIcon.setSize(150, 150);
				mainIcon.setPosition(0, 20);
				secondIcon.setSize(150, 150);
				secondIcon.setPosition(0, 20);
				addActor(secondIcon);
				break;
			case IT_COUPON:
				mainIcon.setTouchable(Touchable.disabled);
				thirdIcon.setSize(110, 110);
				secondIcon.setSize(110, 110);
				addActor(secondIcon);
				addActor(thirdIcon);
				break;
			case IT_BLUEPRINT_GENERIC:
				mainIcon.setSize(110, 110);
				break;
			default:
				mainIcon.setSize(150, 150);
		}
	}
}
