package mobi.briderix.sr.android;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no EGL. Before it builds its surface view the libGDX backend asks EGL whether
 * OpenGL ES 2.0 is there; this answers yes. When the surface is created the backend sets up GL and
 * the display's density as it does on a device, without asking EGL for its current context or
 * logging the EGL config.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {

    @RealObject
    private AndroidGraphics graphics;

    @Implementation
    protected boolean checkGL20() {
        return true;
    }

    @Implementation
    protected void onSurfaceCreated(GL10 gl, EGLConfig config) {
        ReflectionHelpers.callInstanceMethod(graphics, "setupGL", ClassParameter.from(GL10.class, gl));
        ReflectionHelpers.callInstanceMethod(graphics, "updatePpi");
        ReflectionHelpers.callInstanceMethod(graphics, "updateSafeAreaInsets");
        ReflectionHelpers.setField(graphics, "lastFrameTime", System.nanoTime());
    }
}
