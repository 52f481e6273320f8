/*
 * Shows one mail message as a single row: a read or unread letter icon, a column with the sender
 * above the date, a separator, the title and an optional attachment icon. A background image and
 * the root table both fill the container, and the background is added first so it draws
 * underneath. setMailMessage stores the message and calls update, which refreshes every label and
 * icon from it. The visibleUnread and visibleAttach flags are read again on each refresh.
 * Preferred size is taken from the root table.
 */
package mobi.sr.game.ui.garage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabel.AdaptiveLabelStyle;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.mail.MailMessage;

public class LetterHeader extends Container {
	
	private Image background;
	private Table root;
	private Image icon;
	private AdaptiveLabel labelFromValue;
	private AdaptiveScaleContainer containerFromValue;
	private AdaptiveLabel labelDate;
	private Table tableFrom;
	private Image separator;
	private AdaptiveLabel labelTitle;
	private Image iconAttach;
	/**
	 * The attachment cell is kept so updateAttach can put the icon in or take it out without
	 * rebuilding the row.
	 */
	private Cell<Image> cellAttach;
	private Drawable drawableLetterUnread;
	private Drawable drawableLetter;
	
	private AdaptiveLabelStyle styleTitle;
	private AdaptiveLabelStyle styleTitleUnread;
	
	/**
	 * All three flags start true. Until setMailMessage or setVisibleAttach is called the
	 * attachment cell stays empty with no size set.
	 */
	private boolean visibleAttach;
	private boolean visibleUnread;
	private boolean visibleSeparator;
	
	private MailMessage mailMessage;
	
	public LetterHeader(){
		super();
		
		final TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		final DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
		
		drawableLetter = new TextureRegionDrawable(atlasCommon.findRegion("mail_icon_letter"));
		drawableLetterUnread = new TextureRegionDrawable(atlasCommon.findRegion("mail_icon_letter_unread"));
		
		background = new Image();
		background.setFillParent(true);
		addActor(background);
		
		root = new Table();
		root.setFillParent(true);
		addActor(root);
		
		icon = new Image();
		icon.setDrawable(drawableLetter);
		
		AdaptiveLabelStyle styleFrom = new AdaptiveLabelStyle();
		styleFrom.font = fontTahoma;
		styleFrom.fontColor = Color.WHITE;
		styleFrom.fontSize = 32f;
		
		AdaptiveLabelStyle styleFromName = new AdaptiveLabelStyle();
		styleFromName.font = fontTahoma;
		styleFromName.fontColor = Color.WHITE;
		styleFromName.fontSize = 32f;
		// The sender label gets a nine-patch underline as its background; the date label has none.
		styleFromName.background = new NinePatchDrawable(atlasCommon.createPatch("text_underline_white"));
		
		labelFromValue = AdaptiveLabel.newInstance("", styleFromName);
		containerFromValue = new AdaptiveScaleContainer(labelFromValue);
		
		AdaptiveLabelStyle styleDate = new AdaptiveLabelStyle();
		styleDate.font = fontTahoma;
		styleDate.fontColor = new Color(0x99B5F4FF);
		styleDate.fontSize = 32f;
		
		labelDate = AdaptiveLabel.newInstance(styleDate);
		
		tableFrom = new Table();
		// The sender sits above the date, with 4 units of padding between them, and both are
		// left-aligned.
		tableFrom.add(containerFromValue).expandY().expandX().left().padBottom(4f).row();
		tableFrom.add(labelDate).expandY().left();
		
		separator = new Image();
		separator.setRegion(atlasCommon.findRegion("mail_devider"));
		
		styleTitle = new AdaptiveLabelStyle();
		styleTitle.font = fontTahoma;
		styleTitle.fontColor = Color.WHITE;
		styleTitle.fontSize = 42f;
		
		styleTitleUnread = new AdaptiveLabelStyle();
		styleTitleUnread.font = fontTahoma;
		styleTitleUnread.fontColor = new Color(0xFFF220FF);
		styleTitleUnread.fontSize = 42f;
		
		labelTitle = AdaptiveLabel.newInstance(styleTitle);
	
		iconAttach = new Image();
		iconAttach.setRegion(atlasCommon.findRegion("mail_icon_attach"));
		iconAttach.setScaling(Scaling.fit);
		iconAttach.setAlign(Align.right);
		
		// Row order is icon, sender and date column fixed at 320 wide, separator, title,
		// attachment. The title cell expands to take the remaining width.
		root.add(icon).pad(8f);
		root.add(tableFrom).padLeft(16f).padRight(8f).width(320f);
		root.add(separator).padLeft(8f).padRight(8f);
		root.add(labelTitle).padLeft(8f).padRight(8f).expandX().left();
		cellAttach = root.add();
		cellAttach.padLeft(8f).padRight(16f);
		
		visibleAttach = true;
		visibleUnread = true;
		visibleSeparator = true;
		mailMessage = null;
	}
	
