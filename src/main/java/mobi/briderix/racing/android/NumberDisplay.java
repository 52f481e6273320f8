package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

/**
 * Класс для отображения чисел с помощью спрайтов.
 */
public class NumberDisplay {

    /** Регионы атласа с цифрами */
    public AtlasRegion[] digitRegions = new AtlasRegion[10];

    /** Цвет для числа */
    public Color tint;

    /** Масштаб */
    public float scale = 1.0f;

    /** Позиция */
    public float x;
    public float y;

    /** Цифры числа */
    public List<AtlasRegion> glyphs = new ArrayList<>();

    /** Отображаемое значение */
    public int value;

    public NumberDisplay() {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/Race.pack");

        Array<AtlasRegion> regions = atlas.findRegions("tahoma_number");

        try {
            for (AtlasRegion region : regions) {
                // Each region's index is its digit. An index outside 0..9 throws, which is
                // reported and skips the remaining regions.
                this.digitRegions[region.index] = region;
            }
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
        }
    }

    /**
     * Отрисовка числа на экране
     *
     * @param batch
     *            {@code Batch} для рендеринга
     */
    public void draw(Batch batch) {
        float xPos = 0;

        Color prevColor = new Color(batch.getColor());
        batch.setColor(this.tint == null ? prevColor : this.tint);

        // Glyphs are laid out left to right, each advancing by its own scaled width.
        for (AtlasRegion glyph : this.glyphs) {
            float w = glyph.getRegionWidth() * this.scale;
            float h = glyph.getRegionHeight() * this.scale;

            batch.draw(glyph, this.getX() + xPos, this.getY(), w, h);

            xPos += w;
        }

        batch.setColor(prevColor);
    }

    /**
     * Получение высоты отображаемого числа
     *
     * @return {@code float}
     */
    public float getHeight() {
        return this.digitRegions[0].getRegionHeight() * this.scale;
    }

    /**
     * Получение ширины отображаемого числа
     *
     * @return {@code float}
     */
    public float getWidth() {
        // Assumes every digit is as wide as "0"; for example, three digits 20 wide at scale 1.5
        // give 90.
        float w = this.digitRegions[0].getRegionWidth() * this.scale;

        return this.glyphs.size() * w;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    /**
     * Разбиение числа на цифры
     */
    public final void rebuildGlyphs() {
        this.glyphs.clear();

        try {
            // 305 becomes the regions for 3, 0 and 5. A minus sign makes parseInt throw, so a
            // negative value leaves no glyphs.
            char[] chars = String.valueOf(this.value).toCharArray();

            for (char c : chars) {
                int i = Integer.parseInt(c + "");
                this.glyphs.add(this.digitRegions[i]);
            }
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
        }
    }

    /**
     * Установка цвета числа
     *
     * @param tint
     *            {@code Color}
     */
    public void setTint(Color tint) {
        this.tint = tint;
    }

    /**
     * Установка масштаба
     *
     * @param scale
     *            новый масштаб
     */
    public void setScale(float scale) {
        // Scale is applied only when drawing and measuring, so no glyph rebuild is needed.
        this.scale = scale;
    }

    /**
     * Установка отображаемого значения
     *
     * @param value
     *            новое отображаемое значение
     */
    public void setValue(int value) {
        this.value = value;
        this.rebuildGlyphs();
    }

    /**
     * Установка смещения по X
     *
     * @param x
     *            {@code float}
     */
    public void setX(float x) {
        this.x = x;
    }

    /**
     * Установка смещения по Y
     *
     * @param y
     *            {@code float}
     */
    public void setY(float y) {
        this.y = y;
    }

}
