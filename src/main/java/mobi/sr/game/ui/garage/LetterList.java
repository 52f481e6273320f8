/*
 * Shows the mail box as a scrolling column of letter rows inside a framed panel, and keeps that
 * column in step with mail events. setMailBox rebuilds every row from the box. The IMailListener
 * callbacks then add, refresh or remove single rows by message id. Each row is a LetterItem
 * wrapped in a LetterItemContainer inside the vertical group, and the items array keeps the
 * LetterItems for id lookups. Row clicks come back through one shared item listener and reach the
 * optional LetterListListener as MailMessage objects.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.PatchFrame;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.mail.IMailListener;
import mobi.sr.logic.mail.MailBox;
import mobi.sr.logic.mail.MailMessage;

public class LetterList extends Container implements IMailListener {

	public static interface LetterListListener {

		public void deleteMessageClicked(MailMessage mailMessage);

		public void openClicked(MailMessage mailMessage);
	}

	private Image shadow;

	private PatchFrame frame;

	private SRScrollPane pane;

	private VerticalGroup root;

	private MailBox mailBox;

	/**
	 * Holds the LetterItem of every row for id lookups, while root holds the wrapping containers,
	 * so both are changed together.
	 */
	private final Array<LetterItem> items;

	private LetterListListener listener;

	/**
	 * One instance is shared by all rows. It turns the clicked item into its MailMessage and drops
	 * the click when no LetterListListener is set.
	 */
	private final LetterItem.LetterItemListener letterItemListener = new LetterItem.LetterItemListener() {

		@Override
		public void deleteMessageClicked(LetterItem item) {
			if (listener != null) {
				listener.deleteMessageClicked(item.getMailMessage());
			}
		}

		@Override
		public void openClicked(LetterItem item) {
			if (listener != null) {
				listener.openClicked(item.getMailMessage());
			}
		}
	};

	public LetterList() {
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

		root = new VerticalGroup();
		root.space(8f);
		root.fill();

		// Passes the culling rectangle that the scroll pane gives this table on to the vertical
		// group too, so the group can skip drawing rows outside the view.
		Table table = new Table() {
			@Override
			public void setCullingArea(Rectangle cullingArea) {
				super.setCullingArea(cullingArea);
				root.setCullingArea(cullingArea);
			}
		};
		table.add(root).expand().growX().top();

		pane = new SRScrollPane(table);
		pane.setFillParent(true);
		// Keeps touch focus on the rows while the pane scrolls instead of cancelling it.
		pane.setCancelTouchFocus(false);
		frame.getContainer().addActor(pane);

		// Added after the pane, so it draws over the list. Touch is disabled so it never takes
		// drags or clicks meant for the rows below.
		shadow = new Image();
		shadow.setRegion(atlasCommon.findRegion("mail_list_shadow"));
		shadow.setFillParent(true);
		shadow.setScaling(Scaling.fillX);
		shadow.setAlign(Align.bottom);
		shadow.setTouchable(Touchable.disabled);
		frame.getContainer().addActor(shadow);

		items = new Array<LetterItem>();
	}

	public static LetterList newInstance() {
		return new LetterList();
	}

	@Override
	public void onNewMail(MailMessage mailMessage) {
		// New mail goes in at index 0, above the rows loaded by setMailBox, and the pane jumps to
		// the top so the new row is in view.
		LetterItem item = LetterItem.newInstance(mailMessage);
		item.setListener(letterItemListener);
		items.add(item);
		LetterItem.LetterItemContainer container = LetterItem.LetterItemContainer.newInstance(item);
		root.addActorAt(0, container);
		scrollToTop();
	}

	@Override
	public void onDelete(MailMessage mailMessage) {
		deleteById(mailMessage.getId());
	}

	@Override
	public void onRead(MailMessage mailMessage) {
		LetterItem item = findLetterById(mailMessage.getId());
		if (item != null) {
			item.update();
		}
	}

	@Override
	public void onUnreadedCountChange(int count) {

	}

	/**
	 * Does nothing when no row has this id. Otherwise it drops the item from the array and
	 * detaches the item actor from its parent.
	 */
	public void deleteById(long id) {
		LetterItem item = findLetterById(id);
		if (item != null) {
			items.removeValue(item, true);
			item.remove();
		}
	}

	/**
	 * Linear scan that returns the first item with a matching message id, or null.
	 */
	private LetterItem findLetterById(long id) {
		for (LetterItem item : items) {
			if (item.getMailMessageId() == id) {
				return item;
			}
		}
		return null;
	}
	
	@Override
	public void layout() {
		super.layout();
	}

	public void scrollToTop() {
		pane.setScrollPercentY(0);
	}

	public MailBox getMailBox() {
		return mailBox;
	}

	/**
	 * For a non-null box, clears both collections and appends one row per message in getMails
	 * order, so the first message ends up at the top. For null it only clears.
	 */
	public void setMailBox(MailBox mailBox) {
		this.mailBox = mailBox;
		if (this.mailBox != null) {
			items.clear();
			root.clear();
			for (MailMessage mailMessage : this.mailBox.getMails()) {
				LetterItem item = LetterItem.newInstance(mailMessage);
				item.setListener(letterItemListener);
				items.add(item);
				LetterItem.LetterItemContainer container = LetterItem.LetterItemContainer.newInstance(item);
				root.addActor(container);
			}
		} else {
			items.clear();
			root.clear();
		}
	}

	public Array<LetterItem> getItems() {
		return items;
	}

	public void setListener(LetterListListener listener) {
		this.listener = listener;
	}
}
