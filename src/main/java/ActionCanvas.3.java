import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas
		extends
			FullCanvas
		implements
			Runnable
{

	int screenW = 240;
	int screenH = 320;

	int FW = font.charWidth('阿');
	int FH = font.getHeight();

	Graphics gMain;
	DirectGraphics gChar;

	Image[] Img_item = new Image[19];
	Image Img_icon;

	Image[] Img_tool = new Image[11];

	Image hero;
	Image toolM;

	int sele_LeCnt = 0;
	int sele_DoCnt = 0;
	int KeyCode;
	int GameState;
	int FUNC_Sel;
	int Stage_Num = 0;

	public CHero Hero;

	Image rusi;

	int Val_Level = 0;

	public CITEM[] Item = new CITEM[18];

	int[] Shop_Array = {0, 1, 3, 4, 5, 7, 8, 10, 11, 14, 16, 17};
	boolean no_sell;

	void Draw_Func() {

		gMain.setColor(171, 128, 82);
		gMain.fillRect(0, 0, screenW, screenH);
		gMain.setColor(153, 109, 4);
		gMain.fillRect((screenW >> 1) - 5 * FW, (screenH >> 1) - (5 * FH >> 1),
				10 * FW, 5 * FH);
		gMain.setColor(0, 0, 0);
		gMain.fillRect((screenW >> 1) - 5 * FW + 3, (screenH >> 1) - (5 * FH
				>> 1)
				+ 3, 10 * FW - 6, 5 * FH - 6);
		gMain.setClip((screenW >> 1) - 5 * FW + 3 + 3, (screenH >> 1) - (5
				* FH >> 1)
				+ 3 + 3, 10 * FW - 6 - 6, 5 * FH - 6 - 6);
		for (int i = 0; i < (10 * FW - 6 - 6) / Img_tool[1].getWidth() + 1; i++)
		{
			for (int j = 0; j < (5 * FH - 6 - 6) / Img_tool[1].getHeight() + 1; j++) {
				gMain.drawImage(Img_tool[1],
						(screenW >> 1) - 5 * FW + 3 + 3 + i * 25,
						(screenH >> 1) - (5 * FH >> 1) + 3 + 3 + j * 24, 0);
			}

		}
		gMain.setClip(0, 0, screenW, screenH);
		gMain.drawImage(Img_tool[7], (screenW >> 1) - 5 * FW, (screenH >> 1)
				- (5 * FH >> 1), 0);
		gChar.drawImage(Img_tool[7], (screenW >> 1) - 5 * FW, (screenH >> 1)
				- (5 * FH >> 1) + 5 * FH, 36, DirectGraphics.FLIP_VERTICAL);
		gChar.drawImage(Img_tool[7], (screenW >> 1) - 5 * FW + 10 * FW,
				(screenH >> 1) - (5 * FH >> 1), 24, DirectGraphics.FLIP_HORIZONTAL);
		gChar.drawImage(Img_tool[7], (screenW >> 1) - 5 * FW + 10 * FW,
				(screenH >> 1) - (5 * FH >> 1) + 5 * FH, 40, 180);
		gMain.setColor(249, 230, 160);
		gMain.drawString("1. 主人公属性", (screenW >> 1) - (7 * FH >> 1),
				(screenH >> 1) - (3 * FH >> 1), 0);
		gMain.drawString("2.  物品更新", (screenW >> 1) - (7 * FH >> 1),
				(screenH >> 1) - (3 * FH >> 1) + FH + 10, 0);
		gMain.setColor(255, 255, 255);
		gMain.drawString("#:退出", screenW - FW, screenH - FH, 8 | Graphics.BOTTOM);

		gMain.setColor(0, 0, 200);
		switch (FUNC_Sel) {
			case 0 :
				gMain.drawString("1. 主人公属性", (screenW >> 1) - (7 * FH >> 1),
						(screenH >> 1) - (3 * FH >> 1), 0);
				break;
			case 1 :
				gMain.drawString("2.  物品更新", (screenW >> 1) - (7 * FH >> 1),
						(screenH >> 1) - (3 * FH >> 1) + FH + 10, 0);
				break;
		}

	}

	void Tool_Key() {
		switch (KeyCode) {
			case -7 :
			case 35 :
				GameState = 18;
				break;

			case 1 :
				sele_DoCnt--;
				if (sele_DoCnt < 0) {
					sele_DoCnt = 0;
				}
				break;
			case 2 :
				sele_LeCnt--;
				if (sele_LeCnt < 0) {
					sele_LeCnt = 0;
				}
				break;
			case 5 :
				sele_LeCnt++;

				if (sele_LeCnt > 5) {
					sele_LeCnt = 5;
				}
				break;
			case 6 :
				sele_DoCnt++;
				if (sele_DoCnt > 2) {
					sele_DoCnt = 2;
				}
				break;
			case 8 :
			case 53 :
				sel = true;
				cnt = 0;
				Item_Wear(sele_DoCnt * 6 + sele_LeCnt);
				break;

		}

	}

	short d1 = 0;
	short d2 = 0;
	short d3 = 0;

	void HeroOption_Key() {
		switch (KeyCode) {
			case -7 :
			case 35 :
				GameState = 18;
				break;

			case 1 :
				sele_DoCnt--;
				if (sele_DoCnt < 0) {
					sele_DoCnt = 0;
				}
				break;
			case 2 :
				sele_LeCnt--;
				if (sele_LeCnt < 0) {
					sele_LeCnt = 0;
				}
				break;
			case 5 :
				sele_LeCnt++;

				if (sele_LeCnt > 1) {
					sele_LeCnt = 1;
				}
				break;
			case 6 :
				sele_DoCnt++;
				if (sele_DoCnt > 1) {
					sele_DoCnt = 1;
				}
				break;
			case 8 :
			case 53 :
				sel = true;
				cnt = 0;
				if (Val_Level > 0) {
					switch (sele_LeCnt) {
						case 0 :
							if (sele_DoCnt == 0) {
								Hero.Strength++;
								Hero.MaxHp += 4;
								Hero.Hp += 4;
								d1++;

								Val_Level--;
							} else if (sele_DoCnt == 1) {
								Hero.Quick++;
								d1++;

								if (d2 == 2) {
									Hero.nat_Defence++;
									Hero.mag_Defence++;
									d2 = 0;
								}
								Val_Level--;
							}
							break;
						case 1 :
							if (sele_DoCnt == 0) {
								Hero.Force++;
								Hero.nat_Attack += 2;
								Hero.mag_Attack += 2;
								Val_Level--;
							} else if (sele_DoCnt == 1) {
								Hero.Magic++;
								Hero.Mp += 2;
								Hero.MaxMp += 2;
								Hero.mag_Attack += 2;
								d3++;

								if (d3 == 2) {
									d3 = 0;
									Hero.mag_Defence++;
								}
								Val_Level--;
							}
							break;
					}

				}

				if (d1 == 2) {
					Hero.nat_Defence++;
					d1 = 0;
				}
				break;
		}

	}

	void Sell_Key() {
		switch (KeyCode) {

			case -7 :
			case 35 :
				PutUserNV();
				free_Img(Img_tool);
				rusi = null;
				hero = null;
				Init_Setting(Stage_Num, 0);
				GameState = 7;
				break;
			case -6 :
			case 8 :
			case 53 :
				GameState = 19;
				break;
			case 1 :
				sell = --sell;
				if (sell < 0) {
					sell = 1;
				}
				break;

			case 6 :
				sell = ++sell % 2;
				break;
		}
	}

	byte diaCnt = 0;

	void Draw_SellQu() {

		for (int i = 0; i < screenW / Img_tool[1].getWidth() + 1; i++) {
			for (int j = 0; j < screenH / Img_tool[1].getHeight() + 1; j++) {
				gMain.drawImage(Img_tool[1], i * 25, j * 24, 0);
			}

		}
		Draw_MiniRect(0xffffff, 0, 0 + 3 * FW, 50, screenW - 6 * FW,
				FH * 8);
		gMain.setColor(255, 0, 0);
		gMain.drawString("物品商店", 3 * FW + 5, 60, 0);
		gMain.setColor(0, 0, 0);
		gMain.drawLine(4 * FW, 60 + 2 * FH, screenW - 4 * FW, 60 + 2 * FH);

		gMain.setColor(0, 0, 255);
		gMain.drawString("卖  ", screenW >> 1, 60 + 3 * FH, 0);
		gMain.drawString("买 ", screenW >> 1, 60 + 5 * FH, 0);

		gMain.drawImage(Img_icon, (screenW >> 1) - 2 * FW, 60 + 3 * FH + 2 * FH
				* sell, 0);

	}

	boolean sel = false;

	void Shop_Key() {
		switch (KeyCode) {

			case -7 :
			case 35 :
				diaCnt = 0;
				free_Img(Img_tool);
				rusi = null;
				hero = null;
				PutUserNV();
				Init_Setting(Stage_Num, 0);
				GameState = 7;
				break;
			case 1 :
				sele_DoCnt--;
				if (sele_DoCnt < 0) {
					sele_DoCnt = 0;
				}
				break;
			case 2 :
				sele_LeCnt--;
				if (sele_LeCnt < 0) {
					sele_LeCnt = 0;
				}
				break;
			case 5 :
				sele_LeCnt++;

				if (sele_LeCnt > 5) {
					sele_LeCnt = 5;
				}
				break;
			case 6 :
				sele_DoCnt++;
				if (sele_DoCnt > 1) {
					sele_DoCnt = 1;
				}
				break;
			case 8 :
			case 53 :
				sel = true;
				cnt = 0;
				if (sell == 1) {

					if (sele_DoCnt == 0) {
						Item_Buy(sele_DoCnt * 6 + sele_LeCnt);
					} else {
						Item_Buy(sele_DoCnt * 6 + sele_LeCnt);
					}
				} else {
					Item_Sell(sele_DoCnt * 6 + sele_LeCnt);
				}

				break;
			case 42 :
				GameState = 12;
				break;

		}

	}

	int sell = 0;

	void Draw_Shop() {
		int AddX = 30;
		int AddY = 40;
		diaCnt++;
		for (int i = 0; i < screenW / Img_tool[1].getWidth() + 1; i++) {
			for (int j = 0; j < screenH / Img_tool[1].getHeight() + 1; j++) {
				gMain.drawImage(Img_tool[1], i * 25, j * 24, 0);
			}

		}

		gMain.drawImage(toolM, 8 + AddX, 4 + AddY, 0);
		gMain.drawImage(Img_tool[5], 0 + AddX, 30 + AddY, 0);
		gChar.drawImage(Img_tool[5], 0 + AddX, 0 + AddY, 20,
				DirectGraphics.FLIP_VERTICAL);
		gChar.drawImage(Img_tool[5], 30 + AddX, 30 + AddY, 20,
				DirectGraphics.FLIP_HORIZONTAL);
		gChar.drawImage(Img_tool[5], 30 + AddX, 0 + AddY, 20, 180);
		gMain.setColor(0, 0, 0);
		gMain.fillRect(66 + AddX, 7 + AddY, 134, 54);
		gMain.setColor(141, 102, 39);
		gMain.drawLine(66 + AddX, 5 + AddY, 66 + AddX, 53 + AddY + 10);
		gMain.setColor(254, 231, 168);
		gMain.drawLine(67 + AddX, 5 + AddY, 67 + AddX, 53 + AddY + 10);
		gMain.setColor(184, 132, 50);
		gMain.drawLine(68 + AddX, 5 + AddY, 68 + AddX, 53 + AddY + 10);

		gMain.setColor(141, 102, 39);
		gMain.drawLine(170 + AddX + 30, 5 + AddY, 170 + AddX + 30, 53 + AddY
				+ 10);
		gMain.setColor(254, 231, 168);
		gMain.drawLine(169 + AddX + 30, 5 + AddY, 169 + AddX + 30, 53 + AddY
				+ 10);
		gMain.setColor(184, 132, 50);
		gMain.drawLine(168 + AddX + 30, 5 + AddY, 168 + AddX + 30, 53 + AddY
				+ 10);

		gMain.setColor(0, 0, 0);
		gMain.fillRect(5 + AddX, 155 + AddY, 104, 64);
		gMain.setColor(141, 102, 39);
		gMain.drawLine(5 + AddX, 153 + AddY, 5 + AddX, 201 + AddY + 20);
		gMain.setColor(254, 231, 168);
		gMain.drawLine(6 + AddX, 153 + AddY, 6 + AddX, 201 + AddY + 20);
		gMain.setColor(184, 132, 50);
		gMain.drawLine(7 + AddX, 153 + AddY, 7 + AddX, 201 + AddY + 20);

		gMain.setColor(141, 102, 39);
		gMain.drawLine(109 + AddX, 153 + AddY, 109 + AddX, 201 + AddY + 20);
		gMain.setColor(254, 231, 168);
		gMain.drawLine(108 + AddX, 153 + AddY, 108 + AddX, 201 + AddY + 20);
		gMain.setColor(184, 132, 50);
		gMain.drawLine(107 + AddX, 153 + AddY, 107 + AddX, 201 + AddY + 20);

		gMain.setColor(255, 255, 255);

		int pos = sele_LeCnt + sele_DoCnt * 6;
		switch (sell) {
			case 0 :
				gMain.drawString("价格:", 75 + AddX, 7 + AddY, 0);
				gMain.drawString(Integer.toString(Item[Shop_Array[pos]].Money),
						125 + AddX + 18, 7 + AddY, 0);

				if (Item[Shop_Array[pos]].Buycnt != 0) {
					gMain.drawString("买量:", 75 + AddX, 32 + AddY, 0);
					gMain.drawString(Integer
							.toString(Item[Shop_Array[pos]].Buycnt),
							125 + AddX + 18, 32 + AddY, 0);
				} else {
					gMain.drawString("数量:", 75 + AddX, 32 + AddY, 0);
					gMain.drawString(Integer
							.toString(Item[Shop_Array[pos]].Havecnt),
							125 + AddX + 18, 32 + AddY, 0);

				}
				gMain.drawString("金钱:", 10 + AddX, 160 + AddY, 0);
				gMain
						.drawString(Integer.toString(Hero.Money), 60 + AddX
								- 20, 160 + AddY + 25, 0);
				break;
			case 1 :
				gMain.drawString("价格:", 75 + AddX, 7 + AddY, 0);
				gMain.drawString(Integer.toString(Item[Shop_Array[pos]].Money),
						125 + AddX + 15, 7 + AddY, 0);

				if (Item[Shop_Array[pos]].Havecnt != 0) {
					gMain.drawString("数量:", 75 + AddX, 24 + AddY + 10, 0);
					gMain.drawString(Integer
							.toString(Item[Shop_Array[pos]].Havecnt),
							125 + AddX + 15, 24 + AddY + 10, 0);
				} else {
					gMain.drawString("买量:", 75 + AddX, 24 + AddY + 10, 0);
					gMain.drawString(Integer
							.toString(Item[Shop_Array[pos]].Buycnt),
							125 + AddX + 15, 24 + AddY + 10, 0);
				}
				gMain.drawString("金钱:", 10 + AddX, 160 + AddY, 0);
				gMain
						.drawString(Integer.toString(Hero.Money), 60 + AddX
								- 20, 160 + AddY + 25, 0);

				break;
		}

		gMain.drawImage(hero, 115 + AddX, 150 + AddY, 0);
		gMain.drawImage(Img_tool[5], 114 + AddX, 176 + AddY, 0);
		gChar.drawImage(Img_tool[5], 114 + AddX, 146 + AddY, 20,
				DirectGraphics.FLIP_VERTICAL);
		gChar.drawImage(Img_tool[5], 144 + AddX, 176 + AddY, 20,
				DirectGraphics.FLIP_HORIZONTAL);
		gChar.drawImage(Img_tool[5], 144 + AddX, 146 + AddY, 20, 180);

		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 2; j++) {
				gMain.drawImage(Img_tool[2], 25 + i * 40 + AddX,
						75 + j * 40 + AddY, 0);
			}
		}
		for (int i = 0; i < 3; i++) {
			gMain.drawImage(Img_tool[2], 45 + i * 40 + AddX, 95 + AddY, 0);
		}
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 2; j++) {
				gMain.drawImage(Img_tool[3], 45 + i * 40 + AddX,
						75 + j * 40 + AddY, 0);
			}
		}
		for (int i = 0; i < 3; i++) {
			gMain.drawImage(Img_tool[3], 25 + i * 40 + AddX, 95 + AddY, 0);
		}
		for (int i = 0; i < 2; i++) {
			gMain.setColor(141, 102, 39);
			gMain.drawLine(19 + i * 3 + AddX, 74 + AddY, 19 + i * 3 + AddX, 138
					+ AddY);
			gMain.setColor(254, 231, 168);
			gMain.drawLine(20 + i * 3 + AddX, 74 + AddY, 20 + i * 3 + AddX, 138
					+ AddY);
			gMain.setColor(184, 132, 50);
			gMain.drawLine(21 + i * 3 + AddX, 74 + AddY, 21 + i * 3 + AddX, 138
					+ AddY);

			gMain.setColor(184, 132, 50);
			gMain.drawLine(162 + i * 3 - 17 + AddX, 74 + AddY, 162 + i * 3 - 17
					+ AddX, 138 + AddY);
			gMain.setColor(254, 231, 168);
			gMain.drawLine(163 + i * 3 - 17 + AddX, 74 + AddY, 163 + i * 3 - 17
					+ AddX, 138 + AddY);
			gMain.setColor(141, 102, 39);
			gMain.drawLine(164 + i * 3 - 17 + AddX, 74 + AddY, 164 + i * 3 - 17
					+ AddX, 138 + AddY);

		}
		gMain.drawImage(Img_tool[7], 19 + AddX, 69 + AddY, 0);
		gChar.drawImage(Img_tool[7], 19 + AddX, 129 + AddY, 20,
				DirectGraphics.FLIP_VERTICAL);
		gChar.drawImage(Img_tool[7], 142 + AddX, 69 + AddY, 20,
				DirectGraphics.FLIP_HORIZONTAL);
		gChar.drawImage(Img_tool[7], 142 + AddX, 129 + AddY, 20, 180);

		for (int i = 0; i < 6; i++) {
			gMain.drawImage(Img_item[Shop_Array[i]], 27 + i * 20 + AddX,
					77 + AddY, 0);
		}

		for (int i = 0; i < 6; i++) {
			gMain.drawImage(Img_item[Shop_Array[i + 6]], 27 + i * 20 + AddX,
					97 + AddY, 0);
		}

		// the cursor is nudged right for a few frames after a selection
		if (sel && cnt < 3) {
			gMain.drawImage(Img_tool[10], 30 + sele_LeCnt * 20 + AddX, 89
					+ sele_DoCnt * 20 + AddY, 0);
		} else {
			gMain.drawImage(Img_tool[10], 26 + sele_LeCnt * 20 + AddX, 89
					+ sele_DoCnt * 20 + AddY, 0);
		}
		cnt++;
		if (no_sell) {
			gMain.setColor(255, 255, 255);
			if (cnt > 10) {
				no_sell = false;
			}

		}

		gMain.setColor(255, 255, 255);
		gMain.drawString("#", 160 + AddX, 100 + AddY, 0);
		gMain.drawString("*", 5 + AddX, 100 + AddY, 0);

	}

	int cnt = 0;

}
