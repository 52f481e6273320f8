/*
 * Shows a caption, three input fields for UID, level and days, and a button that passes the table
 * itself to a callback. readValues parses the fields into a request, and any field whose text
 * fails to parse is left red. clear resets the colours and empties the fields.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Player stats table.
 */
public class PlayerStatsTable extends Table {

    public final HintedTextField uidField;
    public final HintedTextField levelField;
    public final HintedTextField daysField;
    public final Buttons titleLabel;

    /**
     * Ctor.
     */
    public PlayerStatsTable(String labelName, String buttonName,
                                          Callbacks.ValueCallback<PlayerStatsTable> callback) {
        super();

        this.uidField = HintedTextField.createSecondary();
        this.levelField = HintedTextField.createSecondary();
        this.daysField = HintedTextField.createSecondary();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                GameApp.getInstance().getUbuntuRegularFont(), Color.WHITE, 28);

        AdaptiveLabel uidLabel = AdaptiveLabel.createWithStyle("UID", labelStyle);
        AdaptiveLabel levelLabel = AdaptiveLabel.createWithStyle("Уровень", labelStyle);
        AdaptiveLabel daysLabel = AdaptiveLabel.createWithStyle("Дни", labelStyle);
        AdaptiveLabel label = AdaptiveLabel.createWithStyle(labelName, labelStyle);
        titleLabel = Buttons.create(buttonName, 22);

        // The first row holds the UID label and a field spanning three columns. The second row
        // holds level and days, each field 150 wide.
        Table valuesTable = new Table();
        valuesTable.defaults().space(5, 5, 0, 0);
        valuesTable.add(uidLabel);
        valuesTable.add(uidField).colspan(3).fill().spaceLeft(10).row();
        valuesTable.add(levelLabel);
        valuesTable.add(levelField).width(150).spaceLeft(10);
        valuesTable.add(daysLabel).spaceLeft(10);
        valuesTable.add(daysField).width(150).spaceLeft(10).row();

        // The caption spans both outer columns above the values table and the button, which sit
        // side by side.
        this.defaults().space(5, 5, 0, 0);
        this.add(label).colspan(2).expandX().center().row();
        this.add(valuesTable);
        this.add(titleLabel);

        titleLabel.setClickListener(new BoundDispatcher(this, callback));
    }

    /**
     * Read UID, level, days.
     */
    public void readValues(PremiumAdminClient.Request bebEmulateReq) throws Exception {
        // Fields are parsed in order, so if level fails, uid has already been written and days is
        // left as it was.
        bebEmulateReq.uid = parseField(uidField, Long::parseLong);
        bebEmulateReq.level = parseField(levelField, Integer::parseInt);
        bebEmulateReq.days = parseField(daysField, Integer::parseInt);
    }

    /**
     * Parses the field text; the field stays red when parsing fails.
     */
    public final <T> T parseField(HintedTextField field, FunctionHolder.UnaryInvoker<String, T> parser) throws Exception {
        // The field turns red before parsing and returns to black only if the parser returns. An
        // empty or non-numeric text throws NumberFormatException out of here and leaves the field
        // red.
        field.setFontColor(Color.RED);
        T value = parser.invoke(field.getText());
        field.setFontColor(Color.BLACK);
        return value;
    }

    @Override
    public void clear() {
        // Clears the red left by a failed parse as well as the text.
        uidField.setFontColor(Color.BLACK);
        levelField.setFontColor(Color.BLACK);
        daysField.setFontColor(Color.BLACK);

        uidField.setText("");
        levelField.setText("");
        daysField.setText("");
    }

    public static void invokeCallback(PlayerStatsTable target, Callbacks.ValueCallback callback, Object v) {
        // The value argument is ignored, and the callback always receives the table.
        callback.invoke(target);
    }
}
