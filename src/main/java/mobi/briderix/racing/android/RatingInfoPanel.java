/*
 * Panel for one shared car paint, showing the car name and id, an editor's-choice marker, a star
 * rating row, a car preview, a price badge and action buttons. The mode fixed at construction
 * decides which parts show, the spacing, and which refresh path update() takes. update() can
 * rebuild the preview from a PaintItem, then refreshes the rating, price and buttons from a
 * VinylItem. Rating changes from the star row are forwarded to a ProgressListener set through
 * setListener().
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

public class RatingInfoPanel extends Table implements Disposable
{
    /**
     * Read at each rating change, so it can be set or replaced after construction; while it is
     * null, changes are dropped.
     */
    public ProgressListener listener;
    public MenuType2 mode;

    public TextFormatter statsSource;

    public CarStatsPanel2 badge;
    public VinylRatingTable starsRow;
    // Actors
    public AdaptiveLabel titleLabel, valueLabel;
    public EditorsChoiceBadge warningIcon;
    public CarPreviewActor chartView;
    public VinylMarketMenu actionButtons;

    // Interfaces
    public interface ProgressListener
    {
        void onProgress(float progress);
    }

    public RatingInfoPanel(MenuType2 mode)
    {
        this.mode = mode;

        warningIcon = new EditorsChoiceBadge();
        statsSource = GameUtils.getIdFormat();
        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 40f);
        valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 20f);

        starsRow = new VinylRatingTable();
        chartView = CarPreviewActor.createWith(CarDrawable.RenderQuality.HIGH);
        chartView.setTouchable(Touchable.disabled);

        badge = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSizedFont(60f, 38f));
        badge.setGridSize(1, 1, true);

        actionButtons = new VinylMarketMenu(mode);

        // Stars and the price badge start hidden and are shown only for the three modes handled
        // below.
        starsRow.setVisible(false);
        badge.setVisible(false);
        // These are the defaults for other modes. FAST_RATING removes the left margin and the
        // bottom padding and indents the warning icon by 149.
        float infoWidth  = 35;
        float buttonPad  = 10;
        float infoMargin = 30;
        // Setup visibility
        switch (mode)
        {
            case FAST_RATING:
                starsRow.setVisible(true);
                badge.setVisible(true);
                infoMargin = 0;
                infoWidth = 149;
                buttonPad = 0;
                break;

            case MANAGE_MENU:
            case INFO_MENU:
                starsRow.setVisible(true);
                badge.setVisible(true);
                break;
        }
        // Layout
        Table info = new Table();
        info.defaults().left().padBottom(20);
        info.add(titleLabel).padTop(10).row();
        info.add(valueLabel).row();
        info.add(warningIcon).padLeft(infoWidth).row();

        add(info).expandX().left().padLeft(infoMargin);
        add(starsRow).expandX().right().row();
        add(chartView).expand().growX().height(450).colspan(2).bottom().row();
        add(badge).expandX().colspan(2).padBottom(30).row();
        add(actionButtons).expandX().padBottom(buttonPad).colspan(2);

        bindListeners();
    }

    private void bindListeners()
    {
        final RatingInfoPanel sd = this;
        // Star rating row
        starsRow.setListener(new VinylRatingTable.RatingListener()
        {
            @Override
            public void onRatingChanged(float value)
            {
                if (sd.listener != null)
                {
                    sd.listener.onProgress(value);
                }
            }
        });
    }

    public PaintConfig getSelectedItem()
    {
        return chartView.getCar().getPaintConfig();
    }

    /**
     * Returns the price of the vinyl's block from the cache, or zero money and gold if the block
     * is not cached.
     */
    public final Money getIconSize(VinylItem di)
    {
        VinylBlockData block = VinylBlockCache.getItem(di.getBlockId());
        Money moneyResult = Money.withMoneyAndGold(0, 0);

        if (block != null)
        {
            moneyResult = block.getPrice();
        }

        return moneyResult;
    }

    public final void showDetails(PaintItem item) throws CarIdException
    {
        // Builds a car from the saved paint item; if this throws CarIdException, no label or
        // preview has been changed.
        UserCar car = UserCar.fromSaved(item);

        titleLabel.setText(GameApp.getInstance().getCarName(car.getBaseId()));
        // The id is set through the id formatter and also given a text source that prints it with
        // plain %d.
        valueLabel.setText(statsSource.formatWithLong(item.getId()));
        valueLabel.setTextSource(() -> String.format("%d", item.getId()));
        chartView.setCar(car);
    }

    public final void updateInfo(VinylItem di)
    {
        badge.replaceCar(getIconSize(di));
        float vinylRating = GameApp.getInstance().getActiveUser().getVinylMarket().getRate(di.getUserCarPaint());
        starsRow.bindRating(vinylRating, di);

        // The buy button is disabled when the paint is already among the user's car paints or in
        // the paint archive.
        boolean unavailable = false;
        User user = GameApp.getInstance().getActiveUser();

        if (user.getCarPaints().containsItem(di.getUserCarPaint()))
        {
            unavailable = true;
        }
        if (user.getPaintArchive().contains(di.getUserCarPaint()))
        {
            unavailable = true;
        }

        actionButtons.setBuyButtonDisabled(unavailable);
        actionButtons.setVinylId(di.getUserCarPaint());
        warningIcon.setVisible(di.isEditorsChoice());
    }

    public RatingInfoPanel setListener(ProgressListener listener)
    {
        this.listener = listener;
        return this;
    }

    public final void updateManage(VinylItem item)
    {
        warningIcon.setVisible(item.isEditorsChoice());
        starsRow.bindRating((float) item.getRating(), item);
        badge.replaceCar(getIconSize(item));
        actionButtons.updateRevokeButton();
    }

    public void update(VinylItem di, PaintItem item, boolean updateItem) throws CarIdException
    {
        // The car preview is rebuilt only when asked; otherwise the car shown stays as it was.
        if (updateItem)
        {
            showDetails(item);
        }

        // The warning icon is hidden first, and only the mode handlers turn it back on, so other
        // modes leave it hidden.
        warningIcon.setVisible(false);

        switch (mode)
        {
            case INFO_MENU:
            case FAST_RATING:
                updateInfo(di);
                break;

            case MANAGE_MENU:
                updateManage(di);
                break;
        }

        // The vinyl is handed to the buttons in every mode.
        actionButtons.setVinyl(di);
    }

    @Override
    public void dispose()
    {
        // Pending actions on the preview are cleared before it is disposed.
        chartView.clearActions();
        chartView.dispose();
        actionButtons.dispose();
    }
}
