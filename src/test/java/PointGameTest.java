/*
 * Plays two point games in one emulator: the first scores 15 and loses on misses, and the second
 * loses with 0. Both use the game-over screen's two ways back, FIRE and the left soft key. Top
 * Score must still read 15 afterwards. The tests write gcnd counts directly so that a game ends
 * after one or two real shots.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// One emulator runs through these in order: a point game lost on misses, then a second one.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PointGameTest extends Phone {
	@BeforeClass public static void boot() throws Exception {start();menu();}

	@Test public void a_fifteenMissesEndItAndAHigherScoreIsStored() throws Exception {
		play(1);
		// Mode 1, the point game; practice shows 0 here.
		assertEquals(1,m.gcnd[7]);
		for(int i=0;i<3;i++)shoot(true);
		assertEquals(15,m.myscore);
		shoot(false);
		// One miss lowers 15 - gcnd[8] from 15 to 14.
		assertEquals(14,15-m.gcnd[8]);
		m.gcnd[5]+=13; // 14 misses so far
		shoot(false);
		until(() -> m.gameover!=null&&m.gameover.isShown());
		assertTrue(shows().contains("You need to practice |more |score : 15|"));
		assertEquals(1,m.HighScoreDisplayDB());
		assertEquals(5,m.RemDB());
	}

	@Test public void b_gameOverGoesToPlayAgainAndALowerScoreIsNotStored() throws Exception {
		press(key(Canvas.FIRE));
		assertEquals(2,m.st);
		until(() -> m.intro.isShown());
		assertTrue(shows().startsWith("Play Again|"));
		play(1);
		assertEquals(0,m.myscore);
		// A new game resets gcnd[8] to 0.
		assertEquals(15,15-m.gcnd[8]);
		m.gcnd[5]=14;
		shoot(false);
		until(() -> m.gameover.isShown());
		press(SOFT1);
		until(() -> m.intro.isShown());
		assertTrue(shows().startsWith("Play Again|"));
		// Four steps from item 1 reach item 5, Top Score, which still shows the earlier 15.
		press(key(Canvas.DOWN),4);
		select();
		assertTrue(shows().contains("You Scored:|15 Points|"));
	}
}
