/*
 * Reports whether a network is connected by asking the system ConnectivityManager for its active
 * network. getInstance gives every caller one shared object, created on first use under the class
 * lock.
 */
package calmelor.adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ConnectionDetector {
	private static ConnectionDetector instance;

	public static synchronized ConnectionDetector getInstance(Context context) {
		if (instance == null) {
			instance = new ConnectionDetector();
		}
		return instance;
	}

	public boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null and so false, and a network that is known but not yet
		// connected also gives false.
		return info != null && info.isConnected();
	}
}
