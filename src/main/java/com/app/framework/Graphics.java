/*
 * Decodes asset images into sprites of a given size and draws fills, outlines, sprites and text
 * onto one shared frame bitmap through a single Canvas. decode caches only the most recently
 * decoded sheet, so a run of loadImageRegion calls on the same file decodes it once. decode is
 * synchronized so loading can run on another thread. The drawing methods reuse three member Paints
 * and set colour, stroke or alpha just before each draw, so they stay on one thread.
 */
package com.app.framework;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the art from the assets and draws on the 800 x 480 frame. Only the loading methods may be
 * called off the UI thread.
 */
public class Graphics
{
	final AssetManager assets;
	final Canvas canvas;
	final Paint fill = new Paint();
	final Paint outline = new Paint();
	final Paint faded = new Paint();
	/**
	 * lastFile and lastSheet form a one-entry cache guarded by decode's lock; alternating between
	 * two files decodes on every call.
	 */
	String lastFile;
	Bitmap lastSheet;
	
	public Graphics(AssetManager a, Bitmap frame) {
		assets = a;
		canvas = new Canvas(frame);
		// Only outline is switched to STROKE, while fill keeps Paint's default FILL style, so
		// fillRect and drawRect differ only by the paint they use.
		outline.setStyle(Paint.Style.STROKE);
	}
	
	public Image loadImage(String file, float width, float height) {
		// Width and height are truncated, so 24.9 becomes 24; filtering is on for smoother
		// scaling, and the cached sheet is left as decoded.
		return new Image(Bitmap.createScaledBitmap(decode(file), (int) width, (int) height, true));
	}
	
	/**
	 * The part (x1, y1)-(x2, y2) of the file, scaled to width x height.
	 */
	public Image loadImageRegion(String file, int x1, int y1, int x2, int y2, int width, int height) {
		// The piece is x2 - x1 wide and y2 - y1 tall, so x2 and y2 are exclusive: (0, 0)-(25, 34)
		// cuts a 25 x 34 piece before scaling.
		Bitmap part = Bitmap.createBitmap(decode(file), x1, y1, x2 - x1, y2 - y1);
		return new Image(Bitmap.createScaledBitmap(part, width, height, true));
	}
	
	/**
	 * Keeps the last sheet decoded, since its regions are cut one call after another.
	 */
	synchronized Bitmap decode(String file) {
		// A cache hit returns the very Bitmap held in lastSheet, shared by every later caller.
		if(file.equals(lastFile))
			return lastSheet;
		try(InputStream in = assets.open(file)) {
			lastSheet = BitmapFactory.decodeStream(in);
			// lastFile is set only after the stream was opened and decoded, so a failed open
			// leaves the previous cache entry in place.
			lastFile = file;
			return lastSheet;
		} catch(IOException e) {
			// The IO failure is rethrown unchecked with the file name, so the load methods need no
			// throws clause.
			throw new RuntimeException("Cannot load " + file, e);
		}
	}
	
	public void clearScreen(int color) {
		canvas.drawColor(color);
	}
	
	public void fillRect(int x, int y, int width, int height, int color) {
		fill.setColor(color);
		// Width and height become right and bottom edges: (10, 20, 30, 40) covers x 10 to 40 and y
		// 20 to 60.
		canvas.drawRect(x, y, x + width, y + height, fill);
	}
	
	public void drawRect(int x, int y, int width, int height, int color, int strokeWidth) {
		outline.setColor(color);
		outline.setStrokeWidth(strokeWidth);
		canvas.drawRect(x, y, x + width, y + height, outline);
	}
	
	public void drawImage(Image image, float x, float y) {
		canvas.drawBitmap(image.bitmap, x, y, null);
	}
	
	public void drawImage(Image image, float x, float y, int alpha) {
		// faded is shared, so its alpha stays set until the next call changes it; 0 draws nothing
		// and 255 draws fully opaque.
		faded.setAlpha(alpha);
		canvas.drawBitmap(image.bitmap, x, y, faded);
	}
	
	/**
	 * Turned about the image's centre.
	 */
	public void drawImageRotated(Image image, float degrees, float x, float y) {
		// The pivot is the image centre in frame coordinates: a 40 x 20 image at (100, 50) turns
		// about (120, 60).
		drawImageRotated(image, degrees, x, y, x + image.getWidth() / 2f, y + image.getHeight() / 2f);
	}
	
	public void drawImageRotated(Image image, float degrees, float x, float y, float pivotX,
					float pivotY) {
		// save and restore confine the rotation to this one bitmap; without the restore every
		// later draw on the canvas would stay rotated.
		canvas.save();
		canvas.rotate(degrees, pivotX, pivotY);
		canvas.drawBitmap(image.bitmap, x, y, null);
		canvas.restore();
	}
	
	public Paint createPaint(int textSize, int color) {
		// Each call builds a new anti-aliased Paint, so the caller owns it and the shared paints
		// above are untouched.
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTextSize(textSize);
		p.setColor(color);
		return p;
	}
	
	public void drawString(String text, float x, float y, Paint p) {
		canvas.drawText(text, x, y, p);
	}
	
	public void drawNumber(int number, float x, float y, Paint p) {
		drawString(String.valueOf(number), x, y, p);
	}
}
