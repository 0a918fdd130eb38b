/*
 * A basketball shooting game for Nokia phones, built as a MIDlet whose three full-screen canvases
 * all read and write this class's fields. Intro draws the splash, the menus and the info screens
 * according to st, GameCanvas draws and steps a shot, and Gameover shows the result and may store
 * a new top score. One TimerTask fires every 80 ms and calls GameCanvas.scroll when st is 10,
 * otherwise Intro.scroll1, which acts on a latched key press and repaints. Game state lives in
 * parallel int arrays indexed by slot, and the top score is split into tens and units across two
 * record stores.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

//MIDLET CODE START HERE
public class HoopStar extends MIDlet {
   Display display;  
	Intro intro;
	GameCanvas game;
	Gameover gameover;
	/**
	 * startApp replaces this task because a TimerTask that has been scheduled once cannot be
	 * scheduled again, even on a new Timer.
	 */
	FieldMover mover=new FieldMover(this);
	Timer timer = new Timer(); 
	public int gamePaint;
	public boolean checkPause;

	/**
	 * Scratch space shared by the four loadSound calls below, so each tone resource must fit in
	 * 200 bytes; it must be declared before them because field initializers run in order.
	 */
	byte buffer[]=new byte[200];
	Sound intros=loadSound(this,"/intro.ott",buffer);
	Sound hoops=loadSound(this,"/score.ott",buffer);
	Sound misss=loadSound(this,"/miss.ott",buffer);
	Sound over=loadSound(this,"/over.ott",buffer);

	/**
	 * st selects the screen drawn by Intro.paint (0 splash, 1 title, 2 main menu, 3 to 6 info
	 * screens, 7 exit, 8 play-mode menu, 10 game, 15 game over). no is the highlighted item (1 to
	 * 7 main menu, 8 to 10 play mode). fire latches a selection until scroll1 handles it. sound 0
	 * means on.
	 */
	int st,c,intro1,marky,vely,no1,up,down,right,left,fire,sound=0,w,h,introcnt,gamestate,no,xy,gameend;
	int score,no2;
  static final String DBNAME="Hoopstar";
  static final String DBNAME1="Hoopstar1";
  public boolean highscorecheck=true;
  public boolean highscoretext=false;
  public boolean highscorerem=false;
	/**
	 * img[0] holds single images by slot (0 title, 1 menu, 2 game over, 3 and 7 balls, 4 menu
	 * marker, 5 court, 6 hoop, 8 clock), and img[1] holds the nine player frames, with /0.png at
	 * index 8.
	 */
	Image img[][]=new Image[2][9],plp;
	/**
	 * Row 0 is x or width and row 1 is y or height. In wh, slots 0 and 1 hold the hoop size, 2 to
	 * 9 the player frames and 10 the ball. In ixy, slot 1 is the hoop, 2 to 9 the player frames,
	 * 10 to 13 the ball during the throw, 14 the ball in flight, 15 its per-step dx and dy, 16 the
	 * caught ball and 18 the dribbled ball.
	 */
	int wh[][]={{1,1,1,1,1,1,1,1,1,1,1,1},{1,1,1,1,1,1,1,1,1,1,1,1}},ixy[][]={{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1},
	                                                       {1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1}};
	/**
	 * Most entries act as switches, set to 1 for on and -1 for off; flag[14] also uses 0 for a
	 * game not yet decided.
	 */
	byte flag[]={1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,-1};
	int cnt[]={1,1,1,1,1,1,1,1,1,1,1,1};
	/**
	 * pw and pwf are indexed by (60-cnt[5])/10, which is 0 to 5 because the power bar stays
	 * between 5 and 61. xpos and ypos give the flight step for each of the six aim positions.
	 */
	int pos[]={1,1,1,1},plpos[]={10,20,30,40},pw[]={3,5,10,13,15,17},pwf[]={12,10,8,6,4,2,1},gcnd[]={1,1,1,1,1,1,1,1,1},
	ypos[]={1,3,4,6,8,10,12},xpos[]={12,10,8,6,4,3,1};
	/**
	 * End points of the aim line, x in row 0 and y in row 1, indexed by the aim position pos[3].
	 */
	int elvxy[][]={{1,1,1,1,1,1,1},{1,1,1,1,1,1,1}};
	int pbw,tmp,eh,temp,rantem,pran;
	int mran,bw,dis,rem,myscore;
	Random posi=new Random();
	
	/**
	 * GameCanvas stores the screen size in w and h when it is built, and every canvas draws with
	 * those values.
	 */
	public HoopStar(){intro=new Intro(this);game=new GameCanvas(this);display=Display.getDisplay(this);
		
  }
	public void PlayAgain()
	{  

		
	}
	
	public void End()
	{  
		// Building Gameover also sets st to 15, so from the next tick the timer stops stepping the
		// game and only calls scroll1.
		gameover=new Gameover(this);
		display.setCurrent(gameover);
	}	 
	public static byte[] decodeHex(String s)
	{
	      s=s.toUpperCase(); byte[] bytes = new byte[s.length()/2];
	      for (int i = 0, j = 0, n = s.length()/2; n > 0; n--) {
	      int ms = s.charAt(i)>='0'&&s.charAt(i)<='9' ? s.charAt(i) - '0' : s.charAt(i)-'A' + 10;
	      ms = ms << 4;
	      int ls = s.charAt(i+1)>='0'&&s.charAt(i+1)<='9' ? s.charAt(i+1) - '0' : s.charAt(i+1) -'A' + 10;
	      bytes[j] = (byte)(ms + ls);
	      i += 2;
	            j++;
	      }
	   return bytes;
	}
	/**
	 * Reads the resource with a single read into the shared buffer and copies out the number of
	 * bytes read. A missing resource or an empty one, where read returns -1 and the array size is
	 * negative, throws inside the try and yields null.
	 */
	public static Sound loadSound(MIDlet midlet, String file,byte buffer[]){  
	        Sound snd=null;
	        try{
	           DataInputStream dis=new DataInputStream(midlet.getClass().getResourceAsStream(file)); 
	           byte[] musicData;  
	           musicData = new byte[dis.read(buffer)];
	           System.arraycopy(buffer,0,musicData,0, musicData.length);
	           snd = new Sound(musicData,Sound.FORMAT_TONE);  
	           dis.close();
	           dis=null;
	        }catch(Exception ex){ ex.printStackTrace();  snd=null; }  
	              return snd;
	}
	// The top score is kept in tens here; Rem keeps the remainder
	public boolean HighScore(int score){
		RecordStore hsc = null;
		byte[] records = new byte[1];
		try {
			// Opening with true creates the store on first use. A missing record is caught and
			// treated as no score.
			hsc = RecordStore.openRecordStore(DBNAME, true);
			try{
		    records = hsc.getRecord(1);
		  }catch(InvalidRecordIDException ie){
			 	records[0] = 0; // No high score!
		  }
			hsc.closeRecordStore();
			hsc = null;
			// Deleting and recreating the store leaves the new byte as record 1, the first ID in a
			// fresh store, which HighScoreDisplayDB reads back.
			RecordStore.deleteRecordStore(DBNAME);
			hsc = RecordStore.openRecordStore(DBNAME, true);
			byte[] topScore = new byte[1];
			topScore[0] = (byte)score;
			hsc.addRecord(topScore, 0, topScore.length);
			hsc.closeRecordStore();
			hsc = null;
		}catch(RecordStoreException recordStoreException2){
			try{if(hsc!=null)hsc.closeRecordStore();}catch(RecordStoreException e){}
			return false;
		}
		return true;
	 }
	/**
	 * Returns record 1 as a signed byte, or 0 if the store or the record cannot be read.
	 */
	public byte HighScoreDisplayDB(){
				RecordStore hs1 = null;
				  byte[] records = new byte[1];
				  try {
				  hs1 = RecordStore.openRecordStore(DBNAME,true);
				  try{
				  records = hs1.getRecord(1);
				  }catch(InvalidRecordIDException ie){
				  records[0] = 0; 
				  hs1.closeRecordStore();
				  hs1 = null;
				  return(0);
				  }
				  hs1.closeRecordStore();
				  hs1 = null;
				  return(records[0]);
				  }catch(RecordStoreException ex){ return(0);}
	   }	
				/**
				 * Same delete-and-recreate write as HighScore, on the second store, for the units
				 * digit.
				 */
				public boolean Rem(int score1){
					RecordStore hsc1 = null;
					byte[] records1 = new byte[1];
					try {
						hsc1= RecordStore.openRecordStore(DBNAME1, true);
						try{
							records1 = hsc1.getRecord(1);
						}catch(InvalidRecordIDException ie){
							records1[0] = 0; // No high score!
						}
						hsc1.closeRecordStore();
						hsc1 = null;
						RecordStore.deleteRecordStore(DBNAME1);
						hsc1= RecordStore.openRecordStore(DBNAME1, true);
						byte[] topScore1 = new byte[1];
						topScore1[0] = (byte)score1;
						hsc1.addRecord(topScore1, 0, topScore1.length);
						hsc1.closeRecordStore();
						hsc1 = null;
				  }catch(RecordStoreException recordStoreException2){
					try{if(hsc1!=null)hsc1.closeRecordStore();}catch(RecordStoreException e){}
					return false;
				  }
				  return true;
				}
				

				
				/**
				 * Returns the units digit from the second store, or 0 on any failure. The reader
				 * adds it to HighScoreDisplayDB()*10, so 8 and 7 give 87.
				 */
				public byte RemDB(){
					RecordStore hs2 = null;
					byte[] records2 = new byte[1];
					try {
						hs2 = RecordStore.openRecordStore(DBNAME1,true);
						try{
							records2 = hs2.getRecord(1);
						}catch(InvalidRecordIDException ie){
						records2[0] = 0; // No high score!
						hs2.closeRecordStore();
						hs2 = null;
						return(0);
						}
						hs2.closeRecordStore();
						hs2 = null;
						return(records2[0]);
				}catch(RecordStoreException ex){ return(0); }
			}
	
	/**
	 * The timer starts here at an 80 ms period, in place of any earlier one, as the platform calls
	 * startApp again on resume; each run repaints either the menu or the game.
	 */
	public void startApp(){
		// marky 30 is the y of the first menu item, matching no 1. st 0 restarts from the splash
		// screen.
		st=0;c=0;up=0;down=0;fire=0;sound=0;vely=0;marky=30;no1=1;no=1;
		try{
			img[0][4]=Image.createImage("/bullet.png");
			img[0][6]=Image.createImage("/hoop.png");
			img[0][7]=Image.createImage("/ball.png");
			img[0][3]=Image.createImage("/ball1.png");
			img[0][8]=Image.createImage("/time.png");
		
			img[1][0]=Image.createImage("/1.png");
			img[1][1]=Image.createImage("/2.png");
			img[1][2]=Image.createImage("/3.png");
			img[1][3]=Image.createImage("/4.png");
			img[1][4]=Image.createImage("/5.png");
			img[1][5]=Image.createImage("/6.png");
			img[1][6]=Image.createImage("/7.png");
			img[1][7]=Image.createImage("/8.png");
			img[1][8]=Image.createImage("/0.png");
			this.intros.stop();
		}catch(Exception e){e.printStackTrace();}

		flag[15]=1;	
    // Stops the old timer before a new one starts, so only one task repaints at a time.
    timer.cancel();
    mover=new FieldMover(this);
    // Fires at once and then every 80 ms. Each run is one animation frame for whichever canvas st
    // selects.
    timer=new Timer();timer.schedule(mover, 00, 80); 
		 display.setCurrent(intro);
	}
	
	public void pauseApp() {}
	
	/**
	 * Cancelling the timer ends the scroll calls, so nothing repaints after exit.
	 */
	public void destroyApp(boolean unconditional) {timer.cancel();}	
	
	/**
	 * Resets a whole game: image sizes, positions, aim table, switches and counters. It runs on
	 * the first game paint after the court image is missing.
	 */
	public void initpara()	{
		for(int i=0;i<=1;i++){
			if(i==0){
			wh[0][i]=img[0][6].getWidth();
			wh[1][i]=img[0][6].getHeight();
			}
			else{
				wh[0][i]=img[0][i+5].getWidth();
				wh[1][i]=img[0][i+5].getHeight();
			}
		}
		
		// Player frames img[1][0..7] fill wh slots 2 to 9.
		for(int i=2;i<=9;i++){
			wh[0][i]=img[1][i-2].getWidth(); 
			wh[1][i]=img[1][i-2].getHeight();
		}
		wh[0][10]=img[0][7].getWidth();
		wh[1][10]=img[0][7].getHeight();
		
		// The hoop is drawn with TOP|RIGHT, so x w-1 puts it flush with the right edge.
		ixy[0][0]=0;ixy[1][0]=0;
		ixy[0][1]=w-1;ixy[1][1]=0;
		for(int i=0;i<=7;i++){
			// Each player frame is bottom-aligned: y is the screen height minus the frame height.
			ixy[1][i+2]=h-wh[1][i+2];ixy[0][i+2]=2;
		}
		// This frame is drawn 3 pixels higher than the others.
		ixy[1][6]=ixy[1][2]-3;
		
		// chpos reads ixy[1][4], so it must run after the player y values above are set.
		chpos(50);
		
		ixy[0][15]=4;ixy[1][15]=15;
		// The starting dx 4 and dy 15 are replaced by the aim table when the first shot's aim is
		// locked.
		gcnd[0]=4;elvxy[0][0]=123;elvxy[0][1]=121;elvxy[0][2]=118;elvxy[0][3]=112;elvxy[0][4]=105;
		elvxy[0][5]=90;	elvxy[0][6]=94;	elvxy[1][0]=113;elvxy[1][1]=103;elvxy[1][2]=96;elvxy[1][3]=90;
		elvxy[1][4]=85;	elvxy[1][5]=82;	elvxy[1][6]=82;gcnd[1]=8;gcnd[2]=0;gcnd[3]=4;gcnd[4]=0;
		gcnd[5]=0;gcnd[6]=0;gcnd[8]=0;	
		// Clears every shot switch. flag[9] 1 starts the power bar rising and flag[13] -1 starts
		// the aim sweep going down.
		for(int i=0;i<=12;i++)
			flag[i]=-1;
		
		flag[9]=1;flag[13]=-1;flag[10]=-1;flag[11]=-1;flag[12]=-1;flag[14]=0;
		// cnt[1] 18 and cnt[2] 12 are the starting ticks of the catch and dribble animations.
		// cnt[10] 2000 is the timed-game clock, shown as 2000/20 = 100.
		cnt[0]=0;cnt[1]=18;cnt[2]=12;cnt[3]=gcnd[0];cnt[4]=0;cnt[5]=5;cnt[6]=0;cnt[7]=0;
		cnt[8]=7;cnt[9]=0;cnt[10]=2000;
		pran=4;mran=2;myscore=0;

    // Clearing highscorecheck lets Gameover save at most once per game.
    highscorecheck=true;
    highscoretext=false;
    highscorerem=false;

		
	}
	
	/**
	 * While flag[5] is 1 and y is at or above limit, the ball drops with x pinned. Once y passes
	 * limit, flag[5] goes to -1 and the ball moves right by divx and up by divy each frame until
	 * the off-screen test resets it. Example: with limit 110 and divy 6, starting at y 30, y runs
	 * 30, 36 ... 108, 114, then climbs.
	 */
	public void ballbnc(int limit,int x,int divy,int divx){
		if((ixy[1][14]<=limit)&&(flag[5]==1)){
			ixy[0][14]=x;
			ixy[1][14]+=divy;
		}
		else{
		ixy[0][14]+=divx;
		ixy[1][14]-=divy;
		flag[5]=-1;	
	}
	} 	
	
	/**
	 * Returns a value from 0 to mod-1, or 0 while paused. The only call passes limit 0, so the
	 * recursive branch is skipped.
	 */
	public int unsran(int limit,int mod){
	   if(!checkPause)
	   {
	   // The remainder can be negative, so it is flipped. Integer.MIN_VALUE % 3 is -2, so even
	   // that value flips cleanly.
	   int ran=posi.nextInt()%mod;
		 if(ran<0)
			ran=-ran; 		   
		   	  if(limit>0){
		 if(ran<=limit)
			ran=limit+unsran(0,(limit-mod)/2);}
		 rantem=ran;
		 return ran;
	}
	
	   else
		 return 0;
	}
	
	/**
	 * Places all player and ball slots relative to the player's x. For example x 50 puts the first
	 * throw ball at (68, 67) and the launch ball at x 90, five pixels above frame 4.
	 */
	public void chpos(int x){
		ixy[0][2]=x;ixy[0][3]=ixy[0][2]+1;ixy[0][4]=ixy[0][2];ixy[0][5]=ixy[0][2]+1;
		ixy[0][6]=ixy[0][2]+9;ixy[0][7]=ixy[0][2]+2;ixy[0][8]=ixy[0][2];ixy[0][9]=ixy[0][2];
		
		ixy[0][10]=18+x;ixy[0][11]=22+x;ixy[0][12]=10+x;ixy[0][13]=ixy[0][12]+30;
		ixy[0][14]=ixy[0][12]+30;ixy[1][10]=67;ixy[1][11]=57;ixy[1][12]=55;
		ixy[1][13]=ixy[1][4]-5;ixy[1][14]=ixy[1][4]-5;
		
		ixy[0][16]=29+x;ixy[1][16]=94;ixy[0][17]=18+x;ixy[1][17]=77;ixy[0][18]=29+x;ixy[1][18]=89;
	   
		// tmp is the x just left of the hoop by one ball width; a missed ball restarts its bounce
		// from there.
		tmp=ixy[0][1]-wh[0][1]-wh[0][10];	
	}
	/**
	 * Resets the shot switches and the shot, make and miss counts, then moves the player to x 40.
	 * It is used when the mode changes or a scored game ends.
	 */
	public void levch(){
		for(int i=0;i<=12;i++)
			flag[i]=-1;
		flag[9]=1;flag[13]=1;flag[10]=-1;flag[11]=-1;gcnd[6]=0;gcnd[5]=0;gcnd[8]=0;
		chpos(40);
		flag[15]=1;	
	}
	//GAME CANVAS START HERE
	public static class GameCanvas extends FullCanvas  {
		private final HoopStar owner;
		/**
		 * FullCanvas covers the whole display, so this canvas's size is used as the screen size
		 * everywhere.
		 */
		public GameCanvas(HoopStar manager){
			this.owner=manager;
			owner.highscorecheck=true;
		  owner.highscoretext=false;
		  
		  owner.w=getWidth();owner.h=getHeight();
	}

		/**
		 * FIRE takes two presses: the first freezes the power bar (flag[10]) and the second, when
		 * cnt[6] reaches 2, locks the aim (flag[11]), starts the throw animation, counts a shot
		 * and stops the dribble. A third press resets cnt[6] to 0 before counting, so it acts as a
		 * first press.
		 */
		public void keyPressed(int keyCode) {
			int gameAction=getGameAction(keyCode);
			switch(gameAction){		 
				case FIRE : if(!owner.checkPause){
					if(owner.cnt[6]>=2)
					{owner.cnt[6]=0;owner.flag[15]=-1;}
					owner.cnt[6]++;
					if((owner.flag[1]!=1)&&(owner.flag[2]!=1)&&(owner.flag[3]!=1)&&(owner.flag[11]!=1)){
						if(owner.flag[10]!=1)
						owner.flag[10]=1;	
					    if((owner.flag[11]!=1)&&(owner.cnt[6]>=2)){
							owner.flag[11]=1;owner.flag[0]=1;owner.gcnd[5]++;owner.flag[4]=-1;
						}
					}
						
				}
					break;
							
				default :		
					// -6 and -7 are the Nokia left and right soft keys.
					if((keyCode==-6)&&(!owner.checkPause)){
						owner.gamePaint=0;
						owner.st=2;
						owner.no=1;
						owner.display.setCurrent(owner.intro);		
										
					}
					if(keyCode==-7)
					{	owner.checkPause=!owner.checkPause;
					     repaint();}
					if(!owner.checkPause){
						// 0 is accepted only while the point-game-over message is up. It starts a
						// timed game.
						if((keyCode==KEY_NUM0) && (owner.flag[12]==1))
						{ owner.flag[12]=-1;owner.levch();
						  owner.gcnd[7]=2; }
						// 9 opens the play-mode menu only in practice, with Practice highlighted.
						if((keyCode==KEY_NUM9) && (owner.gcnd[7]==0))
						{  owner.gamePaint=0;
							owner.st=8;
							owner.no=8;
							owner.levch();
							owner.display.setCurrent(owner.intro);	
						}
					}
				break;
			}
		}
			
		/**
		 * The whole game step runs inside paint: it draws the frame and then advances positions
		 * and counters, so game speed follows the 80 ms repaints.
		 */
		public void paint(Graphics g){
			// Marks that the game has been shown, so the main menu offers Continue2play.
			owner.gamestate=1;
			if(!owner.checkPause){
			DirectUtils.getDirectGraphics(g);	
			// Gameover.paint clears the court image, so the next game paint reloads it and
			// initpara starts a fresh game.
			if(owner.img[0][5]==null){
			try{
				
				owner.img[0][5]=Image.createImage("/bg.png");
				owner.plp=Image.createImage("/people.png");	
				
			}catch(Exception e){e.printStackTrace();}
				owner.initpara();
			}		
					
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL)); 
			// The crowd image is drawn only in the scored modes; practice has mode 0.
			if(owner.gcnd[7]>0){
				
				g.drawImage(owner.img[0][5],0,0,20);
				
				g.drawImage(owner.plp,0,25,20);
				
			}
			else 
				g.drawImage(owner.img[0][5],0,0,20);
			if(owner.flag[12]!=1){
			g.setColor(255,255,255);
			g.drawString("Score: "+owner.myscore, 2,2,20);
			if(owner.gcnd[7]>0){
			// The mode banner shows only before the first shot: no FIRE press yet and no shots
			// counted.
			if((owner.cnt[6]<1)&&(owner.gcnd[5]<1)&&(owner.gcnd[7]==1))
				g.drawString("Point Game ", owner.w/2,owner.h/4,17);
			if((owner.cnt[6]<1)&&(owner.gcnd[5]<1)&&(owner.gcnd[7]==2))
				g.drawString("Timed Game ", owner.w/2,owner.h/4,17);
			
			
			g.drawImage(owner.img[0][3],owner.w/2-10,2,20);
			
			// gcnd[8] is shots minus makes, so this shows balls left out of 15 misses. For example
			// 6 shots with 4 made shows 13.
			g.drawString(" "+(15-owner.gcnd[8]) ,owner.w/2,2,20);
			if(owner.gcnd[7]==2)
			{g.drawString(" "+owner.cnt[10]/20,107,2,20);
			g.drawImage(owner.img[0][8],100,2,20);}
			
			}
			// Throw animation: cnt[0] advances each frame and pos[0] = cnt[0]/2. Ticks 0 to 7 show
			// the ball in slots 10 to 13, pos 4 sets flag[1] to release the ball, and pos 7 at
			// tick 14 ends the animation.
			if(owner.flag[0]==1)
			{owner.cnt[0]++;
				
				if(owner.cnt[0]==16)
					owner.cnt[0]=0;
				owner.pos[0]=owner.cnt[0]/2;
				if(owner.pos[0]<=3)
				g.drawImage(owner.img[0][7],owner.ixy[0][owner.pos[0]+10],owner.ixy[1][owner.pos[0]+10],20);
				else
					owner.flag[1]=1;
				// Positions 4 and 5 both reuse frame img[1][3] at slot 5, so the release pose is
				// held for four ticks.
				if(owner.pos[0]==4)
				g.drawImage(owner.img[1][owner.pos[0]-1],owner.ixy[0][owner.pos[0]+2-1],owner.ixy[1][owner.pos[0]+2-1],20);
				else if(owner.pos[0]==5)
				g.drawImage(owner.img[1][owner.pos[0]-2],owner.ixy[0][owner.pos[0]+2-2],owner.ixy[1][owner.pos[0]+2-2],20);	
				else g.drawImage(owner.img[1][owner.pos[0]],owner.ixy[0][owner.pos[0]+2],owner.ixy[1][owner.pos[0]+2],20);	
				if(owner.pos[0]>=7)
				{owner.flag[0]=-1;owner.pos[0]=0;owner.cnt[0]=0;}	
			}
			else{
				// Between the catch and the next throw, frame img[1][8] stands in for the player;
				// with no shot in play, the ball is held in frame 0.
				if((owner.flag[3]==1)||(owner.flag[4]==1)||(owner.flag[2]==1)||(owner.flag[1]==1))
				{
					if((owner.flag[1]==1)||((owner.flag[2]==1)&&(owner.flag[3]!=1)&&(owner.flag[4]!=1)&&(owner.flag[0]!=1)))
					g.drawImage(owner.img[1][8],owner.ixy[0][2],owner.ixy[1][2],20);	 
				}
				else{
					g.drawImage(owner.img[0][7],owner.ixy[0][10],owner.ixy[1][10],20);	
					g.drawImage(owner.img[1][0],owner.ixy[0][2],owner.ixy[1][2],20);	
					if((owner.flag[2]!=1)&&(owner.flag[1]!=1))	
					{
					}
				}
			}
			if((owner.flag[1]==1)&&(owner.flag[6]!=1))
				g.drawImage(owner.img[0][7],owner.ixy[0][14],owner.ixy[1][14],20);	
		
				if(owner.flag[2]==1){
					g.drawImage(owner.img[0][7],owner.ixy[0][14],owner.ixy[1][14],20);	
				 }
				// Catch animation: cnt[1] runs 18, 19, 20, all giving pos[1] 6, so frame img[1][6]
				// and the ball at slot 16 show for three frames before flag[3] clears.
				if(owner.flag[3]==1)
				{	owner.pos[1]=owner.cnt[1]/3;
					owner.cnt[1]++;
					if(owner.cnt[1]==21)
					{owner.cnt[1]=18;owner.flag[3]=-1;owner.cnt[0]=0;}						
					g.drawImage(owner.img[1][owner.pos[1]],owner.ixy[0][owner.pos[1]+2],owner.ixy[1][owner.pos[1]+2],20);
					g.drawImage(owner.img[0][7],owner.ixy[0][owner.pos[1]+10],owner.ixy[1][owner.pos[1]+10],20);	
				}
				// Dribble animation: cnt[2] cycles 12, 13, 14, giving frames 6, 6, 7.
				if(owner.flag[4]==1)
				{	owner.pos[2]=owner.cnt[2]/2;
					owner.cnt[2]++;
					if(owner.cnt[2]==15)
						owner.cnt[2]=12;
					g.drawImage(owner.img[1][owner.pos[2]],owner.ixy[0][owner.pos[2]+2],owner.ixy[1][owner.pos[2]+2],20);
					g.drawImage(owner.img[0][7],owner.ixy[0][18],owner.ixy[1][18],20);	
				}
				if((owner.flag[6]==1)||(owner.flag[7]==1))
					g.drawImage(owner.img[0][7],owner.ixy[0][14],owner.ixy[1][14],20);	
			
				// Anchor 24 is TOP|RIGHT, matching the hoop's x of w-1.
				g.drawImage(owner.img[0][6],owner.ixy[0][1],owner.ixy[1][1],24);
				if(owner.flag[1]!=1){
				// The power bar's yellow fill is cnt[5] pixels tall inside the 59-pixel red bar.
				if(owner.flag[9]!=0){
				g.setColor(255,0,0);
				g.drawRect(5,owner.h-80,3,60);
				g.setColor(255,0,0);
				g.fillRect(6,owner.h-79,2,59);
				g.setColor(255,244,58);
				g.fillRect(6,owner.h-79,2,owner.cnt[5]);
				}
				// Aim display: four lines from the player's hand to the current elvxy point, an
				// arc guide, and a red dot at the aim point.
				if(owner.flag[10]==1){
				g.setColor(255,255,255);//THIS ONE IS A FUNNEL
				for(int l=0;l<=3;l++){	
				g.drawLine(91+l,113+l,owner.elvxy[0][owner.pos[3]],owner.elvxy[1][owner.pos[3]]);}
				g.setColor(255,244,58);
				for(int l=0;l<=3;l++)	
				  g.drawArc(60+l,82+l,65-l,65-l,0,95);
				  g.setColor(255,0,0);
				  g.fillArc(owner.elvxy[0][owner.pos[3]],owner.elvxy[1][owner.pos[3]],3,3,0,360);
			   }
			   }
			   }	
			
			// Shown after a point game ends with 15 makes. It waits for key 0.
			if(owner.flag[12]==1){
			g.setColor(255,255,255);
			   g.fillRect(10,10,110,110);
			   g.setColor(0,0,0);
			   g.drawString("Point Game over ", owner.w/2,20,17);
			   g.drawString("now! Let's play  ", owner.w/2,32,17);
			   g.drawString("Timed Game ", owner.w/2,44,17);
			   g.drawString("press 0 to continue", owner.w/2,76,17);
		}
	    
	  	// After 50 frames with no shot activity the dribble starts.
	  	if((owner.flag[0]!=1)&&(owner.flag[3]!=1)&&(owner.flag[4]!=1)&&(owner.flag[2]!=1)&&(owner.flag[1]!=1))
		{owner.cnt[7]++;
		if((owner.cnt[7]>=50)&&(owner.flag[4]!=1))
			{owner.flag[4]=1;owner.cnt[7]=0;owner.cnt[8]=0;}
		}
		// Each dribble lasts 30 frames, and then the idle count starts again.
		if(owner.flag[4]==1)
			{owner.cnt[4]++;
			if(owner.cnt[4]>=30)
			 {owner.flag[4]=-1;owner.cnt[4]=0;}
			}
		// Flight: aim and power are cleared, and the ball moves every gcnd[4]+1 frames (every
		// frame when 0). It rises by dy for cnt[3]+1 steps, then falls by 2*(13-dy) per step.
		// Example: power 8 with aim position 3 (dx 6, dy 6) gives 9 steps of +6 x and -6 y, then
		// +6 x and +14 y per step.
		if((owner.flag[1]==1)&&(owner.flag[6]!=1)&&(owner.flag[7]!=1))
		{owner.flag[10]=-1;owner.flag[11]=-1;
		if(owner.cnt[11]>=owner.gcnd[4])
		{owner.cnt[11]=0;
		    if(owner.cnt[3]>=0)
			{owner.cnt[3]--;
			owner.ixy[0][14]+=owner.ixy[0][15];owner.ixy[1][14]-=owner.ixy[1][15];}
		  else{
			owner.ixy[0][14]+=owner.ixy[0][15];
			owner.ixy[1][14]+=2*(13-owner.ixy[1][15]);
		    }
		}
	else
	{ owner.cnt[11]++;}
	}
			
		
		// A ball leaving the screen on any side ends the shot. The result depends on the mode in
		// gcnd[7]: 1 point, 2 timed, 0 practice.
		if((owner.ixy[0][14] >=owner.w+3*owner.wh[0][10])||(owner.ixy[0][14] <=-owner.wh[0][10])||
		   (	  owner.ixy[1][14] <=-50)||(owner.ixy[1][14] >=owner.h+owner.wh[1][10])  
		  )
		{owner.gcnd[8]=owner.gcnd[5]-owner.gcnd[6];
		  // Point game: 15 makes brings up the timed-game offer. 15 misses with fewer than 15
		  // makes ends the game as a loss (flag[14] -1).
		  switch(owner.gcnd[7])
		{case 1: if(owner.gcnd[8]<=14)
				  {if(owner.gcnd[6]>=15)
					owner.flag[12]=1;}
				   else{
						 if(owner.gcnd[6]>=15)
						 {owner.flag[12]=1;
						 owner.levch();}
					else
					{owner.gameend=1;
					 owner.End();
					 owner.flag[14]=-1;
					 owner.flag[12]=-1;}
				   }
			    break;
			
	     // Timed game: 15 misses before the clock runs out is a loss. If the clock runs out first,
	     // the game ends as a win (flag[14] 1).
	     case 2: if(owner.cnt[10]>=0)
				 {
			     if(owner.gcnd[8]<=14)
					 ;
			     else
				{owner.flag[12]=1;
				  owner.gameend=1;
				 owner.End();
				 owner.flag[14]=-1;
				 owner.levch();}
					 
				  }
			     else
				 {owner.gameend=1;
				  owner.End();
				  owner.flag[14]=1; 
				  owner.flag[12]=1;
				  owner.levch();}
			   
				 
			    break;	
	      // Practice keeps no counts.
	      case 0: owner.gcnd[5]=0;
			       owner.gcnd[6]=0;
			    break;	
		   }	
			// Serves the next ball. flag[2] sends it back from the right edge at mid-height to a
			// player moved to x 10, 20 or 30, and dis is the distance it must travel.
			owner.flag[1]=-1;owner.flag[2]=1;owner.flag[9]=0;
			owner.bw=owner.plpos[owner.unsran(0,3)];
			owner.chpos(owner.bw);
			owner.dis=owner.w-owner.bw;owner.pran=4;owner.mran=2;
			for(int i=3;i<=8;i++)
				owner.flag[i]=-1;
			owner.flag[5]=1;owner.ixy[0][14]=owner.w-owner.wh[1][10];owner.ixy[1][14]=owner.h/2;				
		}

		// Return pass: the ball moves dis/15 left per frame, dropping by dis/15-2 until past x
		// dis/2, then rising. For example dis 108 gives 7 left and 5 down. It is caught once its x
		// is within 40 pixels right of the player.
		if((owner.flag[2]==1)&&(owner.flag[5]==1)){
			if((owner.ixy[1][14]<=110)&&(owner.ixy[0][14]>=owner.dis/2)){
			owner.ixy[1][14]+=owner.dis/15-2;owner.ixy[0][14]-=owner.dis/15;
		}
		else if((owner.ixy[0][14]<owner.dis/2)){
			 owner.ixy[1][14]-=owner.dis/15-2;owner.ixy[0][14]-=owner.dis/15;
			 if((owner.ixy[0][14]>=owner.ixy[0][2])&&(owner.ixy[0][14]<=owner.ixy[0][2]+40))
			 {owner.flag[2]=-1;owner.flag[3]=1;owner.ixy[1][14]--;owner.ixy[0][14]--;}	
		}
	   }
		// Catch: the ball returns to its launch spot, the power bar restarts and cnt[6] clears, so
		// the next FIRE counts as a first press.
		if(owner.flag[3]==1){
			owner.ixy[1][10]=67;owner.ixy[0][14]=owner.ixy[0][12]+30;owner.ixy[1][14]=30;	
			owner.flag[0]=-1;owner.flag[1]=-1;owner.flag[2]=-1;owner.flag[9]=1;owner.flag[10]=-1;
			owner.flag[11]=-1;owner.cnt[6]=0;	
		}
		// Dribble bounce: the ball's y goes 89, 99, 109 and back to 89. Shot switches 0 to 3 stay
		// off while it runs.
		if(owner.flag[4]==1){
			
			for(int i=0;i<=3;i++)
				owner.flag[i]=-1;
			if((owner.ixy[1][18]<=103)&&(owner.flag[5]==1))
				owner.ixy[1][18]+=10;
			else{
				owner.flag[5]=-1;owner.ixy[1][18]-=10;
				if(owner.ixy[1][18]<=89)owner.flag[5]=1;
				}		
			}
			else{
				// Outside a dribble, the dribble ball waits beside the player at y 89.
				owner.pos[2]=12;owner.ixy[0][18]=owner.ixy[0][2]+27;owner.ixy[1][18]=89;
			}
		// Hoop box: because the hoop is anchored top-right, the ball's x must lie within one hoop
		// width left of ixy[0][1], and its y within the hoop's height.
		if((owner.ixy[0][14]>=owner.ixy[0][1]-owner.wh[0][1]) && (owner.ixy[1][14]>=owner.ixy[1][1])&&(owner.ixy[1][14]<=owner.ixy[1][1]+owner.wh[1][1])&&(owner.ixy[0][14]<=owner.ixy[0][1])){
			// A ball whose bottom is at most 23 pixels below the hoop top scores. At exactly 23
			// this branch sets flag[6] first, so the miss branch is skipped.
			if((owner.flag[6]!=1) && ((owner.ixy[1][14]+owner.wh[1][10])<=owner.ixy[1][1]+23)) {
				try{
					
					// All four tunes are stopped before one plays, so they do not overlap. A null
					// Sound from a failed load throws here, and the catch skips the sound.
					if(owner.sound==0)
					{  owner.intros.stop();owner.misss.stop();owner.hoops.stop();owner.over.stop();
				
						owner.hoops.play(1);
						
					}
					
				}catch(Exception exception1){ 
				    } 				
				// Makes count only in the scored modes. Each make is worth 5 points in every mode.
				if(owner.gcnd[7]>0){
					owner.gcnd[6]++;
				    owner.gcnd[8]=owner.gcnd[5]-owner.gcnd[6];
				}
				owner.myscore+=5;
				owner.flag[7]=-1;owner.flag[6]=1;
				owner.flag[5]=1;
				for(int i=2;i<=4;i++)
				owner.flag[i]=-1;
				
				owner.ixy[0][14]=109;
								
			}
			// A ball lower than that hits the rim: the miss tune plays and the ball bounces away
			// from the backboard's left at tmp.
			if((owner.flag[7]!=1) && (owner.flag[6]!=1) &&((owner.ixy[1][14]+owner.wh[1][10])>=owner.ixy[1][1]+23)){ 
			  
						try{
							
							if(owner.sound==0)
							{  owner.intros.stop();owner.misss.stop();owner.hoops.stop();owner.over.stop();
							
								owner.misss.play(1);
			 					
							}
							
						}catch(Exception exception1){    } 
				owner.flag[6]=-1;owner.flag[7]=1;
				owner.flag[5]=1;owner.ixy[0][14]=owner.ixy[0][1]-owner.wh[0][1]-owner.wh[0][10];
				for(int i=2;i<=6;i++)
				owner.flag[i]=-1;
				owner.flag[5]=1;
								
			}	
			if((owner.ixy[1][14]>=owner.ixy[1][1]+25+owner.wh[1][10])&&(owner.ixy[1][14]<=owner.ixy[1][1]+owner.wh[1][10])){
				owner.flag[8]=1;
				for(int i=2;i<=7;i++)
				owner.flag[i]=-1;
			}
		}
		
		// After a make the ball drops from x 109; after a miss it drops from tmp, then rebounds.
		if(owner.flag[6]==1)
		owner.ballbnc(110,109,6,5);
		if(owner.flag[7]==1)
		owner.ballbnc(110,owner.tmp,7,6);
		// Until the first FIRE, the power bar sweeps by pran (4) between 5 and 61.
		if(owner.flag[10]!=1){
			if((owner.cnt[5]<=59)&&(owner.flag[9]==1))
				owner.cnt[5]+=owner.pran;
			else{
			owner.flag[9]=-1;owner.cnt[5]-=owner.pran;
			if(owner.cnt[5]<=5)
				owner.flag[9]=1;
			}
		}
		
		// Until the aim is locked, cnt[9] sweeps between 0 and mran*5 (10), giving aim positions 0
		// to 5.
		if(owner.flag[11]!=1)
			{owner.pos[3]=owner.cnt[9]/owner.mran;	
				
				if((owner.cnt[9]<owner.mran*6-1*owner.mran)&&(owner.flag[13]==1))
			{owner.cnt[9]++;}
	    		else{
				owner.cnt[9]--;owner.flag[13]=-1;
				if(owner.cnt[9]<=0)
					owner.flag[13]=1;
				}
			}	
			
			// Turns the frozen bar into launch values. Example: cnt[5] 25 gives index 3, so the
			// ball starts at y 37-10 = 27 and rises for (35/5)+1 = 8 steps. A shorter bar means
			// more rising steps.
			if(owner.flag[10]==1){
			owner.ixy[1][13]=37-owner.pw[(60-owner.cnt[5])/10];owner.ixy[1][14]=owner.ixy[1][13]-5;
			owner.gcnd[0]=((60-owner.cnt[5])/5)+1;	owner.cnt[3]=owner.gcnd[0];owner.gcnd[2]=owner.pwf[(60-owner.cnt[5])/10];
			}	
			// The locked aim picks the step: position 0 gives dx 12 and dy 1, a flat shot, and
			// position 5 gives dx 3 and dy 10, a steep one.
			if(owner.flag[11]==1){
			owner.gcnd[1]=owner.xpos[owner.pos[3]];owner.gcnd[3]=owner.ypos[owner.pos[3]];
			owner.ixy[0][15]=owner.gcnd[1];owner.ixy[1][15]=owner.gcnd[3];	
			}
			
			if(owner.flag[12]==1){
				
			}
		
		
		if(owner.gcnd[7]==2)
			owner.cnt[10]--;
	
		// Capped at 2; scroll reads 2 as proof that the game has painted while shown.
		owner.gamePaint++;
				if(owner.gamePaint>=2)
				{
					owner.gamePaint=2;
				}
				
		}
		
		else
		{g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			g.setColor(255,255,255);
			g.fillRect(0, owner.h/2-10, owner.w, 20);
			g.setColor(0x00000000);
			g.drawString("PAUSED",owner.w/2,owner.h/2-5,Graphics.TOP|Graphics.HCENTER);}
		
		}	
					
		/**
		 * When the game has painted but is no longer visible, for example after the system covers
		 * it, the game pauses instead of running unseen. Intro sets gamePaint to 0 before showing
		 * this canvas, so the switch itself does not pause it.
		 */
		public void scroll(){ 
			if(!owner.game.isShown() && owner.gamePaint==2)		
				{
					owner.checkPause=true;
				}		
			else
			{
				repaint();
			}
			
		}
	}
	
	
