package com.welbedex.robort.camera.photo.editor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

public class ImageUtils {

	/**
	 * Built once, when the class loads, from the external storage root.
	 */
	public static final String cameraDirPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";

	/**
	 * Decodes a downsampled bitmap no larger than needed for the requested size, rotated upright
	 * by EXIF. With a null imgPath the path comes from the MediaStore DATA column when onlyImage
	 * is set, and from uri.getPath() otherwise.
	 */
	public static Bitmap decodeSampledBitmap(Context context, int reqWidth, int reqHeight, boolean onlyImage, Uri uri, String imgPath){
		if(imgPath == null){
			if(onlyImage){
				Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
				// An empty cursor leaves imgPath null.
				try{
					if(cursor.moveToFirst()){
						imgPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					}
				}finally{
					cursor.close();
				}
			}
			else{
				imgPath = uri.getPath();
			}
		}
		// check image dimensions
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only pass: fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgPath, options);
		// check orientaion
		int orientation = ExifInterface.ORIENTATION_UNDEFINED;
		try {
			// If EXIF cannot be read, or there is no path, orientation stays UNDEFINED and no width/height
			// swap is made.
			ExifInterface exif = new ExifInterface(imgPath);
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		} catch (final Exception e) {

		}

		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, orientation);
		// Must be reset, or the second decode would again return no bitmap.
		options.inJustDecodeBounds = false;
		Bitmap scaledBitmap = BitmapFactory.decodeFile(imgPath, options);
		// The decoded pixels are unrotated, so EXIF rotation is applied here afterwards.
		scaledBitmap = rotateBitmapByExif(scaledBitmap , imgPath);//check rotation from original

		return scaledBitmap;
	}

	/**
	 * Rotates by 90, 180 or 270 degrees per EXIF orientation. Flipped and other orientations are
	 * left as they are, and any exception returns the input unchanged.
	 */
	public static Bitmap rotateBitmapByExif(Bitmap bm, String imgPath) {

		int rotation = 0;
		try{
			ExifInterface exif = new ExifInterface(imgPath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			Matrix matrix = new Matrix();
			if(orientation == ExifInterface.ORIENTATION_ROTATE_90){
				rotation = 90;
			}else if(orientation == ExifInterface.ORIENTATION_ROTATE_180){
				rotation = 180;
			}else if(orientation == ExifInterface.ORIENTATION_ROTATE_270){
				rotation = 270;
			}
			if(rotation != 0){
				matrix.postRotate(rotation);
				Bitmap rotatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
				// The source is recycled, so callers must use only the returned bitmap.
				bm.recycle();
				bm = rotatedBitmap;
			}
		}catch(Exception e){

		}
		return bm;
	}

	/**
	 * Calculate an inSampleSize for use in a {@link BitmapFactory.Options} object when decoding
	 * bitmaps using the decode* methods from {@link BitmapFactory}. For images whose EXIF
	 * orientation is rotated by 90 or 270 degrees the requested width and height are swapped.
	 * Values above 2 are stepped down: above 16 to 16, above 8 to 8, above 4 to 4, above 2 to 2.
	 *
	 * @param options An options object with out* params already populated (run through a decode*
	 *                method with inJustDecodeBounds==true
	 * @param reqWidth The requested width of the resulting bitmap
	 * @param reqHeight The requested height of the resulting bitmap
	 * @param orientation The EXIF orientation of the image
	 * @return The value to be used for inSampleSize
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
											int reqWidth, int reqHeight, int orientation) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		// For 90/270 images the stored height is later the displayed width, so height is compared
		// with reqWidth. Example: 4000x3000 stored, req 1000x800: 3000/1000=3, 4000/800=5, min 3,
		// stepped down to 2.
		if((orientation == ExifInterface.ORIENTATION_ROTATE_270
				|| orientation == ExifInterface.ORIENTATION_ROTATE_90) &&
				(height > reqWidth || width > reqHeight)){

			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) height / (float) reqWidth);
			final int widthRatio = Math.round((float) width / (float) reqHeight);

			// Choose the smallest ratio as inSampleSize value.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		else if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and width
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);

			// Choose the smallest ratio as inSampleSize value.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}

		// Ratios 3, 5-8 and 9-16 step down to 2, 4 and 8, and anything above 16 becomes 16. The
		// result is a power of two that never exceeds the rounded ratio.
		if(inSampleSize > 16){
			inSampleSize = 16;
		}
		else if(inSampleSize > 8){
			inSampleSize = 8;
		}
		else if(inSampleSize > 4){
			inSampleSize = 4;
		}
		else if(inSampleSize > 2){
			inSampleSize = 2;
		}
		return inSampleSize;
	}

}
