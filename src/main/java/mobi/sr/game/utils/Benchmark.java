/*
 * Times a named section in wall-clock milliseconds; each end prints the time elapsed since the
 * last begin.
 */
package mobi.sr.game.utils;

public class Benchmark {
	
	private String name;
	private long time;
	
	public Benchmark(){}
	
	public void begin(String name){
		this.name = name;
		time = System.currentTimeMillis();
	}
	
	public void end(){
		long current = System.currentTimeMillis();
		if (name != null) {
			System.out.println(this.name + ": " + (current - this.time) + " ms.");
		} else {
			System.out.println((current - this.time) + " ms.");
		}
	}
}
