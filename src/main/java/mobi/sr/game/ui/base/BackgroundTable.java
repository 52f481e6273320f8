package mobi.sr.game.ui.base;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Container with a background image beneath a filling root table. Its preferred size is the
 * largest of the set floor, background and table.
 */
public class BackgroundTable extends Container {

    /** Сам фон */
    private Image background;

    /**  Корневой стол */
    private Table root;

    /**  Минимальная ширина если бекграунд меньше, то в таб */
    private float prefWidth;

    /** Минимальная высота если бекграунд меньше, то в таб */
    private float prefHeight;

    /*
     * Конструктор
     */
    public BackgroundTable() {
        super();


        background = new Image();
        background.setFillParent(true);
        background.setMinPref(true);
        // Added before the table so the background draws underneath.
        addActor(background);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        prefWidth = 0.0f;
        prefHeight = 0.0f;
    }

    /*
     * Устанавливает пустой фон таблицы
     */
    public void setEmpty() {
        background.setEmpty();
    }

    /*
     * Устанавливает текстурный регион для фона
     */
    public void setRegion(TextureRegion region) {
        background.setRegion(region);
    }

    /*
     * Устанавливает на основе ninePatch фон таблицы
     */
    public void setPatch(NinePatch patch) {
        background.setPatch(patch);
    }

    /*
     * Устанавливает на основе всей текстуры фон таблицы
     */
    public void setTexture(Texture texture) {
        background.setTexture(texture);
    }

    /*
     * Устанавливает на основе спрайта фон таблицы
     */
    public void setSprite(Sprite sprite) {
        background.setSprite(sprite);
    }

    /*
     * Устанавливает на основе drawable фон таблицы
     */
    public void setDrawable(Drawable drawable) {
        background.setDrawable(drawable);
    }

    public Drawable getDrawable() {
        return background.getDrawable();
    }

    /**
     * @return the background
     */
    public Image getBackground() {
        return background;
    }

    /**
     * @return the root
     */
    public Table getRoot() {
        return root;
    }

    /*
     * Установка минимальной ширины блока
     */
    public void setPrefWidth(float width) {
        this.prefWidth = width;
    }

    @Override
    public float getPrefWidth() {

        // The set preferred width acts as a floor. For example, floor 200, background 150 and
        // table 180 give 200. The default 0 means no floor.
        float backPrefWidth = Math.max(background.getPrefWidth(), root.getPrefWidth());

        return Math.max(prefWidth, backPrefWidth);
    }

    /*
     * Установка минимальной высоты блока
     */
    public void setPrefHeight(float height) {
        this.prefHeight = height;
    }

    @Override
    public float getPrefHeight() {
        // Same rule for height: the largest of the floor, background and table.
        float backPrefWidth = Math.max(background.getPrefHeight(), root.getPrefHeight());

        return Math.max(prefHeight, backPrefWidth);
    }

}
