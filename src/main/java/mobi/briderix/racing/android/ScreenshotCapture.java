/*
 * Renders one actor into an offscreen frame buffer sized to its stage and reads the actor's
 * rectangle back into a Pixmap. capture has to run first; writeTo, encode, toBytes and saveToFile
 * all require a captured pixmap and throw otherwise. While capturing, the batch's blend function,
 * drawing state and, when asked, the scissor stack are set aside and restored afterwards.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import mobi.sr.game.SRConfig;

public class ScreenshotCapture implements Disposable {

    public Actor actor;
    public FrameBuffer frameBuffer;
    public Pixmap pixmap;

    /**
     * Passed to the actor's draw call as its parent alpha.
     */
    public float scale = 1f;
    /**
     * Non-null colors put the capture on a freshly filled pixmap; null keeps the raw read-back.
     */
    public Color background = Color.BLACK;

    public ScreenshotCapture(Actor actor) {
        this.actor = actor;
    }

    public static ScreenshotCapture forActor(Actor actor) {
        return new ScreenshotCapture(actor);
    }

    public ScreenshotCapture setBackground(Color background) {
        this.background = background;
        return this;
    }

    public byte[] toBytes() {
        return encode(GameApp.getInstance().getPlatformApi().getTextureFileIo());
    }

    @Override
    public void dispose() {
        // Dropping the actor makes any later capture throw IllegalStateException.
        actor = null;
        if (frameBuffer != null) {
            frameBuffer.dispose();
            frameBuffer = null;
        }
        if (pixmap != null) {
            pixmap.dispose();
            pixmap = null;
        }
    }

    public byte[] encode(TextureFileIo fileIo) {
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        writeTo(fileIo, bais);
        byte[] bytes = bais.toByteArray();
        // Debug builds also keep a copy of the encoded bytes in a local file.
        if (SRConfig.DEBUG) {
            FileHandle localFile = Gdx.files.local("test_write.jpg");
            localFile.writeBytes(bytes, false);
        }
        return bytes;
    }

    public ScreenshotCapture saveToFile(TextureFileIo fileIo) {
        ensureCaptured();

        FileHandle imageDir = Gdx.files.local("images");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        FileHandle photo = imageDir.child("photo.png");
        fileIo.writePng(photo, pixmap);
        fileIo.delete(photo);
        return this;
    }

    public ScreenshotCapture writeTo(TextureFileIo ops, OutputStream stream) {
        ensureCaptured();
        ops.writeTo(stream, pixmap);
        return this;
    }

    public ScreenshotCapture capture(boolean disintegrate, boolean detectTrimming) {
        if (actor == null) {
            throw new IllegalStateException("The actor can't be null");
        }
        if (actor.getStage() == null || !(actor.getStage() instanceof BaseScreen2)) {
            throw new IllegalStateException("The actor must be on the stage and the stage must be descendant of SRStageBase");
        }

        BaseScreen2 stage2 = (BaseScreen2) actor.getStage();
        float width = stage2.getWidth();
        float height = stage2.getHeight();

        Batch batch = stage2.getBatch();
        int sf = batch.getBlendSrcFunc();
        int df = batch.getBlendDstFunc();

        // Standard alpha blending is forced for the capture; the caller's pair is saved above and
        // put back at the end.
        batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

        List<Rectangle> currentScissors = new ArrayList<>();
        if (detectTrimming) {
            boolean hasScissors = true;
            // popScissors throws IllegalStateException once the stack is empty, which ends this
            // loop.
            while (hasScissors) {
                try {
                    currentScissors.add(ScissorStack.popScissors());
                } catch (IllegalStateException ignored) {
                    hasScissors = false;
                }
            }
        }

        boolean wasDrawing = batch.isDrawing();
        // The batch must not be mid-draw when the frame buffer is switched, so it is ended here
        // and reopened afterwards.
        if (wasDrawing) {
            batch.end();
        }

        frameBuffer = stage2.createFrameBuffer(Pixmap.Format.RGBA8888, (int) width, (int) height);
        FrameBufferStack ts = GameApp.getInstance().getFrameBufferStack();
        // Pushed before drawing and popped only after the pixels are read back.
        ts.push(frameBuffer);

        batch.begin();

        actor.draw(batch, scale);

        batch.end();

        if (pixmap != null) {
            pixmap.dispose();
        }

        Vector2 stagePosition = new Vector2();
        // Actor's local origin in stage coordinates gives the read rectangle: an actor at 100, 50
        // that is 200 by 80 reads 200 by 80 pixels from 100, 50.
        actor.localToStageCoordinates(stagePosition);
        Pixmap preScreenPixmap = Pixmap.createFromFrameBuffer((int) stagePosition.x, (int) stagePosition.y, (int) actor.getWidth(), (int) actor.getHeight());
        if (background == null) {
            pixmap = preScreenPixmap;
        } else {
            pixmap = new Pixmap(preScreenPixmap.getWidth(), preScreenPixmap.getHeight(), Pixmap.Format.RGBA8888);
            // Only here is the fill color set to the background.
            if (disintegrate) {
                pixmap.setColor(background);
            }
            pixmap.fillRectangle(0, 0, pixmap.getWidth(), pixmap.getHeight());
            pixmap.drawPixmap(preScreenPixmap, 0, 0);
            // Raw read-back is no longer needed once drawn onto the copy.
            preScreenPixmap.dispose();
        }

        ts.pop();
        stage2.releaseFrameBuffer(frameBuffer);
        // Cleared so dispose does not free a buffer already handed back to the stage.
        frameBuffer = null;

        if (wasDrawing) {
            batch.begin();
        }

        if (detectTrimming) {
            // Pushing back from the end of the popped list rebuilds the original order: a stack A,
            // B, C pops as C, B, A and is pushed as A, B, C.
            for (int i = currentScissors.size() - 1; i >= 0; i--) {
                ScissorStack.pushScissors(currentScissors.get(i));
            }
        }

        batch.setBlendFunction(sf, df);
        return this;
    }

    public final void ensureCaptured() throws IllegalStateException {
        if (pixmap == null) {
            throw new IllegalStateException("Has no data for the screenshot to send. Probably, should be invoked take() before usage.");
        }
    }
}
