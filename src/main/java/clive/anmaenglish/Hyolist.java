/*
 * Shows one of three fixed lists, chosen by the integer parsed from the MAIN string extra: 2 gives
 * ten themes, 3 gives four introductory topics and 1000 gives four body regions. Each list is an
 * ArrayList of MyItem rows shown through MyListAdapter, and each has its own click listener that
 * maps row positions to the next screen. That screen is Third with fixed ID and NAME extras,
 * HyolistTwo with a CODE derived from the position, or another Hyolist with MAIN 1000. A banner ad
 * is loaded into the cf container, and the back button finishes the activity.
 */
package clive.anmaenglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Hyolist extends Activity {

	private static final String DBNAME = "foodfirst.db";
	LinearLayout adContainer;
	private int counter;
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";
	private AdView adView;
	private SQLiteDatabase mDb;
	private Cursor cursor;
	private ListView lv;
	private Drawable drawable;
	private int inta;
	
	private String effectnamestring;
	private String CODEstring;
	private String ID = "ID";
	private String ATTENTION = "ATTENTION";
	private String NAME="NAME";
	private String EFFECT = "EFFECT";
	private String MATERIAL = "MATERIAL";
	private String RECEPI = "RECEPI";
	private String IMAGE = "IMAGE";
	/**
	 * Rows of whichever list onCreate built. onListClick2 reads the tapped row from it by
	 * position, so it must stay in the same order as the adapter shows.
	 */
	ArrayList<MyItem> arItem;
	private ListView listview;

	
	
	/**
	 * Handles the MAIN 3 list by position. Rows 0, 1 and 3 open Third with IDs "69", "70" and "75"
	 * and a fixed title, while row 2 opens a new Hyolist with MAIN "1000", stacked above this one.
	 * Positions outside 0 to 3 do nothing.
	 */
	private AdapterView.OnItemClickListener onListClick = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> a_parent, final View a_view, int a_position, long a_id) {

              if(a_position == 0)
              {
            	  Intent i = new Intent(Hyolist.this, Third.class);
           	      i.putExtra("ID", "69");
           	      i.putExtra("NAME", "What is Finger Pressure");
           	      startActivity(i);
              }
              if(a_position == 1)
              {
            	  
            	  Intent i = new Intent(Hyolist.this, Third.class);
            	  i.putExtra("ID", "70");
            	  i.putExtra("NAME", "How to practice finger pressure");
            	  startActivity(i);
              }
              if(a_position == 2)
              {
            	  
            	  Intent i = new Intent(Hyolist.this, Hyolist.class);
        		  i.putExtra("MAIN","1000");
        		  startActivity(i);
              }
              if(a_position == 3)
              {
            	  
            	  Intent i = new Intent(Hyolist.this, Third.class);
            	  i.putExtra("ID", "75");
            	  i.putExtra("NAME", "do's and don'ts");
            	  startActivity(i);
              }
			  
        }
	};
	
	/**
	 * Handles the MAIN 1000 list. Rows 0 to 3 map to Third IDs "71" to "74" in the order head and
	 * neck, trunk, arm and finger, leg and foot, so reordering the rows in onCreate also needs
	 * this mapping changed.
	 */
	private AdapterView.OnItemClickListener onListClick1000 = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> a_parent, final View a_view, int a_position, long a_id) {

              if(a_position == 0)
              {
            	  Intent i = new Intent(Hyolist.this, Third.class);
           	      i.putExtra("ID", "71");
           	      i.putExtra("NAME", "head and neck");
           	      startActivity(i);
              }
              if(a_position == 1)
              {
            	  
            	  Intent i = new Intent(Hyolist.this, Third.class);
            	  i.putExtra("ID", "72");
            	  i.putExtra("NAME", "trunk");
            	  startActivity(i);
              }
              if(a_position == 2)
              {
            	  
            	  Intent i = new Intent(Hyolist.this, Third.class);
            	  i.putExtra("ID", "73");
            	  i.putExtra("NAME", "arm and finger");
            	  startActivity(i);
              }
              if(a_position == 3)
              {
            	  
            	  Intent i = new Intent(Hyolist.this, Third.class);
            	  i.putExtra("ID", "74");
            	  i.putExtra("NAME", "leg and foot");
            	  startActivity(i);
              }
			  
        }
	};
	
	/**
	 * Handles the MAIN 2 theme list. The code is the one-based position as a string, so tapping
	 * skin care at position 1 sends CODE "2" and CENTERNAME skin care to HyolistTwo. Inserting or
	 * reordering themes therefore changes the codes sent.
	 */
	private AdapterView.OnItemClickListener onListClick2 = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> a_parent, final View a_view, int a_position, long a_id) {

              MyItem cc = arItem.get(a_position);
              String centername = cc.Name;
              
              Intent i0 = new Intent(Hyolist.this, HyolistTwo.class);
              String code = Integer.toString(a_position + 1);
			  i0.putExtra("CODE",code);
			  i0.putExtra("CENTERNAME",centername);
			  startActivity(i0);

			  
        }
	};
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested after super.onCreate but before setContentView, which is the point at which
        // Android still accepts window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hyolist);
        
        adContainer = (LinearLayout) findViewById(R.id.cf);
	     // Create an ad.
	     adView = new AdView(this);
	     // The banner is created in code, given the standard banner size and its unit id, and
	     // added to the cf container before its request is sent.
	     adView.setAdSize(AdSize.BANNER);
	     adView.setAdUnitId(AD_UNIT_ID);
	     adContainer.addView(adView);
		    
		     // Create an ad request.
	     AdRequest adRequest = new AdRequest.Builder().build();
	     adView.loadAd(adRequest);
	     
	     
	     // Get the intent of this activity
		   	Intent intent = getIntent();
		   	// Get the value by using the "key"
		   	String MAIN = intent.getStringExtra("MAIN");
		   	// MAIN must be present and numeric, because parseInt throws NumberFormatException on
		   	// null or non-digit text. A number other than 2, 3 or 1000 builds no list, which
		   	// leaves listview null and the header as the layout sets it.
		   	int main = Integer.parseInt(MAIN);
		   	
		   	// Ten themes in a fixed order; onListClick2 turns their positions into the codes 1 to
		   	// 10.
		   	if(main == 2)
		   	{
		   		((TextView) findViewById(R.id.centername)).setText("By theme");
		   		listview = (ListView) findViewById(R.id.restlistview);
		     	   
			    arItem = new ArrayList<MyItem>();
			    
				MyItem mi = new MyItem("diet",R.drawable.jiapta001);
				arItem.add(mi);
				MyItem mi1 = new MyItem("skin care",R.drawable.jiapta002);
				arItem.add(mi1);
				MyItem mi2 = new MyItem("relieving hangovers",R.drawable.jiapta003);
				arItem.add(mi2);
				MyItem mi3 = new MyItem("pregnant women",R.drawable.jiapta004);
				arItem.add(mi3);
				MyItem mi4 = new MyItem("baby finger-pressure",R.drawable.jiapta005);
				arItem.add(mi4);
				MyItem mi5 = new MyItem("tesk-taker",R.drawable.jiapta006);
				arItem.add(mi5);
				MyItem mi6 = new MyItem("in office",R.drawable.jiapta007);
				arItem.add(mi6);
				MyItem mi7 = new MyItem("while driving",R.drawable.jiapta008);
				arItem.add(mi7);
				MyItem mi8 = new MyItem("Get cramped in the leg",R.drawable.jiapta009);
				arItem.add(mi8);
				MyItem mi9 = new MyItem("no smoking",R.drawable.jiapta010);
				arItem.add(mi9);
				
				MyListAdapter MyAdapter = new MyListAdapter(this, R.layout.memo_row_card, arItem);
				listview.setAdapter(MyAdapter);
				
				listview.setOnItemClickListener(onListClick2);
				
				// A fade length of 0 turns off the faded edges at the top and bottom of the
				// scrolling list.
				listview.setFadingEdgeLength(0);

		   	}
		   	
		   	if(main == 3)
		   	{
		   		((TextView) findViewById(R.id.centername)).setText("What is Finger Pressure?");
		   		listview = (ListView) findViewById(R.id.restlistview);
		     	   
			    arItem = new ArrayList<MyItem>();
			    
				// All four rows share one icon. The titles here are display text only, since
				// onListClick sends its own fixed titles to Third.
				MyItem mi = new MyItem("What is Finger Pressure?",R.drawable.jiapta011);
				arItem.add(mi);
				MyItem mi1 = new MyItem("How to practice finger pressure",R.drawable.jiapta011);
				arItem.add(mi1);
				MyItem mi2 = new MyItem("an acupuncture point in body parts",R.drawable.jiapta011);
				arItem.add(mi2);
				MyItem mi3 = new MyItem("do's and don'ts (a note of caution)",R.drawable.jiapta011);
				arItem.add(mi3);
				
				MyListAdapter MyAdapter = new MyListAdapter(this, R.layout.memo_row_card, arItem);
				listview.setAdapter(MyAdapter);
				
				listview.setOnItemClickListener(onListClick);
				
				listview.setFadingEdgeLength(0);
		   	}
		   	
		   	if(main == 1000)
		   	{
		   		((TextView) findViewById(R.id.centername)).setText("an acupuncture point in body parts");
		   		listview = (ListView) findViewById(R.id.restlistview);
		     	   
			    arItem = new ArrayList<MyItem>();
			    
				MyItem mi = new MyItem("head and neck",R.drawable.jiapta011);
				arItem.add(mi);
				MyItem mi1 = new MyItem("trunk",R.drawable.jiapta011);
				arItem.add(mi1);
				MyItem mi2 = new MyItem("arm and finger",R.drawable.jiapta011);
				arItem.add(mi2);
				MyItem mi3 = new MyItem("leg and foot",R.drawable.jiapta011);
				arItem.add(mi3);
				
				MyListAdapter MyAdapter = new MyListAdapter(this, R.layout.memo_row_card, arItem);
				listview.setAdapter(MyAdapter);
				
				listview.setOnItemClickListener(onListClick1000);
				
				listview.setFadingEdgeLength(0);
		   	}
		   	
        
        // finish() returns to whichever screen started this one, including an earlier Hyolist when
        // the MAIN 1000 list was opened from its row.
        ImageButton back = (ImageButton) findViewById(R.id.backbutton);
        back.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				
				finish();
			}});
    
    }
	
	/**
	 * Row data: the display name and the drawable resource id for the row image.
	 */
	class MyItem { 
        String Name; // 이름문자열     
        int aIcon; // 이미지 인덱스  
  
        MyItem (String aName, int icon){  
            Name = aName;
            aIcon = icon;  
        }  
	};

	/**
	 * Adapter over the shared MyItem list. Count and ids come from the list size and the position,
	 * and getItem returns the row's name. getView reuses convertView when given one and inflates
	 * memo_row_hyolisttwo only when it is null, then fills in the name and the icon.
	 */
	@SuppressWarnings("unchecked")
	class MyListAdapter extends BaseAdapter {  
        Context maincon;  
        LayoutInflater mInflater;  
        ArrayList<MyItem> arSrc;  
        int layout;  
  
       public MyListAdapter(Context context, int alayout, ArrayList<MyItem> arGeneral) {  
            maincon = context;  
            mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
            // The list is kept by reference, so the adapter shows the same ArrayList that
            // onListClick2 indexes.
            arSrc = arGeneral;  
            
       }  
  
       public int getCount() {  
            return arSrc.size();  
       }  
  
       public Object getItem(int position) {  
            return arSrc.get(position).Name;  
       }  
  
       public long getItemId(int position) {  
            return position;  
       }  
  
       public View getView(int position, View convertView, ViewGroup parent) {  
            if (convertView == null) {  
                convertView = mInflater.inflate(R.layout.memo_row_hyolisttwo, parent, false);  
            }  
            
            // Both fields are set on every call, because a reused row still holds the previous
            // item's text and image.
            TextView txt = (TextView) convertView.findViewById(R.id.name); txt.setText(arSrc.get(position).Name);
  
            ImageView img = (ImageView) convertView.findViewById(R.id.toimage);  
            img.setImageResource(arSrc.get(position).aIcon);
              
            return convertView;  
       }  
   };   
    
    @Override
    public void onResume() {
        super.onResume();
        
        
       
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    public void onReceiveAd() {
		
	}

	public void onCloseInterstitialAd() {
		
	}
	
}
