/*
 * Declares the app's Android activity, with all behavior inherited unchanged from Capacitor's
 * BridgeActivity.
 */
package rs.oneclick.demo;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
