/*
 * Event posted on each connection result or disconnect; it holds no fields.
 */
package app.billing.core;

public class BillingStatusEvent {
    public BillingStatusEvent(int connectionState) {
    }
}
