/*
 * Marker annotation with no elements, kept in class files but hidden from reflection.
 */
package com.app.annotation.meta;

public @interface DetectorMethod {
}
