package cfua.snakedh.game;

import com.app.framework.Graphics;
import com.app.framework.Image;

import pack.snakeio.SnakeEntity;

/**
 * A single segment. It holds all four scaled sprites so that changing the owner's sizeClass
 * switches the drawn size without reloading.
 */
public class BodyPart
{
	Snake owner;
	
	Image smallSprite, mediumSprite, largeSprite, exlargeSprite;
	
	float posX, posY;
	
	float rotation;
	
	boolean isHead;
	
	GridBackground camera;
	
	/**
	 * colorIndex must be in 0-23.
	 */
	public BodyPart(int colorIndex, float x, float y, SnakeEntity s) {
		owner = (Snake) s;
		camera = GameScreen.camera;
		posX = x;
		posY = y;
		
		// get the different size variants of the spritesheet
		
		smallSprite = Assets.bodySpritesSmall[colorIndex];
		mediumSprite = Assets.bodySpritesMedium[colorIndex];
		largeSprite = Assets.bodySpritesLarge[colorIndex];
		exlargeSprite = Assets.bodySpritesExlarge[colorIndex];
	}
	
	void draw(Graphics g) {
		// Screen position is the world position plus the owner's view offset. The eyes are drawn
		// over the sprite only on the head. A sizeClass outside the four draws nothing.
		if(owner.sizeClass == SnakeSize.small) {
			
			g.drawImage(smallSprite, posX + owner.viewOffsetX, posY
					+ owner.viewOffsetY);
			
			if(isHead)
				g.drawImageRotated(Assets.eyesSmall, rotation, posX + owner.viewOffsetX, posY
								+ owner.viewOffsetY);
			
		} else if(owner.sizeClass == SnakeSize.medium) {
			
			g.drawImage(mediumSprite, posX + owner.viewOffsetX, posY + owner.viewOffsetY);
			
			if(isHead)
				g.drawImageRotated(Assets.eyesMedium, rotation, posX + owner.viewOffsetX, posY
								+ owner.viewOffsetY);
		} else if(owner.sizeClass == SnakeSize.large) {
			
			g.drawImage(largeSprite, posX + owner.viewOffsetX, posY + owner.viewOffsetY);
			
			if(isHead)
				g.drawImageRotated(Assets.eyesLarge, rotation, posX + owner.viewOffsetX, posY
								+ owner.viewOffsetY);
			
		} else if(owner.sizeClass == SnakeSize.exlarge) {
			g.drawImage(exlargeSprite, posX + owner.viewOffsetX, posY
					+ owner.viewOffsetY);
			
			if(isHead)
				g.drawImageRotated(Assets.eyesExlarge, rotation, posX + owner.viewOffsetX, posY
								+ owner.viewOffsetY);
		}
	}
}
