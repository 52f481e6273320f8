/*
 * Single row of a mail list that shows the sender, title, time, an item-count badge and a status
 * grid, on a background with an optional selection frame. Style holds separate icon and colour
 * sets for the unread, read and selected looks. bind copies a MailMessage into the labels, and
 * setSelected and markRead change state. All three then call updateStyle, which picks the look
 * with selection taking priority over read state. Clicks are forwarded to the optional
 * OnItemClickListener, and the row reports a fixed height of 140.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MailItemView extends Table {

    /**
     * Bundle of drawables, fonts, sizes and colours. The colours come in three parallel sets
     * chosen by updateStyle.
     */
    public static class Style {
        public Drawable background;
        public Drawable selectedBackground;

        public Drawable iconNotRead;
        public Drawable iconRead;
        public Drawable iconSelected;

        public BitmapFont titleFont;
        public BitmapFont subtitleFont;
        public BitmapFont timeFont;

        public float titleSize;
        public float subtitleSize;
        public float timeSize;

        public Color unreadTitleColor;
        public Color unreadSubtitleColor;
        public Color unreadTimeColor;

        public Color readTitleColor;
        public Color readSubtitleColor;
        public Color readTimeColor;

        public Color selectedTitleColor;
        public Color selectedSubtitleColor;
        public Color selectedTimeColor;

        /**
         * Default look from the common atlas. Title text is 26 and subtitle and time are 20. The
         * read and selected states share color436393 for all text, while the unread state uses
         * lighter colours.
         */
        public static Style createDefault() {
            TextureAtlas a = GameApp.getInstance().getCommonAtlas();

            Style style = new Style();
            style.background = new NinePatchDrawable(a.createPatch("mail_item_bg"));
            style.selectedBackground =
                    new NinePatchDrawable(a.createPatch("mail_item_select_frame"));

            style.iconNotRead = new TextureRegionDrawable(a.findRegion("mail_icon_not_read"));
            style.iconRead = new TextureRegionDrawable(a.findRegion("mail_icon_read"));
            style.iconSelected = new TextureRegionDrawable(a.findRegion("mail_icon_selected"));

            final int titleSize = 26;
            final int subtitleSize = 20;
            final int timeSize = 20;

            style.titleFont = GameApp.getInstance().getUbuntuMediumFont();
            style.subtitleFont = GameApp.getInstance().getUbuntuRegularFont();
            style.timeFont = GameApp.getInstance().getUbuntuRegularFont();

            style.titleSize = titleSize;
            style.subtitleSize = subtitleSize;
            style.timeSize = timeSize;

            style.unreadTitleColor = Colors.colorD7EFFC;
            // A chained assignment gives the unread time and subtitle the same colour.
            style.unreadTimeColor = style.unreadSubtitleColor = Colors.color82BBDA;

            style.readTitleColor = Colors.color436393;
            style.readSubtitleColor = Colors.color436393;
            style.readTimeColor = Colors.color436393;

            style.selectedTitleColor = Colors.color436393;
            style.selectedSubtitleColor = Colors.color436393;
            style.selectedTimeColor = Colors.color436393;

            return style;
        }
    }

    public static interface OnItemClickListener {
        void onClick(MailItemView itemView);
    }

    public AdaptiveLabel titleLabel;
    public AdaptiveLabel subtitleLabel;
    public AdaptiveLabel timeLabel;
    public ImageWidget   backgroundImage;
    public ImageWidget   selectedFrame;
    public ImageWidget   iconImage;
    public BadgeImage countBadge;
    public CarStatsPanel2 statusIndicator;

    /**
     * When true, this overrides the read or unread look in updateStyle.
     */
    public boolean           selected;
    /**
     * Stays null until bind runs, and updateStyle and markRead read it. bind must therefore come
     * before setSelected or markRead.
     */
    public MailMessage       mailItem;
    public OnItemClickListener listener;
    public Style               style;

    public VolumeSoundWrapper clickSound;

    public static MailItemView create() {
        Style style = Style.createDefault();
        return new MailItemView(style);
    }

    public MailItemView(Style style) {
        this.selected = false;
        this.clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");
        this.style = style;

        backgroundImage = new ImageWidget(style.background);
        selectedFrame = new ImageWidget(style.selectedBackground);
        iconImage = new ImageWidget(style.iconNotRead);
        // Labels start in the unread colours, and the first updateStyle call replaces these.
        titleLabel = AdaptiveLabel.createEmpty(style.titleFont, style.unreadTitleColor, style.titleSize);
        subtitleLabel = AdaptiveLabel.createEmpty(style.subtitleFont, style.unreadSubtitleColor, style.subtitleSize);
        timeLabel = AdaptiveLabel.createEmpty(style.timeFont, style.unreadTimeColor, style.timeSize);
        countBadge = new BadgeImage();
        countBadge.setBadgeSize((float) 42, (float) 42);

        subtitleLabel.setEllipsis(true);

        backgroundImage.setFillParent(true);

        selectedFrame.setFillParent(true);
        // Disabled so the frame, which covers the whole row and is moved to the front, never
        // becomes the touch target itself.
        selectedFrame.setTouchable(Touchable.disabled);

        CarStatsPanel2.ComparisonStyle gridStyle = CarStatsPanel2.ComparisonStyle.createMedium();
        gridStyle.cellWidth = 30;
        gridStyle.cellHeight = 25;
        gridStyle.font = GameApp.getInstance().getUbuntuCondensedFont();

        statusIndicator = CarStatsPanel2.create(gridStyle);
        // The indicator is laid out as a 5 by 1 grid of 30 by 25 cells using the condensed font.
        statusIndicator.setGridSize(5, 1, true);

        // These are added as free children before any cells, so they are drawn beneath the icon
        // and text.
        addActor(backgroundImage);
        addActor(selectedFrame);

        Table titles = new Table();
        titles.add(titleLabel).left().top().spaceBottom(5).spaceRight(5);
        titles.add(countBadge).left().top().expandX().spaceRight(5);
        titles.row();
        // The fixed 600 width, together with ellipsis, truncates long titles. colspan 2 lets the
        // subtitle run under both the title and the badge.
        titles.add(subtitleLabel).width(600).left().spaceTop(5).colspan(2).row();

        // The time and the status grid are overlays that fill the row with the same 31/25 padding
        // as the table itself. They are pinned to the top-right and bottom-right corners, outside
        // the cell layout.
        Table timeContainer = new Table();
        timeContainer.pad(31f, 25f, 31f, 25f);
        timeContainer.setFillParent(true);
        timeContainer.add(timeLabel).expand().top().right().row();

        Table statusIndicatorContainer = new Table();
        statusIndicatorContainer.pad(31f, 25f, 31f, 25f);
        statusIndicatorContainer.setFillParent(true);
        statusIndicatorContainer.add(statusIndicator).expand().bottom().right();

        pad(31f, 25f, 31f, 25f);
        add(iconImage).space(30).expandY().center();
        add(titles).grow().left();

        addActor(timeContainer);
        addActor(statusIndicatorContainer);

        addClickListener();
    }

    public static OnItemClickListener getListener(MailItemView itemView) {
        return itemView.listener;
    }

    /**
     * The listener is read at click time, so one set after construction still receives clicks. If
     * no listener is set, a click does nothing.
     */
    private void addClickListener() {
        HoldClickListener listener = new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (MailItemView.getListener(MailItemView.this) != null) {
                    MailItemView.getListener(MailItemView.this).onClick(MailItemView.this);
                }
            }
        };

        addListener(listener);
    }

    /**
     * Every visual choice goes selected, then read, then unread. For example, a read and selected
     * row gets iconSelected and the selected colours. The same read row that is not selected gets
     * iconRead and the read colours.
     */
    private void updateStyle() {
        Drawable background = style.background;
        Drawable selectedBackground = style.selectedBackground;
        BitmapFont titleFont = style.titleFont;
        BitmapFont subtitleFont = style.subtitleFont;
        BitmapFont timeFont = style.timeFont;
        boolean readed = mailItem.isReaded();
        boolean selected = this.selected;

        Drawable icon =
                selected ? style.iconSelected : ( readed ? style.iconRead : style.iconNotRead );

        Color titleColor =
                selected ? style.selectedTitleColor : ( readed ? style.readTitleColor : style.unreadTitleColor );
        Color subtitleColor =
                selected ? style.selectedSubtitleColor : ( readed ? style.readSubtitleColor
                        : style.unreadSubtitleColor );
        Color timeColor =
                selected ? style.selectedTimeColor : ( readed ? style.readTimeColor : style.unreadTimeColor );

        // toFront moves the frame to the end of the child list, so it draws above the text and the
        // overlays.
        selectedFrame.setVisible(selected);
        selectedFrame.toFront();

        // The background drawable never changes, and selection is shown only through the separate
        // frame.
        backgroundImage.setDrawable(background);
        iconImage.setDrawable(icon);
        titleLabel.getStyle().font = titleFont;
        subtitleLabel.getStyle().font = subtitleFont;
        timeLabel.getStyle().font = timeFont;
        titleLabel.getStyle().fontColor = titleColor;
        subtitleLabel.getStyle().fontColor = subtitleColor;
        timeLabel.getStyle().fontColor = timeColor;
    }

    public MailMessage getMailItem() {
        return mailItem;
    }

    /**
     * The message time passes through the frame limiter's toLocalTime before it is formatted. The
     * method returns this, so calls can be chained.
     */
    public MailItemView bind(MailMessage item) {
        mailItem = item;
        statusIndicator.replaceCar(item.getDropbox());

        String fromName = item.getFromName();
        String title = item.getTitle();
        String time = GameUtils.formatDateTime(
                GameApp.getInstance().getFrameLimiter().toLocalTime(item.getTime()));

        titleLabel.setText(fromName);
        subtitleLabel.setText(title);
        timeLabel.setText(time);
        final int itemCount = item.getItemCount() ;
        // The badge is hidden for a count of 0 or less, but setCount still receives the value. For
        // example, 0 hides the badge and 3 shows it with 3.
        countBadge.setVisible(itemCount > 0);
        countBadge.setCount(itemCount);

        updateStyle();

        return this;
    }

    public MailItemView setSelected(boolean selected) {
        this.selected = selected;
        updateStyle();
        return this;
    }

    /**
     * Sets the flag on the MailMessage object itself, not on a copy, then restyles the row as
     * read.
     */
    public void markRead() {
        mailItem.setReaded(true);
        updateStyle();
    }

    /**
     * The height is fixed at 140 whatever the content measures, and getPrefHeight follows it so
     * the containing layout also sees 140.
     */
    @Override
    public float getHeight() {
        return 140;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
