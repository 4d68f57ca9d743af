/*
 * Declares the calls a body-slimming module takes on top of the shared module lifecycle. These are
 * a preset chosen by name, an integer switch and mode, and float setters for per-region strengths,
 * body proportions, head and leg slimming, debug, orientation, overall strength, scale and offset.
 * The interface sets no value ranges, so each implementation defines them.
 */
package com.faceunity.nama.module;

public interface BodySlimApi extends NamaModule {
    void setPreset(String preset);

    void setBodySlim(int flag);

    void setMode(int mode);

    void setBodySlimStrength(float strength);

    void setNeckSlimStrength(float strength);

    void setBustSlimStrength(float strength);

    void setAbdomenSlimStrength(float strength);

    void setWaistSlimStrength(float strength);

    void setHipSlimStrength(float strength);

    void setThighSlimStrength(float strength);

    void setLegSlimStrength(float strength);

    void setBackSlimStrength(float strength);

    void setArmSlimStrength(float strength);

    void setBodyLength(float length);

    void setBodyRatio(float ratio);

    void setHeadSlim(float slim);

    void setHeadSize(float size);

    void setLegSlim(float slim);

    void setNeckSlim(float slim);

    void setClearSlim(float slim);

    void setShoulderSlimStrength(float strength);

    void setDebug(float debug);

    void setOrientation(float ori);

    void setStrength(float strength);

    void setScale(float scale);

    void setOffset(float offset);
}
