/*
 * Modal dialog that slides in a transaction list. For users with TRANSACTIONS_OBSERVE it adds
 * controls to load another user's transactions by id and to filter them. List clicks and the load
 * input both end in ScreenListener.onStatusChanged, and only while isBackEventValid(listener)
 * holds. showAnimated and hideAnimated slide the list and place the admin controls on or off
 * screen. Event-bus handlers show purchase status results and run a cooldown-gated transaction
 * check, whose countdown text is refreshed by a CountdownTimer2 ticked from act().
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

public class TransactionScreen extends BaseDialog2 implements Disposable {

    /**
     * Static, so the value is shared by every instance. showAnimated resets it to false.
     */
    public static boolean filterVisible = false;

    public ImageWidget background;
    public ImageWidget overlay;
    public TransactionListView slidePane;
    public SoundButtonContainer filterButton;
    public TransactionFilterDialog filterPanel;
    public ChatInputPanel loadButton;
    public CountdownTimer2 timer;

    /**
     * Starts as the active user's id. It is replaced by any numeric id entered in loadButton.
     */
    public long userId;
    public ScreenListener listener;
    public PermissionSet featureFlags;

    public TransactionScreen(BaseScreen2 gs) {
        super(gs, false);

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        background = new ImageWidget(new TextureRegionDrawable(atlas.findRegion("bg")));
        background.setFillParent(true);
        addActor(background);

        slidePane = new TransactionListView();
        addActor(slidePane);

        userId = GameApp.getInstance().getActiveUser().getId();
        featureFlags = GameApp.getInstance().getActiveUser().getUserInfo().getPermissions();

        // featureFlags must be set before initActors, which checks it. initActors must run before
        // the next two lines, because it creates filterPanel, loadButton and filterButton.
        this.initActors();
        this.filterPanel.setSourceId(this.userId);
        this.bindListeners();
    }

    private void bindListeners() {
        // The lambda's userId shadows the field. this.userId is the viewed user and the lambda
        // argument is the target. The filter is built at click time.
        slidePane.setListener((userId, isDonate) -> {
            if (isBackEventValid(listener)) {
                listener.onStatusChanged(this.userId, userId, this.filterPanel.buildFilter(), isDonate);
            }
        });

        // Non-numeric input throws NumberFormatException, which is swallowed, and nothing changes.
        // On success, the viewed user, the filter panel's source and the listener all switch to
        // the new id. The listener gets a null target and a new TransactionFilter.
        loadButton.setListener(value -> {
            if (isBackEventValid(listener)) {
                try {
                    userId = Long.parseLong(value);
                    filterPanel.setSourceId(userId);
                    listener.onStatusChanged(userId, null, new TransactionFilter(), true);
                } catch (Exception e) {
                    //do nothing
                }
            }
        });

        filterButton.addListener(new HoldClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(filterPanel.isVisible()) {
                    hideFilter();
                } else {
                    showFilterControls();
                }
            }
        });

        // When the panel hides itself, the overlay is hidden with it.
        filterPanel.setHideListener(() -> {
            overlay.setVisible(false);
        });
    }

    public static boolean isFilterVisible() {
        return filterVisible;
    }

    public static void setFilterVisible(boolean value) {
        filterVisible = value;
    }

    public final void initActors() {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        overlay = new ImageWidget(
                new RoundedColorDrawable(ColorPalette.OVERLAY)
        );
        overlay.setFillParent(true);
        // A tap on the dimmed overlay closes the filter panel.
        overlay.addListener(new HoldClickListener() {
            @Override
            public void clicked (InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                hideFilter();
            }
        });
        addActor(overlay);
        // Added before the controls but hidden. showFilterControls raises it and then raises the
        // controls above it.
        overlay.setVisible(false);

        IconTextButton.IconTextButtonStyle style = new IconTextButton.IconTextButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("filter_icon"));
        style.down = new TextureRegionDrawable(atlas.findRegion("filter_icon"));

        filterButton = SoundButtonContainer.create(style);
        filterButton.setSize(75f, 75f);

        filterPanel = new TransactionFilterDialog();

        loadButton = new ChatInputPanel("Загрузить");

        // The controls are always created, so bindListeners can attach to them. They are only
        // added as actors with TRANSACTIONS_OBSERVE, and the same check guards their positioning.
        if (this.featureFlags.has(AdminPermission.TRANSACTIONS_OBSERVE)) {
            addActor(loadButton);
            addActor(filterButton);
            addActor(filterPanel);
        }
    }

    /**
     * overlay.toFront() comes first so the three controls end up stacked above it.
     */
    public final void showFilterControls() {
        overlay.setVisible(true);
        overlay.toFront();
        filterButton.toFront();
        filterPanel.toFront();
        loadButton.toFront();
        filterPanel.show();
    }

    public void hideFilter() {
        this.filterPanel.hide();
        overlay.setVisible(false);
    }

    public boolean isFilterPanelShown() {
        return filterPanel.isVisible();
    }

    /**
     * The same listener also goes to setCallback and to the filter panel.
     */
    public void attachListener(ScreenListener l) {
        setCallback(l);
        this.listener = l;
        this.filterPanel.attachOwner(l);
    }

    @Override
    public void act (float delta) {
        super.act(delta);

        if (timer != null) {
            // The countdown only advances while this dialog is acting.
            timer.update(delta);
        }
    }

    @Override
    public void hideAnimated(Task e) {
        super.hideAnimated(e);

        float width = getWidth();
        float height = getHeight();

        background.addAction(fadeOutAction());

        // Slides the list out to x = width, past the right edge.
        slidePane.addAction(moveToAction(width, 0f));

        if (this.featureFlags.has(AdminPermission.TRANSACTIONS_OBSERVE)) {
            loadButton.setPosition(width, height - loadButton.getHeight());
            filterButton.setPosition(width, height - filterButton.getHeight());
            filterPanel.setPosition(width, height - filterPanel.getHeight());
        }

        // Stops any running cooldown countdown so it no longer fires after the dialog hides.
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    @Override
    public void showAnimated(Task e) {
        super.showAnimated(e);

        float width = getWidth();
        float height = getHeight();

        background.setColor(ActorUtils2.COLOR_YELLOW);
        background.addAction(fadeInAction());

        // The list starts at x = width and slides to 0.
        slidePane.setPosition(width, 0f);
        slidePane.setSize(width, height);
        slidePane.addAction(moveToAction(0f, 0f));

        if (this.featureFlags.has(AdminPermission.TRANSACTIONS_OBSERVE)) {
            // Example: width 1280 and loadButton width 300 put loadButton at x 965. A 75-wide
            // filterButton then sits at x 1280 - 300 - 75 - 40 = 865, left of loadButton.
            loadButton.setPosition(width - loadButton.getWidth() - 15f, height - loadButton.getHeight() - 35f);
            filterButton.setPosition(width - loadButton.getWidth() - filterButton.getWidth() - 40f, height - filterButton.getHeight() - 85f);
            filterPanel.setPosition(width - filterPanel.getWidth() - 600f, height - filterPanel.getHeight() - 85f);
        }

        filterVisible = false;
    }

    public void addDrawerItem(WalletInfo wallet) {
        slidePane.setTransactions(wallet);
    }

    @Override
    public boolean isModal () {
        return true;
    }

    @Override
    public void dispose() {
        super.dispose();

        slidePane.dispose();

        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    @Handler
    public void onPlatformPurchaseStatusEvent(TypedNode event) {
        // The overlay is hidden before the null check, so the loading indicator shown by
        // submitTransactionCheck goes away even when no status arrives.
        PurchaseStatus status = event.getType();

        getStage().hideOverlay();
        if (status == null) return;

        showPurchaseStatus(status);
    }

    public final void showPurchaseStatus(PurchaseStatus status) {
        // The body is built from three label/value pairs: order id, user id and status code.
        InfoDialog2 dialog = InfoDialog2.createWithBodyOptions("L_TRANSACTION_STATUS_TITLE",
                GameUtils.getDetailFormat()
                        .formatWithObjects(
                                GameApp.getInstance().getString("L_TRANSACTION_ID_LABEL"),
                                status.getOrderId(),
                                GameApp.getInstance().getString("L_USER_ID"),
                                status.getUid(),
                                GameApp.getInstance().getString("L_TRANSACTION_STATUS_LABEL"),
                                status.getStatusCode()
                        ).toString(), true, false);
        dialog.setAcceptListener(dialog::hide);
        dialog.showWithCallback(getStage(), null);
    }

    @Handler
    public void onTransactionCheckEvent(TransactionEvent event) {
        CooldownType type = CooldownType.TRANSACTION_CHECK;

        // Once the cooldown has expired, the input dialog is shown. Otherwise a message with the
        // remaining time is shown and refreshed by the timer.
        if (BonusFormatter.isExpired(type)) {
            TransactionCheckDialog dialog = new TransactionCheckDialog();
            dialog.getLeftButton().setClickListener(sender -> dialog.hide());
            dialog.getRightButton().setClickListener(sender -> submitTransactionCheck(dialog, sender));
            dialog.show(getStage());
            return;
        }

        String remainingTime = GameUtils.formatElapsed(BonusFormatter.getRemainingMillis(type));
        InfoDialog2 err = InfoDialog2.createWithBodyOptions("L_TRANSACTION_CHECK_WINDOW_LABEL", GameApp.getInstance().formatString("L_TRANSACTION_COOL_DOWN_TEXT", remainingTime), true, false);
        err.setAcceptListener(() -> err.hide());
        // Closing the message dialog stops and clears the countdown.
        err.setCloseListener(new FlatWindow.CloseListener() {
            @Override
            public void onClose() {
                if (timer != null) {
                    timer.stop();
                    timer = null;
                }
            }
        });
        err.showWithCallback(getStage(), null);

        timer = new CountdownTimer2(1.f);
        // Each tick re-reads the remaining cooldown. The dialog is hidden at 0 and its text is
        // refreshed either way.
        timer.setListener(timer -> {
            long remainingMillis = BonusFormatter.getRemainingMillis(CooldownType.TRANSACTION_CHECK);
            if (remainingMillis == 0L) {
                err.hide();
            }

            err.setMessage(GameApp.getInstance().formatString("L_TRANSACTION_COOL_DOWN_TEXT", GameUtils.formatElapsed(remainingMillis)));
        });
        timer.start();
    }

    void submitTransactionCheck(TransactionCheckDialog dialog, Object sender) {
        // The input is read before hide() runs.
        String number = dialog.getInputText();
        // The cooldown starts as soon as the check is submitted, before the store request is made.
        BonusFormatter.touch(CooldownType.TRANSACTION_CHECK);

        dialog.hide();
        getStage().showLoading(null);
        GameApp.getInstance().getPlatformApi().getStoreLoader().showMessage(number);
    }

    /**
     * Input dialog for the transaction check, with OK and CANCEL buttons and a text field limited
     * to 26 characters.
     */
    public static class TransactionCheckDialog extends ConfirmDialog3 {
        public final AdaptiveLabel infoLabel;
        public HintedTextField inputField;

        public TransactionCheckDialog() {
            super("L_TRANSACTION_CHECK_WINDOW_LABEL", FlatWindow.ButtonType.OK.getKey(), FlatWindow.ButtonType.CANCEL.getKey());
            this.infoLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_TRANSACTION_CHECK_WINDOW_TEXT"), FlatWindow.createTitleStyle());
            this.setSizeLarge();

            Table body = new Table();
            infoLabel.setWrap(true);
            infoLabel.setAlignment(Align.center);
            body.add(infoLabel).padBottom(40f).growX().row();

            inputField = HintedTextField.createPrimary();
            inputField.setMaxTextLength(26);
            body.add(inputField).growX().row();
            setBodyActor(body);
            getBodyCell().padLeft(100f).padRight(100f);
        }

        public String getInputText() {
            return inputField.getText();
        }

        @Override
        public void hide() {
            super.hide();

            // The dialog drops focus and hides the on-screen keyboard only while it is still on a
            // stage.
            if (getStage() != null) {
                getStage().unfocusAll();
                Gdx.input.setOnscreenKeyboardVisible(false);
            }
        }
    }

    public interface ScreenListener extends DialogCallback {
        /**
         * targetId is null when the request comes from loading a user by id.
         */
        void onStatusChanged(long userId, Long targetId, TransactionFilter filter, boolean isDonate);
    }
}
