/*
 * Builds the home screen as a tab host. On creation it requests a banner ad and an interstitial
 * ad, copies the bundled SQLite database from the assets into the app's database path when the
 * lengths differ, and adds three tabs whose indicator backgrounds are swapped to mark the selected
 * one. Three image buttons shake and, 200 ms later, open list screens with fixed string extras.
 * The back key goes through displayInterstitial, which shows the interstitial if it has loaded and
 * finishes the activity in either case.
 */
package clive.anmaenglish;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("deprecation")
public class Foodsoup extends TabActivity implements  TabHost.OnTabChangeListener{
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private static final String INTERSTITIAL_AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private AdView adView;
    /**
     * Created and loaded once in onCreate; displayInterstitial and displayInterstitial2 check
     * isLoaded() on it, so they depend on onCreate having already run.
     */
    private InterstitialAd interstitial; 
    /**
     * Container from the main layout (id cf) that receives the banner view built in code in
     * onCreate.
     */
    LinearLayout adContainer;
	/**
	 * File name of the database created under getDatabasePath(DBNAME); the asset copied there in
	 * onCreate carries the same file name inside the databases folder of the assets.
	 */
	private static final String DBNAME = "foodfirst.db"; 
	private SQLiteDatabase mDb;
	private SQLiteDatabase database;
	StringBuffer stringBuffer = null;
	private CheckBox checkBox;
	private Cursor cursor;
	private int positionfirst = 0;	
	private Integer IDe;
	private ListView listview;
	
