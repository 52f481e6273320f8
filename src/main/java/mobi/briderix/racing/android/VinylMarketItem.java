/*
 * Market tile for one vinyl lot, showing a car preview, title, a formatted id, download count,
 * favorite toggle and a rating or bought marker. The constructor builds all widgets once and picks
 * a seller or buyer layout, which records actorCell and stateCell for later swaps. setLot drives
 * the tile: without a lot it shows an empty placeholder or hides the tile; otherwise it records
 * ownership, rebuilds the preview only when the vinyl differs, and calls refreshLabels to sync
 * badges, favorite state, id, wear stars and downloads with the active user. showEmpty and showLot
 * swap the preview cell between the placeholder and the car.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Disposable;

public class VinylMarketItem extends SoundButtonContainer implements Disposable {
    public VinylItem lot;
    public PaintItem vinyl;

    public boolean ownedByMe;
    public boolean showControls;
    public TextFormatter priceFormatter;

    public CarPreviewActor actionButton;

    public StarRating wearBar;
    public Image editorsChoiceIcon;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel quantityLabel;
    public AdaptiveLabel priceLabel;

    public Table myBadge;
    public Table boughtRow;

    public Table downloadRow;
    public SoundButtonContainer favoriteButton;

    public CarStatsPanel2 ratingBar;


    public Table emptyTable;

    public Cell actorCell;
    public Cell stateCell;

    public VinylMarketItem(boolean myItem, boolean showControls) {
        // myItem only chooses the layout; ownership starts false and is set per lot in setLot.
        this.ownedByMe = false;
        this.showControls = showControls;
        this.priceFormatter = GameUtils.getIdFormat();

        TextureAtlas favoritesAssets = GameApp.getInstance().getUiElementsAtlas();
        TextureAtlas commonAssets = GameApp.getInstance().getBankAtlas();
        TextureAtlas vinylAssets = GameApp.getInstance().getUiElementsAtlas();

        this.editorsChoiceIcon = new Image(vinylAssets.findRegion("icon_editors_choice"));

        this.emptyTable = new Table();
        Image noCarIcon = new Image(favoritesAssets.findRegion("no_car_icon"));
        // Placeholder table that showEmpty swaps into actorCell in place of the car preview.
        this.emptyTable.add(noCarIcon).size(382f, 114f).padBottom(30f);

        Button.ButtonStyle baseStyle = new ClickableButton.ClickableButtonStyle();
        baseStyle.up = new NinePatchDrawable(favoritesAssets.createPatch("vinyl_item_bg"));
        baseStyle.down = new NinePatchDrawable(favoritesAssets.createPatch("vinyl_item_bg_down"));
        baseStyle.disabled = new NinePatchDrawable(favoritesAssets.createPatch("vinyl_item_bg"));
        this.setStyle(baseStyle);

        this.titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                ColorPalette.VINYL_TITLE, 24f);

        this.quantityLabel = AdaptiveLabel.createColored("0", GameApp.getInstance().getUbuntuRegularFont(),
                ColorPalette.VINYL_SECONDARY,22f);

        this.priceLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                ColorPalette.VINYL_ID, 20f);

        this.myBadge = new Table();
        AdaptiveLabel myBadgeTitle =
                AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_MY"),
                GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.VINYL_BADGE_TEXT, 20f);

        this.myBadge.add(myBadgeTitle).grow().pad(8f, 10f, 5f, 10f);
        this.myBadge.setBackground(RoundedColorDrawable.createUniform(ColorPalette.VINYL_BADGE_BACKGROUND, 3f));

        ClickableButton.ClickableButtonStyle style = new ClickableButton.ClickableButtonStyle();
        this.favoriteButton = SoundButtonContainer.create(style);
        this.favoriteButton.setContent(new Image(commonAssets.findRegion("icon_favorite_unchecked")));
        this.favoriteButton.setSize(90f, 90f);

        this.favoriteButton.setPayload(new CheckStateImage()
                .setUncheckedImage(new ImageWidget(commonAssets.findRegion("icon_favorite_unchecked")))
                .setCheckedImage(new ImageWidget(commonAssets.findRegion("icon_favorite_checked"))));

        this.favoriteButton.setPayload(new TintableStyle()
            .setUpColor(ColorPalette.FAVORITE_UNCHECKED)
            .setCheckedColor(ColorPalette.FAVORITE_CHECKED));

        this.actionButton = CarPreviewActor.createWith(CarDrawable.RenderQuality.MEDIUM);

        this.downloadRow = new Table();
        Image image = new Image(commonAssets.findRegion("download_icon"));
        this.downloadRow.add(image).padRight(10f);
        this.downloadRow.add(this.quantityLabel);

        // The rating bar is the state cell's default content, shown until updateOwnershipView
        // swaps in the bought row.
        this.ratingBar = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle.createSizedFont(34f, 26f));
        this.ratingBar.setGridSize(1, 1, true);

        this.boughtRow = new Table();
        AdaptiveLabel boughtLabel =
                AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_BOUGHT"),
                GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.VINYL_BOUGHT_TEXT, 18f);
        Image boughtIcon = new Image(favoritesAssets.findRegion("bought_icon"));

        this.boughtRow.add(boughtLabel).padRight(10f);
        this.boughtRow.add(boughtIcon).size(40f);

        this.wearBar = new StarRating();

        if (myItem) {
            this.buildSellerLayout();
        } else {
            this.buildBuyerLayout();
        }
    }

    public final void updateOwnershipView() {
        // The non-short-circuit | means both the car paints and the paint archive lookup always run.
        boolean purchased = GameApp.getInstance().getActiveUser().getCarPaints().containsItem(this.lot.getBlockId())
                | GameApp.getInstance().getActiveUser().getPaintArchive().contains(this.lot.getBlockId());
        // Ownership compares the lot's user info id with the active user's id.
        boolean owned = GameApp.getInstance().getActiveUser().getId() == this.lot.getUserInfo().getId();

        // Bought lots whose user info belongs to someone else show the bought row; the user's own
        // lots and unbought ones show the rating bar, fed with the lot's paint data.
        if (purchased && !owned) {
            this.stateCell.setActor(this.boughtRow);
        } else {
            this.stateCell.setActor(this.ratingBar);
            Money paint = this.lot.getCarPaintData();
            this.ratingBar.replaceCar(paint);
        }
    }

    public final void updateFavoriteState() {
        // Checked exactly when the active user's vinyl market offers contain the lot's block id.
        this.favoriteButton.setChecked(GameApp.getInstance().getActiveUser().getVinylMarketOffers().containsItem(this.lot.getBlockId()));
    }

    public final void updateLot(PaintItem vinyl, int widthLimit, int heightLimit) throws CarIdException {
        // The car model is rebuilt from the saved vinyl, and a CarIdException from fromSaved
        // reaches the caller before the tile changes.
        UserCar model = UserCar.fromSaved(vinyl);
        this.showLot(widthLimit, heightLimit, model);
    }

    @Override
    public void dispose() {
        // Pending actions on the preview are cleared before it is disposed.
        this.actionButton.clearActions();
        this.actionButton.dispose();
    }

    public final void buildSellerLayout() {
        // Seller layout: info and favorite button on row one, the preview spanning both columns on
        // row two, and downloads and the state cell on row three.
        Table infoTable = new Table();

        infoTable.add(this.titleLabel).padRight(10f);
        infoTable.add(this.myBadge).expandX().left().row();
        infoTable.add(this.wearBar).left().padTop(10f).height(26f).colspan(2).row();

        infoTable.addActor(this.editorsChoiceIcon);
        // The icon is added as a free child rather than a cell, so the table does not lay it out;
        // the offset places it just below the info table's origin.
        this.editorsChoiceIcon.setPosition(0, -this.editorsChoiceIcon.getHeight());

        this.add(infoTable).padLeft(20f).padTop(10f).expandX().left();
        this.add(this.favoriteButton).size(90f).right().row();
        {
            this.actorCell = this.add(this.actionButton).expand().bottom().colspan(2);
            this.row();

            this.add(this.downloadRow).left().padLeft(15f).padBottom(10f);
            // stateCell is kept so updateOwnershipView and showEmpty can swap or clear its
            // content.
            this.stateCell = this.add(this.ratingBar).expandX().right().padRight(15f).padBottom(10f);
        }

        // Adds the lot to favorites when the button gets checked, removes it otherwise.
        this.favoriteButton.addClickHandler(result -> {
            try {
                if (this.favoriteButton.isChecked()) {
                    GameApp.getInstance().getGameSession().addToFavorites(this.getLot().getBlockId());
                    return;
                }
                GameApp.getInstance().getGameSession().removeFromFavorites(this.getLot().getBlockId());
            } catch (CarIdException e) {
                ((BaseScreen2) this.getStage()).showResult(e);
            }
        });
        // Stopping every event here keeps presses on the favorite button from reaching the tile
        // behind it.
        this.favoriteButton.addListener(new InputListener() {
            @Override
            public boolean handle(Event e) {
                e.stop();
                return true;
            }
        });
    }

    /**
     * Same favorite toggle as the seller click handler, taking the tile as a parameter; a
     * CarIdException is shown on the tile's stage, which is cast to BaseScreen2.
     */
    public static void handleAction(VinylMarketItem item, Object result) {
        try {
            if (item.favoriteButton.isChecked()) {
                GameApp.getInstance().getGameSession().addToFavorites(item.getLot().getBlockId());
                return;
            }
            GameApp.getInstance().getGameSession().removeFromFavorites(item.getLot().getBlockId());
        } catch (CarIdException e) {
            ((BaseScreen2) item.getStage()).showResult(e);
        }
    }

    public final void buildBuyerLayout() {
        // Buyer layout: title, id and preview only, so no favorite button, download row or state
        // cell is placed.
        this.add(this.titleLabel).padLeft(20f).padTop(10f).left().row();
        this.add(this.priceLabel).padTop(7f).padLeft(20f).left().row();
        {
            this.actorCell = this.add(this.actionButton).expand().bottom().padBottom(50f);
            this.row();
        }
    }

    public PaintItem getVinyl() {
        return vinyl;
    }

    public VinylItem getLot() {
        return lot;
    }

    public boolean isOwned() {
        return this.ownedByMe;
    }

    public final void showLot(int widthLimit, int heightLimit, UserCar model) {
        // Re-enables and shows the tile and puts the preview back into actorCell, which showEmpty
        // may have filled with the placeholder.
        this.setDisabled(false);
        this.setVisible(true);
        this.actorCell.setActor(this.actionButton).size(widthLimit, heightLimit);
        this.downloadRow.setVisible(true);
        this.actionButton.setCar(model);
        this.titleLabel.setText(GameApp.getInstance().getCarName(model.getCount()));
        // The title is restored to size 24 in the title color, since showEmpty shrinks it to 18 in
        // the secondary color; setStyle reapplies the edited style.
        this.titleLabel.getStyle().fontColor = ColorPalette.VINYL_TITLE;
        this.titleLabel.getStyle().fontSize = 24f;
        this.titleLabel.setStyle(this.titleLabel.getStyle());
    }

    public void showEmpty() {
        // Clearing vinyl makes the next setLot compare its vinyl against null before deciding
        // whether to rebuild the preview.
        this.lot = null;
        this.vinyl = null;

        this.setDisabled(true);
        this.actorCell.setActor(this.emptyTable).expand();
        this.actionButton.reset();
        this.titleLabel.setText(GameApp.getInstance().getString("L_VINYL_MARKET_EMPTY_LOT"));
        this.titleLabel.getStyle().fontColor = ColorPalette.VINYL_SECONDARY;
        this.titleLabel.getStyle().fontSize = 18f;
        this.titleLabel.setStyle(this.titleLabel.getStyle());
        // These stay hidden until refreshLabels and setWearLevel show them again; the download row
        // returns in showLot.
        this.wearBar.setVisible(false);
        this.downloadRow.setVisible(false);
        this.stateCell.clearActor();
        this.favoriteButton.setVisible(false);
        this.myBadge.setVisible(false);
        this.editorsChoiceIcon.setVisible(false);
    }

    public void hideItem() {
        // Hidden tiles are shown again by setLot when it gets a lot.
        this.setDisabled(true);
        this.setVisible(false);
    }

    public final void refreshLabels() {
        // Favorite button and badge depend only on showControls and ownership, undoing what
        // showEmpty hid.
        this.favoriteButton.setVisible(this.showControls);
        this.myBadge.setVisible(this.showControls && this.ownedByMe);

        this.updateOwnershipView();
        this.updateFavoriteState();
        // The id label shows the lot's block id run through the id formatter.
        this.priceLabel.setText(this.priceFormatter.formatWithLong(this.lot.getBlockId()));
        this.setWearLevel(this.lot.getRating());

        int downloads = this.lot.getDownloadCount();
        // A download count of -1 is shown as 0.
        if (downloads == -1) {
            downloads = 0;
        }

        this.quantityLabel.setText(String.valueOf(downloads));
        this.editorsChoiceIcon.setVisible(this.lot.isEditorsChoice());
    }

    public void setVinyl(PaintItem vinyl, int widthLimit, int heightLimit) throws CarIdException {
        if (vinyl == null) {
            // A null vinyl hides the tile and leaves the stored lot and vinyl unchanged.
            this.hideItem();
            return;
        }

        this.vinyl = vinyl;
        // Unlike setLot, this rebuilds the preview on every call and labels it with the vinyl's
        // own id.
        this.updateLot(vinyl, widthLimit, heightLimit);
        this.priceLabel.setText(priceFormatter.formatWithLong(vinyl.getId()));
    }

    public void setWearLevel(double level) {
        // Setting a rating also makes the stars visible again after showEmpty hid them.
        this.wearBar.setRating(level);
        this.wearBar.setVisible(true);
    }

    public void setLot(VinylItem lot, PaintItem vinyl, int widthLim, int heightLim) throws CarIdException {
        if (lot == null) {
            // A null lot shows the empty placeholder when controls are on and otherwise hides the
            // tile; the editors-choice icon is hidden either way.
            if(this.showControls) {
                this.showEmpty();
            } else {
                this.hideItem();
            }
            this.editorsChoiceIcon.setVisible(false);
            return;
        }

        // A tile hidden by hideItem is shown and enabled again before it is filled.
        if (!this.isVisible()) {
            this.setVisible(true);
            this.setDisabled(false);
        }

        // Ownership is computed before the lot is stored and before refreshLabels reads it for the
        // badge.
        this.ownedByMe = lot.getUserInfo().getId() == GameApp.getInstance().getActiveUser().getId();

        this.lot = lot;
        // The preview is rebuilt only when the vinyl differs from the stored one, so repeated
        // setLot calls with the same vinyl skip recreating the car model.
        if (!PaintItem.areEqual(vinyl, this.vinyl)) {
            this.vinyl = vinyl;
            this.updateLot(vinyl, widthLim, heightLim);
        }

        this.refreshLabels();
    }
}
