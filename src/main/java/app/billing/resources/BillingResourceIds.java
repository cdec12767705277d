/*
 * Exposes three view ids from the generated R class as int constants.
 */
package app.billing.resources;

public final class BillingResourceIds {
	public static final int idPrimary = R.id.primary;
	public static final int idSecondary = R.id.secondary;
	public static final int idTertiary = R.id.tertiary;

}
