import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends FullCanvas implements Runnable{
	int				screenW =240;
	int 			screenH = 320;
	Graphics		gMain;
	DirectGraphics	gChar;
	
	Image [] Img_tony 		= new Image[25];
	
	Image[] Img_Dial = new  Image[13];
	
	Image[] Img_menu = new Image[5];
	Image Img_icon;
	
	Image hero;
	int GameState;

	int userCount;
	int MENU_Sel;
	public CHero Hero;
	
	public void Draw_Logo() {
		userCount++;
		if (userCount <= 10) {
			gMain.setColor(0xffffff);
			gMain.fillRect(0, 0, screenW, screenH);
			gMain.drawImage(Img_menu[0], (screenW - Img_menu[0].getWidth()) / 2,(screenH - Img_menu[0].getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		} else if (userCount <= 20) {
			Img_menu[0] = null;
			gMain.setColor(0xffffff);
			gMain.fillRect(0, 0, screenW, screenH);
			gMain.drawImage(Img_menu[1], (screenW - Img_menu[1].getWidth()) / 2,(screenH - Img_menu[1].getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		} else if (userCount <= 30) {
			Img_menu[1] = null;
			gMain.setColor(0x00);
			gMain.fillRect(0, 0, screenW, screenH);
			gMain.drawImage(Img_menu[2], (screenW - Img_menu[2].getWidth()) / 2,(screenH - Img_menu[2].getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
		}
		else if (userCount>= 40) {
			drawFillRect(0, 0, 0, screenW, screenH);
			gMain.setColor(0xFFffff);
			String logostring ="是否开启声音？";
			gMain.drawString(logostring, (screenW - logostring.length()) / 2, screenW / 2, Graphics.TOP|Graphics.HCENTER);
			gMain.drawString("是", 10, screenH - 25, Graphics.TOP|Graphics.HCENTER);
			gMain.drawString("否", screenW - 10, screenH - 25, Graphics.TOP|Graphics.HCENTER);
		}
		else if (userCount > 41) {
			userCount--;
		}

    }
	
	
	void Draw_Title(){
		userCount++;
		gMain.drawImage(Img_menu[0],-32,-50,0);
		if (userCount>=3&&userCount<10) {
			gMain.drawImage(Img_menu[1],3,160,0);
		}else if (userCount>=10&&userCount<15) {
			gMain.drawImage(Img_menu[1],3,160,0);
			gMain.drawImage(Img_menu[2],14,168-41,0);
		}
	else	if (userCount>=15&&userCount<19) {
			gMain.drawImage(Img_menu[1],3,160,0);
			gMain.drawImage(Img_menu[2],14,168-41,0);
			gMain.drawImage(Img_menu[3],76,-88+(userCount-15)*58,0);
		}
		else 	if (userCount>=19&&userCount<30) {
			
			gMain.drawImage(Img_menu[1],3,160,0);
			gMain.drawImage(Img_menu[2],14,168-41,0);
			if (userCount%3==0) {
				gMain.drawImage(Img_menu[2],10,168-41,0);

			}
			
			else if(userCount%3==1) {
				gMain.drawImage(Img_menu[2],18,168-41,0);
			}
			else {
				gMain.drawImage(Img_menu[2],14,168-41,0);
			}

			gMain.drawImage(Img_menu[3],76,79,0);
			
		}
		
		else if (userCount==30) {
			
			stopSound();
		}
		
		GameState= 2;
	}
	
	
	int Talk_count=0;
	Image rusi;
	

	void Draw_MENU() {
		gMain.drawImage(Img_menu[0],0,0,0);
		
		// 菜单各项取自 Img_menu[4] 左半或右半部分
		drawImage(59,80,Img_menu[4],0,103,Img_menu[4].getWidth()>>1,18);
		
		drawImage(59,100,Img_menu[4],0,121,Img_menu[4].getWidth()>>1,18);

		drawImage(59,120,Img_menu[4],Img_menu[4].getWidth()>>1,121,Img_menu[4].getWidth()>>1,18);

		drawImage(59,140,Img_menu[4],Img_menu[4].getWidth()>>1,103,Img_menu[4].getWidth()>>1,18);
		
		drawImage(59,160,Img_menu[4],Img_menu[4].getWidth()>>1,139,Img_menu[4].getWidth()>>1,18);
			
		drawImage(59,180,Img_menu[4],0,139,Img_menu[4].getWidth()>>1,18);

   		gMain.drawImage(Img_icon, 25, 75 + (MENU_Sel * 19), 0);
		
	}
	
	
	public void Draw_Dial() {

		Talk_count++;
	    if (Stage_Num == -1 || Stage_Num == 6) {

			for (int i = 0; i < (screenW / Img_Dial[3].getWidth()) + 1; i++) {
				for (int j = 0; j < 5; j++) {

					gMain.drawImage(Img_Dial[3],0+i*16,35+j*24,0);

				}
			}
			

			for (int i = 0; i < (screenW / Img_Dial[2].getWidth()) + 1; i++) {
				gMain.drawImage(Img_Dial[2], i * 48, 0, 0);
			}
			
			
			for (int i = 0; i < 2; i++) {
				gMain.drawImage(Img_Dial[0], 57 + (79 * i), 38, 0);
			}
			for (int i = 0; i < 2; i++) {
				gChar.drawImage(Img_Dial[0], 33 + (79 * i), 38, 0, DirectGraphics.FLIP_HORIZONTAL);
			}
			for (int i = 0; i < (screenW / Img_Dial[4].getWidth()) + 1; i++) {

				for (int j = 0; j < ((screenH - 135) / Img_Dial[4].getHeight()) + 1; j++) {
				
					gMain.drawImage(Img_Dial[4], Img_Dial[4].getWidth() * i, 135 + (Img_Dial[4].getHeight() * j),0);
						
				}
			}


			for (int i = 0; i < 3; i++) {
				gMain.drawImage(Img_Dial[5], 80 * i, 36, 0);
			}

			for (int i = 0; i < 5; i++) {
				gMain.drawImage(Img_Dial[6], 90, 50+(19 * i), 0);
			}

			for (int i = 0; i < 3; i++) {
				gMain.drawImage(Img_Dial[5], 80 * i, 36+27, 0);
			}
			for (int i = 0; i < (screenW / Img_Dial[9].getWidth()) + 1; i++) {
				gMain.drawImage(Img_Dial[9], Img_Dial[9].getWidth() * i, 165, 0);

			}
			for (int i = 0; i < 2; i++) {
				gMain.drawImage(Img_Dial[1], 130 - (20 * i), 166, 0);
			}
		
			gMain.drawImage(Img_Dial[10], 126, 135, 0);

			for (int i = 0; i < 3; i++) {
				gMain.drawImage(Img_Dial[11], 38 + (67 * i), 95, 0);

			}

			// 主角走动的动画帧
			if (Talk_count > 4 && Talk_count < 18) {
				if (Talk_count % 5 == 0) {
					gMain.drawImage(Img_tony[0], Hero.cx, 190, Graphics.BOTTOM|Graphics.HCENTER);
				} else if (Talk_count % 5 == 1) {
					gMain.drawImage(Img_tony[1], Hero.cx, 190, Graphics.BOTTOM|Graphics.HCENTER);
				}

				else if (Talk_count % 5 == 2) {
					gMain.drawImage(Img_tony[2], Hero.cx, 190, Graphics.BOTTOM|Graphics.HCENTER);
				}

				else if (Talk_count % 5 == 3) {
					gMain.drawImage(Img_tony[3], Hero.cx, 190, Graphics.BOTTOM|Graphics.HCENTER);
				}

				else if (Talk_count % 5 == 4) {
					gMain.drawImage(Img_tony[4], Hero.cx, 190, Graphics.BOTTOM|Graphics.HCENTER);
				}
				Hero.cx += 7;

			}
			if (Talk_count >= 18) {

				gMain.drawImage(Img_tony[1], Hero.cx, 190, Graphics.BOTTOM|Graphics.HCENTER);
			}

			for (int i = 0; i < 2; i++) {

				for (int j = 0; j < 2; j++) {
					gMain.drawImage(Img_Dial[8], 7 + (160 * i), 52 + (j * 53), 0);
					gChar.drawImage(Img_Dial[8], 16 + (160 * i), 52 + (j * 53), 0,DirectGraphics.FLIP_HORIZONTAL);
				}
			}

			for (int i = 0; i < 2; i++) {
				gMain.drawImage(Img_Dial[7], 0 + (160 * i), 0, 0);
				gChar.drawImage(Img_Dial[7], 16 + (160 * i), 0, 0,DirectGraphics.FLIP_HORIZONTAL);
				
				gChar.drawImage(Img_Dial[7], 160*i, 155, 0,DirectGraphics.FLIP_VERTICAL);
				gChar.drawImage(Img_Dial[7], 16 + (160 * i), 155, 0,DirectGraphics.ROTATE_180);
				
			}

			gMain.drawImage(Img_Dial[11], 0, 155,0);
			gMain.drawImage(Img_Dial[11], 240 - 82, 155, 0);

		}
		

		int str_no = 0;
		String str1="";
		String str2="";
		

		if (Stage_Num != -1 && Stage_Num != 6) {

			gMain.setColor(0xFF);
			gMain.fillRect(0, 0, screenW, screenH);

			// 对话框设置
			if (Talk_count >= 2) {
				drawImage(0, screenH- Img_Dial[12].getHeight(), Img_Dial[12],0,0,8,46);
			
				for (int i = 0; i < (screenW / 13 + 1); i++) {
					drawImage(8+i*13, screenH- Img_Dial[12].getHeight(), Img_Dial[12],8,0,13,46);
				}
			
				drawImage(screenW-8 ,screenH - Img_Dial[12].getHeight(), Img_Dial[12],21,0,8,46);
				drawImage(0, screenH- Img_Dial[12].getHeight()-30, Img_Dial[12],0,0,8,38);
				for (int i = 0; i < (screenW / 13 + 1); i++) {
					drawImage(8+i*13, screenH- Img_Dial[12].getHeight()-30, Img_Dial[12],8,0,13,38);
				}

				
				drawImage(screenW-8, screenH- Img_Dial[12].getHeight()-30, Img_Dial[12],21,0,8,38);
				
			}

			if (Talk_count >= 2) {
				 str1 = Stage_Story_data[Stage_Num + 1][page_No];
				 str2 = Stage_Story_data[Stage_Num + 1][page_No + 1];
			}

			if (head_arr[Stage_Num][userCount] == 2) {

				gMain.drawImage(rusi, 61,100, 0);
			} else if (head_arr[Stage_Num][userCount] == 1) {

				gMain.drawImage(hero, 61,100, 0);
			}

		} else if ((Stage_Num == -1 || Stage_Num == 6) && Talk_count >= 18) {

			drawImage(0, screenH- Img_Dial[12].getHeight(), Img_Dial[12],0,0,8,46);
			
			for (int i = 0; i < (screenW / 13 + 1); i++) {
				drawImage(8+i*13, screenH- Img_Dial[12].getHeight(), Img_Dial[12],8,0,13,46);
			}
		
			drawImage(screenW-8 ,screenH - Img_Dial[12].getHeight(), Img_Dial[12],21,0,8,46);
			drawImage(0, screenH- Img_Dial[12].getHeight()-30, Img_Dial[12],0,0,8,38);
			for (int i = 0; i < (screenW / 13 + 1); i++) {
				drawImage(8+i*13, screenH- Img_Dial[12].getHeight()-30, Img_Dial[12],8,0,13,38);
			}

			
			drawImage(screenW-8, screenH- Img_Dial[12].getHeight()-30, Img_Dial[12],21,0,8,38);

			
			if (Talk_count >= 18) {

				 str1 = Stage_Story_data[Stage_Num + 1][page_No];
				 str2 = Stage_Story_data[Stage_Num + 1][page_No + 1];
			}
		}
		
		
		gMain.setColor(0x00);
		 this.gMain.drawString(str1, 8, (this.screenH - this.Img_Dial[12].getHeight() + 3) - 25, 0);
		 this.gMain.drawString(str2, 8, (this.screenH - this.Img_Dial[12].getHeight() + 3) + 5, 0);

	}
	
	
	
	int page_No = 0;

	int String_data[] = { 12, 7, 0, 0, 5, 5, 3, 5, };

	int head_arr[][] = {
			{ 2, 2, 2, 2, 1, 1, 2, 1 },
			{},

			{},
			{ 2, 2, 1, 2, 2, 1 },

			{ 2, 1, 1, 2, 2, 1 },

			{ 2, 1, 2, 1 },

			{ 2, 1, 2, 1 }
	};

	String Stage_Story_data[][] = {

			{ "尊敬的陛下,您宣","召臣下有什么吩咐?", "雷克,你是我骑士","族最勇敢的战士,", "刚才从其他三族的","使者那得知,亡灵", "已经将其他三族侵","占了,我决定派你", "去前线观察一下敌","人的动向.", "陛下,我向骑士族","的战神起誓,一定", "不负陛下所托.", "","好的雷克,一切小", "心.还有其他三族","的人让我把这个给", "你.","只要使用它就","可以进入魔法道具", "村,那里可以为你","提供帮助.","谢谢他们了,谢谢",  "陛下.骑士雷克向","您告别.","" },

			{ "雷克你好,我是巫", "师族的女巫露茜,","你刚才得到的是封", "印之星的一部分,", "你必须把它们收集","齐,这样就可以将", "亡灵全部封印.", "", "哦,好的,我一定会", "尽全力去做的,为", "了整个人类,我要", "向亡灵之王挑战.", "那太好了,我们会", "祝福你的.", "前进.", "" },

			{},

			{},
			{ "雷克祝贺你又得到", "了一块封印之星.", "也感谢你解救了巫", "师族", "不要客气露茜,", "我接着该怎么做?", "野蛮人那被亡灵控", "制了,你去那里吧,", "封印之星应该在那", "里还有一块.", "好的,继续前进.", "" },
			
			{ "雷克祝贺你又得到", "了一块封印之星.", "露茜,亡灵真的是", "可恶,我现在越来", "越感到愤怒了.", "","好的,雷克辛苦你", "了,精灵族那边传", "来了消息,你赶紧", "去那里吧.", "好的,我这就去.", "" },
			
			{ "雷克,还有一个封", "印之星就成功了.", "露茜,太好了,", "我会继续努力的.", "雷克辛苦你了.", "", "没什么,我要继续", "前进了." },
			
			{ "我最勇敢的骑士,", "你是人类的最伟大", "的英雄.", "", "陛下,不要这么说,", "我只是做了我应该", "做的.","", "我授予你,最高荣", "誉的圣骑士勋章.", "谢谢陛下,谢谢", "大家."}, };

	

	public void drawFillRect(int color, int x1, int y1, int x2, int y2) {
		gMain.setColor(color);
		gMain.fillRect(x1, y1, x2, y2);
	}
	
	
	// 用裁剪区域只画出图片中 (srcX, srcY, w, h) 的部分
	protected void drawImage(int blitX, int blitY, Image sImage, int srcX, int srcY,int w, int h) {
		gMain.setClip(blitX, blitY, w, h);
		gMain.drawImage(sImage, blitX - srcX, blitY - srcY,Graphics.LEFT | Graphics.TOP);
		gMain.setClip(0, 0, screenW, screenH);
	}
	
	
	short delay_time = 0;
	
	int Stage_Maplength;
	int Stage_Num=0;

}
