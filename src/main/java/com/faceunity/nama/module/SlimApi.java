/*
 * A smaller slimming module contract: an int switch plus float setters for body, waist, leg, head,
 * shoulder and hip slimming.
 */
package com.faceunity.nama.module;

public interface SlimApi extends NamaModule {

    void setBodySlim(int flag);

    void setBodySlimStrength(float strength);

    void setWaistSlimStrength(float strength);

    void setLegSlim(float slim);

    void setLegSlimStrength(float strength);

    void setHeadSlim(float slim);

    void setShoulderSlimStrength(float strength);

    void setHipSlimStrength(float strength);

}
