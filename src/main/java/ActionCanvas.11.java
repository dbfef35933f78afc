import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends com.nokia.mid.ui.FullCanvas implements
		Runnable {
	Graphics gMain;
	Image[] Img_bg = new Image[16];
	Image[] Img_comBg = new Image[5 * 2];

	int[] Update_level = { 1, 50, 100, 200, 400, 600, 800, 1000, 1500, 2000,
			2500, 3000, 3500, 4000, 4500, 5000, 5000, 5500, 6000, 7000, 8000,
			9000, 10000, 11000, 12000, 13000, 14000, 16000, 18000, 20000,
			25000, 30000, 35000, 40000, 45000, 50000, 55000, 60000, 65000,
			70000, 75000, 80000, 85000, 90000, 95000, 100000, 110000, 120000,
			130000, 140000 };

	int screenW = 240, screenH = 320;

	int sWidth = screenW, sHeight = screenH;
	public int cam_x, cam_y;

	static final byte ALIGN_LEFT = 0;
	static final byte ALIGN_HCENTER = 1;
	static final byte ALIGN_RIGHT = 2;
	static final byte ALIGN_TOP = 0;
	static final byte ALIGN_VCENTER = 4;
	static final byte ALIGN_BOTTOM = 8;

	public void drawAbsImages(Image temp_img, int abs_x, int abs_y, int Anchor) {
		switch (Anchor) {
		case ALIGN_TOP: {
			if ((abs_x > (cam_x + sWidth))
					|| (abs_x + temp_img.getWidth() < cam_x)
					|| (abs_y > (cam_y + sHeight))
					|| (abs_y + temp_img.getHeight() < cam_y))
				return;
			drawImages(temp_img, abs_x - cam_x, abs_y - cam_y, ALIGN_TOP);
		}
			break;
		case ALIGN_RIGHT: {
			if ((abs_x < cam_x) || (abs_x - temp_img.getWidth() > (cam_x + sWidth))
					|| (abs_y > (cam_y + sHeight))
					|| (abs_y + temp_img.getHeight() < cam_y))
				return;
			drawImages(temp_img, abs_x - cam_x, abs_y - cam_y,
					ALIGN_TOP + ALIGN_RIGHT);
		}
			break;
		case (byte) (ALIGN_VCENTER | ALIGN_HCENTER): {
			if ((abs_x - temp_img.getWidth() / 2 > (cam_x + sWidth))
					|| (abs_x + temp_img.getWidth() / 2 < cam_x)
					|| (abs_y - temp_img.getHeight() / 2 > (cam_y + sHeight))
					|| (abs_y + temp_img.getHeight() / 2 < cam_y))
				return;
			drawImages(temp_img, abs_x - cam_x, abs_y - cam_y, ALIGN_VCENTER
					| ALIGN_HCENTER);
		}
			break;
		case (byte) (ALIGN_BOTTOM | ALIGN_HCENTER): {
			if ((abs_x - temp_img.getWidth() / 2 > (cam_x + sWidth))
					|| (abs_x + temp_img.getWidth() / 2 < cam_x)
					|| (abs_y - temp_img.getHeight() > (cam_y + sHeight))
					|| (abs_y < cam_y))
				return;
			drawImages(temp_img, abs_x - cam_x, abs_y - cam_y, ALIGN_BOTTOM
					| ALIGN_HCENTER);
		}
			break;
		}

	}

	void drawImages(Image img, int x, int y, int nAlign) {

		if (img == null)
			return;
		int width = img.getWidth();
		int height = img.getHeight();
		switch (nAlign & 3) {
		case ALIGN_HCENTER:
			x -= width >> 1;
			break;
		case ALIGN_RIGHT:
			x -= width;
			break;
		}
		switch (nAlign & (ALIGN_VCENTER | ALIGN_BOTTOM)) {
		case ALIGN_VCENTER:
			y -= height >> 1;
			break;
		case ALIGN_BOTTOM:
			y -= height;
			break;
		}
		gMain.drawImage(img, x, y, Graphics.LEFT | Graphics.TOP);
	}

	void Draw_Fg(int BGid) {
		switch (BGid) {
		case 0:
			for (int i = 0; i < 3; i++) {
				drawAbsImages(Img_bg[3], 140 + (i * 800),
						screenH - (Img_bg[3].getHeight() >> 1) - 10,
						ALIGN_TOP + ALIGN_LEFT);
			}
			drawAbsImages(Img_bg[9], 500, screenH
					- (Img_bg[9].getHeight() >> 1) - 10, ALIGN_TOP
					+ ALIGN_LEFT);

			drawAbsImages(Img_bg[9], 1850, screenH
					- (Img_bg[9].getHeight() >> 1) - 10, ALIGN_TOP
					+ ALIGN_LEFT);
			// 墙壁
			drawAbsImages(Img_bg[10], 0, screenH
					- (Img_bg[10].getHeight() >> 1) - 10, ALIGN_TOP
					+ ALIGN_LEFT);
			drawAbsImages(Img_bg[10], 400, screenH
					- (Img_bg[10].getHeight() >> 1) - 10, ALIGN_TOP
					+ ALIGN_LEFT);
			drawAbsImages(Img_bg[10], 680, screenH
					- (Img_bg[10].getHeight() >> 1) - 10, ALIGN_TOP
					+ ALIGN_LEFT);
			drawAbsImages(Img_bg[10], 1965, screenH
					- (Img_bg[10].getHeight() >> 1) - 10, ALIGN_TOP
					+ ALIGN_LEFT);
			for (int i = 0; i < 3; i++) {
				drawAbsImages(Img_bg[15], 2255 + (i * 175), screenH
						- Img_bg[12].getHeight() - 17, ALIGN_TOP + ALIGN_LEFT);
			}
			for (int i = 0; i < 33; i++) {
				drawAbsImages(Img_bg[12], 2120 + (i * 15), screenH
						- Img_bg[12].getHeight(), ALIGN_TOP + ALIGN_LEFT);
			}

			for (int i = 0; i < (screenH / Img_bg[11].getHeight() + 1); i++) {
				drawAbsImages(Img_bg[11], 2100, i * 20, ALIGN_TOP + ALIGN_LEFT);
			}
			// 平台
			for (int i = 0; i < 22; i++) {
				drawAbsImages(Img_comBg[3], 2650 + (i * 20), screenH
						- (Img_comBg[3].getHeight() >> 1), ALIGN_TOP
						+ ALIGN_LEFT);
			}
			for (int i = 0; i < 3; i++) {
				drawAbsImages(Img_comBg[2], 2720 + (i * 130), screenH
						- (Img_comBg[2].getHeight() >> 1) - 10, ALIGN_TOP
						+ ALIGN_LEFT);
			}
			break;

		case 1:
			drawAbsImages(Img_comBg[2], 160, 295, ALIGN_TOP + ALIGN_LEFT);
			drawAbsImages(Img_comBg[2], 520, 295, ALIGN_TOP + ALIGN_LEFT);

			drawAbsImages(Img_comBg[7], 200, 295, ALIGN_TOP + ALIGN_LEFT);

			for (int i = 0; i < 3; i++) {
				drawAbsImages(Img_bg[7], 1200 + i * 180, 112, ALIGN_TOP
						+ ALIGN_LEFT);
			}

			break;
		case 3:
			drawAbsImages(Img_comBg[2], 295, 257, ALIGN_TOP + ALIGN_LEFT);
			for (int i = 0; i < 2; i++) {
				drawAbsImages(Img_bg[6], 160 + i * 170, 122, ALIGN_TOP
						+ ALIGN_LEFT);
			}
			drawAbsImages(Img_comBg[7], 285, 268, ALIGN_TOP + ALIGN_LEFT);

			for (int i = 0; i < (screenW / Img_bg[8].getWidth() + 1); i++) {
				for (int j = 0; j < 2; j++) {
					gMain.drawImage(Img_bg[8], i * 16, 190 + j * 10
							+ ((screenH >> 1) - 50), 0);
				}
			}
			break;
		case 4:
			int addH = 105;
			// ====================================================台阶
			drawAbsImages(Img_comBg[8], 1040, 180 + addH, ALIGN_TOP
					+ ALIGN_LEFT);
			drawAbsImages(Img_bg[6], 1056, 162 + addH, ALIGN_TOP + ALIGN_LEFT);

			drawAbsImages(Img_comBg[8], 15, 180 + addH, ALIGN_TOP + ALIGN_LEFT);
			drawAbsImages(Img_bg[6], 25, 175 + addH, ALIGN_TOP + ALIGN_LEFT);
			drawAbsImages(Img_bg[6], 125, 175 + addH, ALIGN_TOP + ALIGN_LEFT);
			drawAbsImages(Img_comBg[8], 150, 170 + addH, ALIGN_TOP
					+ ALIGN_LEFT);
			for (int i = 0; i < 3; i++) {
				drawAbsImages(Img_comBg[8], 350 + i * 50, 175 + addH, ALIGN_TOP
						+ ALIGN_LEFT);
				drawAbsImages(Img_bg[6], 300 + i * 30, 175 + addH, ALIGN_TOP
						+ ALIGN_LEFT);
			}
			for (int i = 0; i < 3; i++) {
				drawAbsImages(Img_comBg[8], 500 + i * 1050, 185 + addH,
						ALIGN_TOP + ALIGN_LEFT);
				drawAbsImages(Img_bg[6], 550 + i * 1000, 175 + addH, ALIGN_TOP
						+ ALIGN_LEFT);

				drawAbsImages(Img_comBg[8], 800 + i * 1030, 180 + addH,
						ALIGN_TOP + ALIGN_LEFT);
				drawAbsImages(Img_bg[6], 840 + i * 1000, 175 + addH, ALIGN_TOP
						+ ALIGN_LEFT);

				drawAbsImages(Img_bg[6], 1340 + i * 1000, 185 + addH,
						ALIGN_TOP + ALIGN_LEFT);
				drawAbsImages(Img_bg[6], 1300 + i * 1000, 175 + addH, ALIGN_TOP
						+ ALIGN_LEFT);
			}
			drawAbsImages(Img_bg[6], 1030, 180 + addH, ALIGN_TOP + ALIGN_LEFT);

			for (int i = 0; i < 2; i++) {
				drawAbsImages(Img_bg[5], 2000 + i * 400, 188 + addH, ALIGN_TOP
						+ ALIGN_LEFT);
				drawAbsImages(Img_bg[5], 2040 + i * 400, 188 + addH, ALIGN_TOP
						+ ALIGN_LEFT);
			}
			drawAbsImages(Img_bg[5], 1665, 188 + addH, ALIGN_TOP + ALIGN_LEFT);

			break;
		case 5:
			int addH5 = 115;
			drawAbsImages(Img_comBg[2], 430, 170 + addH5, ALIGN_TOP
					+ ALIGN_LEFT);
			drawAbsImages(Img_comBg[2], 900, 170 + addH5, ALIGN_TOP
					+ ALIGN_LEFT);

			drawAbsImages(Img_comBg[2], 2140, 170 + addH5, ALIGN_TOP
					+ ALIGN_LEFT);
			drawAbsImages(Img_comBg[2], 2380, 170 + addH5, ALIGN_TOP
					+ ALIGN_LEFT);
			drawAbsImages(Img_comBg[2], 2710, 170 + addH5, ALIGN_TOP
					+ ALIGN_LEFT);

			for (int i = 0; i < 5; i++) {
				drawAbsImages(Img_comBg[2], 380 + i * 25, 180 + (i * 2)
						+ addH5, ALIGN_TOP + ALIGN_LEFT);
				drawAbsImages(Img_comBg[2], 830 + i * 25, 185 - (i * 2)
						+ addH5, ALIGN_TOP + ALIGN_LEFT);

				drawAbsImages(Img_comBg[2], 2080 + i * 25, 180 + (i * 2)
						+ addH5, ALIGN_TOP + ALIGN_LEFT);
				drawAbsImages(Img_comBg[2], 2320 + i * 25, 185 - (i * 2)
						+ addH5, ALIGN_TOP + ALIGN_LEFT);
				drawAbsImages(Img_comBg[2], 2650 + i * 25, 180 + addH5,
						ALIGN_TOP + ALIGN_LEFT);

			}
			drawAbsImages(Img_comBg[7], 400, 190 + addH5, ALIGN_TOP
					+ ALIGN_LEFT);
			drawAbsImages(Img_comBg[7], 870, 190 + addH5, ALIGN_TOP
					+ ALIGN_LEFT);
			break;
		case 6:
			int addH6 = 115;
			// ==============================左边冰柱
			for (int i = 0; i < 3; i++)
				drawAbsImages(Img_bg[7], i * 17,
						(screenH / 2) - 3 - i * 6 + addH6, ALIGN_TOP
								+ ALIGN_LEFT);

			for (int i = 0; i < 3; i++)
				drawAbsImages(Img_bg[7], 63 + (i * 20),
						(screenH / 2) + 14 - (i * 10) + addH6, ALIGN_TOP
								+ ALIGN_LEFT);

			for (int i = 0; i < 2; i++)
				drawAbsImages(Img_bg[7], 123 + (i * 40),
						(screenH / 2) + 33 - (i * 10) + addH6, ALIGN_TOP
								+ ALIGN_LEFT);
			// ==============================右边冰柱
			for (int i = 0; i < 3; i++)
				drawAbsImages(Img_bg[7], i * 17 + 2640,
						(screenH / 2) - 3 - i * 6 + addH6, ALIGN_TOP
								+ ALIGN_LEFT);

			for (int i = 0; i < 3; i++)
				drawAbsImages(Img_bg[7], 63 + (i * 20) + 2640,
						(screenH / 2) + 14 - (i * 10) + addH6, ALIGN_TOP
								+ ALIGN_LEFT);

			for (int i = 0; i < 2; i++)
				drawAbsImages(Img_bg[7], 123 + (i * 40) + 2640,
						(screenH / 2) + 33 - (i * 10) + addH6, ALIGN_TOP
								+ ALIGN_LEFT);
			break;
		}
	}

	int Select_Level = 0;
	int Val_Level = 0;

	// the anchor argument is not used; text is always drawn top-left
	public void draw_String(int color, String s, int x, int y, int anchor) {
		gMain.setColor(color);
		gMain.drawString(s, x, y, 0);
	}

	final byte[][] Stage1_Enemy_ACTION = {
			{ 1, 5, 0, 2, 5, 0 },
			{ 3, 5, 0, 4, 5, 0, 5, 6, 0 },
			{ 0, 0, 0 },
			{ 2, -5, 0, 5, 5, 0, 6, 0, 0 },
			{ 10, 5, 0, 11, 5, 0 },
			{ 7, 0, 0, 8, -5, 0, 9, 9, 0 },
			{ 10, -2, 0, 12, 2, 0 },
			{ 10, 0, 0 },
			{ 17, 0, 0, 13, 0, 0, 15, 0, 0, 14, 0, 0, 14, 0, 0, 17, 0, 0 },
			{ 17, 0, 0, 16, 0, 0, 17, 0, 0 },
			{ 17, 0, 0, 16, 0, 0 },
			{ 0, 0, 0, 1, 10, 0, 2, 10, 0 },
			{ 0, 0, 0, 4, 0, 0, 5, 1, 0 },
			{ 0, 0, 0, 6, 1, 0, 7, 4, 0 },
			{ 0, 0, 0, 3, 0, 0 },
			{ 8, 4, 0, 9, 14, 0 },
			{ 12, 0, 0, 13, -17, 0, 10, 10, 0 },
			{ 10, 0, 0, 14, 1, 0 },
			{ 10, 0, 0, 11, 0, 0 },
			{ 11, 5, 0, 12, 5, 0, 13, 0, 0 },
			{ 8, 0, 0, 9, 0, 0, 10, 0, 0 },
			{ 8, -2, 0, 9, 2, 0, 14, 0, 0 },
			{ 12, 0, 0 },
			{ 7, 5, 0, 8, 5, 0 },
			{ 7, 5, 0, 8, -5, 0 },
			{ 8, -2, 0, 9, 2, 0 },
			{ 7, 0, 0 },
			{ 15, 0, 3, 16, 0, -3 },
			{ 17, 0, 0, 17, 0, 0, 17, 0, 0, 17, 0, 0, 17, 0, 0, 17, 0, 0, 17,
					0, 0, 17, 0, 0, 17, 0, 0, 17, 0, 0 },
			{ 18, 0, 0, 19, 0, 0 }, { 17, 0, 0 }, { 17, 0, 0 },
			{ 20, 5, 0, 21, 5, 0 }, { 15, 0, 0, 16, 0, 0 },
			{ 17, 0, 0, 18, 0, 0, 19, 0, 0, 19, 0, 0, 19, 0, 0, 19, 0, 0, 19, 0,
					0 }, { 17, 0, 0 }, { 17, 0, 0 }, { 11, 5, 0, 10, 5, 0 },
			{ 11, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0 },
			{ 11, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10, 0, 0, 10,
					0, 0, 10, 0, 0 }, { 10, 0, 0 }, { 10, 0, 0 },
			{ 10, 0, 0, 12, 0, 0 },
			{ 19, 0, -5, 19, 0, -5, 18, 0, -10, 18, 0, -10, 17, 0, -15, 17, 0,
					-15, 12, 0, 0, 10, 0, 0, 12, 0, 0, 10, 0, 0 },
			{ 10, 0, 0, 12, 0, 0, 11, 0, 0, 10, 0, 0, 12, 0, 0, 11, 0, 0, 10,
					0, 0, 12, 0, 0, 10, 0, 0, 12, 0, 0 }, { 10, 0, 0 },
			{ 10, 0, 0 }, { 3, 5, 0, 4, 5, 0, 5, 0, 0 },
			{ 0, 0, 0, 1, 0, 0, 2, 0, 0 }, { 0, -2, 0, 1, 2, 0, 6, 0, 0 },
			{ 4, 0, 0 } };
	final int[][] Stage_Enemy_position = {
			// 1
			{ 4, 120, 146, 2, 120, 196, 2, 265, 170, 1, 290, 146, 2 },
			{ 4, 395, 151, 2, 450, 130, 1, 570, 161, 2, 630, 155, 1 },
			{ 4, 730, 151, 2, 830, 151, 2, 920, 130, 2, 980, 150, 1 },
			{ 4, 1200, 135, 2, 1220, 128, 2, 1330, 140, 2, 1370, 140, 2 },
			{ 3, 1650, 170, 2, 1710, 135, 2, 1740, 150, 2 },
			{ 4, 1825, 145, 2, 1835, 145, 2, 1980, 130, 2, 2030, 160, 1 },
			{ 5, 2250, 135, 2, 2250, 120, 2, 2300, 130, 2, 2390, 110, 1, 2410,
					125, 2 },
			{ 5, 2500, 140, 1, 2595, 150, 2, 2650, 140, 1, 2740, 135, 1, 2740,
					150, 2 },
			{ 3, 2855, 140, 2, 2875, 145, 2, 3140, 135, 8 },
			// 2
			{ 4, 100, 160, 3, 120, 196, 3, 270, 170, 4, 290, 180, 3 },
			{ 3, 410, 170, 4, 475, 180, 4, 650, 195, 4 },
			{ 4, 750, 155, 3, 760, 171, 3, 830, 160, 3, 1000, 190, 3 },
			{ 5, 1100, 145, 3, 1120, 178, 3, 1200, 160, 3, 1250, 160, 4, 1340,
					130, 4 },
			{ 6, 1470, 170, 4, 1500, 145, 4, 1550, 145, 4, 1600, 150, 3, 1650,
					170, 3, 1680, 145, 4 },
			{ 5, 140, 160, 3, 210, 170, 3, 300, 160, 4, 210, 170, 3, 300, 160,
					4 },
			{ 6, 410, 170, 4, 475, 180, 4, 550, 195, 4, 600, 170, 3, 630, 180,
					3, 660, 160, 4 },
			{ 6, 60, 160, 3, 90, 170, 3, 150, 160, 3, 240, 150, 3, 240, 190, 4,
					300, 170, 4 },
			{ 3, 400, 170, 4, 450, 180, 4, 660, 135, 9 },
			// 3
			{ 4, 120, 146, 3, 120, 196, 3, 265, 170, 5, 290, 146, 3 },
			{ 4, 395, 151, 5, 450, 130, 3, 570, 161, 5, 630, 155, 3 },
			{ 4, 730, 151, 5, 830, 151, 5, 920, 130, 5, 980, 150, 3 },
			{ 4, 1190, 135, 5, 1200, 128, 5, 1370, 160, 5, 1370, 130, 5 },
			{ 3, 1600, 170, 5, 1610, 135, 5, 1700, 150, 5 },
			{ 4, 1825, 145, 5, 1835, 145, 5, 1980, 130, 5, 2030, 160, 3 },
			{ 4, 2250, 135, 5, 2250, 120, 5, 2390, 110, 3, 2410, 125, 5 },
			{ 3, 2595, 150, 5, 2740, 135, 3, 2790, 150, 10 },
			// 4
			{ 4, 120, 146, 1, 120, 196, 1, 265, 170, 6, 290, 146, 1 },
			{ 4, 395, 151, 6, 450, 130, 6, 570, 161, 1, 630, 155, 1 },
			{ 4, 730, 151, 1, 830, 151, 1, 920, 130, 1, 980, 150, 1 },
			{ 4, 1190, 135, 6, 1200, 128, 6, 1370, 160, 6, 1370, 130, 6 },
			{ 3, 1600, 170, 6, 1610, 135, 1, 1700, 150, 1 },
			{ 4, 1825, 145, 1, 1835, 145, 6, 1980, 130, 1, 2030, 160, 6 },
			{ 4, 2250, 135, 6, 2250, 120, 6, 2390, 110, 1, 2410, 125, 1 },
			{ 3, 2595, 150, 6, 2740, 135, 1, 2790, 150, 6 },
			{ 4, 2875, 140, 6, 2875, 145, 6, 2920, 135, 1, 3140, 135, 11 },
			// 5
			{ 4, 120, 146, 5, 120, 196, 5, 265, 170, 6, 290, 146, 5 },
			{ 4, 395, 151, 6, 450, 130, 6, 570, 161, 5, 630, 155, 5 },
			{ 4, 730, 151, 5, 830, 151, 5, 920, 130, 5, 980, 150, 5 },
			{ 4, 1190, 135, 6, 1200, 128, 6, 1370, 160, 6, 1370, 130, 6 },
			{ 3, 1600, 170, 6, 1610, 135, 5, 1700, 150, 5 },
			{ 4, 1825, 145, 5, 1835, 145, 6, 1980, 130, 5, 2030, 160, 6 },
			{ 4, 2250, 135, 6, 2250, 120, 6, 2390, 110, 5, 2410, 125, 5 },
			{ 3, 2595, 150, 6, 2740, 135, 5, 2790, 150, 12 } };
	int[][] Stage_Hero_Data = { { 50, 150, 135, 190 }, { 50, 150, 140, 190 },
			{ 50, 150, 140, 190 }, { 50, 150, 130, 190 }, { 50, 150, 140, 190 },
			{ 50, 150, 140, 190 }, { 50, 160, 170, 195 } };

	String String_about[] = { "", "发行商：", "示例发行", "样本公司", "客服电话：",
			"01000000000", "客服邮件：", "service@demo", "  .example", "", "",
			"内容提供：", "示例开发", "样本工作室", "", "", "", "", "" };

	int OPTION_Sel;
}
