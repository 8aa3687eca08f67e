package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the in-app billing helper (Google Play billing is not served here). Setup
 * succeeds when a public key is given and fails without one; a purchase answers unpaid (the user
 * cancelled) unless a test has called setAnswerPaidForTest(true). Its listeners are told on the
 * main thread after the call returns, as the real helper tells them.
 */
public class e {

	private static final String TAG = "IabHelper";

	static final int RESULT_OK = 0;
	static final int RESULT_USER_CANCELED = 1;
	static final int RESULT_BILLING_UNAVAILABLE = 3;

	/** Set only by a test: purchases then answer paid. */
	private static boolean answerPaid;

	private final String publicKey;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean disposed;

	public e(Context context, String base64PublicKey) {
		publicKey = base64PublicKey;
	}

	/** For tests only: makes every later purchase answer paid (true) or unpaid (false). */
	public static void setAnswerPaidForTest(boolean paid) {
		answerPaid = paid;
	}

	/** Starts setup and tells the listener how it went. */
	public void a(final g listener) {
		final i result = publicKey == null || publicKey.length() == 0
				? new i(RESULT_BILLING_UNAVAILABLE, "Billing service unavailable: no public key")
				: new i(RESULT_OK, "Setup successful.");
		handler.post(new Runnable() {
			public void run() {
				if (!disposed) {
					listener.onIabSetupFinished(result);
				}
			}
		});
	}

	/** Launches the purchase of a product and tells the listener how it ended. */
	public void a(Activity activity, final String sku, int requestCode, final h listener) {
		Log.i(TAG, "purchase of " + sku + (answerPaid ? ": paid" : ": unpaid"));
		final boolean paid = answerPaid;
		handler.post(new Runnable() {
			public void run() {
				if (disposed) {
					return;
				}
				if (paid) {
					listener.onIabPurchaseFinished(new i(RESULT_OK, "Success"), new k(sku));
				} else {
					listener.onIabPurchaseFinished(new i(RESULT_USER_CANCELED, "User canceled."), null);
				}
			}
		});
	}

	/** Purchases here open no screen, so no activity result is the helper's. */
	public boolean a(int requestCode, int resultCode, Intent data) {
		return false;
	}

	/** Disposes of the helper: its listeners are told nothing more. */
	public void a() {
		disposed = true;
	}
}
