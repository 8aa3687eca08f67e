/*
 * Starts the app: onCreate runs the asset step, fills three static lists from the catalogue XML,
 * then sets up every screen and shows the home list. readCatalogue and initScreens are static and
 * write shared static state: the three lists here, BaseActivity.alHomeItems,
 * BaseActivity.mItemClickListener and each screen's init call. Their order matters, because the
 * home titles can only be built after initScreens has created alHomeItems. A click on any list
 * wired to mItemClickListener goes through openItem, which starts the chosen screen and hands it
 * all three lists as parcelable extras.
 */
package com.brabelor.bindasapp;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Xml;
import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabelor.entity.AboutUsEntity;
import com.brabelor.entity.BaseEntity;
import com.brabelor.entity.FavouriteListEntity;
import com.brabelor.entity.NotificationEntity;
import com.brabelor.entity.SongListEntity;
import com.brabelor.entity.TriviaEntity;
import com.brabelor.entity.UserRegistrationEntity;
import com.brabelor.entity.VideoListEntity;
import com.brabelor.entity.WallpaperEntity;
import com.brabelor.helper.DownloadHelper;
import com.brabelor.musiclib.AboutUsAct;
import com.brabelor.musiclib.BaseActivity;
import com.brabelor.musiclib.FavouriteListActivity;
import com.brabelor.musiclib.SongListAct;
import com.brabelor.musiclib.TriviaAct;
import com.brabelor.musiclib.VideoListAct;
import com.brabelor.musiclib.WallPaperAct;
import com.brabelor.pushnotification.android.UserRegistration;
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

	/**
	 * Shared catalogue lists, refilled by readCatalogue and sent to every screen by openItem;
	 * putParcelableArrayListExtra only accepts them because their element types are Parcelable.
	 */
	public static ArrayList<AudioCls> alSongs = new ArrayList<AudioCls>();
	public static ArrayList<VideoCls> alVideos = new ArrayList<VideoCls>();
	public static ArrayList<WallpapersCls> alWallpapers = new ArrayList<WallpapersCls>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		// Runs before the read below, which opens header.xml by plain string concatenation of the
		// external storage root, DownloadHelper.strDirectory and the file name, so any path
		// separators come only from strDirectory.
		new DownloadHelper(this).copyXmlFromAssets();
		readCatalogue(new File(Environment.getExternalStorageDirectory()
				+ DownloadHelper.strDirectory + "header.xml"));
		// initScreens has to come first: it creates BaseActivity.alHomeItems and the click
		// listener, and both the loop and setOnItemClickListener below read them.
		initScreens(this);

		// Titles are taken in alHomeItems order, so a row's position is also its index in
		// alHomeItems, which the click listener relies on.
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
		// Clearing first keeps a second read from appending duplicates; if the read fails, the
		// lists keep only what was parsed before the exception.
		alSongs.clear();
		alVideos.clear();
		alWallpapers.clear();
		try {
			FileInputStream in = new FileInputStream(file);
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			// Pull loop over parser events; only START_TAG events are looked at, so end tags, text
			// and unknown elements are skipped and nesting is ignored.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				// Ids run from 1 across all three kinds in document order: song, video, song get
				// 1, 2, 3. Tags other than song, video or wallpaper add nothing to the lists, so
				// they use up no id.
				int id = alSongs.size() + alVideos.size() + alWallpapers.size() + 1;
				if (parser.getName().equals("song")) {
					AudioCls song = new AudioCls();
					song.setiId(id);
					// getAttributeValue returns null for an absent attribute, so any of these
					// fields may be null.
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
			// Any failure, such as a missing file or malformed XML, is only logged, and onCreate
			// goes on with whatever the lists hold.
			MyLog.e("HomeAct", "catalogue not read: " + e);
		}
	}

	/** Fills each screen's entity with the app's layout and view ids. */
	static void initScreens(Context context) {
		// Settings shared by every screen; they reach BaseActivity.initBaseAct only after all
		// fields below are set.
		BaseEntity baseEntity = new BaseEntity();
		baseEntity.app_name = context.getString(R.string.app_name);
		baseEntity.appiconid = R.drawable.ic_launcher;
		// base screen
		baseEntity.baseLayoutid = R.layout.base_screen;
		baseEntity.res_id_top_bar_layout = R.id.xlinlayheader;
		baseEntity.res_id_bottom_bar_layout = R.id.xrellaybottom;
		baseEntity.linlayMainid = R.id.xlinlayMain;
		baseEntity.txtvwHeaderTitleid = R.id.xtxtvwHeaderTitle;
		baseEntity.txtvwtitleid = R.id.xtxtvwBaseTitle;
		baseEntity.txtvwCurrTimeID = R.id.xtxtvwCurrTime;
		baseEntity.txtvwTotalTimeID = R.id.xtxtvwTotalTime;
		baseEntity.skBarId = R.id.xskBar;
		baseEntity.imgvwprevid = R.id.ximgvwPrev;
		baseEntity.imgvwplaypauseid = R.id.ximgvwPlayPause;
		baseEntity.imgvwnextid = R.id.ximgvwNext;
		baseEntity.imgvwRepeatID = R.id.ximgvwRepeat;
		baseEntity.imgvwShareid = R.id.ximgvwShare;
		baseEntity.imgvwDownloadID = R.id.ximgvwDownload;
		baseEntity.adviewId = R.id.xadView;
		baseEntity.customPopupId = R.layout.custom_popup;
		baseEntity.lstvwpopupId = R.id.xlstvwDropdown;
		baseEntity.popupItemId = R.layout.dropdown_custom_item;
		baseEntity.txtvwpopupID = R.id.xtxtvwDropdownmenu;
		baseEntity.imgPlayResID = R.drawable.player_play;
		baseEntity.imgPauseResID = R.drawable.player_pause;
		baseEntity.imgDownloadResID = R.drawable.download;
		baseEntity.imgRepeatOffResID = R.drawable.repeat_off;
		baseEntity.imgRepeatOneResID = R.drawable.repeat_once;
		baseEntity.imgRepeatAllResID = R.drawable.repeat_all;
		baseEntity.Song_Repeat_Required = true;
		baseEntity.Share_Required = true;
		baseEntity.EXTRA_SUBJECT = baseEntity.app_name;
		baseEntity.EXTRA_TITLE = baseEntity.app_name;
		// With an app name of, say, Tunes, this reads "Listen to the songs of Tunes."
		baseEntity.EXTRA_TEXT = "Listen to the songs of " + baseEntity.app_name + ".";
		baseEntity.CHOOSER_TITLE = "Share via";
		baseEntity.notificationEntity = new NotificationEntity();
		// Stored as a flattened package/class string rather than as a Class object.
		baseEntity.notificationEntity.HomeActClass = new ComponentName(context, HomeAct.class)
				.flattenToString();
		baseEntity.notificationEntity.Small_Icon_Res_ID = R.drawable.ic_launcher;
		baseEntity.notificationEntity.Content_Title = baseEntity.app_name;
		// purchase gate
		baseEntity.IN_APP_REQUIRED = true;
		baseEntity.IN_APP_PRODUCT_ID = context.getString(R.string.ApplicationProductCode);
		// a placeholder for the store key: setup needs one, and the billing stand-in still answers unpaid
		baseEntity.IN_APP_BASE_64_KEY = "BINDASAPP-PLAY-PUBLIC-KEY";
		// visualizer
		baseEntity.showVisualizer = true;
		baseEntity.visualizerViewID = R.id.visualizerView;
		baseEntity.numOfColors = 3;
		// Alpha 200 of 255 makes each visualizer colour about 78% opaque; the three colours fill
		// indices 0 to 2, matching numOfColors.
		baseEntity.alColors[0] = Color.argb(200, 56, 138, 252);
		baseEntity.alColors[1] = Color.argb(200, 233, 30, 99);
		baseEntity.alColors[2] = Color.argb(200, 255, 235, 59);
		BaseActivity.initBaseAct(baseEntity);

		// songs
		SongListEntity songListEntity = new SongListEntity();
		songListEntity.songlistLayoutid = R.layout.songs_screen;
		songListEntity.lstvwid = R.id.lstvwSongs;
		songListEntity.songlistitemlayoutid = R.layout.song_list_item;
		songListEntity.txttitleid = R.id.xtxtvwSongTitle;
		songListEntity.txtartistid = R.id.xtxtvwSongArtist;
		songListEntity.progBarDownloadID = R.id.xprogBarDownload;
		songListEntity.txtvwDownloadPercentID = R.id.xtxtvwDownloadPercent;
		songListEntity.imgvwListPlayPauseID = R.id.ximgvwListPlayPause;
		songListEntity.imgvwItemDownloadID = R.id.ximgvwListItemDownload;
		songListEntity.Item_Download_Required = true;
		songListEntity.res_id_favourite_icon = R.id.ximgvwFavourite;
		songListEntity.res_drawable_favourite_normal = R.drawable.favourite_normal;
		songListEntity.res_drawable_favourite_selected = R.drawable.favourite_selected;
		songListEntity.Favourite_Required = true;
		songListEntity.res_color_item_normal = Color.WHITE;
		songListEntity.res_color_item_highlight = Color.YELLOW;
		songListEntity.headerText = "Songs";
		// Each screen's entity goes to that screen's static init method here, before any of the
		// screens can be opened from the home list.
		SongListAct.initSongListAct(songListEntity);
		// favourites
		FavouriteListEntity favouriteListEntity = new FavouriteListEntity();
		favouriteListEntity.res_layout_favourite_list_screen = R.layout.favourite_list_screen;
		favouriteListEntity.res_layout_favourite_list_item = R.layout.favourite_list_item;
		favouriteListEntity.res_id_favourite_listview = R.id.lstvwFavourites;
		favouriteListEntity.res_id_txttitle = R.id.txtvwFavTitle;
		favouriteListEntity.res_id_txtartist = R.id.txtvwFavArtist;
		favouriteListEntity.res_id_imgvw_listplaypause = R.id.imgvwFavListPlay;
		favouriteListEntity.res_color_item_normal = Color.WHITE;
		favouriteListEntity.res_color_item_highlight = Color.YELLOW;
		favouriteListEntity.headerText = "Favourites";
		FavouriteListActivity.initFavouriteListEntity(favouriteListEntity);
		// videos and wallpapers
		VideoListEntity videoListEntity = new VideoListEntity();
		videoListEntity.videolistLayoutid = R.layout.video_screen;
		videoListEntity.lstvwVideoid = R.id.lstvwVideos;
		videoListEntity.videoItemLayoutid = R.layout.video_list_item;
		// Video rows use the same view ids as song rows for title, artist, download percent,
		// download icon and play icon.
		videoListEntity.txtvwTitleid = R.id.xtxtvwSongTitle;
		videoListEntity.txtvwArtistid = R.id.xtxtvwSongArtist;
		videoListEntity.txtvwDownloadPercentID = R.id.xtxtvwDownloadPercent;
		videoListEntity.imgvwDwnloadid = R.id.ximgvwListItemDownload;
		videoListEntity.imgvwThumbid = R.id.ximgvwVideoThumb;
		videoListEntity.framelayParentid = R.id.frmlayVideoParent;
		videoListEntity.progBarVideoDownloadID = R.id.xprogBarDownload;
		videoListEntity.res_id_list_play = R.id.ximgvwListPlayPause;
		videoListEntity.videoViewLayoutid = R.layout.video_view_screen;
		videoListEntity.videoViewid = R.id.xvideoView;
		videoListEntity.headerText = "Videos";
		VideoListAct.initVideoListAct(videoListEntity);

		WallpaperEntity wallpaperEntity = new WallpaperEntity();
		wallpaperEntity.wallpaperLayoutid = R.layout.wallpaper_screen;
		wallpaperEntity.gridvwId = R.id.grdvwWallpapers;
		wallpaperEntity.gridItemLayoutid = R.layout.wallpaper_grid_item;
		wallpaperEntity.imgvwThumbid = R.id.ximgvwWallpaperThumb;
		wallpaperEntity.imgvwDownloadid = R.id.ximgvwListItemDownload;
		wallpaperEntity.progWheelid = R.id.xprogWheel;
		wallpaperEntity.photoViewerLayoutid = R.layout.photo_viewer_screen;
		wallpaperEntity.imgvwPhotoid = R.id.ximgvwPhoto;
		wallpaperEntity.headerText = "Wallpapers";
		WallPaperAct.initWallpaperAct(wallpaperEntity);
		// about us, trivia, registration
		AboutUsEntity aboutUsEntity = new AboutUsEntity();
		aboutUsEntity.aboutuslayoutid = R.layout.aboutus_screen;
		aboutUsEntity.txtvwAboutTextID = R.id.xtxtAboutText;
		aboutUsEntity.aboutusText = context.getString(R.string.about_us_content);
		aboutUsEntity.aboutContentTextColor = Color.BLACK;
		aboutUsEntity.headerText = "About Us";
		aboutUsEntity.Brand_Logo_Required = true;
		aboutUsEntity.imgvwBrandLogoID = R.id.ximgvwBrandLogo;
		aboutUsEntity.Brand_Link_URL = context.getString(R.string.brand_link);
		aboutUsEntity.Client_Logo_Required = true;
		aboutUsEntity.imgvwClientLogoID = R.id.ximgvwClientLogo;
		aboutUsEntity.Client_Link_URL = context.getString(R.string.web_link_client);
		aboutUsEntity.User_Registration_Required = true;
		aboutUsEntity.imgvwRegisterID = R.id.ximgvwRegister;
		AboutUsAct.initContent(aboutUsEntity);

		TriviaEntity triviaEntity = new TriviaEntity();
		triviaEntity.triviaLayoutID = R.layout.trivia_screen;
		triviaEntity.headerText = "Trivia";
		TriviaAct.initContent(triviaEntity);

		UserRegistrationEntity userEntity = new UserRegistrationEntity();
		userEntity.str_app_name = baseEntity.app_name;
		userEntity.res_layout_pushnotification_loginform = R.layout.pushnotification_loginform;
		userEntity.res_id_xtxtvwFacebookDetails = R.id.xtxtvwFacebookDetails;
		userEntity.res_id_xedtxtpushedtName = R.id.xpushedtName;
		userEntity.res_id_xedtxtpushedtlocation = R.id.xpushedtlocation;
		userEntity.res_id_xedtxtpushedtEmaiId = R.id.xpushedtEmaiId;
		userEntity.res_id_xbtnpushRegister = R.id.xpushbtnRegister;
		userEntity.res_id_xchkpushCheckBox = R.id.xpushCheckBox;
		userEntity.res_id_xbtnpushSkip = R.id.xpushbtnSkip;
		// Assigned straight to a static field instead of through an init method.
		UserRegistration.userEntity = userEntity;

		// A new list on each call, so running initScreens again replaces the items instead of
		// adding duplicates.
		BaseActivity.alHomeItems = new ArrayList<HomeItemCls>();
		// The order of these calls is the order of the home list rows.
		addHomeItem("Songs", SongListAct.class);
		addHomeItem("Favourites", FavouriteListActivity.class);
		addHomeItem("Videos", VideoListAct.class);
		addHomeItem("Wallpapers", WallPaperAct.class);
		addHomeItem("Trivia", TriviaAct.class);
		addHomeItem("About Us", AboutUsAct.class);
		BaseActivity.mItemClickListener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the list's own context, so the listener works in whichever activity hosts
				// the list. Position indexes alHomeItems, so any list using this listener must
				// show its items in that same order.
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
		// Every screen receives all three lists, whichever one it shows.
		Intent intent = new Intent(context, item.getItemActivity());
		intent.putParcelableArrayListExtra(SongListAct.SONG_LIST, alSongs);
		// The video and wallpaper keys are literal strings while the song key comes from
		// SongListAct; each must match the key its screen reads.
		intent.putParcelableArrayListExtra("com.brabelor.musiclib.VIDEO_LIST", alVideos);
		intent.putParcelableArrayListExtra("com.brabelor.musiclib.WALLPAPER_LIST", alWallpapers);
		context.startActivity(intent);
	}
}
