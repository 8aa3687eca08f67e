/*
 * Shows full screen the wallpaper at the intent's position, decoding the file that DownloadManager
 * holds for its WLink. Without WallPaperAct's entity, a list, or an index below the list size, it
 * finishes at once.
 */
package com.brabelor.musiclib;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.brabelor.entity.WallpaperEntity;
import com.brabelor.template.WallpapersCls;

import java.util.ArrayList;

/**
 * Shows the downloaded wallpaper at "position" of "arrayList", read from its file. Opened from
 * WallPaperAct, whose entity gives the layout.
 */
public class PhotoViewerAct extends Activity {

	ImageView imgvwPhoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WallpaperEntity wallpaperEntity = WallPaperAct.wallpaperEntity;
		ArrayList<WallpapersCls> alWallpapers = getIntent()
				.getParcelableArrayListExtra("arrayList");
		int position = getIntent().getIntExtra("position", 0);
		// Finishing here, before setContentView, keeps layout ids from being read off a null
		// entity.
		if (wallpaperEntity == null || alWallpapers == null
				|| position >= alWallpapers.size()) {
			finish();
			return;
		}
		setContentView(wallpaperEntity.photoViewerLayoutid);

		imgvwPhoto = (ImageView) findViewById(wallpaperEntity.imgvwPhotoid);
		String filePath = BaseActivity.downloadManager.getFilePath(alWallpapers
				.get(position).getStrWLink());
		// decodeFile returns null for a missing or undecodable file, which leaves the view empty.
		imgvwPhoto.setImageBitmap(BitmapFactory.decodeFile(filePath));
	}
}
