/*
 * Uploads one drawable to a GL texture and paints it over the whole viewport with a two-shader
 * program that samples that texture. The constructor does all GL setup, texture then program then
 * uniform and attribute lookups, so it must run with a GL context current, and draw only rebinds
 * that state and issues one strip. textureId is public so the same texture name can be used
 * outside this class in that context.
 */
package com.evsalio.miyou.rtcx

import android.content.Context
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLUtils
import com.evsalio.miyou.R
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * The bitmap of R.drawable.bitmap_texture as a GL texture, drawn over the whole viewport.
 * Made and drawn on the render thread, where a GL context is current.
 */
class BitmapTexture(context: Context) {
    /**
     * A name from glGenTextures, valid only in the GL context, or its share group, that was
     * current when the constructor ran.
     */
    val textureId: Int
    private val program: Int
    private val textureUniform: Int
    private val positionAttribute: Int
    private val texCoordAttribute: Int
    // A strip that covers the viewport; texture v runs down as bitmap rows do.
    private val positions = buffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    /**
     * Pairs with positions by index: vertex (-1,-1), the bottom-left corner, takes (0,1), the
     * bitmap's bottom-left pixel, so the image appears upright.
     */
    private val texCoords = buffer(floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f))

    init {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        textureId = ids[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // The default minifying filter uses mipmaps; none are made here, so without GL_LINEAR the
        // texture would be incomplete and sample as black.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // GLES 2.0 samples a non-power-of-two texture only with CLAMP_TO_EDGE wrapping and no
        // mipmaps, so these settings let any bitmap size work.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.bitmap_texture)
        // Level 0, with format and type taken from the bitmap; GL holds its own copy after this,
        // so the bitmap can be recycled at once.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        bitmap.recycle()

        program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
        GLES20.glLinkProgram(program)
        // Looked up once after linking; a name the linker dropped gives -1.
        textureUniform = GLES20.glGetUniformLocation(program, "uTexture")
        positionAttribute = GLES20.glGetAttribLocation(program, "aPosition")
        texCoordAttribute = GLES20.glGetAttribLocation(program, "aTexCoord")
    }

    fun draw() {
        // glUniform1i applies to the program in use, so glUseProgram must come first; the texture
        // goes to unit 0 and uTexture is pointed at unit 0.
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        GLES20.glUniform1i(textureUniform, 0)
        // Client-side arrays: GL reads these FloatBuffers when glDrawArrays runs, which is why
        // they are direct and held as fields.
        attribute(positionAttribute, positions)
        attribute(texCoordAttribute, texCoords)
        // Four vertices as a strip make two triangles, (0,1,2) and (2,1,3), together filling the
        // square from -1 to 1.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    private fun attribute(location: Int, values: FloatBuffer) {
        // Two floats per vertex, tightly packed (stride 0), not normalized.
        GLES20.glVertexAttribPointer(location, 2, GLES20.GL_FLOAT, false, 0, values)
        GLES20.glEnableVertexAttribArray(location)
    }

    // Absolute puts leave the position at 0, where GL starts reading.
    private fun buffer(values: FloatArray): FloatBuffer {
        // Four bytes per float in the CPU's order, so GL reads the floats as written; 8 floats
        // give 32 bytes.
        val buffer = ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        values.forEachIndexed { i, value -> buffer.put(i, value) }
        return buffer
    }

    private fun shader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private companion object {
        /**
         * aPosition is a vec4 but only x and y are supplied; GL fills z with 0 and w with 1.
         */
        const val VERTEX_SHADER = "attribute vec4 aPosition; attribute vec2 aTexCoord; varying vec2 vTexCoord;\n" +
            "void main() { gl_Position = aPosition; vTexCoord = aTexCoord; }"
        const val FRAGMENT_SHADER = "precision mediump float; varying vec2 vTexCoord; uniform sampler2D uTexture;\n" +
            "void main() { gl_FragColor = texture2D(uTexture, vTexCoord); }"
    }
}
