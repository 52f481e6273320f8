package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Обертка для виджетов с шейдером
 */
public class ShaderDrawable extends BaseDrawable {

    /**
     * Вернуть текущий фон
     *
     * @return фон
     */
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Отрисовываемый виджет
     */
    public Drawable drawable;
    /**
     * Шейдер, которым рендерится данный виджет
     */
    public ShaderProgram shader;
    /**
     * Интерфейс, позволяющий передавать дополнительные параметры в шейдер при рендеринге
     */
    public ShaderUniformSetter effect;

    /**
     * Конструктор
     *
     * @param source Заключаемый в обертку Drawable
     */
    public ShaderDrawable(Drawable source) {
        setDrawable(source);
    }

    /**
     * Задать текущий фон
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Задать шейдер и интерфейс работы с ним
     *
     * @param shader шейдер этой отрисовки
     * @param effect интерфейс позволяющий закидывать данные в шейдер
     */
    public void setShaderEffect(ShaderProgram shader, ShaderUniformSetter effect) {
        this.shader = shader;
        this.effect = effect;
    }

    /**
     * Shader-friendly реализация метода draw
     *
     * @param batch  SpriteBatch, который вызывает текущий рендер
     * @param x      координата x для отрисовки
     * @param y      координата y для отрисовки
     * @param width  ширина виджета
     * @param height высота виджета
     */
    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        // While no drawable is set nothing is drawn and the batch shader is untouched.
        if (drawable == null) {
            return;
        }

        // Saved so the batch shader is put back after this draw and later draws are not affected.
        ShaderProgram oldShader = batch.getShader();

        if (shader != null) {
            // An uncompiled shader is not applied: its log is printed on every draw and the
            // drawable renders with the batch's current shader.
            if (shader.isCompiled()) {
                batch.setShader(shader);

                if (effect != null) {
                    // Uniforms are set only while this shader is in use, with the fixed values 0,
                    // 0, 1, 1 and the draw width and height.
                    effect.setUniforms(shader, 0, 0, 1, 1, width, height);
                }
            } else {
                System.out.println(shader.getLog());
            }
        }

        drawable.draw(batch, x, y, width, height);

        batch.setShader(oldShader);
    }
}
