/*
 * Builds a confirmation window with a title label, a body table for subclass content and a row
 * holding the no and yes buttons, all inside a table that fills the window. Pressing a button goes
 * to the listener when one is set, and otherwise runs the onYes or onNo callback, each of which
 * hides the window until replaced. The preferred size is fixed at 1200 by 550 unless changed
 * through the setters, which override the size the layout would compute.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.briderix.common.util.Callbacks;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;

public class YesNoWindowBase extends WindowBase {

	// ===========================================================
	// Inner classes
	// ===========================================================

	public interface YesNoWindowListener extends WindowBaseListener {
		void yesClicked();

		void noClicked();
	}

	// ===========================================================
	// Fields
	// ===========================================================

	private YesNoWindowListener listener;

	private AdaptiveLabel title;
	private SRTextButton buttonYes;
	private SRTextButton buttonNo;

	private Table body;
	private Table tableRoot;

	private float prefWidth;
	private float prefHeight;

	private Callbacks.SimpleCallback onYes;
	private Callbacks.SimpleCallback onNo;

	// ===========================================================
	// Constructors
	// ===========================================================

	public YesNoWindowBase(String title) {
		super();
		setPatch(SRGame.getInstance().getAtlasBase()
				.createPatch("window_error_bg"));

		this.title = AdaptiveLabel.newInstance(title, SRGame.getInstance()
				.getFontCenturyGothicRegular(), ColorSchema.WINDOWS_WHITE_COLOR,
				50);

		this.buttonYes = createTextButton(SRGame.getInstance().getString(
				"L_YES_NO_WINDOW_YES"));
		this.buttonNo = createTextButton(SRGame.getInstance().getString(
				"L_YES_NO_WINDOW_NO"));

		this.body = new Table();
		this.tableRoot = new Table();
		tableRoot.setFillParent(true);
		tableRoot.pad(4, 9, 12, 8);
		addActor(tableRoot);

		Table buttons = new Table();
		buttons.defaults().padLeft(25).padRight(25);
		buttons.add(buttonNo);
		buttons.add(buttonYes);

		// Rows from top to bottom: the title at height 119, the body growing into the leftover
		// space with padding 50, and the buttons row at height 200.
		tableRoot.add(this.title).height(119f).center().row();
		tableRoot.add(body).grow().pad(50).row();
		tableRoot.add(buttons).height(200f).growX().row();

		addListeners();

		this.prefWidth = 1200f;
		this.prefHeight = 550f;
		// Default actions: either answer just hides the window; they run only while no listener is
		// set.
		this.onYes = () -> hide();
		this.onNo = () -> hide();

	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public Table getBody() {
		return body;
	}

	public SRTextButton getButtonYes() {
		return buttonYes;
	}

	public SRTextButton getButtonNo() {
		return buttonNo;
	}

	@Override
	public void setPrefHeight(float height) {
		this.prefHeight = height;
	}

	@Override
	public void setPrefWidth(float width) {
		this.prefWidth = width;
	}

	/**
	 * Returns the stored value rather than a size measured from the children, so pack in
	 * WindowBase.show sizes the window to 1200 by 550 by default.
	 */
	@Override
	public float getPrefWidth() {
		return prefWidth;
	}

	@Override
	public float getPrefHeight() {
		return prefHeight;
	}

	/**
	 * Stores the listener both here, for the yes and no buttons, and in the base window, where it
	 * receives close events from the back or escape key or a background click.
	 */
	public YesNoWindowBase setListener(YesNoWindowListener listener) {
		super.setListener(listener);
		this.listener = listener;
		return this;
	}

	public YesNoWindowBase setOnYes(Callbacks.SimpleCallback onYes) {
		this.onYes = onYes;
		return this;
	}

	public YesNoWindowBase setOnNo(Callbacks.SimpleCallback onNo) {
		this.onNo = onNo;
		return this;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private void addListeners() {

		final YesNoWindowBase base = this;

		// event 1 is a button click
		buttonYes.addObserver((observable, i, o) -> {
			// Only code 1 reacts; a set listener takes over completely, so onYes no longer runs.
			if (i == 1) {
				if (base.listener != null) {
					base.listener.yesClicked();
				} else {
					Callbacks.onComplete(onYes);
				}
			}

		});

		buttonNo.addObserver((observable, i, o) -> {
			if (i == 1) {
				if (base.listener != null) {
					base.listener.noClicked();
				} else {
					Callbacks.onComplete(onNo);
				}
			}
		});

	}

	public static SRTextButton createTextButton(String text) {
		final TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

		SRTextButton.TextButtonStyle style = new SRTextButton.TextButtonStyle();
		style.up = new NinePatchDrawable(atlasBase
				.createPatch("blue_button_up"));
		style.down = new NinePatchDrawable(atlasBase
				.createPatch("blue_button_down"));
		style.disabled = new NinePatchDrawable(atlasBase
				.createPatch("blue_button_disabled"));
		style.font = SRGame.getInstance().getFontCenturyGothicRegular();
		style.fontSize = 40;
		style.fontColor = ColorSchema.WINDOWS_WHITE_COLOR;

		SRTextButton button = SRTextButton.newInstance(style, text);

		// Sets a preferred width of 500 for each button made here.
		button.setPrefWidth(500);
		return button;
	}

}
