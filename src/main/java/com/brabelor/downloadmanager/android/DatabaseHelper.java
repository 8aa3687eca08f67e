/*
 * Copies a prebuilt SQLite database from the app's assets into the app's database directory when
 * no readable copy is there yet, then reads and writes two of its tables: DMMaster, with one row
 * per download matched by Url, and DMSettings, with status strings matched by StatusType.
 * createDatabase has to run before the other methods, because onCreate builds no tables. Each data
 * method gets the helper's database, runs its statement or statements, and closes the cursor and
 * database in finally, so no connection stays open between calls. Exceptions are caught inside
 * each method and end in a default result such as null, an empty list, 0, false or "".
 */
package com.brabelor.downloadmanager.android;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The single DB_NAME constant is both the asset file name and the database file name, so the
 * copied asset is the file SQLiteOpenHelper later opens.
 */
@SuppressLint("NewApi")
public class DatabaseHelper extends SQLiteOpenHelper {
	public static String TAG = "DatabaseHelper";
	private static String DB_NAME = "DMDatabase.sqlite";
	private SQLiteDatabase sqliteDatabase;
	private final Context myContext;
	/**
	 * Directory part of the database path with a trailing slash, so DatabasePath + DB_NAME gives
	 * the full file path used by checkDatabase and copyDatabse.
	 */
	private String DatabasePath;

