import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.FullCanvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ActionCanvas extends FullCanvas implements Runnable{

	int screenW = 240, screenH = 320;
	
	Graphics gMain;
	DirectGraphics gChar;
	
	//배경이미지를 읽기위한 Img
	Image[] Img_bg=new Image[16];//stage별 배경이미지 저장
	Image[] Img_comBg=new Image[10];//여러게임에서 공통적으로 사용할 배경
	
	
	Image[] Img_hp=new Image[4];//체력게이지 및 텍스트 이미지
	
	//적 count를 위한 변수
	int Max_Enemy=10;
	int Dead_EnemyCnt;
	
		
	//히어로 클래스 변수
	public CHero Hero;
	
	//camera x
	public int cam_x;
	
	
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
}
