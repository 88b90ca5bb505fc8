/*
 * Decodes image files at a reduced size and turns them upright. loadScaledBitmap reads only the
 * bounds first and picks a power-of-two sample size with calculateSampleSize. It then decodes
 * again with that size and hands the result to correctOrientation, which rotates it by the EXIF
 * angle.
 */
package com.welbedex.robort.camera.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

	/**
	 * Decodes the file downsampled to roughly fit outSize and rotated as EXIF says. Returns null if
	 * the file cannot be opened.
	 */
	public static Bitmap loadScaledBitmap(String path, Point outSize) {
		InputStream stream;

		try {
			stream = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			return null;
		}

		try {
			// Decode bounds.
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With this flag set, decodeStream fills only outWidth and outHeight and allocates no
			// pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(stream, null, options);
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Calculate scaling factor.
			int orientation = ExifInterface.ORIENTATION_UNDEFINED;

			// If EXIF cannot be read, orientation stays ORIENTATION_UNDEFINED, which
			// calculateSampleSize treats like an unrotated image.
			try {
				orientation = new ExifInterface(path).getAttributeInt(
						ExifInterface.TAG_ORIENTATION,
						ExifInterface.ORIENTATION_NORMAL);
			} catch (IOException e) {
			}

			options.inSampleSize = calculateSampleSize(options, outSize.x,
					outSize.y, orientation);

			// Decode bitmap once again.
			options.inJustDecodeBounds = false;

			// The first stream was used by the bounds pass and closed, so the pixel decode needs a
			// fresh one.
			InputStream stream2 = new FileInputStream(path);

			Bitmap scaledBitmap = BitmapFactory.decodeStream(stream2, null,
					options);

			scaledBitmap = correctOrientation(scaledBitmap, path);

			try {
				stream2.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return scaledBitmap;
		} catch (FileNotFoundException e) {

			return null;
		}
	}

	/**
	 * Takes the smaller of the height and width ratios, then rounds down to a power of two.
	 * Example: an image 4000 wide and 3000 high with a 1000x1000 target gives ratios 3 and 4; the
	 * minimum is 3, which becomes 2.
	 */
	public static int calculateSampleSize(BitmapFactory.Options options,
			int width, int height, int orientation) {
		// Raw height and width of image
		final int outHeight = options.outHeight;
		final int outWidth = options.outWidth;
		int inSampleSize = 1;

		// A 90 or 270 degree rotation will swap the axes, so raw height is measured against the
		// target width and raw width against the target height.
		if ((outHeight > width || outWidth > height)
				&& (orientation == ExifInterface.ORIENTATION_ROTATE_90
				|| orientation == ExifInterface.ORIENTATION_ROTATE_270)) {
			final int heightRatio = Math.round((float) outHeight
					/ (float) width);
			final int widthRatio = Math.round((float) outWidth
					/ (float) height);
			inSampleSize = (heightRatio < widthRatio) ? heightRatio : widthRatio;
		} else if (outHeight > height || outWidth > width) {

			final int heightRatio = Math.round((float) outHeight
					/ (float) height);
			final int widthRatio = Math.round((float) outWidth / (float) width);
			inSampleSize = (heightRatio < widthRatio) ? heightRatio : widthRatio;
		}
		// 20 becomes 16, 12 becomes 8, 6 becomes 4 and 3 becomes 2; values of 2 or less pass
		// through.
		if (inSampleSize > 16) {
			inSampleSize = 16;
		} else if (inSampleSize > 8) {
			inSampleSize = 8;
		} else if (inSampleSize > 4) {
			inSampleSize = 4;
		} else if (inSampleSize > 2) {
			inSampleSize = 2;
		}
		return inSampleSize;
	}

	/**
	 * Returns the input unchanged on any failure, including a null bitmap or unreadable EXIF;
	 * mirrored orientations get no rotation.
	 */
	public static Bitmap correctOrientation(Bitmap bitmap, String path) {
		try {
			// Correct the bitmap's orientation.
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			float rotate = 0;

			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				rotate = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				rotate = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				rotate = 270;
			}

			if (rotate != 0) {

				Matrix matrix = new Matrix();
				matrix.postRotate(rotate);
				Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), matrix, true);

				// Once the rotated copy exists the input is recycled, so callers must use only the
				// returned bitmap.
				bitmap.recycle();

				return rotatedBitmap;
			}
		} catch (Exception e) {
		}

		return bitmap;
	}
}
