/*
 * An editing panel for a list of named keys. Each key gets a LabeledInputRow, and a DataLoader
 * pushes each loaded value into its row and a text into a scrolling label. Refresh reloads every
 * key behind a loading overlay and runs automatically when the table is attached to a stage.
 * Applying a row first asks for confirmation, then colours the row red or black depending on
 * whether loadValue accepted the text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;
import mobi.sr.game.ui.base.ScrollPaneFix;

public class ParameterTable extends Table {

    public final OrderedMap<String, LabeledInputRow> entries;
    public final DataLoader validator;
    public final AdaptiveLabel valueLabel;
    public final Buttons refreshButton;
    public int clickCount;

    public ParameterTable(final Array<String> keys) {
        super();

        this.entries = new OrderedMap<String, LabeledInputRow>(keys.size);
        final ParameterTable table = this;
        // Load errors from the loader are routed to handleError on this table.
        this.validator = new DataLoader(GameApp.getInstance().getGameSession(), cause -> table.handleError(cause), keys);

        setBackground(new RoundedColorDrawable(Colors.color1E1E1E80));
        this.valueLabel = AdaptiveLabel.createWithStyle("", new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28.0f));
        this.refreshButton = Buttons.createDefaultBlue("Refresh", 26.0f);

        createEntries();

        Table inputsTable = new Table();
        // The value label sits in a 600-high scroll pane that spans both columns at the top.
        inputsTable.add(new ScrollPaneFix(valueLabel)).height(600.0f).align(Align.topLeft).expandX().colspan(2).row();

        for (ObjectMap.Entry<String, LabeledInputRow> entry : entries) {
            inputsTable.add(entry.value).left().expandX().row();
        }

        // An empty growing cell takes up the spare height so the rows stay at the top.
        inputsTable.add().grow().row();

        add(new ScrollPaneFix(inputsTable)).grow().row();
        // The refresh button is a free actor rather than a cell; layout() places it in the
        // top-right corner.
        addActor(refreshButton);

        bind();
        bindRefreshButton();
    }

    private void bindRefreshButton() {
        refreshButton.setClickListener(event -> refresh());
    }

    private void bind() {
        for (final String key : validator.getKeys()) {
            // The listeners look rows up by key, so createEntries must have filled entries first,
            // as it does earlier in the constructor.
            validator.addListener(key, value -> entries.get(key).setText(String.valueOf(value)));
        }

        validator.addTextListener(valueLabel::setText);
    }

    public final void createEntries() {
        final SettingsRegistry registry = new SettingsRegistry();

        for (final String key : validator.getKeys()) {
            final ParameterTable table = this;
            LabeledInputRow row = new LabeledInputRow(
                    key,
                    key,
                    key,
                    350.0f
            ).setOnPrimary(arg -> table.confirmApply(arg))
             .setOnSecondary(arg -> table.openEntryHelp(arg));

            entries.put(key, row);
        }
    }

    public final void handleError(Exception cause) {
        // With no stage attached, the error is dropped.
        BaseScreen2 screen = (BaseScreen2)getStage();
        if (screen == null) {
            cause.getMessage();
            return;
        }

        // CarIdException goes to showResult; every other error goes to the screen's generic
        // handler.
        if (cause instanceof CarIdException) {
            screen.showResult((CarIdException)cause);
        } else {
            screen.handleError(cause);
        }
    }

    public final void refresh() {
        final BaseScreen2 screen = (BaseScreen2)getStage();

        if (screen != null) {
            String message = "Жди...";
            // clickCount is never reset and also counts the automatic refresh on attach, so the
            // sixth refresh with a screen present switches to the second message.
            clickCount++;
            if (clickCount > 5) {
                message = "Хватит тыкать!..";
            }

            screen.showLoading(message);
        }

        for (LabeledInputRow row : entries.values()) {
            // Rows go back to black before reloading, clearing red marks from earlier failed
            // applies.
            row.setColor(Color.BLACK);
        }

        // The overlay is hidden only if a screen was present and the overlay is still visible when
        // loading ends.
        validator.loadAll(() -> {
            if (screen != null && screen.isOverlayVisible()) {
                screen.hideOverlay();
            }
        });
    }

    public final void confirmApply(final String name) {
        // The prompt quotes the row's text as it is when the dialog opens.
        final ConfirmDialog3 dialog = (ConfirmDialog3)ConfirmDialog3.createYesNo(null).setMessage("Установить " + name + " = " + entries.get(name).getText() + " ?").setSizeSmall().setNoTitle();
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onClose() {
                InputEvents.onEvent(this);
            }

            @Override
            public void onConfirm() {
                updateEntryState(name);
                dialog.hide();
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(getStage());
    }

    private void updateEntryState(String key) {
        LabeledInputRow row = entries.get(key);

        // A value that loadValue rejects turns the row red; an accepted value turns it black.
        if (!validator.loadValue(key, row.getText())) {
            row.setColor(Color.RED);
        } else {
            row.setColor(Color.BLACK);
        }
    }

    public final void openEntryHelp(String key) {
        BaseDialog.showMessage(validator.getDescription(key), (BaseScreen2)getStage());
    }

    @Override
    public void layout() {
        super.layout();

        refreshButton.setPosition(getWidth() - refreshButton.getWidth(), getHeight() - refreshButton.getHeight());
    }

    @Override
    public void setStage(Stage stage) {
        super.setStage(stage);

        // Only attaching triggers a refresh; removal passes null and skips it.
        if (stage != null) {
            refresh();
        }
    }


    public static void handleRefresh(ParameterTable table, Object event) {
        table.refresh();
    }
}
