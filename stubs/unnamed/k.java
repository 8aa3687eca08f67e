package unnamed;

/**
 * Stand-in for the in-app billing helper's purchase (Google Play billing is not served here):
 * the product that was bought.
 */
public class k {

	private final String sku;

	public k(String sku) {
		this.sku = sku;
	}

	/** The product id. */
	public String a() {
		return sku;
	}
}
