package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public abstract class LabeledRow2<T extends Label> extends Table {
    public final CategoryBackground leading;
    public final T label;
    public final Cell<T> labelCell;

    /**
     * Конструктор
     */
    public LabeledRow2() {
        // Called from the constructor, so subclass overrides run before subclass fields are
        // initialised and must not rely on them.
        leading = createLeading();
        // Placed at child index 0 so it is drawn beneath the label.
        addActorAt(0, leading);
        label = createLabel();
        labelCell = add(label).grow();
    }

    /**
     * Установить текст метки
     *
     * @param text текст метки
     */
    public void setLabelText(com.badlogic.gdx.utils.StringBuilder text) {
        label.setText(text);
    }

    /**
     * Создать подложку для значка
     *
     * @return подложка для значка
     */
    public abstract CategoryBackground createLeading();

    /**
     * Создать метку для описания записи
     *
     * @return метка
     */
    public abstract T createLabel();
}
