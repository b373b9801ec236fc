/*
 * Lists the soup rows for one category. On each resume it reads "CODE" and "effectname" from the
 * starting intent, shows the name as the heading, and opens the database. It then selects the soup
 * rows whose CODE equals that number. Each row's ID, NAME and EFFECT are kept, and its IMAGE is
 * turned into a drawable resource id. Tapping a row's name, effect text or image opens Third for
 * that row. The database handle opened in onResume is closed in onPause.
 */
package clive.anmaenglish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class Second extends Activity {

	private int a;
	private String effectnamestring;
	private Cursor c;
	private Drawable drawable;
	private int itemId;
	private SQLiteDatabase mDb;
	private String CODEstring;
	private ListView listview;
	private ListView lv;
	private baseadapter myadapter;
	private ArrayList<ListItem> arItem;

	private static final String DBNAME = "foodfirst.db";
	private String ID = "ID";
	private String ATTENTION = "ATTENTION";
	private String NAME = "NAME";
	private String EFFECT = "EFFECT";
	private String MATERIAL = "MATERIAL";
	private String RECEPI = "RECEPI";
	private String IMAGE = "IMAGE";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView is called.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.second);

	}

	@Override
	public void onResume() {
		super.onResume();

		Intent i = getIntent();
		CODEstring = i.getStringExtra("CODE");
		
		effectnamestring = i.getStringExtra("effectname");
		
		TextView tv = (TextView)findViewById(R.id.effectname);
		tv.setText(effectnamestring);
		
		// Opening the database here, rather than in onCreate, pairs it with the close in onPause,
		// so every resume works on a fresh handle.
		mDb = openOrCreateDatabase(DBNAME, Context.MODE_APPEND, null);

		listview = (ListView) findViewById(R.id.secondlistview);
		// The list and adapter are rebuilt on every resume, so coming back from Third reloads the
		// rows instead of adding duplicates.
		arItem = new ArrayList<ListItem>();
		myadapter = new baseadapter(this, arItem);
		listview.setAdapter(myadapter);
		listview.setDividerHeight(1);
		listview.setFadingEdgeLength(0);

		try {
			String tablename = "soup";
			// The code is parsed to an Integer first, so only a number is placed into the query
			// text. A non-numeric value throws NumberFormatException, which the SQLException
			// handler below does not catch.
			Integer CODE = Integer.parseInt(CODEstring);
			c = mDb.rawQuery("SELECT * FROM " + tablename + " WHERE CODE="
					+ CODE, null);
			
			// Rows are added in the order the cursor returns them; if nothing matches, the list
			// stays empty and only the heading shows.
			if (c.moveToFirst()) {
				do {
					itemId = c.getInt(c.getColumnIndex(ID));

					String name = c.getString(c.getColumnIndex(NAME));

					String effect = c.getString(c.getColumnIndex(EFFECT));

					String image = c.getString(c.getColumnIndex(IMAGE));

					// IMAGE is looked up as a drawable name in this app's package. When no such
					// resource exists, getIdentifier returns 0.
					int icon = getResources().getIdentifier(image, "drawable",
							"clive.anmaenglish");

					arItem.add(new ListItem(itemId, name, effect, icon));

				} while (c.moveToNext());
			}
			// The cursor is closed as soon as it has been read, because the rows are copied into
			// arItem.
			c.close();

			myadapter.notifyDataSetChanged();

		} catch (SQLException es) {
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		// This close pairs with the open in onResume.
		mDb.close();

	}

	/**
	 * One list row: the database ID, a drawable resource id (0 when IMAGE names no drawable), and
	 * the name and effect text.
	 */
	class ListItem {
		int id;
		int Icon;
		String name;
		String effect;

		ListItem(int idp, String namep, String effectp, int aIcon) {

			id = idp;
			name = namep;

			effect = effectp;
			Icon = aIcon;
		}
	}

	class baseadapter extends BaseAdapter {
		LayoutInflater mInflater;
		ArrayList<ListItem> arSrc;

		public baseadapter(Context context, ArrayList<ListItem> arItem) {
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			arSrc = arItem;

		}

		public int getCount() {
			return arSrc.size();
		}

		public Object getItem(int position) {
			return arSrc.get(position);
		}

		/**
		 * The row's position is used as its item id, not the database ID.
		 */
		public long getItemId(int position) {
			return position;
		}

		public int getItemViewType(int position) {

			return arSrc.get(position).id;

		}

		public int getViewTypeCount() {
			// Type 의 최대 개수를 설정
			return 1;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			View v = convertView;

			// A recycled row view is reused; a new one is inflated only when none is given.
			if (convertView == null) {
				v = mInflater.inflate(R.layout.memo_row_cardsub, parent, false);
			}

			TextView id = (TextView) v.findViewById(R.id._id);
			TextView name = (TextView) v.findViewById(R.id.name);
			TextView effect = (TextView) v.findViewById(R.id.annual);
			ImageView imageview = (ImageView) v.findViewById(R.id.imageview);

			

			// Every field, including the image, is set on each bind, so a recycled row never keeps
			// values from its earlier position.
			id.setText(String.valueOf(arSrc.get(position).id));
			name.setText(arSrc.get(position).name);

			effect.setText(arSrc.get(position).effect);
			imageview.setImageResource(arSrc.get(position).Icon);
			
			// The name, effect and image listeners all send the same extras: ID as decimal text
			// and NAME. They are attached each time the row is bound, so a recycled view opens its
			// current row.
			effect.setOnClickListener(new View.OnClickListener()
			{
				 public void onClick(View v) { 
					 
						Intent i0 = new Intent(Second.this, Third.class);
						i0.putExtra("ID", String.valueOf(arSrc.get(position).id));
						i0.putExtra("NAME", arSrc.get(position).name);
						startActivity(i0);
				
					}
			});
			name.setOnClickListener(new View.OnClickListener()
			{
				 public void onClick(View v) { 
					 
						Intent i0 = new Intent(Second.this, Third.class);
						i0.putExtra("ID", String.valueOf(arSrc.get(position).id));
						i0.putExtra("NAME", arSrc.get(position).name);
						startActivity(i0);
				
				}
		    });
			imageview.setOnClickListener(new View.OnClickListener()
			{
				 public void onClick(View v) { 
					 
						Intent i0 = new Intent(Second.this, Third.class);
						i0.putExtra("ID", String.valueOf(arSrc.get(position).id));
						i0.putExtra("NAME", arSrc.get(position).name);
						startActivity(i0);
				
				}
		    });

			return v;
		}

	}
}
