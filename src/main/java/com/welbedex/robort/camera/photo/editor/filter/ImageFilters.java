package com.welbedex.robort.camera.photo.editor.filter;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The photo effects. Each method returns a new bitmap computed from its source and leaves the
 * source unchanged. Presets are rows of the tone recipe: {desaturation (1 = grey, below 0 = more
 * colour), red, green, blue gain, red, green, blue offset, contrast, gamma, vignette}.
 */
public class ImageFilters
{
	/**
	 * Each kind picks one formula in Curve.mapValue.
	 */
	private static final int CONTRAST = 0, GAMMA = 1, POSTERIZE = 2, EXPOSE = 3;

	/**
	 * Row k feeds dxEffect(k + 1). Reordering the rows changes which effect each method gives.
	 * Each row needs all ten values.
	 */
	private static final float[][] DX = {
		{0.5f, 1.1f, 1, 0.9f, 10, 0, -10, 1.1f, 1, 0},		// 1 warm faded
		{0.5f, 0.9f, 1, 1.1f, -10, 0, 10, 1.1f, 1, 0},		// 2 cool faded
		{1, 1, 1, 1, 0, 0, 0, 1.5f, 1, 0},					// 3 hard mono
		{1, 1, 1, 1, 0, 0, 0, 1, 1, 0.8f},					// 4 mono vignette
		{1, 0.9f, 1, 1.2f, 0, 0, 20, 1.1f, 1, 0},			// 5 cyanotype
		{1, 1.2f, 1, 0.8f, 30, 10, 0, 1, 1.2f, 0.3f},		// 6 warm mono
		{-0.5f, 1, 1, 1, 0, 0, 0, 1.2f, 1, 0},				// 7 vivid
		{-0.5f, 1, 1, 1, 0, 0, 0, 1.2f, 1, 0.7f},			// 8 vivid vignette
		{0, 1.2f, 1.1f, 0.9f, 0, 0, 0, 1, 1.1f, 0},			// 9 golden
		{0, 0.9f, 1.1f, 1.2f, 0, 0, 0, 1, 0.9f, 0},			// 10 moonlight
		{0.3f, 1, 1.1f, 0.9f, 0, 15, 0, 1.1f, 1, 0.3f},		// 11 green cast
		{0.3f, 1.1f, 0.9f, 1.1f, 15, 0, 15, 1.1f, 1, 0.3f},	// 12 magenta cast
		{0, 1, 1, 1, 40, 40, 40, 0.7f, 1, 0},				// 13 washed out
		{0, 1, 1, 1, -30, -30, -30, 1.3f, 0.8f, 0.5f},		// 14 dark mood
		{0.2f, 1.3f, 1, 0.7f, 0, 0, 0, 1.2f, 1, 0.5f},		// 15 sunset
		{0.2f, 0.7f, 1, 1.3f, 0, 0, 0, 1.2f, 1, 0.5f},		// 16 night
		{0, 1, 1, 1, 0, 0, 0, 1, 1.6f, 0},					// 17 light
		{0, 1, 1, 1, 0, 0, 0, 1, 0.6f, 0},					// 18 shade
		{0.6f, 1, 1, 0.8f, 20, 20, 0, 0.9f, 1.1f, 0.4f},	// 19 old photo
		{0.8f, 1.1f, 1, 0.9f, 30, 20, 10, 0.8f, 1, 0.6f},	// 20 faded print
		{-1, 1, 1, 1, 0, 0, 0, 1, 1, 0},					// 21 double colour
		{0, 1, 0.5f, 0.5f, 0, 0, 0, 1.1f, 1, 0},			// 22 red
		{0, 1, 0.75f, 0.5f, 0, 0, 0, 1.1f, 1, 0},			// 23 orange
		{0, 0.5f, 1, 0.5f, 0, 0, 0, 1.1f, 1, 0},			// 24 green
		{0, 0.5f, 0.5f, 1, 0, 0, 0, 1.1f, 1, 0},			// 25 blue
		{0, 1, 1, 0.5f, 0, 0, 0, 1, 1, 0},					// 26 yellow
		{0, 0.5f, 1, 1, 0, 0, 0, 1, 1, 0},					// 27 cyan
		{0, 1, 0.5f, 1, 0, 0, 0, 1, 1, 0},					// 28 magenta
		{1, 1, 1, 1, 0, 0, 0, 2, 1, 0},						// 29 stark mono
		{0.4f, 1.05f, 1, 0.95f, 0, 0, 0, 1.4f, 1, 0.9f},	// 30 dark corners
		{0.1f, 1, 1, 1, 20, 10, 0, 1, 1.3f, 0.2f},			// 31 soft warm
		{0.1f, 1, 1, 1, 0, 10, 20, 1, 1.3f, 0.2f},			// 32 soft cool
		{0.5f, 1, 1, 1, 0, 0, 0, 1.2f, 0.8f, 0.5f},			// 33 muted
		{-0.3f, 1.1f, 1, 1, 10, 0, -20, 1.3f, 1, 0},		// 34 warm punch
		{-0.3f, 1, 1, 1.1f, -20, 0, 10, 1.3f, 1, 0},		// 35 cool punch
		{1, 1, 1, 1, 0, 0, 0, 0.6f, 1.2f, 0},				// 36 flat grey
		{1, -1, -1, -1, 255, 255, 255, 1.2f, 1, 0},			// 37 mono negative
		{0.3f, 1.2f, 1, 1, 0, 0, 30, 1, 1, 0.3f},			// 38 purple haze
		{0, 1, 1.2f, 1, 10, 0, 10, 1.1f, 0.9f, 0.6f},		// 39 forest
	};