    TabHost.TabSpec tabSpec3;
    TabHost host;

    
    /**
     * Inflates dialogejiap as the body of a two-button dialog. Both buttons share one listener and
     * only the positive one acts, opening the store listing through a market URI with ACTION_VIEW.
     * The negative button just lets the dialog close.
     */
    private void openFootAppDialog(){
		LinearLayout linear = (LinearLayout) View.inflate(this,R.layout.dialogejiap, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.footicon01);
	    builder.setTitle("Foot acupressure");
	    
	    builder.setView(linear);
		
		
		
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int which) {
				  if (which == DialogInterface.BUTTON_POSITIVE){
					  	 String app_id = "com.example.footanmaenglish";
						 Uri uri = Uri.parse("market://details?id=" + app_id);
	 					 Intent it = new Intent(Intent.ACTION_VIEW, uri);
	 				     startActivity(it);
					  	
				  }
							 
			  }
		};
				 
		builder.setPositiveButton("Yes", listener);
		builder.setNegativeButton("No", listener);
				 
		builder.show();	
	}
    
    @SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {

        // The no-title feature has to be requested before any content is set; Android throws if
        // requestWindowFeature runs after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.main);
        
     // Create an interstitial ad
	    	interstitial = new InterstitialAd(this);

	        // Set the interstitial ad unit id
	        
	    	interstitial.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);

	        // Create an ad request.
	        AdRequest adRequest2 = new AdRequest.Builder().build();
	        
	        // Begin loading the interstitial ad.
	        interstitial.loadAd(adRequest2);
	    	
	        // A failed load shows a short toast with the label from getErrorReason. A successful
	        // load needs no action here, because displayInterstitial checks isLoaded() when it is
	        // called.
	        interstitial.setAdListener(new AdListener() {
                
                public void onAdLoaded() {
               }

                public void onAdFailedToLoad(int errorCode) {
                        String message = String.format("onAdFailedToLoad (%s)",
                        		getErrorReason(errorCode));
                        Toast.makeText(Foodsoup.this, message, Toast.LENGTH_SHORT)
                                        .show();
                     }
		});
	        
        adContainer = (LinearLayout) findViewById(R.id.cf);
	    // Create an ad.
	    	adView = new AdView(this);
	    	// The banner is built in code, given the standard banner size and its unit id, and
	    	// attached to the container before its own request is loaded.
	    	adView.setAdSize(AdSize.BANNER);
	    	adView.setAdUnitId(AD_UNIT_ID);
	    	adContainer.addView(adView);
		    
		    // Create an ad request.
	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);
	        
	        
	        ImageButton footMainIcon = (ImageButton) findViewById(R.id.footmainicon);
			footMainIcon.setOnClickListener(new View.OnClickListener(){
				public void onClick(View v) {
					openFootAppDialog();
					
				}
			});
      // The bundled database is copied to the path that openOrCreateDatabase(DBNAME) opens. A
      // missing file has length 0, so any non-empty asset is copied on first start.
      File outfile = getDatabasePath(DBNAME);
	    
        AssetManager am = getResources().getAssets();
        
        // Copy the bundled database out of the assets when the sizes differ
        try {
            // ACCESS_BUFFER opens the asset to be read in one piece, and available() is then used
            // as the asset's full byte count.
            InputStream is = am.open("databases/foodfirst.db", AssetManager.ACCESS_BUFFER);
            
            long filesize = is.available();
            
            // Only lengths are compared: an existing file whose length equals the asset's is left
            // as it is, and a file of any other length is overwritten in full.
            if(outfile.length() != filesize)
            {
                
                // The whole asset is held in memory in one array sized from filesize, then written
                // out with a single call.
                byte[] tempdata = new byte[(int)filesize];
    
                is.read(tempdata);
                
                // The databases folder may not exist yet on a fresh install.
                outfile.getParentFile().mkdirs();
                outfile.createNewFile();
                
                // FileOutputStream truncates the existing file, so an older, longer copy keeps no
                // trailing bytes.
                FileOutputStream fos = new FileOutputStream(outfile);
                fos.write(tempdata);
                fos.close();
                
            }
            is.close();
            
                    
        } catch (IOException e) {
            // A failed copy is only printed; onCreate goes on to build the tabs and buttons as
            // usual.
            e.printStackTrace();
        }
       
        
		// getTabHost needs the main layout to contain a TabHost with the standard android tabhost
		// id.
		host = getTabHost();
	
		host.setOnTabChangedListener(this);
		
		
		TabHost.TabSpec spec;
		Intent intent;
		
		// Tab one shows a view from this layout, while tabs two and three each host a separate
		// activity started from an Intent. The tab id strings given here are the ones the change
		// listener checks.
		spec = host.newTabSpec("tabspec1").setIndicator(new MyTabView(this, "1번"));
		spec.setContent(R.id.LinearLayout1);
		host.addTab(spec);
		
		spec = host.newTabSpec("tabspec2").setIndicator(new MyTabView(this, "2번"));
		intent = new Intent(this, Favorite.class);
		spec.setContent(intent);
		host.addTab(spec);
		
		spec = host.newTabSpec("tabspec3").setIndicator(new MyTabView(this, "3번"));
		intent = new Intent(this, Notice.class);
		spec.setContent(intent);
		host.addTab(spec);		
		
	          Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
	          int height = display.getHeight();  // deprecated
	          
	          // Only a display exactly 1280 pixels tall gets 180-pixel indicators; any other
	          // height, for example 1920 or 800, gets 80. Each pass also resets all three
	          // backgrounds with tab one shown as selected, which relies on exactly three tabs
	          // having been added above.
	          if(height == 1280)
	          {
	          	 for(int ih=0; ih<host.getTabWidget().getChildCount(); ih++)
	          	    {
	          	        host.getTabWidget().getChildAt(ih).getLayoutParams().height = 180;
	          	        host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.jiaptab001over);
	        			host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.jiaptab002);
	        			host.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.jiaptab003);
	          	    }
	          }
	          else
	          {
	        	  for(int ih=0; ih<host.getTabWidget().getChildCount(); ih++)
		          	    {
		          	        host.getTabWidget().getChildAt(ih).getLayoutParams().height = 80;
		          	        host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.jiaptab001over);
		        			host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.jiaptab002);
		        			host.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.jiaptab003);
		          	    }
	          }
		

	          // Tab one is selected at start, matching the over image given to index 0 above.
	          host.setCurrentTab(0);
			   
			   // Tab 클릭시 
			  host.setOnTabChangedListener(new TabHost.OnTabChangeListener(){
			   @Override
			   public void onTabChanged(String tabId) {
				// For each known tab id, exactly one indicator gets its over image and the other
				// two their plain images, so the highlight follows the newly selected tab. An id
				// other than the three set up above changes nothing.
				if(tabId == "tabspec1")
			    {
				  host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.jiaptab001over);   
				  host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.jiaptab002);
				  host.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.jiaptab003);
			    } 
			    else if(tabId == "tabspec2")
			    {
			      host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.jiaptab001); // unselected
				  host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.jiaptab002over);
				  host.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.jiaptab003);
			    }

			    else if(tabId == "tabspec3")
			    {
			    	host.getTabWidget().getChildAt(0).setBackgroundResource(R.drawable.jiaptab001); // unselected
					host.getTabWidget().getChildAt(1).setBackgroundResource(R.drawable.jiaptab002);
					host.getTabWidget().getChildAt(2).setBackgroundResource(R.drawable.jiaptab003over);
			    }


			    
			   }
			  });
		
        // Each of the three buttons plays the shake animation on itself and posts its
        // screen-opening runnable 200 ms later on a Handler bound to the main thread. As a result,
        // the shake starts before the next activity appears.
        ImageButton btn1 = (ImageButton) findViewById(R.id.but1);
        btn1.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		Animation animShake ;  
		 		animShake = AnimationUtils.loadAnimation(Foodsoup.this, R.anim.shake);
	  			
		 		findViewById(R.id.but1).startAnimation(animShake);
                
                Handler handler = new Handler();
                handler.postDelayed(new splashhandler1(), 200);
        	}
        });

        ImageButton btn2 = (ImageButton) findViewById(R.id.but2);
        btn2.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		Animation animShake ;  
		 		animShake = AnimationUtils.loadAnimation(Foodsoup.this, R.anim.shake);
	  			
		 		findViewById(R.id.but2).startAnimation(animShake);
                
                Handler handler = new Handler();
                handler.postDelayed(new splashhandler2(), 200);
        	}
        });
        
        ImageButton btn3 = (ImageButton) findViewById(R.id.but3);
        btn3.setOnClickListener(new View.OnClickListener(){
        	public void onClick(View v){
        		Animation animShake ;  
		 		animShake = AnimationUtils.loadAnimation(Foodsoup.this, R.anim.shake);
	  			
		 		findViewById(R.id.but3).startAnimation(animShake);
                
                Handler handler = new Handler();
                handler.postDelayed(new splashhandler3(), 200);
        	}
        });
        
    }
    
    /**
     * Tab indicator view: a LinearLayout wrapping the inflated tab_indicator layout. Each tab's
     * look comes from the background resources set on the indicators by index in onCreate.
     */
    private class MyTabView extends LinearLayout {
    	 public MyTabView(Context context, String title) {
    	  super(context);
    	  View view = View.inflate(Foodsoup.this, R.layout.tab_indicator, null);
    	  addView(view);
    	 }
    }
    


	public void onTabChanged(String tabId) {
		
	}
    
	/**
	 * Replacing the stored intent makes later getIntent() calls return the newest launch intent
	 * rather than the one that first created the activity.
	 */
	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
	
	/**
	 * Quit dialog. The footimage button and the footname text in its layout both open the same
	 * store listing. The positive button ends the whole process with killProcess, not just this
	 * activity.
	 */
	private void openQuitDialog(){
		LinearLayout linear = (LinearLayout) View.inflate(this,R.layout.dialoge, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(linear);
		
		ImageButton but1 = (ImageButton) linear.findViewById(R.id.footimage);
		but1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					String app_id = "com.example.footanmaenglish";
		 			 Uri uri = Uri.parse("market://details?id=" + app_id);
		 			 Intent it = new Intent(Intent.ACTION_VIEW, uri);
		 			 startActivity(it);
		 			 
				}});
		
		TextView tv1 = (TextView) linear.findViewById(R.id.footname);
		tv1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				String app_id = "com.example.footanmaenglish";
	 			 Uri uri = Uri.parse("market://details?id=" + app_id);
	 			 Intent it = new Intent(Intent.ACTION_VIEW, uri);
	 			 startActivity(it);
	 			 
			}});
				 
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int which) {
				  if (which == DialogInterface.BUTTON_POSITIVE){
					  android.os.Process.killProcess(android.os.Process.myPid());
				  }
							 
			  }
		};
				 
		builder.setPositiveButton("Yes", listener);
		builder.setNegativeButton("No", listener);
				 
		builder.show();
		
		
		
	}
	
	@Override
    public void onPause() {
        super.onPause();
    }

        // Intersitial 광고를 위한 메소드 오버라이드
    @Override
    public void onBackPressed() {
    	// The default back handling is not called; finishing is left to displayInterstitial, which
    	// finishes the activity in both of its branches.
    	displayInterstitial();
    	
    }
    
	/**
	 * Runs 200 ms after button 1 is tapped and opens Hyolist with MAIN "3". Hyolist parses that
	 * string as an integer to choose which fixed list it builds.
	 */
	class splashhandler1 implements Runnable {

        public void run() {
                Intent i = new Intent(Foodsoup.this, Hyolist.class);
    			i.putExtra("MAIN","3");
                startActivity(i);
        }

	}
	
	/**
	 * Opens HyolistTwo with CODE "200" and the heading By symptoms; both extras are passed as
	 * strings.
	 */
	class splashhandler2 implements Runnable {

        public void run() {
                Intent i = new Intent(Foodsoup.this, HyolistTwo.class);
    			i.putExtra("CODE","200");
                i.putExtra("CENTERNAME","By symptoms");
                startActivity(i);
        }

	}
	
	/**
	 * Opens Hyolist with MAIN "2", which Hyolist parses and uses to build its list of themes.
	 */
	class splashhandler3 implements Runnable {

        public void run() {
                Intent i = new Intent(Foodsoup.this, Hyolist.class);
    			i.putExtra("MAIN","2");
                startActivity(i);
        }

	}
	
	// Invoke displayInterstitial() when you are ready to display an interstitial.
	public void displayInterstitial() {
	    // When the ad has loaded, it is shown and this activity finishes underneath it. Otherwise
	    // the activity finishes at once and the miss is logged, so the back key always leaves this
	    // screen.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	      finish();
	    }
	    else{
	    	finish();
	        Log.e("LOG_TAG", "Interstitial ad was not ready to be shown.");
	    } 
	  }
	
	/**
	 * Shows the interstitial only when it has loaded, without finishing the activity, then sets a
	 * listener whose callbacks do nothing. When the ad has not loaded, the call has no effect.
	 */
	public void displayInterstitial2() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	      
	      interstitial.setAdListener(new AdListener() {
              
              public void onAdLoaded() {
             }

              @Override
              public void onAdFailedToLoad(int errorCode) {
                      
              }

              @Override
              public void onAdClosed() {
                      
              }
	      });

	    }
	   
	  }

	public void onReceiveAd() {
		
	}

	
	/**
	 * Maps the four AdRequest error constants to short labels. Any other code leaves the empty
	 * string, so the toast would read onAdFailedToLoad ().
	 */
	private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch(errorCode) {
        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
        case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
        case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
        case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
}
return errorReason;
}
    
}
