/*
 * Stores the application in a static field at creation, then requests an interstitial ad and
 * clears the ad callback.
 */
package com.example.videoeditor;

import app.ads.AdManager;
import app.listener.Marker;

public class Application extends android.app.Application
{

	public static Application instance;


	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;

		AdManager.getInstance().showInterstitialAd();
		AdManager.getInstance().setCallback((Marker) null);

	}

}
