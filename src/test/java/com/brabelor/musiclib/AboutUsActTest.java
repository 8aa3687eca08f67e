/*
 * Robolectric tests that reach the trivia and about screens the way the app does: they build
 * HomeAct, click an item of its main list, and build the target activity from the intent HomeAct
 * started. The about test checks that the about text is rendered from HTML into styled text. It
 * also checks that tapping the client logo asks first and starts a browser intent only after the
 * positive button. The hasText helper walks a whole view tree, so a check does not depend on which
 * TextView the layout uses.
 */
package com.brabelor.musiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.bindasapp.R;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActTest {

	@Test
	public void showsTheAboutTextAsHtmlAndAsksBeforeOpeningALogosLink() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		ListView list = (ListView) home.findViewById(R.id.listViewMain);
		// Item 5 of the main list starts AboutUsAct; reading the started intent means the activity
		// gets whatever extras HomeAct puts on it.
		shadowOf(list).performItemClick(5);
		Intent intent = shadowOf(home).getNextStartedActivity();
		AboutUsAct about = Robolectric.buildActivity(AboutUsAct.class, intent).setup().get();

		CharSequence text = ((TextView) about.findViewById(R.id.xtxtAboutText)).getText();
		assertTrue(text.toString().startsWith("Music Library\nSongs to play"));
		// No raw tag is left and exactly one StyleSpan exists, which holds only if the text was
		// parsed as HTML rather than shown as written.
		assertFalse(text.toString().contains("<b>"));
		assertEquals(1, ((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length);

		about.findViewById(R.id.ximgvwClientLogo).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Redirecting to example.com. Do you want to continue?",
				shadowOf(dialog).getMessage().toString());
		assertTrue(dialog.isShowing());
		// The click alone starts nothing; leaving the app waits for the dialog's answer.
		assertEquals(null, shadowOf(about).getNextStartedActivity());

		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's handler may post its work, so the main looper is idled before the
		// started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent browser = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.example.com/", browser.getDataString());
	}

	@Test
	public void triviaShowsItsText() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(4);
		TriviaAct trivia = Robolectric.buildActivity(TriviaAct.class, shadowOf(home).getNextStartedActivity())
				.setup().get();

		assertEquals("Trivia", ((TextView) trivia.findViewById(R.id.xtxtvwHeaderTitle)).getText().toString());
		// The text is searched from the decor view down, wherever the trivia layout places it.
		assertTrue(hasText(trivia.getWindow().getDecorView(), "A standard modern piano has 88 keys"));
	}

	@Test
	public void opensWhenSetUpWithoutTheRegisterButton() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		// Set before AboutUsAct is built so its setup sees the screen configured without the
		// register button.
		AboutUsAct.aboutUsEntity.User_Registration_Required = false;
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(5);
		AboutUsAct about = Robolectric.buildActivity(AboutUsAct.class, shadowOf(home).getNextStartedActivity())
				.setup().get();

		assertEquals("About Us", ((TextView) about.findViewById(R.id.xtxtvwHeaderTitle)).getText().toString());
		// The screen must open and stay open rather than finish itself when no register button is
		// configured.
		assertFalse(about.isFinishing());
	}

	/**
	 * Depth-first search that returns true at the first TextView whose text contains the string;
	 * any view that is neither a TextView nor a ViewGroup yields false.
	 */
	private static boolean hasText(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (hasText(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}
}
