package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * A picker: a ValueButton shows the current value, a click on it opens a PopupMenu with the items,
 * and picking one shows it upper-cased and calls the click listener with the item's index. Callers
 * read the shown text back through getNameField().
 */
public class SubmitButton extends Table {

    public interface ClickListener2 {
        void onClick(int index);
    }

    public final PanelStyle style;
    public final ValueButton nameField;
    public final PopupMenu menu;
    public final Array<String> items = new Array<String>();
    public ClickListener2 clickListener;

    /**
     * style.posX and style.posY are the button's width and height; the menu items get
     * createPanelStyle of the same size.
     */
    public SubmitButton(PanelStyle style) {
        this.style = style;
        this.nameField = new ValueButton(style);
        this.menu = new PopupMenu(createPanelStyle(style.posX, style.posY));
        add(nameField).size(style.posX, style.posY);

        nameField.setListener(value -> menu.show(getStage(), this));
        menu.setSelectionListener(index -> {
            nameField.setText(StringUtils.toUpperCaseLocale(items.get(index)));
            if (clickListener != null) {
                clickListener.onClick(index);
            }
        });
    }

    /** A language picker of the given size, listing LanguageUtils.getSupportedLanguages(). */
    public static SubmitButton create(float width, float height) {
        SubmitButton button = new SubmitButton(PanelStyle.createLight(width, height));
        button.setItems(LanguageUtils.getSupportedLanguages());
        return button;
    }

    /** Style of the menu items; subclasses may override (it runs from the constructor). */
    public PanelStyle createPanelStyle(float width, float height) {
        return PanelStyle.createDark(width, height);
    }

    /** Adds one menu item per value, in order; the item's index is what the listener receives. */
    public void setItems(Array<String> values) {
        for (int i = 0; i < values.size; i++) {
            items.add(values.get(i));
            ValueButton item = new ValueButton(menu.getStyle());
            item.setText(StringUtils.toUpperCaseLocale(values.get(i)));
            menu.addItem(item, i, values.size);
        }
    }

    public void setClickListener(ClickListener2 listener) {
        this.clickListener = listener;
    }

    public ValueButton getNameField() {
        return nameField;
    }

    public void setText(String text) {
        nameField.setText(text);
    }
}
