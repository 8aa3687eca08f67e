/*
 * Takes the layout and view ids from the static entity that VideoListAct holds, and the video
 * location from the launching intent. It then plays the video in a VideoView with on-screen media
 * controls.
 */
package com.brabelor.musiclib;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.brabelor.entity.VideoListEntity;
import com.brabelor.utilities.MyLog;

/**
 * Plays the video given as "videoUrl": the downloaded file when "isLocal" is set, otherwise the
 * stream. Opened from VideoListAct, whose entity gives the layout.
 */
public class VideoViewAct extends Activity {

	VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		VideoListEntity videoListEntity = VideoListAct.videoListEntity;
		String strVideoURL = getIntent().getStringExtra("videoUrl");
		// Both values are checked before any view is built. Without the entity there is no layout
		// to inflate, so the screen closes at once.
		if (videoListEntity == null || strVideoURL == null) {
			finish();
			return;
		}
		setContentView(videoListEntity.videoViewLayoutid);

		videoView = (VideoView) findViewById(videoListEntity.videoViewid);
		videoView.setMediaController(new MediaController(this));
		// A missing isLocal extra counts as false, so the value is parsed as a URI and streamed.
		if (getIntent().getBooleanExtra("isLocal", false)) {
			MyLog.d("VideoViewAct", "playing local video file = " + strVideoURL);
			videoView.setVideoPath(strVideoURL);
		} else {
			MyLog.d("VideoViewAct", "streaming video = " + strVideoURL);
			videoView.setVideoURI(Uri.parse(strVideoURL));
		}
		videoView.requestFocus();
		videoView.start();
	}
}
