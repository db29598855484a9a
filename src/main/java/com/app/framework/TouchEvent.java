/*
 * Carries one touch point, already scaled by GameActivity into 800 x 480 frame coordinates.
 */
package com.app.framework;

/**
 * A finger's position in the frame's coordinates.
 */
public class TouchEvent
{
	public int x, y;
	
	public TouchEvent(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
