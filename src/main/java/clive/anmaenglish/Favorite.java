/*
 * Shows the rows of the daily_memo table as a list of bookmarks, each with an icon, and lets the
 * user open one, delete one or delete them all. onResume opens the database, reads every row into
 * arItem and binds that list to the ListView through baseadapter. onPause closes the database, so
 * every dialog that writes to db depends on the activity having been resumed first. A tap starts
 * Third with the row's IDNAME and SANGHONAME values. After a delete, the list, the adapter and the
 * listeners are rebuilt and the table is read again, the same way onResume does it.
 */
package clive.anmaenglish;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Favorite extends ActivityGroup {

	private ListView listview;

	/**
	 * Backing list that the adapter shows in order. Each reload replaces it with a new list and a
	 * new adapter, so the positions the listeners receive index the list from the latest reload.
	 */
	private ArrayList<ListItem> arItem;
	private baseadapter myadapter;

	private static final String DBNAME = "daily_memodb.db";
	private static String TNAME;
	private static String Jlee1;
	/**
	 * Column names of daily_memo, read by each of the three reload loops.
	 */
	static final String SANGHONAME = "sanghoname";
	static final String IDNAME = "idname";

	private SQLiteDatabase db;
	private Cursor cursor;
	private int deleteRowId;
	private String deleteName;
	private String codecursor;
	private String bang;
	private String namestory;

	static final String IMAGENAME = "imagename";
	private TextView code, name2, company, storyt, bangbubt;
	private ImageView img;

	/**
	 * Holds the IDNAME value of the last row a reload read. Each ListItem keeps its own copy, and
	 * the listeners use that copy.
	 */
	private String pageId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.favorite2);
	}

	@Override
	public void onBackPressed() {
		// Back does not leave at once: the activity finishes only if the user picks Yes in the
		// dialog.
		openQuitDialog();
	}

	private void openQuitDialog() {
		LinearLayout dialogview = (LinearLayout) View.inflate(this, R.layout.dialoge, null);

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setView(dialogview);
		DialogInterface.OnClickListener quitListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Both buttons share this listener, so No only closes the dialog.
				if (which == AlertDialog.BUTTON_POSITIVE) {

					finish();
				}
			}
		};
		dialog.setPositiveButton("Yes", quitListener);
		dialog.setNegativeButton("No", quitListener);
		dialog.show();

	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with openOrCreateDatabase in onResume: each resume opens a fresh handle and each
		// pause closes it.
		db.close();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The list is built anew on every resume, so changes made to the table while the activity
		// was paused show up when it returns.
		listview = (ListView) findViewById(R.id.restlistview);

		arItem = new ArrayList<ListItem>();

		myadapter = new baseadapter(this, arItem);

		listview.setAdapter(myadapter);

		listview.setOnItemClickListener(onListClick);
		listview.setOnItemLongClickListener(onLongClick);
		listview.setFadingEdgeLength(0);

		// On first use this creates an empty database. The query below can then throw
		// SQLException, and the catch leaves the list empty.
		db = openOrCreateDatabase(DBNAME, Context.MODE_APPEND, null);

		try {

			String tablename = "daily_memo";

			cursor = db.rawQuery("SELECT * FROM " + tablename, null);
			// moveToFirst returns false for an empty table, so the loop is skipped and the list
			// stays empty.
			if (cursor.moveToFirst()) {
				do {
					

					int rowId = cursor.getInt(cursor.getColumnIndex("_id"));
					String name = cursor.getString(cursor
							.getColumnIndex(SANGHONAME));

					pageId = cursor.getString(cursor
							.getColumnIndex(IDNAME));

					String image = cursor.getString(cursor
							.getColumnIndex(IMAGENAME));

					
					// Maps the drawable name stored in the row to a resource id. getIdentifier
					// returns 0 when no drawable has that name.
					int icon = getResources().getIdentifier(image, "drawable",
							"clive.anmaenglish");
					
					
					

					// The arguments are, in order: _id, the SANGHONAME column, the IDNAME column
					// and the drawable id.
					arItem.add(new ListItem(rowId, name, pageId, icon));
					
					Log.e("test", String.valueOf(arItem.size()));
					

				} while (cursor.moveToNext());
			}
			cursor.close();

			// Rows were added after setAdapter was called, so the adapter must be told to redraw
			// before they appear.
			myadapter.notifyDataSetChanged();

		} catch (SQLException e) {

		}
	}

	/**
	 * One table row as the list shows it. rowId is the _id that the single-row delete uses.
	 */
	class ListItem {

		int rowId;
		String name;
		String pageId;
		int aIcon;

		ListItem(int rowId, String name, String pageId, int aIcon) {
			this.rowId = rowId;
			this.name = name;
			this.pageId = pageId;
			this.aIcon = aIcon;

		}

	}

	private AdapterView.OnItemClickListener onListClick = new AdapterView.OnItemClickListener() {

		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// position indexes arItem directly, because the adapter shows arItem one to one with
			// no header rows.
			ListItem data = arItem.get(position);

			Intent i0 = new Intent(Favorite.this, Third.class);
			i0.putExtra("ID", data.pageId);
			i0.putExtra("NAME", data.name);
			startActivity(i0);
		}

	};

	private AdapterView.OnItemLongClickListener onLongClick = new AdapterView.OnItemLongClickListener() {
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {

			openDeleteDialog(position);
			// Returning true consumes the long press, so onListClick does not also fire.
			return true;
		}
	};

	private void openDeleteDialog(int position) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		ListItem data = arItem.get(position);
		// deleteRowId and deleteName are fields, and the dialog listener reads them when a button
		// is clicked, so they hold the row from the most recent long press.
		deleteRowId = data.rowId;
		deleteName = data.name;

			int icon = data.aIcon;

			dialog.setIcon(icon);
			dialog.setTitle(deleteName);
			dialog.setMessage("Do you wanna delete ?");

		DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == AlertDialog.BUTTON_POSITIVE) {

					// SQLite column names are case-insensitive, so _Id matches _id. For a long
					// press on the row whose _id is 7, this runs DELETE FROM daily_memo WHERE _Id
					// = 7.
					db.execSQL("DELETE FROM daily_memo WHERE _Id = "
							+ deleteRowId);

					listview = (ListView) findViewById(R.id.restlistview);

					// Rebuilds the list and adapter the same way onResume does, then re-reads the
					// table so the deleted row is no longer shown.
					arItem = new ArrayList<ListItem>();

					myadapter = new baseadapter(Favorite.this, arItem);

					listview.setAdapter(myadapter);

					listview.setOnItemClickListener(onListClick);
					listview.setOnItemLongClickListener(onLongClick);
					listview.setFadingEdgeLength(0);

					try {

						String tablename = "daily_memo";

						cursor = db.rawQuery("SELECT * FROM " + tablename, null);
						if (cursor.moveToFirst()) {
							do {

								int rowId = cursor.getInt(cursor
										.getColumnIndex("_id"));
								String name = cursor.getString(cursor
										.getColumnIndex(SANGHONAME));

								pageId = cursor.getString(cursor
										.getColumnIndex(IDNAME));

								String image = cursor.getString(cursor
										.getColumnIndex(IMAGENAME));

								int icon = getResources().getIdentifier(image,
										"drawable", "clive.anmaenglish");
								arItem.add(new ListItem(rowId, name,
										pageId, icon));
								Log.e("test", String.valueOf(arItem.size()));
								

							} while (cursor.moveToNext());

						}
						cursor.close();
						
						myadapter.notifyDataSetChanged();

						// The toast appears only when the re-read finishes without an
						// SQLException.
						Toast.makeText(Favorite.this, deleteName + " deleted",
								Toast.LENGTH_LONG).show();

						
						

					} catch (SQLException e) {

					}

				}
			}
		};

		dialog.setPositiveButton("Yes", deleteListener);

		dialog.setNegativeButton("No", deleteListener);

		dialog.show();

	}

	class baseadapter extends BaseAdapter {
		LayoutInflater mInflater;
		ArrayList<ListItem> arSrc;

		public baseadapter(Context con, ArrayList<ListItem> arsr) {
			mInflater = (LayoutInflater) con
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			arSrc = arsr;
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
			// The id is the list position, not the row's _id. Deletion reads ListItem.rowId
			// instead.
			return position;
		}

		@Override
		public int getItemViewType(int position) {
			return arSrc.get(position).rowId;
		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			final int type = getItemViewType(position);
			// A recycled row view is reused as it is. Only a null convertView is inflated, and
			// every type falls to default, so every row uses memo_row_favorite2.
			if (convertView == null) {

				switch (type) {

				default:
					convertView = mInflater.inflate(
							R.layout.memo_row_favorite2, parent, false);
					break;
				}
			}

			// All the fields are set again on every call, so a reused view never keeps the
			// previous row's text or icon.
			TextView id = (TextView) convertView.findViewById(R.id.id);
			code = (TextView) convertView.findViewById(R.id.code);
			name2 = (TextView) convertView.findViewById(R.id.name);

			// The id view shows _id, the code view shows the SANGHONAME value, and the name view
			// shows the IDNAME value.
			id.setText(String.valueOf(arSrc.get(position).rowId));
			code.setText(arSrc.get(position).name);
			name2.setText(arSrc.get(position).pageId);

			ImageView img = (ImageView) convertView.findViewById(R.id.toimage);
			img.setImageResource(arSrc.get(position).aIcon);

			

			return convertView;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// The item id must match the case in onOptionsItemSelected.
		menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "delete all");

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case Menu.FIRST:
			openDeleteAllDialog();
			return true;

		}
		// Items that are not handled here return false, so the default menu handling still runs.
		return false;
	}

	public boolean deleteAll() {
		// A null where clause deletes every row, and delete returns the count. With 3 rows this
		// gives 3 > 0, so true; with an empty table it gives false.
		return db.delete("daily_memo", null, null) > 0;
	}

	private void openDeleteAllDialog() {

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		dialog.setTitle("bookmark");

		dialog.setMessage("Do you wanna delete all?");

		DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == AlertDialog.BUTTON_POSITIVE) {

					listview = (ListView) findViewById(R.id.restlistview);

					arItem = new ArrayList<ListItem>();

					myadapter = new baseadapter(Favorite.this, arItem);

					listview.setAdapter(myadapter);

					listview.setOnItemClickListener(onListClick);
					listview.setOnItemLongClickListener(onLongClick);
					listview.setFadingEdgeLength(0);

					try {

						// Before the first bookmark there is no daily_memo table: the catch takes it.
						deleteAll();

						String tablename = "daily_memo";

						// Re-reads the table after everything was deleted. It is expected to be
						// empty, so the rebuilt list ends up showing no rows.
						cursor = db.rawQuery("SELECT * FROM " + tablename, null);
						if (cursor.moveToFirst()) {
							do {

								int rowId = cursor.getInt(cursor
										.getColumnIndex("_id"));
								String name = cursor.getString(cursor
										.getColumnIndex(SANGHONAME));

								pageId = cursor.getString(cursor
										.getColumnIndex(IDNAME));

								String image = cursor.getString(cursor
										.getColumnIndex(IMAGENAME));

								
								int icon = getResources().getIdentifier(image,
										"drawable", "clive.anmaenglish");
								

								arItem.add(new ListItem(rowId, name,
										pageId, icon));
								Log.e("test", String.valueOf(arItem.size()));

							} while (cursor.moveToNext());
						}
						cursor.close();

						myadapter.notifyDataSetChanged();

					} catch (SQLException e) {

					}

				}
			}
		};

		dialog.setPositiveButton("Yes", deleteListener);

		dialog.setNegativeButton("No", deleteListener);

		dialog.show();

	}

}
