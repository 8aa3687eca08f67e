/*
 * Keeps notification texts and their ids in a SQLite table. insertNotification writes through the
 * helper's writable connection and reports whether the insert succeeded. getAllNotifications
 * instead opens the database file directly by its path, reads every row, and returns an empty list
 * when the table is empty or reading fails. getNotificationsCount uses the helper's readable
 * connection, and onUpgrade drops and recreates the table.
 */
package com.brabelor.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brabelor.template.NotificationCls;

import java.util.ArrayList;

public class DatabaseHelper_Notification extends SQLiteOpenHelper {
	public String TAG = "DatabaseHelper:";

	private String strmyPath;
	private final Context cntxtDBContext;
	// All Static variables
	// Database Version
	static final int DATABASE_VERSION = 1;
	// Database Name
	private static final String DATABASE_NAME = "Notifications";
	// Notifications table name
	String _TableName = "Notifications";
	String _RowID = "RowID";
	String _NotificationID = "NotificationID";
	String _NotificationText = "NotificationText";

	// Constructor

	public DatabaseHelper_Notification(Context cntxtContect) {
		super(cntxtContect, DATABASE_NAME, null, DATABASE_VERSION);
		this.cntxtDBContext = cntxtContect;
		// The file path is resolved once here so that getAllNotifications can open the same file
		// the helper manages without going through the helper.
		this.strmyPath = cntxtContect.getDatabasePath(DATABASE_NAME).getPath();
	}

	public ArrayList<NotificationCls> getAllNotifications() {
		ArrayList<NotificationCls> alNotifications = new ArrayList<NotificationCls>();
		Cursor myCursor = null;
		SQLiteDatabase sqDBMyDatabase = null;
		try {
			// Opening by path bypasses SQLiteOpenHelper, so onCreate does not run here; if the
			// file exists without the table, rawQuery throws, the stack trace is printed and the
			// empty list is returned.
			sqDBMyDatabase = SQLiteDatabase.openDatabase(this.strmyPath, null,
					SQLiteDatabase.NO_LOCALIZED_COLLATORS
							| SQLiteDatabase.CREATE_IF_NECESSARY);
			String selectQuery = "SELECT * FROM " + _TableName;
		    myCursor = sqDBMyDatabase.rawQuery(selectQuery, null );    
		    // The count is checked first because the do-while reads a row before it tests
		    // moveToNext; without this check, an empty cursor would be read.
		    if(myCursor.getCount() > 0) {				  
			      myCursor.moveToFirst();
			      do
			      {
			    	  NotificationCls ob= new NotificationCls();
			    	  // Columns are found by name, so this read does not depend on the column
			    	  // order in onCreate.
			    	  ob.setStrNotificationText(myCursor.getString(myCursor.getColumnIndex(_NotificationText)));
			    	  ob.setiNotificationiID(myCursor.getInt(myCursor.getColumnIndex(_NotificationID)));
			    	  alNotifications.add(ob);
			      }while (myCursor.moveToNext());
		    }
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs on both the success and failure paths, closing whichever of the cursor and the
			// database were opened.
			if (myCursor != null)
				myCursor.close();
			if (sqDBMyDatabase != null)
				sqDBMyDatabase.close();
		}
		return alNotifications;
	}

	// Getting notificatios Count
	public int getNotificationsCount() {
		String countQuery = "SELECT  * FROM " + _TableName;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	// Save notification to database; reports whether the row was inserted
	public boolean insertNotification(String notificationText,
			int notificationID) {
		SQLiteDatabase database = null;
		boolean insertionStatus = false;
		try {
			database = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(_NotificationID, notificationID);
			values.put(_NotificationText, notificationText);
			// insert reports failure by returning -1 rather than throwing, and that becomes false;
			// an exception also leaves the status false.
			insertionStatus = database.insert(_TableName, null, values) != -1;
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Covers the exception path, where the close above was skipped; on success the
			// database is closed a second time.
			if (database != null)
				database.close();
		}
		return insertionStatus;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// NotificationID cannot be null and defaults to 0; RowID is filled automatically by
		// SQLite.
		String CREATE_NOTIFICATION_TABLE = "CREATE TABLE " + _TableName + "(" + _RowID
				+ " INTEGER PRIMARY KEY," + _NotificationID
				+ " INTEGER NOT NULL  DEFAULT (0)," + _NotificationText
				+ " TEXT)";
		db.execSQL(CREATE_NOTIFICATION_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + _TableName);
		// Creating tables again
		onCreate(db);
	}
}
