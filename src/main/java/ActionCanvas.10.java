import com.nokia.mid.ui.FullCanvas;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends FullCanvas implements Runnable {
    int screenW = 240;
    int FW = font.charWidth('\u963f');
    int FH = font.getHeight();
    Image[] Img_hp = new Image[4];
    Image Img_icon;
    int GameState;
    int MENU_Sel;
    Random rand;
    int Max_Enemy = 10;
    int Dead_EnemyCnt;
    public CHero Hero;
    public CEnemy[] Enemys = new CEnemy[Max_Enemy];
    int Up_limit;
    int Down_limit;
    int Stage_Maplength;
    int[][] Stage_Hero_Data = {{50, 150, 135, 190}, {50, 150, 140, 190}, {50, 150, 140, 190}, {50, 150, 130, 190},
            {50, 150, 140, 190}, {50, 150, 140, 190}, {50, 160, 170, 195}};
    public int cam_x;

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
            GameState = 6;
        }
        Dead_EnemyCnt = 0;
        int firemanAdd = 20;
        switch (Stage_Num) {
            case 0:
                Stage_Maplength = 3168 + firemanAdd;
                break;
            case 1:
                Stage_Maplength = 1760 + firemanAdd;
                break;
            case 2:
                Stage_Maplength = 704 + firemanAdd;
                break;
            case 3:
                Stage_Maplength = 704 + firemanAdd;
                break;
            case 4:
                Stage_Maplength = 2816 + firemanAdd;
                break;
            case 5:
                Stage_Maplength = 3168 + firemanAdd;
                break;
            case 6:
                Stage_Maplength = 2816 + firemanAdd;
                break;
            case 7:
                Stage_Maplength = 1760 + firemanAdd;
                break;
        }

        if (Hero.cx < screenW * 1 / 3) {
            cam_x = 0;
        } else if (Hero.cx > Stage_Maplength - screenW * 1 / 3) {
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
        Draw_Effort();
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
            else if (Rand_k < 40)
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
            else if (Rand_k < 20)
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

    int Stage_Num = 0;
    int Stage_SubNum = 0;
    int item_Index = -1;
    Graphics gMain;
    short Item_Kind = -1;
    Image[] Img_item = new Image[19];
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
}
