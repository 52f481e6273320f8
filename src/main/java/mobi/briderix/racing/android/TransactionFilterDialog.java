/*
 * Popup table for choosing transaction types and an optional date range, which turns the choice
 * into a TransactionFilter and hands it to the screen listener. The constructor builds the type
 * buttons, date fields and Apply button, but the Apply click handler is only attached by
 * attachOwner, so nothing can be applied before an owner is set. Choosing a single type clears the
 * All and Reset options, All re-checks every type, and Reset unchecks them all. show and hide fade
 * the dialog in and out and block touches while it fades.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionFilterDialog extends Table {

    public interface HideListener {
        void onHide();
    }

    /**
     * Receives the built filter on Apply; while it is null the Apply handler returns at once.
     */
    public TransactionScreen.ScreenListener owner;
    public TransactionFilter filter;
    public HintedTextField startDateField, endDateField;
    public CountedText allButton, resetButton, dateFilterCheck;
    public DateFormat dateFormat;
    public ButtonGroup<CountedText> typeGroup;
    public Buttons applyButton;
    public HideListener hideListener;

    /**
     * Passed back unchanged as the first argument of onStatusChanged.
     */
    public long sourceId;
    /**
     * Set from the date fields on Apply; endMillis is one day past the parsed end date so that the
     * whole end day is covered.
     */
    public long startMillis;
    public long endMillis;

    public TransactionFilterDialog() {
        final TextureAtlas gameAtlas = GameApp.getInstance().getCommonAtlas();
        this.filter = new TransactionFilter();

        final float width = 1200;
        final float height = 900;

        setSize(width, height);
        setVisible(false);

        final ImageWidget background = new ImageWidget(gameAtlas.findRegion("button_adjustment"));
        background.setFillParent(true);

        // The same pattern fills the fields here and parses them back on Apply.
        dateFormat = new SimpleDateFormat("dd.MM.yyyy");

        final Date date = new Date();
        startDateField = HintedTextField.createSecondary();
        endDateField = HintedTextField.createSecondary();

        // The start field defaults to 24 hours (86400000 ms) before now, and the end field to now.
        date.setTime(System.currentTimeMillis() - 86400000L);
        startDateField.setText(dateFormat.format(date));

        date.setTime(System.currentTimeMillis());
        endDateField.setText(dateFormat.format(date));

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuMediumFont(), Color.WHITE, 28.0f);
        AdaptiveLabel s1 = AdaptiveLabel.createWithStyle("С", style);
        AdaptiveLabel s2 = AdaptiveLabel.createWithStyle("По", style);
        applyButton = Buttons.create("Применить", 32.0f);

        Table buttonTable = new Table();
        final float buttonWidth = 650;

        allButton = new CountedText(GameApp.getInstance().getString("L_ALL_SORTER_ALL"), 0xffffffff);
        // All re-checks every type button through selectAllTypes, but only when the click left All
        // checked.
        allButton.setClickListener(object -> refreshSelection(this, object));
        buttonTable.add(allButton).width(buttonWidth).left().row();
        resetButton = new CountedText("Сбросить", 0xffffffff);
        // Reset only acts when the click left it checked; it then unchecks every type and All.
        resetButton.setClickListener(object -> onResetChecked(this, object));
        buttonTable.add(resetButton).width(buttonWidth).left().row();
        typeGroup = new ButtonGroup<>();
        // Allows the group to have no button checked, which Reset relies on.
        typeGroup.setMinCheckCount(0);

        // These three extra buttons share the NONE ordinal as id and carry the nonzero counts 401,
        // 6011 and 118, which collectCheckedTypeIds gathers; their listeners, like those of every
        // type button, just uncheck All and Reset.
        CountedText bankTransfers = new CountedText(GameApp.getInstance().getString(TransactionType.BANK.messageKey) + " WEB_PURCHASE", TransactionType.NONE.ordinal(), 401);
        bankTransfers.setClickListener(object -> resetWalletSorterOptions(this, object));
        typeGroup.add(bankTransfers);
        buttonTable.add(bankTransfers).left().width(buttonWidth).row();

        CountedText bank = new CountedText(GameApp.getInstance().getString(TransactionType.BANK.messageKey) + " INAPP_PURCHASE", TransactionType.NONE.ordinal(), 6011);
        bank.setClickListener(object -> resetInappSorterOptions(this, object));
        typeGroup.add(bank);
        buttonTable.add(bank).left().width(buttonWidth).row();

        CountedText inApp = new CountedText(GameApp.getInstance().getString(TransactionType.BANK.messageKey) + " WALLET_PURCHASE", TransactionType.NONE.ordinal(), 118);
        inApp.setClickListener(object -> resetBankSorterOptions(this, object));
        typeGroup.add(inApp);
        buttonTable.add(inApp).left().width(buttonWidth).row();

        for (TransactionType type : TransactionType.values()) {
            // Types with the none key or an empty key get no button; every other type gets one
            // built with its ordinal.
            if (type.messageKey.equals("L_NONE_TRANSACTION_TYPE") || type.messageKey.isEmpty())
                continue;
            final String localizedType = GameApp.getInstance().getString(type.messageKey);
            final CountedText button = new CountedText(localizedType, type.ordinal());
            button.setClickListener(object -> resetAllSorterOptions(this, object));
            typeGroup.add(button);
            buttonTable.add(button).left().width(buttonWidth).row();
        }

        // ButtonGroup allows one checked button by default; raising the limit to the button count
        // lets every type be checked together.
        typeGroup.setMaxCheckCount(typeGroup.getButtons().size);

        final Table datePanel = new Table();
        datePanel.add(s1);
        datePanel.add(startDateField).width(350).pad(5).row();
        datePanel.add(s2);
        datePanel.add(endDateField).width(350).pad(5);
        // The date inputs stay hidden until the date filter option is checked.
        datePanel.setVisible(false);

        dateFilterCheck = new CountedText("Фильтр по датам", 0xffffffff);
        dateFilterCheck.setChecked(false);
        dateFilterCheck.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Mirrors the checkbox state after the click, showing or hiding the date inputs.
                datePanel.setVisible(dateFilterCheck.isChecked());
            }
        });

        final ScrollPane scroll = new ScrollPane(buttonTable);
        final Table rootTable = new Table();
        final Table buttonsListTable = new Table();
        final Table rightButtonsTable = new Table();
        buttonsListTable.add(scroll).left().expand();
        rightButtonsTable.add(dateFilterCheck).padLeft(50).width(400).left().row();
        rightButtonsTable.add(datePanel).padLeft(50).left().row();
        // An empty expanding cell pushes the Apply button to the bottom of the column.
        rightButtonsTable.add().expand().row();
        rightButtonsTable.add(applyButton).bottom();
        rootTable.add(buttonsListTable).grow();
        rootTable.add(rightButtonsTable).grow();

        // The background is a plain fill-parent child, so it spans the whole dialog behind the
        // layout.
        addActor(background);
        add(rootTable).grow();

        // Starts with All checked, so selectAllTypes checks every type button.
        allButton.setChecked(true);
        selectAllTypes();
    }

    /**
     * Like the three other methods with the same body, this clears All and Reset when a specific
     * type is clicked.
     */
    public static void resetAllSorterOptions(TransactionFilterDialog transactionFilterDialog, Object object) {
        transactionFilterDialog.resetButton.setChecked(false);
        transactionFilterDialog.allButton.setChecked(false);
    }

    public static void resetWalletSorterOptions(TransactionFilterDialog transactionFilterDialog, Object object) {
        transactionFilterDialog.resetButton.setChecked(false);
        transactionFilterDialog.allButton.setChecked(false);
    }

    public static void resetInappSorterOptions(TransactionFilterDialog transactionFilterDialog, Object object) {
        transactionFilterDialog.resetButton.setChecked(false);
        transactionFilterDialog.allButton.setChecked(false);
    }

    public static void refreshSelection(TransactionFilterDialog transactionFilterDialog, Object object) {
        transactionFilterDialog.selectAllTypes();
    }

    public static void resetBankSorterOptions(TransactionFilterDialog transactionFilterDialog, Object object) {
        transactionFilterDialog.resetButton.setChecked(false);
        transactionFilterDialog.allButton.setChecked(false);
    }

    public static void onResetChecked(TransactionFilterDialog transactionFilterDialog, Object object) {
        // Ignores the click that unchecks Reset.
        if (!transactionFilterDialog.resetButton.isChecked())
            return;

        transactionFilterDialog.typeGroup.uncheckAll();
        transactionFilterDialog.allButton.setChecked(false);
    }

    /**
     * Static accessors that the Apply click handler uses to reach this dialog's fields.
     */
    public static CountedText getDateFilterCheck(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.dateFilterCheck;
    }

    public static TransactionScreen.ScreenListener getOwner(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.owner;
    }

    public static TransactionFilter getFilter(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.filter;
    }

    public static long getSourceId(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.sourceId;
    }

    public static HintedTextField getStartDateField(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.startDateField;
    }

    public static HintedTextField getEndDateField(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.endDateField;
    }

    public static DateFormat getDateFormat(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.dateFormat;
    }

    public static long getStartMillis(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.startMillis;
    }

    public static long setStartMillis(TransactionFilterDialog transactionFilterDialog, long value) {
        transactionFilterDialog.startMillis = value;
        return value;
    }

    public static long getEndMillis(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.endMillis;
    }

    public static long setEndMillis(TransactionFilterDialog transactionFilterDialog, long value) {
        transactionFilterDialog.endMillis = value;
        return value;
    }

    public static CountedText getAllButton(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.allButton;
    }

    public static long getSelectedTypeBits(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.sumCheckedTypeBits();
    }

    public static List getSelectedTypeIds(TransactionFilterDialog transactionFilterDialog) {
        return transactionFilterDialog.collectCheckedTypeIds();
    }

    /**
     * On Apply, the handler parses both date fields, rewrites them in canonical form and stores
     * the millis. It then picks a type mask and method list and sends the filter to the owner
     * before hiding.
     */
    private void bindApplyListener() {
        applyButton.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Date startDate;
                Date endDate;

                if (getOwner(TransactionFilterDialog.this) == null)
                    return;

                final String startDateString = getStartDateField(TransactionFilterDialog.this).getText();
                final String endDateString = getEndDateField(TransactionFilterDialog.this).getText();
                // Parsing with a ParsePosition returns null instead of throwing, so unreadable
                // text silently aborts the Apply.
                startDate = getDateFormat(TransactionFilterDialog.this).parse(startDateString, new ParsePosition(0));
                if (startDate == null)
                    return;

                long start = startDate.getTime();
                endDate = getDateFormat(TransactionFilterDialog.this).parse(endDateString, new ParsePosition(0));
                if (endDate == null)
                    return;

                long end = endDate.getTime();

                // endDate is reused as a scratch Date to format the start value, then set back to
                // end before the end field is formatted.
                endDate.setTime(start);
                getStartDateField(TransactionFilterDialog.this).setText(getDateFormat(TransactionFilterDialog.this).format(endDate));
                endDate.setTime(end);
                getEndDateField(TransactionFilterDialog.this).setText(getDateFormat(TransactionFilterDialog.this).format(endDate));
                setStartMillis(TransactionFilterDialog.this, start);

                // Adding one day moves the bound to the start of the day after the chosen end
                // date, e.g. an end parsed as midnight M yields M + 86400000.
                setEndMillis(TransactionFilterDialog.this, end + 86400000L);

                // A start after the end aborts here, after the fields and stored millis have
                // already been updated, so no filter is sent.
                if (start > end)
                    return;

                List methodMasks = new ArrayList();
                final long flag;
                // With All checked, the fixed all-types mask is used and the method list stays
                // empty; otherwise both come from the checked buttons.
                if (getAllButton(TransactionFilterDialog.this).isChecked()) {
                    // маска всех типов
                    flag = 68719476735L;
                } else {
                    flag = getSelectedTypeBits(TransactionFilterDialog.this);
                    methodMasks = getSelectedTypeIds(TransactionFilterDialog.this);
                }

                // Without the date filter the range collapses to the start value, so from and to
                // are equal.
                if (!getDateFilterCheck(TransactionFilterDialog.this).isChecked()) {
                    setEndMillis(TransactionFilterDialog.this, getStartMillis(TransactionFilterDialog.this));
                }

                getFilter(TransactionFilterDialog.this).setMask(flag).setToDate(getEndMillis(TransactionFilterDialog.this)).setFromDate(getStartMillis(TransactionFilterDialog.this)).setMethodMasks(methodMasks);
                // The screen's filter panel is hidden before the owner is notified, and this
                // dialog fades out last.
                TransactionScreen.setFilterVisible(false);
                getOwner(TransactionFilterDialog.this).onStatusChanged(getSourceId(TransactionFilterDialog.this), null, getFilter(TransactionFilterDialog.this), true);
                hide();
            }
        });
    }

    /**
     * Adds TransactionType.bitFlag of each checked button's id, skipping id 0. If the flags are
     * distinct single bits the sum equals their OR, e.g. flags 2 and 8 give 10.
     */
    public final long sumCheckedTypeBits() {
        long selection = 0;

        for (VinylFilterItem2 button : typeGroup.getAllChecked()) {
            if ((int) button.getId() == 0)
                continue;
            selection += TransactionType.bitFlag((int) button.getId());
        }

        return selection;
    }

    public final List<Integer> collectCheckedTypeIds() {
        List<Integer> types = new ArrayList<>();

        for (CountedText button : typeGroup.getAllChecked()) {
            // Only buttons with a nonzero count are collected, such as the three extra buttons
            // built with 401, 6011 and 118.
            if (button.getCount() == 0)
                continue;
            types.add(button.getCount());
        }

        return types;
    }

    /**
     * Builds the filter from the stored millis without reparsing the fields or setting method
     * masks. Like Apply, it collapses the range to the start when the date filter is off, and it
     * overwrites endMillis in doing so.
     */
    public TransactionFilter buildFilter() {
        if (!dateFilterCheck.isChecked()) {
            this.endMillis = this.startMillis;
        }
        filter.setFromDate(this.startMillis).setToDate(this.endMillis).setMask(sumCheckedTypeBits());
        return filter;
    }

    public final void selectAllTypes() {
        // Does nothing unless All is checked; otherwise it checks every type and unchecks Reset.
        if (!allButton.isChecked())
            return;
        for (VinylFilterItem2 button : typeGroup.getButtons()) {
            button.setChecked(true);
        }
        resetButton.setChecked(false);
    }

    public void setSourceId(long id) {
        this.sourceId = id;
    }

    public void setHideListener(HideListener listener) {
        this.hideListener = listener;
    }

    public void hide() {
        // The hide listener is told before the fade starts, and touches are blocked at once so the
        // fading dialog takes no clicks.
        if (hideListener != null)
            hideListener.onHide();

        setTouchable(Touchable.disabled);

        // After a 0.2 s fade the dialog is made invisible, matching its initial hidden state.
        addAction(Actions.sequence(
                Actions.fadeOut(0.2f, Interpolation.sine),
                Actions.visible(false)
        ));
    }

    public void attachOwner(TransactionScreen.ScreenListener screen) {
        this.owner = screen;
        // The Apply handler is bound here rather than in the constructor, so Apply stays inert
        // until an owner is attached.
        bindApplyListener();
    }

    public void show() {
        setVisible(true);
        // Touches stay disabled during the 0.2 s fade-in and are enabled again only when it ends.
        setTouchable(Touchable.disabled);
        addAction(Actions.sequence(
                Actions.fadeIn(0.2f, Interpolation.sine),
                Actions.touchable(Touchable.enabled)));

    }
}
