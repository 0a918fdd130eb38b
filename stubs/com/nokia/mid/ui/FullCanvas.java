// Stand-in for the phone's Nokia class, written from HoopStar's calls: a Canvas that takes the whole screen.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

public abstract class FullCanvas extends Canvas {
	protected FullCanvas(){setFullScreenMode(true);}
}
