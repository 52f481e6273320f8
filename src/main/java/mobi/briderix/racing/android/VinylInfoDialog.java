/*
 * Fills a tooltip panel with author, last-change date and download count rows for a vinyl. It adds
 * a user id row for users holding the SEE_ADDITIONAL_USER_INFO permission. The constructor creates
 * the labels and lays out the rows once. setInfo only stores the item, and each time layoutContent
 * runs it clears the value labels and refills them from the stored item.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.briderix.racing.android.AdaptiveLabel.AdaptiveLabelStyle;

public class VinylInfoDialog extends TooltipPanel
{
    public AdaptiveLabel authorLabel;
    public AdaptiveLabel dateLabel;
    public AdaptiveLabel purchasesLabel;
    public AdaptiveLabel userIdLabel;

    public AdaptiveLabel authorValue;
    public AdaptiveLabel dateValue;
    public AdaptiveLabel purchasesValue;
    public AdaptiveLabel userIdValue;

    /**
     * Evaluated once per dialog, after the superclass constructor and before the constructor body.
     * The row set therefore stays fixed for the dialog's lifetime.
     */
    public boolean showUserId = GameApp.getInstance().getActiveUser().getUserInfo().
            getPermissions().has(AdminPermission.SEE_ADDITIONAL_USER_INFO);

    public VinylItem info;

    public VinylInfoDialog()
    {
        super();
        DistanceFieldFont font = GameApp.getInstance().getUbuntuRegularFont();
        AdaptiveLabelStyle labelStyle = new AdaptiveLabelStyle(font,
                Colors.colorD7EFFC, 25);
        // Labels and values must exist before the rows below are added, since the add calls read
        // these fields.
        createLabels(labelStyle);

        AdaptiveLabelStyle valueStyle = new AdaptiveLabelStyle(font,
                Colors.colorFDCF52, 25);
        createValues(valueStyle);

        getTitleLabel().setText(GameApp.getInstance().getString("L_VINYL_FAST_RATING_VINYL_INFO_TITLE_TEXT"));

        getTitleCell().padBottom(0f);

        Table body = getContent();
        // The panel's own body text is emptied and hidden, and the information is carried by the
        // content table's rows.
        setBodyText("");
        setBodyVisible(false);

        // Applies to every cell added afterwards, making each left-aligned with 8 below it.
        body.defaults().left().padBottom(8f);

        body.add(authorLabel).padRight(60f);
        body.add(authorValue).expandX().row();

        body.add(dateLabel).padRight(60f);
        body.add(dateValue).expandX().row();

        body.add(purchasesLabel).padRight(60f);
        body.add(purchasesValue).expandX().row();

        if (showUserId)
        {
            // Without the permission these two fields stay null, so every use of them is guarded
            // by showUserId.
            userIdLabel = AdaptiveLabel.createWithStyle("UserId", labelStyle);
            userIdValue = AdaptiveLabel.createEmptyWithStyle(valueStyle);
            body.add(userIdLabel).padRight(60f);
            body.add(userIdValue).expandX().row();
        }

        body.pack();
    }

    @Override
    public void layoutContent()
    {
        super.layoutContent();

        // Cleared first so a null item leaves empty values instead of the previous item's text.
        authorValue.clearText();
        dateValue.clearText();
        purchasesValue.clearText();

        if (info != null)
        {
            authorValue.setText(info.getUserInfo().getName());
            // The date is formatted in the active user's world time zone.
            dateValue.setText(BonusFormatter.formatDate(info.getLastChange(),
                    GameApp.getInstance().getActiveUser().getWorld().getTimeZone()));
            purchasesValue.setText(String.valueOf(info.getDownloadCount()));

            if (showUserId)
            {
                userIdValue.setText(String.valueOf(info.getUserCarPaint()));
            }
        }
    }

    public final void createLabels(AdaptiveLabelStyle labelStyle)
    {
        authorLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().
                getString("L_VINYL_FAST_RATING_VINYL_INFO_AUTHOR_TEXT"), labelStyle);
        dateLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().
                getString("L_VINYL_FAST_RATING_VINYL_INFO_DATE_TEXT"), labelStyle);
        purchasesLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().
                getString("L_VINYL_FAST_RATING_VINYL_INFO_PURCHASES_TEXT"), labelStyle);
    }

    public final void createValues(AdaptiveLabelStyle labelStyle)
    {
        authorValue = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        dateValue = AdaptiveLabel.createEmptyWithStyle(labelStyle);
        purchasesValue = AdaptiveLabel.createEmptyWithStyle(labelStyle);
    }

    public void setInfo(VinylItem info)
    {
        this.info = info;
    }
}