	public DatabaseHelper(Context context) {

		super(context, DB_NAME, null, 1);
		this.myContext = context;
		// Taken from the context so that it points at the same file SQLiteOpenHelper opens under
		// DB_NAME.
		DatabasePath = this.myContext.getDatabasePath(DB_NAME).getParent() + "/";

	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 */
	public void createDatabase() {

		// Any failure, including a missing asset, is only printed, so a caller gets no signal and
		// later queries fail inside their own catch blocks.
		try {
			boolean dbExist = checkDatabase();

			if (!dbExist) {
				// By calling this method and empty database will be created into
				// the default system path of your application so we are gonna be
				// able to overwrite that database with our database.
				this.getReadableDatabase();
				// Runs only after getReadableDatabase has created the file and its directory, so
				// the FileOutputStream in copyDatabse has somewhere to write.
				copyDatabse();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDatabase() {

		// Returns true only when the file exists and opens read-only; a missing file returns false
		// at once, and a file that fails to open leaves checkDB null, which also yields false.
		SQLiteDatabase checkDB = null;

		try {
			try {
				String myPatu = DatabasePath + DB_NAME;
				File databaseFile = new File(myPatu);
				if (!databaseFile.exists()) {
					return false;
				}
				checkDB = SQLiteDatabase.openDatabase(myPatu, null, SQLiteDatabase.OPEN_READONLY);
			} catch (SQLException e) {
				Log.d("DB Exception", "");
			}

			// Closing leaves the reference non-null, which is what the final comparison reads to
			// report success.
			if (checkDB != null) {
				checkDB.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return checkDB != null;

	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 */
	private void copyDatabse() {
		try {
			// Open your local db as the input stream
			InputStream myInput = myContext.getAssets().open(DB_NAME);
			// Path to the just created empty db
			String outFileName = DatabasePath + DB_NAME;
			// Open the empty db as the output stream
			OutputStream myOutput = new FileOutputStream(outFileName);
			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[2048];
			int length;
			// read returns -1 at end of stream, which ends the loop; for a 5000-byte asset the
			// writes are 2048, 2048 and 904 bytes.
			while ((length = myInput.read(buffer)) > 0) {
				try {
					myOutput.write(buffer, 0, length);
				} catch (Exception e) {

				}
			}
			// Close the streams
			myOutput.flush();
			// The streams are closed only on this path; an exception before this point goes
			// straight to the catch.
			myOutput.close();
			myInput.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns URLs with Status 0 that are flagged to show in the download list; the array is sized
	 * from the cursor count, so it is empty with no matches and stays null only if an exception
	 * happens before it is allocated.
	 */
	public String[] getAllUncompleteDownloadingList() {
		String[] downloadingList = null;
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select Url from DMMaster where Status=0 and ShowInDownloadList=1", null);
			downloadingList = new String[downloadingCursor.getCount()];
			int i = 0;
			if (downloadingCursor.moveToFirst()) {
				do {
					downloadingList[i] = downloadingCursor.getString(0);
					i++;
				} while (downloadingCursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return downloadingList;
	}

	/**
	 * Status is read as a string; if several rows share the URL the loop keeps the last one, and
	 * with no match the result is "".
	 */
	public String getStatus(String url) {
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		String status = "";
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select Status from DMMaster where  Url=?", new String[] { url });
			if (downloadingCursor.moveToFirst()) {
				do {
					status = downloadingCursor.getString(0);
				} while (downloadingCursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return status;
	}

	/**
	 * Same lookup shape as getStatus, but the result stays null when no row matches.
	 */
	public String getSdCardPath(String url) {
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		String SDCardPath = null;
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select SDCardPath from DMMaster where  Url=?", new String[] { url });
			if (downloadingCursor.moveToFirst()) {
				do {
					SDCardPath = downloadingCursor.getString(0);
				} while (downloadingCursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return SDCardPath;
	}

	/**
	 * Unlike getAllUncompleteDownloadingList, this applies no Status or ShowInDownloadList filter,
	 * so every stored URL is returned.
	 */
	public String[] getAllDownloadingList() {
		String[] downloadingList = null;
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select Url from DMMaster", null);
			downloadingList = new String[downloadingCursor.getCount()];
			int i = 0;
			if (downloadingCursor.moveToFirst()) {
				do {
					downloadingList[i] = downloadingCursor.getString(0);
					i++;
				} while (downloadingCursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return downloadingList;
	}

	/**
	 * Uses the same filter as getAllUncompleteDownloadingList, so its count matches that array's
	 * length; any exception gives 0 rather than a printed trace.
	 */
	public int getIncompleteDownloadCount() {
		int incompleteDownloadCount = 0;
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select Url from DMMaster where Status=0 and ShowInDownloadList=1", null);
			incompleteDownloadCount = downloadingCursor.getCount();

		} catch (Exception e) {
			incompleteDownloadCount = 0;
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return incompleteDownloadCount;
	}

	/**
	 * Returns every row with Status 1, never null; an error part way through keeps the rows
	 * already added.
	 */
	public ArrayList<DownloadInfo> getAllDownloadCompletedList() {
		ArrayList<DownloadInfo> completedDownloadCursorList = new ArrayList<>();
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select * from DMMaster where Status=1", null);
			if (downloadingCursor.moveToFirst()) {
				do {
					DownloadInfo downloadInfo = new DownloadInfo();
					// Columns come from select * by position: index 0 is skipped and indexes 1 to
					// 8 map to FileName, Url, TotalSize, DownloadedSize, Status,
					// ShowInDownloadList, DownloadDateTime and SDCardPath, so the table's column
					// order must stay this way.
					downloadInfo.setFileName(downloadingCursor.getString(1));
					downloadInfo.setUrl(downloadingCursor.getString(2));
					downloadInfo.setTotalSize(downloadingCursor.getString(3));
					downloadInfo.setDownloadedSize(downloadingCursor.getString(4));
					downloadInfo.setStatus(downloadingCursor.getString(5));
					downloadInfo.setShowInDownloadedList(downloadingCursor.getString(6));
					downloadInfo.setDownloadDateTime(downloadingCursor.getString(7));
					downloadInfo.setSDcardPath(downloadingCursor.getString(8));
					completedDownloadCursorList.add(downloadInfo);
				} while (downloadingCursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return completedDownloadCursorList;
	}

	/**
	 * Same mapping as getAllDownloadCompletedList, narrowed to completed rows that are also
	 * flagged to show in the list.
	 */
	public ArrayList<DownloadInfo> getAllDownloadsToShowInList() {
		ArrayList<DownloadInfo> completedDownloadCursorList = new ArrayList<>();
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select * from DMMaster where Status=1 and ShowInDownloadList=1", null);
			if (downloadingCursor.moveToFirst()) {
				do {
					DownloadInfo downloadInfo = new DownloadInfo();
					downloadInfo.setFileName(downloadingCursor.getString(1));
					downloadInfo.setUrl(downloadingCursor.getString(2));
					downloadInfo.setTotalSize(downloadingCursor.getString(3));
					downloadInfo.setDownloadedSize(downloadingCursor.getString(4));
					downloadInfo.setStatus(downloadingCursor.getString(5));
					downloadInfo.setShowInDownloadedList(downloadingCursor.getString(6));
					downloadInfo.setDownloadDateTime(downloadingCursor.getString(7));
					downloadInfo.setSDcardPath(downloadingCursor.getString(8));
					completedDownloadCursorList.add(downloadInfo);
				} while (downloadingCursor.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return completedDownloadCursorList;
	}

	/**
	 * Always returns an object: with no matching row its fields keep whatever DownloadInfo's
	 * constructor sets, and only positions 1 to 6 are read, so the date and path setters are not
	 * called here.
	 */
	public DownloadInfo getDownloadInfo(String url) {
		DownloadInfo songDownloadInfo = new DownloadInfo();
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select * from DMMaster where Url=?", new String[] { url });
			if (downloadingCursor.moveToFirst()) {
				do {
					songDownloadInfo.setFileName(downloadingCursor.getString(1));
					songDownloadInfo.setUrl(downloadingCursor.getString(2));
					songDownloadInfo.setTotalSize(downloadingCursor.getString(3));
					songDownloadInfo.setDownloadedSize(downloadingCursor.getString(4));
					songDownloadInfo.setStatus(downloadingCursor.getString(5));
					songDownloadInfo.setShowInDownloadedList(downloadingCursor.getString(6));
				} while (downloadingCursor.moveToNext());
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return songDownloadInfo;
	}

	/**
	 * Opens and closes the database on its own, which is why insertUpdateSongDownloadInfo calls it
	 * before getting its writable database.
	 */
	public boolean isUrlAvailable(String url) {

		boolean isUrlAvailable = false;
		SQLiteDatabase db = null;
		Cursor downloadingCursor = null;
		try {
			db = this.getReadableDatabase();
			downloadingCursor = db.rawQuery("select * from DMMaster where Url=?", new String[] { url });
			isUrlAvailable = (downloadingCursor.getCount() > 0 ? true : false);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (downloadingCursor != null)
				downloadingCursor.close();
			if (db != null)
				db.close();
		}
		return isUrlAvailable;
	}

	/**
	 * Inserts a row when the URL is new and otherwise updates that row's other fields in place,
	 * leaving Url unchanged; DownloadDateTime is not written by either branch.
	 */
	public boolean insertUpdateSongDownloadInfo(String fileName, String url, String totalSize, String downloadedSize,
			String status, String showInDownloadedList, String downloadPath) {
		long retval = -1;
		SQLiteDatabase db = null;
		try {
			if (!isUrlAvailable(url)) {
				Log.d(TAG, "URL :" + url + " Not exist in database");
				db = this.getWritableDatabase();
				String sql = "insert into DMMaster(FileName,Url,TotalSize,DownloadedSize,Status,ShowInDownloadList,SDCardPath) values(?,?,?,?,?,?,?)";
				SQLiteStatement insertStmt = db.compileStatement(sql);
				// SQLiteStatement.bindString throws IllegalArgumentException for a null value,
				// which the generic catch absorbs, leaving retval at -1 and the result false.
				insertStmt.bindString(1, fileName);
				insertStmt.bindString(2, url);
				insertStmt.bindString(3, totalSize);
				insertStmt.bindString(4, downloadedSize);
				insertStmt.bindString(5, status);
				insertStmt.bindString(6, showInDownloadedList);
				insertStmt.bindString(7, downloadPath);
				// executeInsert returns the new row id, or -1 if the insert failed.
				retval = insertStmt.executeInsert();
				if (retval != 0)
					Log.d(TAG, "URL :" + url + " Record inserted sucessfully..");
			} else {
				db = this.getWritableDatabase();
				ContentValues newValues = new ContentValues();
				newValues.put("FileName", fileName);
				newValues.put("TotalSize", totalSize);
				newValues.put("DownloadedSize", downloadedSize);
				newValues.put("Status", status);
				newValues.put("ShowInDownloadList", showInDownloadedList);
				newValues.put("SDCardPath", downloadPath);
				// update returns the number of rows changed, so retval here is 0 or more and the
				// method reports true whenever this call returns normally, including when no row
				// matched.
				retval = db.update("DMMaster", newValues, "Url = ?", new String[] { url });
				if (retval != 0)
					Log.d(TAG, "URL :" + url + " Record updated sucessfully..");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}
		return ((retval != -1) ? true : false);
	}

	/**
	 * The column name is supplied by the caller and used as the ContentValues key, so it must name
	 * an existing DMMaster column; every row with this URL gets the new value.
	 */
	public void updateDownloadingStatus(String ColoumnName, String Value, String url) {
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			ContentValues newValues = new ContentValues();
			newValues.put(ColoumnName, Value);
			int retval = db.update("DMMaster", newValues, "Url= ?", new String[] { url });
			if (retval > 0) {
				Log.d(TAG, "Value upated for coloumn : " + ColoumnName + " to " + Value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();

			}
		}
	}

	/**
	 * Removes every row whose Url matches; no match deletes nothing and raises no error.
	 */
	public void DeleteDownloadEntry(String url) {
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			db.delete("DMMaster", "Url = ?", new String[] { url });
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}
	}

	/**
	 * Only updates the existing AutoStart row and never inserts one, so the setting takes effect
	 * only if the bundled database already has that row.
	 */
	public void updateAutoStartStatus(String status) {
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			ContentValues newValues = new ContentValues();
			newValues.put("Status", status);
			db.update("DMSettings", newValues, "StatusType = ?", new String[] { "AutoStart" });
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}

	}

	/**
	 * Returns "" when the AutoStart row is missing or any exception occurs, since the catch block
	 * is empty.
	 */
	public String getAutoStartStatus() {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		String status = "";
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery("select Status from DMSettings where StatusType='AutoStart'", null);
			if (cursor.moveToFirst()) {
				do {
					status = cursor.getString(0);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null)
				cursor.close();
			if (db != null)
				db.close();
		}
		return status;
	}

	/**
	 * Same update-only rule as updateAutoStartStatus, applied to the DownloadCellular row.
	 */
	public void updateDownloadCellularStatus(String status) {
		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			ContentValues newValues = new ContentValues();
			newValues.put("Status", status);
			db.update("DMSettings", newValues, "StatusType = ?", new String[] { "DownloadCellular" });
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}

	}

	/**
	 * Same shape as getAutoStartStatus for the DownloadCellular row, returning "" on no row or
	 * error.
	 */
	public String getDownloadCellularStatus() {

		SQLiteDatabase db = null;
		Cursor cursor = null;
		String status = "";
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery("select Status from DMSettings where StatusType='DownloadCellular'", null);
			if (cursor.moveToFirst()) {
				do {
					status = cursor.getString(0);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null)
				cursor.close();
			if (db != null)
				db.close();
		}
		return status;
	}

	/**
	 * Same update-only rule, applied to the row whose StatusType is BackGroundDownload.
	 */
	public void updateBackgroundDownloadStatus(String status) {

		SQLiteDatabase db = null;
		try {
			db = this.getWritableDatabase();
			ContentValues newValues = new ContentValues();
			newValues.put("Status", status);
			db.update("DMSettings", newValues, "StatusType = ?", new String[] { "BackGroundDownload" });
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null)
				db.close();
		}
	}

	/**
	 * Reads the BackGroundDownload row, returning "" when it is missing or the query fails.
	 */
	public String getBackgroundDownloadStatus() {

		SQLiteDatabase db = null;
		Cursor cursor = null;
		String status = "";
		try {
			db = this.getReadableDatabase();
			cursor = db.rawQuery("select Status from DMSettings where StatusType='BackGroundDownload'", null);
			if (cursor.moveToFirst()) {
				do {
					status = cursor.getString(0);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
		} finally {
			if (cursor != null)
				cursor.close();
			if (db != null)
				db.close();
		}
		return status;
	}

	/**
	 * Left empty because the schema and settings rows come from the copied asset, not from SQL run
	 * here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * Empty, so raising the version number passed to super would change nothing in the schema.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
