/*
 * Shows a tire pressure value on a 270-degree circular gauge made of a large label, a radial
 * filler drawn through a custom shader, a draggable pointer and plus/minus buttons. Every change
 * goes through setValue, which clamps the value to the range, rounds it to hundredths, may notify
 * the Listener, updates the label, and recomputes the fill fraction and the pointer's position and
 * rotation. Dragging turns the touch angle into a value, and the buttons step it by 0.01. layout
 * places the children and then quietly reapplies the current value. The widget's size is fixed at
 * 773 by 699.
 */
package mobi.sr.game.ui.menu.garage.tuning.tires;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

/**
 * Оотображение давления в шинах.
 */
public class AdjustWidget extends Table implements Disposable {

    /**
     * Событие изменения значения
     */
    public static interface Listener {
        public void onValueChange(float value);
    }

    private Listener listener;
    /**
     * This drag handler sits on the pointer image and turns the angle of the touch around the
     * filler centre into a value.
     */
    private InputListener cursorListener = new InputListener() {
        private Vector2 vec = new Vector2();
        private Vector2 widgetCenter = new Vector2();

        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            // Returning true is what makes scene2d deliver the later touchDragged events, so a
            // disabled widget never starts a drag.
            return !disabled;
        }

        @Override
        public void touchDragged(InputEvent event, float x, float y, int pointer) {
            if(disabled) return;

            float fillerCenterX = filler.getWidth() * 0.5f;
            float fillerCenterY = filler.getHeight() * 0.5f;

            widgetCenter.x = fillerCenterX;
            widgetCenter.y = fillerCenterY;

            vec.x = x;
            vec.y = y;

            // The touch point is in the pointer's local space and the centre in the filler's, so
            // both are converted to stage coordinates before the angle is taken.
            cursor.localToStageCoordinates(vec);
            filler.localToStageCoordinates(widgetCenter);

            float angleRad = (float) Math.atan2(vec.y - widgetCenter.y,
                    vec.x - widgetCenter.x);
            // The atan2 result becomes degrees, with 0 pointing right and counter-clockwise
            // positive. It is then shifted by 45, so the lower-right end of the arc becomes 0.
            float angle = (180.0f * angleRad) / 3.14159f;
            float offset = 45;
            float angleOffseted = angle + offset;

            // Negative results wrap into 0 to 360: a touch straight below the centre gives -90 +
            // 45 = -45, which becomes 315.
            if(angleOffseted < 0.0f) {
                angleOffseted += 360.0f;
            }

            // The first 270 degrees map linearly, with 0 giving max and 270 giving min. With a
            // range of 20 to 40, a touch straight left gives 225, so the value is 20 * (1 -
            // 225/270) + 20 ≈ 23.33. In the gap below the centre, 270 to 315 snaps to min and 315
            // or more snaps to max.
            if(angleOffseted <= 270.0f) {
                setValue(
                        (getMaxValue() - getMinValue()) * (1.0f -
                                (angleOffseted / 270.0f)) + getMinValue(),
                        false);
            } else if(angleOffseted > 270.0f && angleOffseted < 315.0f) {
                setValue(getMinValue(), false);
            } else {
                setValue(getMaxValue(), false);
            }
        }
    };

    // Размеры
    private final float width = 773.0f; // Ширина

    private final float height = 699.0f; // Высота

    // Параметры стрелки
    private final float startAngle = (float) Math.toRadians(225.0); // Начальный угол

    /**
     * Both bounds stay at plus or minus 9999 until setMinValue and setMaxValue are called.
     */
    private float minValue = -9999.0f; // Начальное значение

    private float maxValue = 9999.0f; // Конечное значение

    private float currentValue = 0; // Текущее значение

    private boolean disabled = false; // Отключен

    /**
     * This holds one minus the value's fraction of the range, as set by setValue: 0 at max and 1
     * at min. It stays 0 until setValue first runs.
     */
    private float percent;

    private Vector2 fillerUV;
    private Vector2 fillerUV2;

    private final Image.ImageCustomShaderParams shaderParams = new Image.ImageCustomShaderParams() {

        @Override
        public void onSetCustomShader(ShaderProgram shader) {
            // Passes the atlas UV bounds of whichever filler region is drawn, matching the
            // drawable swap made in setDisabled.
            shader.setUniformf("u_vecUV", disabled ? fillerInactiveUV : fillerUV);
            shader.setUniformf("u_vecUV2", disabled ? fillerInactiveUV2 : fillerUV2);
            // startAngle is 225 degrees in radians, and u_angle grows with the value. At min it is
            // 225 + 0 + 8 = 233 degrees, and at max it is 225 + 270 + 8 = 503 degrees, both passed
            // in radians.
            shader.setUniformf("u_angle", startAngle + (1 - percent) *
                                          (float)Math.toRadians(270.0) + (float)Math.toRadians(8.0));
            shader.setUniformf("u_start_angle", startAngle);
        }
    };

    // Дочерние элементы
    private Image bg; // Задник

    private AdaptiveLabel psiLabel; // Значения

    private AdaptiveLabel psiUnitLabel; // Единицы измерения

    private Table gripspeedTable; // Таблица скорости и сцепления
    private AdaptiveLabel hintGripLabel; // Надпись сцепление

    private AdaptiveLabel hintSpeedLabel; // Надпись скорость

    private AdaptiveLabel hintLabel; // Надпись под кнопками

    private Drawable fillerActive;
    private Drawable fillerInactive;

    private Vector2 fillerInactiveUV;
    private Vector2 fillerInactiveUV2;

    private Image filler;

    private Drawable pointerActive;

    private Drawable pointerInactive;

    private Image cursor;

    private AdjustButton buttonMinus;

    private AdjustButton buttonPlus;

    public AdjustWidget(String hint, String units, String grip, String speed) {
        super();
        TextureAtlas tires = SRGame.getInstance().getAtlasByName("Dyno");

        // Create UVs
        fillerUV = new Vector2();
        fillerUV2 = new Vector2();

        // Фон
        bg = new Image(tires.findRegion("tires_psi_adjust_widget"));
        bg.setFillParent(true);
        this.addActor(bg);

        // Значение давления
        Table psiTable = new Table();
        psiTable.setFillParent(true);

        psiLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                Color.valueOf("6f94c1"),
                200
        );
        psiLabel.setAlignment(Align.center);

        psiUnitLabel = AdaptiveLabel.newInstance(units,
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("6f94c1"),
                35
        );
        psiUnitLabel.setAlignment(Align.center);

        psiTable.add(psiLabel).row();
        psiTable.add(psiUnitLabel).row();

        this.addActor(psiTable);

        // Текст сцепление/скорость
        this.gripspeedTable = new Table();

        this.addActor(gripspeedTable);

        hintGripLabel = AdaptiveLabel.newInstance(grip.toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("c1e4fe"),
                32
        );

        hintSpeedLabel = AdaptiveLabel.newInstance(speed.toUpperCase(),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("c1e4fe"),
                32
        );

        gripspeedTable.add(hintGripLabel).expandX().left();
        gripspeedTable.add(hintSpeedLabel).expandX().right();
        gripspeedTable.pad(5f).padLeft(10f).padRight(10f);

        hintLabel = AdaptiveLabel.newInstance(hint,
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("6f94c1"),
                24
        );
        hintLabel.setAlignment(Align.center);

        this.addActor(hintLabel);

        // Заполнитель
        TextureRegion fillerGreen = tires.findRegion("tires_psi_adjust_filler");
        TextureRegion fillerGray = tires
                .findRegion("tires_psi_adjust_filler_disabled");

        fillerActive = new TextureRegionDrawable(fillerGreen);
        fillerInactive = new TextureRegionDrawable(fillerGray);

        fillerUV.set(fillerGreen.getU(), fillerGreen.getV());
        fillerUV2.set(fillerGreen.getU2(), fillerGreen.getV2());

        fillerInactiveUV = new Vector2(fillerGray.getU(), fillerGray.getV());
        fillerInactiveUV2 = new Vector2(fillerGray.getU2(), fillerGray.getV2());

        filler = new Image(fillerGreen);

        ShaderProgram shader = SRGame.getInstance().getShaderRadialCutRich();
        // The filler is drawn with the shared radial-cut shader, and shaderParams supplies its
        // uniforms.
        filler.setCustomShader(shader);
        filler.setShaderParams(shaderParams);
        this.addActor(filler);

        // Указатель
        pointerActive = new TextureRegionDrawable(
                tires.findRegion("tires_psi_adjust_pointer"));
        pointerInactive = new TextureRegionDrawable(
                tires.findRegion("tires_psi_adjust_pointer_disabled"));

        cursor = new Image(pointerActive);
        // The pointer rotates about its centre, which the rotation set in setValue relies on.
        cursor.setOrigin(Align.center);
        cursor.addListener(cursorListener);

        this.addActor(cursor);

        // Плюс, минус
        buttonMinus = AdjustButton.newMinusInstance();
        buttonPlus = AdjustButton.newPlusInstance();

        buttonMinus.toFront();
        buttonPlus.toFront();

        this.addActor(buttonMinus);
        this.addActor(buttonPlus);

        buttonMinus.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... params) {
                // Only event code 1 changes the value; any other event is ignored. Each press
                // steps by 0.01, the same as the rounding unit. At either end of the range the
                // clamp leaves the value unchanged, so no notification fires.
                if (event != 1) return;

                setValue(getValue() - 0.01f, false);
            }
        });

        buttonPlus.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... params) {
                if (event != 1) return;

                setValue(getValue() + 0.01f, false);
            }
        });
    }

    /**
     * Установка обработчика события изменения
     * значения
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Показывает, отключен ли виджет
     */
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Включает или выключает виджет. Если disabled = true,
     * виджет считается отключенным
     */
    public void setDisabled(boolean disabled) {
        // Disabling hides the number and unit, swaps the filler and pointer to their gray regions,
        // blocks drags and suppresses listener calls. The plus and minus buttons still change the
        // value, but without notifying.
        this.disabled = disabled;
        psiLabel.setVisible(!disabled);
        psiUnitLabel.setVisible(!disabled);
        filler.setDrawable(disabled ? fillerInactive : fillerActive);
        cursor.setDrawable(disabled ? pointerInactive : pointerActive);
    }

    /**
     * @return Минимальное значение
     */
    public float getMinValue() {
        return minValue;
    }

    /**
     * Устанавливает минимальное значение
     */
    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    /**
     * @return Максимальное значение
     */
    public float getMaxValue() {
        return maxValue;
    }

    /**
     * Устанавливает максимальное значение
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * @return Текущее значение
     */
    public float getValue() {
        return currentValue;
    }

    /**
     * Устанавливает текущее значение
     */
    public void setValue(float value, boolean no_notify) {
        // Clamps to the range, then rounds to hundredths: 31.456 becomes round(3145.6) * 0.01 =
        // 31.46.
        if (value > getMaxValue()) value = getMaxValue();

        value = value < getMinValue() ? getMinValue() : value;
        value =  (float)Math.round(value * 100)*0.01f;

        // The listener hears only real changes of the rounded value, and only while enabled and
        // while no_notify is false.
        if (currentValue != value && listener != null && !this.disabled &&
                !no_notify) {
            this.listener.onValueChange(value);
        }
        currentValue = value;

        psiLabel.setText(String.format("%.2f", currentValue));

        // The pointer runs on a circle 9 units inside the filler's half-width.
        float radius = filler.getWidth() * 0.5f - 9;

        // This is the inverted fraction of the range. min and max must differ; otherwise this is
        // 0/0 and every position becomes NaN.
        float I = 1.0f - ((currentValue - this.minValue) / (this.maxValue - this.minValue));

        percent = I;

        // Maps onto 270 degrees, then shifts back by 45. With a range of 20 to 40, a value of 30
        // gives 0.5 * 270 - 45 = 90, which puts the pointer straight above the centre. max gives
        // -45 (lower right) and min gives 225 (lower left).
        I *= 270.0f;
        float angle = I;
        angle -= 45.0f; // Смещаем, потому что стартуем с -45

        // The cos and sin offsets are added to the filler's centre, less half the pointer's size,
        // so the filler must already be placed.
        float xOffset = (float) Math.cos(angle / 180.0f * Math.PI) * radius;
        float yOffset = (float) Math.sin(angle / 180.0f * Math.PI) * radius;

        // Апдейтим текущую позицию стрелки
        cursor.setPosition(
                filler.getX() + (filler.getWidth() - cursor.getWidth()) * 0.5f + xOffset,
                filler.getY() + (filler.getHeight() - cursor.getHeight()) * 0.5f + yOffset
        ); // Ставим на позицию

        // Rotation is the angle minus 90, so at 90 degrees, straight above the centre, the pointer
        // is not rotated.
        cursor.setRotation(angle - 90.0f); // Устанавливаем нужный угол
    }

    @Override
    public void layout() {
        super.layout();

        // Children are placed first and the value is reapplied last with no_notify true, because
        // the pointer's position comes from the filler's. A relayout therefore refreshes the
        // pointer and label without reporting a change.
        float w = getWidth();
        float h = getHeight();

        // Позиционируем зеленый заполняющий радиус
        filler.setPosition((w - filler.getWidth()) * 0.5f - 1,
                (h - filler.getHeight()) * 0.5f + 28);

        // Позиционируем текст по центру ниже кнопок
        hintLabel.setPosition((w - hintLabel.getWidth()) * 0.5f, 120.0f);

        // Размещаем таблицу с сцеплением/скоростью
        gripspeedTable.setBounds(86.0f, 0.0f, 596.0f, 59.0f);

        // Размещаем кнопки
        buttonMinus.setPosition(0.0f, (h - buttonMinus.getHeight()) * 0.6425f);
        buttonPlus.setPosition(w - buttonPlus.getWidth(),
                (h - buttonPlus.getHeight()) * 0.6425f);

        // Устанавливаем значение давления
        this.setValue(currentValue, true);
    }

    @Override
    public void dispose() {
        if(buttonMinus != null) {
            buttonMinus.dispose();
        }

        if(buttonPlus != null) {
            buttonPlus.dispose();
        }
    }

    @Override
    public float getPrefWidth() {
        // Preferred size equals the fixed size, so parent layouts are asked for 773 by 699.
        return this.getWidth();
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public float getHeight() {
        // Width and height come from fixed fields, so a parent's bounds or setSize cannot change
        // what layout and setValue read here.
        return height;
    }

    @Override
    public float getWidth() {
        return width;
    }
}
