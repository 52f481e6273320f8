/*
 * Scene2D drawable that, on every draw, renders a wrapped drawable into an off-screen frame buffer
 * and then draws that buffer's texture as a sprite, optionally through a custom shader. Frame
 * buffers are obtained from, and released to, the stage of the game's current screen. setup
 * rebuilds the buffer, the private sprite batch and its camera only when the requested pixel size
 * changes, so repeated draws at one size reuse them. dispose releases the buffer and the batch.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.SRStageBase;
import mobi.briderix.racing.android.FrameBufferStack;

public class DrawableWrapper extends BaseDrawable implements Disposable {

    private boolean needsUpdate = false;
    private Drawable drawable;
    /**
     * saveTexture resets this to the full 0..1 texture range on every draw, so the vertical flip
     * in draw does not accumulate from frame to frame.
     */
    private Sprite sprite = new Sprite();

    private Texture texture;
    private FrameBuffer fbo;
    private SRStageBase stage;

    private SpriteBatch spriteBatch;
    private ShaderProgram shader;
    private DrawableShaderListener shaderListener;

    private Camera cam;

    public DrawableWrapper(Drawable drawable) {
        this.stage = SRGame.getInstance().getScreen().getStage();
        this.setDrawable(drawable);
        this.spriteBatch = new SpriteBatch();
        this.cam = new OrthographicCamera();
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public void needsUpdate() {
        this.needsUpdate = true;
    }

    public void saveTexture(Texture texture) {
        this.texture = texture;
        sprite.setTexture(texture);
        sprite.setU(0f);
        sprite.setV(0f);
        sprite.setU2(1f);
        sprite.setV2(1f);
    }

    public Texture getTexture() {
        return this.texture;
    }

    /**
     * Width and height are truncated to whole pixels for the buffer, while the drawable is drawn
     * with the unrounded size; for example, 100.7 gives a 100-pixel-wide buffer. Push and pop on
     * the game's frame-buffer stack bracket the rendering. The returned texture belongs to the
     * buffer itself, so the next call overwrites its content.
     */
    public Texture getTexture(float width, float height) {
        FrameBuffer buff = this.setup((int) width, (int) height);


        FrameBufferStack fboManager = SRGame.getInstance().getFboManager();
        fboManager.push(buff);
        spriteBatch.begin();
        // Clears to transparent white so that areas the drawable leaves untouched stay
        // see-through.
        Gdx.gl20.glClearColor(1.0f, 1.0f, 1.0f, 0f);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
        drawable.draw(spriteBatch, 0, 0, width, height);
        spriteBatch.flush();
        spriteBatch.end();
        fboManager.pop();

        return this.fbo.getColorBufferTexture();
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        if(drawable == null) {
            return;
        }
        // Ends the outer batch so its queued sprites are flushed to the current target before the
        // off-screen pass, and restarts it afterwards.
        batch.end();
        this.saveTexture(this.getTexture(width, height));
        // Frame buffer textures are stored bottom-up, so the vertical flip makes the rendering
        // appear upright.
        this.sprite.flip(false, true);
        batch.begin();

        if (this.texture != null) {
            ShaderProgram oldShader = batch.getShader();
            if (this.shader != null) {
                // An uncompiled shader is not applied: its log is printed and the sprite is drawn
                // with the batch's current shader.
                if(this.shader.isCompiled()) {
                    batch.setShader(this.shader);
                    if (this.shaderListener != null) {
                        this.shaderListener.onSetCustomShader(this.shader, 0, 0, 1, 1);
                        this.shaderListener.onSetCustomShader(this.shader);
                    }
                } else {
                    System.out.println(this.shader.getLog());
                }
            }
            batch.draw(this.sprite, x, y, width, height);
            // Restores the shader that was active before, so later actors are drawn unaffected.
            batch.setShader(oldShader);
        }
    }

    public void setShader(ShaderProgram shader, DrawableShaderListener shaderListener) {
        this.shader = shader;
        this.shaderListener = shaderListener;
    }

    private FrameBuffer setup(int w, int h) {
        // Sizes are compared as ints, so a change of less than one pixel keeps the existing
        // buffer.
        if (this.fbo == null || this.fbo.getWidth() != w || this.fbo.getHeight() != h) {
            if (this.fbo != null) {
                stage.disposeFrameBuffer(this.fbo);
            }

            if (this.spriteBatch != null) {
                this.spriteBatch.dispose();
            }

            this.fbo = stage.newFrameBuffer(Pixmap.Format.RGBA8888, w, h);
            this.spriteBatch = new SpriteBatch();
            this.cam.viewportWidth = w;
            this.cam.viewportHeight = h;
            // Centering the camera at half the size maps batch coordinates 0..w and 0..h onto the
            // whole buffer; a 128x64 buffer puts the camera at (64, 32).
            this.cam.position.set(this.cam.viewportWidth * 0.5F, this.cam.viewportHeight * 0.5F, 0.0F);
            this.cam.update();
            this.spriteBatch.setProjectionMatrix(this.cam.combined);
        }

        return this.fbo;
    }

    @Override
    public void dispose() {
        if(fbo != null) {
            stage.disposeFrameBuffer(fbo);
        }
        if(spriteBatch != null) {
            spriteBatch.dispose();
            spriteBatch = null;
        }
    }

}
