/*
 * Shows a second-level list of symptom entries for the category code passed in the launching
 * Intent, and opens the detail screen Third for the entry the user picks. onCreate fills arItem
 * from a hard-coded table keyed by the integer CODE extra, hands that list to MyListAdapter, and
 * wires onListClick, which reads arItem by row position and sends the entry's name and ID to
 * Third. For codes 4 and 10 the single entry is forwarded straight to Third and this screen
 * finishes. A banner ad view is built in code and added to a container in the layout.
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

public class HyolistTwo extends Activity {

	private String                 ID="ID";
	private String                 ATTENTION="ATTENTION";
	private String                 NAME="NAME";
	private String                 EFFECT="EFFECT";
	private String                 MATERIAL="MATERIAL";
	private String                 RECEPI="RECEPI";
	private String                 IMAGE="IMAGE";
	private int counter;
	private int inta;
	private String CODEstring;
	 /**
	  * Unit ID given to the AdView built in onCreate; the size and unit ID are both set before
	  * loadAd is called.
	  */
	 private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	// 구글애드몹 관련변수//
	private AdView adView;
	/**
	 * Container (R.id.cf) that receives the AdView created in onCreate; it holds nothing until
	 * onCreate fills it.
	 */
	LinearLayout adContainer;

	private Cursor cursor;
	private  SQLiteDatabase mDb;
	private  final static String DBNAME="foodfirst.db";
	private ListView listview;
	private ListView lv;
	private String effectnamestring;
	private Drawable drawable;
	/**
	 * Rows shown by the list, in display order. onListClick indexes this same list with the
	 * clicked position, so the adapter must be given exactly this list for positions to match.
	 */
	ArrayList<MyItem> arItem;



	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // requestWindowFeature must run before setContentView, or the framework throws an
	    // AndroidRuntimeException.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.hyolisttwo);

	    adContainer=(LinearLayout) findViewById(R.id.cf);
	    // The banner is created in code rather than declared in the layout: size and unit ID are
	    // set first, then it is attached to adContainer, and a default request is loaded.
	    adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        adContainer.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    
	  //Back button
	    ImageButton back=(ImageButton) findViewById(R.id.backbutton);
	    // The back button only finishes this activity, returning to whichever screen started it.
	    back.setOnClickListener(new View.OnClickListener() {
	       @Override
	       public void onClick(View v) {
	            finish();
	       }
	     });
	    
	    
	    final Intent i=getIntent();
	    // CODE selects which group of entries is listed; CENTERNAME is only shown as the header
	    // text.
	    CODEstring=i.getStringExtra("CODE");
	    final String centername=i.getStringExtra("CENTERNAME");
	    TextView tv=(TextView) findViewById(R.id.centername);
	    tv.setText(centername);

	    listview=(ListView) findViewById(R.id.restlistview);
			arItem = new ArrayList<MyItem>();
			// CODE must be a decimal integer string; a missing extra or non-numeric text makes
			// parseInt throw and onCreate fail. A value matching none of the branches below leaves
			// arItem empty, so an empty list is shown.
			final int code=Integer.parseInt(CODEstring);
			// Each branch adds rows as (label, icon, ID), where the ID string is what Third
			// receives; every row uses the same drawable. The branches are separate ifs, but the
			// codes are distinct, so at most one runs. For example, code 3 yields two rows with
			// IDs 40 and 41.
			if (code==1){
				 MyItem mi=new MyItem("the upper part of the belly",R.drawable.jiapta011,"28");
					arItem.add(mi); 
					
					 MyItem mi1=new MyItem("the underbelly",R.drawable.jiapta011,"29");
						arItem.add(mi1); 
						
						 MyItem mi2=new MyItem("calf",R.drawable.jiapta011,"30");
							arItem.add(mi2); 
							
							 MyItem mi3=new MyItem("waist",R.drawable.jiapta011,"31");
								arItem.add(mi3); 
								
								 MyItem mi4=new MyItem("thigh",R.drawable.jiapta011,"32");
									arItem.add(mi4); 
									
									 MyItem mi5=new MyItem("ankle",R.drawable.jiapta011,"33");
										arItem.add(mi5); 
										
										 MyItem mi6=new MyItem("suppress the appetite",R.drawable.jiapta011,"34");
											arItem.add(mi6); 
											
											 MyItem mi7=new MyItem("feeling of hunger",R.drawable.jiapta011,"35");
												arItem.add(mi7); 
			}
			
			if (code==2){
				 MyItem mi=new MyItem("skin care",R.drawable.jiapta011,"36");
					arItem.add(mi); 
					
					 MyItem mi1=new MyItem("sebum control",R.drawable.jiapta011,"37");
						arItem.add(mi1); 
						
						 MyItem mi2=new MyItem("pimple",R.drawable.jiapta011,"38");
							arItem.add(mi2); 
							
							 MyItem mi3=new MyItem("chloasma,freckle",R.drawable.jiapta011,"39");
								arItem.add(mi3); 
			}
			if (code==3){
				 MyItem mi=new MyItem("relieving hangovers",R.drawable.jiapta011,"40");
				arItem.add(mi); 
					
					 MyItem mi1=new MyItem("relieving headache",R.drawable.jiapta011,"41");
						arItem.add(mi1); 
			}
			
			// Code 4 has a single entry, so instead of showing a one-row list it opens Third for
			// that entry (ID 42) and finishes this activity. finish() only marks the activity to
			// close, so the rest of onCreate still runs and sets up the adapter.
			if (code==4){
				 MyItem mi=new MyItem("morning sickness",R.drawable.jiapta011,"42");
				arItem.add(mi); 
				// cc is the row just added, read back at index 0 because it is the only element.
				MyItem cc = arItem.get(0);
	    	    final String  name=cc.Name;
	    		final String  numberid=cc.numberid;
				// 컨텍스트값임. this값. 
					// 읽기 페이지로 넘어가! 
	    	    Intent i0=new Intent(this,Third.class);
	    	    i0.putExtra("NAME", name);
	    	    i0.putExtra("ID", numberid);
				startActivity(i0);
				finish();
			}
			
			if (code==5){
				 MyItem mi=new MyItem("baby finger-pressure caution",R.drawable.jiapta011,"43");
				arItem.add(mi); 
					
					 MyItem mi1=new MyItem("baby high heat",R.drawable.jiapta011,"44");
						arItem.add(mi1); 
						
						 MyItem mi2=new MyItem("the circulation of the blood",R.drawable.jiapta011,"45");
							arItem.add(mi2); 
							
							 MyItem mi3=new MyItem("immunity",R.drawable.jiapta011,"46");
								arItem.add(mi3); 
								
								 MyItem mi4=new MyItem("vomiting of milk",R.drawable.jiapta011,"48");
									arItem.add(mi4); 
									
									 MyItem mi5=new MyItem("baby diarrhea",R.drawable.jiapta011,"49");
										arItem.add(mi5); 
			}
			if (code==6){
				 MyItem mi=new MyItem("be slow on the uptake",R.drawable.jiapta011,"50");
				arItem.add(mi); 
					
					 MyItem mi1=new MyItem("eyestrain",R.drawable.jiapta011,"51");
						arItem.add(mi1); 
						
						 MyItem mi2=new MyItem("stiff back and waist",R.drawable.jiapta011,"52");
							arItem.add(mi2); 
							
							 MyItem mi3=new MyItem("wrist fatigue (1)",R.drawable.jiapta011,"53");
								arItem.add(mi3); 
								
								 MyItem mi4=new MyItem("wrist fatigue (2)",R.drawable.jiapta011,"54");
									arItem.add(mi4); 
									
									 MyItem mi5=new MyItem("shoulder fatigue",R.drawable.jiapta011,"55");
										arItem.add(mi5); 
										
										 MyItem mi6=new MyItem("stiff neck",R.drawable.jiapta011,"56");
											arItem.add(mi6); 
											
											 MyItem mi7=new MyItem(" emotional instability",R.drawable.jiapta011,"57");
												arItem.add(mi7); 
			}
			
			if (code==7){
				 MyItem mi=new MyItem("eyestrain",R.drawable.jiapta011,"58");
				arItem.add(mi); 
					
					 MyItem mi1=new MyItem("stiff back and waist",R.drawable.jiapta011,"59");
						arItem.add(mi1); 
						
						 MyItem mi2=new MyItem("wrist fatigue (1)",R.drawable.jiapta011,"60");
							arItem.add(mi2); 
							
							 MyItem mi3=new MyItem("wrist fatigue (2)",R.drawable.jiapta011,"61");
								arItem.add(mi3); 
								
								 MyItem mi4=new MyItem("shoulder fatigue",R.drawable.jiapta011,"62");
									arItem.add(mi4); 
									
									 MyItem mi5=new MyItem("stiff neck",R.drawable.jiapta011,"63");
										arItem.add(mi5); 
										
			}
			if (code==8){
				 // This entry carries ID 8, the same ID as "motion sickness" in the code 200 list,
				 // so both rows open the same record in Third.
				 MyItem mi=new MyItem("motion sickness",R.drawable.jiapta011,"8");
				arItem.add(mi); 
					
					 MyItem mi1=new MyItem("sleepiness",R.drawable.jiapta011,"65");
						arItem.add(mi1); 
			}
			if (code==9){
				 MyItem mi=new MyItem("Get cramped in the leg",R.drawable.jiapta011,"66");
				arItem.add(mi); 
					
					 MyItem mi1=new MyItem("cramping prevention",R.drawable.jiapta011,"67");
						arItem.add(mi1); 
			}
			
			// Code 10 follows the same single-entry shortcut as code 4, opening Third with ID 68
			// at once.
			if (code==10){
				 MyItem mi=new MyItem("no smoking",R.drawable.jiapta011,"68");
				arItem.add(mi); 
				MyItem cc = arItem.get(0);
	    	    final String  name=cc.Name;
	    		final String  numberid=cc.numberid;
				// 컨텍스트값임. this값. 
	    	    
					// 읽기 페이지로 넘어가! 
	    	    Intent i0=new Intent(this,Third.class);
	    	    i0.putExtra("NAME", name);
	    	    i0.putExtra("ID", numberid);
				startActivity(i0);
				finish();
			}
			// Code 200 lists the general entries with IDs 1 through 27 in order. Labels that also
			// appear in other groups keep their own IDs; for example, eyestrain is 51 under code 6
			// and 58 under code 7.
			if (code==200){
			 MyItem mi=new MyItem("cold (influenza)",R.drawable.jiapta011,"1");
			arItem.add(mi); 
			
			 MyItem mi1=new MyItem("high heat",R.drawable.jiapta011,"2");
				arItem.add(mi1); 
				
				 MyItem mi2=new MyItem("bad breath",R.drawable.jiapta011,"3");
					arItem.add(mi2); 
					
					 MyItem mi3=new MyItem("vomiting",R.drawable.jiapta011,"4");
						arItem.add(mi3); 
						
						 MyItem mi4=new MyItem("acute indigestion",R.drawable.jiapta011,"5");
							arItem.add(mi4); 
							
							 MyItem mi5=new MyItem("headache",R.drawable.jiapta011,"6");
								arItem.add(mi5); 
								
								 MyItem mi6=new MyItem("hiccup",R.drawable.jiapta011,"7");
									arItem.add(mi6); 
									
									 MyItem mi7=new MyItem("motion sickness",R.drawable.jiapta011,"8");
										arItem.add(mi7); 
										
										 MyItem mi8=new MyItem("Have a crick in the neck",R.drawable.jiapta011,"9");
											arItem.add(mi8); 
											
											 MyItem mi9=new MyItem("erectile dysfunction",R.drawable.jiapta011,"10");
												arItem.add(mi9); 
												
												 MyItem mi10=new MyItem("constipation",R.drawable.jiapta011,"11");
													arItem.add(mi10); 
													
													 MyItem mi11=new MyItem("insomnia",R.drawable.jiapta011,"12");
														arItem.add(mi11); 
														
														 MyItem mi12=new MyItem("anemia",R.drawable.jiapta011,"13");
															arItem.add(mi12); 
															
															 MyItem mi13=new MyItem("excessive menstruation",R.drawable.jiapta011,"14");
																arItem.add(mi13); 
																
																 MyItem mi14=new MyItem("menstrual irregularity",R.drawable.jiapta011,"15");
																	arItem.add(mi14); 
																	
																	 MyItem mi15=new MyItem("menstrual pain",R.drawable.jiapta011,"16");
																		arItem.add(mi15); 
																		
																		 MyItem mi16=new MyItem("diarrhea",R.drawable.jiapta011,"17");
																			arItem.add(mi16); 
																			
																			 MyItem mi17=new MyItem("indigestion",R.drawable.jiapta011,"18");
																				arItem.add(mi17); 
																				
																				 MyItem mi18=new MyItem("premenstrual syndrome",R.drawable.jiapta011,"19");
																					arItem.add(mi18); 
																					
																					 MyItem mi19=new MyItem("gastroenteric disorder",R.drawable.jiapta011,"20");
																						arItem.add(mi19); 
																						
																						 MyItem mi20=new MyItem("teeth grinding",R.drawable.jiapta011,"21");
																							arItem.add(mi20); 
																							
																							 MyItem mi21=new MyItem("hemorrhoids (piles)",R.drawable.jiapta011,"22");
																								arItem.add(mi21); 
																								
																								 MyItem mi22=new MyItem("nasal congestion",R.drawable.jiapta011,"23");
																									arItem.add(mi22); 
																									
																									 MyItem mi23=new MyItem("snoring",R.drawable.jiapta011,"24");
																										arItem.add(mi23); 
																										
																										 MyItem mi24=new MyItem("nosebleed",R.drawable.jiapta011,"25");
																											arItem.add(mi24); 
																											
																											 MyItem mi25=new MyItem("nose runnings",R.drawable.jiapta011,"26");
																												arItem.add(mi25); 
																												
																												 MyItem mi26=new MyItem("a rash on the tongue",R.drawable.jiapta011,"27");
																													arItem.add(mi26); 
			}

			        // The adapter stores the arItem reference itself, so row positions match
			        // arItem indexes. The layout ID passed here is not read by the constructor;
			        // getView inflates R.layout.memo_row_hyolisttwo.
			        MyListAdapter MyAdapter=new MyListAdapter(this,R.layout.memo_row_card,arItem);
			        listview.setAdapter(MyAdapter);
			        listview.setOnItemClickListener(onListClick);
			        // A fading edge length of 0 removes the scroll fade at the list's edges, and
			        // dividers are one pixel high.
			        listview.setFadingEdgeLength(0);
			    	listview.setDividerHeight(1);

			    	
		}
		/**
		 * Maps a tapped row back to its MyItem by position and starts Third with that item's NAME
		 * and ID extras. This activity stays open, so pressing back in Third returns here. With
		 * code 3, tapping the second row sends NAME "relieving headache" and ID "41".
		 */
		private AdapterView.OnItemClickListener onListClick=new AdapterView.OnItemClickListener() {
		
	    	 @Override
	    	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	    		{
	    	    MyItem cc = arItem.get(position);
	    	    final String  name=cc.Name;
	    		final String  numberid=cc.numberid;
				// 컨텍스트값임. this값. 
					// 읽기 페이지로 넘어가! 
	    	    Intent i0=new Intent(HyolistTwo.this,Third.class);
	    	    i0.putExtra("NAME", name);
	    	    i0.putExtra("ID", numberid);
				startActivity(i0);
			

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
	    /**
	     * One list row: the display label, the drawable resource ID for the icon, and the ID
	     * string passed to Third as the ID extra.
	     */
	    class MyItem  {
	    	String Name;
	    	int aIcon;
	    	String numberid;
	    	MyItem(String aName, int aIcon,String numberidd) {
	    	Name =aName;
	    	this.aIcon = aIcon;
	    	numberid=numberidd;
	    	}
	    }



	    /**
	     * Adapts arItem to ListView rows. Count and item lookups read the list directly, so any
	     * change to the list needs notifyDataSetChanged before the view reflects it.
	     */
	    class MyListAdapter extends BaseAdapter
	    	{
	    		Context maincon;
	    		LayoutInflater mInflater;
	    		ArrayList<MyItem> arSrc;
	    		int layout;
	    		public MyListAdapter(Context context,int alayout, ArrayList<MyItem> arGeneral )
	    		{
	    			maincon = context;
	    			mInflater =(LayoutInflater)context.getSystemService(
	    			Context. LAYOUT_INFLATER_SERVICE );
	    			arSrc = arGeneral;
	    		};
	    	public int getCount()
	    		{
	    			return arSrc.size();
	    		};
	    /**
	     * Returns the row's label string, not the MyItem; the click listener reads arItem instead
	     * of calling this.
	     */
	    public Object getItem(int position)
	    		{
	    			return arSrc.get(position).Name;
	    		};
	    /**
	     * The row ID is just the position, which is also the id argument onItemClick receives.
	     */
	    public long getItemId(int position)
	    		{
	    			return position;
	    		};
	    public View getView(int position, View convertView, ViewGroup parent)
	    		{
	    			// A recycled convertView is reused as is, so every call must overwrite each
	    			// view in the row; the label, ID and icon are all set below for that reason.
	    			if (convertView == null)
	    			convertView = mInflater.inflate(R.layout.memo_row_hyolisttwo , parent,false);
	    			
					
	    			TextView txt = (TextView) convertView.findViewById(R.id.name );
	    			txt.setText(arSrc.get(position).Name);
	    		   	// The entry's ID string is written into a TextView in the row, alongside the
	    		   	// label.
	    		   	final TextView numberid = (TextView) convertView.findViewById(R.id.numberid);
					numberid.setText(arSrc.get(position).numberid);
					
	    			ImageView img = (ImageView) convertView.findViewById(R.id.toimage);
	    			img.setImageResource(arSrc.get(position).aIcon );
	    			return convertView;
	    		
	    		};
	    	};	
}
