/*
 * Modal dialog that shows one vinyl's list entry beside its details panel and builds confirmation
 * windows that depend on the menu type. PREPARE_TO_SELL gets the tags and sell windows,
 * MANAGE_MENU gets the remove window, and other types get none. setVinyl chooses the vinyl and
 * clears any picked tags, and the @Handler methods open the windows when bus events arrive, each
 * ignoring events for a window that was not built. Tags confirmed in the tags window go into
 * selectedTags; confirming the sell window copies them, with vinylId, into sellOrder and posts it
 * on the event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

/** Shows vinyl details */
public class VinylMarketScreen extends BaseDialog2 implements Disposable {
    public BaseScreen2 owner;
    public Table root;
    public VinylMarketInfo vinylList;
    public ConfirmDialog3 removeWindow;
    public ConfirmDialog3 tagsWindow;
    public ConfirmDialog3 sellWindow;
    public long vinylId;
    public RatingInfoPanel vinylDetails;
    public ButtonGroup<VinylFilterItem2> tagGroup;
    public VinylTags selectedTags;
    public VinylParams sellOrder;
    public VinylBlockData vinylLot;
    /**
     * Builds a typed vinyl report from the vinylId stored by setVinyl, the details panel's
     * selected item and the active user's id. Confirm submits the report, cancel hides it and
     * close is forwarded to InputEvents.
     */
    public ComplaintListener complaintListener = new ComplaintListener() {
        @Override
        public void onComplaint(long vinylId) {
            ReportDialog dialog = ReportDialog.createTypedReport(new SelfTypedBuilder()
                    .setCallback(ReportSubject.SUBJECT_VINYL)
                    .setInfo(ComplaintType.COMPLAIN_VINYL)
                    .setTitle("Vinyl complaint ")
                    .setDuration(VinylMarketScreen.this.vinylId)
                    .setIcon(vinylDetails.getSelectedItem())
                    .setDelay(GameApp.getInstance().getActiveUser().getId())
                    .setTimeout(-1L)
                    .setStage(getStage())
                    .setActor(VinylMarketScreen.this), TeamCategory.VINYL_MARKET);
            dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    dialog.submit(null);
                }

                @Override
                public void onClose() {
                    InputEvents.onEvent(this);
                }

                @Override
                public void onCancel() {
                    dialog.hide();
                }
            });

            dialog.onStageReady(getStage());
        }
    };
    /**
     * -1 means no progress has been reported since construction or since the last
     * resetSliderValue.
     */
    public float sliderValue = -1;

    public VinylMarketScreen(BaseScreen2 owner, MenuType2 menuType) {
        super(owner);
        this.owner = owner;
        root = new Table();
        root.setFillParent(true);
        root.pad(40);
        addActor(root);
        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        // On screens up to 1920 wide, only a 481 by 245 part of the region, starting 51 pixels in,
        // is used as the background.
        Sprite background = owner.getWidth() <= 1920 ? new Sprite(atlas.findRegion("vinyl_lot_bg"), 51, 0, 481, 245) : new Sprite(atlas.findRegion("vinyl_lot_bg"));

        SpriteDrawable drawable = new SpriteDrawable(background);
        ImageWidget image = new ImageWidget(drawable);

        image.setFillParent(true);
        vinylList = new VinylMarketInfo(menuType);
        vinylList.setListener(complaintListener);
        vinylDetails = new RatingInfoPanel(menuType);
        selectedTags = new VinylTags();
        sellOrder = new VinylParams();
        // Fetched before the windows are built because buildSellWindow reads it. It can be null,
        // which leaves the sell body empty and makes onConformSell refuse the sale.
        vinylLot = VinylBlockCache.getFirstInactive();
        if (menuType == MenuType2.PREPARE_TO_SELL) {
            buildTagsWindow();
            buildSellWindow();
        } else if (menuType == MenuType2.MANAGE_MENU) {
            buildRemoveWindow();
        }

        // The background is added as a plain child rather than a cell, so it fills the table
        // without taking part in the layout. Because it is added first, it draws behind the two
        // cells.
        root.addActor(image);
        root.add(vinylList).growY();
        root.add(vinylDetails).grow().padTop(10);
        bindSlider();
    }

    private void bindSlider() {
        vinylDetails.setListener(new RatingInfoPanel.ProgressListener() {
            @Override
            public void onProgress(float progress) {
                sliderValue = progress;
            }
        });
    }

    /**
     * A CarIdException is shown through the owner instead of reaching the caller.
     */
    private void loadVinyl(VinylItem item, PaintItem vinyl) {
        try {
            vinylDetails.update(item, vinyl, true);
        } catch (CarIdException x) {
            owner.showResult(x);
        }
    }

    public final void buildTagsWindow() {
        tagsWindow = ConfirmDialog3.createOkCancel("L_VINYL_MARKET_CHOOSE_TAGS_WINDOW_TITLE");
        tagsWindow.setWindowSize(1560, 868);
        tagsWindow.getRightButton().setDisabled(true);
        final Table content = new Table();
        Table tagsTable = new Table();
        tagsTable.padTop(40);
        Table header = new Table();
        header.setBackground(new RoundedColorDrawable(Colors.colorD7EFFC));
        header.add(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_CHOOSE_TAGS_WINDOW_HEADER"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.color1A2957Alt, 26))
                .padTop(15).padBottom(15).expandX();
        tagGroup = new ButtonGroup<>();
        // At most three tags can be checked at once, and none is required.
        tagGroup.setMinCheckCount(0);
        tagGroup.setMaxCheckCount(3);
        int count = 0;
        for (Integer i : VinylFilterRegistry.getValues(AchievementLoader.keyOf(VinylFilter.VINYL_FILTER_TAGS),
                Integer.class)) {
            count++;
            VinylFilterItem2 item = new VinylFilterItem2(GameApp.getInstance()
                    .getString(VinylTagRegistry.getTag(i).getNameKey()), i);
            // count runs 1, 2, 3 within each row: the third item gets no right padding and closes
            // the row, so seven tags lay out as rows of three, three and one.
            final float padding = count == 3 ? 0 : 30;
            tagsTable.add(item).size(380, 90).padRight(padding);
            if (count == 3) {
                tagsTable.row().padTop(30);
                count = 0;
            }

            tagGroup.add(item);
            // the confirm button stays disabled while no tag is checked
            item.addClickHandler(event -> {
                tagsWindow.getRightButton().setDisabled(tagGroup.getAllChecked().size == 0);
            });
        }

        ToggleableScrollPane scrollPane = new ToggleableScrollPane(tagsTable);
        content.add(header).growX().padBottom(30).row();
        content.add(scrollPane).grow();
        tagsWindow.setBodyActor(content);
        tagsWindow.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Builds a fresh VinylTags from the checked items, passes it to the list and
                // stores it as selectedTags, replacing the previous set.
                Array<VinylFilterItem2> checked = tagGroup.getAllChecked();
                VinylTags tags = new VinylTags(3);
                for (VinylFilterItem2 item : checked) {
                    tags.add(VinylTagRegistry.getTag((int) item.getId()));
                }
                vinylList.setTags(tags);
                selectedTags = tags;
                tagsWindow.hide();
            }

            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                tagsWindow.hide();
            }
        });
    }

    public final void buildRemoveWindow() {
        removeWindow = ConfirmDialog3.createYesNo("L_VINYL_MARKET_REMOVE");
        final Table content = new Table();
        content.add(AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_REMOVE_HINT"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 34))
                .expandX();
        removeWindow.setBodyActor(content);
        removeWindow.getLeftButton().addClickHandler(event -> {
            removeWindow.hide();
        });
        removeWindow.getRightButton().addClickHandler(event -> {
            // Posts the revoke event and delivers it synchronously through now() before the window
            // hides.
            GameApp.getInstance().getEventBus().post(new VinylMarketRevokeEvent()).now();
            removeWindow.hide();
        });
    }

    public final void buildSellWindow() {
        sellWindow = ConfirmDialog3.createCustom("L_VINYL_MARKET_CHOOSE_SELL_WINDOW_TITLE",
                "L_VINYL_MARKET_SELL", "L_CANCEL");
        final Table content = new Table();
        if (vinylLot != null) {
            // The first argument converts 86400 seconds, so the text receives 1 day together with
            // the per-user vinyl limit.
            String info = GameApp.getInstance().formatString("L_VINYL_MARKET_SELL_INFO",
                    TimeUnit.SECONDS.toDays(86400L), vinylLot.getMaxVinylPerUser());
            AdaptiveLabel infoLabel = AdaptiveLabel.createColored(info, GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorD7EFFC, 30);
            // The commission label and tax panel form a two-column row only when the lot's upload
            // tax is not all zero. The info label spans both columns either way.
            if (!vinylLot.getUploadTax().isAllZero()) {
                AdaptiveLabel commissionLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_VINYL_MARKET_SELL_COMMISSION"),
                        GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30);
                CarStatsPanel2 taxPanel = CarStatsPanel2.create(CarStatsPanel2.ComparisonStyle
                        .createSizedFont(36, 36));
                taxPanel.replaceCar(vinylLot.getUploadTax());
                content.add(commissionLabel).padLeft(10).padBottom(40);
                content.add(taxPanel).padBottom(40).left().row();
            }
            content.add(infoLabel).colspan(2);
        }
        sellWindow.setBodyActor(content);
        sellWindow.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // sellOrder is one object reused for every sale, filled with the vinylId and tags
                // that are current at confirm time.
                sellOrder.setVinylId(vinylId);
                sellOrder.setTags(selectedTags);
                GameApp.getInstance().getEventBus().post(new ValueHolder4(sellOrder)).now();
                sellWindow.hide();
            }

            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                sellWindow.hide();
            }
        });
        sellWindow.setSizeLarge();
    }

    public float getSliderValue() {
        return sliderValue;
    }

    public long getVinylId() {
        return vinylId;
    }

    @Override
    public boolean isModal() {
        return true;
    }

    public VinylItem selectedVinyl;

    public VinylItem getSelectedVinyl() {
        return selectedVinyl;
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        // Clearing first stops a fade still running from showAnimated, so the two fades never
        // compete over alpha.
        root.clearActions();
        root.addAction(Actions.alpha(0, 0.35f, Interpolation.sine));
    }

    public VinylMarketScreen resetSliderValue() {
        sliderValue = -1;
        return this;
    }

    @Override
    public void dispose() {
        super.dispose();
        // The details panel is disposed after the dialog's own resources.
        vinylDetails.dispose();
    }

    public void setVinyl(VinylItem item, PaintItem vinyl) {
        // vinyl must be non-null since its id is read here. Storing the id and item first means
        // later complaints and sales refer to this vinyl.
        this.vinylId = vinyl.getId();
        this.selectedVinyl = item;
        resetSelection(item);
        loadVinyl(item, vinyl);
    }

    public final void resetSelection(VinylItem item) {
        vinylList.showVinyl(item);
        selectedTags.reset();
        // tagGroup exists only in PREPARE_TO_SELL mode, and tagsWindow is built alongside it, so
        // both are reset together.
        if (tagGroup != null) {
            tagGroup.uncheckAll();
            tagsWindow.getRightButton().setDisabled(true);
        }
    }

    @Handler
    public void onChooseTags(ReservedMarker3 preview) {
        // Ignored unless the screen was built for selling; the tags window opens on this dialog's
        // stage.
        if (tagsWindow == null) {
            return;
        }
        tagsWindow.onStageReady(getStage());
    }

    @Handler
    public void onConfirmRevoke(NoOpHolder3 revoke) {
        if (removeWindow == null) {
            return;
        }
        // Opens on the owner rather than on this dialog's stage.
        removeWindow.onStageReady(owner);
    }

    @Handler
    public void onConformSell(SimpleHolder sell) {
        // A sale can start only from a visible screen built in selling mode.
        if (!isVisible() || sellWindow == null) {
            return;
        }
        // With a limit of 5, a user holding 5 vinyls in the common block gets the info dialog,
        // while a user holding 4 gets the sell window. A missing lot always blocks the sale.
        if (vinylLot == null || GameApp.getInstance().getActiveUser().getVinylMarketInfo().getVinylsInCommonBlock() >= vinylLot.getMaxVinylPerUser()) {
            InfoDialog2 dialog = InfoDialog2.createWithBody("L_VINYL_MARKET_CANT_SELL_INFO_WINDOW_TITLE",
                    "L_VINYL_MARKET_CANT_SELL_INFO_WINDOW_TEXT", true);
            dialog.setAcceptListener(new HideActionListener(dialog));
            dialog.onStageReady(getStage());
            return;
        }
        sellWindow.onStageReady(owner);
    }

    @Handler
    public void onVinylToEditorsChoice(FlagHolder flag) {
        VinylItem item = getSelectedVinyl();
        if (item != null) {
            item.setEditorsChoice(flag.getEnabled());
            try {
                // Refreshes the details with no PaintItem and false, unlike the first load in
                // setVinyl.
                vinylDetails.update(item, null, false);
            } catch (CarIdException x) {
                owner.showResult(x);
            }
        }
    }

    @Override
    public void setCallback(BaseDialog2.DialogCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        root.clearActions();
        // Fades root to full opacity over 0.35 s with sine easing, mirroring hideAnimated.
        root.addAction(Actions.alpha(1, 0.35f, Interpolation.sine));
    }

    /** Complaint callback */
    public interface ComplaintListener {
        void onComplaint(long vinylId);
    }


    public static void refreshTagsState(VinylMarketScreen screen, Object event) {
        // Applies the same rule as the per-tag click handler. The screen must have been built in
        // PREPARE_TO_SELL mode, since tagsWindow and tagGroup are null otherwise.
        screen.tagsWindow.getRightButton().setDisabled(screen.tagGroup.getAllChecked().size == 0);
    }
}
