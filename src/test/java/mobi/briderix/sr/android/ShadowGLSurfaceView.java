package mobi.briderix.sr.android;

import android.opengl.GLSurfaceView;
import android.view.Display;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's GL stand-in. Robolectric has no GPU, so the libGDX backend's GL thread would wait for a
 * surface that never comes. This surface view starts no thread: it keeps the backend's renderer
 * (AndroidGraphics) and drives it on the caller's thread, one frame per {@link #drawFrame}. The first
 * frame creates and sizes the surface (onSurfaceCreated, onSurfaceChanged: SRGame.create), each frame
 * then draws (onDrawFrame: input events, posted runnables, SRGame.render). GL answers every call with
 * its type's default; objects get id 1, shaders compile and frame buffers are complete.
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends org.robolectric.shadows.ShadowGLSurfaceView {

    /** Both GL interfaces the backend reads: GL10 (handed to the renderer) and GL20 (Gdx.gl). */
    static final Object GL = Proxy.newProxyInstance(GL20.class.getClassLoader(),
            new Class<?>[] {GL20.class, GL10.class}, (proxy, method, args) -> {
                String name = method.getName();
                if (name.equals("glGetString")) return args[0].equals(GL20.GL_VERSION) ? "OpenGL ES 2.0" : "";
                if (name.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
                if (name.startsWith("glCreate") || name.startsWith("glGen")) return 1;
                if (name.matches("glGet(Shader|Program)iv") && ((int) args[1] == GL20.GL_COMPILE_STATUS
                        || (int) args[1] == GL20.GL_LINK_STATUS)) ((IntBuffer) args[2]).put(0, 1);
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                if (r == float.class) return 0f;
                if (r == int.class) return 0;
                if (r == long.class) return 0L;
                return null;
            });

    private GLSurfaceView.Renderer renderer;
    private boolean surfaceCreated;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
    }

    @Implementation
    protected void requestRender() {
    }

    /** One frame of the renderer; the first one creates the surface at the display's size. */
    public void drawFrame() {
        if (!surfaceCreated) {
            surfaceCreated = true;
            ((AndroidGraphics) renderer).setGL20((GL20) GL);
            renderer.onSurfaceCreated((GL10) GL, null);
            Display display = ((AndroidGraphics) renderer).getView().getDisplay();
            renderer.onSurfaceChanged((GL10) GL, display.getWidth(), display.getHeight());
        }
        renderer.onDrawFrame((GL10) GL);
    }
}