	/**
	 * Full grey, then red +40, green +20, blue -20. A mid grey of 128 becomes 168, 148, 108.
	 */
	public static Bitmap sepia(Bitmap src){ return tone(src, 1, 1, 1, 1, 40, 20, -20, 1, 1, 0); }

	/** Changes the saturation by the given percentage. */
	public static Bitmap saturate(Bitmap src, int percent){ return run(src, new HsbFilter(0, percent / 100f, 0)); }

	/** Scales the distance of each channel from mid-grey by 1 + percent / 100. */
	public static Bitmap contrast(Bitmap src, int percent){ return run(src, new Curve(CONTRAST, 1 + percent / 100f)); }

	/**
	 * The centre weight of 5 minus the four neighbours sums to 1, so flat areas keep their value.
	 * This runs one pass.
	 */
	public static Bitmap sharpen(Bitmap src){ return new Convolve(1, 0, -1, 0, -1, 5, -1, 0, -1, 0).filter(src); }

	/** Blurs with the given number of 3x3 box passes, which reach that many pixels away. */
	public static Bitmap blur(Bitmap src, int radius){
		// Nine weights of 1/9 sum to 1, so the average brightness stays. A radius of 0 or below
		// runs no pass.
		float weight = 1 / 9f;
		return new Convolve(radius, weight, weight, weight, weight, weight, weight, weight, weight, weight).filter(src);
	}

	/** Gamma in tenths: 15 raises each channel to the power 1 / 1.5. */
	public static Bitmap gamma(Bitmap src, int tenths){ return run(src, new Curve(GAMMA, tenths / 10f)); }

	/**
	 * Expects 2 or more levels, because at 1 the Curve formula divides 0 by 0. With 4 levels, 0.6
	 * maps to 2 / 3.
	 */
	public static Bitmap posterize(Bitmap src, int levels){ return run(src, new Curve(POSTERIZE, levels)); }

	/**
	 * A gain of -1 with an offset of 255 gives 255 - value per channel. Desaturation 0 keeps the
	 * colour.
	 */
	public static Bitmap invert(Bitmap src){ return tone(src, 0, -1, -1, -1, 255, 255, 255, 1, 1, 0); }

	/** Makes the picture the given percentage transparent. */
	public static Bitmap alpha(Bitmap src, final int percent){
		return run(src, new PixelFilter(){
			@Override
			public int mapPixel(int x, int y, int pixel){
				// Uses >>> so alpha stays 0..255 before scaling, and the colour bits are
				// untouched. For example, alpha 200 at 25 percent gives 150.
				return (pixel >>> 24) * (100 - percent) / 100 << 24 | pixel & 0xffffff;
			}
		});
	}

	/** Raises the HSB brightness by the given percentage. */
	public static Bitmap brighten(Bitmap src, int percent){ return run(src, new HsbFilter(0, 0, percent / 100f)); }

	/**
	 * Only red gains 1.5, so red 100 becomes 150, and anything above 170 ends at 255.
	 */
	public static Bitmap boostRed(Bitmap src){ return tone(src, 0, 1.5f, 1, 1, 0, 0, 0, 1, 1, 0); }

