/*
 * Confirmation dialog whose body is three stacked title-style labels, empty until filled through
 * the chained setters. Confirm and cancel hide the dialog before running the onConfirm or onCancel
 * callback; both callbacks start as the shared SentinelHolder instance.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class ConfirmDialog extends ConfirmDialog3 {

    public final AdaptiveLabel firstLine;
    public final AdaptiveLabel secondLine;
    public final AdaptiveLabel thirdLine;
    public final Table bodyTable;

    public Callbacks onConfirm = SentinelHolder.getInstance();
    /**
     * There is no setter for onCancel; assign this field directly.
     */
    public Callbacks onCancel = SentinelHolder.getInstance();

    public ConfirmDialog(String text){
        // Uses the YES and NO button keys as the default captions.
        this(text, FlatWindow.ButtonType.YES.getKey(), FlatWindow.ButtonType.NO.getKey());
    }

    public ConfirmDialog(String text, String confirmButtonText, String cancelButtonText) {
        super(text, confirmButtonText, cancelButtonText);
        AdaptiveLabel.AdaptiveLabelStyle labelStyle = FlatWindow.createTitleStyle();

        firstLine = AdaptiveLabel.createWithStyle("", labelStyle);
        secondLine = AdaptiveLabel.createWithStyle("", labelStyle);
        thirdLine = AdaptiveLabel.createWithStyle("", labelStyle);

        bodyTable = new Table();
        bodyTable.add(firstLine).row();
        bodyTable.add(secondLine).row();
        bodyTable.add(thirdLine).row();
        setBodyActor(bodyTable);
        bindListeners(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Hiding comes first, so the dialog is already hidden when onConfirm runs.
                ConfirmDialog.this.hide();
                ConfirmDialog.this.onConfirm.invoke();
            }

            @Override
            public void onClose() {
                // Here this is the anonymous ConfirmCallback, not the dialog; closing neither
                // hides the dialog nor runs onCancel.
                InputEvents.onEvent(this);
            }

            @Override
            public void onCancel() {
                ConfirmDialog.this.hide();
                ConfirmDialog.this.onCancel.invoke();
            }
        });
    }

    public ConfirmDialog setOnConfirm(Callbacks callback) {
        onConfirm = callback;
        return this;
    }

    public ConfirmDialog setFirstLine(CharSequence text) {
        firstLine.setText(text);
        // pack resizes the label to its new text; each setter returns the dialog so calls can be
        // chained.
        firstLine.pack();
        return this;
    }

    public ConfirmDialog setSecondLine(CharSequence text) {
        secondLine.setText(text);
        secondLine.pack();
        return this;
    }

    public ConfirmDialog setThirdLine(CharSequence text) {
        thirdLine.setText(text);
        thirdLine.pack();
        return this;
    }
}
