package com.brabelor.visualizer.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.brabelor.utilities.MyLog;

import java.lang.reflect.Method;

/**
 * Some devices decode music in "tunnel" mode, past the effects chain, so the Visualizer captures
 * only silence. There a silent (volume 0) player of the same song, decoded the ordinary way, gives
 * the Visualizer its data.
 */
public class TunnelPlayerWorkaround
{
	private static final String	TAG						= "TunnelPlayerWorkaround";
	private static final String	SYSTEM_PROP_TUNNEL_DECODER	= "tunnel.decode";

	/** Reads the system property tunnel.decode; false where it can't be read */
	public static boolean isTunnelDecodeEnabled(Context context)
	{
		try
		{
			// SystemProperties is hidden API, so it is reached by reflection; any failure lands in
			// the catch and reads as false.
			Class<?> systemProperties = Class.forName("android.os.SystemProperties");
			Method getBoolean = systemProperties.getMethod("getBoolean", String.class, boolean.class);
			return (Boolean) getBoolean.invoke(null, SYSTEM_PROP_TUNNEL_DECODER, false);
		}
		catch (Exception e)
		{
			MyLog.w(TAG, "tunnel.decode not readable: " + e);
			return false;
		}
	}

	/** A looping player of the given file or URL at volume 0, started once prepared; null on failure */
	public static MediaPlayer createSilentMediaPlayer(Context context, String url)
	{
		try
		{
			MediaPlayer player = new MediaPlayer();
			// The stream type must be set before the player is prepared.
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.setDataSource(url);
			// Muted so only the Visualizer takes its sound; looping keeps feeding it.
			player.setVolume(0f, 0f);
			player.setLooping(true);
			player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mp)
				{
					mp.start();
				}
			});
			// The player is returned before it is prepared and starts in the listener; the caller
			// owns it and its release.
			player.prepareAsync();
			return player;
		}
		catch (Exception e)
		{
			MyLog.e(TAG, "silent player not created: " + e);
			return null;
		}
	}
}
