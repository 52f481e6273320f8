/*
 * Round button built from stacked ring images for the disabled, normal and active looks, an
 * optional angled line with a text plate, and an optional icon. setState picks which rings and
 * which label style are shown. act pulses the active ring, watches isPressed to run press and
 * release animations, and counts time for a blink shader that draw lays over a double-size quad
 * after each touch. layout works out the line position and the shader inputs. Clicks reach the
 * listener through an observer only while the button has no running actions of its own.
 */
package mobi.sr.game.ui.base.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelegateAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.sr.game.ui.base.Image;

/**
 * Круглая кнопка
 */
public class SRRoundButton extends SRButton {
    /**
     * The blink's length in seconds: u_time counts up from zero after a touch, and the shader is
     * drawn only while u_time is below this.
     */
    private static final float SHADER_ANIM_DURATION = 0.33333334f;
    private static final float u_animation_speed = 3f;
    /** Время анимации */
    public static final float ANIMATION_DURATION = 0.25f;

    /** Стиль кнопки */
    private RoundButtonStyle style;
    /** Слушатель */
    private RoundButtonListener listener;
    /** Состояние кнопки */
    private RoundButtonState state;
    /** Прошлое состояние нажатости */
    private boolean lastPressedState;
    /** Диз */
    private Image disabled;
    /** Норма */
    private Image normal;
    /** Актив */
    private Image active;
    /** Иконка */
    private Image icon;
    /** Линия */
    private Image line;
    /** Лейба */
    private AdaptiveLabel label;
    /** Стиль лейбы */
    private AdaptiveLabel.AdaptiveLabelStyle labelStyle;
    /** Стиль лейбы недоступности */
    private AdaptiveLabel.AdaptiveLabelStyle labelStyleDisabled;
    /** Таблица лейбы */
    private Table labelTable;
    /** Контейнер лейбы */
    private AdaptiveScaleContainer labelContainer;
    /** Ячейка для лейбы */
    private Cell<AdaptiveScaleContainer> labelCell;
    /** Растояние и время для анимации активного состояния */
    private float activeAnimationTime;

    // Анимация эффекта
    /** Точка линии */
    private final Vector2 linePoint = new Vector2();
    /** Размер */
    private final Vector2 u_size = new Vector2();
    /** Позиция */
    private final Vector2 u_position = new Vector2();
    /** Разрешение */
    private final Vector2 u_resolution = new Vector2();
    /** Размер мира */
    private final Vector2 u_world_size = new Vector2();
    /** Позиция квада для отрисоваки эффекта */
    private final Vector2 t_pos = new Vector2();
    /** Размер квада для отрисоваки эффекта */
    private final Vector2 t_size = new Vector2();
    /** Текущее время анимации эффекта */
    private float u_time;
    /** Эмпти текстура */
    private final Texture s_emptyTexture;

