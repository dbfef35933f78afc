import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends FullCanvas implements Runnable {
    int screenW = 240;
    int screenH = 320;
    int FW = font.charWidth('阿');
    Graphics gMain;
    DirectGraphics gChar;
    Image[] Img_item = new Image[19];
    Image[] Img_tool = new Image[11];
    Image hero;

    public CHero Hero;
    public CITEM[] Item = new CITEM[18];

    int[][] Hero_army = new int[5][5];

    int cnt=0; //Img and Caret Use On it

		int Val_Level=0;
	void Draw_HeroOption()
	{

		int AddX = 30;
		int AddY = 40;

		for(int i =0;i < screenW/Img_tool[1].getWidth() + 1;i++)
			for(int j=0;j<screenH/Img_tool[1].getHeight() + 1;j++)
			{
				gMain.drawImage(Img_tool[1],i*25,j*24,0);
			}
		drawImage(3+AddX,3+AddY,hero,0,0,40,40);

		gMain.drawImage(Img_tool[5],0+AddX,22+AddY,0);
		gMain.drawImage(Img_tool[5],0+AddX,176+AddY,0);

		gChar.drawImage(Img_tool[5],0+AddX,0+AddY,20,DirectGraphics.FLIP_VERTICAL);
		gChar.drawImage(Img_tool[5],22+AddX,22+AddY,20,DirectGraphics.FLIP_HORIZONTAL);

		gChar.drawImage(Img_tool[5],144+AddX,176+AddY,20,DirectGraphics.FLIP_HORIZONTAL);
		gChar.drawImage(Img_tool[5],22+AddX,0+AddY,20,DirectGraphics.ROTATE_180);
		gChar.drawImage(Img_tool[5],144+AddX,0+AddY,20,DirectGraphics.ROTATE_180);

		gMain.setColor(255,202,110);
		gMain.drawRect(58+AddX,16+AddY,81,18);
		gMain.drawRect(58+AddX,37+AddY,115,18);
		for(int i=0;i<4;i++)
				gMain.drawRect(4+AddX,67+i*30+AddY,80,18);
		for(int i=0;i<4;i++)
				gMain.drawRect(88+AddX,67+i*30+AddY,80,18);

		gMain.drawRect(70+AddX,184+AddY,32,18);

		gMain.setColor(180,29,255);
		gMain.fillRect(59+AddX,17+AddY,79,16);

		gMain.fillRect(59+AddX,38+AddY,113,16);

		for(int i=0;i<2;i++)
				gMain.fillRect(5+AddX,67+i*30+1+AddY,78,16);
		for(int i=0;i<2;i++)
				gMain.fillRect(89+AddX,67+i*30+1+AddY,78,16);

		gMain.setColor(124,29,255);
		for(int i=2;i<4;i++)
				gMain.fillRect(5+AddX,67+i*30+1+AddY,78,16);
		for(int i=2;i<4;i++)
				gMain.fillRect(89+AddX,67+i*30+1+AddY,78,16);


		gMain.fillRect(71+AddX,185+AddY,30,16);
		for(int i=0;i<2;i++)
			drawImage(60+AddX,19+i*22+AddY,Img_tool[9],0+i*25,0,25,12);
		for(int i=0;i<2;i++)
			drawImage(5+AddX,70+i*30+AddY,Img_tool[9],75+i*25,12,25,12);
		for(int i=0;i<2;i++)
			drawImage(92+AddX,70+i*30+AddY,Img_tool[9],50+i*25,0,25,12);

		for(int i=2;i<4;i++)
			drawImage(7+AddX,70+i*30+AddY,Img_tool[9],0+(i-2)*25,12,25,12);

		drawImage(92+AddX,130+AddY,Img_tool[9],100,0,25,12);
		drawImage(92+AddX,160+AddY,Img_tool[9],50,12,25,12);

		drawImage(125+AddX,40+AddY,Img_tool[9],125,0,25,12);


		drawImage(138+AddX,70+AddY,Img_tool[9],125,0,25,12);

		drawImage(50+AddX,72+AddY,Img_tool[9],125,0,25,12);

		for(int i=0;i<2;i++)
			drawImage(71+i*82+AddX,128+AddY,Img_tool[9],125,12,10,12);
		for(int i=0;i<2;i++)
			drawImage(71+i*82+AddX,158+AddY,Img_tool[9],125,12,10,12);


		drawNumber(Img_tool[8],110+AddX,22+AddY,8,7,Hero.Level+1);

		drawNumber(Img_tool[8],38+AddX,132+AddY,8,7,Hero.Strength);
		drawNumber(Img_tool[8],122+AddX,163+AddY,8,7,Hero.Magic);
		drawNumber(Img_tool[8],38+AddX,163+AddY,8,7,Hero.Quick);

		if(Hero.Experi==0)
			drawImage(85+AddX,39+AddY,Img_tool[8],0,0,8,7);
		else
			drawNumber(Img_tool[8],85+AddX,39+AddY,8,7,Hero.Experi);

		drawNumber(Img_tool[8],130+AddX,44+AddY,8,7,14000);

		drawNumber(Img_tool[8],122+AddX,132+AddY,8,7,Hero.Force);
		drawNumber(Img_tool[8],38+AddX,102+AddY,8,7,Hero.nat_Attack);
		drawNumber(Img_tool[8],122+AddX,102+AddY,8,7,Hero.nat_Defence);

		drawNumber(Img_tool[8],116+AddX,70+AddY,8,7,Hero.Mp);
		drawNumber(Img_tool[8],144+AddX,75+AddY,8,7,Hero.MaxMp);
		drawNumber(Img_tool[8],30+AddX,70+AddY,8,7,Hero.Hp);
		drawNumber(Img_tool[8],57+AddX,75+AddY,8,7,Hero.MaxHp);

		if(Val_Level<=0)
			drawImage(76+AddX,188+AddY,Img_tool[8],0,0,8,7);
		else
			drawNumber(Img_tool[8],76+AddX,188+AddY,8,7,Val_Level);
		if(sel&&cnt<3)
			gMain.drawImage(Img_tool[10],70+sele_LeCnt*82+AddX,135+sele_DoCnt*30+AddY,0);
		else
			gMain.drawImage(Img_tool[10],66+sele_LeCnt*82+AddX,135+sele_DoCnt*30+AddY,0);

		cnt++;

	}
	int sele_LeCnt=0;	int sele_DoCnt=0;

	int		GameState;
	int[] Buy_item = new int[5];

	boolean sel=false; //当前选择状态
	void Draw_Tool()
	{

		int AddX = 30;
		int AddY = 40;
		int addHH = 50;

		for(int i =0;i < screenW/Img_tool[1].getWidth() + 1;i++)
			for(int j=0;j<screenH/Img_tool[1].getHeight() + 1;j++)
			{
				gMain.drawImage(Img_tool[1],i*25,j*24,0);
			}

		gMain.setColor(141,102,39);
		gMain.drawRect(2+AddX,2+AddY,171,203 + addHH);

		gMain.setColor(254,231,168);
		gMain.drawRect(3+AddX,3+AddY,169,201 + addHH);

		gMain.setColor(184,132,50);
		gMain.drawRect(4+AddX,4+AddY,167,199 + addHH);

		gMain.drawImage(hero,3+AddX,3+AddY,0);

		gMain.drawImage(Img_tool[5],0+AddX,32+AddY,0);
		gMain.drawImage(Img_tool[5],0+AddX,176+AddY + addHH,0);

		gChar.drawImage(Img_tool[5],0+AddX,0+AddY,20,DirectGraphics.FLIP_VERTICAL);
		gChar.drawImage(Img_tool[5],34+AddX,32+AddY,20,DirectGraphics.FLIP_HORIZONTAL);

		gChar.drawImage(Img_tool[5],144+AddX,176+AddY + addHH,20,DirectGraphics.FLIP_HORIZONTAL);
		gChar.drawImage(Img_tool[5],34+AddX,0+AddY,20,DirectGraphics.ROTATE_180);
		gChar.drawImage(Img_tool[5],144+AddX,0+AddY,20,DirectGraphics.ROTATE_180);

		for(int i=0;i<3;i++)
			for(int j=0;j<2;j++)
				gMain.drawImage(Img_tool[2],15+i*50+AddX,95+j*50+AddY,0);

		for(int i=0;i<3;i++)
			gMain.drawImage(Img_tool[2],40+i*50+AddX,120+AddY,0);
		for(int i=0;i<3;i++)
			for(int j=0;j<2;j++)
				gMain.drawImage(Img_tool[3],40+i*50+AddX,95+j*50+AddY,0);

		for(int i=0;i<3;i++)
			gMain.drawImage(Img_tool[3],15+i*50+AddX,120+AddY,0);

		gMain.setColor(141,102,39);
		gMain.drawRect(12+AddX,92+AddY,150,75);

		gMain.setColor(254,231,168);
		gMain.drawRect(13+AddX,93+AddY,148,73);

		gMain.setColor(184,132,50);
		gMain.drawRect(14+AddX,94+AddY,146,71);

		gMain.setColor(184,132,50);
		for(int i = 0;i<5;i++)
			gMain.drawLine(36+i*25+AddX,95+AddY,36+i*25+AddX,95+69+AddY);

		for(int i = 0;i<5;i++)
			gMain.drawLine(36+i*25+4+AddX,95+AddY,36+i*25+4+AddX,95+69+AddY);
		gMain.setColor(254,231,164);
		for(int i = 0;i<5;i++)
			gMain.drawLine(36+i*25+1+AddX,95+AddY,36+i*25+1+AddX,95+69+AddY);

		for(int i = 0;i<5;i++)
			gMain.drawLine(36+i*25+4+1+AddX,95+AddY,36+i*25+4+1+AddX,95+69+AddY);

		gMain.setColor(141,102,39);
		for(int i = 0;i<5;i++)
			gMain.drawLine(36+i*25+2+AddX,95+AddY,36+i*25+2+AddX,95+69+AddY);

		gMain.setColor(184,132,50);
		for(int i = 0;i<2;i++)
			gMain.drawLine(14+AddX,115+i*25+AddY,160+AddX,115+i*25+AddY);

		for(int i = 0;i<2;i++)
			gMain.drawLine(14+AddX,115+i*25+3+AddY,160+AddX,115+i*25+3+AddY);

		gMain.setColor(254,231,164);
		for(int i = 0;i<2;i++)
			gMain.drawLine(14+AddX,115+1+i*25+AddY,160+AddX,115+1+i*25+AddY);
		for(int i = 0;i<2;i++)
			gMain.drawLine(14+AddX,115+4+i*25+AddY,160+AddX,115+4+i*25+AddY);

		gMain.setColor(141,102,39);
		for(int i = 0;i<2;i++)
			gMain.drawLine(14+AddX,115+2+i*25+AddY,160+AddX,115+2+i*25+AddY);


		gMain.setColor(96,133,53);
		for(int i = 0;i<7;i++)
			for(int j=0;j<4;j++)
				gMain.fillRect(10+i*25+AddX,90+j*25+AddY,5,5);

		for(int i = 0;i<2;i++)
		{
			gMain.setColor(141,102,39);
			gMain.drawLine(6+i*3+AddX,94+AddY,6+i*3+AddX,94+69+AddY);

			gMain.setColor(254,231,168);
			gMain.drawLine(6+i*3+1+AddX,94+AddY,6+i*3+1+AddX,94+69+AddY);

			gMain.setColor(184,132,50);
			gMain.drawLine(6+i*3+2+AddX,94+AddY,6+i*3+2+AddX,94+69+AddY);

			gMain.setColor(184,132,50);
			gMain.drawLine(162+i*3+AddX,94+AddY,162+i*3+AddX,94+69+AddY);

			gMain.setColor(254,231,168);
			gMain.drawLine(162+1+i*3+AddX,94+AddY,162+1+i*3+AddX,94+69+AddY);

			gMain.setColor(141,102,39);
			gMain.drawLine(162+2+i*3+AddX,94+AddY,162+2+i*3+AddX,94+69+AddY);
		}

		gMain.drawImage(Img_tool[7],6+AddX,89+AddY,0);
		gChar.drawImage(Img_tool[7],6+AddX,159+AddY,20,DirectGraphics.FLIP_VERTICAL);
		gChar.drawImage(Img_tool[7],158+AddX,89+AddY,20,DirectGraphics.FLIP_HORIZONTAL);
		gChar.drawImage(Img_tool[7],158+AddX,159+AddY,20,DirectGraphics.ROTATE_180);

		for(int j=0;j<3;j++)
			gMain.drawImage(Img_tool[6],80+j*28+AddX,38+AddY,0);
		gMain.drawImage(Img_tool[6],108+AddX,64+AddY,0);
		gMain.drawImage(Img_tool[4],108+AddX,10+AddY,0);

		gMain.drawImage(Img_item[Hero_army[0][0]],82+AddX,40+AddY,0);
		gMain.drawImage(Img_item[Hero_army[2][0]],110+AddX,40+AddY,0);
		gMain.drawImage(Img_item[Hero_army[1][0]],138+AddX,40+AddY,0);
		gMain.drawImage(Img_item[Hero_army[3][0]],110+AddX,66+AddY,0);

		if(Hero_army[4][1]==1)
			gMain.drawImage(Img_item[13],110+AddX,12+AddY,0);

		gMain.setColor(0,0,0);
		gMain.fillRect(26+AddX,172+AddY,124,26 + addHH);

		gMain.setColor(141,102,39);
		gMain.drawLine(26+AddX,170+AddY,26+AddX,200+AddY+addHH);
		gMain.setColor(254,231,168);
		gMain.drawLine(27+AddX,170+AddY,27+AddX,200+AddY+addHH);
		gMain.setColor(184,132,50);
		gMain.drawLine(28+AddX,170+AddY,28+AddX,200+AddY+addHH);

		gMain.setColor(141,102,39);
		gMain.drawLine(150+AddX,170+AddY,150+AddX,200+AddY+addHH);
		gMain.setColor(254,231,168);
		gMain.drawLine(149+AddX,170+AddY,149+AddX,200+AddY+addHH);
		gMain.setColor(184,132,50);
		gMain.drawLine(148+AddX,170+AddY,148+AddX,200+AddY+addHH);

		gMain.setColor(0xffffff);
		gMain.drawString("数量:",32+AddX,174+AddY+5,0);
		gMain.drawString(Integer.toString(Item[sele_DoCnt*6+sele_LeCnt].Havecnt),32+AddX+4*FW,174+AddY+5,0);
		gMain.drawString("买量:",32+AddX,174+AddY+addHH - 10,0);
		gMain.drawString(Integer.toString(Item[sele_DoCnt*6+sele_LeCnt].Buycnt),32+AddX+4*FW,174+AddY+addHH - 10,0);
		for(int i=0;i<6;i++)
			if(Item[i].Havecnt > 0 || Item[i].Buycnt>0)
				gMain.drawImage(Img_item[i],15+i*26+AddX,97+AddY,0);

		for(int i=0;i<6;i++)
			if(Item[i+6].Havecnt > 0 || Item[i+6].Buycnt>0)
				gMain.drawImage(Img_item[i+6],15+i*26+AddX,124+AddY,0);

		for(int i=0;i<6;i++)
			if(Item[i+12].Havecnt > 0 || Item[i+12].Buycnt>0)
				gMain.drawImage(Img_item[i+12],15+i*26+AddX,148+AddY,0);

		if(sel&&cnt<3)
			gMain.drawImage(Img_tool[10],17+sele_LeCnt*26+AddX,105+sele_DoCnt*27+AddY,0);
		else
			gMain.drawImage(Img_tool[10],13+sele_LeCnt*26+AddX,105+sele_DoCnt*27+AddY,0);
		cnt++;
		gMain.setColor(0xffffff);



	}

	int[] numX = new int[8];

	boolean makedb = false;

	// Splits nums into up to 8 decimal digits and draws them left to right, skipping leading zeros
	public void drawNumber(Image img,int x,int y,int xx,int yy,int nums)
	{
		for (int i = 0; i < 8; i++) numX[i] = -1;
		if (nums > 9999999) numX[7] = nums / 10000000;
		if (nums > 999999) numX[6] = (nums % 10000000) / 1000000;
		if (nums > 99999) numX[5] = (nums % 1000000) / 100000;
		if (nums > 9999) numX[4] = (nums % 100000) / 10000;
		if (nums > 999) numX[3] = (nums % 10000) / 1000;
		if (nums > 99) numX[2] = (nums % 1000) / 100;
		if (nums > 9) numX[1] = (nums % 100) / 10;
		if (nums > 0) numX[0] = (nums % 10) / 1;
		int j = 0;
		for (int i = 7; i >= 0; i--) {
			if (numX[i] >= 0) {
				drawImage(x + j * 8, y, img, numX[i] * 8, 0, xx, yy);
				j++;
			}
		}
	}
	protected void showNotify() {
		if (GameState == 1 || GameState == 2) {
			((Canvas)this).serviceRepaints();
			playSound(0);
		}
	}

	protected void hideNotify() {
		if (GameState == 7) GameState = 9;
		stopSound();
	}

}
