/*
 * Module that takes a ParamConfig and sets parameters as untyped key-value pairs.
 */
package com.faceunity.nama.module;

import com.faceunity.nama.config.ParamConfig;

public interface ParamApi extends NamaModule {

    void setConfig(ParamConfig config);

    void setParam(String key, Object param);

}
