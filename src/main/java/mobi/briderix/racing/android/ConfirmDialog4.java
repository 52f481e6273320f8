/*
 * Builds a yes/no confirmation dialog whose body is a table of wrapped, centered text labels. Its
 * confirm and cancel actions can be replaced through fluent setters. Both buttons hide the dialog
 * before running their action. The actions default to the SentinelHolder instance, so a dialog
 * with no setters called still has something to invoke.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class ConfirmDialog4 extends ConfirmDialog3 {

    public final AdaptiveLabel.AdaptiveLabelStyle textStyle;
    public final Table bodyTable;
    public Callbacks onConfirm = SentinelHolder.getInstance();
    public Callbacks onCancel = SentinelHolder.getInstance();

    public ConfirmDialog4(String title) {
        this(title,
             FlatWindow.ButtonType.YES.getKey(),
             FlatWindow.ButtonType.NO.getKey(),
                FlatWindow.createTitleStyle());
    }

    public ConfirmDialog4 addText(CharSequence text) {
        return addTextCell(text, SentinelHolder.getEmpty());
    }

    /**
     * The callback receives the new label's cell so the caller can adjust it, and addText passes
     * an empty callback. No row() is called, so successive labels share one table row.
     */
    public ConfirmDialog4 addTextCell(CharSequence text, Callbacks.ValueCallback<Cell<AdaptiveLabel>> action) {
        final AdaptiveLabel label = AdaptiveLabel.createWithStyle(text, textStyle);
        label.setWrap(true);
        label.setAlignment(Align.center);
        action.invoke(bodyTable.add(label).growX());
        return this;
    }

    public ConfirmDialog4(String title, String positiveLabel, String negativeLabel, AdaptiveLabel.AdaptiveLabelStyle textStyle) {
        super(title, positiveLabel, negativeLabel);
        this.textStyle = textStyle;
        bodyTable = new Table();
        setBodyActor(bodyTable);
        bindListeners(new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // The dialog is hidden before the action runs, so an action that opens another
                // dialog does not overlap this one.
                ConfirmDialog4.this.hide();
                ConfirmDialog4.this.onConfirm.invoke();
            }

            @Override
            public void onClose() {
                // Close goes to the shared default handler and runs neither action.
                ConfirmCallbackDefaults.onClose(this);
            }

            @Override
            public void onCancel() {
                ConfirmDialog4.this.hide();
                ConfirmDialog4.this.onCancel.invoke();
            }
        });
    }

    public ConfirmDialog4 setOnConfirm(Callbacks onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public ConfirmDialog4 setOnCancel(Callbacks onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public ConfirmDialog4 hideNow() {
        // This only marks the dialog as not closable and returns it for chaining.
        setClosable(false);
        return this;
    }
}
