package unnamed;

/**
 * Stand-in for the in-app billing helper's setup listener (Google Play billing is not served
 * here): told once setup of the helper e has finished.
 */
public interface g {
	void onIabSetupFinished(i result);
}
