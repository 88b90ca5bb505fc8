package com.welbedex.robort.camera.photo.editor.filter;

/**
 * A superclass for  filters that use a look up table to map (most) pixels.
 */
public abstract class LutFilter extends PixelFilter
{
    protected int[] redLut;
    protected int[] greenLut;
    protected int[] blueLut;
    /**
     * Once set, the tables are never rebuilt. A subclass changing its curve must reset this flag.
     */
    protected boolean lutReady = false;

    /**
     * Constructor sets flag to indicate pixels may be processed independently.
     */
    public LutFilter(){
        pixelIndependent = true;
    }

    /**
     * Look-up table pixel mapping function.
     *
     * @param x       the X position of the pixel being mapped
     * @param y       the Y position of the pixel being mapped
     * @param intData the packed ARGB pixel data
     * @return the mapped pixel
     */
    @Override
    public int mapPixel(int x, int y, int intData){
        return (intData & 0xff000000) | (blueLut[(intData >> 16) & 0xff] << 16)
                | (greenLut[(intData >> 8) & 0xff] << 8) | redLut[intData & 0xff];
    }

    /**
     * This method simply initializes the look up tables.
     *
     * @param pixels the source image pixels
     * @param width  width of image.
     * @param height height of image.
     * @return filtered image data.
     */
    @Override
    public int[] filterPixels(int[] pixels, int width, int height){
        // Tables are built lazily, on the first filter call only.
        if (!lutReady)
            buildLuts();
        return super.filterPixels(pixels, width, height);
    }

    /**
     * Build a look up table for mapping pixel values.
     */
    protected void buildLuts(){
        lutReady = true;
        int[] intLut = createLut();
        // One table is shared by all three channels, so each channel gets the same curve.
        blueLut = redLut = greenLut = intLut;
    }

    /**
     * Create the look up table for mapping pixel values.
     */
    protected int[] createLut(){
        int[] intLut;
        intLut = new int[256];
        float input_value;
        int output_value;
        int i;
        for (i = 0; i < 256; i++){
            input_value = i / 255.0f;
            // Maps level i through mapValue(i/255) × 255. For example, level 255 feeds 1.0 to
            // mapValue.
            output_value = PixelMath.clamp((int) (mapValue(input_value) * 255.0f));
            intLut[i] = output_value;
        }
        return intLut;
    }

    /** Override this method to map each pixel value individually. */
    protected float mapValue(float value){
        // The default maps every level to PixelMath.clamp(0), whatever the input.
        return 0.0f;
    }

}
