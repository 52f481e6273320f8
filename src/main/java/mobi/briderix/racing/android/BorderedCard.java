/*
 * Builds a table that draws a child actor over a full-size background image, which switches
 * between a plain rounded colour fill and that fill with a tiled pattern on top. Both backgrounds
 * use the round-angles shader from the app instance, and one shared callback sets its uniforms
 * from the background image's current size. setSelected swaps the image's drawable, and the child
 * sits centred in the table's single expanded cell.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class BorderedCard extends Table {

  public static Color BACKGROUND_COLOR = Color.valueOf("2A2D4E");
  
  public ImageWidget content;
  public ShaderUniformSetter shader;
  
  public ShaderDrawable normalBackground;
  public ShaderDrawable selectedBackground;
  
  public BorderedCard(final Actor child) {
    // The callback reads content, which is only assigned further down in this constructor, so it
    // depends on being invoked after construction has finished.
    shader = new ShaderUniformSetter() {
      
      @Override
      public void setUniforms(ShaderProgram program,
          float color, float x, float y, float width, float height,
          float rotation) {
        // All four corner radii are fixed at 5, while width and height follow the content image,
        // so the rounding tracks its laid-out size.
        program.setUniformf("isTextureFromAtlas", 0f);
        program.setUniformf("radius1", 5f);
        program.setUniformf("radius2", 5f);
        program.setUniformf("radius3", 5f);
        program.setUniformf("radius4", 5f);
        program.setUniformf("width", content.getWidth());
        program.setUniformf("height", content.getHeight());          
      }
    };
    
    normalBackground = new ShaderDrawable(createNormalDrawable());
    normalBackground.setShaderEffect(GameApp.getInstance().getRoundAnglesShader(), shader);
    
    selectedBackground = new ShaderDrawable(createSelectedDrawable());
    selectedBackground.setShaderEffect(GameApp.getInstance().getRoundAnglesShader(), shader);
    
    // content fills the table and is added with addActor rather than add, so it sits behind the
    // cell layout instead of taking a cell of its own.
    content = new ImageWidget(normalBackground);
    content.setFillParent(true);
    addActor(content);
    
    add(child).expand().center();
  }
  
  public final Drawable createNormalDrawable() {
    return new RoundedColorDrawable(BACKGROUND_COLOR);
  }
  
  public final Drawable createSelectedDrawable() {
    TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
    
    RoundedColorDrawable background = new RoundedColorDrawable(BACKGROUND_COLOR);
    TiledDrawable pattern = new TiledDrawable(commonAtlas.findRegion("price_no_money_tile"));
    
    return new DrawableGroup(background, pattern);
  }
  
  public void setSelected(boolean selected) {
    // Switches between the two drawables built once in the constructor, so toggling selection
    // allocates nothing.
    content.setDrawable(selected ? selectedBackground : normalBackground);
  }
}
