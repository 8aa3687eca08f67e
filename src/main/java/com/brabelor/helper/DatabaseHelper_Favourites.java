/*
 * Stores favourite songs in a local SQLite table, one row per AudioCls, with the song link used as
 * the lookup key. addSong asks getSong whether the link is already stored and then either rewrites
 * the matching row through updateSong or inserts a new row, so adding the same link twice
 * refreshes it rather than duplicating it. getAllSongs reads every row back by column position,
 * getSongsCount counts the rows, and deleteSong removes rows by link. onCreate builds the table,
 * and onUpgrade drops and rebuilds it, discarding any stored favourites.
 */
package com.brabelor.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brabelor.template.AudioCls;

import java.util.ArrayList;

public class DatabaseHelper_Favourites extends SQLiteOpenHelper {
    String TAG = "DatabaseHelper";
	// All Static variables
	// Database Version
	static final int DATABASE_VERSION = 1;

	// Database Name
	static String DATABASE_NAME = "Favourites";
	private Context myContext;

	private String DatabasePath;

	// Favourites table name
	String _TableName = "Favourites";
	/**
	 * Column names. The positional reads in getAllSongs (RowID at 0, fields 1 to 8) and in getSong
	 * (fields 0 to 7 of its own projection) rely on this order matching the CREATE statement in
	 * onCreate.
	 */
	String _RowID = "RowID";
	String _SongID = "SongID";
	String _SongTitle = "SongTitle";
	String _SongAlbum = "SongAlbum";
	String _SongArtist = "SongArtist";
	String _SongComposer = "SongComposer";
	String _SongLink = "SongLink";
	/**
	 * This string is the column name itself, used both by onCreate and by every query, so changing
	 * it makes existing tables no longer match the queries.
	 */
	String _SongThumbLink = "SongThumbLnik";
	String _SongDuration= "SongDuration";
	
	public DatabaseHelper_Favourites(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.myContext = context;
	}

	// Adding new song, or updating it if its link is already stored
	public void addSong(AudioCls audiocls) {
		// The lookup by link chooses between insert and update; when the link is found, updateSong
		// rewrites every row holding that link with the new values.
		AudioCls song = getSong(audiocls.getStrSLink());
		if (song != null) {
			updateSong(audiocls);
		} else {
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(_SongID, audiocls.getiId());
			values.put(_SongTitle, audiocls.getStrTitle());
			values.put(_SongAlbum, audiocls.getStrAlbum());
			values.put(_SongArtist, audiocls.getStrArtist());
			values.put(_SongComposer, audiocls.getStrComposer());
			values.put(_SongLink, audiocls.getStrSLink());
			values.put(_SongThumbLink, audiocls.getStrTlink());
			values.put(_SongDuration, audiocls.getStrDura());
			// Inserting Row
			db.insert(_TableName, null, values);
			db.close(); // Closing database connection
		}
	}

	// Deleting single song
	public void deleteSong(AudioCls audioCls) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Only SongLink is compared, so every row with that link is removed whatever its other
		// fields; String.valueOf turns a null link into the text "null".
		db.delete(_TableName, _SongLink + " = ?",
				new String[] { String.valueOf(audioCls.getStrSLink()) });
		db.close();
	}

	// Getting All Songs
	public ArrayList<AudioCls> getAllSongs() {
		ArrayList<AudioCls> songList = new ArrayList<AudioCls>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + _TableName;

		// The SELECT * cursor begins with RowID at index 0, which is why the reads below start at
		// index 1.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				AudioCls audioCls = new AudioCls();
				// SongID is stored as INTEGER but read as text and parsed, so a row with a null
				// SongID makes parseInt throw.
				audioCls.setiId(Integer.parseInt(cursor.getString(1)));
				audioCls.setStrTitle(cursor.getString(2));
				audioCls.setStrAlbum(cursor.getString(3));
				audioCls.setStrArtist(cursor.getString(4));
				audioCls.setStrComposer(cursor.getString(5));
				audioCls.setStrSLink(cursor.getString(6));
				audioCls.setStrTlink(cursor.getString(7));
				audioCls.setStrDura(cursor.getString(8));
				songList.add(audioCls);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return songList;
	}

	// Getting single song
		public AudioCls getSong(String songLink) {
			AudioCls audioCls = null;

			SQLiteDatabase db = this.getReadableDatabase();
			// The projection leaves out RowID, so this cursor's indexes start at 0, one lower than
			// in getAllSongs.
			Cursor cursor = db.query(_TableName, new String[] {  _SongID,
					_SongTitle, _SongAlbum, _SongArtist, _SongComposer,_SongLink,_SongThumbLink,_SongDuration}, _SongLink

					+ "=?", new String[] { String.valueOf(songLink) }, null, null,
					null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					// moveToFirst has already returned true, so this count is never 0 here; with
					// no match, audioCls stays null, and addSong relies on that null.
					if (cursor.getCount() == 0)
						return audioCls;
					audioCls = new AudioCls();
					audioCls.setiId(Integer.parseInt(cursor.getString(0)));
					audioCls.setStrTitle(cursor.getString(1));
					audioCls.setStrAlbum(cursor.getString(2));
					audioCls.setStrArtist(cursor.getString(3));
					audioCls.setStrComposer(cursor.getString(4));
					audioCls.setStrSLink(cursor.getString(5));
					audioCls.setStrTlink(cursor.getString(6));
					audioCls.setStrDura(cursor.getString(7));
				}
				cursor.close();
			}
			// Returns null when no row has this link; when several rows match, only the first is
			// mapped.
			return audioCls;
		}
	// Getting songs Count
	public int getSongsCount() {
		// Counts by loading every row and reading the cursor size, not with COUNT(*); an empty
		// table gives 0.
		String countQuery = "SELECT  * FROM " + _TableName;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		// return count
		return count;
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// RowID INTEGER PRIMARY KEY aliases SQLite's rowid, so it is filled automatically on
		// insert.
		String CREATE_SONG_TABLE = "CREATE TABLE " + _TableName + "(" + _RowID
				+ " INTEGER PRIMARY KEY," + _SongID + " INTEGER," + _SongTitle
				+ " VARCHAR," + _SongAlbum + " VARCHAR," + _SongArtist
				+ " VARCHAR," + _SongComposer + " VARCHAR," + _SongLink
				+ " VARCHAR," + _SongThumbLink + " VARCHAR," + _SongDuration + " VARCHAR)";
		db.execSQL(CREATE_SONG_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + _TableName);
		// Creating tables again
		onCreate(db);
	}

	// Updating single Song
	public int updateSong(AudioCls audioCls) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(_SongID, audioCls.getiId());
		values.put(_SongTitle, audioCls.getStrTitle());
		values.put(_SongAlbum, audioCls.getStrAlbum());
		values.put(_SongArtist, audioCls.getStrArtist());
		values.put(_SongComposer, audioCls.getStrComposer());
		values.put(_SongLink, audioCls.getStrSLink());
		values.put(_SongThumbLink, audioCls.getStrTlink());
		values.put(_SongDuration, audioCls.getStrDura());
		// updating row
		return db.update(_TableName, values, _SongLink + " = ?",
				new String[] { String.valueOf(audioCls.getStrSLink()) });
	}
}
