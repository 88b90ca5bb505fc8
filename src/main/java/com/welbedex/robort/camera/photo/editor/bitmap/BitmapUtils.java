package com.welbedex.robort.camera.photo.editor.bitmap;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Helpers for decoding large images downsampled and turned upright according to their EXIF
 * orientation.
 */
public class BitmapUtils
{
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, int exif)
	{
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// For EXIF orientations 6 and 8 the stored image is sideways, so raw height is compared
		// with the requested width and raw width with the requested height.
		if ((height > reqWidth || width > reqHeight) && (exif == ExifInterface.ORIENTATION_ROTATE_270 || exif == ExifInterface.ORIENTATION_ROTATE_90))
		{
			inSampleSize = Math.round((float) height / (float) reqWidth);

			// Calculate ratios of requested height and width to the raw
			int inSampleSize2 = Math.round((float) width / (float) reqHeight);
			// Choose the smallest ratio as inSampleSize value, this will guarantee
			// a final image with both dimensions larger than or equal to the
			// requested height and width.
			if (inSampleSize >= inSampleSize2)
			{
				inSampleSize = inSampleSize2;
			}

		} else
		{
			if (height > reqHeight || width > reqWidth)
			{
				// Calculate ratios of requested height and width to the raw
				int heightRatio = Math.round((float) height / (float) reqHeight);
				int widthRatio = Math.round((float) width / (float) reqWidth);
				// Choose the smallest ratio as inSampleSize value, this will guarantee
				// a final image with both dimensions larger than or equal to the
				// requested height and width.
				inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
			}
		}

		// Snaps the ratio down to a power of two, capped at 16. Ratios 9–16 give 8, 5–8 give 4,
		// 3–4 give 2, and 1–2 stay as they are. For example, a ratio of 5 yields 4.
		if (inSampleSize <= 16)
		{
			if (inSampleSize > 8)
			{
				inSampleSize = 8;
			} else if (inSampleSize > 4)
			{
				inSampleSize = 4;
			} else if (inSampleSize > 2)
			{
				inSampleSize = 2;
			}
		} else
		{
			inSampleSize = 16;
		}

		return inSampleSize;
	}

	/**
	 * Returns the input unchanged for normal orientation or on any exception. When it rotates, the
	 * input is recycled, so callers must use only the returned bitmap.
	 */
	public static Bitmap rotateByExif(Bitmap bitmap, String path)
	{
		try
		{
			ExifInterface ei = new ExifInterface(path);
			int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			Matrix matrix = new Matrix();
			float rotate = 0f;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
				rotate = 90;
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
				rotate = 180;
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
				rotate = 270;

			if (rotate != 0)
			{
				matrix.postRotate(rotate);
				Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				bitmap.recycle();
				return rotated;
			}
		} catch (Exception ignored)
		{
		}

		return bitmap;
	}

	/**
	 * When filePath is null it is taken from the Uri. If the sticker query finds no row, filePath
	 * stays null. A failed decode makes this return null.
	 */
	public static Bitmap decodeSampled(Context context, int reqWidth, int reqHeight,
									   boolean isWhatsappSticker, Uri resource, String filePath)
	{
		if (filePath == null)
		{
			if (!isWhatsappSticker)
			{
				filePath = resource.getPath();
			} else
			{
				Cursor cursor = context.getContentResolver().query(resource, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
				try
				{
					if (cursor.moveToFirst())
					{
						int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						filePath = cursor.getString(idx);
					}
				} finally
				{
					cursor.close();
				}
			}
		}

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Reads only the dimensions into outWidth and outHeight, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);

		// Stays 0 if EXIF cannot be read or there is no path, which selects the unrotated branch of
		// calculateInSampleSize.
		int exif = 0;
		try
		{
			ExifInterface ei = new ExifInterface(filePath);
			exif = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		} catch (Exception ignored)
		{
		}

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, exif);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;

		return rotateByExif(BitmapFactory.decodeFile(filePath, options), filePath);
	}
}
