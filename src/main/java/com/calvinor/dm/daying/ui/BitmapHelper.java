/*
 * Loads bitmaps from the app's assets and turns them into square images masked to a circle with a
 * white ring. loadCircleBitmap chains the two steps. loadAssetBitmap decodes the asset.
 * cropToCircle then takes a square (the top of tall images, the horizontal middle of wide ones),
 * keeps only the pixels inside a circle using a SRC_IN blend, and strokes a STROKE_WIDTH-pixel
 * edge.
 */
package com.calvinor.dm.daying.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

/**
 * 位图的帮助程序
 */
public class BitmapHelper {
	/** 描边的宽度 */
	private static final int STROKE_WIDTH = 4;

	/**
	 * 从assets的某处加载图片
	 * 
	 * @param context 上下文
	 * @param path 目标路径
	 * @return 位图
	 */
	public static Bitmap loadAssetBitmap(Context context, String path) {
		AssetManager am = context.getResources().getAssets();
		InputStream fi;
		// Stays null if the asset cannot be opened. cropToCircle needs a non-null bitmap, so
		// callers must check before passing the result on.
		Bitmap ret = null;
		try {
			fi = am.open(path);
			ret = BitmapFactory.decodeStream(fi);
			fi.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * 将图片修剪成圆形的
	 * 
	 * @param source 原始图片Bitmap
	 * @return 圆形bitmap
	 */
	public static Bitmap cropToCircle(Context context, Bitmap source) {

		int width = source.getWidth();
		int height = source.getHeight();
		int minWidth;
		float radius;
		float left, top, right, bottom;
		float ldst, tdst, rdst, bdst; // 目标位图的rect坐标参数

		// For tall or square images the source square is the top width-by-width area; for example,
		// a 100x150 image uses rows 0 to 100.
		if (width <= height) { // 竖向或方形的图
			minWidth = width;
			left = 0;
			top = 0;
			right = width;
			bottom = width;
			ldst = 0;
			tdst = 0;
			rdst = width;
			bdst = width;

			// minWidth / 2 is integer division before widening, so a 101-pixel side gives radius
			// 50.0.
			radius = minWidth / 2;
		} else { // 横向的图
			minWidth = height;
			// For wide images the square is centred horizontally; for example, 150x100 gives left
			// 25 and right 125.
			left = (width - minWidth) / 2;
			top = 0;
			right = width - left;
			bottom = height;
			ldst = 0;
			tdst = 0;
			rdst = height;
			bdst = height;

			radius = minWidth / 2;
		}

		// The output is a square whose side is the smaller source dimension.
		Bitmap output = Bitmap.createBitmap(minWidth, minWidth, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		Paint paint = new Paint();
		// 原始图片矩形
		final Rect src = new Rect((int) left, (int) top, (int) right, (int) bottom);
		// 目标矩形
		final Rect dst = new Rect((int) ldst, (int) tdst, (int) rdst, (int) bdst);
		// 画布矩形
		final RectF canvasRect = new RectF(dst);

		paint.setAntiAlias(true);
		// Clears the canvas to fully transparent, so pixels outside the circle stay see-through.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(STROKE_WIDTH);
		// A round rect whose corner radius is half its side is a full circle. This paints the
		// opaque mask that SRC_IN keeps.
		canvas.drawRoundRect(canvasRect, radius, radius, paint);
		// SRC_IN draws source pixels only where the mask is already opaque, so the image shows
		// only inside the circle.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, src, dst, paint);

		// 绘制白色圆形描边
		paint.reset();
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(STROKE_WIDTH);
		paint.setAntiAlias(true);
		// The radius shrinks by half the stroke so the 4-pixel ring stays inside the bitmap. For a
		// 100-pixel side that is centre (50, 50) and radius 48.
		canvas.drawCircle(minWidth / 2, minWidth / 2, minWidth / 2 - STROKE_WIDTH / 2, paint);

		return output;
	}

	/**
	 * 加载圆形的图片
	 * 
	 * @param context
	 * @param assetPath 路径
	 * @return
	 */
	public static Bitmap loadCircleBitmap(Context context, String assetPath) {
		// A missing asset yields null here, which cropToCircle cannot handle.
		return cropToCircle(context, loadAssetBitmap(context, assetPath));
	}
}
