package com.brabelor.lazylist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.brabelor.utilities.MyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads list thumbnails lazily: from memory, else from the app's cache folder, else over HTTP
 * (then kept in both), and sets each one on its ImageView on the UI thread once loaded. A view
 * that was given another URL in the meantime (a recycled row) keeps its newer image.
 */
public class ImageLoader_new {

	/** Loaded thumbnails by URL */
	Map<String, Bitmap> memoryCache = Collections
			.synchronizedMap(new HashMap<String, Bitmap>());

	/** The URL each view was last given */
	Map<ImageView, String> imageViews = Collections
			.synchronizedMap(new WeakHashMap<ImageView, String>());

	File cacheDir;
	/** Background loads; shared by all loaders */
	static ExecutorService executorService = Executors.newFixedThreadPool(3);
	Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoader_new(Context context) {
		cacheDir = context.getCacheDir();
	}

	/**
	 * Shows the image of url on imageView, at once when it is in memory, otherwise once it has
	 * been loaded in the background.
	 */
	public void DisplayImage(String url, ImageView imageView) {
		// Recorded before the null check, so a null URL also makes any pending load for this view
		// give up.
		imageViews.put(imageView, url);
		if (url == null) {
			imageView.setImageDrawable(null);
			return;
		}
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			// Cleared so a reused view does not show its previous image while the new one loads.
			imageView.setImageDrawable(null);
			executorService.submit(new PhotoLoader(url, imageView));
		}
	}

	/** Cache file of a URL */
	File getCacheFile(String url) {
		// String.hashCode depends only on the characters, so a URL maps to the same file across
		// runs.
		return new File(cacheDir, String.valueOf(url.hashCode()));
	}

	Bitmap getBitmap(String url) {
		File file = getCacheFile(url);
		if (!file.exists()) {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url)
						.openConnection();
				// 30 s each for connecting and for reading.
				connection.setConnectTimeout(30000);
				connection.setReadTimeout(30000);
				// The image is written under a ".part" name and renamed when done. An interrupted
				// download never leaves a partial file that exists() would accept.
				File tmp = new File(cacheDir, file.getName() + ".part");
				InputStream in = connection.getInputStream();
				OutputStream out = new FileOutputStream(tmp);
				byte[] buffer = new byte[4096];
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
				out.close();
				in.close();
				connection.disconnect();
				tmp.renameTo(file);
			} catch (Exception e) {
				MyLog.e("ImageLoader_new", "thumbnail not loaded: " + url + " " + e);
				return null;
			}
		}
		// A file that does not decode gives null, which PhotoLoader then neither caches nor shows.
		return BitmapFactory.decodeFile(file.getPath());
	}

	/** Fetches one image in the background and hands it to the UI thread */
	class PhotoLoader implements Runnable {
		final String url;
		final ImageView imageView;

		PhotoLoader(String url, ImageView imageView) {
			this.url = url;
			this.imageView = imageView;
		}

		@Override
		public void run() {
			// Skips the fetch when the view has already been given another URL.
			if (!url.equals(imageViews.get(imageView))) {
				return;
			}
			final Bitmap bitmap = getBitmap(url);
			if (bitmap == null) {
				return;
			}
			memoryCache.put(url, bitmap);
			handler.post(new Runnable() {
				@Override
				public void run() {
					// Checked again on the UI thread because the view may have been rebound during
					// the load.
					if (url.equals(imageViews.get(imageView))) {
						imageView.setImageBitmap(bitmap);
					}
				}
			});
		}
	}
}
