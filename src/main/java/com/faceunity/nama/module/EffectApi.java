package com.faceunity.nama.module;

import com.faceunity.nama.config.EffectConfig;

public interface EffectApi extends NamaModule {

    /**
     * 设置Config
     *
     * @param config 配置
     */
    void setConfig(EffectConfig config);

    /**
     * 设置识别模式
     *
     * @param mode 识别模式
     */
    void setMode(int mode);

    /**
     * 设置特效强度
     *
     * @param strength 特效强度
     */
    void setIntensity(float strength);

    /**
     * The listener receives events as plain int codes.
     */
    void setListener(Listener listener);

    interface Listener {
        /**
         * 特效状态监听器回调
         *
         * @param event 事件
         */
        void onEvent(int event);
    }
}
