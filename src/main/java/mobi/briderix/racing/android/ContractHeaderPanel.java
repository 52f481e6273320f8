package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

import mobi.briderix.sr.android.ActionHandler;
import mobi.sr.common.enums.UserType;

/**
 * Header bar of fixed height 100 that slides a contract panel and a details panel in from above.
 */
public class ContractHeaderPanel extends BaseGroup implements Disposable {
    public static final Color BACKGROUND_COLOR = Color.valueOf("272745");

    public boolean blocked;
    public boolean expanded;

    public final ImageWidget background;
    public final ImageWidget shadow;

    public final ActionHandler contractPanel;
    public final GarageBar detailsPanel;
    public final IdCodeLabel titleLabel;

    public ContractHeaderPanel(final SkinAccess skin) {
        super();

        final TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        this.background = new ImageWidget(new RoundedColorDrawable(BACKGROUND_COLOR));
        this.background.setFillParent(true);
        addActor(this.background);

        // Starts hidden; showBadge reveals it and resetAll hides it again.
        this.titleLabel = IdCodeLabel.create(BACKGROUND_COLOR, GameApp.getInstance().getActiveUser().getId());
        this.titleLabel.setAlignment(Align.bottom);
        this.titleLabel.setFillParent(true);
        this.titleLabel.setVisible(false);
        addActor(this.titleLabel);

        this.shadow = new ImageWidget(new NinePatchDrawable(atlas.createPatch("header_shadow")));
        addActor(this.shadow);

        this.contractPanel = new ActionHandler(skin);
        this.contractPanel.setVisible(false);
        addActor(this.contractPanel);
        // Hidden panels rest at y 100, the header height, and slide to y 0 when shown.
        this.contractPanel.setPosition(0, 100);

        this.detailsPanel = new GarageBar(skin);
        this.detailsPanel.setVisible(false);
        addActor(this.detailsPanel);
        this.detailsPanel.setPosition(0, 100);

        this.blocked    = false;

        bindListeners();

        this.expanded   = false;
    }

    /**
     * Binds buttons listeners
     */
    private void bindListeners() {
        //contract details
        this.detailsPanel.setListener(new GarageBar.ActionListener() {
            @Override
            public void onAction() {
                // After lock(), the details button no longer brings the contract panel back. Only
                // resetAll clears it.
                if (blocked == false) {
                    showContract();
                }
            }
        });

        //contract panel buttons
        this.contractPanel.setListener(new ActionHandler.HeaderListener() {
            @Override
            public void onDialogClosed() {
                try {
                    // refresh runs only when updateContracts succeeds.
                    GameApp.getInstance().getGameSession().updateContracts();
                    refresh();

                } catch (CarIdException ex) {
                    // The error is reported only on a BaseScreen2 stage; on any other stage it is
                    // dropped.
                    if (getStage() instanceof BaseScreen2) {
                        final BaseScreen2 gameScreen = (BaseScreen2) getStage();
                        gameScreen.handleError(ex);
                    }
                }
            }

            @Override
            public void onCurrencyClicked() {
                showDetails();
            }
        });
    }

    @Override
    public void resetPending() {
        super.resetPending();

        // The shadow is a 4 px strip just below the bottom edge.
        this.shadow.setWidth(getWidth());
        this.shadow.setHeight(4);
        this.shadow.setY(-4);
    }

    /**
     * Resets contract state
     */
    public void resetContract() {
        this.contractPanel.clearContractGroup();
    }

    public AttentionHeaderRow findItem(final ButtonId id) {
        return contractPanel.getButton(id);
    }

    @SuppressWarnings({"unchecked"})
    public <T extends AttentionHeaderRow> T findItemAs(final ButtonId id) {
        // Unchecked; a wrong T fails with ClassCastException at the caller's assignment.
        return (T)contractPanel.getButton(id);
    }

