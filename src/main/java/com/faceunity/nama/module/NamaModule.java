/*
 * Shared module lifecycle: prepare, optionally with a context and an int-result callback, then
 * state changes and release.
 */
package com.faceunity.nama.module;

import android.content.Context;

public interface NamaModule {

    void prepare();

    void prepare(Context context, InitCallback cb);

    /**
     * 设置该module的运行状态
     */
    void setState(int state);

    /**
     * 释放资源
     */
    void release();

    interface InitCallback {
        void onResult(int state);
    }
}
