/*
 * Robolectric test that HomeAct's main list holds six items, from Songs to About Us, and that item
 * 3 starts WallPaperAct with three wallpapers and the song list as extras.
 */
package com.brabelor.bindasapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.ListView;

import com.brabelor.musiclib.SongListAct;
import com.brabelor.musiclib.WallPaperAct;
import com.brabelor.template.AudioCls;

@RunWith(RobolectricTestRunner.class)
public class HomeActTest {

	@Test
	public void startListsTheSixScreensAndOpensOneWithTheCatalogue() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		ListView list = (ListView) home.findViewById(R.id.listViewMain);

		assertEquals(6, list.getAdapter().getCount());
		assertEquals("Songs", list.getAdapter().getItem(0));
		assertEquals("About Us", list.getAdapter().getItem(5));

		// The shadow records the started intent instead of running it, so getNextStartedActivity
		// can read its target and extras.
		shadowOf(list).performItemClick(3);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(WallPaperAct.class.getName(), started.getComponent().getClassName());
		assertEquals(3, started.getParcelableArrayListExtra("com.brabelor.musiclib.WALLPAPER_LIST").size());

		// Songs travel under the SONG_LIST key, and their first entry keeps its title and link.
		ArrayList<AudioCls> songs = started.getParcelableArrayListExtra(SongListAct.SONG_LIST);
		assertEquals("Morning Raga", songs.get(0).getStrTitle());
		// The link is only compared as text; no request is made, so no server needs to run.
		assertEquals("http://localhost:18080/songs/morning_raga.mp3", songs.get(0).getStrSLink());
	}
}
