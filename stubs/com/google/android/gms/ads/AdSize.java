// Stand-in for Google's ads SDK, which no registry here serves: it asks for and shows no ad.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
