/*
 * Drives BitmapSurfaceView through the three renderer callbacks, in the order GLSurfaceView's
 * render thread makes them, and prints the first frame it handed to TRTCCloud. It then sends a
 * Bundle through McsSdkService.Stub.asInterface over a Binder whose transactions go to a local
 * Stub, so the call is marshalled into a Parcel and read back on the service side. Last, it prints
 * CharsetDetector's answers for three byte arrays.
 */
package com.evsalio.miyou;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import com.evsalio.miyou.rtcx.BitmapSurfaceView;
import com.melvito.detect.CharsetDetector;
import com.milania.aidl.McsSdkService;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the host's part for each piece of the library under Robolectric and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws RemoteException {
        Context context = RuntimeEnvironment.getApplication();
        BitmapSurfaceView view = new BitmapSurfaceView(context);
        // Every GL10 call returns null, so the view's GL10 argument does nothing; a method with a
        // primitive return type would fail on unboxing that null.
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);
        view.onSurfaceCreated(gl, new EGLConfig() {});
        view.onSurfaceChanged(gl, 720, 1280);
        view.onDrawFrame(gl);
        // This TRTCCloud keeps each frame it is sent in sentFrames, oldest at index 0.
        TRTCCloudDef.TRTCVideoFrame frame = TRTCCloud.sharedInstance(context).sentFrames.get(0);
        System.out.printf("TRTC frame: texture %d, %d x %d, pixel format %d, buffer type %d%n",
                frame.texture.textureId, frame.width, frame.height, frame.pixelFormat, frame.bufferType);

        // Service side of the call: prints the "message" entry of each Bundle that arrives.
        McsSdkService.Stub service = new McsSdkService.Stub() {
            @Override
            public void sendBundle(Bundle bundle) {
                System.out.println("MCS service received: message=" + bundle.getString("message"));
            }
        };
        // A bare Binder has no local interface attached, so asInterface wraps it in a proxy rather
        // than returning the Stub itself.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.onTransact(code, data, reply, flags);
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("message", "hello");
        McsSdkService.Stub.asInterface(remote).sendBundle(bundle);

        // Byte 27 is ESC, which must open the bytes for either escape check to name an encoding;
        // the plain text has none.
        System.out.println("ESC % G: " + CharsetDetector.detectEncodingName(new byte[] {27, '%', 'G'}));
        System.out.println("ESC E2 80 A2 A: " + CharsetDetector.detectEncodingName(new byte[] {27, (byte) 0xE2, (byte) 0x80, (byte) 0xA2, 'A'}));
        System.out.println("plain text: " + CharsetDetector.detectEncodingName("plain text".getBytes(StandardCharsets.US_ASCII)));
    }
}
