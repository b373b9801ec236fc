/*
 * Shows one fixed information page whose title text and image are chosen by the numeric "CODE"
 * extra of the starting intent. The choice is made in onResume, so it runs each time the activity
 * comes to the front, not only on creation. Codes 0, 1, 3 and 1000 to 1003 each select one page;
 * any other number leaves the layout's own text and image in place. The back button closes the
 * activity.
 */
package clive.anmaenglish;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class SangsiklistTwo extends Activity{
	private String CODEstring;
	private ListView lv,listview;
	private Cursor c;
	private int inta;
	private String ID = "ID";
	private String ATTENTION = "ATTENTION";
	private String NAME = "NAME";
	private String EFFECT = "EFFECT";
	private String MATERIAL = "MATERIAL";
	private String RECEPI = "RECEPI";
	private String IMAGE = "IMAGE";
	private String DB = "daily_memodb.db";
	private String TABLE = "daily_memo";
	private SQLiteDatabase mDb;
	private String SANGHONAME = "sanghoname";
	private String IDNAME = "idname";
	private String namef;
	private String efect;
	private String material;

	private static final String DBNAME = "foodfirst.db";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView; calling this after the content
		// is set makes Android throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);


		setContentView(R.layout.sangsiklisttwo);
		

		ImageButton back = (ImageButton) findViewById(R.id.backbutton);
		// Finishing returns to whichever activity is below this one on the back stack.
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();

		// No onNewIntent override exists here, so this is always the intent that created the
		// activity, and every resume shows the same page.
		Intent intent = getIntent();
		CODEstring = intent.getStringExtra("CODE");

		// A missing or non-numeric CODE makes parseInt throw NumberFormatException, which nothing
		// here handles.
		int main = Integer.parseInt(CODEstring);

		// The checks are independent ifs on one value, so at most one branch runs; for example,
		// code 2 matches none of them.
		if(main==0){
			((TextView) findViewById(R.id.effectname))
			.setText("What is Finger Pressure?");
			ImageView iv3 = (ImageView) findViewById(R.id.imageview2);
			iv3.setImageResource(R.drawable.jiapabpg001);
		}


		if(main==1){
			((TextView) findViewById(R.id.effectname))
			.setText("How to practice finger pressure");
			ImageView iv3 = (ImageView) findViewById(R.id.imageview2);
			iv3.setImageResource(R.drawable.jiapabpg002);
		}
		if(main==3){
			((TextView) findViewById(R.id.effectname))
			.setText("do's and don'ts (a note of caution)");
			ImageView iv3 = (ImageView) findViewById(R.id.imageview2);
			iv3.setImageResource(R.drawable.jiapabpg007);
		}


		// The codes from 1000 up map in order to the images jiapabpg003 to jiapabpg006, so code
		// 1002 shows jiapabpg005.
		if(main==1000){
			((TextView) findViewById(R.id.effectname))
			.setText("head and neck");
			ImageView iv3 = (ImageView) findViewById(R.id.imageview2);
			iv3.setImageResource(R.drawable.jiapabpg003);
		}
		if(main==1001){
			((TextView) findViewById(R.id.effectname))
			.setText("trunk");
			ImageView iv3 = (ImageView) findViewById(R.id.imageview2);
			iv3.setImageResource(R.drawable.jiapabpg004);
		}
		if(main==1002){
			((TextView) findViewById(R.id.effectname))
			.setText("arm and finger");
			ImageView iv3 = (ImageView) findViewById(R.id.imageview2);
			iv3.setImageResource(R.drawable.jiapabpg005);
		}
		if(main==1003){
			((TextView) findViewById(R.id.effectname))
			.setText("leg and foot");
			ImageView iv3 = (ImageView) findViewById(R.id.imageview2);
			iv3.setImageResource(R.drawable.jiapabpg006);
		}

	}

	public void onPause() {
		super.onPause();

	}

}
