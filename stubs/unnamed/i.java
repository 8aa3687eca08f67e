package unnamed;

/**
 * Stand-in for the in-app billing helper's result (Google Play billing is not served here):
 * a response code (0 is success) and its message.
 */
public class i {

	private final int response;
	private final String message;

	public i(int response, String message) {
		this.response = response;
		this.message = message;
	}

	/** The response code. */
	public int a() {
		return response;
	}

	/** The message. */
	public String b() {
		return message;
	}

	/** Whether it succeeded. */
	public boolean c() {
		return response == e.RESULT_OK;
	}

	/** Whether it failed. */
	public boolean d() {
		return !c();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response " + response + ")";
	}
}