    /**
     * Takes one button off the header: it is removed, loses its width and is hidden, so the
     * remaining items close the gap on the next layout. Ids without an item are ignored.
     */
    public void removeButton(final ButtonId id) {
        final AttentionHeaderRow item = findItem(id);
        if (item == null) {
            return;
        }
        item.remove();
        item.setWidthEnabled(false);
        item.setVisible(false);
        contractPanel.layoutItems();
    }

    /**
     * Resets header panel to inital state
     */
    public void resetAll() {
        contractPanel.hideAll();
        contractPanel.layoutItems();
        detailsPanel.resetButtons();
        titleLabel.setVisible(false);

        this.expanded = false;
        this.blocked  = false;
    }

    /**
     * Shows the shadow strip under the header, the line that separates it from the view below
     */
    public void addSeparator() {
        this.shadow.setVisible(true);
    }

    /**
     * Opens the header menu: the same as a click on the settings button, so it only acts while
     * that button is shown
     */
    public void openMenu() {
        ActionHandler.handleSettingsClick(contractPanel, null);
    }

    /**
     * Hides background and shadow of header panel
     */
    public void hideBackground() {
        this.background.setVisible(false);
        this.shadow.setVisible(false);
    }

    /**
     * Refresh buttons state according to {@link ButtonId}
     *
     * @param current Current {@link ButtonId}
     */
    public void navigate(ButtonId current) {
        contractPanel.hideButton(current);
        contractPanel.layoutItems();
        detailsPanel.hideSection(current);

        // BACK clears expanded here, while showPanelAndUpdate with BACK sets it.
        if (current == ButtonId.BACK) {
            expanded = false;
        }
    }

    public final void hideContract() {
        // Stops any running slide first so a pending show cannot override the hide.
        contractPanel.clearActions();
        contractPanel.addAction(Actions.sequence(
                Actions.moveTo(0, 100, 0.15f),
                Actions.hide()));
    }

    public final void hideDetails() {
        detailsPanel.clearActions();
        detailsPanel.addAction(Actions.sequence(
                Actions.moveTo(0, 100, 0.15f),
                Actions.hide()));
    }

    /**
     * @return {@code true} if panel value is expanded
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * @return {@code true} if the contract panel reports a ready contract
     */
    public boolean isContractReady() {
        return contractPanel.isTopChecked();
    }

    /**
     * Keeps the details panel from switching back to the contract panel
     */
    public void lock() {
        this.blocked = true;
    }

    /**
     * Lets the details panel switch back to the contract panel again (undoes lock)
     */
    public void unlock() {
        this.blocked = false;
    }

    /**
     * Resize header to stage
     */
    public void resizeToStage() {
        final Stage stage = getStage();
        if (stage != null) {
            this.contractPanel.setWidth(stage.getWidth());
            this.detailsPanel.setWidth(stage.getWidth());
            setWidth(stage.getWidth());
            // Aligns the header top with the stage top. For example, stage height 720 gives y 620.
            setY(stage.getHeight() - getHeight());
            markForReset();
        }
    }

    /**
     * Applies {@link Contract} object as one of header buttons
     *
     * @param contract Contract object
     * @param index Contract button index
     * @param clicked Click flag passed to the button
     */
    public void applyItem(final Contract contract, int index, boolean clicked) {
        final AttentionHeaderRow item;
        // Indexes 0-2 map to fixed buttons; any other index, negatives included, goes to the
        // drop-down.
        switch (index) {
            case 0: {
                item = contractPanel.getButton(ButtonId.CONTRACT_BUTTON_1);
                showPanel(ButtonId.CONTRACT_BUTTON_1);
                break;
            }
            case 1: {
                item = contractPanel.getButton(ButtonId.CONTRACT_BUTTON_2);
                showPanel(ButtonId.CONTRACT_BUTTON_2);
                break;
            }
            case 2: {
                item = contractPanel.getButton(ButtonId.CONTRACT_BUTTON_3);
                showPanel(ButtonId.CONTRACT_BUTTON_3);
                break;
            }
            default: {
                item = contractPanel.getButton(ButtonId.CONTRACT_DROP_DOWN);
                // The drop-down is switched on only if it is not already width-enabled.
                if (!item.isWidthEnabled()) {
                    showPanel(ButtonId.CONTRACT_DROP_DOWN);
                }

                // Assumes the drop-down item is a ContractSelectorButton; anything else throws
                // ClassCastException.
                final ContractCardWidget card = ((ContractSelectorButton) item).showContractList(contract, clicked);
                contractPanel.addContractButton(card);

                break;
            }
        }

        if (item instanceof ContractCardWidget) {
            final ContractCardWidget contractCardWidget = (ContractCardWidget) item;
            contractCardWidget.showContract(contract.getId(), contract.getType(), contract.getEndDate(), clicked);
            contractPanel.addContractButton(contractCardWidget);
        }
    }