    protected SRRoundButton(String text, RoundButtonStyle style) {
        super(style);
        this.state = RoundButtonState.DISABLED;
        this.lastPressedState = false;

        // Starts above SHADER_ANIM_DURATION, so no blink is drawn until the first touch resets it
        // to zero.
        this.u_time = 1.3333334f;

        this.s_emptyTexture = SRGame.getInstance().getEmptyShaderTexture();
        this.style = style;

        // The three rings are added in this order, so active is drawn over normal and its pulsing
        // alpha lets normal show through. All three start hidden until setState below.
        this.disabled = new Image(style.locked);
        this.disabled.setVisible(false);
        this.disabled.setOrigin(Align.center);
        this.disabled.setCustomShader(SRGame.getInstance().getShaderScreen());
        this.addActor(disabled);

        this.normal = new Image(style.normal);
        this.normal.setVisible(false);
        this.normal.setOrigin(Align.center);
        this.normal.setCustomShader(SRGame.getInstance().getShaderScreen());
        this.addActor(normal);

        this.active = new Image(style.active);
        this.active.setVisible(false);
        this.active.setOrigin(Align.center);
        this.active.setCustomShader(SRGame.getInstance().getShaderScreen());
        this.addActor(active);

        this.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        this.labelStyle.font = style.font;
        this.labelStyle.fontColor = style.fontColor;
        this.labelStyle.fontSize = style.fontSize;

        this.labelStyleDisabled = new AdaptiveLabel.AdaptiveLabelStyle();
        this.labelStyleDisabled.font = style.font;
        this.labelStyleDisabled.fontColor = style.fontColorDisabled;
        this.labelStyleDisabled.fontSize = style.fontSize;

        // The line and label plate are always created because layout, show, hide and
        // clearAllActions use them, but they join the button only when the style asks for a line.
        this.line = new Image(style.line);
        if (style.isLine) {
            this.addActor(line);
        }

        this.label = new AdaptiveLabel(text, labelStyle);
        this.label.setAlignment(Align.center);

        this.labelContainer = new AdaptiveScaleContainer(label);

        this.labelTable = new Table();
        this.labelTable.setBackground(style.textBackground);
        this.labelCell = this.labelTable.add(labelContainer);
        this.labelCell.padLeft(10.0f);
        this.labelCell.padRight(10.0f);
        this.labelCell.center();
        this.labelTable.center();
        labelTable.setTransform(true);
        this.labelTable.setSize(251, 66);
        if (style.isLine) {
            this.addActor(labelTable);
        }

        if (style.icon != null) {
            this.icon = new Image(style.icon);
            this.icon.setCustomShader(SRGame.getInstance().getShaderScreen());
            this.add(icon);
        }
        this.center();
        this.setTransform(true);
        this.setSize(style.width, style.height);

        // state is DISABLED here, so every button starts with the disabled look until its owner
        // calls setState.
        this.setState(state);
        this.setOrigin(Align.center);

        this.addObserver(new IObserver() {
            @Override
            public void onEvent(Object subject, int event, Object... args) {
                // 1 — событие клика
                if (SRRoundButton.this.listener != null && event == 1 && !SRRoundButton.this.hasActions()) {
                    // Clicks are dropped while the button runs actions of its own, such as the
                    // show or hide fade; actions on the child images do not block them.
                    SRRoundButton.this.listener.clicked();
                }
            }
        });

        this.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                    int pointer, int button) {
                // Returning false means this listener gets no touchUp or drag for the touch. It
                // only restarts the blink, and a disabled button gets none.
                if (getState() != RoundButtonState.DISABLED) {
                    u_time = 0f;
                }
                return false;
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Returns early only when the button is both hidden and idle, so a fade still running can
        // finish drawing.
        if (!hasActions() && !isVisible()) {
            return;
        }

        super.draw(batch, parentAlpha);

        // The blink pass swaps in the blink shader and feeds it the sizes and time computed in
        // layout and act. It then draws the empty texture over the t_pos and t_size quad and puts
        // the previous shader back, so later draws are unaffected.
        if (style.shaderEffect && u_time < SHADER_ANIM_DURATION) {
            ShaderProgram prev = batch.getShader();
            ShaderProgram shader = SRGame.getInstance().getShaderBlink();
            batch.setShader(shader);
            shader.setUniformf("u_size", u_size);
            shader.setUniformf("u_position", u_position);
            shader.setUniformf("u_resolution", u_resolution);
            shader.setUniformf("u_world_size", u_world_size);
            shader.setUniformf("u_time", u_time);
            shader.setUniformf("u_animation_speed", u_animation_speed);
            batch.draw(s_emptyTexture, t_pos.x, t_pos.y, t_size.x, t_size.y);
            batch.setShader(prev);
        }
    }

    @Override
    public void act(float delta) {
        if (!hasActions() && !isVisible()) {
            return;
        }
        try {
            Array<Action> actions = getActions();

            // A frame holding a null action, or one with neither actor nor target, is skipped
            // whole, including super.act, the state animation and the press check.
            if (!validateActions(actions)) {
                return;
            }

            super.act(delta);

            switch (state) {
                case ACTIVE:
                    activeAnimationTime += 1.0f * delta; // speed
                    // Alpha is the absolute sine of the seconds spent active, a pulse with a
                    // period of pi seconds: 1 at about 1.57 s and near 0 at about 3.14 s.
                    active.setAlpha((float) Math.abs(Math.sin(activeAnimationTime)));
                    break;

                default:
                    // Do nothing
            }

            checkPressed();

            // Counting stops once the limit is passed; at 60 frames per second, about 20 frames
            // pass between a touch and the end of the blink.
            if (u_time <= SHADER_ANIM_DURATION) {
                u_time += delta;
            }
        } catch (Exception ex) {
            // Any exception in the frame is reported to Statistics and not rethrown, so the button
            // just skips the rest of that frame's update.
            Statistics.onError(ex);
        }
    }

