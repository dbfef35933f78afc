/*
 * Runs a side-scrolling fighting game on a 240x320 MIDP canvas. A background thread calls repaint
 * about every 100 ms, and paint dispatches on GameState to a Draw_ method. Key events are
 * normalised into KeyCode and passed by myKeyPressed to the _Key handler of the current state.
 * Gameplay advances inside painting: Draw_Game runs the camera, section limits, enemy AI and hit
 * checks, then draws background, depth-sorted sprites, spells, foreground and HUD. Hero, Enemys,
 * Item, Hero_army, the stage counters and the image arrays are shared by both paths, and images
 * are loaded and freed with initImage and free_Img as states change. Progress lives in one
 * record-store record of 51 ints, written by PutUserNV and read by GetUserNV, which needs
 * Init_Items to have filled Item first.
 */
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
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
	
	
	/**
	 * Set when the in-game menu is opened from play (GAME_Key on SWAP_KEY_OK) and cleared when
	 * that menu is left. OPTION_Key and HELP_Key read it to return to GAME instead of MENU.
	 */
	boolean pop=false;

	// 状态
	final static int LOGO=11;         // 游戏LOGO画面
	/**
	 * The screen-state values are only compared with GameState. EXIT is 0, which is also
	 * GameState's default value, and the run loop stops as soon as GameState holds it.
	 */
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
	/**
	 * GAME_Key sets the literal 1 for walking in either direction. Hero.Direction decides whether
	 * Draw_Hero adds or subtracts the step, so 1 means walking in general, not only to the left.
	 */
	final static int AC_LEFT = 1;    // 左移动作
	final static int AC_RIGHT = 2;   // 右移动作
	final static int AC_UP = 3;      // 上移动作
	final static int AC_DOWN = 4;    // 下移动作
	/**
	 * HeroStatus puts the hero into AC_SHOCK after a melee blow and AC_FALL after a special
	 * attack. While either plays, GAME_Key ignores every key and HeroStatus deals no further
	 * damage.
	 */
	final static int AC_SHOCK = 5;
	final static int AC_FALL = 6;
	/**
	 * Created in run before any drawing. Rand and RandRatio use it for enemy decisions, drop rolls
	 * and drop kinds.
	 */
	Random rand;
	/**
	 * Set by keys 1 and 3. Draw_Hero plays TONY_ACTION row 4 for it, which lifts the hero 60 px
	 * over three frames, lowers him 60 px over the next three, and moves him 40 px in the facing
	 * direction.
	 */
	final static int AC_BACK_JUMP1 = 19;  //三连杀状态(回身)

	/**
	 * A first FIRE press sets AC_FIST_1. Another FIRE while moveCnt is still below 3 upgrades it
	 * to AC_FIST_2, which continues from the same frame through the whole of TONY_ACTION row 1
	 * instead of stopping after four frames.
	 */
	final static int AC_FIST_1 = 10;      //拳攻击第一下
	final static int AC_FIST_2 = 11;      //拳攻击第二下
	
	final static int AC_FIST_3 = 14;      //拳攻击第三下
	// 游戏暂停
	final static int GAMEPOP = 13;
	
	//魔法攻击
	final static int AC_MAGIC_1 = 15;      //魔法攻击第一下
	/**
	 * Keys 9, 7 and 0 start these three spells. Each costs 20 MP and needs Stage_Num of at least
	 * 1, 4 and 5 respectively, and none can start while another spell is playing.
	 */
	final static int AC_MAGIC_2 = 16;      //魔法攻击第二下

    final static int AC_MAGIC_3 = 17;     //魔法攻击第三下
	/**
	 * 人物状态的设定
	 */
	class CHero
	{
		/**
		 * 1 means facing right: Draw_Hero adds the step and draws unmirrored. 0 means facing left:
		 * the step is subtracted and the sprite is mirrored.
		 */
		int Direction;			
		/**
		 * World x of the hero's feet in pixels. The screen x is cx - cam_x, and Draw_Game keeps cx
		 * between 15 and the stage length minus 10.
		 */
		int cx;					
		/**
		 * Screen y of the feet, used as the sprite's bottom anchor. Draw_Hero clamps walking up or
		 * down to Up_limit..Down_limit, and order_EnemyDraw sorts enemies against this value.
		 */
		int cy;
		int BeforeStatus;
		/**
		 * Holds one of the AC_ values, or the literal 1 for walking. Draw_Hero maps it to a
		 * TONY_ACTION row and drops it back to AC_STOP when the row has played out.
		 */
		int NowStatus;
		
		/**
		 * Init_Hero recomputes these as Strength*4 and Magic*2, and HeroOption_Key raises them in
		 * steps. The HUD bars divide Hp and Mp by them, so they must stay above zero.
		 */
		int MaxHp;				
		int MaxMp;				
		int Hp;
		int Mp;
		
		
		/**
		 * Base attributes. Init_Hero derives the combat values below from them, and HeroOption_Key
		 * raises them one point at a time by spending Val_Level.
		 */
		int Strength;			
		int Quick;				
		int Magic;				
		int Force;				
			
		/**
		 * Init_Hero sets nat_Attack to Force*2 plus the weapon bonus and mag_Attack to
		 * (Force+Magic)*2. Item_Wear and HeroOption_Key then adjust them step by step until the
		 * next stage recomputes them.
		 */
		int nat_Attack;
		int nat_Defence;		
		int mag_Attack;
		int mag_Defence;
		
		/**
		 * EnemyStatus compares this with Update_level to grant levels. Every kill adds the enemy's
		 * Experi here and the same amount to Money.
		 */
		int Experi;				
		int Level;				// 等级（升级就加此值）
		
		int Money;				// 持有金钱
	}
	
	/**
	 * 敌人的状态的设定
	 */
	class CEnemy
	{
		/**
		 * x is in world pixels, as for the hero; y is the sprite's bottom anchor on screen.
		 */
		int cx, cy;
		/**
		 * 0 faces left and 1 faces right. Only types below 8 are drawn mirrored when facing right,
		 * so bosses always keep their drawn facing.
		 */
		int Direction;		
		
		/**
		 * EnemyStatus reduces it by at least 1 per hit. At 0 or below the enemy's EStatus becomes
		 * 0.
		 */
		int Hp;
		int Mp;
		/**
		 * RandRatio reads it as a percentage. EnemyMove goes on only with this chance, and
		 * Enemy_SelectAttack lets types below 7 wander only when this roll fails.
		 */
		int Speed;
		/**
		 * Action state: 0 idle, 1 and 2 walk, 3 up, 4 down, 5 hit reaction, 10 melee attack, 15
		 * and 16 special attacks. Draw_Enemy plays the matching Enemy_ACTION row and sets this
		 * back to 0 when the row ends, and the AI chooses a new action only while it is 0.
		 */
		int CharStatus;
		/**
		 * 2 for a living enemy (set by Init_Enemys) and 0 once killed. Draw_Enemy draws nothing
		 * for 0 or 1, and Draw_Game counts 0 toward Dead_EnemyCnt.
		 */
		int EStatus;			
		int MaxHp;
	
		int Attack_Type;		
		/**
		 * Chooses the stats in Init_Enemys, the sprite rows in Draw_Enemy and the AI branches.
		 * Types 8 and above are bosses: they are never mirrored, are clamped to fixed y bounds and
		 * use statuses 15 and 16.
		 */
		int EnemyType;
		int Attack_Possible;	
		/**
		 * Frame index inside the current Enemy_ACTION row. Each Draw_Enemy call reads triple
		 * 3*Move_Cnt and then advances it.
		 */
		int Move_Cnt;			

		/**
		 * Horizontal reach. EnemyMove stops approaching, and HeroStatus lands blows, when the gap
		 * between enemy cx and hero cx is within it.
		 */
		int Attack_Width;		
		int EnemyHeight;		
		
		int Magic;				
		int Force;				
		int Defence;			
		
		/**
		 * Init_Enemys doubles nat_Attack and nat_Defence into mag_Attack and mag_Defence. Melee
		 * attacks (status 10) use the nat pair, specials the mag pair.
		 */
		int nat_Attack;	
		int nat_Defence;		
		int mag_Attack;
		int mag_Defence;
		
		/**
		 * On death both Hero.Experi and Hero.Money grow by this amount.
		 */
		int Experi;		
		
		/**
		 * Frames a dead enemy's coin marker stays on screen; Draw_Game counts it up to 100.
		 */
		short delay;			
		
		// 物品设定------------
		int itemKind;
		/**
		 * Percentage for RandRatio at death, copied from item_drop[EnemyType/2]. itemKind above it
		 * starts at 50, meaning no drop, and is replaced by a random item number 0..17 when the
		 * roll succeeds.
		 */
		short dropPro;        // item drop chance
	}
	
	// drop chance per pair of enemy types
	short item_drop[]=new short[]{30,25,30,40,50,55}; 
	
	/**
	 * Used only at the end of run, to tell the MIDlet to finish.
	 */
	MainMidlet midlet=null;
	/**
	 * Replaced at the start of every paint. All Draw_ helpers draw through it, so they only work
	 * while paint is running.
	 */
	Graphics gMain = null;
	/**
	 * DirectGraphics view of gMain, used for mirrored and rotated drawing; paint rebuilds it
	 * together with gMain.
	 */
	DirectGraphics  gChar=null;
	/**
	 * The game loop thread; startThread creates it only while this is null.
	 */
	Thread thread =null; 
	
	//배경이미지를 읽기위한 Img
	Image[] Img_bg=new Image[16];//stage별 배경이미지 저장
	Image[] Img_comBg=new Image[10];//여러게임에서 공통적으로 사용할 배경
	/**
	 * Hero frames 0..24. The first entry of each TONY_ACTION triple indexes this array, and frames
	 * 20 and 21 are the hit sparks Draw_Enemy shows on a struck enemy.
	 */
	Image[] Img_tony=new Image[25]; 
	/**
	 * Item icons 0..17, indexed by item number, plus slot 18 for the coin marker left by dead
	 * enemies and shown in the HUD.
	 */
	Image[] Img_item=new Image[19]; 
	/**
	 * Spell sprites: slots 0..2 come from Sk1, 3..6 from Sk2 and 7 from Sk3.png. Init_Img loads
	 * them per stage, and GAME_Key loads them again when a spell is cast.
	 */
	Image[] Img_skill=new Image[11]; 
	/**
	 * Enemy frames for the current stage. Init_Img fills different ranges per stage, and
	 * Enemy_ACTION entries index into whatever was loaded.
	 */
	Image[] Img_Boss1=new Image[30]; 
	/**
	 * Dialog art. Slot 12 is the text-box strip used between stages; the rest form the full scene
	 * of the opening and the ending.
	 */
	Image[] Img_Dial=new Image[13]; 
	
	/**
	 * Reused per screen: logo images 0..2 during LOGO, title and menu pictures 0..3 afterwards,
	 * and slot 4 for the menu label sheet that Draw_MENU cuts up.
	 */
	Image[] Img_menu=new Image[5];
	Image[] Img_hp=new Image[4];//체력게이지 및 텍스트 이미지
	/**
	 * Small picture used as the menu cursor, the HUD portrait and the shop selector. Several
	 * layouts size themselves from its width and height.
	 */
	Image Img_icon; 
	/**
	 * Art for the function, inventory, attribute and shop screens: 1 is the background tile, 5 and
	 * 7 are corner pieces, 8 is a strip of 8x7 digits, 9 a strip of 25x12 labels and 10 the grid
	 * cursor.
	 */
	Image[] Img_tool=new Image[11]; 
	/**
	 * Portrait and shop picture, loaded only on entering the menus that draw them and set to null
	 * when those menus close.
	 */
	Image hero=null;
	Image toolM=null;
	/**
	 * Column and row of the grid cursor shared by the inventory, attribute and shop screens. The
	 * item index is row*6 + column, and FUNC_Key resets both on every key.
	 */
	int sele_LeCnt=0;
	int sele_DoCnt=0;
	// GameState menuBar
	int moveCnt=0;
	
	int KeyCode;//保存当前键值
	int GameState;        // 游戏状态
	
	Image offimg;
	/**
	 * General step counter reused by several states. It times the logo and the title, counts pages
	 * in dialogs (also indexing head_arr), and serves as a wrapping effect ticker inside
	 * Draw_Enemy during play.
	 */
	int userCount;
	
	/**
	 * Cursor on the main menu (0..5) and on the continue screen (0..1).
	 */
	int MENU_Sel = 0;
	/**
	 * Cursor on the in-game menu, 0..3, wrapping in both directions.
	 */
	int GAMEPOP_Sel = 0;
	/**
	 * Cursor on the function menu: 0 for attributes, 1 for items.
	 */
	int FUNC_Sel=0;
	
	
	
	int Release_key_flag = 1;

	
	// Stage
	int Stage_Num = 0;						// 关卡号
	int Stage_SubNum = 0;					// 关卡编号
	
	//camera x
	public int cam_x;

	//적 count를 위한 변수
	int Max_Enemy = 10;
	int Dead_EnemyCnt; // 死掉的敌人计数

	//히어로 클래스 변수
	public CHero Hero;
	/**
	 * Sized once, from the initial Max_Enemy of 10. Init_Enemys fills only the first Max_Enemy
	 * entries for the current section, and the stage rows hold at most 6 enemies.
	 */
	public CEnemy Enemys[] = new CEnemy[Max_Enemy];

	/**
	 * Top and bottom of the band the hero and ordinary enemies may walk in. Init_Setting takes
	 * them from Stage_Hero_Data, adding 110 to the lower value, so stage 0 gives 135 and 190+110 =
	 * 300.
	 */
	int Up_limit;
	int Down_limit;		 

	/**
	 * Layout uses these fixed dimensions rather than the canvas size.
	 */
	int screenW=240;
	int screenH=320;
	/**
	 * Measured once: FW is the width of one CJK glyph and FH the line height of this small bold
	 * font. Menus are laid out in these units, even though paint sets a large font on gMain.
	 */
	private Font font =Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,Font.SIZE_SMALL);
	int FW =font.charWidth('阿');
	int FH =font.getHeight();

	/**
	 * True once the wing item 13 is worn (Hero_army[4][1] == 1). Init_Hero then adds item 13's
	 * bonus to nat_Defence.
	 */
	boolean haveWing = false;
	
	/**
	 * Two MIDI players created by load_Sounds. Every state change shown uses playSound(0).
	 */
	Player mPlayer[] = new Player[2];
	/**
	 * Index of the player last passed to playSound.
	 */
	int Sndnum = 10;
	/**
	 * 1 plays music; 0 makes playSound do nothing. The player chooses it at the logo prompt and
	 * can toggle it in options.
	 */
	int SoundMode=1;
	int Speed=1;
	
	/**
	 * Save layout, 51 ints: 0 stage; 1..9 Hp, Mp, Experi, Level, Strength, Quick, Magic, Force,
	 * Money; 10..13 the item numbers worn in slots 0..3; 14 the wing flag; 15..50 the
	 * Havecnt/Buycnt pair of each of the 18 items, item i at 15+2i and 16+2i.
	 */
	int Save_data[] = new int[51];
	RecordStore db;
	/**
	 * Raw codes of the OK and clear keys. These and a few other negative codes are kept as they
	 * are instead of being turned into game actions.
	 */
	static final byte SWAP_KEY_OK 	= -6;
	static final byte SWAP_KEY_CLR 	= -7;
	/**
	 * These equal the codes of the # and * keys. They are positive, so they always pass through
	 * unchanged.
	 */
	static final byte SWAP_POUND 	= '#';
	static final byte SWAP_STAR 	= '*';
	/**
	 * Switches to full screen, keeps the MIDlet and starts the loop thread; all loading happens on
	 * that thread, in run.
	 */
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
	/**
	 * Loads the logo before entering LOGO, then the hero, HUD and item art, the cursor icon, the
	 * random source and the music. It then repaints until GameState becomes EXIT.
	 */
	public void run() {
		initImage(Img_menu,"logo",0,2);
		// Must be set before the loop below: GameState starts at 0, which equals EXIT and would
		// end the loop at once.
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
		 // Each pass asks for one repaint and sleeps 100 ms. Game logic runs in paint, so this
		 // sets the game speed, and every frame counter counts these passes.
		 while(GameState!=EXIT){
			repaint();	
				try{
					Thread.sleep(100);
				}catch(Exception  e ){
					e.printStackTrace();
				}
			
		 }
		 // Reached only when a menu has set EXIT; the music is stopped before the MIDlet ends.
		 stopSound();
		midlet.notifyDestroyed();
	}
	 
	/**
	 * Held keys get the same handling as keyPressed, except that a repeated clear key is not
	 * dispatched, so holding it does not pause and resume over and over.
	 */
	protected void keyRepeated(int kCode){
		Release_key_flag=0;
		// Negative codes are device keys such as arrows, and become Canvas game actions. The OK
		// and clear keys and -8, -10, -11 stay raw, and positive codes such as digits stay as key
		// codes. KeyCode therefore mixes UP/DOWN/LEFT/RIGHT/FIRE with KEY_NUM0..9.
		if (kCode<0 && kCode!=SWAP_KEY_OK && kCode!=SWAP_KEY_CLR 
				&& kCode!=-8 && kCode!=-10
				&& kCode!=-11) 
		     KeyCode = this.getGameAction(kCode);
		else 
		 KeyCode=kCode; 
		 if (KeyCode!= SWAP_KEY_CLR)
			myKeyPressed();
	}

	/**
	 * Release_key_flag returns to 1 here, after keyPressed and keyRepeated set it to 0.
	 */
	protected void keyReleased(int keyCode) {
		Release_key_flag = 1;	
	}

	/**
	 * Draws one frame of the current state. For GAME this also advances the whole game by one
	 * step.
	 */
	protected void paint(Graphics g) {
			// Both references are renewed on each call because the Graphics handed to paint is
			// only valid during that call.
			gMain=g;
			gChar=DirectUtils.getDirectGraphics(g);
			gMain.setFont(Font.getFont(Font.FACE_SYSTEM,
				Font.STYLE_PLAIN, Font.SIZE_LARGE));
			System.out.println("GameState=="+GameState);
			switch(GameState){
			case LOGO:
				Draw_Logo(); 
				break;
				case TITLE:
					// The title is drawn with the origin moved by (32, 50). Draw_Title draws its
					// background at (-32, -50), which keeps the background at the screen corner.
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
											// Paused view: the game scene is drawn without AI, hit
											// checks or camera work, and a white box with the
											// pause text is centred on top. Drawing the sprites
											// still steps their frame counters.
											case PAUSE:
												Draw_Bg(Stage_Num);
												order_EnemyDraw();
												Draw_Effect();
												Draw_Fg(Stage_Num);
												Draw_HP();
												gMain.setColor(0xFFFFFF);
												// The box is three glyphs wide plus margins, centred
												// with the same (screen - text) >> 1 formula as the
												// text.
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
	
	/**
	 * Shown when Continue is chosen and no save record exists; the confirm key returns to MENU.
	 */
	void Draw_Popup(){
		Draw_MiniRect(0x000000, 0xFFFFFF, 0, 0, screenW, screenH);
		gMain.drawString("没有保存的记录", 3, screenH / 11 * 5, Graphics.BOTTOM
				| Graphics.LEFT);
	}
	
	/*
	 * 游戏中选择
	 */
	void Draw_GamePop(){
		// All four entries are drawn in the default colour, then the selected one is drawn again
		// in green on top.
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
	

	/**
	 * Reads entries begin..end of a packed image file in order: each entry is a 2-byte
	 * little-endian length followed by that many bytes of an encoded image. The file is read from
	 * its start, so begin..end only name the destination slots; loading Sk2 into 3..6 decodes its
	 * first four entries. Any failure is printed, and the remaining slots are left as they were.
	 */
	public void initImage(Image[] imgs,String resname,int begin,int end){
		try{
			// The name is relative, so it resolves next to this class. With no package declared,
			// that is /res/ at the root of the jar.
			DataInputStream is =new DataInputStream(this.getClass().getResourceAsStream("res/"+resname+".mpng"));
			for (int i=begin;i<=end;i++){
				int sizebuf0 =is.read();
                int sizebuf1 =is.read();
                // Low byte first: bytes 0x34 then 0x12 give 0x1234 = 4660 bytes.
                int size=sizebuf0|(sizebuf1<<8);
				byte []buf =new byte[size];
                is.readFully(buf, 0, size);
                // The old image is dropped before the new one is decoded, so both need not be held
                // at once.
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
		// Any failure, including a player that was never created, is swallowed, so this may be
		// called from any state.
		try{
			if (mPlayer[0].getState() == Player.STARTED)
				mPlayer[Sndnum].stop();
		}catch (Exception ex){  	}
	}
	/*
	 * 音乐 加载音效 to media
	 */
	public final void load_Sounds() {
		// Collects garbage before creating the players. If creation fails the players stay null,
		// and later calls swallow the resulting exceptions.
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
		// Recorded even if starting failed.
		Sndnum = sndIndex;
	}
	/**
	 * Drops the references so the images can be collected; the array itself stays allocated for
	 * reuse.
	 */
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

	/**
	 * Routes KeyCode to the handler of the current state. Handlers change GameState, and the next
	 * paint draws the new screen.
	 */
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
				// Leaving the title resets the items for a new session and loads the menu label
				// sheet Draw_MENU needs into slot 4 before the state changes.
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
					// Only the clear key resumes from pause. It restarts player 0, which GAME_Key
					// stopped on pausing.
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
							// Digit keys pick an entry directly; the confirm keys pick
							// GAMEPOP_Sel. Both paths to the main menu free the stage art, reload
							// menu pictures 0..3 and then drop 1 and 2, which Draw_MENU does not
							// draw.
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
								// Reset after any confirm, so the menu opens on its first entry
								// next time.
								GAMEPOP_Sel=0;
								break;
								case Canvas.UP:
									GAMEPOP_Sel--;				
									if (GAMEPOP_Sel<0) GAMEPOP_Sel=3; 
									break;
								case Canvas.DOWN: 
									// Pre-increment then modulo wraps 3 to 0; UP, above, wraps 0
									// back to 3.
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
			// Cleared after every dispatch, so GAME_Key, which returns on 0, never acts twice on
			// the same press.
			KeyCode = 0;
		}
	
	/**
	 * 继续游戏的选择菜单
	 */
	void Draw_Continue()
	{
		 // Shown after the hero dies. Each row is as tall as the larger of the icon and a text
		 // line, and the cursor icon moves down by that height per MENU_Sel step.
		 Draw_Bg(Stage_Num);
// 画出字符的背景
			Draw_MiniRect(0xFFFFFF, 0x000000, (screenW-Img_icon.getWidth()-3*FW>>1)-4, (screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)-8, Img_icon.getWidth()+4*FW+8, 2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)+FH+12);
			// Divider under the heading, spanning the box minus its margins.
			gMain.drawLine((screenW-Img_icon.getWidth()-3*FW>>1)+2, (screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH, (screenW-Img_icon.getWidth()-3*FW>>1)-2+Img_icon.getWidth()+4*FW-4, (screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH);
			gMain.setColor(0xff0000);
			gMain.drawString("结束", (screenW>>1)-FW,screenH-4-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1,0);
			gMain.drawImage(Img_icon,  (screenW-Img_icon.getWidth()-3*FW>>1),(screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH+(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)*MENU_Sel+2, 0);
			gMain.setColor(0x0000FF);
			gMain.drawString("继续",(screenW-Img_icon.getWidth()-3*FW>>1)+Img_icon.getWidth(),(screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH+2,0);
	        gMain.drawString("主菜单",(screenW-Img_icon.getWidth()-3*FW>>1)+Img_icon.getWidth(),(screenH-2*(Img_icon.getHeight()>FH?Img_icon.getHeight():FH)-FH>>1)+FH+(Img_icon.getHeight()>FH?Img_icon.getHeight():FH+2),0);
	}
	/**
	 * Two choices: 0 reloads the saved game and restarts its stage from section 0; 1 frees the
	 * stage art and returns to the main menu.
	 */
	void CONTINUE_Key()
	{
		switch(KeyCode)
		{
// 上移	
			
		case Canvas.UP:
			MENU_Sel--;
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
		    // GetUserNV restores Stage_Num and the hero's base stats. Init_Setting must follow it
		    // so the stage and the derived stats are rebuilt from the restored values.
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
			// Reset so this screen opens on its first entry next time.
			MENU_Sel=0;
	break;
	}
	}

	// for save
	boolean makedb;

	// Dialog
	int Talk_count = 0;
	Image rusi;

	/**
	 * Index of the first of the two story lines shown; each confirm advances it by two.
	 */
	int page_No = 0;
	/**
	 * Confirms needed before a dialog may be closed with a confirm key, indexed by Stage_Num + 1.
	 * The opening dialog (Stage_Num -1) needs 12: userCount reaches 12 with page_No 24, showing
	 * the last two of its 26 lines, and the next confirm leaves.
	 */
	int[] String_data = { 12, 7, 0, 0, 5, 5, 3, 5 };
	/**
	 * Worn equipment per slot: [slot][0] holds the item number and [slot][1] a worn flag.
	 * Item_Wear puts items 0..3 in slot 0, 4..6 in slot 1, 10..12 in slot 2 and 7..9 in slot 3.
	 * Slot 4 uses only its flag, for the wing item 13.
	 */
	int[][] Hero_army = new int[5][5];
	/**
	 * One record per item number 0..17, created by Init_Items. Saving, the shop, the inventory and
	 * drops all index it by item number.
	 */
	public CITEM[] Item = new CITEM[18];
	/**
	 * Set when a sale or purchase is refused; Draw_Shop clears it once cnt passes 10.
	 */
	boolean no_sell;
	
	// --------------------------------------------------------------------------------------
	//
	//
	// diaLog Unit
	//
	//
	// --------------------------------------------------------------------------------------
	void Dial_Key() {
		// && binds tighter than ||, so # always leaves, while *, FIRE and 5 leave only once
		// userCount has reached the page count for this dialog.
		if (KeyCode == SWAP_POUND
				|| (KeyCode == SWAP_STAR || KeyCode == Canvas.FIRE || KeyCode == Canvas.KEY_NUM5)
				&& userCount >= String_data[Stage_Num + 1]) {
			// After the ending dialog, every stage and dialog image is freed, Stage_Num goes back
			// to 0 and the menu art is reloaded.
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

				GameState = MENU;
			} else {
				Talk_count = 0;
				Stage_SubNum = 0;
				// After the opening dialog (Stage_Num -1), the first stage is built and saved at
				// once, without the shop.
				if (Stage_Num < 0) {
					free_Img(Img_Dial);
					Stage_Num++;
					Init_Setting(Stage_Num, 0);
					PutUserNV();
					GameState = GAME;
				} else {

					// After a between-stage dialog, the next stage number is saved and the shop
					// opens. The stage itself is built only when the shop is left, by Sell_Key or
					// Shop_Key.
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
					GameState = SELL_QU;
					// Reads back the record PutUserNV has just written.
					if (Stage_Num > 0)
						GetUserNV();
				}

			}
		} else
			switch (KeyCode) {
			case Canvas.KEY_NUM5:
			case SWAP_STAR:
			case Canvas.FIRE:
				// Any other confirm turns the page: one more page seen, and the next pair of
				// lines.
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
		// Opens the store, creating it if needed. With no record it adds a zeroed one and leaves
		// the game state untouched; otherwise it reads record 1, the id the first added record
		// receives, and copies it into the fields. Item must already hold objects, because their
		// counts are written here. Errors are printed and swallowed.
		try {
			db = RecordStore.openRecordStore("nMahuan", true);

			if (db.getNumRecords() == 0) {

				byte[] buf = new byte[Save_data.length * 4];
				for (int i = 0; i < buf.length; i++)
					buf[i] = 0;
				db.addRecord(buf, 0, buf.length);

			} else {
				// Sized for 51 ints at 4 bytes each, 204 bytes.
				byte[] buf = new byte[Save_data.length * 4];

				db.getRecord(1, buf, 0);
				if (buf == null) {
				} else {
					ByteArrayInputStream bais = new ByteArrayInputStream(buf);
					DataInputStream datainputstream = new DataInputStream(bais);
					for (int i = 0; i < Save_data.length; i++)
						Save_data[i] = datainputstream.readInt();

					// The field order must match PutUserNV exactly; changing one side alone makes
					// existing saves read into the wrong fields.
					Stage_Num = Save_data[0];
					Hero.Hp = Save_data[1];
					Hero.Mp = Save_data[2];
					Hero.Experi = Save_data[3];
					Hero.Level = Save_data[4];
					Hero.Strength = Save_data[5];
					Hero.Quick = Save_data[6];
					Hero.Magic = Save_data[7];
					Hero.Force = Save_data[8];
					Hero.Money = Save_data[9];
					// Only the item number of each worn slot is stored, so the worn flags keep
					// their current values; slot 4 stores only its flag.
					for (int i = 0; i < 4; i++) {
						Hero_army[i][0] = Save_data[10 + i];
					}
					Hero_army[4][1] = Save_data[14];

					// Item i's found and bought counts come from 15 + 2i and 16 + 2i; item 17 uses
					// 49 and 50, the last two slots.
					for (int i = 0; i < 18; i++) {
						Item[i].Havecnt = Save_data[15 + 2 * i];
						Item[i].Buycnt = Save_data[16 + 2 * i];
					}
				}
			}
			// Closed only on the success path; an exception above skips it.
			db.closeRecordStore();
		} catch (Exception exception) {
			System.out.println(" loadData ex = " + exception.toString());
		}
	}

	/**
	 * Copies the game state into Save_data in the layout above and writes it as 51 ints over
	 * record 1, adding the record first when the store is empty. makedb is set whether or not the
	 * write succeeded.
	 */
	public void PutUserNV() {
		Save_data[0] = Stage_Num;
		Save_data[1] = Hero.Hp;
		Save_data[2] = Hero.Mp;
		Save_data[3] = Hero.Experi;
		Save_data[4] = Hero.Level;
		Save_data[5] = Hero.Strength;
		Save_data[6] = Hero.Quick;
		Save_data[7] = Hero.Magic;
		Save_data[8] = Hero.Force;
		Save_data[9] = Hero.Money;
		for (int i = 0; i < 4; i++) {
			Save_data[10 + i] = Hero_army[i][0];
		}
		Save_data[14] = Hero_army[4][1];

		for (int i = 0; i < 18; i++) {
			Save_data[15 + 2 * i] = Item[i].Havecnt;
			Save_data[16 + 2 * i] = Item[i].Buycnt;
		}

		try {
			db = RecordStore.openRecordStore("nMahuan", true);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			// DataOutputStream writes each int as four big-endian bytes, 204 bytes in all, which
			// GetUserNV's DataInputStream reads back in the same order.
			for (int i = 0; i < Save_data.length; ++i) {
				dos.writeInt(Save_data[i]);
			}
			byte[] buf = baos.toByteArray();
			// On an empty store, addRecord creates record 1, which setRecord then writes again
			// with the same bytes.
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

		// Six entries in draw order: new game, continue, help, options, about, exit.
		switch (KeyCode) {
		case Canvas.UP:
			MENU_Sel--;
			if (MENU_Sel < 0)
				MENU_Sel = 5;
			break;

		case Canvas.DOWN:
			MENU_Sel = ++MENU_Sel % 6;
			break;
		case SWAP_KEY_OK:
		case Canvas.KEY_NUM5:
		case Canvas.FIRE:
			switch (MENU_Sel) {
			case 0:
				// New game: Start_Game resets the counters and frees the menu art. Stage_Num -1
				// then selects the opening dialog, and Hero.cx 0 starts its walk-in from the left
				// edge.
				Start_Game();
				Stage_Num = -1;
				initImage(Img_Dial, "dial", 0, Img_Dial.length - 1);
				GameState = DIAL;
				Hero.cx = 0;
				break;
			case 1:
				// Continue: the store's record count decides whether a save exists. Init_Items
				// runs before GetUserNV so the item records exist when their counts are restored.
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
					GameState = GAME;
				} else
					GameState = POPUP;
				break;

			case 2:
				GameState = HELP;
				break;
			case 3:
				GameState = OPTION;
				break;
			case 4:
				GameState = ABOUT;
				break;
			case 5:
				GameState = EXIT;
				break;
			}
			break;
		}
	}

	/**
	 * Resets the camera and every dialog and stage counter for a new game, and frees the menu art,
	 * which the opening dialog does not use.
	 */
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

	/**
	 * Turns a key into a hero action, setting Hero.NowStatus and usually zeroing moveCnt so
	 * Draw_Hero plays the action from its first frame. The clear key pauses, the OK key opens the
	 * in-game menu and # opens the function menu.
	 */
	protected void GAME_Key() {
		if (KeyCode == 0)
			return;

		// While the hero recoils or falls, every key, including pause, is ignored.
		if (Hero.NowStatus == AC_SHOCK || Hero.NowStatus == AC_FALL)
			return;

		switch (KeyCode) {
		case SWAP_KEY_CLR:
			stopSound();
			GameState = PAUSE;
			break;
		case SWAP_KEY_OK:
			pop = true;
			stopSound();
			GameState = GAMEPOP;
			break;
		case Canvas.KEY_NUM5:
		case Canvas.FIRE:
			// A spell in progress cannot be interrupted by a punch or a jump.
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				break;
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;
			if (Hero.NowStatus != AC_FIST_1) {
				moveCnt = 0;
				Hero.NowStatus = AC_FIST_1;
			} else if (Hero.NowStatus == AC_FIST_1 && moveCnt < 3)
				Hero.NowStatus = AC_FIST_2;
			break;
		case Canvas.LEFT:
		case Canvas.KEY_NUM4:
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				return;
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;
			// The hero turns even when the step is then refused, so pressing left near the left
			// edge only changes his facing.
			if (Hero.Direction == 1)
				Hero.Direction = 0;
			// Below x 50, pressing left only turns the hero.
			if (Hero.cx < 50)
				break;
			if (Hero.NowStatus == 1)
				break;
			if (Hero.NowStatus != 1) {
				moveCnt = 0;
				Hero.NowStatus = 1;
			}
			break;
		case Canvas.RIGHT:
		case Canvas.KEY_NUM6:
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				return;
			if (Hero.NowStatus == AC_BACK_JUMP1)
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
		case Canvas.KEY_NUM2:
		case Canvas.UP:
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				break;
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;
			// Walking up or down restarts even when it is already playing, so each press plays the
			// row from its first frame.
			if (Hero.NowStatus != AC_BACK_JUMP1) {
				moveCnt = 0;
				Hero.NowStatus = AC_UP;
			}
			break;
		case Canvas.DOWN:
		case Canvas.KEY_NUM8:
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				break;
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;
			if (Hero.NowStatus != AC_BACK_JUMP1) {
				moveCnt = 0;
				Hero.NowStatus = AC_DOWN;
			}
			break;
		case Canvas.KEY_NUM9:
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;

			// All three spells need at least 20 MP and a minimum stage; key 9 needs Stage_Num 1 or
			// later.
			if (Hero.Mp < 20)
				break;
			if (Stage_Num < 1 || Hero.Mp < 0)
				break;
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				break;
			if (Hero.NowStatus != AC_MAGIC_1) {
				// Loads the spell frames into slots 3..6 on every cast, the same slots Init_Img
				// fills for stages 4 to 6.
				initImage(Img_skill, "Sk2", 3, 6);
				moveCnt = 0;
				Hero.NowStatus = AC_MAGIC_1;
				Hero.Mp -= 20;
			}

			break;
		case Canvas.KEY_NUM7:
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;

			if (Hero.Mp < 20)
				break;
			if (Stage_Num < 4 || Hero.Mp < 0)
				break;
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				break;
			if (Hero.NowStatus != AC_MAGIC_2) {
				// Key 7 loads the Sk1 frames into slots 0..2 and needs Stage_Num 4 or later.
				initImage(Img_skill, "Sk1", 0, 2);
				moveCnt = 0;
				Hero.NowStatus = AC_MAGIC_2;
				Hero.Mp -= 20;
			}
			break;
		case Canvas.KEY_NUM0:
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;

			if (Hero.Mp < 20)
				break;
			if (Stage_Num < 5 || Hero.Mp < 0)
				break;
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				break;
			if (Hero.NowStatus != AC_MAGIC_3) {
				try {
					// The third spell has a single frame, in slot 7.
					Img_skill[7] = Image.createImage("/res/Sk3.png");
				} catch (Exception e) {
				}
				moveCnt = 0;
				Hero.NowStatus = AC_MAGIC_3;
				Hero.Mp -= 20;
			}

			break;
		case Canvas.KEY_NUM3:
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				return;
			// Key 3 jumps facing right and key 1 facing left. The facing is set before the jump,
			// so TONY_ACTION row 4 moves the hero that way.
			if (Hero.Direction == 0)
				Hero.Direction = 1;
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;
			if (Hero.NowStatus != AC_BACK_JUMP1) {
				Hero.NowStatus = AC_BACK_JUMP1;
				moveCnt = 0;
			}
			break;
		case Canvas.KEY_NUM1:
			if (Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_2
					|| Hero.NowStatus == AC_MAGIC_3)
				return;
			if (Hero.Direction == 1)
				Hero.Direction = 0;
			if (Hero.NowStatus == AC_BACK_JUMP1)
				break;
			if (Hero.NowStatus != AC_BACK_JUMP1) {
				Hero.NowStatus = AC_BACK_JUMP1;
				moveCnt = 0;
			}
			break;
		case SWAP_POUND:
			// Loads the menu art and portraits before changing state, since Draw_Func and the
			// screens behind it draw them.
			initImage(Img_tool, "tool", 0, Img_tool.length - 1);
			try {
				hero = Image.createImage("/res/hero.png");
				toolM = Image.createImage("/res/toolM.png");
			} catch (Exception e) {
			}

			GameState = FUNC_OP;
			break;
		}
	}


	// --------------------------------------------------------------------------------------
	//
	//
	// Draw Skill
	//
	//
	// --------------------------------------------------------------------------------------
	void Draw_Effect() {
		// Draws the sprites of the spell being cast, chosen by moveCnt after Draw_Hero has
		// advanced it, so this must run after order_EnemyDraw. Anchor 33 is Graphics.BOTTOM |
		// HCENTER, which puts each sprite's bottom centre at its point.
		int dir = DirectGraphics.FLIP_HORIZONTAL;

		// Draw Effect
		int Img_no = 0, xx = 0, yy = 0;
		int Img_no1 = -1, Img_no2 = -1;
		int xx1 = 0, xx2 = 0;
		int yy1 = 0, yy2 = 0;
		if (Hero.NowStatus == AC_MAGIC_1)
		{
			// First spell: up to three copies drawn from slots 3..6 around the hero, their offsets
			// growing over frames 1..9. yy is subtracted from the feet y, so a positive value
			// raises the sprite.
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
			// -1 marks an unused second or third sprite for this frame.
			if (Img_no1 != -1)
				gMain.drawImage(Img_skill[Img_no1], Hero.cx + xx1 - cam_x,
						Hero.cy - yy1, 33);
			if (Img_no2 != -1)
				gMain.drawImage(Img_skill[Img_no2], Hero.cx + xx2 - cam_x,
						Hero.cy - yy2, 33);
		} else if (Hero.NowStatus == AC_MAGIC_2)
		{
			// Second spell: a wave of copies in screen coordinates, offset neither by cam_x nor by
			// facing, sweeping right from frame 5. Copies start at -10 + (moveCnt - 5) * 10 and
			// repeat every 50 px up to xx; frame 8 gives start 20 and xx 130, so copies land at
			// 20, 70 and 120.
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
		} else if (Hero.NowStatus == AC_MAGIC_3) {
			// Third spell: up to three copies of slot 7, offset 50, 60 and 80 px in the facing
			// direction and always drawn mirrored. Each yy steps between -70 and -10, moving that
			// sprite's bottom between 70 and 10 px below the feet.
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
			// A 250 x 100 clip, starting 100 px left of the hero and 90 px above his feet, hides
			// everything lower than 10 px below the feet. It is reset to the whole screen
			// afterwards.
			gMain.setClip(Hero.cx - 100 - cam_x, Hero.cy - 90, 250, 100);
			// Frames 9..11 leave Img_no at 0 to drop the first copy, which is why 0 rather than -1
			// is tested here.
			if (Img_no != 0)
				gChar.drawImage(Img_skill[Img_no], Hero.cx + xx - cam_x,
						Hero.cy - yy, 33, dir);
			if (Img_no1 != -1)
				gChar.drawImage(Img_skill[Img_no1], Hero.cx + xx1 - cam_x,
						Hero.cy - yy1, 33, dir);
			if (Img_no2 != -1)
				gChar.drawImage(Img_skill[Img_no2], Hero.cx + xx2 - cam_x,
						Hero.cy - yy2, 33, dir);

			gMain.setClip(0, 0, screenW, screenH);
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
		// Two-entry menu: arrows move the cursor, 1 and 2 or the confirm key open attributes or
		// items, and # or the clear key return to play and free the menu art.
		switch (KeyCode) {
		case Canvas.UP:
			FUNC_Sel--;
			if (FUNC_Sel < 0)
				FUNC_Sel = 1;
			break;

		case Canvas.DOWN:
			FUNC_Sel = ++FUNC_Sel % 2;
			break;
		case SWAP_POUND:
		case SWAP_KEY_CLR:
			free_Img(Img_tool);
			toolM = null;
			hero = null;
			GameState = GAME;
			break;
		case Canvas.KEY_NUM2:
			GameState = TOOL_SELE;
			break;
		case Canvas.KEY_NUM1:
			GameState = HERO_OP;
			break;
		case SWAP_KEY_OK:
		case Canvas.FIRE:
		case Canvas.KEY_NUM5:
			switch (FUNC_Sel) {
			case 0:
				GameState = HERO_OP;
				break;
			case 1:
				GameState = TOOL_SELE;
				break;
			}
			FUNC_Sel = 0;
			break;
		}
		// Every key here resets the grid cursor, so the attribute and item screens open at their
		// top-left cell.
		sele_DoCnt = 0;
		sele_LeCnt = 0;
	}

	/**
	 * Unspent attribute points: EnemyStatus adds one per level gained, and HeroOption_Key spends
	 * one per raise.
	 */
	int Val_Level = 0;


	/**
	 * Item numbers on sale, shown as two rows of six. The shop cursor position row*6 + column
	 * indexes this list, so position 7 is item 10.
	 */
	int[] Shop_Array = {0, 1, 3, 4, 5, 7, 8, 10, 11, 14, 16, 17};

	/**
	 * Draws the function menu: a brown screen, a box 10 glyphs wide and 5 lines tall tiled with
	 * Img_tool[1] under a clip, four copies of the corner piece, and the two entries with the
	 * selected one redrawn in blue.
	 */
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
		// The tile count is the inner width over the tile width, plus one to cover the remainder.
		// The clip trims the overhang, and tiles are placed every 25 and 24 px.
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
		// Corner anchors: 36 is BOTTOM | LEFT, 24 is TOP | RIGHT and 40 is BOTTOM | RIGHT, so each
		// mirrored copy meets the matching corner of the box.
		gChar.drawImage(Img_tool[7], (screenW >> 1) - 5 * FW, (screenH >> 1)
				- (5 * FH >> 1) + 5 * FH, 36, DirectGraphics.FLIP_VERTICAL);
		gChar.drawImage(Img_tool[7], (screenW >> 1) - 5 * FW + 10 * FW,
				(screenH >> 1) - (5 * FH >> 1), 24, DirectGraphics.FLIP_HORIZONTAL);
		gChar.drawImage(Img_tool[7], (screenW >> 1) - 5 * FW + 10 * FW,
				(screenH >> 1) - (5 * FH >> 1) + 5 * FH, 40, DirectGraphics.ROTATE_180);
		gMain.setColor(249, 230, 160);
		gMain.drawString("1. 主人公属性", (screenW >> 1) - (7 * FH >> 1),
				(screenH >> 1) - (3 * FH >> 1), 0);
		gMain.drawString("2.  物品更新", (screenW >> 1) - (7 * FH >> 1),
				(screenH >> 1) - (3 * FH >> 1) + FH + 10, 0);
		gMain.setColor(255, 255, 255);
		gMain.drawString("#:退出", screenW - FW, screenH - FH, Graphics.RIGHT | Graphics.BOTTOM);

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

	/**
	 * Inventory keys: the cursor moves over 6 columns and 3 rows without wrapping, the confirm key
	 * uses or wears item row*6 + column, and # or the clear key return to the function menu.
	 */
	void Tool_Key() {
		switch (KeyCode) {
			case SWAP_KEY_CLR :
			case SWAP_POUND :
				GameState = FUNC_OP;
				break;

			case Canvas.UP :
				sele_DoCnt--;
				if (sele_DoCnt < 0) {
					sele_DoCnt = 0;
				}
				break;
			case Canvas.LEFT :
				sele_LeCnt--;
				if (sele_LeCnt < 0) {
					sele_LeCnt = 0;
				}
				break;
			case Canvas.RIGHT :
				sele_LeCnt++;

				if (sele_LeCnt > 5) {
					sele_LeCnt = 5;
				}
				break;
			case Canvas.DOWN :
				sele_DoCnt++;
				if (sele_DoCnt > 2) {
					sele_DoCnt = 2;
				}
				break;
			case Canvas.FIRE :
			case Canvas.KEY_NUM5 :
				sel = true;
				cnt = 0;
				// Setting sel and cnt = 0 starts the short cursor nudge drawn by Draw_Tool.
				Item_Wear(sele_DoCnt * 6 + sele_LeCnt);
				break;

		}

	}

	/**
	 * These count raises since the last bonus. Every second Strength point adds 1 to nat_Defence,
	 * every second Quick point 1 to both defences, and every second Magic point 1 to mag_Defence.
	 */
	short Strength_Cnt = 0;
	short Quick_Cnt = 0;
	short Magic_Cnt = 0;

	/**
	 * Attribute keys on a 2 x 2 grid: column 0 holds Strength (row 0) and Quick (row 1), column 1
	 * holds Force and Magic. Confirming spends one Val_Level point. Strength gives MaxHp and Hp
	 * +4; Force gives nat_Attack and mag_Attack +2; Magic gives Mp, MaxMp and mag_Attack +2.
	 */
	void HeroOption_Key() {
		switch (KeyCode) {
			case SWAP_KEY_CLR :
			case SWAP_POUND :
				GameState = FUNC_OP;
				break;

			case Canvas.UP :
				sele_DoCnt--;
				if (sele_DoCnt < 0) {
					sele_DoCnt = 0;
				}
				break;
			case Canvas.LEFT :
				sele_LeCnt--;
				if (sele_LeCnt < 0) {
					sele_LeCnt = 0;
				}
				break;
			case Canvas.RIGHT :
				sele_LeCnt++;

				if (sele_LeCnt > 1) {
					sele_LeCnt = 1;
				}
				break;
			case Canvas.DOWN :
				sele_DoCnt++;
				if (sele_DoCnt > 1) {
					sele_DoCnt = 1;
				}
				break;
			case Canvas.FIRE :
			case Canvas.KEY_NUM5 :
				sel = true;
				cnt = 0;
				// Nothing is raised without a point to spend; the Strength bonus check below still
				// runs.
				if (Val_Level > 0) {
					switch (sele_LeCnt) {
						case 0 :
							if (sele_DoCnt == 0) {
								Hero.Strength++;
								Hero.MaxHp += 4;
								Hero.Hp += 4;
								Strength_Cnt++;

								Val_Level--;
							} else if (sele_DoCnt == 1) {
								Hero.Quick++;
								Quick_Cnt++;

								// Example: the second Quick raise brings the counter to 2, adds 1
								// to nat_Defence and mag_Defence, and restarts the count.
								if (Quick_Cnt == 2) {
									Hero.nat_Defence++;
									Hero.mag_Defence++;
									Quick_Cnt = 0;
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
								Magic_Cnt++;

								if (Magic_Cnt == 2) {
									Magic_Cnt = 0;
									Hero.mag_Defence++;
								}
								Val_Level--;
							}
							break;
					}

				}

				// Sits outside the point check, but changes anything only when the Strength
				// counter has reached 2.
				if (Strength_Cnt == 2) {
					Hero.nat_Defence++;
					Strength_Cnt = 0;
				}
				break;
		}

	}

	/**
	 * Shop entry screen: arrows choose selling (0) or buying (1), and the confirm key opens the
	 * shop grid. # or the clear key save, free the shop art, build the stage and start play.
	 */
	void Sell_Key() {
		switch (KeyCode) {

			case SWAP_KEY_CLR :
			case SWAP_POUND :
				// The save comes before Init_Setting, so a later reload restores this stage
				// together with the shop's results.
				PutUserNV();
				free_Img(Img_tool);
				rusi = null;
				hero = null;
				Init_Setting(Stage_Num, 0);
				GameState = GAME;
				break;
			case SWAP_KEY_OK :
			case Canvas.FIRE :
			case Canvas.KEY_NUM5 :
				GameState = SHOPPING;
				break;
			case Canvas.UP :
				sell--;
				if (sell < 0) {
					sell = 1;
				}
				break;

			case Canvas.DOWN :
				sell = ++sell % 2;
				break;
		}
	}

	byte diaCnt = 0;

	/**
	 * Tiles the screen with Img_tool[1], then draws a framed box with the title, a divider and the
	 * two choices. The cursor icon sits 2*FH lower for choice 1.
	 */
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


	/**
	 * Shop grid keys: the cursor moves over 6 columns and 2 rows, and the confirm key sells or
	 * buys the entry at row*6 + column according to sell. * returns to the entry screen; # or the
	 * clear key leave for the stage.
	 */
	void Shop_Key() {
		switch (KeyCode) {

			case SWAP_KEY_CLR :
			case SWAP_POUND :
				diaCnt = 0;
				free_Img(Img_tool);
				rusi = null;
				hero = null;
				// Saving before building the stage matches Sell_Key's exit, so both ways out leave
				// the same record.
				PutUserNV();
				Init_Setting(Stage_Num, 0);
				GameState = GAME;
				break;
			case Canvas.UP :
				sele_DoCnt--;
				if (sele_DoCnt < 0) {
					sele_DoCnt = 0;
				}
				break;
			case Canvas.LEFT :
				sele_LeCnt--;
				if (sele_LeCnt < 0) {
					sele_LeCnt = 0;
				}
				break;
			case Canvas.RIGHT :
				sele_LeCnt++;

				if (sele_LeCnt > 5) {
					sele_LeCnt = 5;
				}
				break;
			case Canvas.DOWN :
				sele_DoCnt++;
				if (sele_DoCnt > 1) {
					sele_DoCnt = 1;
				}
				break;
			case Canvas.FIRE :
			case Canvas.KEY_NUM5 :
				sel = true;
				cnt = 0;
				if (sell == 1) {

					Item_Buy(sele_DoCnt * 6 + sele_LeCnt);
				} else {
					Item_Sell(sele_DoCnt * 6 + sele_LeCnt);
				}

				break;
			case SWAP_STAR :
				GameState = SELL_QU;
				break;

		}

	}

	int sell = 0;

	/**
	 * Shop grid screen, offset by (30, 40): price and count of the selected entry, the hero's
	 * money, the portrait, the 12 item icons in two rows 20 px apart, and the cursor. diaCnt
	 * counts the frames spent here.
	 */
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
		gChar.drawImage(Img_tool[5], 30 + AddX, 0 + AddY, 20, DirectGraphics.ROTATE_180);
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

		// Cursor position 0..11 into Shop_Array, giving the item number whose record is shown.
		int pos = sele_LeCnt + sele_DoCnt * 6;
		switch (sell) {
			case 0 :
				gMain.drawString("价格:", 75 + AddX, 7 + AddY, 0);
				gMain.drawString(Integer.toString(Item[Shop_Array[pos]].Money),
						125 + AddX + 18, 7 + AddY, 0);

				// In sell mode the bought count is shown when non-zero, otherwise the found count,
				// the same order Item_Sell takes copies from.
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

				// In buy mode the order is reversed: the found count first, the bought count when
				// none are found.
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
		gChar.drawImage(Img_tool[5], 144 + AddX, 146 + AddY, 20, DirectGraphics.ROTATE_180);

		// Two tile images alternate in a checkerboard of 20 px cells behind the rows of item
		// slots.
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
		gChar.drawImage(Img_tool[7], 142 + AddX, 129 + AddY, 20, DirectGraphics.ROTATE_180);

		// The first six Shop_Array items fill the top row, the next six the second.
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
		// Counts frames since the last confirm; the nudge above shows while it is below 3.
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

    /**
     * Frame counter shared by the shop, attribute and inventory screens; their key handlers reset
     * it to 0 on a confirm.
     */
    int cnt=0; //Img and Caret Use On it

	/**
	 * Attribute screen: frames and label slots, labels cut from Img_tool[9] in 25 x 12 cells, and
	 * numbers drawn by drawNumber from the 8 x 7 digits of Img_tool[8]. Level is shown plus one.
	 * The cursor moves 82 px per column and 30 px per row over the 2 x 2 grid that HeroOption_Key
	 * uses.
	 */
	void Draw_HeroOption()
	{

		int AddX = 30;
		int AddY = 40;

		for(int i =0;i < screenW/Img_tool[1].getWidth() + 1;i++)
			for(int j=0;j<screenH/Img_tool[1].getHeight() + 1;j++)
			{
				gMain.drawImage(Img_tool[1],i*25,j*24,0);
			}
		// drawImage crops the top-left 40 x 40 of the portrait.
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

		// drawNumber draws nothing for 0, so a zero is drawn directly from the first digit cell.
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

		// Same zero handling for the unspent points.
		if(Val_Level<=0)
			drawImage(76+AddX,188+AddY,Img_tool[8],0,0,8,7);
		else
			drawNumber(Img_tool[8],76+AddX,188+AddY,8,7,Val_Level);
		// For the first three frames after a confirm, the cursor is drawn 4 px further right.
		if(sel&&cnt<3)
			gMain.drawImage(Img_tool[10],70+sele_LeCnt*82+AddX,135+sele_DoCnt*30+AddY,0);
		else
			gMain.drawImage(Img_tool[10],66+sele_LeCnt*82+AddX,135+sele_DoCnt*30+AddY,0);

		cnt++;

	}

	int[] Buy_item = new int[5];

	boolean sel=false; //当前选择状态
	/**
	 * Inventory screen: the worn items in their slot boxes (slot 0 left, 2 middle, 1 right, 3
	 * below, the wing above when worn), a 6 x 3 grid of every item the hero holds, the found and
	 * bought counts of the cursor's item, and the cursor, which moves 26 px per column and 27 px
	 * per row.
	 */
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

		// On screen the slots run 0, 2, 1 across with 3 below, following the slot meanings
		// Item_Wear uses.
		gMain.drawImage(Img_item[Hero_army[0][0]],82+AddX,40+AddY,0);
		gMain.drawImage(Img_item[Hero_army[2][0]],110+AddX,40+AddY,0);
		gMain.drawImage(Img_item[Hero_army[1][0]],138+AddX,40+AddY,0);
		gMain.drawImage(Img_item[Hero_army[3][0]],110+AddX,66+AddY,0);

		// The wing picture appears only when its worn flag is set.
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
		// The cursor cell index row*6 + column is used directly as the item number.
		gMain.drawString(Integer.toString(Item[sele_DoCnt*6+sele_LeCnt].Havecnt),32+AddX+4*FW,174+AddY+5,0);
		gMain.drawString("买量:",32+AddX,174+AddY+addHH - 10,0);
		gMain.drawString(Integer.toString(Item[sele_DoCnt*6+sele_LeCnt].Buycnt),32+AddX+4*FW,174+AddY+addHH - 10,0);
		// An item's icon appears only when at least one copy is found or bought.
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

	/**
	 * Digit buffer reused by drawNumber; -1 marks a position above the number's highest digit.
	 */
	int[] numX = new int[8];


	// Splits nums into up to 8 decimal digits and draws them left to right, skipping leading zeros
	public void drawNumber(Image img,int x,int y,int xx,int yy,int nums)
	{
		// Each position is filled only when the number reaches it, so 305 fills positions 2, 1 and
		// 0 with 3, 0 and 5, and inner zeros are kept. 0 or a negative value fills none and draws
		// nothing.
		for (int i = 0; i < 8; i++) numX[i] = -1;
		if (nums > 9999999) numX[7] = nums / 10000000;
		if (nums > 999999) numX[6] = (nums % 10000000) / 1000000;
		if (nums > 99999) numX[5] = (nums % 1000000) / 100000;
		if (nums > 9999) numX[4] = (nums % 100000) / 10000;
		if (nums > 999) numX[3] = (nums % 10000) / 1000;
		if (nums > 99) numX[2] = (nums % 1000) / 100;
		if (nums > 9) numX[1] = (nums % 100) / 10;
		if (nums > 0) numX[0] = nums % 10;
		// j counts drawn digits. Digit d is cropped from x d*8 of the strip and placed every 8 px,
		// whatever xx says.
		int j = 0;
		for (int i = 7; i >= 0; i--) {
			if (numX[i] >= 0) {
				drawImage(x + j * 8, y, img, numX[i] * 8, 0, xx, yy);
				j++;
			}
		}
	}
	/**
	 * When the canvas returns on the title or menu, a pending repaint runs first and the music
	 * restarts if sound is on.
	 */
	protected void showNotify() {
		if (GameState == TITLE || GameState == MENU) {
			serviceRepaints();
			playSound(0);
		}
	}

	/**
	 * Losing the screen during play enters PAUSE, which only the clear key leaves; the music stops
	 * in every state.
	 */
	protected void hideNotify() {
		if (GameState == GAME) GameState = PAUSE;
		stopSound();
	}

    // per stage: hero start x, start y, upper limit, lower limit
    int[][] Stage_Hero_Data={
            {50,150,135,190},
            {50,150,140,190},
            {50,150,140,190},
            {50,150,130,190},
            {50,150,140,190},
            {50,150,140,190},
            {50,160,170,195}
    };


    /**
     * Loads the art of the current Stage_Num: the background set for the stage (stages 1 to 3
     * share bg1), the common background set, and the enemy and spell frames. Old sets are freed
     * first, so only one stage's images are held at a time.
     */
    void Init_Img(int stage) {
        free_Img(Img_bg);
        
        switch(Stage_Num)
        {
            case 0: 
                initImage(Img_bg,"bg0",0,15);    
                break;
            case 1:
            case 2:
            case 3:    
                initImage(Img_bg,"bg1",0,12);
                break;
            case 4:
                initImage(Img_bg,"bg2",0,9);
                break;
            case 5:
                initImage(Img_bg,"bg3",0,3);
                break;    
            case 6: 
                initImage(Img_bg,"bg4",0,8);    
                break;    
        }
        initImage(Img_comBg,"comBg",0,9);    

        free_Img(Img_Boss1);
        free_Img(Img_skill);
        // Enemy frames go into Img_Boss1 at stage-specific ranges; for example, stage 4 puts b1 at
        // 0..7, b3 at 8..14 and bo3 at 15..27. Enemy_ACTION's image indices only make sense
        // against the set loaded here.
        switch(Stage_Num)
        {
            case 0:
                initImage(Img_Boss1,"b0",0,20);
                break;
            case 1:    
            case 2:            
            case 3: 
                // Stages 1 to 4 preload Sk1 into slots 0..2, stages 4 to 6 add Sk2 in 3..6, and
                // stages 5 and 6 add Sk3 in slot 7. Stage 0 loads no spell frames.
                initImage(Img_skill,"Sk1",0,2);
                initImage(Img_Boss1,"b1",0,7);
                initImage(Img_Boss1,"b2",8,14);
                if(Stage_Num == 3)
                    initImage(Img_Boss1,"bo2",15,22);
                break;
            case 4:
                initImage(Img_skill,"Sk1",0,2);
                initImage(Img_skill,"Sk2",3,6);
                initImage(Img_Boss1,"b1",0,7);
                initImage(Img_Boss1,"b3",8,14);    
                initImage(Img_Boss1,"bo3",15,27);
                
                break;
            case 5:
                initImage(Img_skill,"Sk1",0,2);
                initImage(Img_skill,"Sk2",3,6);
                try{
                Img_skill[7] = Image.createImage("/res/Sk3.png");
                }
                catch(Exception e){}
                initImage(Img_Boss1,"b0",0,6);
                initImage(Img_Boss1,"b4",7,9);    
                initImage(Img_Boss1,"bo4",10,18);
                break;    
            case 6:
                initImage(Img_skill,"Sk1",0,2);
                initImage(Img_skill,"Sk2",3,6);
                try{
                Img_skill[7] = Image.createImage("/res/Sk3.png");
                }
                catch(Exception e){}
                initImage(Img_Boss1,"b3",0,6);
                initImage(Img_Boss1,"b4",7,9);    
                initImage(Img_Boss1,"bo5",10,19);    
                break;
        }
    }
    /**
     * Builds a stage section: art, walking band, the section's enemies, then the hero at the stage
     * start. Items are reset only on stage 0, section 0, so later sections and stages keep the
     * inventory.
     */
    void Init_Setting(int stage,int substage) {
        Init_Img(Stage_Num);
        Up_limit = Stage_Hero_Data[Stage_Num][2];
        // Example: stage 6 gives 170 for the top and 195 + 110 = 305 for the bottom.
        Down_limit = Stage_Hero_Data[Stage_Num][3]+110;
        Init_Enemys(stage,substage);
        Init_Hero(stage);
        if(Stage_Num < 1 && substage == 0)
            Init_Items();
    }
    /**
     * Called when the hero leaves a cleared section. Within a stage it only spawns the next
     * section's enemies. After the last section, stages 1 and 2 move straight into the next stage
     * with a save, while the others open a dialog.
     */
    void Next_stage() {
        // number of sub stages in the current stage
        int stage_n = 0;
        if(Stage_Num == 0)
            stage_n = 9;
        else if(Stage_Num == 1)
            stage_n = 5;
        else if(Stage_Num == 2)
            stage_n = 2;
        else if(Stage_Num == 3)
            stage_n = 2;
        else if(Stage_Num == 4)
            stage_n = 8;
        else if(Stage_Num == 5)
            stage_n = 9;
        else if(Stage_Num == 6)
            stage_n = 8;
        else if(Stage_Num == 7)
            stage_n = 5;
        // stage_n equals the stage length over 352 (stage 0: 3168 / 352 = 9), and Init_Enemys'
        // start rows are spaced by the same counts.
        Stage_SubNum++;
        if(Stage_SubNum < stage_n) {
            Init_Enemys(Stage_Num,Stage_SubNum);
            return;
        }
        else if(Stage_SubNum >= stage_n) {
            // Stages 1 and 2 have no dialog; head_arr and String_data hold empty rows for them.
            if(Stage_Num == 1 || Stage_Num == 2) {
                cam_x = 0;
                Stage_Num++;
                PutUserNV();
                Stage_SubNum = 0;
                Init_Setting(Stage_Num,Stage_SubNum);
                return;    
            }
            
            // For the dialogs after stages 0..5 only the text box, slot 12, is kept. The ending
            // dialog after stage 6 draws the whole scene and keeps every slot.
            initImage(Img_Dial,"dial",0,12); 
            if(Stage_Num < 6)
            for(int i = 0;i < 12;i++) Img_Dial[i] = null;

            try{hero =Image.createImage("/res/hero.png");
             rusi=Image.createImage("/res/rusi.png");
            }
            catch(Exception e){}
            // userCount becomes the dialog's page counter, and the ending resets Hero.cx for its
            // walk-in.
            userCount=0;
            if(Stage_Num == 6){
                Hero.cx = 0;
            }    
            GameState = DIAL;
        }
        
        page_No = 0;
    }
    /**
     * Places the hero at the stage start from Stage_Hero_Data, facing right and standing. Base
     * stats and starting equipment are set only on stage 0. Derived stats are recomputed on every
     * stage from the base stats and worn items, while Hp and Mp carry over.
     */
    protected void Init_Hero(int Stage) { 
        Hero.cy = Stage_Hero_Data[Stage][1];
        Hero.cx = Stage_Hero_Data[Stage][0];
        Hero.Direction = 1;

        Hero.NowStatus = AC_STOP;
        if(Stage <= 0)
        {
            if(Stage_Num == 0) {
                Hero.Strength = 50;
                Hero.Magic = 30;
                Hero.Quick = 20;
                Hero.Force = 30;
                Hero.Experi = 0;
                Hero.Level = 0;
                Hero.Money=0;

                Hero_army[0][0] = 0;    Hero_army[0][1] = 1;
                Hero_army[1][0] = 4;    Hero_army[1][1] = 1;
                Hero_army[2][0] = 10;    Hero_army[2][1] = 1;
                Hero_army[3][0] = 7;    Hero_army[3][1] = 1;
                Hero_army[4][0] = 13;    Hero_army[4][1] = 0;

                // With the starting values, Hp = 50 * 4 = 200 and Mp = 30 * 2 = 60.
                Hero.Hp = Hero.Strength*4;
                Hero.Mp = Hero.Magic*2;
            }
        }
            Hero.MaxHp = Hero.Strength*4;
            Hero.MaxMp = Hero.Magic*2;
    
            // haveWing mirrors the wing flag each time the hero is set up, including after a load.
            haveWing = Hero_army[4][1] == 1;
            // With the starting items: nat_Attack = 30*2 + 20 = 80; nat_Defence = (50+20)/2 + 15 +
            // 25 + 10 = 85, plus 70 with the wing; mag_Attack = (30+30)*2 = 120; mag_Defence =
            // (30+20)/2 = 25.
            Hero.nat_Attack = Hero.Force*2 + iTem_pro[Hero_army[0][0]][3];
            Hero.nat_Defence = (Hero.Strength+Hero.Quick)/2 + iTem_pro[Hero_army[1][0]][3]+ iTem_pro[Hero_army[2][0]][3]+ iTem_pro[Hero_army[3][0]][3]+ ( haveWing?iTem_pro[13][3]:0);
            Hero.mag_Attack = (Hero.Force+Hero.Magic)*2;            
            Hero.mag_Defence = (Hero.Magic+Hero.Quick)/2;
        
    }
    /**
     * Spawns one section's enemies from its Stage_Enemy_position row: the first value is the
     * count, followed by x, y and type for each enemy. Stats come from the type, mag values are
     * the doubled nat values, and each enemy starts alive, idle and without a drop.
     */
    protected void Init_Enemys(int stage,int substage) {
        Dead_EnemyCnt = 0;    int stage_n = 0;
        int speed = 0,width = 0,hp = 0,height = 0,defence = 0,exper =0,attack = 0;
        // first row of the stage in Stage_Enemy_position
        if(stage == 0)
            stage_n = 0;
        else if(stage == 1)
            stage_n = 9;
        else if(stage == 2)
            stage_n = 14;
        else if(stage == 3)
            stage_n = 16;
        else if(stage == 4)
            stage_n = 18;
        else if(stage == 5)
            stage_n = 26;
        else if(stage == 6)
            stage_n = 35;
        else if(stage == 7)
            stage_n = 43;
        else if(stage == 8)
            stage_n = 48;
        // Example: stage 3, section 1 is row 16 + 1 = 17, holding 3 enemies, the last a type 9
        // boss at (660, 135).
        Max_Enemy = Stage_Enemy_position[(stage_n+substage)][0];
        
        // Each slot gets a new record, so no enemy keeps state from an earlier section.
        for(int i = 0;i < Max_Enemy;i++) {
            Enemys[i] = null;
            Enemys[i] = new CEnemy();
            Enemys[i].EStatus = 2;
            // each enemy takes three entries: x, y, type
            Enemys[i].cx = Stage_Enemy_position[(stage_n+substage)][1+i*3];
            Enemys[i].cy = Stage_Enemy_position[(stage_n+substage)][2+i*3];    
            Enemys[i].EnemyType = Stage_Enemy_position[(stage_n+substage)][3+i*3];
            // Per-type stats: hp, attack, defence, experience, speed, reach width and height. Some
            // attack values also depend on Stage_Num.
            switch(Enemys[i].EnemyType) {
                case 1:
                    if(Stage_Num == 0)
                        attack = 20;    
                    else if(Stage_Num == 5)
                        attack = 50;
                    hp = 200;    defence = 10;
                    exper = 20;    speed = 25;
                    width = 60;    height  = 45;
                    break;
                case 2:
                    hp = 200;    attack = 20;    
                    defence = 20;    exper = 30;    
                    height  = 55;    width = 40;    
                    break;
                case 3:
                    
                    if(Stage_Num >= 0 && Stage_Num < 4)    attack = 40;
                    else if(Stage_Num == 4)    attack = 60;
                    hp = 300;    defence = 25;    exper = 50;
                    height  = 73;    width = 55;    
                    break;
                case 4:
                    hp = 200;        attack = 45;       
                    defence = 15;    exper = 30;       
                    height  = 73;    speed = 30;        
                    width = 50;                     
                    break;
                case 5:
                    if(Stage_Num == 4)    attack = 60;
                    else if(Stage_Num == 6)    attack = 80;
                    hp = 500;        defence = 30;
                    exper = 80;        height  = 56;        
                    speed = 20;        width = 40;    
                    break;
                case 6:
                    if(Stage_Num == 5)        attack = 60;
                    else if(Stage_Num == 6)    attack = 90;
                    hp = 400;        defence = 25;    
                    exper = 100;    height  = 62;        
                    speed = 50;        width = 30;    
                    break;
                case 8:
                    hp = 850;        attack = 50;       
                    defence = 55;    exper = 500;      
                    height  = 85;        width = 95;        
                    break;
                case 9:
                    hp = 650;        attack = 90;       
                    defence = 60;    exper = 800;
                    height  = 70;    speed = 10;        
                    width = 30;            
                    break;
                case 10:
                    hp = 1200;       attack = 110;     
                    defence = 60;    exper = 1000;
                    height  = 60;    speed = 10;       
                    width = 30;                    
                    break;
                case 11:
                    hp = 2000;        attack = 130;    
                    defence = 150;    exper = 1000;
                    height  = 60;    speed = 10;        
                    width = 30;        
                    break;
                case 12:
                    hp = 2500;        attack = 180;     
                    defence = 200;    exper = 1200;
                    height  = 55;    speed = 10;        
                    width = 30;                    
                    break;
            }
            for(int j = 0;j < 12;j++) {
                if(Enemys[i].EnemyType == j)
                    Enemys[i].dropPro = item_drop[j/2];
            }
            Enemys[i].MaxHp = hp;        Enemys[i].Hp = hp;
            Enemys[i].Speed  = speed;
            Enemys[i].itemKind  = 50;
            Enemys[i].Attack_Width  = width;    Enemys[i].EnemyHeight  = height;        
            Enemys[i].nat_Attack  = attack;        Enemys[i].nat_Defence  = defence;
            Enemys[i].Experi  = exper;
            Enemys[i].mag_Attack = Enemys[i].nat_Attack*2;
            Enemys[i].mag_Defence = Enemys[i].nat_Defence*2;    
            
        }
    }

	//배경을 그려주기 위한 기본 메소드
	protected void Draw_Bg(int stage){
		switch (stage) {
		//town
		case 0:
			//background
			for(int i=0;i<=screenW/Img_comBg[9].getWidth(); i++)//ground Sky 
			 gMain.drawImage(Img_comBg[9], 10*i, 0,0);//뒤에 보이는 하늘 바다(갯벌)
			//유리장식
			for(int i=0; i<3; i++)//햇빛 유리1
				gMain.drawImage(Img_comBg[0], -cam_x%121+i*121, 52, 0);
			
			for(int i=0; i<3; i++)//햇빛 유리2
				gMain.drawImage(Img_comBg[0], -50-cam_x%121+i*121, 73, 0);

			//건물, 문
			for(int i=0;i<=screenW/Img_bg[1].getWidth(); i++)//building
		         {
					gMain.drawImage(Img_bg[1], 18*i, 116, 0);//원형그대로출력 
					gChar.drawImage(Img_bg[1], 18*i, 116+Img_bg[1].getHeight(), 0, DirectGraphics.ROTATE_180);//rotate 180
					gMain.drawImage(Img_bg[1], 18*i, 116+Img_bg[1].getHeight()*2, 0);//2번 반복
		         }
			//boat - start

			for(int i=0; i<13; i++)//boat, bottom
				drawAbsImages(Img_comBg[1],1060+i*160, 60, 0);
			
			for(int i=0; i<13; i++)//boat, bottom
				drawAbsImages(Img_comBg[1],1100+i/2*160, 60, 0);

			for(int i=0; i<26; i++)//boat, rain bow
				for(int j=0; j<screenH/Img_comBg[5].getHeight()+1; j++)
				drawAbsImages(Img_comBg[5],1075+i*18, 100+j*16+8, 0);
			
			//txt
			drawAbsImages(Img_comBg[3], 1070, 100, 0);
			for(int i=0; i<10; i++)//boat
				drawAbsImages(Img_comBg[3],1050+i%4*5, 105+i*10, 0);

			for(int i=0; i<10; i++)//boat
				drawAbsImages(Img_comBg[3],1060+i%3*5, 115+i*10, 0);
			
			drawAbsImages(Img_bg[2], 1080, 100, 0);
			
			//txt
			drawAbsImages(Img_comBg[3], 1510, 100, 0);
			for(int i=0; i<10; i++)//boat
				drawAbsImages(Img_comBg[3],1500+i%3*5, 105+i*10, 0);
			
			for(int i=0; i<10; i++)//boat
				drawAbsImages(Img_comBg[3],1510+i%4*5, 115+i*10, 0);

			
			drawAbsImages(Img_comBg[2], 1055, 132, 0);
			
			
			int addGassH=100;
			
			//txt
			drawAbsImages(Img_comBg[3], 1070, 100+addGassH, 0);
			for(int i=0; i<10; i++)//boat
				drawAbsImages(Img_comBg[3],1050+i%4*5, 105+i*10+addGassH, 0);
			
			for(int i=0; i<10; i++)//boat
				drawAbsImages(Img_comBg[3],1060+i%3*5, 115+i*10+addGassH, 0);
			
			//txt
			drawAbsImages(Img_comBg[3], 1510, 100+addGassH, 0);
			for(int i=0; i<10; i++)//boat
				drawAbsImages(Img_comBg[3],1500+i%3*5, 105+i*10+addGassH, 0);
			
			for(int i=0; i<10; i++)//boat
				drawAbsImages(Img_comBg[3],1510+i%4*5, 115+i*10+addGassH, 0);
			
			drawAbsImages(Img_comBg[2], 1055, 132+addGassH, 0);
			
			

			//구름
			for(int i=0; i<4; i++)
				drawAbsImages(Img_comBg[2], 1150+i*25, 118, 0);
			drawAbsImages(Img_comBg[2], 1140, 180, 0);
			drawAbsImages(Img_comBg[2], 1220, 128, 0);
			
			
			for(int i=0; i<4; i++)
				drawAbsImages(Img_comBg[2], 1145+i*23, 135, 0);

			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1150+i*30, 146, 0);
			
			
			for(int i=1; i<2; i++)
				drawAbsImages(Img_comBg[2], 1115+i*115, 150, 0);
			
			drawAbsImages(Img_comBg[2], 1135, 155, 0);
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1150+i*30, 155, 0);
			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1200+i*20, 165, 0);
			
			
			drawAbsImages(Img_comBg[2], 1170, 160, 0);
			

			
			for(int i=0; i<7; i++)
				drawAbsImages(Img_comBg[2], 1305+i*15+1, 120, 0);

			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_comBg[2], 1315+i*25, 135, 0);
			
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1315+i*95, 145, 0);
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1340+i*20, 148, 0);
			
			for(int i=0; i<1; i++)
				drawAbsImages(Img_comBg[2], 1410+i*20, 150, 0);
			
			drawAbsImages(Img_comBg[2], 1385, 153, 0);
			
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1310+i*125, 160, 0);
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1340+i*20, 167, 0);
			
			drawAbsImages(Img_comBg[2], 1410, 170, 0);
			drawAbsImages(Img_comBg[2], 1387, 170, 0);

			
			
			int addH=60;//신호등 높이 60
			//구름과 주변 소품 출력
			for(int i=0; i<4; i++)
				drawAbsImages(Img_comBg[2], 1150+i*25, 118+addH, 0);
			drawAbsImages(Img_comBg[2], 1140, 180+addH, 0);
			drawAbsImages(Img_comBg[2], 1220, 128+addH, 0);
			
			
			for(int i=0; i<4; i++)
				drawAbsImages(Img_comBg[2], 1145+i*23, 135+addH, 0);

			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1150+i*30, 146+addH, 0);
			
			
			for(int i=1; i<2; i++)
				drawAbsImages(Img_comBg[2], 1115+i*115, 150+addH, 0);
			
			drawAbsImages(Img_comBg[2], 1135, 155+addH, 0);
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1150+i*30, 155+addH, 0);
			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1200+i*20, 165+addH, 0);
			
			
			drawAbsImages(Img_comBg[2], 1170, 160+addH, 0);
			

			
			for(int i=0; i<7; i++)
				drawAbsImages(Img_comBg[2], 1305+i*15+1, 120+addH, 0);

			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_comBg[2], 1315+i*25, 135+addH, 0);
			
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1315+i*95, 145+addH, 0);
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1340+i*20, 148+addH, 0);
			
			for(int i=0; i<1; i++)
				drawAbsImages(Img_comBg[2], 1410+i*20, 150+addH, 0);
			
			drawAbsImages(Img_comBg[2], 1385, 153+addH, 0);
			
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1310+i*125, 160+addH, 0);
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1340+i*20, 167+addH, 0);
			
			drawAbsImages(Img_comBg[2], 1410, 170+addH, 0);
			drawAbsImages(Img_comBg[2], 1387, 170+addH, 0);

			
			addH=120;
			//구름과 주변 소품 출력
			for(int i=0; i<4; i++)
				drawAbsImages(Img_comBg[2], 1150+i*25, 118+addH, 0);
			drawAbsImages(Img_comBg[2], 1140, 180+addH, 0);
			drawAbsImages(Img_comBg[2], 1220, 128+addH, 0);
			
			
			for(int i=0; i<4; i++)
				drawAbsImages(Img_comBg[2], 1145+i*23, 135+addH, 0);

			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1150+i*30, 146+addH, 0);
			
			
			for(int i=1; i<2; i++)
				drawAbsImages(Img_comBg[2], 1115+i*115, 150+addH, 0);
			
			drawAbsImages(Img_comBg[2], 1135, 155+addH, 0);
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1150+i*30, 155+addH, 0);
			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[2], 1200+i*20, 165+addH, 0);
			
			
			drawAbsImages(Img_comBg[2], 1170, 160+addH, 0);
			

			
			for(int i=0; i<7; i++)
				drawAbsImages(Img_comBg[2], 1305+i*15+1, 120+addH, 0);

			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_comBg[2], 1315+i*25, 135+addH, 0);
			
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1315+i*95, 145+addH, 0);
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1340+i*20, 148+addH, 0);
			
			for(int i=0; i<1; i++)
				drawAbsImages(Img_comBg[2], 1410+i*20, 150+addH, 0);
			
			drawAbsImages(Img_comBg[2], 1385, 153+addH, 0);
			
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1310+i*125, 160+addH, 0);
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 1340+i*20, 167+addH, 0);
			
			drawAbsImages(Img_comBg[2], 1410, 170+addH, 0);
			drawAbsImages(Img_comBg[2], 1387, 170+addH, 0);
			
			
			//fill ground
			for(int i=0; i<77; i++)//building
				for(int j=0; j<screenH/Img_bg[4].getHeight()+1; j++)
			drawAbsImages(Img_bg[4],2060+i*15, 100+15+j*15, 0);

			
			gMain.drawImage(Img_bg[4],2040-cam_x, 130, 0);
				gMain.drawImage(Img_bg[4],2050-cam_x, 155, 0);
	
				gMain.drawImage(Img_bg[4],2055-cam_x, 190, 0);
				
			//smoke
			drawAbsImages(Img_bg[5],670, 65, 0);
			drawAbsImages(Img_bg[5],795, 65, 0);//town smoke
			drawAbsImages(Img_bg[5],880, 65, 0);//town smoke
			drawAbsImages(Img_bg[5],945, 65, 0);//town smoke
			
			//tent
			drawAbsImages(Img_bg[7], 10, 0, 0);
			//railing string
			for(int i=0; i<9; i++)
				drawAbsImages(Img_bg[7], 160+i*90, 0, 0);
			drawAbsImages(Img_bg[7], 220, 0, 0);
			drawAbsImages(Img_bg[7], 260, 0, 0);
			
			
			
			//fence
			for(int i=0; i<53; i++)
			drawAbsImages(Img_comBg[3], i*20, 110, 0);
			
			//fence2
			drawAbsImages(Img_bg[6], -50, 0, 0);
			drawAbsImages(Img_comBg[3], -40, 106, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], -40+i*20, 116, 0);
			
			
			drawAbsImages(Img_bg[6], 75, 0, 0);
			drawAbsImages(Img_comBg[3], 65, 106, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], 65+i*20, 116, 0);
			
			drawAbsImages(Img_bg[6], 285, 0, 0);
			drawAbsImages(Img_comBg[3], 275, 106, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], 275+i*20, 116, 0);
			
			//fourth
			drawAbsImages(Img_bg[6], 315, 0, 0);
			drawAbsImages(Img_comBg[3], 305, 106, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], 305+i*20, 116, 0);
			
			//fence
			drawAbsImages(Img_bg[6], 370, 0, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], 360+i*20, 116, 0);
			
			//fiveth
			drawAbsImages(Img_bg[6], 465, 0, 0);
			drawAbsImages(Img_comBg[3], 455, 106, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], 455+i*20, 116, 0);
			
			//6
			drawAbsImages(Img_bg[6], 595, 0, 0);
			drawAbsImages(Img_comBg[3], 585, 106, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], 585+i*20, 116, 0);
			
			//enemy goal
			drawAbsImages(Img_bg[6], 830, 0, 0);
			drawAbsImages(Img_comBg[3], 820, 106, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], 820+i*20, 116, 0);
			
			drawAbsImages(Img_bg[7], 1530, 0, 0);
			for(int i=0; i<3; i++)
			drawAbsImages(Img_comBg[3], 1520+i*20, 116, 0);
			
			
			drawAbsImages(Img_bg[6], 1545, 0, 0);
			drawAbsImages(Img_comBg[3], 1535, 106, 0);
			for(int i=0; i<5; i++)
			drawAbsImages(Img_comBg[3], 1535+i*20, 116, 0);
			
			
			//tent
			for(int i=0; i<3; i++){
			drawAbsImages(Img_bg[7], 1620+i*90, 0, 0);
			
			for(int j=0; j<5; j++)
				drawAbsImages(Img_comBg[3], 1620+j*20-20+i*90, 110, 0);
			}
			
			//상점 울타리
			drawAbsImages(Img_bg[6], 1870, 0, 0);
			drawAbsImages(Img_comBg[3], 1860, 106, 0);
			for(int i=0; i<8; i++)
			drawAbsImages(Img_comBg[3], 1860+i*20, 114, 0);
			
			
				//도로
				for(int i=0; i<34; i++)
					drawAbsImages(Img_bg[12],2080+i*15, 100, 0);
			    
				//가드레일
				for(int j=0; j<6; j++)
					drawAbsImages(Img_bg[11],2040, j*20, 0);
				//가드레일 외곽
				for(int j=0;j<2;j++)
					drawAbsImages(Img_bg[0],2060, j*15, 0);
				

				
				//가드레일 하단
				drawAbsImages(Img_comBg[3], 2590, 108, 0);
				
			//hiro
				for(int j=0; j<3; j++)
					drawAbsImages(Img_bg[15],2230+j*175,90,0);

				//highway title board
				for(int i=0; i<4; i++)
					drawAbsImages(Img_bg[13],2745+i*106,60,0);
				
				//highway support structure
				drawAbsImages(Img_bg[14],2780,60,0);
				drawAbsImages(Img_bg[14],2830,60,0);
				drawAbsImages(Img_bg[14],2870,60,0);
				
				drawAbsImages(Img_bg[14],3130,60,0);
				
	//eninesh show
				for(int i=0; i<2; i++)
					drawAbsImages(Img_comBg[2],2860+i*150,100,0);
				
				//eninesh 하단 울타리 
						for(int i=0; i<29; i++)
							drawAbsImages(Img_comBg[3], 2610+i*20, 108, 0);

						//eninesh - railing bar
						for(int i=0; i<16; i++)
							drawAbsImages(Img_comBg[3], 2860+i*20, 116, 0);

						for (int i = 0; i < 7; i++) {
							drawAbsImages(Img_comBg[3], i%2*150, 147, 0);
							drawAbsImages(Img_comBg[3], i%2*150 + 40, 227, 0);
							
							drawAbsImages(Img_comBg[3], i*150 + 20, 150, 0);
							drawAbsImages(Img_comBg[3], i*150 + 20+66, 210, 0);
							
							drawAbsImages(Img_comBg[3], i%2*150 -20, 153, 0);
							drawAbsImages(Img_comBg[3], i%2*150 -20+44, 233, 0);

							
						}
						
						
						for (int i = 0; i < 11; i++) {
							drawAbsImages(Img_comBg[3], i%2*150+1550, 147, 0);
							drawAbsImages(Img_comBg[3], i%2*150+1550 + 30, 207, 0);
							
							drawAbsImages(Img_comBg[3], i%2*150 + 20+1550, 150, 0);
							drawAbsImages(Img_comBg[3], i%2*150 + 20+1550+30, 210, 0);
							
							drawAbsImages(Img_comBg[3], i*150 -20+1550, 153, 0);
							drawAbsImages(Img_comBg[3], i*150 -20+1550+30, 213, 0);

						
						}
			//파라솔
			drawAbsImages(Img_bg[8],230, 100, 0);//party 아이템
			drawAbsImages(Img_bg[8],760, 100, 0);//party 아이템
			drawAbsImages(Img_bg[8],1545, 100, 0);//party 아이템
			

			//balloon
			drawAbsImages(Img_bg[10],940, 100, 0);
			

		
			break;
		//chinatown
		case 1:
			for(int i=0;i<screenW/Img_comBg[9].getWidth()+1; i++)
	         {
			
				//chinatown BG
				gMain.drawImage(Img_comBg[9], 10 * i, 0, 0);//뒤에 보이는 하늘 바다(갯벌)
	         }
			//lan
			if(Hero.cx<1100){
			for(int i=0;i<screenW/Img_bg[9].getWidth()+1; i++)
				{
					gMain.drawImage(Img_bg[9], 10*i, 132, 0);//중앙내용출력 
					gChar.drawImage(Img_bg[9], 10*i, 132+Img_bg[9].getHeight(), 0, DirectGraphics.ROTATE_180);//rotate 180
					gMain.drawImage(Img_bg[9], 10*i, 132+Img_bg[9].getHeight()*2, 0);//2번 반복
				}
			}
			//chinatown two layer
			for(int i=0; i<3; i++)
			 gMain.drawImage(Img_bg[10], -cam_x%98+i*98, 15, 0);
			
			for(int i=0; i<4; i++){//chinatown road ground
				 gMain.drawImage(Img_bg[10], -50-cam_x%88+i*88, 25, 0);
				 gMain.drawImage(Img_bg[10], -30-cam_x%88+i*88, 40, 0);
				 gMain.drawImage(Img_bg[10], -10-cam_x%88+i*88, 50, 0);
			}
			
			//village ground
			for(int i=0;i<31; i++)
				for(int j=0; j<2; j++)
				drawAbsImages(Img_comBg[5],i*18, 100+j*16, 0);
			
			//유리장식
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[0], 720+i*121, 70, 0);
					
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[0], 50+750+i*121, 75, 0);
			
			//구름장식
			for(int i=0; i<7; i++)
				drawAbsImages(Img_comBg[1],-50+i*100, 50, 0);
					
			for(int i=0; i<8; i++)
				drawAbsImages(Img_comBg[1], 10+i*90, 60, 0);
			
			
			for(int i=0; i<42; i++)//building
			    for(int j=0; j<(screenH-105)/Img_bg[11].getHeight()+1; j++)
			         {
					    drawAbsImages(Img_bg[11], 940+i*20, 105+j*20, 0);//원형그대로출력 
			         }
	
			//fence
			for(int i=0; i<8; i++)
			drawAbsImages(Img_comBg[3], 920+i*3, 140+9*i, 0);
				
			for(int j=0; j<16; j++)
			drawAbsImages(Img_comBg[3], 940-j*2, 140+j*12, 0);
			
			
			for(int i=0; i<37; i++)
				drawAbsImages(Img_comBg[3], i*30, 130, 0);
	

			for(int i=0; i<3; i++)//signal lamp
				drawAbsImages(Img_comBg[3], -20, 108+i*7, 0);
			
			drawAbsImages(Img_comBg[3], 0, 127, 0);
			for(int i=0; i<5; i++)//signal lamp
				drawAbsImages(Img_comBg[3], 753-i*5, 110-i*3, 0);
			
			for(int i=0; i<10; i++)
				drawAbsImages(Img_comBg[3], 910+i*20, 100, 0);
			
			//bldg BG
			for(int i=0; i<27; i++)//bldgBG
				drawAbsImages(Img_comBg[3], 550+i*20, 110, 0);
			for(int i=0; i<26; i++)//bldgBG
				drawAbsImages(Img_comBg[3], 560+i*20, 120, 0);
			
			
			for(int i=0; i<5; i++)//bldgBG
				drawAbsImages(Img_comBg[2], 90+i*110, 120, 0);
			
			//bldg fence
					for(int i=0; i<4; i++)
					drawAbsImages(Img_comBg[2], 575+i*23, 120, 0);
			
					drawAbsImages(Img_comBg[7], 340, 115, 0);//bldg luck2_blue
					drawAbsImages(Img_comBg[7], 640, 125, 0);//bldg luck2_pink

		    	//bar
					for(int i=0; i<3; i++){//lampGlass
					drawAbsImages(Img_bg[4], 1090+i*10, 125-i*10, 0);
					drawAbsImages(Img_bg[4], 1110+i*10, 180-i*10, 0);//bigTeaC ip
					drawAbsImages(Img_bg[4], 1130+i*10, 235-i*10, 0);//map
					drawAbsImages(Img_bg[4], 1150+i*10, 290-i*10, 0);
					}
					
					//bar ground
					for(int i=0; i<35; i++)
					for(int j=0; j<9; j++)
					drawAbsImages(Img_bg[8],1150+i*16, -7+j*13, 0);//jump rope, horizontal
				
					//fence2
					for(int i=0; i<8; i++)//building
					for(int j=0; j<(screenH-70)/Img_bg[11].getHeight()+1; j++)
					         {
							    drawAbsImages(Img_bg[11], 1600+i*20, 70+j*20, 0);//원형그대로출력 
					         }
					
					for(int i=0; i<2; i++)//jump rope, flip vertical
					drawAbsImages(Img_bg[7], 1124+i*191, -93, 0);//jump rope, flip vertical

					for(int j=0; j<6; j++)//jump rope, horizontal
					drawAbsImages(Img_bg[8],1692, j*13-3, 0);//jump rope, horizontal
					
					for(int i=0; i<3; i++)//jump rope, flip vertical
					drawAbsImages(Img_bg[7], 1600+i*31, -93 -i*10, 0);//jump rope, flip vertical
				

					
					
			for(int i=0; i<2; i++)//bamboo, vertical 보라색 대나무
					drawAbsImages(Img_bg[2], 1240+i*210, 0, 0);//bamboo, vertical
					
						for(int i=0; i<2; i++)//bamboo,horizontal
						drawAbsImages(Img_bg[1],1265+i*210, 55, 0);//bamboo, vertical

						for(int i=0; i<2; i++)//bamboo,horizontal
						drawAbsImages(Img_bg[1],1280+i*210, 55, 0);//bamboo, vertical
						//pag
						
						for(int i=0; i<4; i++)
					drawAbsImages(Img_bg[8],1760+i*16-65, 0, 0);//jump rope, horizontal

					drawAbsImages(Img_bg[0],1695, 0, 0);/// 헬멧
			 
			break;
			
		//highway
		case 2:
			gMain.setColor(0x00);
			gMain.fillRect(0, 120, screenW, 88);
			
			//village ground
			for(int i=0; i<8; i++)
			    for(int j=0; j<(screenH-130)/Img_bg[11].getHeight()+1; j++)
			         {
					    drawAbsImages(Img_bg[11], -15+i*20, -2+130+j*20, 0);//원형그대로출력
			         }
			
			//village bg
			for(int i=0; i<30; i++)
			    for(int j=0; j<(screenH-130)/Img_bg[11].getHeight()+1; j++)
			         {
					drawAbsImages(Img_bg[11], 112+i*20, -2+130+j*20, 0);//원형그대로출력 
			   }
			//moon
			for(int i=0; i<screenW/Img_bg[3].getWidth()+1; i++)
		    	gMain.drawImage(Img_bg[3],-17+i*32, 0, 0);//moon
			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_bg[2], 80+i*180, 0, 0);
			for(int i=0; i<4; i++)
				drawAbsImages(Img_bg[1], 40+i*170, 40, 0);
			
			for(int i=0; i<4; i++)
				drawAbsImages(Img_bg[1], 55+i*170, 40, 0);
			
			for(int i=0; i<4; i++)//fence
				drawAbsImages(Img_bg[12], -5+i*35, 125, 0);
			//fence 
			for(int i=0; i<15; i++)
				drawAbsImages(Img_bg[12], 112+i*35, 125, 0);

			//노면
			for(int i=0; i<6; i++)//bldg
				drawAbsImages(Img_bg[12], 33, 125+i*15, 0);

			for(int i=0; i<6; i++)//bldg
				drawAbsImages(Img_bg[12], 108, 125+i*15, 0);

			//mountain
			for(int i=0; i<4; i++)
				for(int j=0; j<7; j++)
			drawAbsImages(Img_bg[11], 640-6+i*20, 75+j*20, 0);
			
			drawAbsImages(Img_bg[0], 639, 0, 0);
			for(int i=0; i<3; i++)
				drawAbsImages(Img_bg[12], 640-6-i*3, 75+i*10, 0);

			
			break;
		//town
		case 3:
			
			for(int i=0; i<screenW/Img_comBg[9].getWidth()+1; i++)//bldgBG
				gMain.drawImage(Img_comBg[9], i*10, 0, 0);
			
			for(int i=0;i<3; i++)
				gMain.drawImage(Img_bg[10], -cam_x%98+i*98, 15, 0);
			
			for(int i=0; i<4; i++)//chinatown road ground
				 gMain.drawImage(Img_bg[10], -50-cam_x%88+i*88, 25, 0);
			
			for(int i=0; i<4; i++)//chinatown road ground
				 gMain.drawImage(Img_bg[10], -30-cam_x%88+i*88, 40, 0);
			
			for(int i=0; i<3; i++)
				gMain.drawImage(Img_comBg[1],i*90-cam_x%100, 50, 0);
			
			for(int i=0; i<3; i++)
				gMain.drawImage(Img_comBg[1],i*90-20-cam_x%90, 60, 0);

			//goboook
					for(int i=0; i<screenW/Img_bg[11].getWidth()+1; i++)//bldgBG
					for(int j=0; j<(screenH-110)/Img_bg[11].getHeight()+1; j++)
						 gMain.drawImage(Img_bg[11], i*20, 110+j*20, 0);
					
					for(int i=0; i<5; i++)
							gMain.drawImage(Img_bg[12], 300+i*40, 100, 0);
						
					
			//구름장식
			for(int i=0; i<5; i++)
				drawAbsImages(Img_comBg[3], 60+i*20, 105, 0);
			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[3], 90+i*20, 98, 0);
					
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[3], 220+i*20, 105, 0);
			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[3], 370+i*20, 105, 0);
					
			for(int i=0; i<6; i++)
				drawAbsImages(Img_comBg[3], 590+i*20, 105, 0);
			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[3], 620+i*20, 98, 0);
					
			for(int i=0; i<6; i++)
				drawAbsImages(Img_comBg[3], 360+i*70, 160, 0);
					
			//mountain
			for(int i=0; i<2; i++)
				drawAbsImages(Img_bg[5], 285*i-5, 40, 0);
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_comBg[2], 20+i*155, 100, 0);
			
			drawAbsImages(Img_comBg[2], 550, 100, 0);
			
			for(int i=0; i<3; i++)
				drawAbsImages(Img_comBg[7], 140+i*260, 93, 0);
					
			
			break;
		
		//Roof
		case 4:
			
			for(int i=0;i<screenW/Img_bg[3].getWidth()+1; i++)//moon
				 gMain.drawImage(Img_bg[3], 24*i, 0, 0);
			       
			for(int i=0;i<screenW/Img_bg[0].getWidth()+1; i++)//moon
				{
					gMain.drawImage(Img_bg[0], 23*i, 103, 0);//원형그대로출력 
					gChar.drawImage(Img_bg[0], 23*i, 103+Img_bg[0].getHeight(), 0, DirectGraphics.ROTATE_180);//rotate 180
					gMain.drawImage(Img_bg[0], 23*i, 103+Img_bg[0].getHeight()*2, 0);//2번 반복
				}
			
			for(int i=0; i<10; i++)//trainRail
			drawAbsImages(Img_bg[9], 20+i*250, 85, 0);
			
			
			//bamboo
			drawAbsImages(Img_bg[1], -31, 55, 0);
			
			for(int i=0; i<7; i++){//bamboo,horizontal//bamboo,horizontal
			drawAbsImages(Img_bg[1], 525+i*320, 55, 0);//bamboo, vertical
			drawAbsImages(Img_bg[1], 300+i*380, 55, 0);//bamboo, vertical
			drawAbsImages(Img_bg[1], 340+i*380, 55, 0);//bamboo, vertical
			}
			
			for(int i=0; i<3; i++)//tank
			drawAbsImages(Img_bg[7], 1760+i*300, 60, 0);
			
			
			drawAbsImages(Img_bg[4], 35, 65, 0);//rail bigTeaCip
			drawAbsImages(Img_bg[4], 605, 65, 0);//rail bigTeaCip
			drawAbsImages(Img_bg[4], 1125, 65, 0);//rail bigTeaCip
			drawAbsImages(Img_bg[4], 1975, 65, 0);//rail bigTeaCip
			
			//train H
			for(int i=0; i<14; i++){
			drawAbsImages(Img_comBg[8], 10+i*200, 97, 0);
			drawAbsImages(Img_comBg[8], 100+i*200, 97, 0);
			drawAbsImages(Img_comBg[8], 130+i*200, 105, 0);
			drawAbsImages(Img_comBg[8], 150+i*200, 97, 0);
			}
			
			//train v
			for(int i=0; i<20; i++){
			drawAbsImages(Img_bg[2], 180+i*170, 98, 0);
			drawAbsImages(Img_bg[2], 80+i*160, 108, 0);
			}
			
			for(int i=0; i<5; i++){//bamboo
			drawAbsImages(Img_bg[5], 1520+i*300, 100, 0);
			drawAbsImages(Img_bg[5], 1550+i*300, 100, 0);
			}

		    
			for(int i=0; i<10; i++){//bluecha
			drawAbsImages(Img_bg[5], 270+i*210, 100, 0);
			}
						
			break;
		case 5:
			//Beach
			for(int i=0;i<screenW/Img_comBg[9].getWidth()+1; i++)//ground Sky 
			gMain.drawImage(Img_comBg[9], 10*i-5, 0,0);//뒤에 보이는 하늘 바다(갯벌)
			
			for(int i=0;i<screenW/Img_bg[3].getWidth()+1; i++){
				gMain.drawImage(Img_bg[3],10*i, 100, 0);//원형그대로출력 
				gChar.drawImage(Img_bg[3], 10*i, 100+Img_bg[3].getHeight(), 0, DirectGraphics.ROTATE_180);//rotate 180
				gMain.drawImage(Img_bg[3], 10*i, 100+Img_bg[3].getHeight()*2, 0);//moon
			}
			
			for(int i=0; i<15; i++)
				for(int j=0; j<2; j++)
					drawAbsImages(Img_comBg[5], -10+18*i, 100+j*16, 0);
			
			
			for(int i=0; i<15; i++){//rock, island
				drawAbsImages(Img_comBg[0],-50+121*i, 50, 0);
				drawAbsImages(Img_comBg[0],-10+121*i, 60, 0);
			}
			
			for(int i=0; i<15; i++){//rock, island
				drawAbsImages(Img_comBg[1],-50+1820+112*i, 37, 0);
				drawAbsImages(Img_comBg[1],10+1780+112*i, 47, 0);
			}
			
			//mountain
						for(int i=0; i<14; i++){
							for(int j=0; j<3; j++)
							drawAbsImages(Img_bg[1], -10+18*i, 260-j*(Img_bg[1].getHeight()/2), 0);
							
							 drawAbsImages(Img_bg[1], -10+18*i, 116, 0);
						}
						
						
				//wind arch
						for(int i=0; i<8; i++)//lol
							drawAbsImages(Img_comBg[2], 15+i*30, 108, 0);
						
						drawAbsImages(Img_comBg[2], -15, 100, 0);
			//slide
						drawAbsImages(Img_comBg[7], 50, 110, 0);//lol
						
						for(int i=0; i<5; i++)//lol
							drawAbsImages(Img_comBg[8], 50+30*i, 125, 0);
			
						drawAbsImages(Img_comBg[7], 100, 125, 0);//lol
						
					//rocket
						drawAbsImages(Img_comBg[3],245, 130, 0);
						drawAbsImages(Img_comBg[3],232, 140, 0);
						drawAbsImages(Img_comBg[3], 230, 147, 0);
						
						for(int i=0; i<2; i++){
						drawAbsImages(Img_comBg[3],203+i*20, 153, 0);
						drawAbsImages(Img_comBg[3],189+i*20, 164, 0);
						drawAbsImages(Img_comBg[3],202+i*20, 170, 0);
						drawAbsImages(Img_comBg[3],202+i*20, 184, 0);
						
						drawAbsImages(Img_comBg[3],195+i*20, 181, 0);
						}
						for(int i=0; i<2; i++){
							drawAbsImages(Img_comBg[3],203+i*20, 203, 0);
							drawAbsImages(Img_comBg[3],189+i*20, 214, 0);
							drawAbsImages(Img_comBg[3],202+i*20, 220, 0);
							drawAbsImages(Img_comBg[3],202+i*20, 234, 0);
							
							drawAbsImages(Img_comBg[3],195+i*20, 231, 0);
							
							
							
							drawAbsImages(Img_comBg[3],203+i*20, 233, 0);
							drawAbsImages(Img_comBg[3],189+i*20, 244, 0);
							drawAbsImages(Img_comBg[3],202+i*20, 250, 0);
							drawAbsImages(Img_comBg[3],202+i*20, 264, 0);
							
							drawAbsImages(Img_comBg[3],195+i*20, 261, 0);
							
							
							
							drawAbsImages(Img_comBg[3],203+i*20, 273, 0);
							drawAbsImages(Img_comBg[3],189+i*20, 284, 0);
							drawAbsImages(Img_comBg[3],202+i*20, 290, 0);
							drawAbsImages(Img_comBg[3],202+i*20, 304, 0);
							
							drawAbsImages(Img_comBg[3],195+i*20, 301, 0);
							
						}
						
						for(int i=0; i<3; i++){
			//blue front
							drawAbsImages(Img_comBg[3],175+i*20, 188, 0);
						}
						
						for(int i=0; i<4; i++){
			//blue back
							drawAbsImages(Img_comBg[3],155+i*20, 198, 0);
						}
						
				
				    	for(int i=0; i<5; i++){
				    		drawAbsImages(Img_comBg[4], 240+i*20, 95, 0);
				    		drawAbsImages(Img_comBg[4], 240+i*25, 100, 0);
				    	}
				    	//gif sea
				    	for(int i=0; i<150; i++){
				    		drawAbsImages(Img_comBg[4], 300+i*20, 95, 0);
				    		drawAbsImages(Img_comBg[4], 340+i*20, 95, 0);
				    	}
				    	
				    	
				    	for(int i=0; i<15; i++)
				    	drawAbsImages(Img_comBg[4], 300+i*200, 95, 0);
				    	for(int i=0; i<15; i++)
				    	drawAbsImages(Img_comBg[4], 310+i*200, 95, 0);
				    	
				    	for(int i=0; i<15; i++)
				    	drawAbsImages(Img_bg[0], 255+i*200, -6, 0);
				    	for(int i=0; i<15; i++)
				    	drawAbsImages(Img_bg[0], 280+i*210, -3, 0);
				    	for(int i=0; i<20; i++){
				    		drawAbsImages(Img_bg[0], 350+i*300, 0, 0);
				    		drawAbsImages(Img_bg[0], 300+i*150, -3, 0);
				    	}
				    	
				    	
				    	//파라솔
				    	for(int i=0; i<20; i++)
				    	drawAbsImages(Img_comBg[2], 280+i*120, 110, 0);
				    	
				    	for(int i=0; i<20; i++)
				    	drawAbsImages(Img_comBg[7], 360+i*200, 107, 0);
				    	
				    	
				    	//반딧불
				    	for(int i=0; i<20; i++){
				    	drawAbsImages(Img_comBg[8], 500+i*150, 108, 0);
				    	drawAbsImages(Img_comBg[8], 510+i*150, 118, 0);
				    	drawAbsImages(Img_comBg[8], 525+i*150, 113, 0);
				    	drawAbsImages(Img_comBg[8], 540+i*150, 120, 0);
				    	drawAbsImages(Img_comBg[8], 550+i*150, 108, 0);
				    	}
				    	
				    	for(int i=0; i<20; i++)
				    	drawAbsImages(Img_comBg[6], 2000+i*400, 108, 0);
				   
			break;
		//exhibition
		case 6:
			gMain.setColor(0x07,0x28,0x37);
			gMain.fillRect(0, 0, screenW, screenH);
			
			
			//venue
			for(int i=0;i<58; i++)
				for(int j=0; j<8; j++)
				drawAbsImages(Img_bg[3], 253+i*42, j*14+93, 0);
			
			//bldgBG
			 	for(int i=0; i<14; i++)
				    for(int j=0; j<3; j++)
				gMain.drawImage(Img_bg[0], -cam_x%16+i*16-20, j*35-20, 0);
				    
			for(int j=0; j<2; j++)//poster
			{		 
				drawAbsImages(Img_bg[1],-5-j*10, j*75-40, 0);
				drawAbsImages(Img_bg[1],2790+j*10, j*75-40, 0);
			}
			
			for(int i=0; i<25; i++)//poster
				{		
						for(int j=0; j<2; j++)
						{
							drawAbsImages(Img_bg[1],140+i*22,  j*75-40, 0);
							drawAbsImages(Img_bg[1],1430+i*22, j*75-40, 0);
							drawAbsImages(Img_bg[1],2120+i*22, j*75-40, 0);
						}
							
						
				}
			for(int i=0; i<14; i++)//poster
			{		
					for(int j=0; j<2; j++)
					{
						drawAbsImages(Img_bg[1],890+i*22,  j*75-40, 0);
						
					}
						
					
			}
		
			for(int i=0; i<12; i++)//sign
			drawAbsImages(Img_bg[8], 140+i*140, -5, 0);//light
			
			for(int i=0; i<6; i++)//sign
			drawAbsImages(Img_bg[8], 180+i*300, -10, 0);//light2
			
			drawAbsImages(Img_bg[5], 394, 0, 0);//lightBG
			drawAbsImages(Img_bg[5], 580, 0, 0);//lightBG
			
			drawAbsImages(Img_bg[5], 1000, 0, 0);//light2BG
			
			drawAbsImages(Img_bg[5], 1080, 0, 0);//light2BG
			
			drawAbsImages(Img_bg[5], 1258, -30, 0);//lightBG
			
			drawAbsImages(Img_bg[5], 1497, 0, 0);//light2BG
			
			drawAbsImages(Img_bg[5], 1631, -30, 0);//lightBG
			
			
			
			drawAbsImages(Img_bg[6], 296, 57, 0);//pink
			drawAbsImages(Img_bg[6], 417, 40, 0);//blue
			drawAbsImages(Img_bg[6], 575, 35, 0);//ping
			drawAbsImages(Img_bg[6], 743, 4, 0);//blue
			drawAbsImages(Img_bg[6], 820, 17, 0);//pink
			drawAbsImages(Img_bg[6], 991, 59, 0);//pink
			drawAbsImages(Img_bg[6], 1027, 38, 0);//mint
			drawAbsImages(Img_bg[6], 1597, 20, 0);//pink
			drawAbsImages(Img_bg[6], 1678, 39, 0);//ping
			drawAbsImages(Img_bg[6], 2502, 59, 0);//timeSpirit
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_bg[4], 367+i*112, 127, 0);
			
			for(int i=0; i<2; i++)
				drawAbsImages(Img_bg[4], 1153+1046*i, 123, 0);
			
			
			for(int i=0; i<4; i++)
				drawAbsImages(Img_bg[4], 582+i*140, 150, 0);
			for(int i=0; i<4; i++)
				drawAbsImages(Img_bg[4], 761+i*300, 70, 0);//왠래수
			
			//clock
			drawAbsImages(Img_bg[4], 1412, 88, 0);
			
			
			drawAbsImages(Img_bg[4], 991, 59, 0);//pink
			
			drawAbsImages(Img_bg[4], 1549, 140, 0);//pink
			
			
			drawAbsImages(Img_bg[4], 1948, 170, 0);//pink
			
			
			drawAbsImages(Img_bg[4], 2088, 100, 0);//pink
			
			drawAbsImages(Img_bg[4], 2329, 95, 0);//pink
			
			drawAbsImages(Img_bg[4], 2415, 81, 0);//pink
			
			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_bg[2], -10+65*i, 103, 0);
			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_bg[2], -42+65*i, 103+17, 0);
			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_bg[2], -10+65*i, 103+17+17, 0);
			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_bg[2], -42+65*i, 103+17+17+17, 0);
			
			
			for(int i=0; i<1; i++)//map
			drawAbsImages(Img_bg[2], 291, 103+41, 0);
			

				for(int i=0; i<1; i++)//map
				drawAbsImages(Img_bg[2], 646, 103-15, 0);
				
				drawAbsImages(Img_bg[2], 611, 103+15, 0);
				
				drawAbsImages(Img_bg[2], 657, 103+28, 0);
				
				drawAbsImages(Img_bg[2], 812, 103-7, 0);
				
				drawAbsImages(Img_bg[2], 767, 103+9, 0);
				
				drawAbsImages(Img_bg[2], 726, 103+23, 0);
				
				drawAbsImages(Img_bg[2], 861, 103+3, 0);
			    drawAbsImages(Img_bg[2], 1191, 103-12, 0);

				drawAbsImages(Img_bg[2], 291, 103+41, 0);
				
				
				
				for(int i=0; i<1; i++)//1010
				drawAbsImages(Img_bg[2], 1143, 103+5, 0);
				
				drawAbsImages(Img_bg[2], 1241, 103+6, 0);
				
				drawAbsImages(Img_bg[2], 1666, 103+46, 0);
				
		
			for(int i=0; i<3; i++)//11
			drawAbsImages(Img_bg[2], 1948+i*65, 103+42, 0);
			
			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_bg[2], -10+65*i+2550, 103, 0);
			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_bg[2], -42+65*i+2550, 103+17, 0);
			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_bg[2], -10+65*i+2550, 103+17+17, 0);
			
			for(int i=0; i<5; i++)
				drawAbsImages(Img_bg[2], -42+65*i+2550, 103+17+17+17, 0);
			
			for(int i=0; i<6; i++)//12
			gMain.drawImage(Img_bg[2], -42+65*i-cam_x%65, 151, 0);
			for(int i=0; i<5; i++)//12
				gMain.drawImage(Img_bg[2], -10+65*i-cam_x%65, 168, 0);
			for(int i=0; i<6; i++)//12
				gMain.drawImage(Img_bg[2], -42+65*i-cam_x%65, 185, 0);
			for(int i=0; i<5; i++)//12
				gMain.drawImage(Img_bg[2], -10+65*i-cam_x%65, 202, 0);
			for(int i=0; i<6; i++)//12
				gMain.drawImage(Img_bg[2], -42+65*i-cam_x%65, 219, 0);
			for(int i=0; i<5; i++)//12
				gMain.drawImage(Img_bg[2], -10+65*i-cam_x%65, 236, 0);
			for(int i=0; i<6; i++)//12
				gMain.drawImage(Img_bg[2], -42+65*i-cam_x%65, 253, 0);
			for(int i=0; i<5; i++)//12
				gMain.drawImage(Img_bg[2], -10+65*i-cam_x%65, 270, 0);
			for(int i=0; i<6; i++)//12
				gMain.drawImage(Img_bg[2], -42+65*i-cam_x%65, 287, 0);

			break;
		}

		
		
		
			if(Dead_EnemyCnt==Max_Enemy)
					{
				gMain.drawImage(Img_hp[2], 150,80,0);
				gMain.drawImage(Img_hp[3], 145,60,0);
					}



	}


    // =======================================================================================
    // 변수 선언부
    // =======================================================================================

    // --------------------------------------------------------------------------
    // 데이터 선언부
    // --------------------------------------------------------------------------

    

    public int cam_y;

    int Effect=-1;
    
    
    protected void Draw_Enemy(int index) {
        int dir = 0;
        int Array_Act = 0;	//--- Array_Act - 그 적의 기본적인 행동에 대한 배열
        int Max_Act = 0;	//--- Max_Act   - CharStatus에 의한 그 적의 행동 스테이지
        int i = 0;

        if (Enemys[index].EStatus != 0 && Enemys[index].EStatus != 1) {

            if (Enemys[index].Direction == 1 && Enemys[index].EnemyType < 8) {
                dir = DirectGraphics.FLIP_HORIZONTAL;
            }

            //이동 범위를 벗어나지 않도록 y를 제한한다..
            if ((Enemys[index].CharStatus == 0 ||
                    Enemys[index].CharStatus == 1 || Enemys[index].CharStatus == 2 ||
                    Enemys[index].CharStatus == 3 || Enemys[index].CharStatus == 4) && Enemys[index].EnemyType < 8) {
                if (Enemys[index].cy > Down_limit) {
                    Enemys[index].cy = Down_limit - 10;

                } else if (Enemys[index].cy < Up_limit) {
                    Enemys[index].cy = Up_limit + 10;
                }
            }

            if ((Enemys[index].CharStatus == 0 || Enemys[index].CharStatus == 3 || Enemys[index].CharStatus == 4) &&
                    Enemys[index].EnemyType > 7) {
                if (Enemys[index].cy > 200) {
                    Enemys[index].cy = Down_limit - 10;
                } else if (Enemys[index].EnemyType == 10 && Enemys[index].cy < 135) {
                    Enemys[index].cy = Up_limit + 60;
                } else if (Enemys[index].cy < 85) {
                    Enemys[index].cy = Up_limit + 10;
                }
            }

            if (Enemys[index].EnemyType == 1) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 2;
                        Max_Act = 1;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 1: //이동
                    case 2:
                        Array_Act = 0;
                        Max_Act = 2;
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        Array_Act = 0;
                        Max_Act = 2;
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        Array_Act = 0;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 3;
                        Max_Act = 3;
                        break;
                    case 10: //웅크리기
                        Array_Act = 1;
                        Max_Act = 3;
                        break;

                }
            } else if (Enemys[index].EnemyType == 2) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 7;
                        Max_Act = 1;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 1: //이동
                    case 2:
                        Array_Act = 4;
                        Max_Act = 2;
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        Array_Act = 4;
                        Max_Act = 2;
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        Array_Act = 4;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        if (Stage_Num == 0) {
                            Array_Act = 6;
                            Max_Act = 2;
                        }
                        break;
                    case 10: //웅크리기
                        if (Stage_Num == 0) {
                            Array_Act = 5;
                            Max_Act = 3;
                        }
                        break;
                }
            } else if (Enemys[index].EnemyType == 8) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 9;
                        Max_Act = 3;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 3: //위로 이동. case 4로 이어진다.
                        Enemys[index].cy -= 10;
                        Array_Act = 10;
                        Max_Act = 2;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 10;
                        Array_Act = 10;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 9;
                        Max_Act = 3;
                        break;
                    case 15:
                        Array_Act = 8;
                        Max_Act = 6;
                        break;
                }
            } else if (Enemys[index].EnemyType == 3) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 14;
                        Max_Act = 2;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 1: //이동
                    case 2:
                        Array_Act = 11;
                        Max_Act = 3;
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        Array_Act = 11;
                        Max_Act = 3;
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        Array_Act = 11;
                        Max_Act = 3;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 13;
                        Max_Act = 3;
                        break;
                    case 10: //웅크리기
                        Array_Act = 12;
                        Max_Act = 3;
                        break;
                }
            } else if (Enemys[index].EnemyType == 4) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 18;
                        Max_Act = 2;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 1: //이동
                    case 2:
                        Array_Act = 15;
                        Max_Act = 2;
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        Array_Act = 15;
                        Max_Act = 2;
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        Array_Act = 15;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 17;
                        Max_Act = 2;
                        break;
                    case 10: //웅크리기
                        Array_Act = 16;
                        Max_Act = 3;
                        break;
                }
            }else if (Enemys[index].EnemyType == 9) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 31;
                        Max_Act = 1;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 3: //위로 이동. 분출전
                        Array_Act = 29;
                        Max_Act = 2;
                        break;
                    case 4: //아래로 이동. 분출전
                        Array_Act = 29;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 30;
                        Max_Act = 1;
                        break;
                    case 15: //도트 연출시.
                        Array_Act = 27;
                        Max_Act = 2;
                        break;
                    case 16: //웅크리기
                        Array_Act = 28;
                        Max_Act = 10;
                        break;
                }
            } else if (Enemys[index].EnemyType == 5) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        if (Stage_Num == 3) {
                            Array_Act = 22;
                            Max_Act = 1;
                        } else {
                            Array_Act = 50;
                            Max_Act = 1;
                        }
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 1: //이동
                    case 2:
                        if (Stage_Num == 3) {
                            Array_Act = 19;
                            Max_Act = 3;
                        } else {
                            Array_Act = 47;
                            Max_Act = 3;
                        }
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        if (Stage_Num == 3) {
                            Array_Act = 19;
                            Max_Act = 3;
                        } else {
                            Array_Act = 47;
                            Max_Act = 3;
                        }
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        if (Stage_Num == 3) {
                            Array_Act = 19;
                            Max_Act = 3;
                        } else {
                            Array_Act = 47;
                            Max_Act = 3;
                        }
                        break;
                    case 5: //도트 연출시.
                        if (Stage_Num == 3) {
                            Array_Act = 21;
                            Max_Act = 3;
                        } else {
                            Array_Act = 49;
                            Max_Act = 3;
                        }
                        break;
                    case 10: //웅크리기
                        if (Stage_Num == 3) {
                            Array_Act = 20;
                            Max_Act = 3;
                        } else {
                            Array_Act = 48;
                            Max_Act = 3;
                        }
                        break;
                }
            } else if (Enemys[index].EnemyType == 10) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 36;
                        Max_Act = 1;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        Array_Act = 32;
                        Max_Act = 2;
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        Array_Act = 32;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 35;
                        Max_Act = 1;
                        break;
                    case 15: //도트 연출시.
                        Array_Act = 33;
                        Max_Act = 2;
                        break;
                    case 16: //웅크리기
                        Array_Act = 34;
                        Max_Act = 7;
                        break;
                }
            } else if (Enemys[index].EnemyType == 6) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 26;
                        Max_Act = 1;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 1: //이동
                    case 2:
                        Array_Act = 23;
                        Max_Act = 2;
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        Array_Act = 23;
                        Max_Act = 2;
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        Array_Act = 23;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 25;
                        Max_Act = 2;
                        break;
                    case 10: //웅크리기
                        Array_Act = 24;
                        Max_Act = 2;
                        break;
                }
            } else if (Enemys[index].EnemyType == 11) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 41;
                        Max_Act = 1;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        Array_Act = 37;
                        Max_Act = 2;
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        Array_Act = 37;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 40;
                        Max_Act = 1;
                        break;
                    case 15: //도트 연출시.
                        Array_Act = 38;
                        Max_Act = 5;
                        break;
                    case 16: //웅크리기
                        Array_Act = 39;
                        Max_Act = 8;
                        break;
                }
            } else if (Enemys[index].EnemyType == 12) {
                switch (Enemys[index].CharStatus) {
                    case 0: //직립
                        Array_Act = 46;
                        Max_Act = 1;
                        Enemys[index].Move_Cnt = 0;
                        break;
                    case 3: //위로 이동.
                        Enemys[index].cy -= 7;
                        Array_Act = 42;
                        Max_Act = 2;
                        break;
                    case 4: //아래로 이동.
                        Enemys[index].cy += 7;
                        Array_Act = 42;
                        Max_Act = 2;
                        break;
                    case 5: //도트 연출시.
                        Array_Act = 45;
                        Max_Act = 1;
                        break;
                    case 15: //도트 연출시.
                        Array_Act = 43;
                        Max_Act = 10;
                        break;
                    case 16: //웅크리기
                        Array_Act = 44;
                        Max_Act = 10;
                        break;
                }
            }

            int[] buffer=new int[3];

            for (i = 0; i < 3; i++)
            {
                buffer[i]=Enemy_ACTION[Array_Act][3*Enemys[index].Move_Cnt+i];
            }

            if (Enemys[index].Direction == 0 && ((Enemys[index].CharStatus != 3) && (Enemys[index].CharStatus != 4))) {
                Enemys[index].cx = Enemys[index].cx - buffer[1];
            } else if ((Enemys[index].CharStatus != 3) && (Enemys[index].CharStatus != 4)) {
                Enemys[index].cx = Enemys[index].cx + buffer[1];
            }

            Enemys[index].cy = Enemys[index].cy + buffer[2];

            gChar.drawImage(Img_Boss1[buffer[0]], Enemys[index].cx - cam_x, (Enemys[index].cy), 33, dir);

            if (Enemys[index].CharStatus == 5 && (Effect == 10) && Enemys[index].Move_Cnt == 0) {
                gChar.drawImage(Img_tony[20], (Enemys[index].cx - cam_x), (Enemys[index].cy - cam_y) - 20, 33, dir);
            } else if (Enemys[index].CharStatus == 5 && (Effect == 10) && Enemys[index].Move_Cnt == 1) {
                gChar.drawImage(Img_tony[21], Enemys[index].cx - cam_x - 4, (Enemys[index].cy - cam_y) - 10, 33, dir);

            }

            int img_n = 0;
            int xx = 0;
            int yy = 0;
            int img_no1 = -1;

            int img_no2 = -1;
            int xx1 = 0;
            int xx2 = 0;
            int yy1 = 0;
            int yy2 = 0;

            img_n = -1;

            //[얼음마녀]===============================================================================
            if (Enemys[index].EnemyType == 8 && Enemys[index].CharStatus == 15) {
                if (Enemys[index].Move_Cnt == 3) {
                    img_n = 19;
                    xx = 30;
                } else if (Enemys[index].Move_Cnt == 4) {
                    img_n = 18;
                    xx = 50;
                } else if (Enemys[index].Move_Cnt == 5) {
                    img_n = 20;
                    xx = 70;
                }

                if ((dir == 0) && (img_n != -1)) {
                    gChar.drawImage(Img_Boss1[img_n], (Enemys[index].cx - cam_x) - xx, Enemys[index].cy - 16, 33, dir);
                }
            }

            //[얼음매니아]===============================================================================
            userCount++;

            if (userCount > 20) {
                userCount = 0;
            }

            if ((Enemys[index].EnemyType == 9 && Enemys[index].CharStatus == 16)) {
                switch (userCount % 5) {
                    case 0:
                        drawImage(Enemys[index].cx - cam_x - 30, Enemys[index].cy - 100, Img_Boss1[20], 56, 0, 21, 24);
                        break;
                    case 1:
                        drawImage(Enemys[index].cx - cam_x - 60, (Enemys[index].cy - 65) - 10, Img_Boss1[20], 0, 0, 25, 24);
                        break;
                    case 2:
                        drawImage(Enemys[index].cx - cam_x - 70, Enemys[index].cy - 20, Img_Boss1[20], 25, 0, 31, 24);
                        break;
                    case 3:
                        gMain.drawImage(Img_Boss1[21], (Enemys[index].cx - cam_x) - 60, Enemys[index].cy + 30, 33);
                        gMain.drawImage(Img_Boss1[22], (Enemys[index].cx - cam_x) - 100, Enemys[index].cy + 10, 33);
                        gMain.drawImage(Img_Boss1[22], (Enemys[index].cx - cam_x) - 70, Enemys[index].cy + 10, 33);
                        gMain.drawImage(Img_Boss1[22], (Enemys[index].cx - cam_x) - 40, Enemys[index].cy + 10, 33);
                        break;
                    case 4:
                        gMain.drawImage(Img_Boss1[21], (Enemys[index].cx - cam_x) - 60, Enemys[index].cy + 30, 33);
                        gMain.drawImage(Img_Boss1[22], (Enemys[index].cx - cam_x) - 90, Enemys[index].cy + 10, 33);
                        gMain.drawImage(Img_Boss1[22], (Enemys[index].cx - cam_x) - 70, Enemys[index].cy + 10, 33);
                        gMain.drawImage(Img_Boss1[22], (Enemys[index].cx - cam_x) - 50, Enemys[index].cy + 10, 33);
                        break;
                }

            }


            //[음추우우계]===============================================================================
            if (Enemys[index].EnemyType == 10 && Enemys[index].CharStatus == 16) {
                img_no1 = -1;
                switch (Enemys[index].Move_Cnt) {
                    case 1:
                        img_n = 25;
                        xx = 10;
                        img_no1 = 26;
                        xx1 = 20;
                        img_no2 = -1;
                        break;
                    case 2:
                        img_n = 25;
                        xx = 10;
                        yy = 20;
                        img_no1 = 26;
                        xx1 = 30;
                        yy1 = 30;
                        img_no2 = -1;
                        break;
                    case 3:
                        img_n = 27;
                        xx = -30;
                        yy = 5;
                        img_no2 = -1;
                        break;
                    case 4:
                        img_n = 24;
                        xx = -50;
                        yy = 10;
                        img_no2 = -1;
                        break;
                    case 5:
                        img_n = 24;
                        xx = -50;
                        yy = 10;
                        img_no1 = 23;
                        xx1 = -70;
                        yy1 = 20;
                        img_no2 = -1;
                        break;
                    case 6:
                        img_n = 24;
                        xx = -50;
                        yy = 10;
                        img_no1 = 23;
                        xx1 = -70;
                        yy1 = 20;
                        img_no2 = 22;
                        xx2 = -80;
                        yy2 = 30;
                        break;
                    default:
                        break;
                }
                if (img_n != -1) {
                    gMain.drawImage(Img_Boss1[img_n], (Enemys[index].cx + xx) - cam_x, Enemys[index].cy - yy, 33);
                }
                if (img_no1 != -1) {
                    gMain.drawImage(Img_Boss1[img_no1], (Enemys[index].cx + xx1) - cam_x, Enemys[index].cy - yy1, 33);
                }
                if (img_no2 != -1) {
                    gMain.drawImage(Img_Boss1[img_no2], (Enemys[index].cx + xx2) - cam_x, Enemys[index].cy - yy2, 33);
                }
            }

            //[불쌍한 새끼]===============================================================================
            if (Enemys[index].EnemyType == 11 && Enemys[index].CharStatus == 15) {
                img_n = -1;
                switch (Enemys[index].Move_Cnt) {
                    case 2:
                        img_n = 12;
                        xx = -60;
                        yy = 5;
                        break;
                    case 3:
                        img_n = 13;
                        xx = -55;
                        yy = 5;
                        break;
                    case 4:
                        img_n = 14;
                        xx = -60;
                        yy = 5;
                        break;
                    default:
                        break;
                }
                if (img_n != -1) {
                    gMain.drawImage(Img_Boss1[img_n], (Enemys[index].cx + xx) - cam_x, Enemys[index].cy - yy, 33);
                }

            }
            if (Enemys[index].EnemyType == 11 && Enemys[index].CharStatus == 16) {
                img_n = -1;
                switch (Enemys[index].Move_Cnt) {
                    case 2:
                        img_n = 15;
                        xx = -40;
                        yy = 50;
                        xx1 = 0;
                        break;
                    case 3:
                        img_n = 15;
                        xx = -45;
                        yy = 50;
                        xx1 = 18;
                        break;
                    case 4:
                        img_n = 15;
                        xx = -50;
                        yy = 50;
                        xx1 = 37;
                        break;
                    case 5:
                        img_n = 16;
                        xx = -70;
                        yy = 20;
                        break;
                    case 6:
                        img_n = 17;
                        xx = -75;
                        yy = 20;
                        break;
                    case 7:
                        img_n = 18;
                        xx = -90;
                        yy = 25;
                        break;
                    default:
                        break;
                }
                if (img_n != -1) {
                    if (Enemys[index].Move_Cnt > 1 && Enemys[index].Move_Cnt < 5) {
                        drawImage(Enemys[index].cx - cam_x + xx, Enemys[index].cy - yy, Img_Boss1[img_n], xx1, 0, 19, 19);
                    } else if (Enemys[index].Move_Cnt > 4 && Enemys[index].Move_Cnt < 8) {
                        gMain.drawImage(Img_Boss1[img_n], (Enemys[index].cx + xx) - cam_x, Enemys[index].cy - yy, 33);
                    }
                }
            }

            //[뽑치대]===============================================================================
            if (Enemys[index].EnemyType == 12 && Enemys[index].CharStatus == 16) {
                img_n = -1;
                switch (Enemys[index].Move_Cnt) {
                    case 2:
                        img_n = 13;
                        xx = 0;
                        break;
                    case 3:
                        img_n = 13;
                        xx = -30;
                        break;
                    case 4:
                        img_n = 14;
                        xx = -60;
                        break;
                    case 5:
                        img_n = 14;
                        xx = -90;
                        break;
                    case 6:
                        img_n = 15;
                        xx = -120;
                        break;
                    case 7:
                        img_n = 15;
                        xx = -150;
                        break;
                    case 8:
                        img_n = 16;
                        xx = -170;
                        break;
                    case 9:
                        img_n = 16;
                        xx = -190;
                        break;
                    default:
                        break;
                }
                if (img_n != -1) {
                    gMain.drawImage(Img_Boss1[img_n], (Enemys[index].cx + xx) - cam_x, Enemys[index].cy + 20, 33);
                }

            }

            Enemys[index].Move_Cnt++;

            if (Enemys[index].Move_Cnt >= Max_Act) {
                Enemys[index].Move_Cnt = 0;
                Enemys[index].CharStatus = 0;
            }
        }

    }

	// Draws and moves the hero one frame of the TONY_ACTION row its status plays
	void Draw_Hero() {
		int row = 5;
		switch (Hero.NowStatus) {
			case 1:
				row = 0;
				break;
			case AC_UP:
			case AC_DOWN:
				row = 6;
				break;
			case AC_SHOCK:
				row = 2;
				break;
			case AC_FALL:
				row = 3;
				break;
			case AC_FIST_1:
			case AC_FIST_2:
				row = 1;
				break;
			case AC_MAGIC_1:
				row = 7;
				break;
			case AC_MAGIC_2:
				row = 8;
				break;
			case AC_MAGIC_3:
				row = 9;
				break;
			case AC_BACK_JUMP1:
				row = 4;
				break;
		}
		if (moveCnt >= (Hero.NowStatus == AC_FIST_1 ? 4 : TONY_ACTION[row].length / 3)) {
			moveCnt = 0;
			Hero.NowStatus = AC_STOP;
			row = 5;
		}
		int dx = TONY_ACTION[row][3 * moveCnt + 1];
		int dy = TONY_ACTION[row][3 * moveCnt + 2];
		if (Hero.Direction == 1)
			Hero.cx += dx;
		else
			Hero.cx -= dx;
		if (Hero.NowStatus == AC_UP)
			Hero.cy = Math.max(Up_limit, Hero.cy - dy);
		else if (Hero.NowStatus == AC_DOWN)
			Hero.cy = Math.min(Down_limit, Hero.cy + dy);
		else if (row == 4)
			Hero.cy -= dy;
		gChar.drawImage(Img_tony[TONY_ACTION[row][3 * moveCnt]], Hero.cx - cam_x, Hero.cy, 33,
				Hero.Direction == 0 ? DirectGraphics.FLIP_HORIZONTAL : 0);
		moveCnt++;
	}

	// The hero's blows on enemy index: punches in front of him, magic around him or on the screen
	void EnemyStatus(int index) {
		int dx = Enemys[index].cx - Hero.cx;
		int dy = Math.abs(Enemys[index].cy - Hero.cy);
		int damage;
		if ((Hero.NowStatus == AC_FIST_1 || Hero.NowStatus == AC_FIST_2)
				&& (moveCnt == 1 || Hero.NowStatus == AC_FIST_2 && moveCnt == 5)
				&& (Hero.Direction == 1 ? dx >= 0 : dx <= 0) && Math.abs(dx) <= 50 && dy <= 20)
			damage = Hero.nat_Attack - Enemys[index].nat_Defence;
		else if (moveCnt == 5
				&& ((Hero.NowStatus == AC_MAGIC_1 || Hero.NowStatus == AC_MAGIC_3) && Math.abs(dx) <= 100 && dy <= 40
				|| Hero.NowStatus == AC_MAGIC_2 && Enemys[index].cx >= cam_x && Enemys[index].cx <= cam_x + screenW))
			damage = Hero.mag_Attack - Enemys[index].mag_Defence;
		else
			return;
		EnemyDirCheck(index);
		Enemys[index].CharStatus = 5;
		Enemys[index].Move_Cnt = 0;
		Effect = 10;
		Enemys[index].Hp -= damage < 1 ? 1 : damage;
		if (Enemys[index].Hp <= 0) {
			Enemys[index].EStatus = 0;
			Hero.Experi += Enemys[index].Experi;
			Hero.Money += Enemys[index].Experi;
			if (RandRatio(Enemys[index].dropPro) == 1) {
				Enemys[index].itemKind = Rand(0, 18);
				Item_Kind = (short) Enemys[index].itemKind;
				Item_Have(Enemys[index].itemKind);
			}
			while (Hero.Level + 1 < Update_level.length && Hero.Experi >= Update_level[Hero.Level + 1]) {
				Hero.Level++;
				Val_Level++;
			}
		}
	}

	// Enemy index's blow on the hero, on the frame its strike reaches him
	void HeroStatus(int index) {
		int status = Enemys[index].CharStatus;
		if (status != 10 && status != 15 && status != 16 || Enemys[index].Move_Cnt != 1)
			return;
		if (Math.abs(Enemys[index].cx - Hero.cx) > Enemys[index].Attack_Width
				|| Math.abs(Enemys[index].cy - Hero.cy) > 35
				|| Hero.NowStatus == AC_SHOCK || Hero.NowStatus == AC_FALL)
			return;
		int damage;
		if (status == 10)
			damage = Enemys[index].nat_Attack - Hero.nat_Defence;
		else
			damage = Enemys[index].mag_Attack - Hero.mag_Defence;
		Hero.Hp -= damage < 1 ? 1 : damage;
		HeroDirCheck(index);
		if (status == 10)
			Hero.NowStatus = AC_SHOCK;
		else
			Hero.NowStatus = AC_FALL;
		moveCnt = 0;
	}

	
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
			GameState= MENU;
		}
	}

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
		 gMain.drawString(str1, 8, (screenH - Img_Dial[12].getHeight() + 3) - 25, 0);
		 gMain.drawString(str2, 8, (screenH - Img_Dial[12].getHeight() + 3) + 5, 0);

	}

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

    void Draw_Game() {
        int i;
        if (Stage_Num == 6 && Hero.cx > 2566) {
            Up_limit = 120;
            if (Hero.cx < 2566)
                Hero.cx = 2566;
        } else if (Stage_Num == 6)
            Up_limit = Stage_Hero_Data[Stage_Num][2];
        if (Hero.Hp <= 0) {
            MENU_Sel = 0;
            GameState = CONTINUE;
        }
        Dead_EnemyCnt = 0;
        int addLength = 20;
        switch (Stage_Num) {
            case 0:
                Stage_Maplength = 3168 + addLength;
                break;
            case 1:
                Stage_Maplength = 1760 + addLength;
                break;
            case 2:
                Stage_Maplength = 704 + addLength;
                break;
            case 3:
                Stage_Maplength = 704 + addLength;
                break;
            case 4:
                Stage_Maplength = 2816 + addLength;
                break;
            case 5:
                Stage_Maplength = 3168 + addLength;
                break;
            case 6:
                Stage_Maplength = 2816 + addLength;
                break;
            case 7:
                Stage_Maplength = 1760 + addLength;
                break;
        }

        if (Hero.cx < screenW / 3) {
            cam_x = 0;
        } else if (Hero.cx > Stage_Maplength - screenW / 3) {
            cam_x = Stage_Maplength - screenW;
        } else if (Hero.cx - cam_x < screenW / 3) {
            cam_x -= 8;
        } else if (Hero.cx - cam_x > screenW * 2 / 3) {
            cam_x += 8;
        }

        if (Max_Enemy > 0 && Dead_EnemyCnt != Max_Enemy) {
            if (Hero.cx < Stage_SubNum * 352 + 10)
                Hero.cx = Stage_SubNum * 352 + 15;
            else if (Hero.cx > (Stage_SubNum + 1) * 352)
                Hero.cx = (Stage_SubNum + 1) * 352 - 10;

            if (Hero.cx < Stage_SubNum * 352 + screenW / 3) {
                if (Stage_SubNum == 0)
                    cam_x = cam_x;
                else if (cam_x > Stage_SubNum * 352 - 352)
                    cam_x += 8;
            } else if (Hero.cx > Stage_SubNum * 352 + 352 - screenW / 2 + 40)
                cam_x = Stage_SubNum * 352 + 352 - screenW;
        }
        if (Hero.cx < 15)
            Hero.cx = 15;
        else if (Hero.cx > Stage_Maplength - 10)
            Hero.cx = Stage_Maplength - 10;
        for (i = 0; i < Max_Enemy; i++) {
            if (Enemys[i].EStatus == 0) {
                Dead_EnemyCnt++;
            } else {
                Enemy_AI(i);
                EnemyStatus(i);
                HeroStatus(i);
            }
        }

        Draw_Bg(Stage_Num);
        for (i = 0; i < Max_Enemy; i++) {
            if (Enemys[i].EStatus == 0 && Dead_EnemyCnt > 0) {
                if (Enemys[i].EStatus == 0 && Enemys[i].delay < 100) {
                    Enemys[i].delay++;
                    if (Enemys[i].cy < Up_limit)
                        Enemys[i].cy = Up_limit + 10;
                    if (Enemys[i].cy > Down_limit)
                        Enemys[i].cy = Down_limit - 10;
                    gMain.drawImage(Img_item[18], Enemys[i].cx - cam_x + 7, Enemys[i].cy, Graphics.HCENTER | Graphics.BOTTOM);
                    if (Item_Kind > -1 && Enemys[i].itemKind != 50)
                        gMain.drawImage(Img_item[Enemys[i].itemKind], Enemys[i].cx - cam_x, Enemys[i].cy,
                                Graphics.HCENTER | Graphics.BOTTOM);
                }
            }
        }

        if (Dead_EnemyCnt < Max_Enemy && Hero.cx > 352 * (Stage_SubNum + 1) - 5)
            Hero.cx = 352 * (Stage_SubNum + 1) - 5;
        else if (Dead_EnemyCnt >= Max_Enemy && Hero.cx > 352 * (Stage_SubNum + 1) - 5)
            Next_stage();
        else if (Hero.cx < 352 * Stage_SubNum + 5)
            Hero.cx = 352 * Stage_SubNum + 5;

        //体描画
        order_EnemyDraw();
        Draw_Effect();
        Draw_Fg(Stage_Num);
        Draw_HP();
    }

    // Draws the hero and the enemies sorted by cy, so lower ones overlap upper ones
    void order_EnemyDraw() {
        int i, j;
        int[][] en_cy = new int[Max_Enemy + 1][2];
        for (i = 0; i < Max_Enemy; i++) {
            en_cy[i][0] = Enemys[i].cy;
            en_cy[i][1] = i;
        }
        en_cy[Max_Enemy][0] = Hero.cy;
        en_cy[Max_Enemy][1] = Max_Enemy;
        int tmp;
        for (i = 0; i < Max_Enemy + 1; i++) {
            for (j = i + 1; j < Max_Enemy + 1; j++) {
                if (en_cy[i][0] > en_cy[j][0]) {
                    tmp = en_cy[i][0];
                    en_cy[i][0] = en_cy[j][0];
                    en_cy[j][0] = tmp;
                    tmp = en_cy[i][1];
                    en_cy[i][1] = en_cy[j][1];
                    en_cy[j][1] = tmp;
                }
            }
        }
        for (i = 0; i < Max_Enemy + 1; i++) {
            if (en_cy[i][1] == Max_Enemy)
                Draw_Hero();
            else
                Draw_Enemy(en_cy[i][1]);
        }
    }

    void Draw_HP() {
        gMain.setColor(30, 108, 48);
        gMain.fillRect(0, 0, 26, 26);
        gMain.drawImage(Img_icon, 0, 0, 0);
        gMain.fillRect(26, 2, 110, 6);
        gMain.fillRect(26, 8, 110, 6);
        gMain.drawImage(Img_hp[1], 136, 0, 0);
        gMain.setColor(0, 0, 100);
        gMain.fillRect(145, 0, 2 * FW, FH + 5);
        gMain.setColor(0xffffff);
        gMain.drawRect(147, 2, 2 * FW - 4, FH + 5 - 4);

        gMain.drawImage(Img_icon, 0, 0, 0);
        gMain.setColor(0xff0000);
        gMain.fillRect(30, 3, 102 * Hero.Hp / Hero.MaxHp, 4);
        gMain.fillRect(28, 4, 106 * Hero.Hp / Hero.MaxHp, 2);
        gMain.setColor(0xffff00);
        gMain.fillRect(30, 9, 102 * Hero.Mp / Hero.MaxMp, 4);
        gMain.fillRect(28, 10, 106 * Hero.Mp / Hero.MaxMp, 2);
        gMain.setColor(0xffffff);
        gMain.drawString(Integer.toString(Hero.Level + 1), 165, 0, Graphics.HCENTER | Graphics.TOP);
        gMain.drawImage(Img_hp[0], 0, 25, 0);
        gMain.drawImage(Img_item[18], 5, 27, 0);
        gMain.setColor(205, 100, 64);
        gMain.fillRect(30, 25, 72, 19);
        gMain.drawImage(Img_hp[1], 30, 25, 0);
        gMain.setColor(0xffff00);
        gMain.drawString(Integer.toString(Hero.Money), 40, 20, 0);
    }

    void Enemy_OutRange(int index) {
        if (Enemys[index].CharStatus == 6 || Enemys[index].CharStatus == 5)
            return;
        if (Stage_Num == 0) {
            if ((Enemys[index].cx + 26 > 1550 - 119 &&
                    Enemys[index].cx + 26 < 1715 - 179) ||
                    Enemys[index].cx + 26 > 1470 - 203 &&
                            Enemys[index].cx + 26 < 1562 - 219 ||
                    Enemys[index].cx + 26 > 1284 - 198 &&
                            Enemys[index].cx + 26 < 1375 - 198) {
                if (Enemys[index].Direction == 0) {
                    Enemys[index].Direction = 1;
                    Enemys[index].CharStatus = 1;
                    Enemys[index].Move_Cnt = 0;
                    return;
                } else if (Enemys[index].Direction == 1) {
                    Enemys[index].Direction = 0;
                    Enemys[index].CharStatus = 2;
                    Enemys[index].Move_Cnt = 0;
                    return;
                }
            }
        }
        if (Enemys[index].cx > 352 * (Stage_SubNum + 1) - 10) {
            Enemys[index].cx = 352 * (Stage_SubNum + 1) - 10;
            Enemys[index].Move_Cnt = 0;
            Enemys[index].CharStatus = 1;
            if (Enemys[index].Direction == 0)
                Enemys[index].Direction = 1;
            else
                Enemys[index].Direction = 0;
        } else if (Enemys[index].cx < 352 * Stage_SubNum + 10) {
            Enemys[index].cx = 352 * Stage_SubNum + 10;
            Enemys[index].Move_Cnt = 0;
            Enemys[index].CharStatus = 2;
            if (Enemys[index].Direction == 0)
                Enemys[index].Direction = 1;
            else
                Enemys[index].Direction = 0;
        }
    }

    void Enemy_AI(int index) {
        Enemy_OutRange(index);
        if (Enemys[index].CharStatus != 0)
            return;
        if (Enemys[index].EStatus == 2 && Enemys[index].CharStatus != 6 &&
                Enemys[index].CharStatus != 5) {
            if (RandRatio(30) == 1) {
                Enemy_SelectAttack(index);
            } else
                EnemyMove(index);
        }
    }

    void Enemy_SelectAttack(int index) {
        int Rand_k;
        if (Enemys[index].CharStatus != 0)
            return;
        Rand_k = 0;
        if (RandRatio(Enemys[index].Speed) == 0 &&
                Enemys[index].EnemyType < 7) {
            Rand_k = Rand(0, 100);
            if (Rand_k < 20)
                Enemys[index].CharStatus = 1;
            else if (Rand_k < 40)
                Enemys[index].CharStatus = 2;
            else if (Rand_k < 45)
                Enemys[index].CharStatus = 3;
            else if (Rand_k < 50)
                Enemys[index].CharStatus = 4;
            else
                Enemys[index].CharStatus = 0;
        }
        if (Enemys[index].EnemyType == 8 ||
                Enemys[index].EnemyType == 10) {
            Rand_k = Rand(0, 100);
            if (Rand_k < 30)
                Enemys[index].CharStatus = 3;
            else if (Rand_k > 70)
                Enemys[index].CharStatus = 4;
            else
                Enemys[index].CharStatus = 0;
        }
        if (Enemys[index].EnemyType == 9) {
            Rand_k = Rand(0, 100);
            if (Rand_k < 3 && Enemys[index].cy < 150)
                Enemys[index].CharStatus = 3;
            else if (Rand_k < 3)
                Enemys[index].CharStatus = 4;
            else
                Enemys[index].CharStatus = 0;
        }
        if (Enemys[index].EnemyType == 11 ||
                Enemys[index].EnemyType == 12) {
            Rand_k = Rand(0, 100);
            if (Rand_k < 20)
                Enemys[index].CharStatus = 3;
            else if (Rand_k > 80)
                Enemys[index].CharStatus = 4;
            else
                Enemys[index].CharStatus = 0;
        }
        if (Enemys[index].CharStatus == 0) {
            if (Enemys[index].EnemyType > 7) {
                Rand_k = Rand(0, 100);
                if (Enemys[index].EnemyType == 8 && Rand_k < 60)
                    Enemys[index].CharStatus = 15;
                else if (Enemys[index].EnemyType > 8 && Rand_k < 20)
                    Enemys[index].CharStatus = 15;
                else if (Enemys[index].EnemyType > 8 && Rand_k > 55)
                    Enemys[index].CharStatus = 16;
            } else
                Enemys[index].CharStatus = 10;
        }
    }

    public int Rand(int x, int y) {
        return (Math.abs(rand.nextInt() % (y - x))) + x;
    }

    void EnemyDirCheck(int index) {
        if (Enemys[index].cx < Hero.cx && Enemys[index].EnemyType < 8) {
            Enemys[index].Direction = 1;
        } else if (Enemys[index].cx > Hero.cx && Enemys[index].EnemyType < 8) {
            Enemys[index].Direction = 0;
        }
        Enemys[index].CharStatus = 0;
    }

    int HeroDirCheck(int index) {
        if (Enemys[index].cx < Hero.cx) {
            Hero.Direction = 0;
            return 0;
        } else {
            Hero.Direction = 1;
            return 1;
        }
    }

    void EnemyMove(int index) {
        if (RandRatio(Enemys[index].Speed) == 0)
            return;
        if (RandRatio(40) == 0)
            return;
        if (Enemys[index].CharStatus != 0)
            return;
        int direct1 = -1;
        int direct2 = -1;
        Enemys[index].Attack_Possible = 0;
        if (Enemys[index].cx + Enemys[index].Attack_Width < Hero.cx && Enemys[index].EnemyType < 8) {
            Enemys[index].Direction = 1;
            Enemys[index].CharStatus = 2;
            direct1 = 2;
        } else if (Enemys[index].cx - Enemys[index].Attack_Width > Hero.cx && Enemys[index].EnemyType < 8) {
            Enemys[index].Direction = 0;
            Enemys[index].CharStatus = 1;
            direct1 = 1;
        }
        if (Enemys[index].cy - 15 > Hero.cy) {
            Enemys[index].CharStatus = 3;
            direct2 = 3;
        } else if (Enemys[index].cy + 15 < Hero.cy) {
            Enemys[index].CharStatus = 4;
            direct2 = 4;
        }
        if (direct1 != -1 && direct2 != -1) {
            if (RandRatio(50) == 1)
                Enemys[index].CharStatus = direct2;
            else
                Enemys[index].CharStatus = direct1;
        }
        if (Math.abs(Enemys[index].cx - Hero.cx) <= Enemys[index].Attack_Width && Math.abs(Enemys[index].cy - Hero.cy) <= 35) {
            Enemys[index].CharStatus = 0;
            Enemys[index].cy = Hero.cy - 4;
            Enemys[index].Attack_Possible = 1;
        }
        Enemys[index].Attack_Possible = 1;
    }

    void EnemyEscapMoveAI(int index) {
        if (RandRatio(Enemys[index].Speed) == 0)
            return;
        if (Enemys[index].CharStatus != 0)
            return;
        int direct1 = -1;
        int direct2 = -1;
        Enemys[index].Attack_Possible = 0;
        if (Enemys[index].cx + 70 + 30 > Hero.cx && Enemys[index].cx < Hero.cx && Enemys[index].EnemyType < 8) {
            Enemys[index].Direction = 0;
            Enemys[index].CharStatus = 1;
            direct1 = 1;
        } else if (Enemys[index].cx - 70 - 30 < Hero.cx && Enemys[index].cx > Hero.cx && Enemys[index].EnemyType < 8) {
            Enemys[index].Direction = 1;
            Enemys[index].CharStatus = 2;
            direct1 = 2;
        }
        if (Enemys[index].cy - 15 > Hero.cy) {
            Enemys[index].CharStatus = 3;
            direct2 = 3;
        } else if (Enemys[index].cy + 15 < Hero.cy) {
            Enemys[index].CharStatus = 4;
            direct2 = 4;
        }
        if (direct1 != -1 && direct2 != -1) {
            if (RandRatio(50) == 1)
                Enemys[index].CharStatus = direct2;
            else
                Enemys[index].CharStatus = direct1;
        }
        if (Math.abs(Enemys[index].cx - Hero.cx) <= Enemys[index].Attack_Width &&
                Math.abs(Enemys[index].cy - Hero.cy) <= 15) {
            Enemys[index].CharStatus = 0;
            Enemys[index].cy = Hero.cy - 4;
            Enemys[index].Attack_Possible = 1;
        }
        Enemys[index].Attack_Possible = 1;
    }

    int item_Index = -1;
    short Item_Kind = -1;
    int RandRatio(int percent) {
        int r = Math.abs(rand.nextInt() % 100);
        if (0 <= r && r < percent)
            return 1;
        return 0;
    }

    final byte TONY_ACTION[][] = {
            {1, 5, 0, 2, 5, 0, 3, 8, 0, 4, 5, 0},
            {5, 0, 0, 6, 13, 0, 7, 0, 0, 8, -12, 0, 9, 0, 0, 10, 24, 0, 11, -12,
                    0, 12, -8, 0, 13, 10, 0, 14, 12, 0, 0, 3, 0},
            {0, 0, 0, 15, -3, 0, 16, -3, 0, 16, -3, 0, 0, 0, 0},
            {16, 0, 0, 16, 0, 0, 16, 0, 0, 16, 0, 0, 16, 0, 0, 16, 0, 0, 16, 0,
                    0},
            {0, 0, 0, 17, 10, 20, 17, 5, 20, 17, 5, 20, 18, 5, -20, 18, 5, -20,
                    18, 10, -20, 0, 0, 0},
            {0, 0, 0},
            {1, 0, 2, 2, 0, 2, 3, 0, 2, 4, 0, 2},
            {0, 0, 0, 6, 0, 0, 6, 0, 0, 14, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 10, 0, 0, 10, 5, 0, 10, 5, 0, 14, 0, 0, 14, 0, 0, 14, 0,
                    0, 14, 0, 0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 6, 0, 0, 6, 0, 0, 14, 0, 0, 14, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}};


	int[] Update_level = { 1, 50, 100, 200, 400, 600, 800, 1000, 1500, 2000,
			2500, 3000, 3500, 4000, 4500, 5000, 5000, 5500, 6000, 7000, 8000,
			9000, 10000, 11000, 12000, 13000, 14000, 16000, 18000, 20000,
			25000, 30000, 35000, 40000, 45000, 50000, 55000, 60000, 65000,
			70000, 75000, 80000, 85000, 90000, 95000, 100000, 110000, 120000,
			130000, 140000 };


	int sWidth = screenW, sHeight = screenH;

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
		case ALIGN_VCENTER | ALIGN_HCENTER: {
			if ((abs_x - temp_img.getWidth() / 2 > (cam_x + sWidth))
					|| (abs_x + temp_img.getWidth() / 2 < cam_x)
					|| (abs_y - temp_img.getHeight() / 2 > (cam_y + sHeight))
					|| (abs_y + temp_img.getHeight() / 2 < cam_y))
				return;
			drawImages(temp_img, abs_x - cam_x, abs_y - cam_y, ALIGN_VCENTER
					| ALIGN_HCENTER);
		}
			break;
		case ALIGN_BOTTOM | ALIGN_HCENTER: {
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

	// the anchor argument is not used; text is always drawn top-left
	public void draw_String(int color, String s, int x, int y, int anchor) {
		gMain.setColor(color);
		gMain.drawString(s, x, y, 0);
	}

	final byte[][] Enemy_ACTION = {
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

	String String_about[] = { "", "发行商：", "示例发行", "样本公司", "客服电话：",
			"01000000000", "客服邮件：", "service@demo", "  .example", "", "",
			"内容提供：", "示例开发", "样本工作室", "", "", "", "", "" };

  int OPTION_Sel; 
  
  
  void Draw_About(){		
	Draw_MiniRect(0x000000,0xFFFFFF,0,0,screenW,screenH);
    for(int i=0;i<9;i++){
      gMain.drawString(String_about[i+About_Sel*9], 13, (1+i)*(screenH/11), Graphics.BOTTOM|Graphics.LEFT);
    }
    
    if(About_Sel==1){
      gMain.drawString("<-", screenW/3+4, screenH-4, Graphics.BOTTOM|Graphics.LEFT);
    }else{
      gMain.drawString("->", screenW*2/3-4, screenH-4, Graphics.BOTTOM|Graphics.RIGHT);
    }
    right_bottom(gMain);
  }
  
  
  void Draw_Option() {
  	Draw_MiniRect(0x000000,0xFFFFFF,0,0,screenW,screenH);
  	
  	if(SoundMode==1){
  		gMain.setColor(0,0,255);
  		gMain.drawString("声  音",screenW/2-30,40,0);
  		gMain.drawString(">",screenW/2-40,screenH/2,0);
  		gMain.drawString("开", screenW/2 - 30, screenH / 2, 0);
  		gMain.drawString("关", screenW / 2 + 30, screenH / 2, 0);
  	}else{
  		gMain.setColor(0, 0, 255);
  		gMain.drawString("声  音", screenW / 2 - 30, 40, 0);
  		gMain.drawString("开", screenW / 2 -30, screenH / 2, 0);
  		gMain.drawString(">", screenW / 2 + 20, screenH / 2, 0);
  		gMain.drawString("关", screenW / 2 + 30, screenH / 2, 0);
  	}
  	right_bottom(gMain);
  }
  
	/*------------------------------------------------------------------
	 * FUNCTION 
	 * KEY
	 *------------------------------------------------------------------*/
	void OPTION_Key() {
		switch (KeyCode) {

		case SWAP_KEY_CLR:
			if (pop) {
				pop = false;
				GameState = GAME;				
			}else{
				GameState = MENU;
			}
			break;
			
		case LEFT:
		case RIGHT:

			if(OPTION_Sel==0){
				SoundMode++;
				SoundMode%=2;
			}
			
			break;
		}
		
		if(SoundMode==0){
			stopSound();
		}else{
			playSound(0);
		}
	}
	
	/*------------------------------------------------------------------
	 * FUNCTION 
	 * HELP
	 *------------------------------------------------------------------*/
	int Help_Sel=0;	
    protected void HELP_Key(){
  	  switch(KeyCode){
  	  
  		case SWAP_KEY_CLR :
  			Help_Sel=0;
  			if(pop){
  				pop=false;
  				playSound(0);
  				GameState = GAME;
  			}else
  				GameState = MENU;
  			break;
  			
  		case LEFT:
  			Help_Sel--;
  			if(Help_Sel<0){
  				Help_Sel=0;
  			}
  			break;
  			 
  		case RIGHT:
  			Help_Sel++;
  			if(Help_Sel>8){
  				Help_Sel=8;
  			}
  			break;
  			
  	  }
	}
    
    public void LogoKey(){  	  
	  	  if (userCount >= 35) {
	  		  switch(KeyCode){
	  		  	case SWAP_KEY_CLR: 
					Img_menu[1] = null;
					try {
						Img_menu[4] = Image.createImage("/res/menutxt.png");
					} catch (Exception e) {
					}
					initImage(Img_menu, "menu", 0, 3);
					SoundMode=0;
					GameState=TITLE;
					userCount=0;
					break;
	  		  	case SWAP_KEY_OK: 
					Img_menu[1] = null;
					try {
						Img_menu[4] = Image.createImage("/res/menutxt.png");
					} catch (Exception e) {
					}
					initImage(Img_menu, "menu", 0, 3);
					GameState=TITLE;
					userCount=0;
					playSound(0);
					break;
	  		  }

	  	  }
    }
 	   /*--- SYS ..通用游戏输入功能Fun. ---*/
	 
	  
	   
	  int About_Sel=0;
	  protected void About_Key() {
		  switch (KeyCode) {
		  case SWAP_KEY_CLR:
			  About_Sel=0;
			  GameState=MENU;
			  break;
			  
		  case LEFT:
			  About_Sel--;
			  if(About_Sel<0){
				  About_Sel=0;
			  }
			  break;
			  
		  case RIGHT:
			  About_Sel++;
			  if(About_Sel>1){
				  About_Sel=1;
			  }
			  break;
		  }
	  }
	  
	  /*------------------------------------------------------------------
	   * FUNCTION 
	   * DRAW 
	   *------------------------------------------------------------------*/
	  
	  void Draw_Help(){
		  Draw_MiniRect(0x000000,0xFFFFFF,0,0,screenW,screenH);
		  for(int i=0;i<8;i++){
			  gMain.drawString(String_Help[i+Help_Sel*8], 3, 20+(1+i)*(screenH/11), Graphics.BOTTOM|Graphics.LEFT);
		  }
		  
		  if(Help_Sel!=0){
			  gMain.drawString("<-", screenW/3+4, screenH-4, Graphics.BOTTOM|Graphics.LEFT);
		  }
		  if(Help_Sel!=8){
			  gMain.drawString("->", screenW*2/3-4, screenH-4, Graphics.BOTTOM|Graphics.RIGHT);
		  }
		  right_bottom(gMain);
	  }
	  
	  /*正方型窗口函数，一般作为菜单背景*/
	  void Draw_MiniRect(int fillcol,int forecol,int x1,int y1,int x2,int y2){
			gMain.setColor(fillcol);
			gMain.fillRect(x1,y1,x2,y2);
			gMain.setColor(forecol);
			gMain.drawRect(x1+1,y1+1,x2-3,y2-3);
	  } 
	  
	   	 /*--- HELPTEXT ..game helper description. ---*/
		  String[] String_Help= { "　　游戏介绍","故事发生在传说中",
				  "欧洲古大陆,骑士族,", "精灵族,野蛮人族和",
				  "巫师族是这个大", "陆的主人,一股邪恶",
				  "的势力--亡灵族在", "巫师族内部出现裂",
				  "痕的时候趁虚而入,", "意图侵占整个大陆.",
				  "亡灵族在先后占领", "了巫师,精灵,野蛮人",
				  "的国家后向骑士族", "发动了战争,主人公",
				  "骑士雷克正是在这", "个危难的时候勇敢",
				  "的站了出来,向亡灵", "宣战,为了自由正义",
				  "而战.", "       游戏元素", 
				  "升级:主人公在游戏","中通过杀死各种敌","人来获得经验值,达",
				  "到升级经验的标准", "后即可升级.","魔法:主人公在等级",
				  "达到一定高度后,就","可以获得魔法的帮",
				  "助.", "      游戏控制",
				  "主菜单选项中左软","键确认,右软键返回.",
				  "在游戏中左软键调", "出菜单,右软键为暂",
				  "停游戏.","2,4,6,8键和方向键",
				  "控制主人公在游戏","中的行动方向,5键",
				  "是普通攻击,1键和3","键分别是向主人公",
				  "前后方向进行跳跃,","0,7,9键分别对应可",
				  "以施放的魔法,在使","用魔法的时候只要",
				  "按下这三个键中任", "何一个,就可以施放",
				  "对应的魔法技能,#", "键是人物的属性和",
				  "道具栏菜单,玩家可", "以通过对属性点的",
				  "调整,来控制主角的", "能力,道具栏可以暂",
				  "时存放主人公在打", "斗过程中获得各种",
				  "道具装备,再次按#", "键退出该菜单.当主",
				  "人公进入道具屋后,", "按5键确认,",
				  "*键返回上级菜单,", "#键退出.", "发行商:",
				  "示例游戏发行", "有限公司",
				  "www.game.example", "客服电话:","12300000000",
				  "客服邮箱:","service@game", "  .example", "内容提供:",
				  "示例软件","有限公司"

		  };
		  int[][] iTem_pro={{0,0,150,20,0},
				  			{1,0,250,25,0},
				  			{2,3,0,70,0},
				  			{3,0,1000,50,0},
				  			{4,0,100,15,1},
				  			{5,0,200,25,1},
				  			{6,3,0,60,1},
				  			{7,0,100,10,1},
				  			{8,0,200,25,1},
				  			{9,3,0,55,1},
				  			{10,0,400,25,1},
				  			{11,0,900,30,1},
				  			{12,3,0,70,1},
				  			{13,3,0,70,1},
				  			{14,2,500,0,3},
				  			{15,1,0,0,3},
				  			{16,0,50,100,3},
				  			{17,0,50,30,3}};
		  
		  class CITEM{
			  int iType;
			  int Buycnt;
			  int Havecnt;
			  int Money;
			  int Add_Status;
			  int Kind;
		  }
		  
		  
		  void Item_Have(int itemKind){
			  Item[itemKind].iType=itemKind;
			  Item[itemKind].Havecnt++;
			  for(int i=0;i<iTem_pro.length-1;i++){
				  if(iTem_pro[i][0]==itemKind){
					  Item[itemKind].Money=iTem_pro[i][2];
					  Item[itemKind].Add_Status=iTem_pro[i][3];
					  Item[itemKind].Kind=iTem_pro[i][4];
					  return;
				  }
			  }
		  }
		  
		  boolean magic_Posi = false;
		  void Item_Sell(int item_index){
			  if(item_index>11)
			  return;
			  if((Item[Shop_Array[item_index]].Havecnt>=1)&&(Item[Shop_Array[item_index]].Buycnt==0)){
				  Item[Shop_Array[item_index]].Havecnt--;
				  Hero.Money+=Item[Shop_Array[item_index]].Money;
			  }
			  else if(Item[Shop_Array[item_index]].Buycnt>=1){
				  Item[Shop_Array[item_index]].Buycnt--;
				  Hero.Money+=Item[Shop_Array[item_index]].Money;
			  }
			  else
				  no_sell=true;
		  }
		  
		  void Item_Buy(int item_index){
			  if(item_index>11)
				  return;

			  if(Hero.Money>Item[Shop_Array[item_index]].Money){
				  Item[Shop_Array[item_index]].Buycnt++;
				  Hero.Money-=Item[Shop_Array[item_index]].Money;
				  for(int i=0;i<iTem_pro.length-1;i++){
					  if(iTem_pro[i][0]==Shop_Array[item_index]){
						  Item[Shop_Array[item_index]].Money=iTem_pro[i][2];
						  Item[Shop_Array[item_index]].Add_Status=iTem_pro[i][3];
						  Item[Shop_Array[item_index]].Kind=iTem_pro[i][4];
						  return;
					  }
				  }
				  
			  }
			  else
				  no_sell=true;
		  }
		  void Item_Wear(int item_index){
			  int no=-1;
			  if(item_index==14 || item_index==15) return;
			  if((Item[item_index].Havecnt>0)||(Item[item_index].Buycnt>0) ){
				  if((item_index==17)||(item_index==16)){
					  if(item_index==16)
						  Hero.Hp=Hero.MaxHp;
					  if(item_index==17)
					  Hero.Mp=Hero.MaxMp;
					  if((Item[item_index].Havecnt>0) && (Item[item_index].Buycnt==0)){
						  Item[item_index].Havecnt--;
					  }
					  else if((Item[item_index].Buycnt>0) && (Item[item_index].Havecnt==0)){
						  Item[item_index].Buycnt--;
					  }
					  else if((Item[item_index].Buycnt>0) &&(Item[item_index].Havecnt>0)){
						  Item[item_index].Buycnt--;
					  }
					  return;
				  }
				  if(item_index==13){
					  Hero_army[4][1]=1;
					  haveWing = true;
					  return;
				  }
					  
				    if(item_index<4)
				        no=0;
				  else if(item_index>3 && item_index<7)
				        no=1;
				  else if(item_index>6 && item_index<10)
				        no=3;
				  else if(item_index>9 && item_index<=12)
				        no=2;				    
				    
					if(item_index==Hero_army[no][0])
						return;
					
					if(Item[Hero_army[no][0]].Kind==0){
						if (Hero.nat_Attack > 2 * (Hero.Force)) {
							Hero.nat_Attack -= iTem_pro[Hero_army[no][0]][3];
						}
					} else if (Item[Hero_army[no][0]].Kind == 1) {
						if (Hero.nat_Defence > ((Hero.Strength + Hero.Quick) / 2)) {
							Hero.nat_Defence -= iTem_pro[Hero_army[no][0]][3];
						}
					}

					if(Item[item_index].Kind==0){
						Hero.nat_Attack += iTem_pro[item_index][3];
					} else if (Item[item_index].Kind == 1) {
						Hero.nat_Defence += iTem_pro[item_index][3];
					}
					
					if ((Item[item_index].Havecnt > 0) && (Item[item_index].Buycnt ==0)) {
						Item[item_index].Havecnt--;
						Item[Hero_army[no][0]].Havecnt++;
					} else if ((Item[item_index].Buycnt > 0) &&(Item[item_index].Havecnt == 0)) {
						Item[item_index].Buycnt--;
						Item[Hero_army[no][0]].Buycnt++;
					} else if ((Item[item_index].Buycnt > 0) &&(Item[item_index].Havecnt > 0)) {
						Item[item_index].Buycnt--;
						Item[Hero_army[no][0]].Buycnt++;
					}
					Hero_army[no][0]=item_index;
					Hero_army[no][1]=1;

			  }
		  }
		  
		  void Init_Items(){
			  for(int i=0;i<Item.length;i++){
				  Item[i]=null;
				  Item[i]=new CITEM();
				  Item[i].Buycnt=0;
				  Item[i].Havecnt=0;
				  Item[i].iType=iTem_pro[i][0];
				  Item[i].Money=iTem_pro[i][2];
				  Item[i].Kind=iTem_pro[i][4];
				  Item[i].Add_Status=iTem_pro[i][3];
			  }
		  }

		
		private void right_bottom(Graphics g) {
			g.setClip(0, 0, screenW, screenH);
			gMain.drawString("返回", screenW-2, screenH-2, Graphics.RIGHT|Graphics.BOTTOM);		
		}

}
