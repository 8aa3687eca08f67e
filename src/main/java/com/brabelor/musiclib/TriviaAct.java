/*
 * Shows a trivia screen whose layout and header text come from a static `TriviaEntity`, which
 * `initContent` must set before the activity starts. `onStart` and `onStop` report the screen's
 * start and stop to analytics.
 */
package com.brabelor.musiclib;

import android.os.Bundle;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.brabelor.entity.TriviaEntity;
import com.brabelor.utilities.AppConstants;

public class TriviaAct extends BaseActivity {

	private static TriviaEntity triviaEntity;

	/**
	 * Stores the entity statically; `onCreate` throws `NullPointerException` if it was never set.
	 */
	public static void initContent(TriviaEntity entity)
	{
		triviaEntity=entity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		childActivity=TriviaAct.class;
		setContentView(triviaEntity.triviaLayoutID);
		txtvwHeaderTitle.setText(triviaEntity.headerText);
	}

	@Override
	protected void onStart() {
		super.onStart();

		try
		{
			EasyTracker.getInstance(this).activityStart(this);
			GoogleAnalytics.getInstance(this).getTracker(AppConstants.Google_Analytics_ID);

			// The category is the full class name plus " screen", for example
			// `com.brabelor.musiclib.TriviaAct screen`.
			TrackEvent(getClass().getName() + " screen", "Screen viewed", null, null);

		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
