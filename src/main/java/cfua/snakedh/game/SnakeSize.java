/*
 * Four size classes that Snake picks from its segment count and steps down as it shrinks.
 */
package cfua.snakedh.game;

enum SnakeSize {
	small,
	medium,
	large,
	exlarge
}
