/*
 * Yes/no confirmation dialog offering an early contract update: it shows a wrapped, centred text,
 * a stats panel for the given car and a count of remaining updates. Confirm hides the dialog and
 * then runs the callback; cancel only hides it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class EarlyUpdateDialog extends ConfirmDialog3
{
    public EarlyUpdateDialog(
            final Money cars,
            int remainingUpdates,
            SkinAccess skin,
            final Callbacks callback) {
        super("CONTRACT_EARLY_UPDATE_WINDOW_TITLE",
                FlatWindow.ButtonType.YES.getKey(),
                FlatWindow.ButtonType.NO.getKey());

        CarStatsPanel2 comparison = CarStatsPanel2.createSized(CarStatsPanel2.ComparisonStyle.createMediumSized(60, 54));
        comparison.replaceCar(cars);

        AdaptiveLabel dailyText = AdaptiveLabel.createWithStyle(skin.getString("CONTRACT_DAILY_UPDATE_WINDOW_TEXT"),
                FlatWindow.createTitleStyle());
        dailyText.setWrap(true);
        dailyText.setAlignment(Align.center);

        // The remaining count is formatted into the REMAINING_UPDATES string and drawn at size 26
        // in the skin colour looked up by that key.
        AdaptiveLabel remaining = AdaptiveLabel.createColored(skin.formatString("REMAINING_UPDATES", remainingUpdates),
                GameApp.getInstance().getUbuntuRegularFont(),
                skin.getColor("6C90C5"),
                26f);

        // Vertical stack: the text across the full width, then the comparison panel, then the
        // remaining count, each spaced from the one above.
        Table content = new Table();
        content.add(dailyText).padTop(50).growX();
        content.row();
        content.add(comparison).spaceTop(49);
        content.row();

        content.add(remaining).spaceTop(46);

        setBodyActor(content).grow();
        setCallback(callback);

        setSizeLarge();
    }

    public void setCallback(Callbacks callback) {
        bindListeners(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Hiding first means the callback runs with the dialog already dismissed.
                EarlyUpdateDialog.this.hide();
                callback.invoke();
            }

            @Override
            public void onCancel() {
                EarlyUpdateDialog.this.hide();
            }
        });
    }
}