    /**
     * Walks the actions recursively. A DelegateAction is checked through its wrapped action, and a
     * ParallelAction, which in libGDX also covers SequenceAction, through all its children; the
     * walk returns false on the first null action or one bound to neither actor nor target.
     */
    private boolean validateActions(Array<Action> actions) {
        for (Action action : actions) {
            if (action == null || (action.getActor() == null &&
                    action.getTarget() == null)) {
                return false;
            }

            if ((action instanceof DelegateAction) &&
                    !validateActions(new Array<Action>(new Action[] {
                            ((DelegateAction) action).getAction()}))) {
                return false;
            }

            if ((action instanceof ParallelAction) &&
                    !validateActions(((ParallelAction) action).getActions())) {
                return false;
            }
        }

        return true;
    }

    private void checkPressed() {
        // Edge detection on isPressed: press or release runs once per change, and never while the
        // button has its own actions or is disabled. A change made during a fade is applied on the
        // first idle frame after it.
        if (!hasActions() && getState() != RoundButtonState.DISABLED) {
            if (lastPressedState != isPressed()) {
                lastPressedState = isPressed();
                if (isPressed()) {
                    press();
                } else {
                    release();
                }
            }
        }
    }

    @Override
    public void layout() {
        super.layout();

        // The line anchor sits on a radius from the centre, 32 units in from the edge when down
        // and 38 otherwise. With width and height 233, angle 60 and isDown false, the distance is
        // 116.5 - 38 = 78.5. That gives x ≈ 116.5 + 68.0 = 184.5 and y = 116.5 + 39.25 = 155.75.
        getLinePoint(this.style.angle * MathUtils.degreesToRadians, (this.getWidth()*0.5f) - (this.style.isDown ? 32 : 38));

        this.line.setPosition(linePoint.x, linePoint.y);
        // The plate's right edge lines up with the line's right edge. The plate sits on top of the
        // line when not down and starts at the line's bottom when down.
        this.labelTable.setPosition(line.getX() + line.getWidth() - labelTable.getWidth(),
                line.getY() + (this.style.isDown ? 0 : line.getHeight()));

        // Эффект
        u_size.set(getWidth(), getHeight());
        // u_position is the button's position in its parent. The next lines call getStage(), so
        // the button must be on a stage whenever it lays out.
        u_position.set(getX(), getY());
        u_resolution.set(getStage().getViewport().getScreenWidth(),
                getStage().getViewport().getScreenHeight());
        u_world_size.set(getStage().getViewport().getWorldWidth(),
                getStage().getViewport().getWorldHeight());

        // The effect quad is twice the button's size and centred on it, so a 233-wide button gets
        // a 466-wide quad starting 116.5 to its left.
        t_pos.set(u_position.x - u_size.x * 0.5f, u_position.y - u_size.y * 0.5f);
        t_size.set(u_size.x * 2.0f, u_size.y * 2.0f);
    }

    /**
     * Убирает кнопку
     */
    public void hide() {
        // Clears every running animation first, so a press, release or show cannot fight the fade.
        // The button, line and plate fade out together and then hide.
        clearAllActions();
        labelTable.addAction(Actions.sequence(Actions.alpha(0, ANIMATION_DURATION, Interpolation.circleOut), Actions.hide()));
        line.addAction(Actions.sequence(Actions.alpha(0, ANIMATION_DURATION, Interpolation.circleOut), Actions.hide()));
        this.addAction(Actions.sequence(Actions.alpha(0, ANIMATION_DURATION, Interpolation.circleOut), Actions.hide()));
    }

    /**
     * Показывает кнопку
     */
    public void show() {
        clearAllActions();
        // The button fades in first, and the line and plate follow one ANIMATION_DURATION later.
        // Ring scale and rotation are reset because clearAllActions may have stopped a press
        // animation part way.
        this.addAction(Actions.sequence(Actions.show(), Actions.alpha(1, ANIMATION_DURATION, Interpolation.linear)));
        labelTable.addAction(Actions.delay(ANIMATION_DURATION, Actions.sequence(Actions.show(), Actions.alpha(1, ANIMATION_DURATION, Interpolation.linear))));
        line.addAction(Actions.delay(ANIMATION_DURATION, Actions.sequence(Actions.show(), Actions.alpha(1, ANIMATION_DURATION, Interpolation.linear))));
        this.active.setScale(1);
        this.active.setRotation(0);
        this.normal.setScale(1);
        this.normal.setRotation(0);
    }

