/*
 * Robolectric tests for the push-registration form, reached through HomeAct item 5, then
 * AboutUsAct, then its register image. openAbout, openForm and fill drive those screens. waitFor
 * idles the main looper until a condition holds, because network and GCM work runs on other
 * threads. gcmAnswers plays GCM's reply by starting the GCMIntentService intent the app queued. It
 * then waits until UserRegistration.regId matches GCMRegistrar's stored id. The server tests point
 * CommonUtilities.SERVER_URL at a RegistrationServer, at a closed port, or send before GCM
 * answers. They check what was sent, the str_email_id preference and whether the About screen
 * still shows its register image.
 */
package com.brabelor.pushnotification.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.brabelor.bindasapp.HomeAct;
import com.brabelor.bindasapp.R;
import com.brabelor.musiclib.AboutUsAct;
import com.google.android.gcm.GCMRegistrar;
import com.sun.net.httpserver.HttpServer;

import com.brabelor.stubs.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class UserRegistrationTest {

	/**
	 * Kept as a field so stopServer can stop it even when a test fails; it stays null when a test
	 * never started one or has already stopped it.
	 */
	private HttpServer server;

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** Home -> About Us -> register button; returns the about screen, opens the form. */
	private ActivityController<AboutUsAct> openAbout() {
		HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
		shadowOf((ListView) home.findViewById(R.id.listViewMain)).performItemClick(5);
		return Robolectric.buildActivity(AboutUsAct.class, shadowOf(home).getNextStartedActivity()).setup();
	}

	private UserRegistration openForm(AboutUsAct about) {
		about.findViewById(R.id.ximgvwRegister).performClick();
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(UserRegistration.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(UserRegistration.class, intent).setup().get();
	}

	private static void fill(UserRegistration form, String name, String email, String city, boolean ticked) {
		((EditText) form.findViewById(R.id.xpushedtName)).setText(name);
		((EditText) form.findViewById(R.id.xpushedtEmaiId)).setText(email);
		((EditText) form.findViewById(R.id.xpushedtlocation)).setText(city);
		((CheckBox) form.findViewById(R.id.xpushCheckBox)).setChecked(ticked);
	}

	/** Runs the main looper until the condition holds (work is on other threads too). */
	private static void waitFor(Condition condition) throws InterruptedException {
		// At most 500 rounds of 20 ms, about ten seconds. Each round idles the main looper,
		// because results from other threads are posted to it.
		for (int i = 0; i < 500 && !condition.holds(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// The condition is checked once more after the loop, so running out of rounds fails with
		// "timed out".
		assertTrue("timed out", condition.holds());
	}

	private interface Condition {
		boolean holds();
	}

	/** GCM answers the registration the app asked for: its service gets the id. */
	private static void gcmAnswers() throws InterruptedException {
		final Application app = RuntimeEnvironment.getApplication();
		// A one-element array lets the anonymous Condition keep the intent once found, since each
		// getNextStartedService call takes the intent out of Robolectric's list.
		final Intent[] started = new Intent[1];
		waitFor(new Condition() {
			public boolean holds() {
				if (started[0] == null) {
					started[0] = shadowOf(app).getNextStartedService();
				}
				return started[0] != null;
			}
		});
		assertEquals(GCMIntentService.class.getName(), started[0].getComponent().getClassName());
		// Starting the service with the queued intent delivers the registration as GCM would.
		Robolectric.buildService(GCMIntentService.class, started[0]).create().startCommand(0, 1);
		waitFor(new Condition() {
			public boolean holds() {
				// An empty regId would also match a registrar holding no id, so the length check
				// makes the wait last until an id has actually arrived.
				return UserRegistration.regId.length() > 0
						&& UserRegistration.regId.equals(GCMRegistrar.getRegistrationId(app));
			}
		});
	}

	@Test
	public void refusesAnEmptyEmailAnUntickedBoxAndAnInvalidEmail() {
		UserRegistration form = openForm(openAbout().get());
		View register = form.findViewById(R.id.xpushbtnRegister);

		// The three checks run one after another on the same form: empty email, unticked box, then
		// an address without a dot after the @, each with its own toast.
		fill(form, "Asha", "", "Pune", true);
		register.performClick();
		assertEquals("Please Enter Email-id", ShadowToast.getTextOfLatestToast());

		fill(form, "Asha", "asha@example.com", "Pune", false);
		register.performClick();
		assertEquals("Please select the checkbox", ShadowToast.getTextOfLatestToast());

		fill(form, "Asha", "asha@example", "Pune", true);
		register.performClick();
		assertEquals("Please Enter a valid Email-id", ShadowToast.getTextOfLatestToast());

		// None of the refusals closes the form.
		assertFalse(form.isFinishing());
	}

	@Test
	public void savedRegistrationReachesTheServerAndHidesTheRegisterButton() throws Exception {
		// Port 0 lets the system pick a free port, and the URL is built from the port it actually
		// got.
		server = RegistrationServer.start(0);
		CommonUtilities.SERVER_URL = "http://localhost:" + server.getAddress().getPort() + "/register";
		// The registration list is static and shared between tests, so it is emptied before
		// counting.
		RegistrationServer.registrations.clear();
		ActivityController<AboutUsAct> about = openAbout();
		final UserRegistration form = openForm(about.get());
		gcmAnswers();

		fill(form, "Asha Rao", "asha.rao@example.com", "Pune", true);
		form.findViewById(R.id.xpushbtnRegister).performClick();
		waitFor(new Condition() {
			public boolean holds() {
				return form.isFinishing();
			}
		});

		assertEquals(1, RegistrationServer.registrations.size());
		Map<String, String> sent = RegistrationServer.registrations.get(0);
		assertEquals("Asha Rao", sent.get("name"));
		assertEquals("asha.rao@example.com", sent.get("email"));
		assertEquals("Pune", sent.get("city"));
		// The id sent is the one GCMRegistrar stored.
		assertEquals(GCMRegistrar.getRegistrationId(form), sent.get("regId"));
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(form);
		assertEquals("asha.rao@example.com", prefs.getString("str_email_id", null));
		assertEquals("Saved successfully...", ShadowToast.getTextOfLatestToast());

		// The register image is only checked after a pause and resume of the About screen. With
		// the email saved, it is then hidden.
		about.pause().resume();
		assertEquals(View.INVISIBLE, about.get().findViewById(R.id.ximgvwRegister).getVisibility());
	}

	@Test
	public void anUnreachableServerSavesNothingAndKeepsTheRegisterButton() throws Exception {
		server = RegistrationServer.start(0);
		int port = server.getAddress().getPort();
		// Starting and stopping a server yields a port nothing listens on. Nulling the field keeps
		// stopServer from stopping it twice.
		server.stop(0);
		server = null;
		CommonUtilities.SERVER_URL = "http://localhost:" + port + "/register";
		ActivityController<AboutUsAct> about = openAbout();
		final UserRegistration form = openForm(about.get());
		gcmAnswers();

		fill(form, "Asha Rao", "asha.rao@example.com", "Pune", true);
		form.findViewById(R.id.xpushbtnRegister).performClick();
		// The form closes even when sending fails, so the test waits for that before checking that
		// nothing was saved.
		waitFor(new Condition() {
			public boolean holds() {
				return form.isFinishing();
			}
		});

		assertEquals(null, PreferenceManager.getDefaultSharedPreferences(form).getString("str_email_id", null));
		assertFalse("Saved successfully...".equals(ShadowToast.getTextOfLatestToast()));
		about.pause().resume();
		assertEquals(View.VISIBLE, about.get().findViewById(R.id.ximgvwRegister).getVisibility());
	}

	@Test
	public void registeringBeforeGcmAnswersSendsNoEmptyIdAndSavesNothing() throws Exception {
		server = RegistrationServer.start(0);
		CommonUtilities.SERVER_URL = "http://localhost:" + server.getAddress().getPort() + "/register";
		RegistrationServer.registrations.clear();
		ActivityController<AboutUsAct> about = openAbout();
		// gcmAnswers is not called here, so regId is still empty when the form is sent, and the
		// server must receive nothing.
		final UserRegistration form = openForm(about.get());

		fill(form, "Asha Rao", "asha.rao@example.com", "Pune", true);
		form.findViewById(R.id.xpushbtnRegister).performClick();
		waitFor(new Condition() {
			public boolean holds() {
				return form.isFinishing();
			}
		});

		assertEquals(0, RegistrationServer.registrations.size());
		assertEquals(null, PreferenceManager.getDefaultSharedPreferences(form).getString("str_email_id", null));
		assertFalse("Saved successfully...".equals(ShadowToast.getTextOfLatestToast()));
		about.pause().resume();
		assertEquals(View.VISIBLE, about.get().findViewById(R.id.ximgvwRegister).getVisibility());
	}

	@Test
	public void aFormRestoredInANewProcessClosesWithoutCrashing() {
		// a new process has not run HomeAct, so no entity is set
		UserRegistration.userEntity = null;
		// Creating with a saved-state Bundle and no intent extras is how Android restores the
		// form. With userEntity null, the form finishes itself instead of building its views.
		UserRegistration form = Robolectric.buildActivity(UserRegistration.class).create(new Bundle()).get();
		assertTrue(form.isFinishing());
	}

	@Test
	public void facebookDetailsFillTheForm() throws Exception {
		final UserRegistration form = openForm(openAbout().get());
		View facebook = form.findViewById(R.id.xtxtvwFacebookDetails);

		// the first tap logs in, a tap on an open session fetches the user
		facebook.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		facebook.performClick();
		// The Facebook user is fetched asynchronously, so the test waits until the name field is
		// filled.
		waitFor(new Condition() {
			public boolean holds() {
				return ((EditText) form.findViewById(R.id.xpushedtName)).getText().length() > 0;
			}
		});

		assertEquals("Sam Carter", ((EditText) form.findViewById(R.id.xpushedtName)).getText().toString());
		assertEquals("sam.carter@example.com", ((EditText) form.findViewById(R.id.xpushedtEmaiId)).getText().toString());
		assertEquals("Pune", ((EditText) form.findViewById(R.id.xpushedtlocation)).getText().toString());
		assertTrue(((CheckBox) form.findViewById(R.id.xpushCheckBox)).isChecked());
	}

	@Test
	public void skipRegistersWithGcmAndTheIdReachesOnRegistered() throws Exception {
		UserRegistration form = openForm(openAbout().get());

		form.findViewById(R.id.xpushbtnSkip).performClick();
		// Skip closes the form at once, before GCM answers.
		assertTrue(form.isFinishing());

		gcmAnswers();
		shadowOf(Looper.getMainLooper()).idle();
		// The GCM reply arrives after the form has closed, and the service reports it with a
		// toast.
		assertEquals("From GCM: device successfully registered!", ShadowToast.getTextOfLatestToast());
	}
}
