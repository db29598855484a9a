package pack.snakeio;

/**
 * The type that BodyPart takes for its owner; Snake implements it.
 */
public interface SnakeEntity
{
}
