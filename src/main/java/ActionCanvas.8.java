import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends FullCanvas implements Runnable {
    
    Graphics gMain;
    DirectGraphics  gChar ;
    
    Image[] Img_tony = new Image[25];
    
    Image[] Img_Boss1 = new Image[30];
    
    int userCount;
    
    int Stage_Num = 0;
    
    public CEnemy[] Enemys = new CEnemy[Max_Enemy];

    public int cam_x;
    public int cam_y;

    int Effort=-1;
    
    int Up_limit;
    int Down_limit;
    
    protected void Draw_Enemy(int index) {
        int dir = 0;
        int Array_Act = 0;	//--- Array_Act - 그 적의 기본적인 행동에 대한 배열
        int Max_Act = 0;	//--- Max_Act   - CharStatus에 의한 그 적의 행동 스테이지
        int i = 0;

        if (Enemys[index].EStatus != 0 && Enemys[index].EStatus != 1) {

            if (Enemys[index].Direction == 1 && Enemys[index].EnemyType < 8) {
                dir = 8192;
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
                int nTemp = (int)Stage1_Enemy_ACTION[Array_Act][3*Enemys[index].Move_Cnt+i];
                buffer[i]=nTemp;
            }

            if (Enemys[index].Direction == 0 && ((Enemys[index].CharStatus != 3) && (Enemys[index].CharStatus != 4))) {
                Enemys[index].cx = Enemys[index].cx - ((int)buffer[1]);
            } else if ((Enemys[index].CharStatus != 3) && (Enemys[index].CharStatus != 4)) {
                Enemys[index].cx = Enemys[index].cx + ((int)buffer[1]);
            }

            Enemys[index].cy = Enemys[index].cy + (int)buffer[2];

            gChar.drawImage(Img_Boss1[buffer[0]], Enemys[index].cx - cam_x, (Enemys[index].cy), 33, dir);

            if (Enemys[index].CharStatus == 5 && (Effort == 10) && Enemys[index].Move_Cnt == 0) {
                gChar.drawImage(Img_tony[20], (Enemys[index].cx - cam_x), (Enemys[index].cy - cam_y) - 20, 33, dir);
            } else if (Enemys[index].CharStatus == 5 && (Effort == 10) && Enemys[index].Move_Cnt == 1) {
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
}