	public static LetterHeader newInstance(){
		return new LetterHeader();
	}
	
	/**
	 * The icon appears at 96x96 only when the flag is on, a message is set and it has an
	 * attachment. Otherwise the cell is emptied and sized 0, but its padding still takes 8 + 16 =
	 * 24 units.
	 */
	private void updateAttach(){
		if(visibleAttach && mailMessage != null && mailMessage.isHasAttach()){
			cellAttach.setActor(iconAttach);
			cellAttach.size(96f);
		}else{
			cellAttach.setActor(null);
			cellAttach.size(0f);
		}
	}
	
	public void update(){
		if(mailMessage != null){
			// A message counts as unread here only if it is unread and visibleUnread is on, so
			// setVisibleUnread(false) draws every message as read.
			boolean isUnread = !mailMessage.isReaded() && visibleUnread;

			icon.setDrawable(isUnread ? drawableLetterUnread : drawableLetter);

			labelFromValue.setText(mailMessage.getFromName());

			Date date = new Date(mailMessage.getTime());
			// The time is passed to Date as epoch milliseconds and formatted with the default
			// locale and time zone. "kk" runs from 1 to 24, so midnight shows as 24:00.
			String startDateStr = new SimpleDateFormat("dd MMM yyyy kk:mm").format(date);
			labelDate.setText(startDateStr);

			labelTitle.setStyle(isUnread ? styleTitleUnread : styleTitle);
			labelTitle.setText(mailMessage.getTitle());
		}else{
			// With no message the icon falls back to the read letter and the three text labels are
			// cleared.
			icon.setDrawable(drawableLetter);
			labelFromValue.setEmptyText();
			labelDate.setEmptyText();
			labelTitle.setEmptyText();
		}
		// The attachment cell is refreshed on both branches, so clearing the message also removes
		// the attachment icon.
		updateAttach();
	}
	
	public Drawable getBackground(){
		return background.getDrawable();
	}
	
	public void setBackground(Drawable drawable){
		background.setDrawable(drawable);
	}
	
	public long getMailMessageId(){
		// Returns -1 when no message is set.
		return this.mailMessage != null ? mailMessage.getId() : -1L;
	}
	
	public MailMessage getMailMessage(){
		return mailMessage;
	}
	
	public void setMailMessage(MailMessage mailMessage){
		this.mailMessage = mailMessage;
		update();
	}
	
	@Override
	public float getPrefWidth() {
		// The root table's preferred size already includes all cell padding.
		return root.getPrefWidth();
	}
	
	@Override
	public float getPrefHeight() {
		return root.getPrefHeight();
	}
	
	public boolean isVisibleAttach() {
		return visibleAttach;
	}
	
	public void setVisibleAttach(boolean visibleAttach) {
		this.visibleAttach = visibleAttach;
		updateAttach();
	}
	
	public boolean isVisibleUnread() {
		return visibleUnread;
	}
	
	public void setVisibleUnread(boolean visibleUnread) {
		this.visibleUnread = visibleUnread;
		update();
	}
	
	public boolean isVisibleSeparator() {
		return visibleSeparator;
	}

	public void setVisibleSeparator(boolean visibleSeparator) {
		this.visibleSeparator = visibleSeparator;
		separator.setVisible(visibleSeparator);
	}
	
	public int getTitleAlign(){
		return labelTitle.getLabelAlign();
	}
	
	public void setTitleAlign(int align){
		labelTitle.setAlignment(align);
	}
}
