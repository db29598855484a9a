/*
 * An empty public class with no fields or methods.
 */
package cfua.snakedh.game;

public class Placeholder {
}