	/** Auto levels: stretches the darkest and lightest levels present to black and white. */
	public static Bitmap adjust(Bitmap src){
		return new LevelsFilter(){
			@Override
			protected int[] filterPixels(int width, int height, int[] data, Rect area){
				// Levels come from the whole image even though area is passed on below.
				Histogram histogram = new Histogram(data, width, height, 0, width);
				// Scaled from 0..255 to 0..1, so 20 and 220 give 0.078 and 0.863. They are set
				// before super.filterPixels, which stretches with them.
				setInputBlack(histogram.minLevel[3] / 255f);
				setInputWhite(histogram.maxLevel[3] / 255f);
				return super.filterPixels(width, height, data, area);
			}
		}.filter(src);
	}

	/** Adds the given amounts to the red, green and blue channels. */
	public static Bitmap colorShift(Bitmap src, int red, int green, int blue){ return tone(src, 0, 1, 1, 1, red, green, blue, 1, 1, 0); }

	/** Exposure in tenths of a stop: 10 doubles each channel. */
	public static Bitmap expose(Bitmap src, int tenths){ return run(src, new Curve(EXPOSE, tenths / 10f)); }

	/**
	 * A desaturation of -0.4 pushes channels 40 percent further from luma. A vignette of 0.8
	 * leaves corners at 0.2 brightness.
	 */
	public static Bitmap lomo(Bitmap src){ return tone(src, -0.4f, 1.05f, 1, 0.9f, 0, 0, 0, 1.3f, 1, 0.8f); }

	public static Bitmap earlyBird(Bitmap src){ return tone(src, 0.3f, 1.1f, 1, 0.8f, 20, 10, 0, 0.9f, 1.1f, 0.4f); }

	public static Bitmap earlyBird2(Bitmap src){ return tone(src, 0.4f, 1.15f, 1, 0.75f, 25, 15, 5, 1.1f, 1, 0.6f); }

	public static Bitmap anna1(Bitmap src){ return tone(src, 0.2f, 1, 1.05f, 1.1f, 0, 10, 20, 1.1f, 1.2f, 0); }

	public static Bitmap anna2(Bitmap src){ return tone(src, 0.5f, 1.1f, 1, 0.9f, 15, 5, -10, 1.2f, 0.9f, 0.3f); }

	public static Bitmap sepia2(Bitmap src){ return tone(src, 1, 1.1f, 0.9f, 0.7f, 20, 10, 0, 1.2f, 1, 0.3f); }

	public static Bitmap blueGreen(Bitmap src){ return tone(src, 0.3f, 0.7f, 1.05f, 1.1f, 0, 10, 20, 1, 1, 0); }

	/**
	 * Runs in order, so the contrast works on the already saturated pixels.
	 */
	public static Bitmap pop1(Bitmap src){ return run(src, new HsbFilter(0, 0.4f, 0), new Curve(CONTRAST, 1.3f)); }

	public static Bitmap pop2(Bitmap src){ return tone(src, -0.8f, 1, 1, 1, 0, 0, 0, 1.4f, 1, 0); }

	public static Bitmap redScale(Bitmap src){ return tone(src, 1, 1.3f, 0.6f, 0.5f, 20, 0, 0, 1.1f, 1, 0); }

	public static Bitmap gray(Bitmap src){ return tone(src, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0); }

	public static Bitmap toaster(Bitmap src){ return tone(src, 0.2f, 1.15f, 1, 0.85f, 30, 10, -10, 1.2f, 1.1f, 0.7f); }

