/*
 * Stand-in for the Kuguo ad SDK, an ad service that is not rebuilt here. It has only the members
 * that the screens call, and it shows no ad and receives no push message.
 */
package com.kuguo.ad;

import android.content.Context;

public class KuguoAdsManager {
	private static final KuguoAdsManager INSTANCE = new KuguoAdsManager();

	public static KuguoAdsManager getInstance() {
		return INSTANCE;
	}

	public void receivePushMessage(Context context, boolean receive) {
	}

	public void showKuguoSprite(Context context, int mode) {
	}

	public void recycle(Context context) {
	}
}
