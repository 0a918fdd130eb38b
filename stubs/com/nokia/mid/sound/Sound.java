// Stand-in for the phone's Nokia class, written from HoopStar's calls: it keeps the tone's data and
// its state but plays no audio, as the phone's speaker is a device.
package com.nokia.mid.sound;

public class Sound {
	public static final int FORMAT_TONE=1;
	byte data[];
	int state=1;
	public Sound(byte[] data,int type){
		if(data.length==0)throw new IllegalArgumentException("empty tone");
		this.data=data;
	}
	// 0 is playing, 1 is stopped.
	public void play(int loop){state=0;}
	public void stop(){state=1;}
	public int getState(){return state;}
}
