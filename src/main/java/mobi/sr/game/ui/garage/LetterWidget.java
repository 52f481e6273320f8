/*
 * Shows one opened letter in a framed panel, with a header on top and a body below listing the
 * letter's text and rewards. setMailMessage hands the same message to both parts, and the body
 * rebuilds its reward tables on every call. The body's ok event is relayed to the widget's own
 * optional listener, which is read at event time, so setListener can be called at any point.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.ToolsWidget;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.PatchFrame;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.mail.MailMessage;

public class LetterWidget extends Container {

	/**
	 * Scrolling message text above two reward tables. tableAwards holds experience, fuel and money
	 * rows. tableUpgrades holds upgrade, blueprint and tools widgets side by side in a single row.
	 */
	public static class LetterBody extends Container {

		public static interface LetterBodyListener {
			public void okClicked();
		}

		private AdaptiveLabel text;
		private Table tableAwards;
		private AdaptiveLabel labelMoney;
		private AdaptiveLabel labelExp;
		private SRScrollPane pane;
		private AdaptiveLabel labelFuel;
		private MoneyWidget money;
		private Table tableUpgrades;
		private Table root;

		private LetterBodyListener listener;

		private LetterBody() {
			DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
			AdaptiveLabel.AdaptiveLabelStyle amelieLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			amelieLabelStyle.font = fontTahoma;
			amelieLabelStyle.fontColor = Color.WHITE;
			amelieLabelStyle.fontSize = 42f;
			text = AdaptiveLabel.newInstance(amelieLabelStyle);
			text.setAlignment(Align.left | Align.top);
			text.setWrap(true);
			Table table = new Table();
			table.add(text).fillX().expand().top();
			pane = new SRScrollPane(table);

			tableAwards = new Table();
			tableAwards.left();
			tableAwards.defaults().left();
			AdaptiveLabel.AdaptiveLabelStyle awardsStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			awardsStyle.font = fontTahoma;
			awardsStyle.fontColor = Color.WHITE;
			awardsStyle.fontSize = 42f;

			labelExp = AdaptiveLabel.newInstance(awardsStyle);
			labelExp.setAlignment(Align.left);

			labelFuel = AdaptiveLabel.newInstance(awardsStyle);
			labelFuel.setAlignment(Align.left);

			labelMoney = AdaptiveLabel.newInstance(awardsStyle);
			labelMoney.setAlignment(Align.left);
			labelMoney.setFormatText("%s:", SRGame.getInstance().getString("L_LETTER_WIDGET_MONEY"));
			MoneyWidget.MoneyWidgetStyle moneyStyle = MoneyWidget.MoneyWidgetStyle.newFlatDefault();
			moneyStyle.font = fontTahoma;
			moneyStyle.fontColorDollar = ColorSchema.GOLD_COLOR;
			moneyStyle.fontColorMoney = ColorSchema.MONEY_COLOR;
			moneyStyle.fontSize = 32f;
			money = MoneyWidget.newInstance(moneyStyle, true);

			tableUpgrades = new Table();
			tableUpgrades.left();
			tableUpgrades.padRight(15f);

			root = new Table();
			root.setFillParent(true);
			addActor(root);
			// prefHeight(0) together with grow lets the text pane take only the height left over
			// after the reward tables, so long text scrolls instead of pushing the rewards out of
			// the body.
			root.add(pane).prefHeight(0f).pad(15f).grow().row();
			root.add(tableAwards).pad(15f).padTop(0f).growX().row();
			root.add(tableUpgrades).pad(15f).padTop(0f).growX();
		}

		public static LetterBody newInstance() {
			return new LetterBody();
		}
		
		public void setListener(LetterBodyListener listener) {
			this.listener = listener;
		}

		/**
		 * Both tables are cleared first, so nothing from the previously shown letter remains. For
		 * null, only the text is blanked and the tables stay empty.
		 */
		public void setMailMessage(MailMessage mailMessage) {
			tableAwards.clear();
			tableUpgrades.clear();
			if (mailMessage != null) {
				text.setText(mailMessage.getMessage());

				// Single-label rows span two columns to match the money row, which puts its label
				// and MoneyWidget in separate cells. For example, exp 50, fuel 0 and some money
				// gives two rows: the exp line across both columns, then the money label beside
				// the amount.
				if (mailMessage.getExp() > 0) {
					labelExp.setFormatText("%s: %d", SRGame.getInstance().getString("L_LETTER_WIDGET_EXP"), mailMessage.getExp());
					tableAwards.add(labelExp).colspan(2).row();
				}
				if (mailMessage.getFuel() > 0) {
					labelFuel.setFormatText("%s: %d", SRGame.getInstance().getString("L_LETTER_WIDGET_FUEL"), mailMessage.getFuel());
					tableAwards.add(labelFuel).colspan(2).row();
				}
				if (!SRUtils.moneyIsZero(mailMessage.getMoney())) {
					money.setPrice(mailMessage.getMoney());
					tableAwards.add(labelMoney).padRight(8f);
					tableAwards.add(money).row();
				}
				if (!mailMessage.getUpgrades().isEmpty()) {
					for (CarUpgrade upgrade : mailMessage.getUpgrades()) {
						UpgradeWidget widget = UpgradeWidget.newInstance(upgrade);
						tableUpgrades.add(widget);
					}
				}
				// Only blueprint and tools items get a widget, each built from its typed wrapper.
				// Every other item type is skipped.
				for(IItem item : mailMessage.getItems()) {
					switch(item.getItemType()) {
					case BLUEPRINT:
						BlueprintWidget bw = BlueprintWidget.newInstance(Blueprint.create(item));
						tableUpgrades.add(bw);
						break;
					case TOOLS:
						ToolsWidget tw = ToolsWidget.newInstance(Tools.create(item));
						tableUpgrades.add(tw);
						break;
					default:
						break;
					
					}
				}
			} else {
				text.setEmptyText();
			}
		}

		/**
		 * Reports the inner table's preferred size, so a parent layout sizes the body by its
		 * content.
		 */
		@Override
		public float getPrefWidth() {
			return root.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return root.getPrefHeight();
		}
	}

	public static interface LetterWidgetListener {
		public void okClicked();
	}

	private PatchFrame frame;

	private LetterHeader header;

	private LetterBody body;

	private Table root;

	private LetterWidgetListener listener;

	/**
	 * The header uses the list row patch as background, with its attachment and unread marks
	 * hidden. The pad of 2 insets header and body from the widget's edges.
	 */
	private LetterWidget() {
		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		frame = new PatchFrame(atlasCommon.findRegion("mail_frame_left_top"),
				atlasCommon.findRegion("mail_frame_left_bottom"),
				atlasCommon.findRegion("mail_frame_right_top"),
				atlasCommon.findRegion("mail_frame_right_bottom"),
				atlasCommon.findRegion("mail_frame_left"),
				atlasCommon.findRegion("mail_frame_right"),
				atlasCommon.findRegion("mail_frame_top"),
				atlasCommon.findRegion("mail_frame_bottom"));
		frame.setFillParent(true);
		addActor(frame);

		root = new Table();
		root.setFillParent(true);
		addActor(root);


		header = LetterHeader.newInstance();
		header.setBackground(new NinePatchDrawable(atlasCommon.createPatch("mail_item_bg")));
		header.setVisibleAttach(false);
		header.setVisibleUnread(false);
		body = LetterBody.newInstance();
		root.pad(2f);
		root.add(header).growX().row();
		root.add(body).grow().row();
		addListeners();
	}

	/**
	 * Relays the body's ok event to this widget's listener only when one is set.
	 */
	private void addListeners() {
		body.setListener(new LetterBody.LetterBodyListener() {
			
			@Override
			public void okClicked() {
				if(listener != null) {
					listener.okClicked();
				}
				
			}
		});
	}

	public static LetterWidget newInstance() {
		return new LetterWidget();
	}
	
	/**
	 * Header and body both receive the message. For null, the body blanks its text and leaves its
	 * reward tables empty.
	 */
	public void setMailMessage(MailMessage mailMessage) {
		header.setMailMessage(mailMessage);
		body.setMailMessage(mailMessage);
	}

	public void setListener(LetterWidgetListener listener) {
		this.listener = listener;
	}

}