	/**
	 * dxEffectN always reads DX row N - 1.
	 */
	public static Bitmap dxEffect1(Bitmap src){ return tone(src, DX[0]); }
	public static Bitmap dxEffect2(Bitmap src){ return tone(src, DX[1]); }
	public static Bitmap dxEffect3(Bitmap src){ return tone(src, DX[2]); }
	public static Bitmap dxEffect4(Bitmap src){ return tone(src, DX[3]); }
	public static Bitmap dxEffect5(Bitmap src){ return tone(src, DX[4]); }
	public static Bitmap dxEffect6(Bitmap src){ return tone(src, DX[5]); }
	public static Bitmap dxEffect7(Bitmap src){ return tone(src, DX[6]); }
	public static Bitmap dxEffect8(Bitmap src){ return tone(src, DX[7]); }
	public static Bitmap dxEffect9(Bitmap src){ return tone(src, DX[8]); }
	public static Bitmap dxEffect10(Bitmap src){ return tone(src, DX[9]); }
	public static Bitmap dxEffect11(Bitmap src){ return tone(src, DX[10]); }
	public static Bitmap dxEffect12(Bitmap src){ return tone(src, DX[11]); }
	public static Bitmap dxEffect13(Bitmap src){ return tone(src, DX[12]); }
	public static Bitmap dxEffect14(Bitmap src){ return tone(src, DX[13]); }
	public static Bitmap dxEffect15(Bitmap src){ return tone(src, DX[14]); }
	public static Bitmap dxEffect16(Bitmap src){ return tone(src, DX[15]); }
	public static Bitmap dxEffect17(Bitmap src){ return tone(src, DX[16]); }
	public static Bitmap dxEffect18(Bitmap src){ return tone(src, DX[17]); }
	public static Bitmap dxEffect19(Bitmap src){ return tone(src, DX[18]); }
	public static Bitmap dxEffect20(Bitmap src){ return tone(src, DX[19]); }
	public static Bitmap dxEffect21(Bitmap src){ return tone(src, DX[20]); }
	public static Bitmap dxEffect22(Bitmap src){ return tone(src, DX[21]); }
	public static Bitmap dxEffect23(Bitmap src){ return tone(src, DX[22]); }
	public static Bitmap dxEffect24(Bitmap src){ return tone(src, DX[23]); }
	public static Bitmap dxEffect25(Bitmap src){ return tone(src, DX[24]); }
	public static Bitmap dxEffect26(Bitmap src){ return tone(src, DX[25]); }
	public static Bitmap dxEffect27(Bitmap src){ return tone(src, DX[26]); }
	public static Bitmap dxEffect28(Bitmap src){ return tone(src, DX[27]); }
	public static Bitmap dxEffect29(Bitmap src){ return tone(src, DX[28]); }
	public static Bitmap dxEffect30(Bitmap src){ return tone(src, DX[29]); }
	public static Bitmap dxEffect31(Bitmap src){ return tone(src, DX[30]); }
	public static Bitmap dxEffect32(Bitmap src){ return tone(src, DX[31]); }
	public static Bitmap dxEffect33(Bitmap src){ return tone(src, DX[32]); }
	public static Bitmap dxEffect34(Bitmap src){ return tone(src, DX[33]); }
	public static Bitmap dxEffect35(Bitmap src){ return tone(src, DX[34]); }
	public static Bitmap dxEffect36(Bitmap src){ return tone(src, DX[35]); }
	public static Bitmap dxEffect37(Bitmap src){ return tone(src, DX[36]); }
	public static Bitmap dxEffect38(Bitmap src){ return tone(src, DX[37]); }
	public static Bitmap dxEffect39(Bitmap src){ return tone(src, DX[38]); }

	/**
	 * The recipe needs at least ten values, because Tone reads indices 0 to 9. A DX row is passed
	 * as it is, not copied, and Tone only reads it.
	 */
	private static Bitmap tone(Bitmap src, float... recipe){
		return run(src, new Tone(recipe));
	}

	/**
	 * Runs the pixel filters one after the other over a copy of the source's pixels.
	 */
	private static Bitmap run(Bitmap src, final PixelFilter... filters){
		return new ImageFilter(){
			@Override
			protected int[] filterPixels(int width, int height, int[] data, Rect area){
				// Each filter gets the previous filter's output, so swapping filters changes the
				// result.
				for (PixelFilter filter : filters)
					data = filter.filterPixels(data, width, height);
				return data;
			}
		}.filter(src);
	}

	/**
	 * One curve for all three channels, read from the look-up table of LutFilter.
	 */
	private static final class Curve extends LutFilter
	{
		private final int kind;
		private final float amount;

		Curve(int kind, float amount){
			this.kind = kind;
			this.amount = amount;
		}

		@Override
		protected float mapValue(float value){
			switch (kind){
				// An amount of 1.5 maps 0.75 to 0.875, and an amount of 0 flattens everything to
				// 0.5.
				case CONTRAST: return (value - 0.5f) * amount + 0.5f;
				// An amount of 1.5 lifts 0.25 to about 0.397. An amount of 0 makes the exponent
				// infinite, which sends values below 1 to 0.
				case GAMMA: return (float) Math.pow(value, 1 / amount);
				// The min stops 1.0 from making an extra level. With 4 levels, 1.0 * 4 = 4 is held
				// to 3.
				case POSTERIZE: return Math.min((int) (value * amount), (int) amount - 1) / (amount - 1);
				// Any kind other than the first three lands here. An amount of 1 doubles 0.3 to
				// 0.6.
				default: return value * (float) Math.pow(2, amount);
			}
		}
	}

