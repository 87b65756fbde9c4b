package de.d3h.postkarten;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

public class Postkarten extends Activity {

	private ProgressBar mProgress;
    private int mProgressStatus = 0;

    /**
     * The handler is created with the activity on the main thread, so runnables posted from the
     * worker run there, where views may be changed.
     */
    private Handler mHandler = new Handler();

    /** Set in onDestroy, when the user left the splash or it was rotated away. */
    private volatile boolean mDestroyed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_postkarten);
		mProgress = (ProgressBar) findViewById(R.id.progressBarSplash);
		
		final Intent intent = new Intent(Postkarten.this, PostkartenMenu.class);
			
			
			// Advance the splash progress in a background thread, then open the menu
			   new Thread(new Runnable() {
				            public void run() {
				                // Ten steps of 10 with 100 ms sleeps take about one second to
				                // reach 100.
				                while (mProgressStatus < 100 && !mDestroyed) {
				                	mProgressStatus += 10;
				                	
				                	// Update the progress bar and display the 
					                // current value
				                    try {
				        				Thread.sleep(100);
				        			} catch (InterruptedException e) {
				        				e.printStackTrace();
				        			}
				                    
				        			mHandler.post(new Runnable() {
				        				 public void run() {
				        					 mProgress.setProgress(mProgressStatus);
				        				 }
				        			 });
				                }
				                // Posted to the main thread, where onDestroy sets mDestroyed, so a
				                // splash that is gone opens no menu. finish drops the splash, so
				                // Back does not return to it.
				                mHandler.post(new Runnable() {
				                	public void run() {
				                		if (!mDestroyed) {
				                			startActivity(intent);
				                			finish();
				                		}
				                	}
				                });
				            }
				        }).start();
	
			
	}

	@Override
	protected void onDestroy() {
		mDestroyed = true;
		super.onDestroy();
	}
	
	
}
