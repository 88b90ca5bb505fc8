package com.welbedex.robort.camera.photo.editor.filter;

import android.graphics.Color;

/**
 * Adjust the HSB color values of an image.
 */
public class HsbFilter extends PixelFilter
{

    private float hueShift;
    private float saturationShift;
    private float brightnessShift;
    /**
     * Scratch buffer reused on every call, so one instance must not filter on two threads at once.
     */
    private float[] hsv = new float[3];

    /**
     * Instantiate a new HSB filter with no initial shift in H,S or B.
     */
    public HsbFilter(){
        this(0, 0, 0);
    }

    /**
     * Instantiate a new HSB filter with the given fixed hue, saturation and brightness shifts.
     *
     * @param hue the hue shift
     * @param saturation the saturation shift
     * @param brightness the brightness shift
     */
    public HsbFilter(float hue, float saturation, float brightness){
        hueShift = hue;
        saturationShift = saturation;
        brightnessShift = brightness;
        pixelIndependent = true;
    }

    /**
     * Adjust the image saturation by the the given value.
     *
     * @param shift the saturation shift
     */
    public void setSaturationShift(float shift){
        saturationShift = shift;
    }

    /**
     * Adjust the image brightness by the the given value.
     *
     * @param shift the brightness shift
     */
    public void setBrightnessShift(float shift){
        brightnessShift = shift;
    }

    /**
     * Map a single pixel from the source to the destination
     *
     * @param x       the X position of the pixel being mapped
     * @param y       the Y position of the pixel being mapped
     * @param intData the packed ARGB pixel data from the source
     * @return the mapped pixel to be written to the destination
     */
    @Override
    public int mapPixel(int x, int y, int intData){
        // Extract the alpha and HSB components from the pixel.
        int alpha = intData & 0xff000000;
        int r = (intData >> 16) & 0xff;
        int g = (intData >> 8) & 0xff;
        int b = intData & 0xff;
        // Android returns hue in degrees [0,360) and saturation and value in [0,1].
        Color.RGBToHSV(r, g, b, hsv);

        hsv[0] += hueShift;
        // Only negative hues are raised, by repeatedly adding a full turn of 360 degrees.
        while (hsv[0] < 0)
            hsv[0] += 360;
        hsv[1] += saturationShift;
        // Clamped to [0,1]. For example, 0.8 + 0.5 gives 1.
        if (hsv[1] < 0)
            hsv[1] = 0;
        else if (hsv[1] > 1)
            hsv[1] = 1;
        // Clamped the same way. HSVToColor returns an opaque colour, so only its RGB bits are
        // combined with the original alpha.
        hsv[2] += brightnessShift;
        if (hsv[2] < 0)
            hsv[2] = 0;
        else if (hsv[2] > 1)
            hsv[2] = 1;

        // and put them back together.
        return alpha | (Color.HSVToColor(hsv) & 0xffffff);
    }

    @Override
    public String toString()
    {
        return "Colors/Adjust HSB...";
    }
}