    @Override
    public void dispose() {
        // Pairs with the subscribe calls in removeAll. Only the contract panel is disposed.
        sendEventDeferred(this);
        sendEventDeferred(contractPanel);
        sendEventDeferred(detailsPanel);
        contractPanel.dispose();
    }

    /**
     * Show list item
     *
     * @param current Item {@link ButtonId}
     */
    public void showPanel(final ButtonId current) {
        showPanelAndUpdate(current, false);
    }

    /**
     * @return Header height
     */
    @Override
    public float getHeight() {
        // Fixed at 100 whatever size was set; resizeToStage relies on it.
        return 100.0f;
    }

    /**
     * Show list item
     *
     * @param current Item {@link ButtonId}
     * @param updateCars Flag passed to the contract panel
     */
    public void showPanelAndUpdate(final ButtonId current, boolean updateCars) {
        this.contractPanel.showButton(current, updateCars);
        this.contractPanel.layoutItems();
        this.detailsPanel.showSection(current);

        if (current == ButtonId.BACK) {
            expanded = true;
        }
    }

    /**
     * Show header contract panel
     */
    public void showContract() {
        hideDetails();
        this.contractPanel.clearActions();
        this.contractPanel.setVisible(true);
        this.contractPanel.addAction(Actions.moveTo(0, 0, 0.15f));
        this.contractPanel.layoutItems();
    }

    /**
     * Show header details panel
     */
    public void showDetails() {
        hideContract();
        this.detailsPanel.clearActions();
        this.detailsPanel.setVisible(true);
        this.detailsPanel.addAction(Actions.moveTo(0, 0, 0.15f));
    }

    public void showBadge() {
        UserType usertType = GameApp.getInstance().getActiveUser().getUserInfo().getType();
        boolean user = usertType == UserType.USER;
        boolean tester = usertType == UserType.TESTER;
        // Only USER and TESTER show the badge. Other types leave visibility as it was and never
        // hide it.
        if (user || tester) {
            titleLabel.setVisible(true);
        }
    }

    public void removeAll() {
        sendEvent(this);
        sendEvent(contractPanel);
        sendEvent(detailsPanel);
    }

    public void setContractCount(int count) {
        contractPanel.setLotsCount(count);
    }

    /**
     * Refreshes header panels
     */
    public void refresh() {
        contractPanel.updateFromUser();
        detailsPanel.refreshPoints();
        this.contractPanel.updateTopSelection();
    }

    @Handler
    public void onUpdateHeaderEvent(final ReservedStage e) {
        refresh();
        this.contractPanel.layoutItems();
    }

    public void setContractData(final UserCar car) {
        this.contractPanel.updateCar(car);
    }

    public void setSelection(int idx) {
        this.contractPanel.selectRow(idx);
    }

    /**
     * Shows header panel if this widget has stage
     */
    public void show() {
        // Does nothing without a stage, since resizing needs the stage size.
        if (getStage() != null) {
            resizeToStage();
            showContract();

            this.contractPanel.updateBankHeader();
        }
    }
}
