/*
 * Builds a reward tile whose children are placed by hand: createContent adds three icon layers, a
 * VIP badge and an amount label, the constructor sets the background and fills them through
 * updateVisuals, and layout sizes and places them by reward type. Currency rewards become a Money
 * value for RewardIcons, which picks the textures.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class ContractRewardDialog extends BaseItemWidget
{
	public final RewardType rewardType;
	public final Item2 item;
	public final boolean vip;
	public final int amount;
	public final TextureAtlas contractAtlas;
	public final TextureRegionDrawable background;

	public Table root;

	public ImageWidget rewardIconA;
	public ImageWidget rewardIconB;
	public ImageWidget rewardIconC;
	public ImageWidget vipBadge;
	public AdaptiveLabel amountLabel;

	public ContractRewardDialog(RewardType rewardType, Item2 item, int amout, boolean vip)
	{
		// The atlas is loaded first because the background drawable below and the premium
		// background in updateVisuals both take regions from it.
		this.contractAtlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");

		this.rewardType = rewardType;
		this.amount = amout;
		this.item = item;
		this.vip = vip;
		this.background = new TextureRegionDrawable(contractAtlas.findRegion("contract_reward_bg"));
		// root is assigned only in createContent, so that must already have run when this line
		// executes.
		root.setBackground(background);

		updateVisuals();
	}

	@Override
	public Actor createContent()
	{
		// Children are added with addActor rather than as table cells, so their size and place
		// come only from layout().
		Table parent = new Table();

		rewardIconB = new ImageWidget();
		rewardIconB.setAlign(Align.center);
		parent.addActor(rewardIconB);
		rewardIconA = new ImageWidget();
		parent.addActor(rewardIconA);
		rewardIconC = new ImageWidget();
		parent.addActor(rewardIconC);
		vipBadge = new ImageWidget();
		parent.addActor(vipBadge);

		amountLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorFAD267, 35);
		amountLabel.setAlignment(Align.center);
		parent.addActor(amountLabel);

		root = new Table();
		root.add(parent).grow();
		root.setFillParent(true);
		return root;
	}

	@Override
	public int readCount()
	{
		return amount;
	}

	public void updateVisuals()
	{
		if(vip)
		{
			TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
			vipBadge.setTextureRegion(commonAtlas.findRegion("vip_icon"));

			// Non-VIP users see a VIP reward dimmed: icons, label and the whole widget drop to 0.6
			// alpha and the background switches to the premium region.
			if(!GameApp.getInstance().getActiveUser().isVip())
			{
				background.setRegion(contractAtlas.findRegion("contract_reward_premium_bg"));
				rewardIconA.setAlpha(0.6f);
				rewardIconB.setAlpha(0.6f);
				rewardIconC.setAlpha(0.6f);
				amountLabel.getColor().a = 0.6f;
				setAlpha(0.6f);
			}
		}

		setHideWhenOne(true);
		Money actual = Money.empty();

		// Types without a case leave the label text unset and pass an empty Money to RewardIcons.
		switch(rewardType)
		{
			case BUCKS:
				amountLabel.getStyle().fontColor = Colors.colorC9FB98;
				amountLabel.setText(String.valueOf(amount));
				actual.withMoneyAndGoldSet(0, amount);
				setHideWhenOne(false);
				break;
			case LAUREL:
				amountLabel.getStyle().fontColor = Colors.color57C8E1Alt;
				amountLabel.setText(String.valueOf(amount));
				actual = Money.withFourValues(0, 0, 0, amount);
				setHideWhenOne(false);
				break;
			case COINS:
				amountLabel.getStyle().fontColor = Colors.colorFAD267;
				amountLabel.setText(String.valueOf(amount));
				actual.withMoneyAndGoldSet(amount, 0);
				setHideWhenOne(false);
				break;
		}

		RewardIcons.applyRewardIcons(item, actual, rewardIconB, rewardIconA, rewardIconC);
	}

	@Override
	public void layout()
	{
		super.layout();
		vipBadge.setSize(47, 62);
		vipBadge.setPosition(135, 82);

		switch(rewardType)
		{
			case LOOTBOX:
				rewardIconB.setSize(132, 132);
				rewardIconB.setPosition(28, 25);
				rewardIconA.setSize(132, 132);
				rewardIconA.setPosition(28, 25);
				break;
			case BUCKS:
			case LAUREL:
			case COINS:
				// The 66 px icon spans x 61 to 127, centre 94, and the amount label is placed at x
				// 95 below it (y 5 versus the icon's 66).
				rewardIconB.setSize(66, 66);
				rewardIconB.setPosition(61, 66);
				amountLabel.setPosition(95, 5);
				break;
			case CAR_PART:
				rewardIconB.setSize(110, 110);
				rewardIconB.setPosition(39, 20);
				rewardIconA.setSize(44, 30);
				rewardIconA.setPosition(104, 100);
				break;
			case VISUALS:
			case COUPON:
			case BLUEPRINT:
				rewardIconB.setSize(110, 110);
				rewardIconB.setPosition(39, 20);
				rewardIconA.setSize(110, 110);
				rewardIconA.setPosition(39, 20);
				rewardIconC.setSize(110, 110);
				rewardIconC.setPosition(39, 20);
				break;
		}
	}
}
