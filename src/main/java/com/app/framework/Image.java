/*
 * Wraps a Bitmap that Graphics creates and draws; its size is the bitmap's size.
 */
package com.app.framework;

import android.graphics.Bitmap;

/**
 * A sprite, held at the size it is drawn at.
 */
public class Image
{
	final Bitmap bitmap;
	
	Image(Bitmap b) {
		bitmap = b;
	}
	
	public int getWidth() {
		return bitmap.getWidth();
	}
	
	public int getHeight() {
		return bitmap.getHeight();
	}
}
