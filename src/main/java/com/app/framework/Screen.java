/*
 * Base class for the game's screens: GameActivity calls the touch hooks from its view and load
 * then draw on every frame, and every hook does nothing by default except load, which forwards to
 * update. The static game field, set by GameActivity in onCreate, gives screens the activity's
 * private preferences for saving and loading ints.
 */
package com.app.framework;

import android.content.Context;

import com.app.framework.android.GameActivity;

/**
 * One screen of the game. Each frame GameActivity runs load, then draw, of the current screen.
 */
public abstract class Screen
{
	/**
	 * saveInt and loadInt read this field, so they fail with a NullPointerException until
	 * GameActivity has set it.
	 */
	public static GameActivity game;
	
	public void onPress(TouchEvent t) {
	}
	
	public void onDrag(TouchEvent t) {
	}
	
	public void onRelease(TouchEvent t) {
	}
	
	/**
	 * The frame's step: the loading screens load here, the others update.
	 */
	public void load(float delta) {
		update();
	}
	
	public void update() {
	}
	
	public abstract void draw(float delta);
	
	/**
	 * Runs on the Back key.
	 */
	public void exitApp() {
	}
	
	/**
	 * Runs once when a round is lost, before its score panel shows.
	 */
	public void onGameOver() {
	}
	
	public boolean inBounds(TouchEvent t, Hitbox b) {
		// Left and top edges count as inside, right and bottom as outside: with x 100 and width
		// 50, a touch at x 149 hits and one at x 150 misses.
		return t.x >= b.x && t.x < b.x + b.width && t.y >= b.y && t.y < b.y + b.height;
	}
	
	public void saveInt(String key, int value) {
		// apply writes to disk in the background, but the new value is readable at once through
		// loadInt.
		game.getPreferences(Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}
	
	/**
	 * 0 when the key was never saved.
	 */
	public int loadInt(String key) {
		return game.getPreferences(Context.MODE_PRIVATE).getInt(key, 0);
	}
}
