package com.brabelor.bindasapp;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabelor.entity.BaseEntity;
import com.brabelor.helper.DownloadHelper;
import com.brabelor.musiclib.AboutUsAct;
import com.brabelor.musiclib.BaseActivity;
import com.brabelor.musiclib.FavouriteListActivity;
import com.brabelor.musiclib.SongListAct;
import com.brabelor.musiclib.TriviaAct;
import com.brabelor.musiclib.VideoListAct;
import com.brabelor.musiclib.WallPaperAct;
import com.brabelor.template.AudioCls;
import com.brabelor.template.HomeItemCls;
import com.brabelor.template.VideoCls;
import com.brabelor.template.WallpapersCls;
import com.brabelor.utilities.MyLog;

/**
 * The app's start: reads the catalogue, gives every screen its layout and view ids, and lists the
 * screens. The same item click listener serves this list and the player's drop-down.
 */
public class HomeAct extends Activity {

	public static ArrayList<AudioCls> alSongs = new ArrayList<AudioCls>();
	public static ArrayList<VideoCls> alVideos = new ArrayList<VideoCls>();
	public static ArrayList<WallpapersCls> alWallpapers = new ArrayList<WallpapersCls>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		new DownloadHelper(this).copyXmlFromAssets();
		readCatalogue(new File(Environment.getExternalStorageDirectory()
				+ DownloadHelper.strDirectory + "header.xml"));
		initScreens(this);

		ArrayList<String> alTitles = new ArrayList<String>();
		for (HomeItemCls item : BaseActivity.alHomeItems) {
			alTitles.add(item.getStrTitleText());
		}
		ListView lstvwHome = (ListView) findViewById(R.id.listViewMain);
		lstvwHome.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, alTitles));
		lstvwHome.setOnItemClickListener(BaseActivity.mItemClickListener);
	}

	/** Reads the songs, videos and wallpapers of the catalogue file. */
	static void readCatalogue(File file) {
		alSongs.clear();
		alVideos.clear();
		alWallpapers.clear();
		try {
			FileInputStream in = new FileInputStream(file);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				int id = alSongs.size() + alVideos.size() + alWallpapers.size() + 1;
				if (parser.getName().equals("song")) {
					AudioCls song = new AudioCls();
					song.setiId(id);
					song.setStrTitle(parser.getAttributeValue(null, "title"));
					song.setStrAlbum(parser.getAttributeValue(null, "album"));
					song.setStrArtist(parser.getAttributeValue(null, "artist"));
					song.setStrComposer(parser.getAttributeValue(null, "composer"));
					song.setStrSLink(parser.getAttributeValue(null, "link"));
					song.setStrTlink(parser.getAttributeValue(null, "thumb"));
					song.setStrDura(parser.getAttributeValue(null, "duration"));
					alSongs.add(song);
				} else if (parser.getName().equals("video")) {
					VideoCls video = new VideoCls();
					video.setiId(id);
					video.setStrTitle(parser.getAttributeValue(null, "title"));
					video.setStrArtist(parser.getAttributeValue(null, "artist"));
					video.setStrVLink(parser.getAttributeValue(null, "link"));
					video.setStrTlink(parser.getAttributeValue(null, "thumb"));
					video.setStrDura(parser.getAttributeValue(null, "duration"));
					alVideos.add(video);
				} else if (parser.getName().equals("wallpaper")) {
					WallpapersCls wallpaper = new WallpapersCls();
					wallpaper.setiId(id);
					wallpaper.setStrWLink(parser.getAttributeValue(null, "link"));
					wallpaper.setStrTLink(parser.getAttributeValue(null, "thumb"));
					alWallpapers.add(wallpaper);
				}
			}
			in.close();
		} catch (Exception e) {
			MyLog.e("HomeAct", "catalogue not read: " + e);
		}
	}

	/** Fills each screen's entity with the app's layout and view ids. */
	static void initScreens(Context context) {
		BaseEntity baseEntity = new BaseEntity();
		baseEntity.app_name = context.getString(R.string.app_name);
		baseEntity.appiconid = R.drawable.ic_launcher;
		// base screen (helper 3)
		// end base screen
		// purchase gate (helper 1)
		// end purchase gate
		// visualizer (helper 5)
		// end visualizer
		BaseActivity.initBaseAct(baseEntity);

		// songs (helper 3)
		// end songs
		// favourites (helper 5)
		// end favourites
		// videos and wallpapers (helper 4)
		// end videos and wallpapers
		// about us, trivia, registration (helper 1)
		// end about us, trivia, registration

		BaseActivity.alHomeItems = new ArrayList<HomeItemCls>();
		addHomeItem("Songs", SongListAct.class);
		addHomeItem("Favourites", FavouriteListActivity.class);
		addHomeItem("Videos", VideoListAct.class);
		addHomeItem("Wallpapers", WallPaperAct.class);
		addHomeItem("Trivia", TriviaAct.class);
		addHomeItem("About Us", AboutUsAct.class);
		BaseActivity.mItemClickListener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				openItem(parent.getContext(), BaseActivity.alHomeItems.get(position));
			}
		};
	}

	private static void addHomeItem(String title, Class<?> activity) {
		HomeItemCls item = new HomeItemCls();
		item.setStrTitleText(title);
		item.setItemActivity(activity);
		BaseActivity.alHomeItems.add(item);
	}

	/** Opens an item's screen with the list that the screen reads from its extras. */
	static void openItem(Context context, HomeItemCls item) {
		Intent intent = new Intent(context, item.getItemActivity());
		intent.putParcelableArrayListExtra(SongListAct.SONG_LIST, alSongs);
		intent.putParcelableArrayListExtra("com.brabelor.musiclib.VIDEO_LIST", alVideos);
		intent.putParcelableArrayListExtra("com.brabelor.musiclib.WALLPAPER_LIST", alWallpapers);
		context.startActivity(intent);
	}
}
