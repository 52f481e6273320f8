/*
 * Renders one actor into an offscreen frame buffer with additive blending and reads back the
 * actor's rectangle as a Pixmap. It can paint that capture over a background colour, then restores
 * the batch's blending and drawing state. The stored pixmap can be written as a PNG file, handed
 * to the platform content API, or encoded to JPG bytes. take() must run before any send or
 * getScreenshot call, and dispose() frees the buffer and pixmap.
 */
package mobi.sr.game.ui.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.StageBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ScreenUtils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import mobi.briderix.graphics.GLUtils;
import mobi.briderix.racing.android.FrameBufferStack;
import mobi.sr.game.SRGame;
import mobi.sr.game.platform.v2.content.PlatformContentApi;
import mobi.sr.game.stages.SRStageBase;

public class Screenshot implements Disposable {
	
	private Actor actor;
	private Pixmap pixmap;
	private FrameBuffer buffer;
    private float parentAlpha = 1f;
	/**
	 * Default fill behind the capture; null keeps the transparency of the drawn pixels.
	 */
	private Color background = Color.BLACK;
	
	private Screenshot(Actor actor) {
		this.actor = actor;
	}
	
	public static Screenshot from(Actor actor) {
		return new Screenshot(actor);
	}
	
	public Screenshot withParentAlpha(float parentAlpha) {
		this.parentAlpha = parentAlpha;
		return this;
	}
	
	public Screenshot background(Color background) {
		this.background = background;
		return this;
	}

	public Screenshot take() {
		if (actor == null)
			throw new IllegalStateException("The actor can't be null");

        if (actor.getStage() == null || !(actor.getStage() instanceof SRStageBase))
            throw new IllegalStateException("The actor must be on the stage and the stage must be descendant of SRStageBase");

        SRStageBase stage = (SRStageBase)actor.getStage();
		
		float width = stage.getWidth();
		float height = stage.getHeight();
		
		StageBatch batch = (StageBatch)stage.getBatch();
		
		// These blend functions are restored at the end of take(); the capture itself is drawn
		// additively.
		final int bSrc = batch.getBlendSrcFunc();
		final int bDest = batch.getBlendDstFunc();
		
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);

        final boolean batchDrawing = batch.isDrawing();
		// An open batch is ended so its queued draws reach the current target before the buffer is
		// pushed; it is reopened at the end.
		if (batchDrawing) {
			batch.end();
		}
		
		// The buffer matches the stage size in pixels, so the stage coordinates read back below
		// map one to one onto buffer pixels.
		buffer = stage.newFrameBuffer(Format.RGBA8888, (int)width, (int)height);
        FrameBufferStack fboManager = SRGame.getInstance().getFboManager();
        fboManager.push(buffer);
        batch.begin();

        actor.draw(batch, parentAlpha);

		batch.end();

		// A second take() replaces the earlier capture.
		if (pixmap != null) {
			pixmap.dispose();
		}

        final Vector2 position = new Vector2();
		// The actor's local origin, converted to stage coordinates, is the lower-left corner of
		// the region read back. The read happens while the buffer is still pushed.
		actor.localToStageCoordinates(position);
		final Pixmap drawn = ScreenUtils.getFrameBufferPixmap(
				(int) position.x,
				(int) position.y,
				(int) actor.getWidth(),
				(int) actor.getHeight());
		
		if (background == null) {
			pixmap = drawn;
		} else {
			pixmap = new Pixmap(drawn.getWidth(), drawn.getHeight(), Format.RGBA8888);
			pixmap.setColor(background);
			pixmap.fillRectangle(0, 0, pixmap.getWidth(), pixmap.getHeight());
			pixmap.drawPixmap(drawn, 0, 0);
			drawn.dispose();
		}
		
		fboManager.pop();

        stage.disposeFrameBuffer(buffer);
        buffer = null;

        if (batchDrawing) {
            batch.begin();
        }

        batch.setBlendFunction(bSrc, bDest);

        return this;
	}
	
	public Screenshot send(FileHandle target) {
		validatePixmap();
		GLUtils.writePNG(target, pixmap);
		return this;
	}
	
	public Screenshot send(PlatformContentApi contentApi) {
		validatePixmap();
		
		FileHandle dir = Gdx.files.local("images");
		if (!dir.exists()) {
			dir.mkdirs();
		}

		// Each call overwrites the same images/photo.png before handing it to the platform.
		FileHandle photo = dir.child(SCREENSHOT_FILE);
		
		GLUtils.writePNG(photo, pixmap);
		contentApi.sendImage(photo);
		
		return this;
	}
	
	public Screenshot sendToStream(PlatformContentApi contentApi, OutputStream out) {
		validatePixmap();
		
		contentApi.writeJPG(out, pixmap);
		
		return this;
	}
	
	/**
	 * Returns JPG-encoded bytes produced by the platform content API.
	 */
	public byte[] getScreenshot(PlatformContentApi contentApi) {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		sendToStream(contentApi, out);
		
		final byte[] bytes = out.toByteArray();
		
        Gdx.files.local("test_write.jpg").writeBytes(bytes, false);
		
		return bytes;
	}
	
	public byte[] getScreenshot() {
		return getScreenshot(SRGame.getInstance().getPlatformApi().getContentApi());
	}
	
	/**
	 * Every send and encode path fails here until take() has stored a pixmap, and again after
	 * dispose().
	 */
	private void validatePixmap() throws IllegalStateException {
		if (pixmap == null) {
			throw new IllegalStateException("Has no data for the screenshot to send. Probably, should be invoked take() before usage.");
		}
	}

	@Override
	public void dispose() {
        actor = null;
		if (buffer != null) {
			buffer.dispose();
			buffer = null;
		}
		if (pixmap != null) {
			pixmap.dispose();
			pixmap = null;
		}
	}
	
	/**
	 * Sets additive blending, useful for adding semi-transparent layers.
	 */
	public static void setBlendingModeAdd(Batch batch) {
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
	}

	/**
	 * Resets the blending mode to the default alpha blending.
	 */
	public static void resetBlendingEffect(Batch batch) {
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	}

	public static final String SCREENSHOT_FILE = "photo.png";
}
