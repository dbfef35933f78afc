import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;
import javax.microedition.rms.RecordStore;

public class ActionCanvas extends FullCanvas implements Runnable{
	
	
	boolean pop=false;

	// 状态
	final static int LOGO=11;         // 游戏LOGO画面
	final static int TITLE=1;         // 游戏画面
	final static int MENU = 2;    // 游戏之菜单
	final static int HELP = 3;          // 游戏之帮助
	final static int POPUP = 4;        // 弹出菜单
	final static int OPTION = 5;     // 游戏选项
	final static int CONTINUE = 6;  // 继续游戏
	final static int GAME = 7;         // 游戏中
	final static int ABOUT = 8;      // 关于游戏
	final static int EXIT = 0;             // 退出游戏
	final static int DIAL = 10;            // 开场对话描述
	final static int PAUSE = 9;       // 游戏暂停
	final static int SELL_QU = 12;       // 【商店】出售确认
	final static int TOOL_SELE=15;    //道具选择
	final static int LEVELUP=16;      //提升属性
	final static int HERO_OP=17;      //主角状态
	final static int FUNC_OP=18;      //系统功能
	final static int SHOPPING=19;     //购买系统
	
	//动作状态
	final static int AC_STOP = 0;    // 停留动作
	final static int AC_LEFT = 1;    // 左移动作
	final static int AC_RIGHT = 2;   // 右移动作
	final static int AC_UP = 3;      // 上移动作
	final static int AC_DOWN = 4;    // 下移动作
	final static int AC_SHOCK = 5;
	final static int AC_FALL = 6;
	Random rand;
	final static int AC_BACK_JUMP1 = 19;  //三连杀状态(回身)

	final static int AC_FIST_1 = 10;      //拳攻击第一下
	final static int AC_FIST_2 = 11;      //拳攻击第二下
	
	final static int AC_FIST_3 = 14;      //拳攻击第三下
	// 游戏暂停
	final static int GAMEPOP = 13;
	
	//魔法攻击
	final static int AC_MAGIC_1 = 15;      //魔法攻击第一下
	final static int AC_MAGIC_2 = 16;      //魔法攻击第二下

    final static int AC_MAGIC_3 = 17;     //魔法攻击第三下
	/**
	 * 人物状态的设定
	 */
	class CHero
	{
		int Direction;			
		int cx;					
		int cy;
		int BeforeStatus;
		int NowStatus;
		
		int MaxHp;				
		int MaxMp;				
		int Hp;
		int Mp;
		
		
		int Strength;			
		int Quick;				
		int Magic;				
		int Force;				
			
		int nat_Attack;
		int nat_Defence;		
		int mag_Attack;
		int mag_Defence;
		
		int Experi;				
		int Level;				// 等级（升级就加此值）
		
		int Money;				// 持有金钱
	}
	
	/**
	 * 敌人的状态的设定
	 */
	class CEnemy
	{
		int cx, cy;
		int Direction;		
		
		int Hp;
		int Mp;
		int Speed;
		int CharStatus;
		int EStatus;			
		int MaxHp;
	
		int Attack_Type;		
		int EnemyType;
		int Attack_Possible;	
		int Move_Cnt;			

		int Attack_Width;		
		int EnemyHeight;		
		
		int Magic;				
		int Force;				
		int Defence;			
		
		int nat_Attack;	
		int nat_Defence;		
		int mag_Attack;
		int mag_Defence;
		
		int Experi;		
		
		short delay;			
		
		// 物品设定------------
		int itemKind;
		short dropPro;
	}
	
	short item_drop[]=new short[]{30,25,30,40,50,55}; 
	
	MainMidlet midlet=null;
	Graphics gMain = null;
	DirectGraphics  gChar=null;
	Thread thread =null; 
	
	Image[] Img_bg=new Image[16];
	Image[] Img_comBg=new Image[10];
	Image[] Img_tony=new Image[25]; 
	Image[] Img_item=new Image[19]; 
	Image[] Img_skill=new Image[11]; 
	Image[] Img_Boss1=new Image[30]; 
	Image[] Img_Dial=new Image[13]; 
	
