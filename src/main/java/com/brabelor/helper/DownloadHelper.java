/*
 * Writes streams into a hidden folder under the external storage root, whose name is held in the
 * static strDirectory. CopyXmlFileFromServer and FileExists derive the target file name from a
 * path in the same way, so FileExists reports whether the copy for that path is present.
 * copyXmlFromAssets copies the bundled header.xml into the same folder. setDirectory rewrites the
 * static folder names for every instance, so it has to run before the copies for them to use the
 * new folder.
 */
package com.brabelor.helper;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import com.brabelor.utilities.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies downloaded and asset files to the app folder on external storage.
 * 
 * 
 */

public class DownloadHelper {

	Context context;
	/**
	 * These are static, so they are shared by all instances; setDirectory replaces both.
	 */
	public static String strDirectory = "/.MusicLibrary/";
	public static String strDefaultFolder = "MusicLibrary";

	public DownloadHelper(Context context) {
		this.context = context;
	}

	/** Copy InputStream to OutputStream */
	private void copyFile(InputStream in, OutputStream out) throws IOException {
		// Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read
		// so that a short final chunk adds no stale bytes; the caller is responsible for closing
		// both streams.
		byte[] buffer = new byte[1024];
		int read;
		while ((read = in.read(buffer)) != -1) {
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Writes the given InputStream to the app folder in the SD card, using
	 * the file name of strDownloadPath without its extension.
	 * 
	 * @param strDownloadPath
	 *            path whose file name is used
	 * @param inStream
	 *            stream to copy
	 * @return true if the file was written
	 */
	public boolean CopyXmlFileFromServer(String strDownloadPath,
			InputStream inStream) {

		InputStream in = null;
		OutputStream out = null;
		String strTemp = strDownloadPath;
		// The name is the text between the last slash and the last dot, e.g. "a/b/track.mp3" gives
		// "track". A path with no dot makes substring throw here, before the try block, so the
		// exception reaches the caller instead of producing false.
		int iSlash = strTemp.lastIndexOf("/") + 1;
		strTemp = strTemp.substring(iSlash, strTemp.lastIndexOf("."));
		MyLog.w("writing file", strDownloadPath + ":" + strTemp);
		try {
			in = inStream;
			File outDir = new File(Environment.getExternalStorageDirectory()
					+ strDirectory);
			if (!outDir.exists())
				outDir.mkdirs();
			File outFile = new File(outDir + "/" + strTemp);
			MyLog.d("DOWNOAD HELPER", "to " + outFile.getPath());
			// Any earlier file with the same name is deleted first, so the copy starts from an
			// empty file.
			if (outFile.exists())
				outFile.delete();

			out = new FileOutputStream(outFile);
			copyFile(in, out);
			// On success the streams are closed and set to null so that closeStreams in finally
			// does nothing more; after an exception they stay non-null and closeStreams closes
			// them.
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			closeStreams(in, out);
		}

	}

	public boolean FileExists(String strDownloadPath) {
		String strTemp = null;
		try {

			strTemp = strDownloadPath;
			strTemp = strTemp
					.substring(strTemp.lastIndexOf("/") + 1, strTemp
							.lastIndexOf("."));
			File outDir = new File(Environment.getExternalStorageDirectory()
					+ strDirectory);
			// Besides checking for the file, this call creates the folder if it is missing; an
			// unusable path is caught below and reported as false.
			if (!outDir.exists())
				outDir.mkdirs();
			File outFile = new File(outDir + "/" + strTemp);
			if (outFile.exists())
				return true;

		} catch (Exception e) {
			e.printStackTrace();

		}
		return false;
	}

	/**
	 * Closes the streams a copy left open when it failed.
	 */
	private static void closeStreams(InputStream in, OutputStream out) {
		// Both closes share one try, so if closing the input throws, the output stream is not
		// closed.
		try {
			if (in != null)
				in.close();
			if (out != null)
				out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean copyXmlFromAssets() {
		AssetManager assetManager = context.getAssets();
		InputStream in = null;
		OutputStream out = null;
		String filename = "header.xml";

		try {
			in = assetManager.open(filename);
			File outDir = new File(Environment.getExternalStorageDirectory()
					+ strDirectory);
			if (!outDir.exists())
				outDir.mkdirs();
			File outFile = new File(outDir + "/" + filename);
			
			if (outFile.exists())
				outFile.delete();

			out = new FileOutputStream(outFile);
			copyFile(in, out);
			in.close();
			in = null;
			out.flush();
			out.close();
			out = null;
			return true;
		} catch (IOException e) {
			Log.e("tag", "Failed to copy asset file: " + filename, e);
			return false;
		} finally {
			closeStreams(in, out);
		}
	}
	
	public void setDirectory(String strDir) {
		// For "Songs" this gives strDirectory "/.Songs/" and strDefaultFolder ".Songs".
		strDirectory = "/." + strDir + "/";
		strDefaultFolder = "." + strDir;
	}

}
