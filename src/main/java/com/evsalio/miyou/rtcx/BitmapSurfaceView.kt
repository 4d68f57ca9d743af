/*
 * Renders a bitmap texture with OpenGL ES 2.0 and hands each drawn frame to TRTC as custom video.
 * The view is its own renderer, so GLSurfaceView calls onSurfaceCreated, then onSurfaceChanged,
 * then onDrawFrame repeatedly on its GL thread, and the fields set by the first two are read by
 * the third.
 */
package com.evsalio.miyou.rtcx

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.evsalio.miyou.util.Logger
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL10

class BitmapSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GLSurfaceView(context, attrs), GLSurfaceView.Renderer {
    private var bitmapTexture: BitmapTexture? = null
    private var trtcCloud: TRTCCloud? = null

    /**
     * Copied from bitmapTexture in onSurfaceCreated and stays 0 until then.
     */
    private var textureId = 0

    /**
     * Set in onSurfaceChanged and used as each sent frame's width and height, so frames match the
     * latest viewport size.
     */
    private var surfaceWidth = 0
    private var surfaceHeight = 0

    init {
        init(context)
    }

    private fun init(context: Context){
        trtcCloud=TRTCCloud.sharedInstance(context)
        // OpenGL ES 2.0
        setEGLContextClientVersion(2)
        // Must come after setEGLContextClientVersion, which GLSurfaceView only accepts before a
        // renderer is set.
        setRenderer(this)
        // Continuous mode runs onDrawFrame on every refresh, so a frame goes to TRTC each time,
        // not only on requestRender.
        renderMode = RENDERMODE_CONTINUOUSLY
    }


    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        bitmapTexture= BitmapTexture(context)
        // onDrawFrame's non-null assertions rely on this having run first.
        textureId = bitmapTexture!!.textureId
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        surfaceWidth = width
        surfaceHeight = height
    }

    // Draws the bitmap texture and pushes it to TRTC as custom video data
    override fun onDrawFrame(gl: GL10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        Logger.log("BitmapSurfaceView","Hello")

        bitmapTexture!!.draw()
        // The texture lives in this thread's current EGL context, so TRTC is given that context to
        // read it.
        val egl = EGLContext.getEGL() as EGL10
        val eglContext = egl.eglGetCurrentContext()

        val frame = TRTCCloudDef.TRTCVideoFrame()
        frame.texture = TRTCCloudDef.TRTCTexture()
        frame.texture.eglContext10 = eglContext
        frame.texture.textureId = textureId
        frame.width = surfaceWidth
        frame.height = surfaceHeight

        // Marks the frame as a 2D GL texture rather than a memory buffer.
        frame.pixelFormat = TRTCCloudDef.TRTC_VIDEO_PIXEL_FORMAT_Texture_2D
        frame.bufferType = TRTCCloudDef.TRTC_VIDEO_BUFFER_TYPE_TEXTURE
        frame.timestamp = 0
        trtcCloud!!.sendCustomVideoData(frame)



    }
    override fun onPause() {
        super.onPause()
    }

    





}
