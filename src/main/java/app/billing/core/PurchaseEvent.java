/*
 * Mutable event that carries a product id and a numeric result code.
 */
package app.billing.core;

public class PurchaseEvent {
    public String sku;
    public int eventType;

}
