/*
 * Reaches the menu with the left soft key, walks the Play mode submenu and then runs a practice
 * game. In the game the first FIRE fixes the power bar, a basket adds 5, and a miss adds nothing
 * and ends nothing. Key 9 opens Play mode, the left soft key opens the menu, and the right soft
 * key or hiding the canvas pauses play. Each test depends on the screen and score the previous one
 * left behind.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// One emulator runs through these in order: Play mode, then a practice game.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PracticeTest extends Phone {
	@BeforeClass public static void boot() throws Exception {start();}

	@Test public void a_leftSoftKeyOnTitleOpensMenu() throws Exception {
		until(() -> m.st==1);
		press(SOFT1);
		until(() -> m.st==2);
	}

	@Test public void b_playModeWrapsAndMainMenuGoesBack() throws Exception {
		select();
		// Play mode numbers its items 8 to 10, so UP from 8 wraps to 10.
		assertEquals(8,m.st);
		assertTrue(shows().startsWith("Play mode|Practice Mode.|Game Mode|Main Menu|"));
		assertEquals(8,m.no);
		press(key(Canvas.UP));
		assertEquals(10,m.no);
		press(key(Canvas.DOWN));
		assertEquals(8,m.no);
		press(key(Canvas.DOWN),2);
		assertEquals(10,m.no);
		select();
		assertEquals(2,m.st);
		// Going back resets the marker to the first main menu item.
		assertEquals(1,m.no);
	}

	@Test public void c_practiceCountsBasketsNeverEndsAndNineOpensPlayMode() throws Exception {
		play(0);
		assertEquals(0,m.gcnd[7]);
		// The first FIRE fixes the power: the bar stops.
		until(Phone::ready);
		press(key(Canvas.FIRE));
		Thread.sleep(100); // a tick already under way ends
		int bar=m.cnt[5];
		// 400 ms spans five 80 ms ticks, yet the bar must not move.
		Thread.sleep(400);
		assertEquals(bar,m.cnt[5]);
		assertEquals(1,m.flag[10]);
		press(key(Canvas.FIRE));
		// keyPressed sets flag[0] at once, so no wait is needed before checking it.
		assertEquals(1,m.flag[0]);
		until(() -> m.flag[2]==1);
		int score=m.myscore;
		shoot(true);
		assertEquals(score+5,m.myscore);
		shoot(false);
		assertEquals(score+5,m.myscore);
		// Practice clears its counts after every shot, so it never ends.
		assertEquals(0,m.gcnd[5]);
		assertEquals(10,m.st);
		press(Canvas.KEY_NUM9);
		until(() -> m.intro.isShown());
		assertEquals(8,m.st);
		// Two steps from item 8 reach Main Menu, which leaves the next test on main menu item 1.
		press(key(Canvas.DOWN),2);
		select();
	}

	/** Toggles Sound in the menu, goes back to the game and scores a basket. */
	static void toggleSoundAndScore(int sound,String item) throws Exception {
		// Item 1 plus three steps is item 4, Sound. UP 3 returns to item 1 to resume the game.
		press(key(Canvas.DOWN),3);
		select();
		assertEquals(sound,m.sound);
		assertTrue(shows().contains(item));
		press(key(Canvas.UP),3);
		select();
		shoot(true);
	}

	@Test public void d_scoreToneOnlyWithSoundOn() throws Exception {
		// Stopping hoops first means its state after each basket shows whether that basket started
		// the tone.
		m.hoops.stop(); // the last score tone has ended
		toggleSoundAndScore(1,"Sound(off)");
		assertEquals(1,m.hoops.getState());
		press(SOFT1);
		until(() -> m.intro.isShown());
		toggleSoundAndScore(0,"Sound(on)");
		assertEquals(0,m.hoops.getState());
	}

	@Test public void e_rightSoftKeyPausesAndHidingPauses() throws Exception {
		press(SOFT2);
		assertTrue(m.checkPause);
		Thread.sleep(100);
		int bar=m.cnt[5],aim=m.cnt[9];
		Thread.sleep(400);
		assertEquals(bar,m.cnt[5]);
		assertEquals(aim,m.cnt[9]);
		press(SOFT2);
		until(() -> m.cnt[9]!=aim);
		// Showing any other Displayable hides the game, which sets checkPause without a key press.
		m.display.setCurrent(new Form("call"));
		until(() -> m.checkPause);
		m.display.setCurrent(m.game);
		until(() -> m.game.isShown());
		press(SOFT2);
		assertFalse(m.checkPause);
	}

	@Test public void f_leftSoftKeyInGameContinuesTheSameGame() throws Exception {
		int score=m.myscore;
		press(SOFT1);
		until(() -> m.intro.isShown());
		// While a game is in progress the first item reads Continue2play, and selecting it keeps
		// the score and the practice mode.
		assertTrue(shows().startsWith("Continue2play|"));
		select();
		until(() -> m.game.isShown());
		assertEquals(score,m.myscore);
		assertEquals(0,m.gcnd[7]);
	}
}
