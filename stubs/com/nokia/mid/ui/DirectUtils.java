// Stand-in for the Nokia UI API (com.nokia.mid.ui), which no registry serves: a DirectGraphics over MIDP 2.0's Graphics.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectUtils {

	public static DirectGraphics getDirectGraphics(final Graphics g) {
		return new DirectGraphics() {
			public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
				// a vertical flip is a mirror turned by 180 degrees
				boolean mirror = ((manipulation & FLIP_HORIZONTAL) != 0) != ((manipulation & FLIP_VERTICAL) != 0);
				boolean turn = ((manipulation & FLIP_VERTICAL) != 0) != ((manipulation & 0x0FFF) == ROTATE_180);
				int transform = mirror ? (turn ? Sprite.TRANS_MIRROR_ROT180 : Sprite.TRANS_MIRROR)
						: (turn ? Sprite.TRANS_ROT180 : Sprite.TRANS_NONE);
				g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y,
						anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
			}
		};
	}
}
