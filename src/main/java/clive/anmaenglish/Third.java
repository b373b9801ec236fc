/*
 * Shows one record of the soup table in foodfirst.db, picked by the ID extra of the launching
 * intent, as a one-row list of its id and drawable image under a banner ad. onCreate sets up the
 * ad and the two buttons, and onResume reads the extras, opens mDb and fills arItem through the
 * adapter. onPause closes mDb, so each resume reopens the database and queries it again. The
 * favorite button opens a yes/no dialog, and Yes inserts pageName and IDstring into daily_memo, a
 * table in a separate database that WordDBHelper manages.
 */
package clive.anmaenglish;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Third extends Activity {

	private ArrayList<ListItem>arItem;
    private ListView lv;
    private String efect,material,pageName;
    private Cursor c;
    private int id;
    WordDBHelper mHelper;
    /**
     * Database holding the soup table that onResume opens and onPause closes.
     */
    private static final String DBNAME = "foodfirst.db";
    private baseadapter myadapter;
    private SQLiteDatabase mDb;
    /**
     * ID and NAME serve both as intent extra keys and, for ID, as the soup column name.
     */
    private String ID="ID";
    private String ATTENTION="ATTENTION";
    private String NAME="NAME";
    private String EFFECT="EFFECT";
    private String MATERIAL="MATERIAL";
    private String RECEPI="RECEPI";
    private String IMAGE="IMAGE";
    private ListView listview;
    private String IDstring;
	private String SANGHONAME,IDNAME,IMAGENAME,DB,TABLE;

	private AdView adView;
	LinearLayout adContainer;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	@Override
	public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);//title bar hide
    setContentView(R.layout.third);
    // DB must be set before mHelper is built below, because WordDBHelper passes DB to its
    // superclass constructor.
    DB="daily_memodb.db";
    TABLE="daily_memo";
	// These column names must match the schema created in WordDBHelper.onCreate.
	SANGHONAME="sanghoname";
	IDNAME="idname";
	IMAGENAME="imagename";
	
	adContainer = (LinearLayout) findViewById(R.id.cf);
	adView = new AdView(this);

	// ユニット ID を設定します。
	adView.setAdSize(AdSize.BANNER);
	adView.setAdUnitId(AD_UNIT_ID);
	adContainer.addView(adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);

	
    mHelper=new WordDBHelper(this);
    
    final ImageButton favorbutton=(ImageButton)findViewById(R.id.favorite);
    favorbutton.setOnClickListener(new View.OnClickListener(){
	@Override
	public void onClick(View v) {
		openBookmarkDialog();
	}
    });	
    final ImageButton backbutton=(ImageButton)findViewById(R.id.backbutton);
    backbutton.setOnClickListener(new View.OnClickListener(){
	@Override
	public void onClick(View v) {
		finish();
	}
    });
	}    
    // stores the current item in the bookmark table
    private void addBookmark(){
		// The bookmark database is opened for this single insert and the helper is closed right
		// after.
		// A handle of its own, so mDb stays the soup database that onPause closes.
		SQLiteDatabase memoDb=mHelper.getWritableDatabase();
		ContentValues values=new ContentValues();
		values.put(SANGHONAME,pageName);
		values.put(IDNAME,IDstring);
		values.put(IMAGENAME,"jiapta011");
		// The schema marks all three columns not null, so pageName and IDstring must already be
		// filled from the intent extras in onResume.
		memoDb.insert(TABLE,null,values);
		Toast toast=Toast.makeText(this,pageName+ " add",Toast.LENGTH_SHORT);
		toast.show();
	    mHelper.close();
	    }
  //favor dialog 
   private void openBookmarkDialog(){
      AlertDialog.Builder alertDlg=new AlertDialog.Builder(this);
	    alertDlg.setTitle(pageName);
	    String imageuri1="jiapta011";
	    // Resolves a drawable name to its resource id within this app's package.
	    int image1=getResources().getIdentifier(
	    imageuri1, "drawable", "clive.anmaenglish");
	    alertDlg.setIcon(image1);
	    alertDlg.setMessage("Do you wanna add in bookmark?");
	   // Click Listener
	    DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener(){
		@Override
		public void onClick(DialogInterface dialog, int which) {
		// Both buttons share this listener, so only the positive button inserts, while No just
		// lets the dialog close.
		if (which==DialogInterface.BUTTON_POSITIVE ){
		addBookmark();
		}
		}
    };
    alertDlg.setPositiveButton("Yes", listener);
    alertDlg.setNegativeButton("No", listener);
    alertDlg.show();
}	
	@Override
	public void onResume(){
	super.onResume();
    //first page data from
	Intent i=getIntent();
	// Extras are read on every resume, so pageName and IDstring are set before the favorite dialog
	// can use them.
	IDstring=i.getStringExtra(ID);
	pageName=i.getStringExtra(NAME);
	TextView tv=(TextView)findViewById(R.id.effectname);
	tv.setText(pageName);
	// Reopened here on each resume because onPause closes it.
	mDb=openOrCreateDatabase(DBNAME,MODE_APPEND,null);	
	//listvew for material
	listview=(ListView)findViewById(R.id.secondlistview);
	// A new list and adapter on each resume keep rows from piling up across pause and resume
	// cycles.
	arItem=new ArrayList<ListItem>();
	myadapter = new baseadapter(this,arItem);
	listview.setAdapter(myadapter);
	listview.setDividerHeight(1);
	listview.setFadingEdgeLength(0);
	try{
	String tablename="soup";
	// IDstring must be a decimal integer, since a null or non-numeric extra makes parseInt throw
	// NumberFormatException, and only the parsed integer reaches the SQL.
	Integer IDe=Integer.parseInt(IDstring); 
	// For example, ID "12" builds SELECT * FROM soup WHERE ID=12.
	c=mDb.rawQuery("SELECT * FROM "+tablename+" WHERE "+ID+"="+IDe,null);
	// Adds one ListItem per matching row, so no match leaves the list empty.
	if(c.moveToFirst())
	{do{
		id=c.getInt(c.getColumnIndex(ID));
		String imageuri=c.getString(c.getColumnIndex(IMAGE));
		int image=getResources().getIdentifier(
		imageuri, "drawable", "clive.anmaenglish");
    	arItem.add(new ListItem(id,image));
		}while(c.moveToNext());
	}
      c.close();
      // The adapter shares arItem, so this redraws the list with the rows just added.
      myadapter.notifyDataSetChanged();
	}catch(SQLException e){
	}
      }

	@Override
	public void onPause(){
	super.onPause();
	// Pairs with the open in onResume.
	mDb.close();
	}