static class FieldMover extends TimerTask {
	
	private final HoopStar owner;
	FieldMover(HoopStar manager)
	{
		this.owner=manager;
	}
	/**
	 * Runs on the timer thread. It only picks which canvas to step from st.
	 */
	public void run(){
	if(owner.st==10)	
  owner.game.scroll();
  else
  owner.intro.scroll1();
	}
	
}
//INTRO CANVAS START HERE	
public static class Intro extends FullCanvas {
	private final HoopStar owner;
	/**
	 * The title and menu images are loaded here, once, when the MIDlet is built.
	 */
	public Intro(HoopStar manager){	
		this.owner=manager;
		try{ 
			manager.img[0][0]=Image.createImage("/intro.png");
			manager.img[0][1]=Image.createImage("/menu.png");
		}catch(Exception e){e.printStackTrace();}		
	
	}

	/**
	 * c counts splash frames. The bar grows 5 pixels per frame, so at c 21 it fills the 105-pixel
	 * outline and the title screen follows.
	 */
	public void paint(Graphics g){
		DirectGraphics dg =DirectUtils.getDirectGraphics(g);
		owner.c++;		
		if(owner.st==0){
			
			g.setColor(0xFF0000);g.fillRect(0,0,owner.w,owner.h);g.setColor(0x000000);g.fillRect(12,118,owner.c*5,5);
			g.setColor(255,180,0);g.drawRect(12, 118, 105, 5);g.setColor(16777215);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.drawString("Brought to you by",owner.w/2,30,17);
			g.drawString("Acme Games",owner.w/2,45,17);
			if(owner.c>20){owner.st=1;owner.c=0;owner.intro1=0;}
		}
				
		else if(owner.st==1){	
			// introcnt cycles 0 to 10, and the arrow is hidden whenever introcnt%5 is 0, so it
			// blinks.
			owner.introcnt++;
			g.drawImage(owner.img[0][0],0,0,20);
			g.setColor(0,0,0);g.fillRect(39,162,105,8);g.setColor(255,255,255);
			if((owner.introcnt%5)!=0)
			dg.fillTriangle(10,125,5,115,15,115,0xFFFF0000);
			if(owner.introcnt>10)owner.introcnt=0;	
			// The title tune is started again whenever getState does not return 0. intro1 5 lets
			// scroll1 leave the title on the next FIRE.
			if(owner.intros.getState()==0);else owner.intros.play(1);owner.intro1=5;	
		}
		
		else if(owner.st==2){ owner.xy=0;owner.img[0][0]=null;	
			g.drawImage(owner.img[0][1],0,0,20);g.drawImage(owner.img[0][4],12,owner.marky,20);
		    g.setColor(0x00000000);g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		    // The first item reads Continue2play while a game is in progress, Play Again after a
		    // game over (gameend 1, gamestate 0) and Start2play before any game. The selected item
		    // is red and the others amber.
		    if(owner.gameend==1){  
		    if(owner.gamestate==1){
		    	 if(owner.no==1)g.setColor(0x00F30A14);else g.setColor(0x00FFCC00);g.drawString("Continue2play",30,35,20);
		    	}else{
		    		 if(owner.no==1)g.setColor(0x00F30A14);else g.setColor(0x00FFCC00);g.drawString("Play Again",30,35,20);
		    	}
		    }		
			if(owner.gameend!=1){ 
			if(owner.gamestate==1){
				 if(owner.no==1)g.setColor(0x00F30A14);else g.setColor(0x00FFCC00);g.drawString("Continue2play",30,35,20);
			}
			else{if(owner.no==1)g.setColor(0x00F30A14);else g.setColor(0x00FFCC00);g.drawString("Start2play",30,35,20);}
			}
			if(owner.no==2){g.setColor(0x00F30A14);g.drawString("Game2play",30,47,20);}else{g.setColor(0x00FFCC00);g.drawString("Game2play",30,47,20);}
			if(owner.no==3){g.setColor(0x00F30A14);g.drawString("How2play",30,59,20);}else{g.setColor(0x00FFCC00);g.drawString("How2play",30,59,20);}
			if(owner.no==4){g.setColor(0x00F30A14);
			if(owner.sound==0)g.drawString("Sound(on)",30,71,20);
			else g.drawString("Sound(off)",30,71,20);
		   }
			else{g.setColor(0x00FFCC00);

			if(owner.sound==0)g.drawString("Sound(on)",30,71,20);
			else g.drawString("Sound(off)",30,71,20);
		    	}
			if(owner.no==5){g.setColor(0x00F30A14);g.drawString("Top Score",30,83,20);}else{g.setColor(0x00FFCC00);g.drawString("Top Score",30,83,20);}
			if(owner.no==6){g.setColor(0x00F30A14);g.drawString("About",30,95,20);}else{g.setColor(0x00FFCC00);g.drawString("About",30,95,20);}
			if(owner.no==7){g.setColor(0x00F30A14);g.drawString("Exit",30,107,20);}else{g.setColor(0x00FFCC00);g.drawString("Exit",30,107,20);}			
		}
		
		else if(owner.st==3){ g.drawImage(owner.img[0][1],0,0,Graphics.TOP|Graphics.LEFT);
			g.setColor(0x00FFCC00);g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			if(owner.xy==0){
				g.drawString("Game2play ",getWidth()/2,35,17);
		        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				g.drawString("We’re on an inner city ",5,50,Graphics.TOP|Graphics.LEFT);
				g.drawString("basketball court and you ",5,60,20);
				g.drawString("are trying to improve  ",5,70,20);
				g.drawString("your shooting.You start ",5,80,20);
				g.drawString("with a Practice Round,  ",5,90,20);
				dg.fillTriangle(owner.w/2,115,owner.w/2-4,110,owner.w/2+4,110,0xFFFF0000);
			}
			else if(owner.xy==1){
				dg.fillTriangle(owner.w/2,32,owner.w/2-4,37,owner.w/2+4,37,0xFFFF0000);
				g.drawString("after which you play ",5,40,20);	      
				g.drawString("the Real Game! Be a ",5,50,20);	      
				g.drawString("Hoop Star.",5,60,20);}
		}
		
		else if(owner.st==4){g.drawImage(owner.img[0][1],0,0,Graphics.TOP|Graphics.LEFT);
			g.setColor(0x00FFCC00);g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));g.drawString("How2play",getWidth()/2,35,17);
		    g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			g.drawString("5: Select Power",5,50,20);
			g.drawString("Click again to Select",5,60,20);
			g.drawString("Angle of Elevation. ",5,70,20);
			g.drawString("9: Select Play mode.",5,80,20);
		}
		
		else if(owner.st==5){g.drawImage(owner.img[0][1],0,0,Graphics.TOP|Graphics.LEFT);g.setColor(0x00FFCC00);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			if(owner.myscore <= 100){
				 g.drawString("You need to practice ", getWidth()/2,50,17);     
			     g.drawString("more", getWidth()/2,60,17); 
			     
			}
			 g.drawString("You Scored:", getWidth()/2,70,17);     
		     // The stored tens and units are joined back into one score.
		     g.drawString(owner.HighScoreDisplayDB() * 10 + owner.RemDB()+ " Points", getWidth()/2,80,17);
		     
		     
		}
		
		else if(owner.st==6){g.setColor(0,0,0);g.fillRect(0,0,owner.w,owner.h);
			g.drawImage(owner.img[0][1],0,0,Graphics.TOP|Graphics.LEFT);
			g.setColor(0x00FFCC00);g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));			
			g.drawString("About",owner.w/2,35,17);
			g.drawString("Copyright © Acme Games ",3,47,20);
			g.drawString("Ltd. For any enquiries, ",3,57,20);
			g.drawString("send an email to ",3,67,20);
			g.drawString("support@acmegames.example",3,77,20);
			g.drawString("Visit us at",3,87,20);
			g.drawString("www.acmegames.example",3,97,20);
		}
		
		else if(owner.st==7)
		{
		   owner.destroyApp(false);
		   owner.notifyDestroyed();
		}
		
		else if(owner.st==8)
		{
			g.drawImage(owner.img[0][1],0,0,Graphics.TOP|Graphics.LEFT);
			g.setColor(0x00FFCC00);g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));g.drawString("Play mode",30,35,20);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
			g.drawString("Practice Mode.",30,50,20);
			  g.drawString("Game Mode",30,60,20);
			  g.drawString("Main Menu",30,70,20);
			  if(owner.no==8)
			  {
				  g.setColor(255,0,0);
				  g.drawString("Practice Mode.",30,50,20);
				  g.setColor(0x00FFCC00);
				  g.drawString("Game Mode",30,60,20);
				  g.drawString("Main Menu",30,70,20);
			  }
			  else if(owner.no==9)
			  {
				  g.setColor(255,0,0);
				  g.drawString("Game Mode",30,60,20);
				  g.setColor(0x00FFCC00);
				  g.drawString("Practice Mode.",30,50,20);
				  g.drawString("Main Menu",30,70,20);
			  }
			 
				  else
				  {
					  g.setColor(255,0,0);
					  g.drawString("Main Menu",30,70,20);
					  g.setColor(0x00FFCC00);
					  g.drawString("Game Mode",30,60,20);
					  g.drawString("Practice Mode.",30,50,20);
				  }

			  }
		
		else if(owner.st==10)
		{
			owner.gamePaint=0;
			if(owner.gameend==1){
				owner.PlayAgain();
				owner.gameend=0;
			}
			owner.display.setCurrent(owner.game);
			
	        
		}
	
	}

	/**
	 * UP and DOWN wrap the main menu between items 1 and 7 and move marky 12 pixels per item, so
	 * item 7 sits at 102 and item 3 at 54. On the play-mode menu they wrap between 8 and 10.
	 */
	public void keyPressed(int keyCode){
		int gameAction=getGameAction(keyCode);
		switch(gameAction){ 
		case UP : if(owner.st==2){
			// marky, the menu marker's y, moves 12 pixels per item, the spacing of the menu lines.
			if((owner.no1>1)){owner.no1--;owner.marky-=12;}
			if(owner.no1<=1)owner.no1=1;
				owner.no--;
				if(owner.no<1)
					{owner.fire=0;owner.marky=102;owner.no1=7;owner.no=7;}
			}
			if(owner.st==8)
			{
				owner.fire=0;
				owner.no--;
				if(owner.no<8)
				{
					owner.no=10;
				}
			}
			if(owner.st==3){
				owner.xy--;
				if(owner.xy<=0)
				{
				 owner.xy=0;
				}
			}
			break;
		
		case DOWN : if(owner.st==2){
			if((owner.no1<=6)){owner.no1++;owner.marky+=12;}
				owner.no++;
				if(owner.no>7)
					{owner.fire=0;owner.marky=30;owner.no1=1;owner.no=1;}
			}
			if(owner.st==8)
			{
				owner.fire=0;
				owner.no++;
				if(owner.no>10){
					owner.no=8;
					}
			}	
			if(owner.st==3){
				owner.xy++;
				if(owner.xy>=1)
				{
				 owner.xy=1;
				}
			}
			break;
			
		// FIRE only latches a request; scroll1 acts on it at the next tick.
		case FIRE : if(owner.fire==0)
				owner.fire=1;					
			break;
		
		// The left soft key also selects.
		default :if((keyCode==-6)&&(owner.fire==0))
					owner.fire=1;
		}
	}
	/**
	 * Handles at most one latched selection per tick, and most branches clear fire. Info screens
	 * keep no unchanged, so the next FIRE on them matches the return branch and goes back to the
	 * menu.
	 */
	public void scroll1(){

		// A press during the splash stays latched and skips the title as soon as its first frame
		// sets intro1.
		if((owner.fire==1)&&(owner.intro1==5)){
			owner.st=2;owner.intro1=0;owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==2)&&(owner.no==1)){
		    // After a game over, or before any game, the first item opens the play-mode menu;
		    // otherwise it resumes the game.
		    if((owner.gameend==1)|| (owner.gamestate!=1)) 
			{ owner.st=8;owner.fire=0;owner.no=8;}
		    else{ owner.st=10;owner.fire=0;}
		   
		}		
		else if((owner.fire==1)&&(owner.st==2)&&(owner.no==2)){
			owner.st=3;owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==3)&&(owner.no==2)){
			owner.st=2;owner.fire=0;	
		}	
		else if((owner.fire==1)&&(owner.st==2)&&(owner.no==3)){
			owner.st=4;owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==4)&&(owner.no==3)){
			owner.st=2;owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==2)&&(owner.no==4)&& (owner.sound==0)){
		    owner.sound=1;
		    owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==2)&&(owner.no==4) && (owner.sound==1)){
		    owner.sound=0;
			owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==2)&&(owner.no==5)){
			owner.st=5;owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==5)&&(owner.no==5)){
			owner.st=2;owner.fire=0;
		}
		
		else if((owner.fire==1)&&(owner.st==2)&&(owner.no==6)){
			owner.st=6;owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==6)&&(owner.no==6)){
			owner.st=2;owner.fire=0;
		}
		else if((owner.fire==1)&&(owner.st==2)&&(owner.no==7)){
			owner.st=7;
		}
		
		else if((owner.fire==1)&&(owner.st==8))
		{
			// Practice sets mode 0. Game Mode clears the score and starts a point game (mode 1).
			if(owner.no==8)
			{
				owner.gcnd[7]=0;owner.st=10;owner.fire=0;
			}
			else if(owner.no==9){
				owner.myscore=0;
				owner.gcnd[7]=1;owner.st=10;owner.fire=0;
			}
			else if(owner.no==10){
				owner.st=2;owner.fire=0;
				owner.no=1;

			}
		}
		
		repaint();
		
	}
}

