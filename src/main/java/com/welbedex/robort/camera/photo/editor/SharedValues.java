/*
 * Holds one static string, null until assigned, shared by every class in the process.
 */
package com.welbedex.robort.camera.photo.editor;

public class SharedValues {
    public static String sharedValue;
}
