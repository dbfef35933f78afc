import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.FullCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class ActionCanvas extends FullCanvas implements Runnable {
	int screenW = 240;
	Graphics gMain;
	DirectGraphics gChar;
	Image[] Img_bg = new Image[16];
	Image[] Img_comBg = new Image[10];
	Image[] Img_skill = new Image[11];
	Image[] Img_Boss1 = new Image[30];
	Image[] Img_Dial = new Image[13];
	Image[] Img_menu = new Image[5];
	Image[] Img_tool = new Image[11];
	Image hero;
	Image toolM;

	// GameState menuBar
	int moveCnt;
	int KeyCode;
	int GameState;
	int userCount;
	int MENU_Sel;
	int FUNC_Sel;

	// Stage
	int Stage_Num = 0;
	int Stage_SubNum = 0;
	public CHero Hero;

	// for save
	int[] a = new int[51];
	RecordStore db;
	boolean makedb;

	// Dialog
	int Talk_count = 0;
	Image rusi;

	int page_No = 0;
	int[] String_data = { 12, 7, 0, 0, 5, 5, 3, 5 };
	public int cam_x;
	int[][] Hero_army = new int[5][5];
	public CITEM[] Item = new CITEM[18];
	int sele_LeCnt = 0, sele_DoCnt = 0;
	boolean no_sell;
	
	// --------------------------------------------------------------------------------------
	//
	//
	// diaLog Unit
	//
	//
	// --------------------------------------------------------------------------------------
	void Dial_Key() {
		if (KeyCode == 35
				|| (KeyCode == 42 || KeyCode == 8 || KeyCode == 53)
				&& userCount >= String_data[Stage_Num + 1]) {
			if (Stage_Num >= 6) {
				free_Img(Img_menu);
				free_Img(Img_bg);
				free_Img(Img_Boss1);
				free_Img(Img_comBg);
				free_Img(Img_tool);
				free_Img(Img_Dial);
				free_Img(Img_skill);
				System.gc();
				Stage_Num = 0;
				initImage(Img_menu, "menu", 0, 3);
				try {
					Img_menu[4] = Image.createImage("/res/menutxt.png");
				} catch (Exception e) {
				}

				GameState = 2;
			} else {
				Talk_count = 0;
				Stage_SubNum = 0;
				if (Stage_Num < 0) {
					free_Img(Img_Dial);
					Stage_Num++;
					Init_Setting(Stage_Num, 0);
					PutUserNV();
					GameState = 7;
				} else {

					Img_Dial[12] = null;
					rusi = null;
					hero = null;
					Stage_Num++;
					PutUserNV();
					initImage(Img_tool, "tool", 0, Img_tool.length - 1);
					try {
						hero = Image.createImage("/res/hero.png");
						toolM = Image.createImage("/res/toolM.png");
					} catch (Exception e) {
					}
					no_sell = false;
					GameState = 12;
					if (Stage_Num > 0)
						GetUserNV();
				}

			}
		} else
			switch (KeyCode) {
			case 53:
			case 42:
			case 8:
				userCount++;
				page_No += 2;
				break;
			default:
				break;
			}
	}

	// --------------------------------------------------------------------------------------
	//
	//
	// Record Store
	//
	//
	// --------------------------------------------------------------------------------------
	// readBuf
	public void GetUserNV() {
		try {
			db = RecordStore.openRecordStore("nMahuan", true);

			if (db.getNumRecords() == 0) {

				byte[] buf = new byte[a.length * 4];
				for (int i = 0; i < buf.length; i++)
					buf[i] = 0;
				db.addRecord(buf, 0, buf.length);

			} else {
				byte[] buf = new byte[a.length * 4];

				db.getRecord(1, buf, 0);
				if (buf == null) {
				} else {
					ByteArrayInputStream bais = new ByteArrayInputStream(buf);
					DataInputStream datainputstream = new DataInputStream(bais);
					for (int i = 0; i < a.length; i++)
						a[i] = datainputstream.readInt();

					Stage_Num = a[0];
					Hero.Hp = a[1];
					Hero.Mp = a[2];
					Hero.Experi = a[3];
					Hero.Level = a[4];
					Hero.Strength = a[5];
					Hero.Quick = a[6];
					Hero.Magic = a[7];
					Hero.Force = a[8];
					Hero.Money = a[9];
					for (int i = 0; i < 4; i++) {
						Hero_army[i][0] = a[10 + i];
					}
					Hero_army[4][1] = a[14];

					for (int i = 0; i < 18; i++) {
						Item[i].Havecnt = a[15 + 2 * i];
						Item[i].Buycnt = a[16 + 2 * i];
					}
				}
			}
			db.closeRecordStore();
		} catch (Exception exception) {
			System.out.println(" loadData ex = " + exception.toString());
		}
	}

	public void PutUserNV() {
		a[0] = Stage_Num;
		a[1] = Hero.Hp;
		a[2] = Hero.Mp;
		a[3] = Hero.Experi;
		a[4] = Hero.Level;
		a[5] = Hero.Strength;
		a[6] = Hero.Quick;
		a[7] = Hero.Magic;
		a[8] = Hero.Force;
		a[9] = Hero.Money;
		for (int i = 0; i < 4; i++) {
			a[10 + i] = Hero_army[i][0];
		}
		a[14] = Hero_army[4][1];

		for (int i = 0; i < 18; i++) {
			a[15 + 2 * i] = Item[i].Havecnt;
			a[16 + 2 * i] = Item[i].Buycnt;
		}

		try {
			db = RecordStore.openRecordStore("nMahuan", true);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			for (int i = 0; i < a.length; ++i) {
				dos.writeInt(a[i]);
			}
			byte[] buf = baos.toByteArray();
			if (db.getNumRecords() == 0) {
				db.addRecord(buf, 0, buf.length);
				db.setRecord(1, buf, 0, buf.length);
			} else {
				db.setRecord(1, buf, 0, buf.length);
			}

			db.closeRecordStore();
		} catch (Exception exception) {
			System.out.println(" SaveData ex = " + exception.toString());
		}
		makedb = true;
	}

	// --------------------------------------------------------------------------------------
	//
	//
	// Menu System
	//
	//
	// --------------------------------------------------------------------------------------
	void MENU_Key() {

		switch (KeyCode) {
		case 1:
			MENU_Sel = --MENU_Sel;
			if (MENU_Sel < 0)
				MENU_Sel = 5;
			break;

		case 6:
			MENU_Sel = ++MENU_Sel % 6;
			break;
		case -6:
		case 53:
		case 8:
			switch (MENU_Sel) {
			case 0:
				Start_Game();
				Stage_Num = -1;
				initImage(Img_Dial, "dial", 0, Img_Dial.length - 1);
				GameState = 10;
				Hero.cx = 0;
				break;
			case 1:
				try {
					db = RecordStore.openRecordStore("nMahuan", true);
					if (db.getNumRecords() > 0)
						makedb = true;
					else {
						makedb = false;
						Stage_Num = 0;
					}

					db.closeRecordStore();
				} catch (Exception e) {
					System.out.println("error load saving data");
				}

				Init_Items();

				if (makedb) {
					cam_x = 0;
					GetUserNV();
					Stage_SubNum = 0;
					Init_Setting(Stage_Num, 0);
					GameState = 7;
				} else
					GameState = 4;
				break;

			case 2:
				GameState = 3;
				break;
			case 3:
				GameState = 5;
				break;
			case 4:
				GameState = 8;
				break;
			case 5:
				GameState = 0;
				break;
			}
			break;
		}
	}

	void Start_Game() {
		cam_x = 0;
		userCount = 0;
		page_No = 0;
		Talk_count = 0;
		Stage_Num = 0;
		Stage_SubNum = 0;
		free_Img(Img_menu);
	}

	// --------------------------------------------------------------------------------------
	//
	//
	// Read KeyBoard State
	//
	//
	// --------------------------------------------------------------------------------------
	int n = 0;

	protected void GAME_Key() {
		if (KeyCode == 0)
			return;

		if (Hero.NowStatus == 5 || Hero.NowStatus == 6)
			return;

		switch (KeyCode) {
		case -7:
			stopSound();
			GameState = 9;
			break;
		case -6:
			pop = true;
			stopSound();
			GameState = 13;
			break;
		case 53:
		case 8:
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				break;
			if (Hero.NowStatus == 19)
				break;
			if (Hero.NowStatus != 10) {
				moveCnt = 0;
				Hero.NowStatus = 10;
			} else if (Hero.NowStatus == 10 && moveCnt < 3)
				Hero.NowStatus = 11;
			break;
		case 2:
		case 52:
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				return;
			if (Hero.NowStatus == 19)
				break;
			if (Hero.Direction == 1)
				Hero.Direction = 0;
			if (Hero.cx < 50)
				break;
			if (Hero.NowStatus == 1)
				break;
			if (Hero.NowStatus != 1) {
				moveCnt = 0;
				Hero.NowStatus = 1;
			}
			break;
		case 5:
		case 54:
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				return;
			if (Hero.NowStatus == 19)
				break;
			if (Hero.Direction == 0)
				Hero.Direction = 1;
			if (Hero.NowStatus == 1)
				break;
			if (Hero.NowStatus != 1) {
				moveCnt = 0;
				Hero.NowStatus = 1;
			}
			break;
		case 50:
		case 1:
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				break;
			if (Hero.NowStatus == 19)
				break;
			if (Hero.NowStatus != 19) {
				moveCnt = 0;
				Hero.NowStatus = 3;
			}
			break;
		case 6:
		case 56:
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				break;
			if (Hero.NowStatus == 19)
				break;
			if (Hero.NowStatus != 19) {
				moveCnt = 0;
				Hero.NowStatus = 4;
			}
			break;
		case 57:
			if (Hero.NowStatus == 19)
				break;

			if (Hero.Mp < 20)
				break;
			if (Stage_Num < 1 || Hero.Mp < 0)
				break;
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				break;
			if (Hero.NowStatus != 15) {
				initImage(Img_skill, "Sk2", 3, 6);
				moveCnt = 0;
				Hero.NowStatus = 15;
				Hero.Mp -= 20;
			}

			break;
		case 55:
			if (Hero.NowStatus == 19)
				break;

			if (Hero.Mp < 20)
				break;
			if (Stage_Num < 4 || Hero.Mp < 0)
				break;
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				break;
			if (Hero.NowStatus != 16) {
				initImage(Img_skill, "Sk1", 0, 2);
				moveCnt = 0;
				Hero.NowStatus = 16;
				Hero.Mp -= 20;
			}
			break;
		case 48:
			if (Hero.NowStatus == 19)
				break;

			if (Hero.Mp < 20)
				break;
			if (Stage_Num < 5 || Hero.Mp < 0)
				break;
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				break;
			if (Hero.NowStatus != 17) {
				try {
					Img_skill[7] = Image.createImage("/res/Sk3.png");
				} catch (Exception e) {
				}
				moveCnt = 0;
				Hero.NowStatus = 17;
				Hero.Mp -= 20;
			}

			break;
		case 51:
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				return;
			if (Hero.Direction == 0)
				Hero.Direction = 1;
			if (Hero.NowStatus == 19)
				break;
			if (Hero.NowStatus != 19) {
				Hero.NowStatus = 19;
				moveCnt = 0;
			}
			break;
		case 49:
			if (Hero.NowStatus == 15 || Hero.NowStatus == 16
					|| Hero.NowStatus == 17)
				return;
			if (Hero.Direction == 1)
				Hero.Direction = 0;
			if (Hero.NowStatus == 19)
				break;
			if (Hero.NowStatus != 19) {
				Hero.NowStatus = 19;
				moveCnt = 0;
			}
			break;
		case 35:
			initImage(Img_tool, "tool", 0, Img_tool.length - 1);
			try {
				hero = Image.createImage("/res/hero.png");
				toolM = Image.createImage("/res/toolM.png");
			} catch (Exception e) {
			}

			GameState = 18;
			break;
		}
	}

	boolean pop = false;

	// --------------------------------------------------------------------------------------
	//
	//
	// Draw Skill
	//
	//
	// --------------------------------------------------------------------------------------
	void Draw_Effort() {
		int dir = 0;
		{
			if (dir == 0) {
				dir = DirectGraphics.FLIP_HORIZONTAL;
			}
		}

		// Draw Effort
		int Img_no = 0, xx = 0, yy = 0;
		int Img_no1 = -1, Img_no2 = -1;
		int xx1 = 0, xx2 = 0;
		int yy1 = 0, yy2 = 0;
		if (Hero.NowStatus == 15)
		{
			switch (moveCnt) {
			case 1:
				Img_no = 3;
				xx = 70;
				yy = 120;
				break;
			case 2:
				Img_no = 3;
				xx = 80;
				yy = 120;
				Img_no1 = 3;
				xx1 = 60;
				yy1 = 80;
				break;
			case 3:
				Img_no = 3;
				xx = -50;
				yy = 0;
				Img_no1 = 4;
				xx1 = 0;
				yy1 = 40;
				break;
			case 4:
				Img_no = 4;
				xx = -50;
				yy = 0;
				Img_no1 = 6;
				xx1 = 0;
				yy1 = 40;
				break;
			case 5:
				Img_no = 6;
				xx = -50;
				yy = 0;
				Img_no1 = 6;
				xx1 = 0;
				yy1 = 40;
				Img_no2 = 4;
				xx2 = 50;
				yy2 = -10;
				break;
			case 6:
			case 8:
				Img_no = 5;
				xx = -50;
				yy = 0;
				Img_no1 = 5;
				xx1 = 0;
				yy1 = 40;
				Img_no2 = 5;
				xx2 = 50;
				yy2 = -10;
				break;
			case 7:
			case 9:
				Img_no = 6;
				xx = -50;
				yy = 0;
				Img_no1 = 6;
				xx1 = 0;
				yy1 = 40;
				Img_no2 = 6;
				xx2 = 50;
				yy2 = -10;
				break;
			}

			gMain.drawImage(Img_skill[Img_no], Hero.cx + xx - cam_x, Hero.cy
					- yy, 33);
			if (Img_no1 != -1)
				gMain.drawImage(Img_skill[Img_no1], Hero.cx + xx1 - cam_x,
						Hero.cy - yy1, 33);
			if (Img_no2 != -1)
				gMain.drawImage(Img_skill[Img_no2], Hero.cx + xx2 - cam_x,
						Hero.cy - yy2, 33);
		} else if (Hero.NowStatus == 16)
		{
			switch (moveCnt) {
			case 5:
				Img_no = 0;
				xx = 30;
				yy = -20;
				break;
			case 6:
				Img_no = 1;
				xx = 50;
				yy = -10;
				break;
			case 7:
				Img_no = 2;
				xx = 80;
				yy = -10;
				break;
			case 8:
				Img_no = 2;
				xx = 130;
				yy = -10;
				break;
			case 9:
				Img_no = 2;
				xx = 220;
				yy = -10;
				break;
			case 10:
				Img_no = 2;
				xx = 300;
				yy = -10;
				break;
			}

			for (int dx = (-10 + (moveCnt - 5) * 10); dx < xx; dx += 50)
				gMain.drawImage(Img_skill[Img_no], dx,
						Hero.cy + yy, Graphics.HCENTER | Graphics.BOTTOM);
		} else if (Hero.NowStatus == 17) {
			switch (moveCnt) {
			case 1:
				Img_no = 7;
				yy = -70;
				break;
			case 2:
				Img_no = 7;
				yy = -55;
				break;
			case 3:
				Img_no = 7;
				yy = -40;
				break;
			case 4:
				Img_no = 7;
				yy = -25;
				Img_no1 = 7;
				yy1 = -70;
				break;
			case 5:
				Img_no = 7;
				yy = -10;
				Img_no1 = 7;
				yy1 = -55;
				break;
			case 6:
				Img_no = 7;
				yy = -25;
				Img_no1 = 7;
				yy1 = -40;
				Img_no2 = 7;
				yy2 = -70;
				break;
			case 7:
				Img_no = 7;
				yy = -40;
				Img_no1 = 7;
				yy1 = -25;
				Img_no2 = 7;
				yy2 = -50;
				break;
			case 8:
				Img_no = 7;
				yy = -55;
				Img_no1 = 7;
				yy1 = -10;
				Img_no2 = 7;
				yy2 = -30;
				break;
			case 9:
				Img_no1 = 7;
				yy1 = -25;
				Img_no2 = 7;
				yy2 = -10;
				break;
			case 10:
				Img_no1 = 7;
				yy1 = -40;
				Img_no2 = 7;
				yy2 = -30;
				break;
			case 11:
				Img_no1 = 7;
				yy1 = -60;
				Img_no2 = 7;
				yy2 = -50;
				break;
			}
			if (Hero.Direction == 0) {
				xx = -50;
				xx1 = -60;
				xx2 = -80;
			} else {
				xx = 50;
				xx1 = 60;
				xx2 = 80;
			}
			gMain.setClip(Hero.cx - 100 - cam_x, Hero.cy - 90, 250, 100);
			if (Img_no != 0)
				gChar.drawImage(Img_skill[Img_no], Hero.cx + xx - cam_x,
						Hero.cy - yy, 33, dir);
			if (Img_no1 != -1)
				gChar.drawImage(Img_skill[Img_no1], Hero.cx + xx1 - cam_x,
						Hero.cy - yy1, 33, dir);
			if (Img_no2 != -1)
				gChar.drawImage(Img_skill[Img_no2], Hero.cx + xx2 - cam_x,
						Hero.cy - yy2, 33, dir);

			gMain.setClip(0, 0, screenW, 280);
		}
	}

	// --------------------------------------------------------------------------------------
	//
	//
	// Func Menu Key
	//
	//
	// --------------------------------------------------------------------------------------
	void FUNC_Key() {
		switch (KeyCode) {
		case 1:
			FUNC_Sel = --FUNC_Sel;
			if (FUNC_Sel < 0)
				FUNC_Sel = 1;
			break;

		case 6:
			FUNC_Sel = ++FUNC_Sel % 2;
			break;
		case 35:
		case -7:
			free_Img(Img_tool);
			toolM = null;
			hero = null;
			GameState = 7;
			break;
		case 50:
			GameState = 15;
			break;
		case 49:
			GameState = 17;
			break;
		case -6:
		case 8:
		case 53:
			switch (FUNC_Sel) {
			case 0:
				GameState = 17;
				break;
			case 1:
				GameState = 15;
				break;
			}
			FUNC_Sel = 0;
			break;
		}
		sele_DoCnt = 0;
		sele_LeCnt = 0;
	}
}
