/*
 * Adds a centered, wrapping message label to the yes/no dialog body, next to an empty cell that
 * callers or subclasses can fill with an image through getImageCell. The message style defaults to
 * white text at size 32 in the regular game font. The overridden setters call the base versions
 * and only narrow the return type, so chained calls keep the YesNoWindow type.
 */
package mobi.sr.game.ui.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.util.Callbacks;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class YesNoWindow extends YesNoWindowBase {

	// ===========================================================
	// Fields
	// ===========================================================

	protected AdaptiveLabel.AdaptiveLabelStyle styleMessage;
	protected Table messageTable;
	protected AdaptiveLabel message;

	private Cell imageCell;

	// ===========================================================
	// Constructors
	// ===========================================================

	public YesNoWindow(String title, String message) {
		this(title, message, new AdaptiveLabel.AdaptiveLabelStyle(SRGame.getInstance()
				.getFontCenturyGothicRegular(), Color.WHITE, 32));
	}

	public YesNoWindow(String title, String message,
			AdaptiveLabel.AdaptiveLabelStyle styleMessage) {
		super(title);

		this.styleMessage = styleMessage;

		messageTable = new Table();

		this.message = AdaptiveLabel.newInstance(message, styleMessage);
		this.message.setAlignment(Align.center);
		this.message.setWrap(true);

		Table body = getBody();

		// An empty first cell in the body row, left of the message table; it stays blank until
		// content is put in it through getImageCell.
		imageCell = body.add();
		messageTable.add(this.message).grow();

		// The message table takes the remaining width, padded 24 on each side.
		body.add(messageTable).center().growX().padLeft(24).padRight(24);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public Table getMessageTable() {
		return messageTable;
	}

	public YesNoWindow setMessage(String text) {
		message.setText(text);
		return this;
	}

	public void setMessageAlignment(int align) {
		message.setAlignment(align);
	}

	public AdaptiveLabel getMessageLabel() {
		return message;
	}

	public Cell getImageCell() {
		return imageCell;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	@Override
	public YesNoWindow setListener(YesNoWindowListener listener) {
		// The cast holds because the base setter returns this.
		return (YesNoWindow) super.setListener(listener);
	}

	@Override
	public YesNoWindow setOnYes(Callbacks.SimpleCallback onYes) {
		return (YesNoWindow) super.setOnYes(onYes);
	}

	@Override
	public YesNoWindow setOnNo(Callbacks.SimpleCallback onNo) {
		return (YesNoWindow) super.setOnNo(onNo);
	}
}
