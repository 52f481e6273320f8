/*
 * Shows a full-screen ranking screen: a horizontally scrolling strip of category buttons (all
 * players, or a car class letter) on top and a rating list below. show() fades in the background,
 * slides the strip down from above and the list up from below, then fills the list from the user's
 * Top according to the checked button. hide() reverses the slides and clears the list only after
 * its slide ends. Choosing a button posts a HeaderEvents.TopEvent on the global bus, but the list
 * itself is refilled only by update() or the next show(). TopScrollButton keeps its checked state
 * in an AbstractButton, and TopScrollMenu groups the buttons through an AbstractGroupButton.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.HeaderEvents;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.AbstractButton;
import mobi.sr.game.ui.AbstractGroupButton;
import mobi.sr.game.ui.IAbstractButton;
import mobi.sr.game.ui.IAbstractGroupButton;
import mobi.sr.game.ui.menu.garage.topmenu.TopList;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.MultiDrawable;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.top.ITopListener;
import mobi.sr.logic.top.Top;
import mobi.sr.logic.top.TopItem;
import mobi.sr.logic.user.User;

/**
 * The ITopListener callbacks do nothing here, and dispose() forwards only to the rating list.
 */
public class TopMenu extends MenuBase implements Disposable, ITopListener {

	private Image background;
	private TopScrollMenu title;
	private RatingTopList ratingTopList;
	private TopMenuListener listener;

	public TopMenu(GameStage gameStage) {
		super(gameStage, false);

		background = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
		background.setFillParent(true);

		addActor(background);
		// toBack moves the background to the start of the child order, so it draws behind the
		// title, the list and anything MenuBase added in its constructor.
		background.toBack();

		title = TopScrollMenu.newInstance();
		addActor(title);

		ratingTopList = RatingTopList.newInstance();
		addActor(ratingTopList);

		addListeners();
	}

	/**
	 * Turns a category selection into a TopEvent that carries the button's car class (null for
	 * TOP_PLAYERS), the user's current sub-class and true; when there is no user nothing is
	 * posted.
	 */
	private void addListeners() {
		title.setListener(new TopScrollMenu.TopScrollMenuListener() {
			@Override
			public void buttonSelected(TopScrollButton button) {
				User user = SRGame.getInstance().getUser();
				if (user != null) {
					SRGame.getInstance().getGlobalBus()
							.post(new HeaderEvents.TopEvent(
									button.getType().carClass,
									user.getTop().getSubClass(), true)).now();
				}
			}
		});
	}

	@Override
	public void show(CompleteHandler completeHandler) {
		super.show(completeHandler);
		float width = getWidth();
		float height = getHeight();
		// Alpha is reset to 0 before the background action is queued, so every show starts from
		// the same value.
		background.setAlpha(0f);

		title.setSize(width, title.getPrefHeight());
		title.setPosition(0f, height);

		ratingTopList.setSize(width, height - title.getPrefHeight());
		ratingTopList.setPosition(0f, -ratingTopList.getHeight());

		background.addAction(transparent000Action());
		title.addAction(moveToAction(0f, height - title.getPrefHeight()));
		ratingTopList.addAction(moveToAction(0f, 0f));

		// Fills the list for whichever category button is checked when the menu opens.
		switchTop(title.getChecked().getType());
	}

