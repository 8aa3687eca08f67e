package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the in-app billing helper's inventory (Google Play billing is not served here):
 * the products owned.
 */
public class j {

	private final Set<String> owned = new HashSet<String>();

	/** Whether the product is owned. */
	public boolean a(String sku) {
		return owned.contains(sku);
	}
}
