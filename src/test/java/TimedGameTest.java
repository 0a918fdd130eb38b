import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// One emulator runs through these in order: a point game won, its timed game, then another.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TimedGameTest extends Phone {
	@BeforeClass public static void boot() throws Exception {start();menu();play(1);}

	/** Wins the point game with its fifteenth basket and starts the timed game with 0. */
	static void timedGame() throws Exception {
		m.gcnd[5]=m.gcnd[6]=14; // 14 baskets so far
		shoot(true);
		assertEquals(1,m.flag[12]);
		assertEquals(100,m.cnt[10]/20);
		press(Canvas.KEY_NUM0);
		assertEquals(2,m.gcnd[7]);
		assertEquals(-1,m.flag[12]);
	}

	@Test public void a_wonPointGameOffersTheTimedGame() throws Exception {
		timedGame();
		until(() -> m.cnt[10]<2000);
	}

	@Test public void b_runningOutOfMissesIsNotYourBallGame() throws Exception {
		m.gcnd[5]=14;
		shoot(false);
		until(() -> m.gameover!=null&&m.gameover.isShown());
		assertTrue(shows().startsWith("It's not your ball Game |score : "));
	}

	@Test public void c_theClockRunningOutIsHoopStar() throws Exception {
		press(key(Canvas.FIRE));
		until(() -> m.intro.isShown());
		play(1);
		timedGame();
		m.cnt[10]=1; // the clock is about to run out
		shoot(false);
		until(() -> m.gameover.isShown());
		assertTrue(shows().startsWith("You are a Hoop Star|score : "+m.myscore+"|"));
	}
}
