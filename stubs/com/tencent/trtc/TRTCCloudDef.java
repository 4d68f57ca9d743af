/*
 * Stand-in for TRTCCloudDef of Tencent's real-time video SDK (see TRTCCloud): the members that the
 * project uses, with the SDK's values for the two constants.
 */
package com.tencent.trtc;

import javax.microedition.khronos.egl.EGLContext;

public class TRTCCloudDef {
    public static final int TRTC_VIDEO_PIXEL_FORMAT_Texture_2D = 2;
    public static final int TRTC_VIDEO_BUFFER_TYPE_TEXTURE = 3;

    public static class TRTCTexture {
        public EGLContext eglContext10;
        public int textureId;
    }

    public static class TRTCVideoFrame {
        public TRTCTexture texture;
        public int width;
        public int height;
        public int pixelFormat;
        public int bufferType;
        public long timestamp;
    }
}