    /**
     * Нажатие
     */
    private void press() {
        clearAllActions();
        // Pressing dims the line to 0.1 alpha and shrinks both rings to 0.9 while turning them to
        // -200 degrees; release brings them back to alpha 1, scale 1 and rotation 0.
        line.addAction(Actions.alpha(0.1f, ANIMATION_DURATION, Interpolation.exp10Out));
        active.addAction(Actions.parallel(Actions.scaleTo(0.9f, 0.9f, ANIMATION_DURATION, Interpolation.exp10Out), Actions.rotateTo(-200, ANIMATION_DURATION, Interpolation.exp10Out)));
        normal.addAction(Actions.parallel(Actions.scaleTo(0.9f, 0.9f, ANIMATION_DURATION, Interpolation.exp10Out), Actions.rotateTo(-200, ANIMATION_DURATION, Interpolation.exp10Out)));
    }

    /**
     * Отпускание кнопки
     */
    private void release() {
        clearAllActions();
        line.addAction(Actions.alpha(1, ANIMATION_DURATION, Interpolation.exp10Out));
        active.addAction(Actions.parallel(Actions.scaleTo(1, 1, ANIMATION_DURATION, Interpolation.exp10Out), Actions.rotateTo(0, ANIMATION_DURATION, Interpolation.exp10Out)));
        normal.addAction(Actions.parallel(Actions.scaleTo(1, 1, ANIMATION_DURATION, Interpolation.exp10Out), Actions.rotateTo(0, ANIMATION_DURATION, Interpolation.exp10Out)));
    }

    /**
     * Очистка всех действий
     */
    private void clearAllActions() {
        this.clearActions();
        labelTable.clearActions();
        line.clearActions();
        active.clearActions();
        normal.clearActions();
        disabled.clearActions();
    }

    /**
     * Устанавливает слушателя
     */
    public void setListener(RoundButtonListener listener) {
        this.listener = listener;
    }

    /**
     * @return состояние кнопки
     */
    public RoundButtonState getState() {
        return state;
    }

    /**
     * Устанавливает состояние кнопки
     */
    public void setState(RoundButtonState state) {
        this.state = state;
        // prevState falls to the default branch: the field changes but nothing visible does.
        switch (state) {
            case ACTIVE:
                this.setDisabled(false);
                this.label.setStyle(labelStyle);
                this.disabled.setVisible(false);
                this.active.setVisible(true);
                this.normal.setVisible(true);
                // The icon switches to iconActive only when the style has one; NORMAL and DISABLED
                // put style.icon back.
                if (icon != null && style.iconActive != null) {
                    this.icon.setDrawable(style.iconActive);
                }
                break;

            case NORMAL:
                this.setDisabled(false);
                this.label.setStyle(labelStyle);
                this.disabled.setVisible(false);
                this.active.setVisible(false);
                this.normal.setVisible(true);
                if (icon != null && style.icon != null) {
                    this.icon.setDrawable(style.icon);
                }
                break;

            case DISABLED:
                this.setDisabled(true);
                this.label.setStyle(labelStyleDisabled);
                this.disabled.setVisible(true);
                this.normal.setVisible(false);
                this.active.setVisible(false);
                if (icon != null && style.icon != null) {
                    this.icon.setDrawable(style.icon);
                }
                break;

            default:
                // Do nothing
        }
    }

    /**
     * Находит точку на расстоянии от центра
     */
    private Vector2 getLinePoint(float radian, float distance) {
        // The angle is measured clockwise from straight up: sin moves x and cos moves y, so 0
        // points up and 90 degrees points right. Returns the shared linePoint vector, which is
        // overwritten on each call.
        linePoint.set(this.getWidth()*0.5f, this.getHeight()*0.5f);
        linePoint.x += distance * Math.sin(radian);
        linePoint.y += distance * Math.cos(radian);
        return linePoint;
    }

    /**
     * Состояние кнопки
     */
    public enum RoundButtonState {
        ACTIVE, NORMAL, prevState, DISABLED;
    }

    /**
     * Слушатель кнопки
     */
    public interface RoundButtonListener {

        /**
         * Нажали
         */
        public void clicked();
    }

}