	@Override
	public void hide(CompleteHandler completeHandler) {
		super.hide(completeHandler);

		float height = getHeight();
		background.addAction(transparent100Action());
		title.addAction(moveToAction(0f, height));
		// clearList runs in sequence after the slide, so the list empties only once it is off
		// screen.
		ratingTopList.addAction(Actions.sequence(
				moveToAction(0f, -ratingTopList.getHeight()),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						ratingTopList.clearList();
					}
				})));
	}

	/**
	 * Refills the list for the checked category; selecting a button does not do this by itself.
	 */
	public void update() {
		switchTop(title.getChecked().getType());
	}

	/**
	 * Both cases pass the same top.getItems() and differ only in the useLeague flag: false for
	 * TOP_PLAYERS, true for every class button. Unlike the selection handler, this does not check
	 * the user for null.
	 */
	private void switchTop(TopScrollButton.TopScrollButtonType type) {
		Top top = SRGame.getInstance().getUser().getTop();
		switch (type) {
		case TOP_PLAYERS:
			ratingTopList.setTop(top.getItems(), false);
			break;
		default:
			ratingTopList.setTop(top.getItems(), true);
		}
	}

	public void setListener(TopMenuListener listener) {
		super.setListener(listener);
		this.listener = listener;
	}

	@Override
	public void onPlaceChanged(int newPlace) {
	}

	@Override
	public void onRatingChanged(int newRating) {
	}

	@Override
	public void dispose() {
		ratingTopList.dispose();
	}

	public static abstract class TopMenuListener extends AbstractMenuBaseListener {
	}

	/**
	 * Header strip: a title patch behind a horizontal scroll pane of category buttons, with a
	 * 2-unit separator line below. The group-button interface is met by delegating each call to
	 * abstractGroupButton.
	 */
	public static class TopScrollMenu extends Table implements IAbstractGroupButton<TopScrollButton> {
		private TopScrollMenuListener listener;
		private Image background;
		private TopScrollButton buttonTopPlayers;
		private TopScrollButton buttonTopTimeA;
		private TopScrollButton buttonTopTimeB;
		private TopScrollButton buttonTopTimeC;
		private TopScrollButton buttonTopTimeD;
		private TopScrollButton buttonTopTimeE;
		private TopScrollButton buttonTopTimeF;
		private TopScrollButton buttonTopTimeG;
		private TopScrollButton buttonTopTimeH;
		private TopScrollButton buttonTopTimeI;
		private TopScrollButton buttonTopTimeJ;
		private TopScrollButton buttonTopTimeK;
		private TopScrollButton buttonTopTimeL;
		private TopScrollButton buttonTopTimeM;
		private TopScrollButton buttonTopTimeN;

		private Table root;

		private SRScrollPane pane;

		private AbstractGroupButton<TopScrollButton> abstractGroupButton;

		private TopScrollMenu() {
			TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

			background = new Image();
			// The background is added as a plain actor with fillParent, not as a table cell, so it
			// covers the strip without taking part in the cell layout.
			background.setFillParent(true);
			background.setPatch(atlasCommon.createPatch("menu_title_bg_blue"));
			addActor(background);

			buttonTopPlayers = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_PLAYERS, Color.valueOf("4a5f8c"));
			buttonTopTimeA = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_A, Color.valueOf("788b92"));
			buttonTopTimeB = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_B, Color.valueOf("41be9f"));
			buttonTopTimeC = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_C, Color.valueOf("8fb722"));
			buttonTopTimeD = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_D, Color.valueOf("d6d302"));
			buttonTopTimeE = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_E, Color.valueOf("ec9702"));
			buttonTopTimeF = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_F, Color.valueOf("4298d5"));
			buttonTopTimeG = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_G, Color.valueOf("4c66d4"));
			buttonTopTimeH = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_H, Color.valueOf("a355df"));
			buttonTopTimeI = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_I, Color.valueOf("d14fe9"));
			buttonTopTimeJ = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_J, Color.valueOf("bed952"));
			buttonTopTimeK = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_K, Color.valueOf("baaa1f"));
			buttonTopTimeL = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_L, Color.valueOf("e9614f"));
			buttonTopTimeM = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_M, Color.valueOf("e9ad4f"));
			buttonTopTimeN = TopScrollButton.newInstance(TopScrollButton.TopScrollButtonType.TOP_TIME_N, Color.valueOf("cbc516"));

			root = new Table();
			// Each button has 4.5 padding on each inner side, giving 9 between neighbours. At
			// preferred sizes the 12 buttons in the row are 12 * 308 = 3696 wide plus 4.5 + 10 * 9
			// + 4.5 = 99 of padding, 3795 in all.
			root.add(buttonTopPlayers).padRight(4.5f);
			root.add(buttonTopTimeA).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeB).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeC).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeD).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeE).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeF).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeG).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeH).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeI).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeJ).padLeft(4.5f).padRight(4.5f);
			root.add(buttonTopTimeK).padLeft(4.5f);

			// The pane wraps the row so it can scroll when the row is wider than the strip.
			pane = new SRScrollPane(root);

			// The pane takes the free space in the first row; the separator below is 2 high, grows
			// across the full width and is bottom-aligned.
			add(pane).expand().center().row();
			add(new Image(new RoundedColorDrawable(Color.valueOf("414f6c")))).height(2f).bottom().growX();

			abstractGroupButton = new AbstractGroupButton<TopMenu.TopScrollButton>(false);
			// Only buttons added to the group take part in its checked state and in change
			// notifications, so getChecked reports among these.
			abstractGroupButton.addButton(buttonTopPlayers);
			abstractGroupButton.addButton(buttonTopTimeA);
			abstractGroupButton.addButton(buttonTopTimeB);
			abstractGroupButton.addButton(buttonTopTimeC);
			abstractGroupButton.addButton(buttonTopTimeD);
			abstractGroupButton.addButton(buttonTopTimeE);
			abstractGroupButton.addButton(buttonTopTimeF);
			abstractGroupButton.addButton(buttonTopTimeG);
			abstractGroupButton.addButton(buttonTopTimeH);
			abstractGroupButton.addButton(buttonTopTimeI);
			abstractGroupButton.addButton(buttonTopTimeJ);
			abstractGroupButton.addButton(buttonTopTimeK);

			addListeners();

			// pack sizes the table to its preferred size, which getPrefWidth and getPrefHeight
			// below set.
			pack();
		}

		private void addListeners() {
			// Passes group change notifications on to the TopScrollMenuListener, or drops them
			// when none is set.
			abstractGroupButton.setListener(new UIUtils.ChangeListener<TopMenu.TopScrollButton>() {
				@Override
				public void onChanged(TopScrollButton data) {
					if (listener != null) {
						listener.buttonSelected(data);
					}
				}
			});
		}

		public static TopScrollMenu newInstance() {
			return new TopScrollMenu();
		}

		@Override
		public float getPrefWidth() {
			return background.getPrefWidth();
		}

		@Override
		public float getPrefHeight() {
			return 149f;
		}

		/**
		 * Sets the menu-level selection listener; this is separate from the
		 * setListener(ChangeListener) overload, which goes to the group.
		 */
		public void setListener(TopScrollMenuListener listener) {
			this.listener = listener;
		}

		@Override
		public void addButton(TopScrollButton button) {
			abstractGroupButton.addButton(button);
		}

		@Override
		public void removeButton(TopScrollButton button) {
			abstractGroupButton.removeButton(button);
		}

		@Override
		public TopScrollButton getChecked() {
			return abstractGroupButton.getChecked();
		}

		@Override
		public void setChecked(TopScrollButton checked) {
			abstractGroupButton.setChecked(checked);
		}

		@Override
		public void setChecked(TopScrollButton checked, boolean silent) {
			abstractGroupButton.setChecked(checked, silent);
		}

		@Override
		public void setListener(UIUtils.ChangeListener<TopScrollButton> listener) {
			abstractGroupButton.setListener(listener);
		}

		@Override
		public UIUtils.ChangeListener<?> getListener() {
			return abstractGroupButton.getListener();
		}

		public static interface TopScrollMenuListener {
			void buttonSelected(TopScrollButton button);
		}
	}

	/**
	 * Category button: a layered background, a centred label and click handling, with checked
	 * state, group membership and id kept in an AbstractButton.
	 */
	public static class TopScrollButton extends Container implements IAbstractButton {
		private RoundedColorDrawable bgDrawable;
		private RoundedColorDrawable bgColorDrawable;
		private Image bg;

		private TopScrollButtonType type;

		private AdaptiveLabel.AdaptiveLabelStyle styleDown;
		private AdaptiveLabel.AdaptiveLabelStyle styleUp;

		private Sound soundClick;

		private final AbstractButton abstractButton;

		private AdaptiveLabel label;

		/**
		 * bgColor feeds only the lower layer of the MultiDrawable; the shared grey layer above it
		 * has its top and bottom heights set to 8.
		 */
		private TopScrollButton(TopScrollButtonType type, Color bgColor) {
			bgDrawable = new RoundedColorDrawable(Color.valueOf("3e465d"));

			bgColorDrawable = new RoundedColorDrawable(bgColor);
			bgDrawable.setBottomHeight(8f);
			bgDrawable.setTopHeight(8f);

			bg = new Image(new MultiDrawable(bgColorDrawable, bgDrawable));
			bg.setFillParent(true);
			addActor(bg);

			this.type = type;

			DistanceFieldFont fontNeuropol = SRGame.getInstance().getFontNeuropol();

			soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

			abstractButton = new AbstractButton();

			// The 56-size Neuropol style is for the class buttons' main label; the 30-size Century
			// Gothic style is the default.
			AdaptiveLabel.AdaptiveLabelStyle styleAlarm = new AdaptiveLabel.AdaptiveLabelStyle();
			styleAlarm.fontColor = Color.valueOf("fefefe");
			styleAlarm.font = fontNeuropol;
			styleAlarm.fontSize = 56f;

			AdaptiveLabel.AdaptiveLabelStyle styleLabel = new AdaptiveLabel.AdaptiveLabelStyle();
			styleLabel.fontColor = Color.valueOf("fefefe");
			styleLabel.font = SRGame.getInstance().getFontCenturyGothicRegular();
			styleLabel.fontSize = 30f;

			label = AdaptiveLabel.newInstance(SRGame.getInstance().getString(type.key), styleLabel);
			label.setAlignment(Align.center);

			Table table = new Table();

			// Class buttons switch the main label to the larger style and put a localized caption
			// before it, pushed right; TOP_PLAYERS shows only its centred 30-size label.
			if (type != TopScrollButtonType.TOP_PLAYERS) {
				label.setStyle(styleAlarm);

				table.add(AdaptiveLabel.newInstance(
						SRGame.getInstance().getString("L_TOP_MENU_TOP_TIME_CLASS"), SRGame
								.getInstance().getFontCenturyGothicRegular(), Color
								.valueOf("fefefe"), 30f))
						.expand().right();
			}

			table.add(label).expand();
			table.setFillParent(true);

			addActor(table);

			addListeners();
		}

		private void addListeners() {
			// The click acts only when the button is unchecked: it checks it and plays the sound
			// if one loaded. Clicking a checked button does nothing, so a click never unchecks it.
			addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (!isChecked()) {
						TopScrollButton.this.setChecked(true);
						if (soundClick != null) {
							soundClick.play();
						}
					}
				}
			});

			// On a change the grey layer's tint alpha goes to 0 when checked and to 1 when
			// unchecked, and applyAlpha(1f) is called in both cases.
			abstractButton.setListener(new UIUtils.ChangeListener<IAbstractButton>() {
				@Override
				public void onChanged(IAbstractButton data) {
					if (isChecked()) {
						bgDrawable.tint.a = 0f;
						bgDrawable.applyAlpha(1f);
					} else {
						bgDrawable.tint.a = 1f;
						bgDrawable.applyAlpha(1f);
					}
				}
			});
		}

		public static TopScrollButton newInstance(TopScrollButtonType type, Color bgColor) {
			return new TopScrollButton(type, bgColor);
		}

		@Override
		public void setChecked(boolean isChecked) {
			abstractButton.setChecked(isChecked);
		}

		@Override
		public void setChecked(boolean isChecked, boolean isSilent) {
			abstractButton.setChecked(isChecked, isSilent);
		}

		@Override
		public boolean isChecked() {
			return abstractButton.isChecked();
		}

		@Override
		public void setGroup(IAbstractGroupButton<?> buttonGroup) {
			abstractButton.setGroup(buttonGroup);
		}

		@Override
		public IAbstractGroupButton<?> getGroup() {
			return abstractButton.getGroup();
		}

		@Override
		public void setListener(UIUtils.ChangeListener<IAbstractButton> listener) {
			abstractButton.setListener(listener);
		}

		@Override
		public UIUtils.ChangeListener<IAbstractButton> getListener() {
			return abstractButton.getListener();
		}

		@Override
		public int getBId() {
			return abstractButton.getBId();
		}

		@Override
		public void setBId(int bId) {
			abstractButton.setBId(bId);
		}

		@Override
		public boolean buttonEquals(IAbstractButton button) {
			return abstractButton.buttonEquals(button);
		}

		@Override
		public float getPrefHeight() {
			return 94;
		}

		@Override
		public float getPrefWidth() {
			return 308f;
		}

		public TopScrollButtonType getType() {
			return type;
		}

		/**
		 * key looks up the button's label string; carClass is the letter sent in TopEvent and is
		 * null for TOP_PLAYERS.
		 */
		public static enum TopScrollButtonType {
			TOP_PLAYERS("L_TOP_MENU_TOP_ALL", null), TOP_TIME_A("L_TOP_MENU_TOP_TIME_A", "A"), TOP_TIME_B(
					"L_TOP_MENU_TOP_TIME_B", "B"), TOP_TIME_C("L_TOP_MENU_TOP_TIME_C", "C"), TOP_TIME_D(
					"L_TOP_MENU_TOP_TIME_D", "D"), TOP_TIME_E("L_TOP_MENU_TOP_TIME_E", "E"), TOP_TIME_F(
					"L_TOP_MENU_TOP_TIME_F", "F"), TOP_TIME_G("L_TOP_MENU_TOP_TIME_G", "G"), TOP_TIME_H(
					"L_TOP_MENU_TOP_TIME_H", "H"), TOP_TIME_I("L_TOP_MENU_TOP_TIME_I", "I"), TOP_TIME_J(
					"L_TOP_MENU_TOP_TIME_J", "J"), TOP_TIME_K("L_TOP_MENU_TOP_TIME_K", "K"), TOP_TIME_L(
					"L_TOP_MENU_TOP_TIME_L", "L"), TOP_TIME_M("L_TOP_MENU_TOP_TIME_M", "M"), TOP_TIME_N(
					"L_TOP_MENU_TOP_TIME_N", "N");

			public String key;
			public String carClass;

			private TopScrollButtonType(String key, String carClass) {
				this.key = key;
				this.carClass = carClass;
			}
		}
	}

	/**
	 * Container holding a TopList that grows to fill a full-size table.
	 */
	public static class RatingTopList extends Container implements Disposable {
		private Table root;
		private TopList topList;

		public RatingTopList() {
			root = new Table();
			root.setFillParent(true);
			addActor(root);

			topList = TopList.newInstance();
			root.add(topList).grow();
		}

		public static RatingTopList newInstance() {
			return new RatingTopList();
		}

		/**
		 * The league passed along comes from the current user; the user is expected to be
		 * non-null.
		 */
		public void setTop(List<TopItem> items, boolean useLeague) {
			topList.setTop(items, useLeague,
					SRGame.getInstance().getUser().getLeague());
		}

		/**
		 * Called by TopMenu.hide once the slide-out ends.
		 */
		public void clearList() {
			topList.clearList();
		}

		@Override
		public void dispose() {
			topList.dispose();
		}
	}
}
