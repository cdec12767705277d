/*
 * Exposes one style resource id from the generated R class.
 */
package app.billing.resources;

public final class ThemeResourceIds {
	
	public static final int resourceId = R.style.wearthemeClassic;

}
