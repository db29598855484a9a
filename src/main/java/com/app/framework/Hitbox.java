/*
 * Stores an integer box as position and size and tests overlap with strict comparisons.
 */
package com.app.framework;

/**
 * An axis-aligned box in world or frame coordinates.
 */
public class Hitbox
{
	public int x, y, width, height;
	
	public Hitbox(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	/**
	 * True when the two boxes overlap; boxes that only touch at an edge do not.
	 */
	public boolean intersects(Hitbox o) {
		// Edges are half-open: a box at x 0 with width 10 and one at x 10 do not overlap, since 10
		// < 10 fails.
		return x < o.x + o.width && o.x < x + width && y < o.y + o.height && o.y < y + height;
	}
}
