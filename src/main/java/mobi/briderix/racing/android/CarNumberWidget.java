package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

/**
 * Виджет номера машины. Переключает фоновую картинку
 * в зависимости от состояния трансферта.
 */
public abstract class CarNumberWidget extends BaseGroup {

    /** Флаг в состоянии трансферта */
    public boolean transit;

    /** Актёр фоновой картинки*/
    public ImageWidget background;

    /** Картинка подсветки */
    public ImageWidget highlightImage;

    /** Обычное состояние */
    public Drawable normalDrawable;

    /** Состояние трансферта */
    public Drawable transitDrawable;

    /** Модель номера */
    public CarNumber model;

    public CarNumberWidget() {
        super();

        TextureAtlas textureAtlas = GameApp.getInstance().getCommonAtlas();
        normalDrawable = new TextureRegionDrawable(textureAtlas
                                                           .findRegion(getRegionName()));
        transitDrawable = new TextureRegionDrawable(textureAtlas
                                                            .findRegion("car_number_transit_bg"));

        background = new ImageWidget();
        background.setDrawable(normalDrawable);
        background.setFillParent(true);
        addActor(background);

        transit = false;
        initHighlight();
    }

    /**
     * @return модель номера
     */
    public CarNumber getModel() {
        return model;
    }

    /**
     * Создание подсветки номера
     */
    public void initHighlight() {
        TextureAtlas textureAtlas = GameApp.getInstance().getCommonAtlas();
        highlightImage = new ImageWidget();
        highlightImage.setVisible(false);
        highlightImage
                .setTextureRegion(textureAtlas
                                          .findRegion("car_number_effect_shine_orange"));
        addActor(highlightImage);
        highlightImage.toBack();
    }

    /**
     * @return имя картинки обычного состояния плашки
     */
    public abstract String getRegionName();

    /**
     * @return <code>true</code> если находится в состоянии трансферта
     */
    public boolean isTransit() {
        return transit;
    }

    /**
     * Установка модели номера
     *
     * @param model модель номера
     */
    public void setModel(CarNumber model) {
        this.model = model;
        onModelSet();
    }

    /**
     * Установка состояния трансферта
     *
     * @param transit true если находится в состоянии трансферта
     */
    public void setTransit(boolean transit) {
        this.transit = transit;

        if (transit) {
            background.setDrawable(transitDrawable);
        } else {
            background.setDrawable(normalDrawable);
        }
    }

    @Override
    public float getPrefHeight() {
        return background.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();
        float scale = highlightImage.getPrefWidth() / getPrefWidth();
        float scale2 = highlightImage.getPrefHeight() / getPrefHeight();

        highlightImage.setSize(scale * width, scale2 * height);
        highlightImage.setPosition(width * .5f, height * .5f, Align.center);
    }

    /**
     * Вызывается после назначения модели
     */
    public abstract void onModelSet();
}
