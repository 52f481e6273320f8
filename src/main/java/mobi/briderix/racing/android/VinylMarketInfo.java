/*
 * Side panel for a market vinyl that shows its author, a date, a download count and its tags, plus
 * a report button. The mode fixed at construction decides which widgets exist: PREPARE_TO_SELL
 * creates no date, price or purchase labels, and every later use of them repeats that mode check.
 * showVinyl fills the panel and stores vinylId and userId, which the report and ban handlers and
 * VinylBanDialogListener read back. clearInfo resets both ids to -1 and shows the active user's
 * name.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class VinylMarketInfo extends Table {

    /**
     * A value of -1 means no vinyl is shown, and onRemoveClicked opens no dialog while either id
     * is -1.
     */
    public long vinylId = -1;
    public long userId = -1;
    public String sellerName;
    public boolean initialized = false;
    public MenuType2 mode;
    public final TextureAtlas atlas;
    public PermissionSet permissions;
    public VinylMarketScreen.ComplaintListener listener;
    public SoundButtonContainer reportButton;

    public AdaptiveLabel dateLabel;
    public AdaptiveLabel priceLabel;
    public AdaptiveLabel purchaseLabel;
    public AdaptiveLabel purchaseCountLabel;
    public AdaptiveLabel noTagsLabel;
    public AdaptiveLabel nameLabel;
    public Table buttonTable;
    public Table tagsTable;

    /**
     * Two-line pattern: the seller name on the first line, then "ID: " and the user id on the
     * second.
     */
    public TextFormatter userInfoFormat = new TextFormatter("{0}\nID: {1}");

    public VinylMarketInfo(MenuType2 mode) {
        this.mode = mode;
        this.atlas = GameApp.getInstance().getUiElementsAtlas();
        TextureAtlas buttonsAtlas = GameApp.getInstance().getCommonAtlas();
        permissions = GameApp.getInstance().getActiveUser().getUserInfo().getPermissions();


        setBackground(new NinePatchDrawable(atlas.createPatch("vinyl_info_bg")));

        // defaults() returns one shared cell, so the padLeft(30) set further down applies only to
        // cells added after it; the title gets no default left padding.
        defaults().left();

        Table title = new Table();
        title.setBackground(new NinePatchDrawable(atlas.createPatch("title_bg")));
        title.add(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_INFORM_TITLE"), GameApp
                .getInstance().getUbuntuCondensedFont(), ColorPalette.titleColor, 30))
                .expandX().left().padLeft(30.0f).height(90.0f);

        // The negative top padding shifts the title 8 units upward.
        add(title).padBottom(50.0f).padTop(-8.0f).size(518.0f, 90.0f).row();

        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = RoundedColorDrawable.createUniform(Colors.color344873, 5);
        buttonStyle.down = RoundedColorDrawable.createUniform(Colors.color4B6397, 5);

        reportButton = SoundButtonContainer.create(buttonStyle);
        reportButton.setContent(new ImageWidget(buttonsAtlas.findRegion("icon_report")));
        reportButton.setPayload(new TintableStyle().setUpColor(Colors.color6C90C5).setOverColor(Colors.color8DC1F0));
        reportButton.setClickListener(new ForwardingListener2(this));


        AdaptiveLabel authorTitleLabel =
                AdaptiveLabel.createColored(GameApp.getInstance()
                        .getString("L_VINYL_MARKET_INFORM_AUTHOR_NAME"), GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.captionColor, 24);

        // In PREPARE_TO_SELL mode these four labels stay null.
        if (mode != MenuType2.PREPARE_TO_SELL) {

            priceLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.valueColor, 26);

            dateLabel = AdaptiveLabel.createColored(GameApp.getInstance()
                    .getString("L_VINYL_MARKET_INFORM_DATE"), GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.captionColor, 24);

            purchaseCountLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.valueColor, 26);

            purchaseLabel = AdaptiveLabel.createColored(GameApp.getInstance()
                    .getString("L_VINYL_MARKET_INFORM_PURCHASE"), GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.captionColor, 24);

        }

        AdaptiveLabel tagsTitleLabel =
                AdaptiveLabel.createColored(GameApp.getInstance()
                        .getString("L_VINYL_MARKET_INFORM_TAGS"), GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.captionColor, 24);

        noTagsLabel =
                AdaptiveLabel.createColored(GameApp.getInstance()
                        .getString("L_VINYL_MARKET_NO_TAGS"), GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.valueColor, 28);

        noTagsLabel.setAlignment(Align.left);

        nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), ColorPalette.valueColor, 26);

        defaults().padLeft(30);

        add(authorTitleLabel).padBottom(10.0f).row();
        add(nameLabel).padBottom(50.0f).row();


        if (mode != MenuType2.PREPARE_TO_SELL) {
            // The value under the date caption is priceLabel, which showVinyl fills with the
            // formatted last-change date.
            add(dateLabel).padBottom(10.0f).row();
            add(priceLabel).padBottom(50.0f).row();
            add(purchaseLabel).padBottom(10.0f).row();
            add(purchaseCountLabel).padBottom(50.0f).row();
        }

        tagsTable = new Table();
        tagsTable.add(noTagsLabel).growX().left();

        buttonTable = new Table();
        // Cells sit at the bottom, and buttonTable grows vertically, which pushes the buttons to
        // the panel's lower edge.
        buttonTable.defaults().bottom().expandY();
        buttonTable.add(reportButton).size(100, 74.0f);


        add(tagsTitleLabel).padBottom(10.0f).row();
        add(tagsTable).left().growX().row();
        add(buttonTable).growY().padLeft(10);

        padBottom(30);


        // This runs last because it appends to buttonTable, which has to exist already.
        addAdminRemoveButton();
    }

    /**
     * The complaint carries the stored userId of the shown vinyl's author; nothing happens when no
     * listener is set.
     */
    public static void onReportClicked(VinylMarketInfo info, Object sender) {
        VinylMarketScreen.ComplaintListener listener = info.listener;
        if (listener != null) {
            listener.onComplaint(info.userId);
        }
    }

    public static void onRemoveClicked(VinylMarketInfo info, Object sender) {
        // Both ids must have been set by showVinyl, and the dialog is opened through onStageReady
        // with the panel's stage.
        if (info.vinylId != -1 && info.userId != -1) {
            ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo("S_VINYL_BAN_CONFIRM_TITLE")
                    .setMessage(GameApp.getInstance().getString("S_VINYL_BAN_CONFIRM_TEXT"));
            dialog.bindListeners(new VinylBanDialogListener(info, dialog));
            dialog.onStageReady(info.getStage());
        }
    }

    public static long getVinylId(VinylMarketInfo info) {
        return info.vinylId;
    }

    public static long getUserId(VinylMarketInfo info) {
        return info.userId;
    }

    private void addAdminRemoveButton() {
        // Only INFO_MENU mode combined with the REMOVE_VINYL_FROM_MARKET permission adds the ban
        // button.
        if (mode != MenuType2.INFO_MENU || !permissions.has(AdminPermission.REMOVE_VINYL_FROM_MARKET)) {
            return;
        }

        SoundButtonContainer removeButton = UiButtons.createWrappedBanButton(GameApp
                .getInstance().getString("L_VINYL_MARKET_ADMIN_REMOVE_VINYL_BUTTON_TEXT"));

        removeButton.setClickListener(new ForwardingListener6(this));

        buttonTable.add(removeButton).size(190, 74).padLeft(15);
    }

    @Override
    public BaseScreen2 getStage() {
        return (BaseScreen2) super.getStage();
    }

    public void showVinyl(VinylItem item) {
        if (item == null) {
            clearInfo();
            return;
        }

        userId = item.getUserId();

        // The vinyl id is taken from getUserCarPaint.
        vinylId = item.getUserCarPaint();
        sellerName = item.getUserInfo().getName();

        // Admins with SEE_ADDITIONAL_USER_INFO get the two-line name and id text, and the text
        // source yields only the id as a decimal string, for example 12345 gives "12345".
        if (permissions.has(AdminPermission.SEE_ADDITIONAL_USER_INFO)) {
            nameLabel.setText(userInfoFormat.formatWithObjectPair(sellerName, userId));
            nameLabel.setTextSource(() -> String.format("%d", userId));
        } else {
            nameLabel.setText(sellerName);
        }

        if (mode != MenuType2.PREPARE_TO_SELL) {
            // The date is formatted in the active user's world time zone and goes to priceLabel,
            // not dateLabel.
            String date = BonusFormatter.formatDate(item.getLastChange(), GameApp.getInstance().getActiveUser().getWorld().getTimeZone());
            priceLabel.setText(date);
            purchaseCountLabel.setText(String.valueOf(item.getDownloadCount()));
        }

        // The report button is hidden when the shown vinyl belongs to the active user.
        reportButton.setVisible(item.getUserId() != GameApp.getInstance().getActiveUser().getId());

        fillTags(item.getVinylTags());
    }

    public void setTags(VinylTags vinylTags) {
        fillTags(vinylTags);
    }

    /**
     * Rebuilds tagsTable from scratch. Null or zero-count tags bring back noTagsLabel. Otherwise a
     * wrapping HorizontalGroup with 12-unit gaps gets one TagLabel per tag, with its text looked
     * up by the tag's name key.
     */
    public final void fillTags(VinylTags vinylTags) {
        tagsTable.clear();

        if (vinylTags == null || vinylTags.getCount() == 0) {
            tagsTable.add(noTagsLabel).growX().left();
            return;
        }


        HorizontalGroup hg = new HorizontalGroup();
        hg.wrap(true).space(12).wrapSpace(12).left().rowAlign(Align.left).grow();



        for (VinylTag vinylTag : vinylTags.getTags()) {
            TagLabel tagLabel = new TagLabel();
            tagLabel.setText(GameApp.getInstance().getString(vinylTag.getNameKey()));
            hg.addActor(tagLabel);
        }

        tagsTable.add(hg).growX();

    }

    public final void clearInfo() {
        // The reset shows the active user's own name, and setting both ids to -1 blocks the ban
        // dialog until showVinyl runs again.
        sellerName = GameApp.getInstance().getActiveUser().getUserInfo().getName();
        vinylId = -1;
        userId = -1;
        nameLabel.setText(sellerName);
        if (mode != MenuType2.PREPARE_TO_SELL) {
            priceLabel.clearText();
            // The purchase count is reset to "0", while the date text in priceLabel is emptied.
            purchaseCountLabel.setText("0");
        }
        tagsTable.clear();
        tagsTable.add(noTagsLabel).growX().left();
        reportButton.setVisible(false);
    }

    public void setListener(VinylMarketScreen.ComplaintListener listener) {
        this.listener = listener;
    }


    @Override
    public float getWidth() {
        // The width is fixed at 540 whatever the layout computes, so any parent sizing this panel
        // by getWidth gets 540.
        return 540;
    }

}