	/**
	 * Applies one row of the tone recipe to each pixel, keeping its alpha.
	 */
	private static final class Tone extends PixelFilter
	{
		private final float[] recipe;
		/**
		 * Both are 0 until setSize runs.
		 */
		private float centerX, centerY;

		Tone(float[] recipe){
			this.recipe = recipe;
		}

		@Override
		public void setSize(int width, int height){
			super.setSize(width, height);
			centerX = width / 2f;
			centerY = height / 2f;
		}

		@Override
		public int mapPixel(int x, int y, int pixel){
			// Uses Rec. 601 weights, so pure red 255 gives a luma of about 76.2.
			float luma = 0.299f * (pixel >> 16 & 0xff) + 0.587f * (pixel >> 8 & 0xff) + 0.114f * (pixel & 0xff);
			// Measured at pixel centres, this runs from about -1 at the left or top to about 1 at
			// the right or bottom.
			float dx = (x + 0.5f - centerX) / centerX, dy = (y + 0.5f - centerY) / centerY;
			// 1 in the centre, 1 - vignette in the corners.
			float shade = 1 - recipe[9] * (dx * dx + dy * dy) / 2;
			// Alpha is carried over as it is, and the colour bytes are ORed in below.
			int out = pixel & 0xff000000;
			for (int i = 0; i < 3; i++){
				// i = 0, 1, 2 gives shifts 16, 8, 0 for red, green and blue. recipe[1 + i] and
				// recipe[4 + i] follow the same order.
				int shift = 16 - 8 * i;
				float value = pixel >> shift & 0xff;
				// A recipe[0] of 1 gives luma, 0 leaves the channel, and -0.5 moves it 50 percent
				// further from luma.
				value = luma + (value - luma) * (1 - recipe[0]);
				// Gain and offset come first, then contrast about 128. For example, 200 with
				// contrast 1.2 gives 214.4.
				value = (value * recipe[1 + i] + recipe[4 + i] - 128) * recipe[7] + 128;
				// Clamped to 0..1 before pow, so no negative base reaches it. A gamma of 1.2 lifts
				// 0.5 to about 0.561.
				value = 255 * (float) Math.pow(Math.max(0, Math.min(1, value / 255)), 1 / recipe[8]);
				// Shading comes last. Rounding and clamping keep each byte in 0..255, so it cannot
				// spill into the next channel.
				out |= PixelMath.clamp(Math.round(value * shade)) << shift;
			}
			return out;
		}
	}

	/**
	 * A 3x3 convolution run the given number of times, with edge pixels repeated outwards.
	 */
	private static final class Convolve extends ImageFilter
	{
		private final int passes;
		private final float[] kernel;

		/**
		 * Kernel index k covers the neighbour at k % 3 - 1 across and k / 3 - 1 down. It must have
		 * nine entries.
		 */
		Convolve(int passes, float... kernel){
			this.passes = passes;
			this.kernel = kernel;
		}

		@Override
		protected int[] filterPixels(int width, int height, int[] data, Rect area){
			// Each pass reads the previous pass's output, so two box passes reach two pixels away.
			// Zero passes return the input.
			for (int p = 0; p < passes; p++){
				// A fresh array per pass keeps a pass from reading pixels it has already written.
				int[] out = new int[data.length];
				for (int y = 0; y < height; y++){
					for (int x = 0; x < width; x++){
						float r = 0, g = 0, b = 0;
						for (int k = 0; k < 9; k++){
							// Clamping the coordinates repeats the border pixels, so reads never
							// wrap into the next row or leave the array.
							int pixel = data[Math.min(height - 1, Math.max(0, y + k / 3 - 1)) * width
									+ Math.min(width - 1, Math.max(0, x + k % 3 - 1))];
							r += kernel[k] * (pixel >> 16 & 0xff);
							g += kernel[k] * (pixel >> 8 & 0xff);
							b += kernel[k] * (pixel & 0xff);
						}
						// Alpha is taken from the centre pixel, unfiltered. Clamping is needed
						// because sharpen can overshoot: 5 * 200 - 4 * 100 = 600 becomes 255.
						out[y * width + x] = data[y * width + x] & 0xff000000 | PixelMath.clamp(Math.round(r)) << 16
								| PixelMath.clamp(Math.round(g)) << 8 | PixelMath.clamp(Math.round(b));
					}
				}
				data = out;
			}
			return data;
		}
	}
}
