/*
 * A fixed-size contract row with an icon on the left, and a title with an optional countdown on
 * the right. A red attention badge is pinned to its top-right corner. create builds the row with a
 * header button style. showContract then fills it again for each contract: it clears earlier
 * handlers and details, looks up the icon and title through ContractIcons, and registers a click
 * callback carrying the contract id. dispose releases the countdown label if one was made.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;
import mobi.sr.game.ui.base.ScaleContainer;

public class ContractCardWidget extends AttentionHeaderRow implements Disposable {

    public int rowId;
    /**
     * Stored width. The value -1 stands for the 360 default in getWidth.
     */
    public float width = 422;
    public final AdaptiveLabel titleLabel;
    public final ImageWidget iconImage;
    public final Table detailTable;
    public final ImageWidget attentionImage;

    /**
     * Set only by showContract when the contract has an end time. Replaced countdowns are disposed
     * before the new one is created.
     */
    public RemainingTimeLabel countdown;






    /**
     * Posts an IntHolder6 wrapping the event code on the app event bus, delivered at once through
     * now().
     */
    public static void postAction(int event, Object arg) {
        GameApp.getInstance().getEventBus().post(new IntHolder6(event)).now();
    }

    public static ContractCardWidget create(TextureAtlas atlas) {
        return new ContractCardWidget(atlas, HeaderButtonStyle.create(true));
    }

    public ContractCardWidget(TextureAtlas atlas, Button.ButtonStyle style) {
        // A trailing space of -5 pulls the following cell slightly into this one.
        super(style);
        setTrailingSpace(-5);

        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 22);
        titleLabel.setAlignment(Align.center);

        iconImage = new ImageWidget();

        Table iconHolder = new Table();
        iconHolder.add(iconImage).expand().center();

        this.add(iconHolder).size(100);

        detailTable = new Table();
        detailTable.setTouchable(Touchable.enabled);

        add(detailTable).expand().center().padRight(16f);

        // The badge is added as a free actor, not as a table cell, so layout places it by hand.
        attentionImage = new ImageWidget(atlas.findRegion("header_attention"));
        addActor(attentionImage);
        attentionImage.setVisible(false);
    }

    @Override
    public void dispose() {
        if (countdown != null) {
            countdown.dispose();
        }
    }


    @Override
    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public float getWidth() {
        return this.width == -1
                ? 360f
                : this.width;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return 100f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public int getRowId() {
        return rowId;
    }

    @Override
    public void layout() {
        // The badge goes in after the table layout, at the top-right corner. The y axis points up,
        // so the height minus the badge height is the top edge.
        super.layout();

        attentionImage.setPosition(
                getWidth() - attentionImage.getWidth(),
                getHeight() - attentionImage.getHeight()
        );
    }

    @Override
    public void setAttentionVisible(boolean visible) {
        attentionImage.setVisible(visible);
    }

    public void showContract(int id, String type, long endTime, boolean hasAttentions) {
        rowId = id;

        // Clearing the old handlers and cells first keeps a reused row from firing the previous
        // contract's callback or piling up titles.
        clearClickHandlers();
        detailTable.clearChildren();

        setAttentionVisible(false);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");
        IconNames iconNames = ContractIcons.getIcon(type);

        titleLabel.setText(StringUtils.getUpperCaseString(
                GameApp.getInstance(), iconNames.secondRegionName));

        iconImage.setTextureRegion(atlas.findRegion(iconNames.regionName));

        detailTable.add(new ScaleContainer(titleLabel)).grow().row();

        setAttentionVisible(hasAttentions);

        // An end time of -1 means no countdown. In that case no new label is added, and any
        // earlier countdown is not disposed here; dispose or the next timed contract releases it.
        if (endTime != -1) {
            if (countdown != null) {
                countdown.dispose();
            }
            countdown = new RemainingTimeLabel();

            countdown.setEndTime(endTime);
            detailTable.add(countdown).expand().center().padTop(6f);
        }

        // The callback captures the contract id, so clicks report which contract this row is
        // showing.
        addClickHandler(new IndexedCallback3(id));
    }
}
