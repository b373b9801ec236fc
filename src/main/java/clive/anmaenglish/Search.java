/*
 * Searches the database as the user types. Each edit of the text field replaces the list with a
 * new, empty one. When the whole text equals one of a fixed set of words, rows of the soup table
 * whose NAME contains that word are added to the list. Tapping a result opens Third with that
 * row's ID and NAME. The database is opened in onResume and closed in onPause, so queries only run
 * while the activity is in the foreground. Pressing back asks for confirmation before the activity
 * finishes.
 */
package clive.anmaenglish;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;

public class Search extends Activity implements TextWatcher {

	private EditText et;

	private String bangbub;
	private int itemId;
	private String name2;
	private Cursor cursor;
	private SQLiteDatabase db;
	private static final String DBNAME = "foodfirst.db";
	private ArrayList<ListItem> arItem;
	private baseadapter myadapter;
	private ListView listview;
	TabHost host;
	TabHost.TabSpec ts3;
	private String STORY = "STORY";
	private Cursor c;
	private String IDstring;
	private String namestring;

	static final String CODE = "CODE";
	static final String ID = "ID";
	static final String NAME = "NAME";
	private String codestring;

	StringBuffer sb = null;
	private TextView name, tv, id, code;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before setContentView is called.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search);

		// This first adapter has no click listener; afterTextChanged replaces the adapter and
		// attaches onListClick on every edit.
		listview = (ListView) findViewById(R.id.restlistview);
		arItem = new ArrayList<ListItem>();
		myadapter = new baseadapter(this, arItem);
		listview.setAdapter(myadapter);
		listview.setDividerHeight(1);
		listview.setFadingEdgeLength(0);

		et = (EditText) findViewById(R.id.searchedit);
		et.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		et.addTextChangedListener(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent means a later getIntent call returns it instead of the intent
		// that first created the activity.
		setIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
		// This close pairs with the open in onResume, so each foreground period has exactly one
		// open handle.
		db.close();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Opened here and closed in onPause, so a search after coming back from Third runs on an
		// open handle.
		db = openOrCreateDatabase(DBNAME, Context.MODE_APPEND, null);
	}

	/**
	 * TextWatcher requires this method and beforeTextChanged; all of the work is done in
	 * afterTextChanged, once the edit has been applied.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}
	/**
	 * The position indexes arItem, which is the same list object the current adapter shows, so the
	 * tapped row and the list entry match. The ID travels as decimal text, so 42 is sent as "42".
	 */
	private OnItemClickListener onListClick = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			ListItem item = arItem.get(position);
			Intent i0 = new Intent(Search.this, Third.class);
			i0.putExtra("ID", String.valueOf(item.id));
			i0.putExtra("NAME", item.name);
			startActivity(i0);

		}

	};

	@Override
	public void afterTextChanged(Editable s) {
		// Reading from et gives the same full text as s; the whole field is compared, not only the
		// part that changed.
		String temp = et.getText().toString();

		// A new list and adapter are made on every edit, so text that is not in searchWords, such
		// as a cleared field, leaves the list empty.
		arItem = new ArrayList<ListItem>();
		myadapter = new baseadapter(this, arItem);
		listview.setAdapter(myadapter);
		listview.setDividerHeight(1);
		listview.setFadingEdgeLength(0);
		listview.setOnItemClickListener(onListClick);

		// Only these exact search words trigger a lookup
		String searchWords[] = { "죽", "굴", "닭", "닭근", "닭근대", "굴죽", "닭근대죽", "녹", "녹두",
				"녹두죽", "팥", "팥죽", "닭죽", "들", "들깨", "들깨죽", "들깨현", "들깨현미",
				"들깨현미죽", "게", "게살", "게살죽", "밤", "밤죽", "조", "조개", "조개죽", "북", "북어",
				"북어죽", "새", "새우", "새우죽", "소", "소고", "소고기", "소고기야", "소고기야채",
				"소고기야채죽", "아", "아욱", "아욱죽", "야", "야채", "야채죽", "콩", "콩나", "콩나물",
				"콩나물연", "콩나물연두", "콩나물연두부", "콩나물연두부죽", "오", "오곡", "오곡죽", "옥",
				"옥수", "옥수수", "옥수수죽", "율", "율무", "율무죽", "인", "인삼", "인삼죽", "잣", "잣죽",
				"장", "장국", "장국죽", "전", "전복", "전복죽", "콩나물죽", "콩죽", "타", "타락",
				"타락죽", "호", "호두", "호두죽", "호박", "호박죽", "흑", "흑임", "흑임자", "흑임자죽",
				"흰", "흰죽", "소라", "소라죽", "계", "계란", "계란죽", "백", "백합", "백합죽",
				"참", "참치", "참치죽", "황", "황태", "황태죽", "멸", "멸치", "멸치죽", "브", "브로",
				"브로콜", "브로콜리", "브로콜리죽", "부", "부추", "부추조", "부추조개", "부추조개죽",
				"홍", "홍합", "홍합죽", "버", "버섯", "버섯죽" };

		// A query runs for each entry equal to temp, and its rows are added to arItem.
		for (int i = 0; i < searchWords.length; i++) {

			if (temp.equals(searchWords[i])) {
				// An SQLException is caught and ignored, so the list keeps whatever rows were
				// added before the failure.
				try {
					String tablename = "soup";
					// This runs only after an exact match, so temp is always one of the searchWords
					// entries. LIKE '%temp%' matches the word anywhere in NAME.
					c = db.rawQuery("SELECT * FROM " + tablename
							+ " WHERE NAME LIKE '%" + temp + "%'", null);
					
					// moveToFirst returns false when no rows match, so an empty result adds
					// nothing and the list stays empty.
					if (c.moveToFirst()) {
						do {
							itemId = c.getInt(c.getColumnIndex(ID));
							name2 = c.getString(c.getColumnIndex(NAME));

							arItem.add(new ListItem(itemId, name2));

						} while (c.moveToNext());
					}
					c.close();

					// The adapter holds a reference to arItem, so notifying it is enough to draw
					// the rows that were just added.
					myadapter.notifyDataSetChanged();
				} catch (SQLException es) {
				}
			}
		}
	}

	/**
	 * A result row: the database ID and the NAME to display and to pass on to Third.
	 */
	class ListItem {
		int id;
		String name;

		ListItem(int idp, String namet) {

			id = idp;
			name = namet;
		}
	}

	/**
	 * The adapter keeps the caller's list by reference; changes show after notifyDataSetChanged,
	 * without building a new adapter.
	 */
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

		public long getItemId(int position) {
			// The row's position is used as its item id, not the database ID.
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
			// attachToRoot is false because the ListView adds the row itself.
			if (convertView == null) {
				v = mInflater.inflate(R.layout.memo_row_auto, parent, false);
			}

			TextView id = (TextView) v.findViewById(R.id._id);
			TextView name = (TextView) v.findViewById(R.id.name);

			// Every bound row gets its text set here, which overwrites any text left over from a
			// recycled view.
			id.setText(String.valueOf(arSrc.get(position).id));
			name.setText(arSrc.get(position).name);

			return v;
		}

	}

	/**
	 * Back does not close the activity at once; the dialog decides.
	 */
	@Override
	public void onBackPressed() {
		openQuitDialog();

	}

	private void openQuitDialog() {

		LinearLayout linear = (LinearLayout) View.inflate(this,
				R.layout.dialoge, null);
		Builder builder = new AlertDialog.Builder(this);
		builder.setView(linear);

		// Both buttons share this listener, but only the positive button finishes; "No" just
		// dismisses the dialog.
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				if (which == AlertDialog.BUTTON_POSITIVE) {

					finish();

				}

			}
		};
		builder.setPositiveButton("Yes", listener);
		builder.setNegativeButton("No", listener);
		builder.show();

	}

}
