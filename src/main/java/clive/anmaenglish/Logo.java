/*
 * Splash screen that makes sure the bundled database file is in app storage, opens it, and after a
 * short delay moves on to Foodsoup. The copy has to finish before openOrCreateDatabase, which
 * would otherwise create an empty database at the same path. A delayed runnable on handler then
 * starts the next screen and finishes this one.
 */
package clive.anmaenglish;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Logo extends Activity {
	@Override
	public void onPause() {
	super.onPause();
	// Closes the handle opened in onCreate; nothing reopens it on resume.
	db.close();
	};
	@Override
	protected void onDestroy() {
	super.onDestroy();
	// Back during the splash destroys it, and the pending start of Foodsoup goes with it.
	handler.removeCallbacksAndMessages(null);
	}
	private Handler handler;
	private  SQLiteDatabase db;
	private  final static String DBNAME="foodfirst.db";
	private android.webkit.WebView mWeb;

	private android.widget.ProgressBar mProgBar;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	super.onCreate(savedInstanceState);
	setContentView(R.layout.logo);
	
	//createNewFile() ... ignore error
    // The copy goes where openOrCreateDatabase(DBNAME) below looks for it.
    File outfile = getDatabasePath(DBNAME);
    
    
    AssetManager assets= getResources().getAssets();    
	try {
              InputStream  is = assets.open("databases/foodfirst.db", AssetManager.ACCESS_BUFFER);    
              long filesize = is.available();   
              // Only the byte count is compared: a missing file reports length 0 and is copied,
              // while a stored file whose length equals the asset's is left as it is.
              if (outfile.length()!=filesize) {   
                      byte[] tempdata = new byte[(int) filesize];    
                      is.read(tempdata);    
                      // databases 폴더가 아직 없을 수 있다
                      outfile.getParentFile().mkdirs();
                      outfile.createNewFile();   
                      FileOutputStream fo = new FileOutputStream(outfile);   
                      fo.write(tempdata);    
                      fo.close();    
                    }   
              is.close();
              } catch (IOException e) {  
                     // A failed copy is only logged; the database is still opened below, and
                     // openOrCreateDatabase creates an empty file if none exists.
                     e.printStackTrace();   
               }    
		 db=openOrCreateDatabase(
	                DBNAME ,
	                MODE_APPEND,
	                null
	                );
	     handler = new Handler();
	     // The delay is counted from the end of onCreate, after the copy, so a slow copy lengthens
	     // the time on the splash.
	     handler.postDelayed(new splashhandler(), 700); 
	     //0.7초 쉬고 다음 스크린으로 넘어가겠다! 
	}
	/**
	 * Runs once on the main thread: opens Foodsoup and finishes Logo, so back does not return to
	 * the splash.
	 */
	class splashhandler implements Runnable{
	        public void run() 
	        {
	        startActivity (new Intent(Logo.this, Foodsoup.class));
	        Logo.this.finish();
	    }
	}
}
