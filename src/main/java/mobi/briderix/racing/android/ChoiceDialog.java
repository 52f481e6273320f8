/*
 * A confirm/cancel dialog that shows one toggle button per item in a two-column scrolling grid and
 * passes the chosen item to a callback on OK. The constructor builds the buttons, lays them out,
 * wraps them in a scroll pane and then binds the close handlers. Each button click writes
 * selected, and the confirm handler reads it after hiding the dialog. Subclasses supply only the
 * button text, through getButtonLabel.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import mobi.briderix.racing.android.Callbacks.ValueCallback;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public abstract class ChoiceDialog<T> extends ConfirmDialog3
{
    public final Array<T> items;
    public final ValueCallback<T> callback;
    public T selected;

    public ChoiceDialog(String title, T selected, Array<T> items, ValueCallback<T> callback)
    {
        super(title, FlatWindow.ButtonType.OK.getKey(), FlatWindow.ButtonType.CANCEL.getKey());

        this.items = items;
        // Falls back to the first item when the given choice is null or not in items; contains
        // with false compares by equals, not identity. An empty items array would make get(0)
        // fail.
        this.selected = (selected != null & items.contains(selected, false)) ? selected : items.get(0);
        this.callback = callback;

        Array<VinylFilterItem2> list = this.createButtons();
        final Table table = this.createButtonTable(list);

        Table temp = new Table();
        temp.padTop(60);
        temp.add(new ToggleableScrollPane(table)).colspan(2).spaceTop(50).grow();
        this.setBodyActor(temp).grow();
        setupCloseHandlers();
    }

    public final Array<VinylFilterItem2> createButtons()
    {
        Array<VinylFilterItem2> buttons = new Array<>(this.items.size);
        final @SuppressWarnings("unchecked") ButtonGroup<VinylFilterItem2> group = new ButtonGroup<>();
        // Grouping the buttons makes them mutually exclusive, and a minimum check count of 1 keeps
        // one always checked, so the user can't clear the highlighted choice.
        group.setMinCheckCount(1);
        for (int i = 0; i < this.items.size; i++)
        {
            T item = this.items.get(i);
            VinylFilterItem2 button = new VinylFilterItem2(this.getButtonLabel(item), i);
            // A click only updates selected; the callback hears nothing until OK is pressed, so
            // clicking several buttons and cancelling reports nothing.
            button.setClickListener(event -> this.setSelected(item));
            // Select
            if (item.equals(this.selected))
            {
                // Pre-checks the button for the initial selection, which the constructor has
                // already resolved to an item that is in the list.
                button.setChecked(true);
            }
            group.add(button);
            buttons.add(button);
        }
        group.setMinCheckCount(1);
        return buttons;
    }

    public final Table createButtonTable(Array<VinylFilterItem2> list)
    {
        Table table = new Table();
        table.defaults().space(20F);
        for (int i = 0; i < list.size; i++)
        {
            VinylFilterItem2 button = list.get(i);
            table.add(button).size(375.0F, 90.0F);
            // Starts a new row after every second button, giving two columns; with five items the
            // rows hold 2, 2 and 1 buttons.
            if ((i + 1) % 2 == 0)
            {
                table.row();
            }
        }
        return table;
    }

    public final void setSelected(T selected)
    {
        this.selected = selected;
    }

    public abstract String getButtonLabel(T value);

    /**
     * Вызывает обработчик подтверждения с значением, выбранным в диалоге.
     */
    public final void setupCloseHandlers()
    {
        // OK hides the dialog before handing the current selection to the callback, so the
        // callback runs with the dialog already closed. Cancel only hides the dialog and never
        // calls the callback.
        this.bindListeners(new ConfirmCallback()
        {
            public void onConfirm()
            {
                ChoiceDialog.this.hide();
                ValueCallback<T> callback = ChoiceDialog.this.callback;
                T value = ChoiceDialog.this.selected;
                callback.invoke(value);
            }

            // Dismissal passes this handler to InputEvents; it neither hides the dialog nor calls
            // the callback.
            public void onDismiss()
            {  InputEvents.onEvent(this); }

            public void onCancel()
            { ChoiceDialog.this.hide(); }
        });
    }

    @Override
    public void onStageReady(Stage stage)
    {
        // Packs to preferred size first so the grid is measured before showing; no show callback
        // is passed.
        this.pack();
        this.showWithCallback(stage, null);
    }
}
