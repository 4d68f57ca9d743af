/*
 * Class with no members; it supplies only a type name.
 */
package com.faceunity.nama.config;

public class EffectConfig {
}
