package com.brabelor.bindasapp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.brabelor.stubs.ContentServer;

/**
 * The app's starter (not a test: surefire's default pattern leaves it out). Run it with
 * {@code mvn test -Dtest=AppStart}: with the content server stand-in running, it opens HomeAct
 * and saves a screenshot of the screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		// Stopped in the finally block even when building, drawing or writing fails.
		ContentServer.start();
		try {
			HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
			View root = home.getWindow().getDecorView();
			// Measured and laid out by hand at the bitmap's 480x800, so the drawing fills it
			// exactly.
			root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 480, 800);
			Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			// -Dscreenshot=path overrides the output file; the default is relative to the working
			// directory.
			File file = new File(System.getProperty("screenshot", "target/home.png"));
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality argument has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println("Screenshot: " + file.getAbsolutePath());
		} finally {
			ContentServer.stop();
		}
	}
}
