/*
 * Holds string keys for slimming-related parameters. Each constant's value is simply its key text,
 * and the final class has nothing beyond these ten static fields.
 */
package com.faceunity.nama.constant;

public final class SlimConstants {
    public static final String BODY_SLIM_STRENGTH = "BodySlimStrength";
    public static final String WAIST_SLIM_STRENGTH = "WaistSlimStrength";
    public static final String LEG_SLIM = "LegSlim";
    public static final String LEG_SLIM_STRENGTH = "LegSlimStrength";
    public static final String CLEAR_SLIM = "ClearSlim";
    public static final String HEAD_SLIM = "HeadSlim";
    public static final String SHOULDER_SLIM_STRENGTH = "ShoulderSlimStrength";
    public static final String HIP_SLIM_STRENGTH = "HipSlimStrength";
    public static final String DEBUG = "Debug";
    public static final String ORIENTATION = "Orientation";
}
