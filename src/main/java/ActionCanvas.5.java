import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends FullCanvas implements Runnable {
    boolean haveWing = false;
    class CEnemy 
    {
            int cx,cy;
            int Direction;
            int Hp,Mp;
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
            int itemKind;
            short dropPro;        // item drop chance
        }
    
    
    
    // drop chance per pair of enemy types
    short[] item_drop = {30,25,30,40,50,55};
    Image[] Img_bg=new Image[16];
    Image[] Img_comBg=new Image[10];
    Image[] Img_skill=new Image[11];
    Image[] Img_Boss1=new Image[30];
    Image[] Img_Dial=new Image[13];
    
    Image hero;

    int page_No=0;

    int GameState;    int userCount;
    int Stage_Num=0;
    int Stage_SubNum=0;
    
    int Max_Enemy=10;
    int Dead_EnemyCnt;    
    public CHero Hero;
    public CEnemy[] Enemys=new CEnemy[Max_Enemy];
    int Up_limit,Down_limit;
    Image rusi;

    public int cam_x;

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
    int[][] Hero_army =new int[5][5];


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
        switch(Stage_Num)
        {
            case 0:
                initImage(Img_Boss1,"b0",0,20);
                break;
            case 1:    
            case 2:            
            case 3: 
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
    void Init_Setting(int stage,int substage) {
        Init_Img(Stage_Num);
        Up_limit = Stage_Hero_Data[Stage_Num][2];
        Down_limit = Stage_Hero_Data[Stage_Num][3]+110;
        Init_Enemys(stage,substage);
        Init_Hero(stage);
        if(Stage_Num < 1 && substage == 0)
            Init_Items();
    }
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
        Stage_SubNum++;
        if(Stage_SubNum < stage_n) {
            Init_Enemys(Stage_Num,Stage_SubNum);
            return;
        }
        else if(Stage_SubNum >= stage_n) {
            if(Stage_Num == 1 || Stage_Num == 2) {
                cam_x = 0;
                Stage_Num++;
                PutUserNV();
                Stage_SubNum = 0;
                Init_Setting(Stage_Num,Stage_SubNum);
                return;    
            }
            
            initImage(Img_Dial,"dial",0,12); 
            if(Stage_Num < 6)
            for(int i = 0;i < 12;i++) Img_Dial[i] = null;

            try{hero =Image.createImage("/res/hero.png");
             rusi=Image.createImage("/res/rusi.png");
            }
            catch(Exception e){}
            userCount=0;
            if(Stage_Num == 6){
                Hero.cx = 0;
            }    
            GameState = 10;
        }
        
        page_No = 0;
    }
    protected void Init_Hero(int Stage) { 
        Hero.cy = Stage_Hero_Data[Stage][1];
        Hero.cx = Stage_Hero_Data[Stage][0];
        Hero.Direction = 1;

        Hero.NowStatus = 0;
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

                Hero.Hp = Hero.Strength*4;
                Hero.Mp = Hero.Magic*2;
            }
            Hero.MaxHp = Hero.Strength*4;
            Hero.MaxMp = Hero.Magic*2;
    
            Hero.nat_Attack = Hero.Force*2 + iTem_pro[Hero_army[0][0]][3];
            Hero.nat_Defence = (Hero.Strength+Hero.Quick)/2 + iTem_pro[Hero_army[1][0]][3]+ iTem_pro[Hero_army[2][0]][3]+ iTem_pro[Hero_army[3][0]][3]+ ( haveWing?iTem_pro[13][3]:0);
            Hero.mag_Attack = (Hero.Force+Hero.Magic)*2;            
            Hero.mag_Defence = (Hero.Magic+Hero.Quick)/2;
        }
        
    }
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
        Max_Enemy = Stage_Enemy_position[(stage_n+substage)][0];
        
        for(int i = 0;i < Max_Enemy;i++) {
            Enemys[i] = null;
            Enemys[i] = new CEnemy();
            Enemys[i].EStatus = 2;
            // each enemy takes three entries: x, y, type
            Enemys[i].cx = Stage_Enemy_position[(stage_n+substage)][1+i*3];
            Enemys[i].cy = Stage_Enemy_position[(stage_n+substage)][2+i*3];    
            Enemys[i].EnemyType = Stage_Enemy_position[(stage_n+substage)][3+i*3];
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
                    
                    if(Stage_Num >= 0 && Stage_Num <= 4)    attack = 40;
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

}
