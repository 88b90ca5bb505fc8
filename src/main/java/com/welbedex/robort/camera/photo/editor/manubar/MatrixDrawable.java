/*
 * Base for objects drawn through their own Matrix, adding geometry helpers on top of the size and
 * drawing that subclasses supply. Corners and centre are computed in the object's own space from
 * getWidth and getHeight and then mapped to screen space through matrix. Hit-testing undoes the
 * rotation read back from that matrix. matrix is never created here, so a subclass must assign it
 * before any mapping, rotation or hit-test call.
 */
package com.welbedex.robort.camera.photo.editor.manubar;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public abstract class MatrixDrawable
{
	protected Matrix matrix;
	/**
	 * In this class mirrored affects only the corner order returned by getCorners.
	 */
	protected boolean mirrored;
	/**
	 * Scratch buffer reused by every getMatrixValue call, so each read overwrites the values from
	 * the previous one.
	 */
	private float[] matrixValues = new float[9];

	public abstract void draw(Canvas canvas);

	public abstract Drawable getDrawable();

	public abstract int getWidth();

	public abstract int getHeight();

	public boolean isFlipped()
	{
		return mirrored;
	}

	public void setFlipped(boolean isFlipped)
	{
		this.mirrored = isFlipped;
	}

	public Matrix getMatrix()
	{
		return matrix;
	}

	// Corner points as (x, y) pairs; left and right are swapped when mirrored.
	public float[] getCorners()
	{
		// For a 100 by 50 object, unmirrored gives {0,0, 100,0, 0,50, 100,50} and mirrored gives
		// {100,0, 0,0, 100,50, 0,50}.
		if (!mirrored) {
			return new float[] {0, 0, getWidth(), 0,
				   0, getHeight(), getWidth(), getHeight()};
		} else {
			return new float[] {getWidth(), 0, 0, 0,
					   getWidth(), getHeight(), 0, getHeight()};
		}
	}

	public float[] getMappedCorners()
	{
		float[] mappedCorners = new float[8];
		// Maps all four corners through matrix in one call and returns a fresh 8-value array in
		// the same pair order.
		matrix.mapPoints(mappedCorners, getCorners());
		return mappedCorners;
	}

	public float[] mapPoints(float[] points)
	{
		float[] mappedPoints = new float[points.length];
		matrix.mapPoints(mappedPoints, points);
		return mappedPoints;
	}

	public PointF getCenter()
	{
		// Uses integer division, so a width of 101 gives x = 50, not 50.5.
		return new PointF(getWidth()/2, getHeight()/2);
	}

	public PointF getMappedCenter()
	{
		PointF center = getCenter();
		float[] centerPoint = { center.x, center.y };
		float[] mappedCenterPoint = mapPoints(centerPoint);
		return new PointF(mappedCenterPoint[0], mappedCenterPoint[1]);
	}

	public float getRotation()
	{
		return computeRotation(matrix);
	}

	private float computeRotation(Matrix matrix){
		// For a pure rotation by θ, MSCALE_X is cos θ and MSKEW_X is -sin θ, so atan2 yields -θ
		// and the negation restores θ; a 90 degree rotation gives atan2(-1, 0) = -90, which is
		// returned as 90.
		return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
				getMatrixValue(matrix, Matrix.MSCALE_X)) * (180d / Math.PI));
	}

	private float getMatrixValue(Matrix matrix, int valueIndex) {
		matrix.getValues(matrixValues);
		return matrixValues[valueIndex];
	}

	// Undoes the rotation so the point can be tested against an axis-aligned box.
	public boolean containsPoint(float x, float y) {
		Matrix inverse = new Matrix();
		// The rotation is about the origin, but the corners and the point get the same rotation,
		// so whether the point lies inside is kept.
		inverse.setRotate(-getRotation());

		float[] unrotatedPolygon = new float[8];
		float[] unrotatedPoint = new float[2];

		inverse.mapPoints(unrotatedPolygon, getMappedCorners());
		inverse.mapPoints(unrotatedPoint, new float[] {x ,y});

		return PolygonBounds.boundsOf(unrotatedPolygon).contains(unrotatedPoint[0], unrotatedPoint[1]);
	}
	
	public void release() {
	}
}
