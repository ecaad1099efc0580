/*
 * Moves the bar's current dot one step in its direction and reverses at either end. It then
 * redraws the bar and reposts the bar's ticker after 300 ms.
 */
package calmelor.adapter;

/**
 * Dot 애니메이션을 한 칸씩 진행시키는 Runnable
 */
class DotsTicker implements Runnable{
	final DotsProgressBar bar;
	DotsTicker(DotsProgressBar bar){
		this.bar = bar;
	}
	@Override	
	public void run() {
		bar.currentDot = bar.currentDot + bar.direction;
		if (bar.currentDot < 0) {
			bar.currentDot = 1;
			bar.direction = 1;
		} else if (bar.currentDot > bar.dotCount - 1) {
			// With a single dot this branch keeps the dot at 0.
			if (bar.dotCount - 2 >= 0) {
				bar.currentDot = bar.dotCount - 2;
				bar.direction = -1;
			} else {
				bar.currentDot = 0;
				bar.direction = 1;
			}
		}
		bar.invalidate();
		bar.handler.postDelayed(bar.ticker, 300L);
	}
	
}
