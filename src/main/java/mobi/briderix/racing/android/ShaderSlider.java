/*
 * Slider whose fill is drawn through the horizontal_hide shader so that only the band between
 * minValue and maxValue shows. The effect attached in the constructor feeds the shader the range,
 * the current value, the fill region's UV rectangle and a flag on each draw; layoutFill places the
 * knob, sizes the fill actor to that range and sets the flag from the mode. A second image, fill,
 * is kept on the knob's bounds by layout.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ShaderSlider extends SliderWidget {
   public final ShaderProgram shader;
   public float maxValue = 1.0F;
   public float minValue = 0.0F;
   public int legacyIndex = 0;
   public final ImageWidget fill = new ImageWidget();
   public SettingsListener.Mode mode;
   public int flag = 0;

   public ShaderSlider(ViewState config) {
      super(config);
      this.mode = SettingsListener.Mode.CONFIG;
      this.addActor(this.fill);
      // The shader must already be loaded in the asset manager when a slider is built.
      this.shader = (ShaderProgram)GameApp.getInstance().getAssetManager().get("shaders/horizontal_hide.glsl");
      this.fillActor.setShader(this.shader);
      final ShaderSlider panel = this;
      this.fillActor.setEffect((program, x, y, width, height, scaleX, scaleY) -> {
         Drawable drawable = panel.fillActor.getDrawable();
         // Uniforms are set only for region-backed drawables, since the UV rectangle comes from
         // the region.
         if(drawable instanceof TextureRegionDrawable) {
            TextureRegion region = ((TextureRegionDrawable)drawable).getRegion();
            program.setUniformf("u_minValue", panel.minValue);
            program.setUniformf("u_maxValue", panel.maxValue);
            program.setUniformf("u_value", panel.getValue());
            program.setUniformf("u_uv", region.getU(), region.getV(), region.getU2(), region.getV2());
            program.setUniformi("flag", panel.flag);
         }

      });
   }

   @Override
   public Drawable layoutFill(Drawable drawable, Orientation orientation) {
      float width = this.getWidth();
      float height = this.getHeight();
      TextureRegion region = null;
      if(drawable instanceof TextureRegionDrawable) {
         region = ((TextureRegionDrawable)drawable).getRegion();
      }

      float marginBottom = this.style.header.marginBottom;
      float totalMargin = marginBottom + this.style.header.marginTop;
      float marginLeft = this.style.header.marginLeft;
      float marginRight = this.style.header.marginRight;
      float knobY;
      switch(orientation) {
      case HORIZONTAL:
         float halfKnobWidth = this.knob.getWidth() / 2.0F;
         // Maps the value into the width less both margins, offset by the bottom margin, the same
         // mapping scaleToWidth uses.
         float knobCenter = this.getValue() * (width - totalMargin) + marginBottom;
         knobY = (height - this.knob.getHeight()) * 0.5F;
         this.knob.setPosition(knobCenter - halfKnobWidth, knobY);
         // The fill spans from the mapped minValue to the mapped maxValue, 3 units above the
         // bottom; the height set below leaves 3 units at the top too.
         this.fillActor.setPosition(this.scaleToWidth(this.minValue), 3.0F);
         this.fillActor.setWidth(this.scaleToWidth(this.maxValue) - this.scaleToWidth(this.minValue));
         if(region != null) {
            knobY = this.fillActor.getParent().getHeight() - 6.0F;
            this.fillActor.setHeight(knobY);
            // CONFIG mode sets flag 0 and every other mode sets flag 1; the effect passes it to
            // the shader's flag uniform.
            if(SettingsListener.Mode.CONFIG == this.mode) {
               this.flag = 0;
               return drawable;
            }

            this.flag = 1;
            return drawable;
         }
         break;
      case VERTICAL:
         super.layoutFill(drawable, orientation);
         return drawable;
      default:
         return drawable;
      }

      return drawable;
   }

   /**
    * Maps a 0-to-1 value onto the slider's usable width. Example: width 220 with margins 10 and 10
    * and value 0.5 gives 0.5 * 200 + 10 = 110.
    */
   public float scaleToWidth(float val) {
      float marginBottom = this.style.header.marginBottom;
      float totalMargin = marginBottom + this.style.header.marginTop;
      return val * (this.getWidth() - totalMargin) + marginBottom;
   }

   public void bringToFront() {
      this.knob.toFront();
   }

   public void setFillDrawable(Drawable drawable) {
      this.fill.setDrawable(drawable);
   }

   public void setMaxValue(float maxValue) {
      this.maxValue = maxValue;
   }

   public void setMinValue(float minValue) {
      this.minValue = minValue;
   }

   public void setMode(SettingsListener.Mode mode) {
      this.mode = mode;
      // TESTING mode disables user input; any other mode enables it.
      this.setDisabled(SettingsListener.Mode.TESTING == mode);
   }

   @Override
   public void layout() {
      super.layout();
      // Keeps the fill image on the knob's bounds after each layout.
      this.fill.setPosition(this.knobActor.getX(), this.knobActor.getY());
      this.fill.setSize(this.knobActor.getWidth(), this.knobActor.getHeight());
   }
}
