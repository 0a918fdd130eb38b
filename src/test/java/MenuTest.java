/*
 * Drives one headless HoopStar from splash to Exit and checks both its state fields and the
 * strings its canvas draws. The splash shows the intro canvas with st 0 before st turns 1. A pause
 * and resume must still take the splash's full length. The main menu then numbers its items 1 to 7
 * in no, and the tests open and close each screen from it. Every test starts where the last one
 * left the menu, so reordering or dropping one shifts the item counts in the next.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

// One emulator runs through these in order: splash, title, a resume, menu, its screens, Exit.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest extends Phone {
	@BeforeClass public static void boot() throws Exception {start();}

	@Test public void a_splashGivesWayToTitleWithItsTune() throws Exception {
		until(() -> m.intro.isShown());
		assertEquals(0,m.st);
		assertTrue(shows().contains("Brought to you by|Acme Games|"));
		until(() -> m.st==1);
		// Per the Sound class here, state 0 means playing, so this waits until the title tune has
		// started.
		until(() -> m.intros.getState()==0);
	}

	@Test public void aa_resumeTicksWithOneTimer() throws Exception {
		MIDletAccess a=MIDletBridge.getMIDletAccess(m);
		a.pauseApp();
		long t=System.currentTimeMillis();
		a.startApp();
		until(() -> m.st==1);
		// The splash takes 21 ticks of 80 ms; a second timer would halve that.
		assertTrue(System.currentTimeMillis()-t>=1500);
	}

	@Test public void b_fireOnTitleOpensMenu() throws Exception {
		menu();
		assertTrue(shows().contains("Start2play|Game2play|How2play|Sound(on)|Top Score|About|Exit|"));
	}

	@Test public void c_upAndDownMoveAndWrapTheMarker() throws Exception {
		assertEquals(1,m.no);
		int first=m.marky;
		press(key(Canvas.DOWN),6);
		assertEquals(7,m.no);
		int exit=m.marky;
		// Six steps move the marker 72 pixels, so each item sits 12 pixels below the last.
		assertEquals(first+72,exit);
		press(key(Canvas.DOWN));
		assertEquals(1,m.no);
		assertEquals(first,m.marky);
		press(key(Canvas.UP));
		assertEquals(7,m.no);
		assertEquals(exit,m.marky);
		// This leaves no at 1, where the next test's counting starts.
		press(key(Canvas.DOWN));
	}

	@Test public void d_screensOpenWithFireAndGoBackWithFire() throws Exception {
		press(key(Canvas.DOWN));
		select();
		assertEquals(3,m.st);
		assertTrue(shows().contains("Game2play |We’re on an inner city "));
		press(key(Canvas.DOWN));
		assertTrue(shows().contains("after which you play "));
		press(key(Canvas.DOWN));
		assertEquals(1,m.xy);
		press(key(Canvas.UP));
		assertEquals(0,m.xy);
		select();
		assertEquals(2,m.st);
		press(key(Canvas.DOWN));
		select();
		assertTrue(shows().contains("How2play|5: Select Power"));
		select();
		// From How2play, item 3, two steps reach item 5, Top Score.
		press(key(Canvas.DOWN),2);
		select();
		// The store is empty: the top score reads 0.
		assertTrue(shows().contains("You Scored:|0 Points|"));
		select();
		press(key(Canvas.DOWN));
		select();
		assertTrue(shows().startsWith("About|Copyright"));
		select();
		assertEquals(2,m.st);
		assertEquals(6,m.no);
	}

	@Test public void e_decodeHexAndMissingSound() throws Exception {
		// Mixed-case digits decode, e.g. "Ab" gives 0xAB.
		assertArrayEquals(new byte[]{31,(byte)0xAB},HoopStar.decodeHex("1fAb"));
		// With an odd length, the trailing digit is dropped.
		assertArrayEquals(new byte[]{0x0C},HoopStar.decodeHex("0C7"));
		// A resource that does not exist yields null rather than an exception.
		assertNull(HoopStar.loadSound(m,"/none.ott",m.buffer));
	}

	@Test public void z_exitEndsTheMidlet() throws Exception {
		press(key(Canvas.DOWN));
		// One DOWN from About, item 6, lands on Exit.
		assertEquals(7,m.no);
		press(key(Canvas.FIRE));
		until(() -> MIDletBridge.getCurrentMIDlet()!=m);
	}
}
