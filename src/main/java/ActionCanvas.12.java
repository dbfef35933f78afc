import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends FullCanvas implements Runnable{
  
  
  int screenW=240;			
  int screenH=320;          
  
  Graphics gMain;	

  Image[] Img_menu=new Image[5];	 
  
  int KeyCode;					  
  
  int GameState;
  int userCount;
  
  public CHero Hero;
  int SoundMode=1;
  

  
  boolean pop=false;
  
  int OPTION_Sel; 
  
  
  void Draw_About(){		
	Draw_MiniRect(0x000000,0xFFFFFF,0,0,screenW,screenH);
    for(int i=0;i<9;i++){
      gMain.drawString(String_about[i+About_Sel*9], 13, (1+i)*(screenH/11), Graphics.BOTTOM|Graphics.LEFT);
    }
    
    if(About_Sel==1){
      gMain.drawString("<-", screenH/3+4, screenH-4, Graphics.BOTTOM|Graphics.LEFT);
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

		case -7:
			if (pop) {
				pop = false;
				GameState = 7;				
			}else{
				GameState = 2;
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
  	  
  		case -7 :
  			Help_Sel=0;
  			if(pop){
  				pop=false;
  				playSound(0);
  				GameState = 7;
  			}else
  				GameState = 2;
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
	  		  	case -7: 
					Img_menu[1] = null;
					try {
						Img_menu[4] = Image.createImage("/res/menutxt.png");
					} catch (Exception e) {
					}
					initImage(Img_menu, "menu", 0, 3);
					SoundMode=0;
					GameState=1;
					userCount=0;
					break;
	  		  	case -6: 
					Img_menu[1] = null;
					try {
						Img_menu[4] = Image.createImage("/res/menutxt.png");
					} catch (Exception e) {
					}
					initImage(Img_menu, "menu", 0, 3);
					GameState=1;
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
		  case -7:
			  About_Sel=0;
			  GameState=2;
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
		  
		   public CITEM[] Item=new CITEM[18];
		  
		  void Item_Have(int itemKind){
			  Item[itemKind].iType=itemKind;
			  Item[itemKind].Havecnt++;
			  for(int i=0;i<iTem_pro.length-1;i++){
				  if(iTem_pro[i][0]==itemKind){
					  Item[itemKind].Buycnt=0;
					  Item[itemKind].Money=iTem_pro[i][2];
					  Item[itemKind].Add_Status=iTem_pro[i][3];
					  Item[itemKind].Kind=iTem_pro[i][4];
					  return;
				  }
			  }
		  }
		  
		  int[] Shop_Array={0,1,3,4,5,7,8,10,11,14,16,17};
		  boolean magic_Posi = false;
		  boolean no_sell;
		  void Item_Sell(int item_index){
			  if(item_index>11)
			  return;
			  if((Item[Shop_Array[item_index]].Havecnt>=1)&&(Item[Shop_Array[item_index]].Buycnt==0)){
				  Item[Shop_Array[item_index]].Havecnt--;
				  Hero.Money+=Item[Shop_Array[item_index]].Money;
			  }
			  else if(((Item[Shop_Array[item_index]].Havecnt==0)&&(Item[Shop_Array[item_index]].Buycnt>=1))){
				  Item[Shop_Array[item_index]].Buycnt--;
				  Item[Shop_Array[item_index]].Havecnt++;
				  Hero.Money+=Item[Shop_Array[item_index]].Money;
			  }
			  else if((Item[Shop_Array[item_index]].Havecnt>=1)&&(Item[Shop_Array[item_index]].Buycnt>=1)){
				  Item[Shop_Array[item_index]].Buycnt--;
				  Item[Shop_Array[item_index]].Havecnt++;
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
		  int[][] Hero_army=new int[5][5];
		  boolean haveWing = false;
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

					Hero_army[no][0]=item_index;
					Hero_army[no][1]=1;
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
			gMain.drawString("返回", screenW-2, screenH-2, 8|Graphics.BOTTOM);		
		}

}