//GAME OVER CANVAS START HERE
public static class Gameover extends FullCanvas {
	private final HoopStar owner;
	/**
	 * st 15 matches no Intro branch, so the timer only repaints the hidden menu while this screen
	 * is up.
	 */
	public Gameover(HoopStar manager){
		this.owner=manager;
		owner.st=15;owner.gamePaint=0;owner.gameend=1;owner.gamestate=0;
		// Saves only a score above the stored one. For example 87 is stored as 8 and 7.
		if((owner.HighScoreDisplayDB()*10 + owner.RemDB())<owner.myscore) {
		 
		
		  owner.score = owner.myscore/10;
		   
		  owner.rem=owner.myscore%10;
		  // highscorecheck limits the save to once per game; initpara sets it again.
		  if(owner.highscorecheck){
		   owner.highscoretext=owner.HighScore(owner.score);
		   owner.highscorerem=owner.Rem(owner.rem);
		   owner.highscorecheck=false;
		  }
		 }
	 }
	
	public void paint(Graphics g){	
		// Loads the game-over image on first paint and drops the court and crowd images, so the
		// next game reloads them and resets through initpara.
		if(	owner.img[0][2]==null){	
			owner.img[0][5]=null;owner.plp=null;owner.img[0][5]=null;
			try{
			owner.img[0][2]=Image.createImage("/gameover.png");		
			}catch(Exception e){e.printStackTrace();}
		}
	  if(owner.img[0][2]!=null)
		g.drawImage(owner.img[0][2],0,0,20);

		try{
			
			// When sound is on, the game-over tune is stopped and started again on every repaint.
			if(owner.sound==0)
			{ owner.intros.stop();owner.misss.stop();owner.hoops.stop();owner.over.stop();owner.over.play(1);
				
			}
			
		}catch(Exception exception1){     } 
		
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		// flag[14] 1 marks a timed game won on the clock. -1 marks a loss, with the message chosen
		// by mode.
		if(owner.flag[14]==1){
			g.setColor(255,255,0);
			g.drawString("You are a Hoop Star", owner.w/2,20, 17);
			g.drawString("score : "+owner.myscore,owner.w/2,114,17);
		}
		else if(owner.flag[14]==-1){
			if(owner.gcnd[7]==2){
				g.setColor(255,255,0);
				g.drawString("It's not your ball Game ", owner.w/2,20, 17);
				g.drawString("score : "+owner.myscore,owner.w/2,114,17);
			}
			else if(owner.gcnd[7]==1){
				g.setColor(255,255,0);
				g.drawString("You need to practice ", owner.w/2,20, 17);
				 g.drawString("more ", owner.w/2,30, 17);
				g.drawString("score : "+owner.myscore,owner.w/2,114,17);
			}
		}
	}
	
	/**
	 * FIRE or the left soft key returns to the main menu with the first item highlighted and frees
	 * the game-over image.
	 */
	public void keyPressed(int keyCode){
		int gameAction=getGameAction(keyCode);
		switch(gameAction){		 
			case FIRE :
				owner.img[0][2]=null;
				owner.st=2;owner.no=1;
				owner.display.setCurrent(owner.intro);
			break;
			
			default :	if(keyCode==-6){
				owner.img[0][2]=null;owner.st=2;
			    owner.no=1;
				owner.display.setCurrent(owner.intro);
			}
			break;
		}
	}
}
}