public void onCloseInterstitialAd(){}

	/**
	 * A row's id and the drawable resource id shown beside it.
	 */
	class ListItem {
	int id;
	int Icon;
	ListItem(int idp, int aIcon){
	id=idp;
	Icon = aIcon;
	}
	}
	/**
	 * Version 1 helper for the bookmark database, whose onCreate runs only when the database file
	 * does not yet exist.
	 */
	class WordDBHelper extends SQLiteOpenHelper {
	public WordDBHelper(Context context) {
		super(context, DB, null, 1);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(
		"create table daily_memo ("
		+ "_id integer primary key autoincrement, "
		+ "sanghoname text not null ,"
		+ "idname text not null ,"
		+ "imagename text not null" 
		+ ");"
		);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	}
	/**
	 * Reads arSrc, the same list object the activity fills, so getCount follows its size.
	 */
	class baseadapter extends BaseAdapter {
	LayoutInflater mInflater;
	ArrayList<ListItem> arSrc;
	 public baseadapter(Context context, ArrayList<ListItem> arItem){
		mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arSrc = arItem;
	}
	@Override
	public int getCount() {
		return arSrc.size();
	}
	@Override
	public Object getItem(int position) {
		return arSrc.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public int getItemViewType(int position) {
		return arSrc.get(position).id;
	}
	@Override
	public int getViewTypeCount() {
		return 1;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused and only a missing one is inflated, and both cases then have
		// their fields overwritten below.
		if (convertView == null)
			convertView = mInflater.inflate(R.layout.memo_row_third,parent,false);
			TextView id = (TextView)convertView.findViewById(R.id._id);
			ImageView imageview  = (ImageView)convertView.findViewById(R.id.imageview2);
			// String.valueOf is needed because setText(int) would treat the number as a string
			// resource id.
			id.setText(String.valueOf(arSrc.get(position).id));
			imageview.setImageResource(arSrc.get(position).Icon);
			return convertView;
		}
		}
}
