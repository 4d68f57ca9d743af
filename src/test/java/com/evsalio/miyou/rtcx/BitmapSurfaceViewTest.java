/*
 * Checks that BitmapSurfaceView, driven through the renderer callbacks with a GL10 that does
 * nothing, sends one TRTC frame per onDrawFrame. Each frame must carry a non-zero texture, the 720
 * x 1280 size given to onSurfaceChanged, the texture pixel format and buffer type, and the EGL
 * context current at the time. The shared TRTCCloud is a single instance whose list keeps earlier
 * frames, so it is emptied first.
 */
package com.evsalio.miyou.rtcx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import java.lang.reflect.Proxy;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapSurfaceViewTest {
    @Test
    public void eachDrawSendsTheBitmapTextureAtTheSurfaceSize() {
        Context context = RuntimeEnvironment.getApplication();
        TRTCCloud trtc = TRTCCloud.sharedInstance(context);
        trtc.sentFrames.clear();
        BitmapSurfaceView view = new BitmapSurfaceView(context);
        // The calls GLSurfaceView's render thread makes.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);
        view.onSurfaceCreated(gl, new EGLConfig() {});
        view.onSurfaceChanged(gl, 720, 1280);
        view.onDrawFrame(gl);
        view.onDrawFrame(gl);

        assertEquals(2, trtc.sentFrames.size());
        // EGLContext.getEGL() returns EGLImpl, whose current context is one fixed object, so each
        // frame must carry that very object.
        EGLContext current = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
        for (TRTCCloudDef.TRTCVideoFrame frame : trtc.sentFrames) {
            // glGenTextures never returns 0 as a name, so a non-zero id shows a texture was made.
            assertNotEquals(0, frame.texture.textureId);
            assertEquals(720, frame.width);
            assertEquals(1280, frame.height);
            assertEquals(TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D, frame.pixelFormat);
            assertEquals(TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE, frame.bufferType);
            assertSame(current, frame.texture.eglContext10);
        }
    }
}
