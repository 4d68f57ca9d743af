/*
 * Stand-in for the device's EGL driver (Android's native EGLImpl), which cannot load on the JVM:
 * EGLContext.getEGL() hands out this class. It is compiled before android-all on the class path.
 * The render thread's current context is one context object of its own; it reads none of EGL10's
 * EGL_NO_* fields, whose initializer loads native code. No other call is made here.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL;

public class EGLImpl implements EGL10 {
    /**
     * getGL gives null in this stub, unlike Android's EGL context, which gives its GL object.
     */
    private static final EGLContext CURRENT_CONTEXT = new EGLContext() {
        @Override
        public GL getGL() {
            return null;
        }
    };

    /**
     * The same object on every thread and even with nothing made current; Android's EGLImpl asks
     * the driver and gives EGL_NO_CONTEXT when no context is current.
     */
    @Override
    public EGLContext eglGetCurrentContext() {
        return CURRENT_CONTEXT;
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("no EGL driver on the JVM");
    }

    /**
     * Every other call throws in this stub, whereas Android's EGLImpl passes it to the EGL driver.
     */
    @Override public boolean eglChooseConfig(EGLDisplay d, int[] a, EGLConfig[] c, int s, int[] n) { throw unsupported(); }
    @Override public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { throw unsupported(); }
    @Override public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { throw unsupported(); }
    @Override public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { throw unsupported(); }
    @Override public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { throw unsupported(); }
    @Override public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { throw unsupported(); }
    @Override public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { throw unsupported(); }
    @Override public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { throw unsupported(); }
    @Override public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int a, int[] v) { throw unsupported(); }
    @Override public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int s, int[] n) { throw unsupported(); }
    @Override public EGLDisplay eglGetCurrentDisplay() { throw unsupported(); }
    @Override public EGLSurface eglGetCurrentSurface(int r) { throw unsupported(); }
    @Override public EGLDisplay eglGetDisplay(Object n) { throw unsupported(); }
    @Override public int eglGetError() { throw unsupported(); }
    @Override public boolean eglInitialize(EGLDisplay d, int[] v) { throw unsupported(); }
    @Override public boolean eglMakeCurrent(EGLDisplay d, EGLSurface w, EGLSurface r, EGLContext c) { throw unsupported(); }
    @Override public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { throw unsupported(); }
    @Override public String eglQueryString(EGLDisplay d, int n) { throw unsupported(); }
    @Override public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { throw unsupported(); }
    @Override public boolean eglReleaseThread() { throw unsupported(); }
    @Override public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { throw unsupported(); }
    @Override public boolean eglTerminate(EGLDisplay d) { throw unsupported(); }
    @Override public boolean eglWaitGL() { throw unsupported(); }
    @Override public boolean eglWaitNative(int e, Object b) { throw unsupported(); }
}