	Image[] Img_menu=new Image[5];
	Image[] Img_hp=new Image[4]; 
	Image Img_icon; 
	Image[] Img_tool=new Image[11]; 
	Image hero=null;
	Image toolM=null;
	int sele_LeCnt=0;
	int sele_DoCnt=0;
	int moveCnt=0;
	
	int KeyCode;//保存当前键值
	int GameState;        // 游戏状态
	
	Image offimg;
	int userCount;
	
	int MENU_Sel = 0;
	int GAMEPOP_Sel = 0;
	int FUNC_Sel=0;
	
	
	
	int Release_key_flag = 1;

	
	int Stage_Num = 0;						// 关卡号
	int Stage_SubNum = 0;					// 关卡编号
	
	public int cam_x;

	int Max_Enemy = 10;
	int Dead_EnemyCnt; // 死掉的敌人计数

	public CHero Hero;
	public CEnemy Enemys[] = new CEnemy[Max_Enemy];

	int Up_limit;
	int Down_limit;		 

	int screenW=240;
	int screenH=320;
	private Font font =Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL);
	int FW =font.charWidth('阿');
	int FH =font.getHeight();

	boolean haveWing = false;
	
	Player mPlayer[] = new Player[2];
	int Sndnum = 10;
	int SoundMode=1;
	int Speed=1;
	
	int a[] = new int[51];
	RecordStore db;
	static final byte SWAP_KEY_OK 	= -6;
	static final byte SWAP_KEY_CLR 	= -7;
	static final byte SWAP_POUND 	= '#';
	static final byte SWAP_STAR 	= '*';
	public ActionCanvas(MainMidlet midlet){
		this.setFullScreenMode(true);
		this.midlet=midlet;
		startThread();
	}
	public void startThread() {
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}
	public void run() {
		initImage(Img_menu,"logo",0,2);
		GameState=LOGO;
		Hero=new CHero();
		initImage(Img_tony,"t",0,24);
		initImage(Img_hp,"Hp",0,Img_hp.length-1);
		initImage(Img_item,"item",0,18);

		try{
			 Img_icon=Image.createImage("/res/icon.png");
		}catch (Exception e){}
		rand   = new Random();
		 load_Sounds();
		 gChar=DirectUtils.getDirectGraphics(gMain);
		 while(GameState!=EXIT){
			repaint();	
				try{
					Thread.sleep(100);
				}catch(Exception  e ){
					e.printStackTrace();
				}
			
		 }
		 stopSound();
		midlet.notifyDestroyed();
	}
	 
	protected void keyRepeated(int kCode){
		Release_key_flag=0;
		if (kCode<0 && kCode!=SWAP_KEY_OK && kCode!=SWAP_KEY_CLR 
				&& kCode!=-8 && kCode!=-10
				&& kCode!=-11) 
		     KeyCode = this.getGameAction(kCode);
		else 
		 KeyCode=kCode; 
		 if (KeyCode!= SWAP_KEY_CLR)
			myKeyPressed();
	}

	protected void keyReleased(int keyCode) {
		Release_key_flag = 1;	
	}

	protected void paint(Graphics g) {
			gMain=g;
			gMain.setFont(Font.getFont(Font.FACE_SYSTEM,
				Font.STYLE_PLAIN, Font.SIZE_LARGE));
			System.out.println("GameState=="+GameState);
			switch(GameState){
			case LOGO:
				Draw_Logo(); 
				break;
				case TITLE:
					gMain.translate(32, 50);
					Draw_Title();
					gMain.translate(-32, -50);
					break;
					case MENU:
						Draw_MENU(); 
						break;
							case CONTINUE:
								Draw_Continue();
								break;
								case GAME:
									Draw_Game();
									break;
										case DIAL:
											Draw_Dial();
											break;
											case HELP:
										Draw_Help();
										break;
										case ABOUT:
											Draw_About();
											break;
											case OPTION:
												Draw_Option();
												break;
									case GAMEPOP:
										Draw_GamePop();
										break;
									case POPUP: // 弹出菜单
												Draw_Popup();
												break;	
					case SELL_QU:
											Draw_SellQu();		
											break;	
											case TOOL_SELE:
											Draw_Tool();		
											break;	
											case PAUSE:
												Draw_Bg(Stage_Num);
												order_EnemyDraw();
												Draw_Effort();
												Draw_Fg(Stage_Num);
												Draw_HP();
												gMain.setColor(0xFFFFFF);
												gMain.fillRect((screenW-3*FW>>1)-5, (screenH-FH>>1)-5, 3*FW+16, FH+16);
												gMain.setColor(0xff0000);
												gMain.drawString("暂停", screenW-3*FW>>1, screenH-FH>>1,0);
											break;
											case HERO_OP:
									Draw_HeroOption();
									break;
											case FUNC_OP:
												Draw_Func();
												break;
												case SHOPPING:
													Draw_Shop();
													break;
								}
		}
	
	void Draw_Popup(){
		Draw_MiniRect(0x000000, 0xFFFFFF, 0, 0, screenW, screenH);
		gMain.drawString("没有保存的记录", 3, screenH / 11 * 5, Graphics.BOTTOM
				| Graphics.LEFT);
	}
	
	/*
	 * 游戏中选择
	 */
	void Draw_GamePop(){
		Draw_MiniRect(0x000000, 0xFFFFFF, (screenW-8*FW>>1)-4, (screenH-9*FH>>1)-4, 9*FW+8, 9*FH+8);
		gMain.drawString("1.游戏继续", screenW-6*FW>>1, screenH-7*FH>>1,0);
		gMain.drawString("2.游戏选项", screenW-6*FW>>1, (screenH-7*FH>>1)+2*FH,0);
		gMain.drawString("3.游戏帮助", screenW-6*FW>>1, (screenH-7*FH>>1)+4*FH,0);
		gMain.drawString("4.返回菜单", screenW-6*FW>>1, (screenH-7*FH>>1)+6*FH,0);
		gMain.setColor(0x00C800);
		switch(GAMEPOP_Sel){
		case 0:
			gMain.drawString("1.游戏继续", screenW-6*FW>>1, screenH-7*FH>>1,0);
			break;
		case 1:
			gMain.drawString("2.游戏选项", screenW-6*FW>>1, (screenH-7*FH>>1)+2*FH,0);
			break;
		case 2:
			gMain.drawString("3.游戏帮助", screenW-6*FW>>1, (screenH-7*FH>>1)+4*FH,0);
			break;
		case 3:
			gMain.drawString("4.返回菜单", screenW-6*FW>>1, (screenH-7*FH>>1)+6*FH,0);
			break;
		}
		}
	

	public void initImage(Image[] imgs,String resname,int begin,int end){
		try{
			InputStream is =this.getClass().getResourceAsStream("res/"+resname+".mpng");
			for (int i=begin;i<=end;i++){
				int size =0;
				int sizebuf0 =is.read();
                int sizebuf1 =is.read();
                size=sizebuf0|(sizebuf1<<8);
				byte []buf =new byte[size];
                is.read(buf, 0, size);
                imgs[i]=null;
				imgs[i]=Image.createImage(buf,0,size);
				buf=null;
			}
			is.close();
			is=null;
		}catch (Exception ex){
			ex.printStackTrace();
		}

	}
	/**
	 * 音乐--停止当前音乐
	 */
	public void stopSound(){
		try{
			if (mPlayer[0].getState() == Player.STARTED)
				mPlayer[Sndnum].stop();
		}catch (Exception ex){  	}
	}
	/*
	 * 音乐 加载音效 to media
	 */
	public final void load_Sounds() {
		System.gc();
		try {
			mPlayer[0]=Manager.createPlayer(this.getClass().getResourceAsStream("/res/02.mid"), "audio/midi");
			mPlayer[1]=Manager.createPlayer(this.getClass().getResourceAsStream("/res/01.mid"), "audio/midi");
		} catch(Exception e) {}
		}
	/*
	 * 音乐 播放
	 */
	public final void playSound(int sndIndex){
		if (SoundMode==0)return ;
		try {
			mPlayer[sndIndex].setLoopCount(-1);
			 mPlayer[sndIndex].prefetch();
			VolumeControl w = (VolumeControl) mPlayer[sndIndex].getControl("VolumeControl");
			w.setLevel(150);
			mPlayer[sndIndex].start();
		} catch(Exception e) {}
		Sndnum = sndIndex;
	}
	void free_Img(Image[] img){
		for(int i=0;i<img.length;i++)img[i]=null;
		
	}
	/*
	 *游戏摁键事件
	 */
	protected  synchronized void keyPressed(int kCode){
		Release_key_flag=0;
		if (kCode<0 && kCode!=SWAP_KEY_OK && kCode!=SWAP_KEY_CLR 
				&& kCode!=-8 && kCode!=-10
				&& kCode!=-11
				&& kCode!=SWAP_POUND && kCode!=SWAP_STAR) 
		     KeyCode = this.getGameAction(kCode);
		else 
		 KeyCode=kCode; 
			myKeyPressed();
	}

	void myKeyPressed(){
		switch(GameState){
		case LOGO:
			LogoKey();
			break;
		case TITLE:
			if(			 
				KeyCode==SWAP_KEY_OK ||
				KeyCode==Canvas.FIRE||
				KeyCode==Canvas.KEY_NUM5)
				
				 {
				Init_Items();
				try{
				Img_menu[4]=Image.createImage("/res/menutxt.png");
				}catch (Exception e){}
				stopSound();
				GameState=MENU;
				
			 }
			
			break;
			case MENU:
				MENU_Key(); 
				break;
			case HELP:
				HELP_Key();
				break;
				case DIAL:
					Dial_Key();		
					break;
					case ABOUT:
						About_Key();
						break;
						case CONTINUE:
							CONTINUE_Key();
							break;
								case OPTION: // 游戏选项
								OPTION_Key();
								break;
							case POPUP: // 弹出菜单
								if(			 
							KeyCode==SWAP_KEY_OK ||
							KeyCode==Canvas.FIRE||
							KeyCode==Canvas.KEY_NUM5)

								{
								                    GameState=MENU;	                }
								                   break;
			case GAME:
				GAME_Key();
				break;
				case PAUSE: // 游戏暂停
					if(KeyCode==SWAP_KEY_CLR){
						playSound(0);
						GameState = GAME;
					}
					break;
					case HERO_OP:
						HeroOption_Key(); //英雄状态
						break;
					case FUNC_OP:
						FUNC_Key();
					 break;
						case GAMEPOP:
							switch(KeyCode)
							{case Canvas.KEY_NUM1:
								 pop=false;
									playSound(0);
								GameState = GAME;
								break;
							case KEY_NUM2:
								GameState = OPTION;
								break;
							case KEY_NUM3:
								GameState = HELP;
								break;
							case KEY_NUM4:
							pop=false;
								free_Img(Img_Boss1);
								free_Img(Img_bg);
								free_Img(Img_comBg);
								free_Img(Img_skill);
								free_Img(Img_tool);
							initImage(Img_menu,"menu",0,3);
							Img_menu[1]=null;
							Img_menu[2]=null;
								try{
								Img_menu[4]=Image.createImage("/res/menutxt.png");
								}catch (Exception e){}
								playSound(0);
								GameState = MENU;
								break;
							case Canvas.FIRE:
							case SWAP_KEY_OK:
							case Canvas.KEY_NUM5://确定
								switch(GAMEPOP_Sel)
								{
								case 0:
									pop=false;
									playSound(0);
									GameState=GAME;
				                    break;
								case 1:
									GameState=OPTION;
								    break;
								case 2:
									GameState=HELP;
								    break;
								case 3:	
									pop=false;	
									free_Img(Img_Boss1);
									free_Img(Img_bg);
									free_Img(Img_comBg);
									free_Img(Img_skill);
									free_Img(Img_tool);
								initImage(Img_menu,"menu",0,3);
								Img_menu[1]=null;
								Img_menu[2]=null;
								try{
								Img_menu[4]=Image.createImage("/res/menutxt.png");
								}catch (Exception e){}
							    playSound(0);
								GameState = MENU;
								break;
								}
								GAMEPOP_Sel=0;
								break;
								case Canvas.UP:
									GAMEPOP_Sel=--GAMEPOP_Sel;				
									if (GAMEPOP_Sel<0) GAMEPOP_Sel=3; 
									break;
								case Canvas.DOWN: 
									GAMEPOP_Sel= ++GAMEPOP_Sel%4;				
									break;
									
							}
							break;
							case TOOL_SELE:
								Tool_Key();	
								break;	
				case SELL_QU:
					Sell_Key();
					break;
				case SHOPPING:
					Shop_Key();
					break;
			}
			KeyCode = 0;
		}
	
	/**
	 * 继续游戏的选择菜单
	 */
	void Draw_Continue()
	{
		 Draw_Bg(Stage_Num);
// 画出字符的背景
			Draw_MiniRect(0xFFFFFF, 0x000000, (screenW-Img_icon.getWidth()-3*FW>>1)-4, (screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)-8, Img_icon.getWidth()+4*FW+8, 2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)+FH+12);
			gMain.drawLine((screenW-Img_icon.getWidth()-3*FW>>1)+2, (screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH, (screenW-Img_icon.getWidth()-3*FW>>1)-2+Img_icon.getWidth()+4*FW-4, (screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH);
			gMain.setColor(0xff0000);
			gMain.drawString("结束", (screenW>>1)-FW,screenH-4-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1,0);
			gMain.drawImage(Img_icon,  (screenW-Img_icon.getWidth()-3*FW>>1),(screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH+(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)*MENU_Sel+2, 0);
			gMain.setColor(0x0000FF);
			gMain.drawString("继续",(screenW-Img_icon.getWidth()-3*FW>>1)+Img_icon.getWidth(),(screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH+2,0);
	        gMain.drawString("主菜单",(screenW-Img_icon.getWidth()-3*FW>>1)+Img_icon.getWidth(),(screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH+(Img_icon.getHeight()>FH?Img_icon.getHeight():FH+2),0);
	}
	void CONTINUE_Key()
	{
		switch(KeyCode)
		{
// 上移	
			
		case Canvas.UP:
			MENU_Sel=--MENU_Sel;
				if (MENU_Sel<0) MENU_Sel=1; 
		break;
// 下移		
		case Canvas.DOWN:
			MENU_Sel = ++MENU_Sel%2;				
		break;

// 选择

	case SWAP_KEY_OK:
	case Canvas.FIRE:
	case Canvas.KEY_NUM5:
		switch(MENU_Sel)
		{
// 继续游戏		
		case 0:
			cam_x = 0;
		    Stage_SubNum = 0;
		    GetUserNV();
		    Init_Setting(Stage_Num, Stage_SubNum);	
			GameState = GAME;		
			break;
// 返回主菜单			
		case 1:
			free_Img(Img_Boss1);
			free_Img(Img_bg);
			free_Img(Img_comBg);
			free_Img(Img_skill);
			free_Img(Img_tool);
	    initImage(Img_menu,"menu",0,3);
	    Img_menu[1]=null;
	    Img_menu[2]=null;
	    try{
	    Img_menu[4]=Image.createImage("/res/menutxt.png");
	    }catch (Exception e){}
			GameState = MENU;
			break;
		default:
			break;
		}
			MENU_Sel=0;
	break;
	}
	}

}
