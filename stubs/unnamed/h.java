package unnamed;

/**
 * Stand-in for the in-app billing helper's purchase listener (Google Play billing is not served
 * here): told how a purchase launched on the helper e ended.
 */
public interface h {
	void onIabPurchaseFinished(i result, k purchase);
}
