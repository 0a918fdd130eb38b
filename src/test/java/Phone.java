import java.awt.Graphics2D;

import javax.microedition.lcdui.Canvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Test helper: starts HoopStar in MicroEmulator with no window, as the phone does (one emulator a
 * JVM), presses keys on the shown canvas and waits for the game's own timer.
 */
class Phone {
	static HoopStar m;
	static final int SOFT1=-6,SOFT2=-7;

	static HoopStar start() throws Exception {
		Headless.main(new String[]{"--appclassloader","system","--resizableDevice","128","128","HoopStar"});
		until(() -> MIDletBridge.getCurrentMIDlet() instanceof HoopStar);
		return m=(HoopStar)MIDletBridge.getCurrentMIDlet();
	}

	interface Cond { boolean ok(); }

	static void until(Cond c) throws InterruptedException {
		long end=System.currentTimeMillis()+20000;
		while(!c.ok()){
			if(System.currentTimeMillis()>end)throw new AssertionError("timed out");
			Thread.sleep(1);
		}
	}

	static Canvas shown(){return (Canvas)m.display.getCurrent();}

	static void press(int code) throws Exception {
		Canvas c=shown();
		c.getClass().getMethod("keyPressed",int.class).invoke(c,code);
	}

	static void press(int code,int times) throws Exception {for(int i=0;i<times;i++)press(code);}

	static int key(int action){return shown().getKeyCode(action);}

	/** Presses FIRE on a menu screen and waits for the timer to act on it. */
	static void select() throws Exception {press(key(Canvas.FIRE));until(() -> m.fire==0);}

	/** The strings that the shown menu or game over screen draws. */
	static String shows() throws Exception {
		J2SEMutableImage i=new J2SEMutableImage(128,128);
		final StringBuilder s=new StringBuilder();
		Canvas c=shown();
		c.getClass().getMethod("paint",javax.microedition.lcdui.Graphics.class).invoke(c,
			new J2SEDisplayGraphics((Graphics2D)i.getImage().getGraphics(),i){
				public void drawString(String t,int x,int y,int a){s.append(t).append('|');}
			});
		return s.toString();
	}

	/** From the title to the main menu with FIRE. */
	static void menu() throws Exception {
		until(() -> m.st==1);
		press(key(Canvas.FIRE));
		until(() -> m.st==2);
	}

	/** From the main menu's first item into a game: 0 practice, 1 point game. */
	static void play(int mode) throws Exception {
		select();
		press(key(Canvas.DOWN),mode);
		select();
		until(() -> m.game.isShown()&&m.gamePaint==2);
	}

	/** The game is shown and the player holds the ball: no throw, flight, pass or catch. */
	static boolean ready(){
		return m.game.isShown()&&m.flag[0]!=1&&m.flag[1]!=1&&m.flag[2]!=1&&m.flag[3]!=1;
	}

	/**
	 * Throws once the game is shown and the player holds the ball: a low power bar and the second
	 * aim point always score, a high bar and the flattest aim never do. Returns at the shot's end.
	 */
	static void shoot(boolean in) throws Exception {
		until(Phone::ready);
		until(() -> in?m.cnt[5]==5:m.cnt[5]>=41);
		press(key(Canvas.FIRE));
		until(() -> m.pos[3]==(in?1:0));
		press(key(Canvas.FIRE));
		until(() -> m.flag[2]==1);
	}
}
