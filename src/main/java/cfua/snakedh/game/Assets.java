/*
 * Holds the game's shared assets and tables as static fields: images filled by the loading code,
 * the world size used to place pellets, and the bot name list that GameScreen copies and shuffles.
 * Nothing here loads itself, so each image stays null until its loader has run.
 */
package cfua.snakedh.game;

import com.app.framework.Image;

import java.util.ArrayList;

public class Assets
{
	/**
	 * Rebuilt by GameScreen.init as a shuffled copy of botNames. init reads indices 1 to 34 and
	 * update reads up to 77, so botNames must keep at least 78 entries.
	 */
	public static ArrayList shuffledNames;
	
	public static Image mainBackground;
	
	public static Image arrowSprite;
	public static Image floorTile;
	
	public static Image eyesSmall;
	public static Image eyesMedium;
	public static Image eyesLarge;
	public static Image eyesExlarge;
	
	public static Image gameOverPanel;
	
	public static Image leftButtonImage;
	public static Image rightButtonImage;
	
	public static Image boostButtonUp, boostButtonDown;
	
	public static Image menuPlayButton;
	public static Image menuTimeModeButton;
	public static Image menuMultiplayerButton;
	
	public static Image menuTitle;
	
	public static Image menuExitButtonUp, menuExitButtonDown;
	public static Image menuLabelOne, menuLabelTwo;
	
	public static Image loadingBar;
	
	/**
	 * Pellets are placed at random.nextInt(size - 50) + 50, so a width of 2800 gives x from 50 to
	 * 2799.
	 */
	public static int worldWidth = 2800;
	public static int worldHeight = 3000;
	
	/**
	 * Pellet uses slots 0 to 5 for world pellets and slots 1, 2, 6 and 7 for snake drops.
	 */
	public static Image[] pelletSprites = new Image[8];
	
	/**
	 * 24 sprites come from 8 columns by 3 rows of bodycolors3.png, filled by SpritePreloader. The
	 * index is a snake's colorIndex.
	 */
	public static Image[] bodySpritesExlarge = new Image[24];
	/**
	 * Same 24-slot layout. SpritePreloader scales this set to 31 pixels, medium to 28 and small to
	 * 25, against 34 for the extra-large set.
	 */
	public static Image[] bodySpritesLarge = new Image[24];
	public static Image[] bodySpritesMedium = new Image[24];
	public static Image[] bodySpritesSmall = new Image[24];
	
	public static String[] botNames = {
		  "Die Die Die", "MOSS OWL", "Bingoo", "ketty",
		  "rtyyy", "Myanmar", "Thai", "zzzzzz", "ppppppppp",
		  "doctor strange", "   AFC", "BALIKPAPAN", "kontol gede",
		  "ExampleAutoHire", "_Cubed", "Straight Edge", "dammmmmmnnn",
		  "Zero Bytez", "big worm", "taz", "Duck luck",
		  "Dat Boi", "PixelPetals", "Ssssssss", "K@PI@NG", "Jo Sampleton",
		  "MINIsnake.io", "Slither-io", "VexTurbo", "oos", "Hatuk Kau", "kk",
		  "themightyNoodle", "Sweetieeee", "Cutiee", "LIU", "hehehaha", 
		  "Avengersss", "snakeiooo", "gamerr", "", "", "", "",
		  "", "Juggernaut", "Firsttry", "captaiAm", "Avengers", "Ip Man",
		  "MON!", "yourSOULareMINE", "HAMbA ALLAH", "FBI ITU KEREN BANCE",
		  "oooo",	"Arturo", "NarutO", "ajikkkk", "Q.Fern_Pebble", "Sangatlah Keren",
		  "cool", "ss", "0=[]::Best::>||SJ", "catdog", "huj", 
		  "Rebound", "lexx", "Retrobug", "girllllll", "gal",
		  "kwebbelkop", "jelly", "Wamp", "Weez", "gaming",
		  "n", "pro undefeated", "Beast",
		  "Olo' Olo' Je'ne'", "",
	};
	
	public static int defaultSkinIndex = 1;
}
