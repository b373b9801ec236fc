/*
 * Menu screen with two rows: one opens a dialog with usage directions, the other opens a Play
 * Store search for a publisher's apps. MyItem holds a row label and MyListAdapter renders arItem
 * into rows. The click handler branches on row position, so the order in which onCreate adds items
 * decides what each row does. Back is intercepted and shows a confirmation dialog before the
 * activity closes.
 */
package clive.anmaenglish;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Notice extends Activity {
	private String address;
	private static String Jlee1;
	 static final String TIME = "time";
	 static final String IDNAME = "idname";
    static final String B = "b";
	static final String ADDRESS = "address";
	static final String SANGHONAME ="sanghoname";
	static final String ACTIVITYNAME ="activityname";
	private static final String DBNAME="imagefavorite.db";
	private String time;
	private String time100;
	private String name100;
	private String company2;

	
	private int posint;
	private String stringname;
	private TextView txt ;
	private TextView name2;
	private TextView company;
	private TextView code;
	private CheckBox checkBox;
	private SQLiteDatabase db;
	private ListView listview;
	private Cursor cursor;
	private String codecursor;
	private ImageView img;
	ArrayList<MyItem> arItem;
	
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.notice);

	        //아이템 리스트뷰에 넣기 
	        listview=(ListView) findViewById(R.id.restlistview);
			arItem = new ArrayList<MyItem>();
			// Row order matters: index 0 must stay Direction and index 1 Recommended App, because
			// onListClick acts on the position, not the label.
			MyItem mi=new MyItem("Direction");
			arItem.add(mi); 
			MyItem mi1=new MyItem("Recommended App");
			arItem.add(mi1); 
			
			listview=(ListView) findViewById(R.id.restlistview);
			MyListAdapter MyAdapter=new MyListAdapter(this,R.layout.memo_row_card,arItem);
	     	listview.setAdapter(MyAdapter);
	     	listview.setOnItemClickListener(onListClick);
	     	MyAdapter.notifyDataSetChanged();
	       	}

	    
	    
	    private AdapterView.OnItemClickListener onListClick=new AdapterView.OnItemClickListener() {
		    	 @Override
		     	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		     		if (position==0)
		     		{
		     			openDirectionDialog();
		     		}
		     		if (position==1)
		     		{
		     			String name = "samplepublisher";
		     			Uri uri = Uri.parse("market://search?q=pub:"+name);
		     		    Intent it = new Intent(Intent.ACTION_VIEW, uri);
		     		    startActivity(it);
		     	
		     		}
		     		}
		     	};
		     	
		     	
		     	
		    	/**
		    	 * Builds the directions dialog from the noticedialoge22 layout. Its Yes button
		    	 * runs an empty listener, so pressing it just dismisses the dialog.
		    	 */
		    	private void openDirectionDialog()
		    	{
		    		LinearLayout linear = (LinearLayout) View.inflate(
		    				Notice.this, R.layout.noticedialoge22, null);
		    		 
		    		AlertDialog.Builder builder =
		    			new AlertDialog.Builder(Notice.this);
		    		 
		    		
		    		builder.setTitle("Direction");
		    		builder.setView(linear);

		    		
		    		DialogInterface.OnClickListener listener =
		    			new DialogInterface.OnClickListener()
		    		{
		    			public void onClick(DialogInterface dialog, int which)
		    		{
		    	}
		    		};
		    		builder.setPositiveButton("Yes",listener);
		    		builder.show();

		    	}
		     	


	    @Override
		public void onPause() {
			super.onPause();
	    }
	    @Override 
		public void onResume() 
	      { 
	           super.onResume(); 
	      } 
	    /**
	     * Back never finishes the activity directly; openQuitDialog lets the user confirm first.
	     */
	    @Override
	    public void onBackPressed() {
	      openQuitDialog();
	    }


	    private void openQuitDialog(){
	        LinearLayout linear = (LinearLayout) View.inflate(this,
	                R.layout.dialoge, null);

	        AlertDialog.Builder builder = new AlertDialog.Builder(this);
	        builder.setView(linear);

	        // Shared by both buttons: Yes (BUTTON_POSITIVE) finishes the activity, while No falls
	        // through and only closes the dialog.
	        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	                if(which==DialogInterface.BUTTON_POSITIVE){
	                 finish();
	                }
	            }
	        };


	        // 버튼을 추가한다.
	        builder.setPositiveButton("Yes", listener );
	        builder.setNegativeButton("No", listener );
	        builder.show();
	}



/**
 * Row model holding only the label. It is a separate inner class from HyolistTwo's MyItem of the
 * same name.
 */
class MyItem  {
    	String Name;

	    	MyItem(String aName) {
	    	Name =aName;
	    	}
	    }



	    /**
	     * The layout argument is not read; rows come from R.layout.memo_row_notice in getView.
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
	    public Object getItem(int position)
	    		{
	    			// Returns the label string rather than the MyItem.
	    			return arSrc.get(position).Name;
	    		};
	    public long getItemId(int position)
	    		{
	    			return position;
	    		};
	    public View getView(int position, View convertView, ViewGroup parent)
	    		{
	    			if (convertView == null)
	    			convertView = mInflater.inflate(R.layout.memo_row_notice
	    			, parent,false);
	    			// Assigns the activity field txt rather than a local, so after each call txt
	    			// refers to the label view of the row drawn most recently.
	    			txt = (TextView) convertView.findViewById(R.id.name );
	    			txt.setText(arSrc.get(position).Name);
	    			return convertView;
	    		};
	    	};

	}
